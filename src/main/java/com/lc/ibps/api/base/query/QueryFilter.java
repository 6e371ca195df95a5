package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.util.Map;

/**
 * The parameters, column conditions and page of a query.
 */
public interface QueryFilter {
	Map<String, Object> getParams();

	void addParamsFilter(String key, Object value);

	Page getPage();
}
