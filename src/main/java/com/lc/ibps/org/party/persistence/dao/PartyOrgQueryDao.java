/*
 * Read queries for organisations by alias, parent, level, role, user id or account, plus a
 * level-joined filter query and an alias check that takes an org id with the alias.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgPo;

import java.util.List;

public interface PartyOrgQueryDao extends IQueryDao<String, PartyOrgPo> {
	List<PartyOrgPo> queryWithLevel(QueryFilter queryFilter);

	boolean isExistAlias(String orgId, String alias);

	PartyOrgPo getByAlias(String alias);

	List<PartyOrgPo> findAll();

	/**
	 * Takes a Page beside the parent id, unlike findByParentId below, which takes the id alone.
	 */
	List<PartyOrgPo> queryByParentId(String parentId, Page page);

	List<PartyOrgPo> findByParentId(String parentId);

	List<PartyOrgPo> findByRoleId(String roleId);

	List<PartyOrgPo> findByUserId(String userId);

	List<PartyOrgPo> findByUserAccount(String account);

	List<PartyOrgPo> findByLevelId(String levelId);

	List<PartyOrgPo> findByLevelIds(List<String> levelIds);

	PartyOrgPo getByRoleIdAndOrgId(String roleId, String orgId);
}
