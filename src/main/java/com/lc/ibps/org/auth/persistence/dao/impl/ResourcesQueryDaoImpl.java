/*
 * MyBatis read DAO for resources. Each method names a statement in the ResourcesPo namespace and
 * passes either one bare value or a map built with b(). Lists come back with no row bounds, and
 * the exists checks return a count.
 */
package com.lc.ibps.org.auth.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesUrl;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ResourcesQueryDaoImpl extends MyBatisQueryDaoImpl<String, ResourcesPo> implements ResourcesQueryDao {
	@Override
	public String getNamespace() {
		return ResourcesPo.class.getName();
	}

	@Override
	public List<ResourcesPo> findByParentId(String parentId) {
		// A single string is passed as the parameter itself, not inside a map.
		return this.findByKey("findByParentId", parentId);
	}

	@Override
	public List<ResourcesPo> findByPath(String path) {
		return this.findByKey("findByPath", path);
	}

	@Override
	public ResourcesPo getBySystemIdAlias(String systemId, String alias) {
		return this.getByKey("getBySystemIdAlias", b().a("systemId", systemId).a("alias", alias).p());
	}

	@Override
	public Integer isAliasExists(String systemId, String alias) {
		// A null resId adds nothing to exclude, so every resource with this alias in the subsystem
		// is counted.
		return isAliasExists(systemId, alias, null);
	}

	@Override
	public Integer isAliasExists(String systemId, String alias, String resId) {
		// A count above 0 means the alias is taken. Passing the edited resource's id lets an
		// update keep its own alias.
		return this.countByKey("isAliasExists", b().a("systemId", systemId).a("alias", alias).a("resId", resId).p());
	}

	@Override
	public Integer isSnExists(String systemId, String parentId, Integer sn, String resId) {
		// The count is scoped to one subsystem and one parent, so equal sn values under different
		// parents do not clash.
		return this.countByKey("isSnExists",
				b().a("systemId", systemId).a("parentId", parentId).a("sn", sn).a("resId", resId).p());
	}

	@Override
	public List<ResourcesPo> getByRoleIdsSystemId(List<String> roleIds, String systemId) {
		// Both keys are always in the map, even when null; the statement decides what a null
		// means.
		return this.findByKey("getByRoleIdsSystemId", b().a("roleIds", roleIds).a("systemId", systemId).p());
	}

	@Override
	public List<ResourcesPo> findAllNotRequest() {
		// With no parameter and no page, every matching row is returned.
		return this.findByKey("findAllNotRequest");
	}

	@Override
	public List<ResourcesPo> findNotRequestByRoleIdsSystemId(List<String> roleIds, String systemId) {
		return this.findByKey("findNotRequestByRoleIdsSystemId", b().a("roleIds", roleIds).a("systemId", systemId).p());
	}

	@Override
	public List<ResourcesPo> getResourceByUrl(String url) {
		return this.findByKey("getResourceByUrl", url);
	}

	@Override
	public List<ResourcesUrl> findBySystemAliasResAlias(String systemAlias, String resAlias) {
		// Calls selectList directly because the rows map to ResourcesUrl, not to the DAO's entity
		// type.
		return sqlSessionTemplate.selectList(statement("findBySystemAliasResAlias"),
				b().a("systemAlias", systemAlias).a("resAlias", resAlias).p());
	}

	@Override
	public List<ResourcesPo> getBySystemIdAndParentId(String systemId, String parentId) {
		return this.findByKey("getBySystemIdAndParentId", b().a("systemId", systemId).a("parentId", parentId).p());
	}

	@Override
	public List<ResourcesPo> findNullTypeBySystemId(String systemId) {
		// The statement receives the system id as a bare value.
		return this.findByKey("findNullTypeBySystemId", systemId);
	}

	@Override
	public List<ResourcesPo> getMaxSnResources(String systemId, String parentId) {
		return this.findByKey("getMaxSnResources", b().a("systemId", systemId).a("parentId", parentId).p());
	}
}
