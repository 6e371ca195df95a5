/*
 * Binds user entities with String ids to IDao, declaring no further methods.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

public interface PartyUserDao extends IDao<String, PartyUserPo> {
}
