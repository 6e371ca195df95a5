package com.lc.ibps.base.framework.persistence.entity;

/**
 * An entity with a string id, column ID_.
 */
public abstract class AbstractPo {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
