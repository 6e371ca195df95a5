/*
 * Holds a role's name, alias and subsystem as plain get/set fields on top of AbstractPo, which
 * supplies the id; PartyRolePo extends it without adding fields.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A role of a subsystem.
 */
public class DefaultPartyRolePo extends AbstractPo {
	private String name;
	private String alias;
	/**
	 * systemId and subSystemName are kept apart: setting one leaves the other unchanged.
	 */
	private String systemId;
	private String subSystemName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSubSystemName() {
		return subSystemName;
	}

	public void setSubSystemName(String subSystemName) {
		this.subSystemName = subSystemName;
	}
}
