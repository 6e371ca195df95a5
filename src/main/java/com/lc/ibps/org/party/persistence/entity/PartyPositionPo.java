/*
 * Bean for a position node: parentId and path place it in a tree, orgId and levelId point at its
 * organisation and level, and orgName and levelName sit beside those ids. Every field is a plain
 * string stored as given.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A position of an organisation; isMainPost and isPrincipal (Y/N) tell a user's relation to it where a query asks.
 */
public class PartyPositionPo extends AbstractPo {
	private String name;
	private String alias;
	private String parentId;
	private String path;
	/**
	 * Only an id; orgName below is a separate field and is not filled from it here.
	 */
	private String orgId;
	private String levelId;
	private String roleIds;
	private String orgName;
	private String levelName;
	/**
	 * Y/N text rather than booleans; both stay null unless a query or caller sets them.
	 */
	private String isMainPost;
	private String isPrincipal;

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

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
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

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getIsMainPost() {
		return isMainPost;
	}

	public void setIsMainPost(String isMainPost) {
		this.isMainPost = isMainPost;
	}

	public String getIsPrincipal() {
		return isPrincipal;
	}

	public void setIsPrincipal(String isPrincipal) {
		this.isPrincipal = isPrincipal;
	}
}
