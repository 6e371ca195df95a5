/*
 * Base repository for one entity type. Subclasses create domain objects around entities and supply
 * the query DAO, and list queries are delegated to that DAO.
 */
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.MapBuilder;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import java.util.List;

/**
 * Gives domain objects bound to entities, and reads entities through the query DAO.
 */
public abstract class AbstractRepository<PK, P extends AbstractPo, D extends AbstractDomain<PK, P>> {
	/**
	 * Returns a domain object with no entity attached yet.
	 */
	public abstract D newInstance();

	/**
	 * Returns a domain object whose data is the given entity, ready for create or update.
	 */
	public abstract D newInstance(P po);

	protected abstract IQueryDao<PK, P> getQueryDao();

	/**
	 * Runs the query DAO's "query" statement with the filter's parameters and page.
	 */
	public List<P> query(QueryFilter queryFilter) {
		return getQueryDao().query(queryFilter);
	}

	protected MapBuilder b() {
		return new MapBuilder();
	}
}
