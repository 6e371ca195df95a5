/*
 * Base write DAO. Each subclass supplies the namespace, and each method runs the statement of that
 * key in it.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * Writes entities through the statements of the entity's namespace; create fills an empty id.
 */
public abstract class MyBatisDaoImpl<PK, P extends AbstractPo> extends MyBatisBaseDao implements IDao<PK, P> {
	@Override
	public void create(P po) {
		// An id of null or "" is replaced by a fresh unique id before the insert, so callers may
		// leave it unset. An id the caller already set is kept.
		if (BeanUtils.isEmpty(po.getId())) {
			po.setId(UniqueIdUtil.getId());
		}
		// The entity is the statement's parameter, so the mapper reads its properties by name.
		sqlSessionTemplate.insert(statement("create"), po);
	}

	@Override
	public void update(P po) {
		updateByKey("update", po);
	}

	@Override
	public void delete(PK id) {
		deleteByKey("delete", id);
	}

	protected void updateByKey(String key, Object params) {
		sqlSessionTemplate.update(statement(key), params);
	}

	protected void deleteByKey(String key, Object params) {
		sqlSessionTemplate.delete(statement(key), params);
	}
}
