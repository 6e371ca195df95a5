/*
 * Plain bean for a level holding only a name besides what AbstractPo supplies.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A level of organisations or positions.
 */
public class PartyLevelPo extends AbstractPo {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
