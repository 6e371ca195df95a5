/*
 * Read queries for user-group membership rows: lists by group id or user id, and one row by user
 * and group id together.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

import java.util.List;

public interface PartyUserGroupQueryDao extends IQueryDao<String, PartyUserGroupPo> {
	List<PartyUserGroupPo> findByGroupId(String groupId);

	List<PartyUserGroupPo> findByUserId(String userId);

	PartyUserGroupPo getByUGId(String userId, String groupId);
}
