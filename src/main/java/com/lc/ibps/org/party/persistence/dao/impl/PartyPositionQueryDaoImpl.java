/*
 * Read-side queries on positions, all keyed under PartyPositionPo's class name. They use
 * QueryFilter queries, paged and unpaged finds, %-wrapped role lookups and a count-based alias
 * check. The queryWithOrgByIds overloads differ in statement and paging. The two-argument form
 * runs queryWithOrgByIds, while the four- and five-argument forms run queryWithOrgByIdsNew with
 * relation-type keys. Main-post lookups fix the relation type to PartyRelType.MAIN_POST's key.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyPositionQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyPositionPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyPositionQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyPositionPo> implements PartyPositionQueryDao {

	@Override
	public String getNamespace() {
		return PartyPositionPo.class.getName();
	}
	
	@Override
	public List<PartyPositionPo> queryWithLevelByOrgId(QueryFilter queryFilter) {
		return queryByQueryFilter("queryWithLevelByOrgId", queryFilter);
	}
	
	// 根据岗位ID列表查询岗位和机构
	@Override
	public List<PartyPositionPo> queryWithOrgByIds(List<String> ids, Page page) {
		// Uses query rather than findByKey, passing the ID list and the Page.
		return this.query("queryWithOrgByIds", b().a("ids", ids).p(), page);
	}
	
	@Override
	public List<PartyPositionPo> queryWithOrg(QueryFilter queryFilter) {
		return queryByQueryFilter("queryWithOrg", queryFilter);
	}
	
	// 根据岗位ID列表查询岗位和机构
	@Override
	public List<PartyPositionPo> queryWithOrgByIds(List<String> ids, String subPid, PartyRelType mainPost, PartyRelType principal, Page page) {
		// mainPost and principal are converted to their key() values before sending, so passing
		// null for either throws NullPointerException; subPid is sent unchanged.
		return this.query("queryWithOrgByIdsNew", b().a("ids", ids)   
											                .a("subPid", subPid)
											                .a("mainPost", mainPost.key())
											                .a("principal",principal.key()).p(), page);
	}
	
	// 根据岗位ID列表查询岗位和机构
	@Override
	public List<PartyPositionPo> queryWithOrgByIds(List<String> ids, String subPid, PartyRelType mainPost, PartyRelType principal) {
		// Uses the same statement and parameters as the paged overload above, but passes no Page.
		return this.query("queryWithOrgByIdsNew", b().a("ids", ids)   
											                .a("subPid", subPid)
											                .a("mainPost", mainPost.key())
											                .a("principal",principal.key()).p());
	}
	
	@Override
	public List<PartyPositionPo> queryOrgIsNull(QueryFilter queryFilter) {
		return queryByQueryFilter("queryOrgIsNull", queryFilter);
	}
	
	@Override
	public boolean isExistAlias(String posId, String alias) {
		Map<String, Object> params = new HashMap<String, Object>();
		// posId is included only when non-empty, so a null or blank posId leaves the key out of
		// the map entirely.
		if (StringUtil.isNotEmpty(posId)) {
			params.put("posId", posId);
		}
		params.put("alias", alias);
		int count = this.countByKey("isExistAlias", params);
		
		// Any positive count reports the alias as taken.
		return count > 0;
	}

	@Override
	public PartyPositionPo getByAlias(String alias) {
		return this.getByKey("getByAlias", alias);
	}

	/* (non-Javadoc)
	 * @see com.lc.ibps.org.party.persistence.dao.PartyPositionQueryDao#findAll()
	 */
	@Override
	public List<PartyPositionPo> findAll() {
		return this.findByKey("findAll");
	}

	@Override
	public List<PartyPositionPo> queryByParentId(String parentId, Page page) {
		// Paged lookup of the positions under one parent.
		return this.findByKey("queryByParentId", b().a("parentId", parentId).p(), page);
	}

	@Override
	public List<PartyPositionPo> findByParentId(String parentId) {
		// Reuses the queryByParentId statement without a Page, so the paged and unpaged variants
		// share one query.
		return this.findByKey("queryByParentId", b().a("parentId", parentId).p());
	}
	
	@Override
	public List<PartyPositionPo> findByRoleId(String roleId) {
		// Uses the same %-wrapping as the organization lookup, so roleId "r1" is sent as "%r1%".
		return this.findByKey("findByRoleId", b().a("roleId", "%" + roleId + "%").p());
	}

	@Override
	public List<PartyPositionPo> findByOrgId(String orgId) {
		return this.findByKey("findByOrgId", b().a("orgId", orgId).p());
	}

	@Override
	public List<PartyPositionPo> findByLevelId(String levelId) {
		return this.findByKey("findByLevelId", b().a("levelId", levelId).p());
	}

	@Override
	public PartyPositionPo findMainPostByUserId(String userId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		// Adds MAIN_POST's key under "mainPost" next to the user ID; getByKey then returns at most
		// one position.
		params.put("mainPost", PartyRelType.MAIN_POST.key());
		return getByKey("findMainPostByUserId", params);
	}

	@Override
	public List<PartyPositionPo> findByLevelIds(List<String> levelIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The whole list is sent as one "levelIds" entry in the map.
		params.put("levelIds", levelIds);
		
		return this.findByKey("findByLevelIds", params);
	}

	@Override
	public PartyPositionPo getByRoleIdAndPositionId(String roleId, String positionId) {
		// Combines the %-wrapped roleId with an exact positionId and returns a single row.
		return this.getByKey("getByRoleIdAndPositionId", b().a("roleId", "%" + roleId + "%").a("positionId", positionId).p());

	}

}
