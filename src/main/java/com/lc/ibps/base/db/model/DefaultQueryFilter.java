package com.lc.ibps.base.db.model;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.base.core.util.MapBuilder;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the first page of 20 rows until another page is set; a null page returns all rows.
 * Column conditions go into the parameter map as the list "filters", each with a column and a
 * value, which the query statements apply as "column = value".
 */
public class DefaultQueryFilter implements QueryFilter {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private final List<Map<String, Object>> filters = new ArrayList<Map<String, Object>>();
	private Page page = new DefaultPage(1, 20);

	public DefaultQueryFilter() {
		params.put("filters", filters);
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}

	@Override
	public void addParamsFilter(String key, Object value) {
		params.put(key, value);
	}

	@Override
	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public void addFilter(String column, Object value, QueryOP op) {
		filters.add(new MapBuilder().a("column", column).a("value", value).p());
	}
}
