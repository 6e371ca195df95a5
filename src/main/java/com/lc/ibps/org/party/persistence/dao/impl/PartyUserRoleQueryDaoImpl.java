/*
 * Read-side repository for user-to-role links: it lists links by user or by role and fetches one
 * link for a user and role pair. Two methods fetch that pair. The deprecated getByUR sends keys
 * "userID"/"roleID" to the getByUR statement. getByUserIdAndRoleId sends "userId"/"roleId" to its
 * own statement.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserRoleQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserRolePo> implements PartyUserRoleQueryDao {

	@Override
	public String getNamespace() {
		return PartyUserRolePo.class.getName();
	}

	@Deprecated
	@Override
	public PartyUserRolePo getByUR(String userID, String roleID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("roleID", roleID);
		return getByKey("getByUR", params);
	}

	@Override
	public List<PartyUserRolePo> findUserRolesByUserId(String userId) {
		return findByKey("findUserRolesByUserId", userId);
	}

	@Override
	public List<PartyUserRolePo> findUserRolesByRoleId(String roleId) {
		return findByKey("findUserRolesByRoleId", roleId);
	}

	@Override
	public PartyUserRolePo getByUserIdAndRoleId(String userId, String roleId) {
		// Uses the getByUserIdAndRoleId statement, so that statement's parameter names must match
		// the lowercase "userId" and "roleId" keys built here.
		return getByKey("getByUserIdAndRoleId", b().a("userId", userId).a("roleId", roleId).p());
	}
}
