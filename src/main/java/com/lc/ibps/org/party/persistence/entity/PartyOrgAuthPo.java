/*
 * Plain bean linking a user id to an organisation id; PartyOrgAuthQueryDao reads these rows back
 * by user, or by user and organisation.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A grade manager: a user who manages an organisation.
 */
public class PartyOrgAuthPo extends AbstractPo {
	private String userId;
	private String orgId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
