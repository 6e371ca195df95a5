/*
 * Bean for an organisation tree node: parentId and path place it in the tree, levelId and tenantId
 * point at other entities. Every field is a plain string, and each setter stores its value with no
 * checks or links to the other fields.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * An organisation; path joins the ids from the root with '.', roleIds lists the ids of its roles.
 */
public class PartyOrgPo extends AbstractPo {
	private String name;
	private String alias;
	private String parentId;
	private String path;
	private String levelId;
	/**
	 * One string holding all role ids, per the class comment; nothing here splits or checks it.
	 */
	private String roleIds;
	private String tenantId;
	/**
	 * Stored beside levelId with no link between them: setting one leaves the other unchanged.
	 */
	private String levelName;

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

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public String getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(String roleIds) {
		this.roleIds = roleIds;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
}
