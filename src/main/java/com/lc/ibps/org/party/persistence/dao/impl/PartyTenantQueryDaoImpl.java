/*
 * Read-side repository for tenant records that looks tenants up by key, by org id or by org path
 * through named statements.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyTenantQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyTenantPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PartyTenantQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyTenantPo> implements PartyTenantQueryDao{

	@Override
	public String getNamespace() {
		return PartyTenantPo.class.getName();
	}

	@Override
	public PartyTenantPo getByTenantKey(String key) {
		return getByKey("getByKey", key);
	}

	@Override
	public PartyTenantPo getByOrgId(String orgId) {
		return getByKey("getByOrgId", orgId);
	}

	@Override
	public List<PartyTenantPo> findByOrgPath(String orgPath) {
		// Appends the SQL wildcard % so the statement can match every path that starts with
		// orgPath, e.g. "10.20." becomes "10.20.%"; a null orgPath becomes the text "null%".
		return findByKey("findByOrgPath", orgPath + "%");
	}
}
