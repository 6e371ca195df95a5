/*
 * Write-side repository for user limit records; beyond the inherited operations it removes records
 * by account through the deleteByAccount statement, passing the account as the only parameter.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserLimitDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserLimitPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserLimitDaoImpl extends MyBatisDaoImpl<String, PartyUserLimitPo> implements PartyUserLimitDao {

	@Override
	public String getNamespace() {
		return PartyUserLimitPo.class.getName();
	}

	@Override
	public void deleteByAccount(String account) {
		this.deleteByKey("deleteByAccount", account);
	}
}
