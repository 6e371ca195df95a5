package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A limit set on a user account.
 */
public class PartyUserLimitPo extends AbstractPo {
	/**
	 * PartyUserLimitDao.deleteByAccount removes by this field.
	 */
	private String account;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
