package com.lc.ibps.base.framework.persistence.dao;

/**
 * Writes entities through the statements create, update and delete (by id).
 */
public interface IDao<PK, P> {
	void create(P po);

	void update(P po);

	void delete(PK id);
}
