/*
 * Write-side DAO for organizations that adds one targeted update, updateTenantId, on top of the
 * inherited MyBatisDaoImpl operations.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyOrgDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyOrgDaoImpl extends MyBatisDaoImpl<String, PartyOrgPo> implements PartyOrgDao {
	@Override
	public String getNamespace() {
		return PartyOrgPo.class.getName();
	}

	@Override
	public void updateTenantId(PartyOrgPo orgData) {
		// Hands the whole PartyOrgPo to the updateTenantId statement, which takes the fields it
		// needs from that object.
		this.updateByKey("updateTenantId", orgData);		
	}
	
}
