/*
 * Read-side checks and lookups on organization authorization records, each delegating to one
 * statement under PartyOrgAuthPo's class name. isGrade turns a single-row lookup into a boolean.
 * isExist is a guard that either returns normally or throws.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.org.exception.OrgException;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyOrgAuthQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgAuthPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PartyOrgAuthQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyOrgAuthPo> implements PartyOrgAuthQueryDao {
	@Override
	public String getNamespace() {
		return PartyOrgAuthPo.class.getName();
	}

	@Override
	public boolean isGrade(String userId) {
		// Returns true whenever any row comes back for the user; the row itself is discarded.
		PartyOrgAuthPo po = this.getByKey("isGrade", userId);
		return po != null;
	}

	@Override
	public void isExist(String id, String userId, String orgId) {
		// Sends the parameters under the keys "managerID" and "orgID", whose casing differs from
		// the "userId" and "orgId" keys used by the other methods here.
		int i = this.countByKey("isExist", b().a("id", id).a("managerID", userId).a("orgID", orgId).p());
		
		// Any non-zero count throws OrgException; a zero count simply returns with no result.
		if(i != 0) {
			throw new OrgException("当前组分级管理员已存在！");
		}
	}

	@Override
	public List<PartyOrgAuthPo> queryByUserId(String userId) {
		// Passes the user ID as a bare string, whereas findByUserId wraps it in a map under
		// "userId"; the two methods run different statements.
		return findByKey("queryByUserId", userId);
	}

	@Override
	public PartyOrgAuthPo getByUserIdAndOrgId(String userId, String orgId) {
		return this.getByKey("getByUserIdAndOrgId", b().a("userId", userId).a("orgId", orgId).p());
	}

	@Override
	public List<PartyOrgAuthPo> findByUserId(String userId) {
		return this.findByKey("findByUserId", b().a("userId", userId).p());
	}
	
}
