/*
 * Read-side repository for role records that maps each lookup onto a named mapped statement under
 * the PartyRolePo namespace. Single-row lookups go through getByKey, and list lookups go through
 * findByKey, query or queryByQueryFilter. Lookups with more than one argument first pack their
 * arguments into a map whose keys the statements read.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyRoleQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 角色信息DAO接口实现类
 *
 */
@Repository
public class PartyRoleQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyRolePo> implements PartyRoleQueryDao {
	/**
	 * The returned class name is the namespace that the statement names below are resolved in, so
	 * renaming or moving PartyRolePo changes which mapper is used.
	 */
	@Override
	public String getNamespace() {
		return PartyRolePo.class.getName();
	}

	@Override
	public PartyRolePo getRoleByRoleAlias(String roleAlias) {
		return getByKey("getRoleByRoleAlias", roleAlias);
	}

	@Override
	public PartyRolePo getRoleById(String roleId) {
		return getByKey("getRoleById", roleId);
	}

	@Override
	public List<PartyRolePo> queryWithSysBySysId(QueryFilter queryFilter) {
		return queryByQueryFilter("queryWithSysBySysId", queryFilter);
	}

	@Override
	public List<PartyRolePo> queryWithSysByIds(List<String> ids, Page page) {
		// The ids list goes in under the key "ids"; an empty or null list is passed through
		// unchanged, so its effect depends on the statement.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids);
		return query("queryWithSysByIds", params, page);
	}

	@Override
	public List<PartyRolePo> findWithSysByIds(List<String> ids) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids);
		// Runs the same statement as queryWithSysByIds but without a Page, so the whole result
		// comes back unpaged.
		return query("queryWithSysByIds", params);
	}

	@Override
	public List<PartyRolePo> queryWithSys() {
		return query("queryWithSys");
	}

	@Override
	public List<PartyRolePo> queryWithSysByUID(String userID, Page page) {
		return query("queryWithSysByUID", userID, page);
	}

	@Override
	public List<PartyRolePo> queryWithSysByUID(String userID) {
		return query("queryWithSysByUID", userID);
	}

	@Override
	public List<PartyRolePo> queryWithSysByUID(String userID, List<String> withoutRoleIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("withoutRoleIds", withoutRoleIds);
		return query("queryWithSysByUIDWoutRids", params);
	}

	@Override
	public List<PartyRolePo> query4Grade(QueryFilter queryFilter) {
		return queryByQueryFilter("query4Grade", queryFilter);
	}

	@Override
	public List<PartyRolePo> findUserRolesByUserId(String userID) {
		return query("findUserRolesByUserId", userID);
	}

	@Override
	public List<PartyRolePo> findUserRolesByRoleId(String roleId) {
		return findByKey("findUserRolesByRoleId", roleId);
	}
}
