/*
 * Write interface for user-group membership rows, adding deletes by group id, by user id, or by
 * both.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

public interface PartyUserGroupDao extends IDao<String, PartyUserGroupPo> {
	void deleteByGroupId(String groupId);

	void deleteByUserId(String userId);

	void deleteByUGId(String userId ,String groupId);
}
