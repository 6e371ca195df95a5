/*
 * Write-side DAO for organization authorization records that only sets PartyOrgAuthPo's class name
 * as the namespace for the inherited MyBatisDaoImpl operations.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyOrgAuthDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgAuthPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyOrgAuthDaoImpl extends MyBatisDaoImpl<String,PartyOrgAuthPo> implements PartyOrgAuthDao {
	@Override
	public String getNamespace() {
		return PartyOrgAuthPo.class.getName();
	}
	
}
