package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A relation between two parties: main, sub and biz, the key of a PartyRelType or another kind.
 */
public class PartyRelPo extends AbstractPo {
	/**
	 * Main side of the relation.
	 */
	private String mainPid;
	private String subPid;
	/**
	 * A String, so it can hold a PartyRelType key or another kind's key.
	 */
	private String biz;

	public String getMainPid() {
		return mainPid;
	}

	public void setMainPid(String mainPid) {
		this.mainPid = mainPid;
	}

	public String getSubPid() {
		return subPid;
	}

	public void setSubPid(String subPid) {
		this.subPid = subPid;
	}

	public String getBiz() {
		return biz;
	}

	public void setBiz(String biz) {
		this.biz = biz;
	}
}
