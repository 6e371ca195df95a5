/*
 * Write-side DAO for party relations. On top of the inherited MyBatisDaoImpl operations, it adds
 * three deletes keyed by the main and sub party IDs.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyRelDao;
import com.lc.ibps.org.party.persistence.entity.PartyRelPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyRelDaoImpl extends MyBatisDaoImpl<String, PartyRelPo> implements PartyRelDao {

	@Override
	public String getNamespace() {
		return PartyRelPo.class.getName();
	}

	@Override
	public void deleteByMainAndSubPid(String mainPid, String subPid) {
		// Deletes by the main and sub ID pair without a relation type, whereas deleteByMSB narrows
		// the delete to one type.
		this.deleteByKey("deleteByMainAndSubPid", b().a("mainPid", mainPid).a("subPid", subPid).p());
	}

	@Override
	public void deleteByMSB(String mainPid, String subPid, PartyRelType biz) {
		// biz is reduced to its key() before sending, so a null biz throws before any delete runs.
		this.deleteByKey("deleteByMSB", b().a("mainPid", mainPid).a("subPid", subPid).a("biz", biz.key()).p());		
	}
	
	@Override
	public void deleteByMainOrSubPid(String mainPid, String subPid){
		// Takes the same two IDs as deleteByMainAndSubPid but runs a different statement.
		this.deleteByKey("deleteByMainOrSubPid", b().a("mainPid", mainPid).a("subPid", subPid).p());
	}
	
}
