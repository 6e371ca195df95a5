/*
 * Plain bean linking a user id to a group id; PartyUserGroupDao deletes these rows by either id or
 * both.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A user's membership of a group.
 */
public class PartyUserGroupPo extends AbstractPo {
	private String userId;
	private String groupId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
