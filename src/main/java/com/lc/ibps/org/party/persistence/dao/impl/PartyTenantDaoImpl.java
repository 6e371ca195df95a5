/*
 * Write-side repository for tenant records; besides the inherited operations it adds initialized,
 * which runs the "initialized" update statement with only the tenant id.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyTenantDao;
import com.lc.ibps.org.party.persistence.entity.PartyTenantPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyTenantDaoImpl extends MyBatisDaoImpl<String, PartyTenantPo> implements PartyTenantDao {

	@Override
	public String getNamespace() {
		return PartyTenantPo.class.getName();
	}

	@Override
	public void initialized(String id) {
		this.updateByKey("initialized", id);
	}
}
