/*
 * Read queries for positions: filter queries joined with level or organisation, lookups by id
 * list, alias, parent, role, organisation or level, and a single main post per user id. Lists of
 * ids go to queryWithOrgByIds and findByLevelIds; the rest take one id or a QueryFilter.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyPositionPo;

import java.util.List;

public interface PartyPositionQueryDao extends IQueryDao<String, PartyPositionPo> {
	List<PartyPositionPo> queryWithLevelByOrgId(QueryFilter queryFilter);

	/**
	 * The three queryWithOrgByIds overloads differ in their arguments: this one pages a plain id
	 * list; the two below add a sub party id and two PartyRelType values, with and without a Page.
	 */
	List<PartyPositionPo> queryWithOrgByIds(List<String> ids, Page page);

	List<PartyPositionPo> queryWithOrg(QueryFilter queryFilter);

	List<PartyPositionPo> queryWithOrgByIds(List<String> ids, String subPid, PartyRelType mainPost, PartyRelType principal, Page page);

	List<PartyPositionPo> queryWithOrgByIds(List<String> ids, String subPid, PartyRelType mainPost, PartyRelType principal);

	List<PartyPositionPo> queryOrgIsNull(QueryFilter queryFilter);

	boolean isExistAlias(String posId, String alias);

	PartyPositionPo getByAlias(String alias);

	List<PartyPositionPo> findAll();

	List<PartyPositionPo> queryByParentId(String parentId, Page page);

	List<PartyPositionPo> findByParentId(String parentId);

	List<PartyPositionPo> findByRoleId(String roleId);

	List<PartyPositionPo> findByOrgId(String orgId);

	List<PartyPositionPo> findByLevelId(String levelId);

	/**
	 * Returns one position, not a list, unlike the other per-id finders here.
	 */
	PartyPositionPo findMainPostByUserId(String userId);

	List<PartyPositionPo> findByLevelIds(List<String> levelIds);

	PartyPositionPo getByRoleIdAndPositionId(String roleId, String positionId);
}
