/*
 * Write-side DAO for positions that only sets PartyPositionPo's fully qualified class name as the
 * statement namespace for the inherited MyBatisDaoImpl operations.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyPositionDao;
import com.lc.ibps.org.party.persistence.entity.PartyPositionPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyPositionDaoImpl extends MyBatisDaoImpl<String, PartyPositionPo> implements PartyPositionDao {
	@Override
	public String getNamespace() {
		return PartyPositionPo.class.getName();
	}
	
}
