/*
 * Read queries for user-role links by user or by role, and one link by user and role; getByUR and
 * getByUserIdAndRoleId take the same two arguments.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.util.List;

public interface PartyUserRoleQueryDao extends IQueryDao<String, PartyUserRolePo> {
	PartyUserRolePo getByUR(String userID, String roleID);

	List<PartyUserRolePo> findUserRolesByUserId(String userId);

	List<PartyUserRolePo> findUserRolesByRoleId(String roleId);

	PartyUserRolePo getByUserIdAndRoleId(String userId, String roleId);
}
