/*
 * Read queries finding one tenant by key or organisation id, and a list of tenants by an
 * organisation path string.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyTenantPo;

import java.util.List;

public interface PartyTenantQueryDao extends IQueryDao<String, PartyTenantPo> {
	PartyTenantPo getByTenantKey(String key);

	PartyTenantPo getByOrgId(String orgId);

	List<PartyTenantPo> findByOrgPath(String orgPath);
}
