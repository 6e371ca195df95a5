/*
 * Base read DAO over SqlSessionTemplate. Every find and query overload narrows to findByKey(key,
 * params, page), which turns the page into MyBatis RowBounds. get and getByKey return one row
 * through selectOne, and countByKey returns the statement's single value. A per-thread list of
 * tenant ids is kept for subclasses to read.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

/**
 * Reads entities through the statements of the entity's namespace; a page becomes the row bounds
 * of the statement, and no page returns every row.
 */
public abstract class MyBatisQueryDaoImpl<PK, P> extends MyBatisBaseDao implements IQueryDao<PK, P> {
	/**
	 * Each thread sees only its own value, and a value stays on that thread until it is set again.
	 */
	private static final ThreadLocal<List<String>> TENANT_IDS = new ThreadLocal<List<String>>();

	/** Binds the tenants whose data this thread sees; null for no tenant filter. */
	public static void setTenantIds(List<String> tenantIds) {
		TENANT_IDS.set(tenantIds);
	}

	protected List<String> getTenantIds() {
		return TENANT_IDS.get();
	}

	@Override
	public P get(PK id) {
		return getByKey("get", id);
	}

	@Override
	public P getByKey(String key, Object params) {
		// selectOne returns null when no row matches and throws when more than one matches.
		return sqlSessionTemplate.selectOne(statement(key), params);
	}

	protected List<P> findByKey(String key) {
		return findByKey(key, null);
	}

	@Override
	public List<P> findByKey(String key, Object params) {
		return findByKey(key, params, null);
	}

	protected List<P> findByKey(String key, Object params, Page page) {
		// With no page the bounds are RowBounds.DEFAULT, so every row comes back. With
		// DefaultPage(2, 20) the offset is 20 and the limit is 20, so rows 21 to 40 come back.
		RowBounds bounds = page == null ? RowBounds.DEFAULT : new RowBounds(page.getOffset(), page.getLimit());
		return sqlSessionTemplate.selectList(statement(key), params, bounds);
	}

	protected Integer countByKey(String key, Object params) {
		// The statement must return one numeric row; a statement that returns no row gives null.
		return sqlSessionTemplate.selectOne(statement(key), params);
	}

	@Override
	public List<P> findAll() {
		return findByKey("findAll");
	}

	protected List<P> query(String key) {
		return findByKey(key);
	}

	protected List<P> query(String key, Object params) {
		return findByKey(key, params);
	}

	protected List<P> query(String key, Object params, Page page) {
		return findByKey(key, params, page);
	}

	@Override
	public List<P> query(QueryFilter queryFilter) {
		return queryByQueryFilter("query", queryFilter);
	}

	@Override
	public List<P> queryByQueryFilter(String key, QueryFilter queryFilter) {
		// The filter's whole parameter map, including its "filters" list, is the statement
		// parameter. Its page sets the bounds, so a filter with the default page returns at most
		// 20 rows.
		return findByKey(key, queryFilter.getParams(), queryFilter.getPage());
	}
}
