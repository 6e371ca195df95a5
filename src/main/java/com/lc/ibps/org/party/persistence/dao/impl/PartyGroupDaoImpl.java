/*
 * Write-side DAO for party groups that only sets PartyGroupPo's fully qualified class name as the
 * statement namespace for the inherited MyBatisDaoImpl operations.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyGroupDao;
import com.lc.ibps.org.party.persistence.entity.PartyGroupPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyGroupDaoImpl extends MyBatisDaoImpl<String,PartyGroupPo> implements PartyGroupDao {

	@Override
	public String getNamespace() {
		return PartyGroupPo.class.getName();
	}
	
}
