/*
 * Read-only lookups over party entities. Each method turns its arguments into a parameter map or a
 * bare value and runs one mapped statement through the inherited findByKey or getByKey. List
 * results use findByKey and single rows use getByKey. The tree-root and child lookups also send
 * the current tenant IDs from getTenantIds(). The alias, ID, path and relation lookups send no
 * tenant IDs, so which tenants are covered depends on the method chosen.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyEntityQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PartyEntityQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyEntityPo> implements PartyEntityQueryDao {
	/**
	 * Returns PartyEntityPo's fully qualified class name as the statement namespace, under which
	 * the keys passed to findByKey and getByKey below are expected to be defined.
	 */
	@Override
	public String getNamespace() {
		return PartyEntityPo.class.getName();	
	}

	// 返回组织树根节点
	@Override
	public List<PartyEntityPo> findRootOrgByType(String type) {
		// Sends the party type together with the tenant IDs from getTenantIds(), so the statement
		// receives the tenant list on every root lookup.
		return this.findByKey("findRootOrgByType", b().a("partyType", type).a("tenantIds", getTenantIds()).p());
	}

	// 返回岗位树根节点
	@Override
	public List<PartyEntityPo> findRootPositionByType(String type) {
		return this.findByKey("findRootPositionByType", b().a("partyType", type).a("tenantIds", getTenantIds()).p());
	}

	// 返回某个组织下的子节点
	@Override
	public List<PartyEntityPo> findRootOrgByTypeAndPid(String type, String pid) {
		// The statement key ends in uppercase PID while the method name says Pid; the key string
		// has to match the mapped statement exactly.
		return this.findByKey("findRootOrgByTypeAndPID", b().a("partyType", type).a("tenantIds", getTenantIds()).a("pid", pid).p());
	}

	@Override
	public List<PartyEntityPo> findRootPosByTypeAndPid(String type, String pid) {
		// Takes the same parameters as the organization child lookup but runs the position
		// statement instead.
		return this.findByKey("findRootPosByTypeAndPid", b().a("partyType", type).a("tenantIds", getTenantIds()).a("pid", pid).p());
	}

	@Override
	public List<PartyEntityPo> findRootPosByTypeAndOid(String type, String oid) {
		// Keys the lookup by an organization ID under "oid" rather than by a parent party ID under
		// "pid".
		return this.findByKey("findRootPosByTypeAndOid", b().a("partyType", type).a("tenantIds", getTenantIds()).a("oid", oid).p());
	}

	@Override
	public PartyEntityPo getByAliasPartyType(String alias, String partyType) {
		// Uses getByKey, so the alias and party type together are expected to identify at most one
		// entity.
		Map<String, Object> params = b().a("alias", alias).a("partyType", partyType).p();
		return this.getByKey("getByAliasPartyType", params);
	}

	@Override
	public PartyEntityPo getByAlias(String alias) {
		// Unlike getByAliasPartyType, no party type is sent, so the alias alone has to select the
		// row.
		Map<String, Object> params = b().a("alias", alias).p();
		return this.getByKey("getByAlias", params);
	}
	
	@Override
	public PartyEntityPo getByIdPartyType(String entityId, String partyType) {
		Map<String, Object> params = b().a("entityId", entityId).a("partyType", partyType).p();
		return this.getByKey("getByIdPartyType", params);
	}

	@Override
	public List<PartyEntityPo> findByPathPartyType(String path, String partyType) {
		// pathlike is the path with a trailing %, so path "1.5." gives the prefix pattern "1.5.%".
		// The path itself is sent unchanged alongside it.
		Map<String, Object> params = b().a("path", path).a("pathlike", path + "%").a("partyType", partyType).p();
		return this.findByKey("findByPathPartyType", params);
	}

	@Override
	public List<PartyEntityPo> findByPathDepthPartyType(String path, int depth, String partyType) {
		// Builds the same map as findByPathPartyType plus a depth entry.
		Map<String, Object> params = b().a("path", path).a("pathlike", path + "%").a("partyType", partyType).a("depth", depth).p();

		// Runs the findByPathPartyType statement rather than a separate key, so depth only adds an
		// extra entry to that statement's parameters.
		return this.findByKey("findByPathPartyType", params);
	}

	@Override
	public List<PartyEntityPo> findByParentIdPartyType(String parentId, String partyType) {
		Map<String, Object> params = b().a("parentId", parentId).a("partyType", partyType).p();
		return this.findByKey("findByParentIdPartyType", params);
	}

	@Override
	public List<PartyEntityPo> findByCurrEntityIdRelType(String entityId, String partyType, String partyRelType) {
		Map<String, Object> params = b().a("entityId", entityId).a("partyType", partyType).a("partyRelType", partyRelType).p();
		// The current-entity and related-entity variants send identical parameters and differ only
		// in the statement key they run.
		return this.findByKey("findByCurrEntityIdRelType", params);
	}

	@Override
	public List<PartyEntityPo> findByRelEntityIdRelType(String entityId, String partyType, String partyRelType) {
		Map<String, Object> params = b().a("entityId", entityId).a("partyType", partyType).a("partyRelType", partyRelType).p();
		return this.findByKey("findByRelEntityIdRelType", params);
	}

	@Override
	public PartyEntityPo getMainPost(String entityId) {
		// The relation type is fixed to PartyRelType.MAIN_POST's key, so this method cannot be
		// used to look up any other relation type.
		Map<String, Object> params = b().a("entityId", entityId).a("partyRelType", PartyRelType.MAIN_POST.key()).p();
		return this.getByKey("getMainPost", params);
	}

	@Override
	public List<PartyEntityPo> findByCurrEntityAliasRelType(String alias, String partyType, String partyRelType) {
		Map<String, Object> params = b().a("alias", alias).a("partyType", partyType).a("partyRelType", partyRelType).p();
		// This is the alias-based counterpart of findByCurrEntityIdRelType, with "alias" in place
		// of "entityId".
		return this.findByKey("findByCurrEntityAliasRelType", params);
	}

	@Override
	public List<PartyEntityPo> findByRelEntityAliasRelType(String alias, String partyType, String partyRelType) {
		Map<String, Object> params = b().a("alias", alias).a("partyType", partyType).a("partyRelType", partyRelType).p();
		return this.findByKey("findByRelEntityAliasRelType", params);
	}
	
	@Override
	public List<PartyEntityPo> findByPartyType(String partyType) {
		return this.findByKey("findByPartyType", b().a("partyType", partyType).p());
	}
	
	@Override
	public List<PartyEntityPo> findByPath(List<String> ids, String partyType) {
		// Despite the method name, the map carries a list of IDs under "ids" rather than a path
		// string.
		Map<String, Object> params = b().a("ids", ids).a("partyType", partyType).p();
		return this.findByKey("findByPath", params);
	}	
	
	// 返回岗位树根节点
	@Override
	public List<PartyEntityPo> findRootPositionByTypeAndFilterOrg(String type) {
		// Takes the same type and tenant IDs as findRootPositionByType and differs only in the
		// statement key it runs.
		return this.findByKey("findRootPositionByTypeAndFilterOrg", b().a("partyType", type).a("tenantIds", getTenantIds()).p());
	}
}
