/*
 * Binds level entities with String ids to IDao, declaring no further methods.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyLevelPo;

public interface PartyLevelDao extends IDao<String, PartyLevelPo> {
}
