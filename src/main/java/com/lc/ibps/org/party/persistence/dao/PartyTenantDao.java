/*
 * Write interface for tenants over IDao, plus initialized, which takes only a tenant id.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyTenantPo;

public interface PartyTenantDao extends IDao<String, PartyTenantPo> {
	void initialized(String id);
}
