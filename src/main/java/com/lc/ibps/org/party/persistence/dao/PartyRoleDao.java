/*
 * Binds role entities with String ids to IDao, declaring no further methods.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;

public interface PartyRoleDao extends IDao<String, PartyRolePo> {
}
