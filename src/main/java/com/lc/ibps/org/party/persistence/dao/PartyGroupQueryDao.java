/*
 * Query interface for groups over IQueryDao with String ids, plus one lookup by alias.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyGroupPo;

public interface PartyGroupQueryDao extends IQueryDao<String, PartyGroupPo> {
	PartyGroupPo getByAlias(String groupAlias);
}
