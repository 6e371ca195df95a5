/*
 * Read-side DAO for party groups. It uses the same PartyGroupPo namespace as the write DAO and
 * adds one alias lookup.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyGroupQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyGroupPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyGroupQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyGroupPo> implements PartyGroupQueryDao {

	@Override
	public String getNamespace() {
		return PartyGroupPo.class.getName();
	}

	@Override
	public PartyGroupPo getByAlias(String groupAlias) {
		// Passes the alias as a bare string rather than a map, so the statement reads it as its
		// single parameter.
		return getByKey("getByAlias", groupAlias);
	}

}
