/*
 * Read-side repository for user-to-group links: it lists the links for a group or for a user, or
 * fetches the link for one user and group pair.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserGroupQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserGroupQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserGroupPo> implements PartyUserGroupQueryDao {
	@Override
	public String getNamespace() {
		return PartyUserGroupPo.class.getName();
	}

	@Override
	public List<PartyUserGroupPo> findByGroupId(String groupId) {
		return findByKey("findByGroupId", groupId);
	}

	@Override
	public List<PartyUserGroupPo> findByUserId(String userId) {
		return findByKey("findByUserId", userId);
	}

	@Override
	public PartyUserGroupPo getByUGId(String userId, String groupId) {
		// The pair goes to the getByUGId statement as one map keyed "userId" and "groupId";
		// getByKey yields a single PartyUserGroupPo, so this returns one link rather than a list.
		Map<String,Object> params = b().a("userId", userId).a("groupId", groupId).p();
		return getByKey("getByUGId",params);
	}
}
