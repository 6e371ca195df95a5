/*
 * Read-side queries on organizations, each mapping its arguments to one statement key under
 * PartyOrgPo's class name. Three calling styles appear. QueryFilter queries go through
 * queryByQueryFilter, paged finds pass a Page to findByKey, and plain finds send a map or a bare
 * string. Role lookups wrap the role ID in %, and isExistAlias reduces a count to a boolean.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyOrgQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyOrgPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyOrgQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyOrgPo> implements PartyOrgQueryDao {

	@Override
	public String getNamespace() {
		return PartyOrgPo.class.getName();
	}

	@Override
	public List<PartyOrgPo> queryWithLevel(QueryFilter queryFilter) {
		return queryByQueryFilter("queryWithLevel", queryFilter);
	}
	
	@Override
	public boolean isExistAlias(String orgId, String alias) {
		Map<String, Object> params = new HashMap<String, Object>();
		// orgId is added only when non-empty, so for a null or blank ID the statement gets no
		// orgId key at all; alias is always added.
		if (StringUtil.isNotEmpty(orgId)) {
			params.put("orgId", orgId);
		}
		params.put("alias", alias);
		int count = this.countByKey("isExistAlias", params);
		
		// Any positive count reports the alias as taken, however many rows match.
		return count > 0;
	}

	@Override
	public PartyOrgPo getByAlias(String alias) {
		return this.getByKey("getByAlias", alias);
	}

	/* (non-Javadoc)
	 * @see com.lc.ibps.org.party.persistence.dao.PartyOrgQueryDao#findAll()
	 */
	@Override
	public List<PartyOrgPo> findAll() {
		// Runs the statement with no parameter object.
		return this.findByKey("findAll");
	}

	@Override
	public List<PartyOrgPo> queryByParentId(String parentId, Page page) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("parentId", parentId);
		
		// The Page goes to findByKey together with the map, unlike findByParentId, which sends the
		// same kind of map without a Page.
		return this.findByKey("queryByParentId", params, page);
	}
	
	
	@Override
	public List<PartyOrgPo> findByParentId(String parentId) {
		Map<String, Object> params = new HashMap<>();
		params.put("parentId", parentId);
		
		return this.findByKey("findByParentId", params);
	}
	
	@Override
	// 根据角色ID查询组织
	public List<PartyOrgPo> findByRoleId(String roleId) {
		// roleId is wrapped as "%" + roleId + "%", so role "r1" is sent as the pattern "%r1%",
		// which matches any stored value containing r1.
		return this.findByKey("findByRoleId", b().a("roleId", "%" + roleId + "%").p());
	}

	@Override
	public List<PartyOrgPo> findByUserId(String userId) {
		return this.findByKey("findByUserId", b().a("userId", userId).p());
	}

	@Override
	public List<PartyOrgPo> findByUserAccount(String account) {
		return this.findByKey("findByUserAccount", b().a("account", account).p());
	}

	@Override
	public List<PartyOrgPo> findByLevelId(String levelId) {
		return this.findByKey("findByLevelId", b().a("levelId", levelId).p());
		
	}

	@Override
	public List<PartyOrgPo> findByLevelIds(List<String> levelIds) {
		// The whole list is sent under "levelIds" as a single map entry.
		return this.findByKey("findByLevelIds", b().a("levelIds", levelIds).p());
		
	}

	@Override
	public PartyOrgPo getByRoleIdAndOrgId(String roleId, String orgId) {
		// Combines the same %-wrapped roleId as findByRoleId with an exact orgId and returns a
		// single row.
		return this.getByKey("getByRoleIdAndOrgId", b().a("roleId", "%" + roleId + "%").a("orgId", orgId).p());
	}

}
