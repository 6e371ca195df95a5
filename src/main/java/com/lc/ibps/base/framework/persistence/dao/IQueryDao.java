package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.api.base.query.QueryFilter;

import java.util.List;

/**
 * Reads entities; a key is the id of a statement in the entity's namespace.
 */
public interface IQueryDao<PK, P> {
	P get(PK id);

	P getByKey(String key, Object params);

	List<P> findByKey(String key, Object params);

	List<P> findAll();

	List<P> query(QueryFilter queryFilter);

	List<P> queryByQueryFilter(String key, QueryFilter queryFilter);
}
