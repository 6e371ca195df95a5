/*
 * Read queries on PartyOrgAuthPo rows, which pair a user id with an organisation id; lookups take
 * a user id alone or a user and organisation pair.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgAuthPo;

import java.util.List;

public interface PartyOrgAuthQueryDao extends IQueryDao<String, PartyOrgAuthPo> {
	boolean isGrade(String userId);

	void isExist(String id, String userId, String orgId);

	List<PartyOrgAuthPo> queryByUserId(String userId);

	PartyOrgAuthPo getByUserIdAndOrgId(String userId, String orgId);

	List<PartyOrgAuthPo> findByUserId(String userId);
}
