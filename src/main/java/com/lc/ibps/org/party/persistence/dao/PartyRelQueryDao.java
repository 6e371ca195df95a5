/*
 * Read queries for party relations: position-role relations with a DefaultPage, a Page or no
 * paging, a position relation check, single lookups by main id, sub id and type, and boolean
 * checks by user id.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyRelPo;

import java.util.List;

public interface PartyRelQueryDao extends IQueryDao<String, PartyRelPo> {
	List<PartyRelPo> findPositionRolesRelations(String id, DefaultPage defaultPage);

	List<PartyRelPo> findPositionRolesRelations(String id);

	List<PartyRelPo> queryPositionRolesRelations(String id, Page page);

	boolean isExistPosRelation(String id, String roleID, String type);

	/**
	 * getByMSB and getByMainIdSubIdBiz below take the same three arguments with the same types.
	 */
	PartyRelPo getByMSB(String mainPid, String subPid, PartyRelType biz);

	PartyRelPo getByMainIdSubIdBiz(String mainPid, String subPid, PartyRelType biz);

	List<PartyRelPo> findByMainPidOrSubPid(String mainPid, String subPid);

	boolean isOrgManager(String userId);
}
