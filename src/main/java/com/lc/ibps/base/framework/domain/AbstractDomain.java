package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.core.util.MapBuilder;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import org.springframework.beans.factory.InitializingBean;

/**
 * A domain object over one entity; its writes go to the DAO that the subclass's init() sets,
 * once Spring has injected the subclass's fields.
 */
public abstract class AbstractDomain<PK, P extends AbstractPo> implements InitializingBean {
	private IDao<PK, P> dao;
	private P data;

	protected abstract void init();

	@Override
	public void afterPropertiesSet() {
		init();
	}

	protected void setDao(IDao<PK, P> dao) {
		this.dao = dao;
	}

	public P getData() {
		return data;
	}

	public void setData(P data) {
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public PK getId() {
		return (PK) data.getId();
	}

	public void create() {
		dao.create(data);
	}

	public void update() {
		dao.update(data);
	}

	public void delete(PK id) {
		dao.delete(id);
	}

	@SuppressWarnings("unchecked")
	public void deleteByIds(PK... ids) {
		for (PK id : ids) {
			dao.delete(id);
		}
	}

	protected MapBuilder b() {
		return new MapBuilder();
	}
}
