/*
 * Write interface for user-role links, adding deletes by user id alone or by user and role id
 * together.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

public interface PartyUserRoleDao extends IDao<String, PartyUserRolePo> {
	void deleteByUserId(String userID);

	void deleteByURID(String userID, String roleID);
}
