/*
 * Write-side repository for user-to-group links that deletes links by group, by user, or by one
 * user and group pair through named delete statements.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserGroupDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserGroupDaoImpl extends MyBatisDaoImpl<String, PartyUserGroupPo> implements PartyUserGroupDao {
	@Override
	public String getNamespace() {
		return PartyUserGroupPo.class.getName();
	}

	@Override
	public void deleteByGroupId(String groupId) {
		this.deleteByKey("deleteByGroupId", groupId);
	}

	@Override
	public void deleteByUserId(String userId) {
		this.deleteByKey("deleteByUserId",  userId);
	}

	@Override
	public void deleteByUGId(String userId ,String groupId) {
		// Both ids travel in one map under "userId" and "groupId", so the deleteByUGId statement
		// must read these key names; a null id is put in as is.
		Map<String,Object> params = b().a("userId", userId).a("groupId", groupId).p();
		this.deleteByKey("deleteByUGId",params);
	}
}
