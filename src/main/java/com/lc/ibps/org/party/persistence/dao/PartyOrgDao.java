/*
 * Write interface for organisations over IDao, plus updateTenantId, which takes a whole
 * PartyOrgPo.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgPo;

public interface PartyOrgDao extends IDao<String, PartyOrgPo> {
	void updateTenantId(PartyOrgPo orgData);
}
