/*
 * Read model of a party of any type: name, alias, parent id, tree path and a party type string,
 * each with a plain getter and setter that store what they are given.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A party of any type (org, position, role, user, group) as the PARTY_ENTITY view shows it.
 */
public class PartyEntityPo extends AbstractPo {
	private String name;
	private String alias;
	private String parentId;
	private String path;
	/**
	 * A free string; nothing here checks it against the party types.
	 */
	private String partyType;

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

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}
}
