/*
 * Write-side repository for user-to-role links that deletes the links of a user, or the link
 * between one user and one role.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserRoleDaoImpl extends MyBatisDaoImpl<String, PartyUserRolePo> implements PartyUserRoleDao {

	@Override
	public String getNamespace() {
		return PartyUserRolePo.class.getName();
	}

	@Override
	public void deleteByUserId(String userID) {
		this.deleteByKey("deleteByUserId", userID);
	}

	@Override
	public void deleteByURID(String userID, String roleID) {
		// Keys use the uppercase spelling "userID" and "roleID", unlike the "userId"/"roleId" keys
		// in the query-side getByUserIdAndRoleId, so each statement gets the spelling passed to it
		// here.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("roleID", roleID);

		deleteByKey("deleteByURID", params);
	}
}
