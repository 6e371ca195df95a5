/*
 * Read queries for roles: one by alias or id, lists joined with their subsystem by system filter,
 * id list or user id, a QueryFilter query named for grades, and role lists per user or role.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;

import java.util.List;

public interface PartyRoleQueryDao extends IQueryDao<String, PartyRolePo> {
	PartyRolePo getRoleByRoleAlias(String roleAlias);

	PartyRolePo getRoleById(String roleId);

	List<PartyRolePo> queryWithSysBySysId(QueryFilter queryFilter);

	List<PartyRolePo> queryWithSysByIds(List<String> ids, Page page);

	List<PartyRolePo> findWithSysByIds(List<String> ids);

	List<PartyRolePo> queryWithSys();

	List<PartyRolePo> queryWithSysByUID(String userID, Page page);

	List<PartyRolePo> queryWithSysByUID(String userID);

	/**
	 * The third queryWithSysByUID overload adds a list of role ids named withoutRoleIds.
	 */
	List<PartyRolePo> queryWithSysByUID(String userID, List<String> withoutRoleIds);

	List<PartyRolePo> query4Grade(QueryFilter queryFilter);

	/**
	 * Returns PartyRolePo, which DefaultPartyRoleRepositoryImpl copies into a list of the base
	 * type DefaultPartyRolePo.
	 */
	List<PartyRolePo> findUserRolesByUserId(String userID);

	List<PartyRolePo> findUserRolesByRoleId(String roleId);
}
