package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesUrl;

import java.util.List;

public interface ResourcesQueryDao extends IQueryDao<String, ResourcesPo> {
	List<ResourcesPo> findByParentId(String parentId);

	/** The record with this path and all below it. */
	List<ResourcesPo> findByPath(String path);

	ResourcesPo getBySystemIdAlias(String systemId, String alias);

	Integer isAliasExists(String systemId, String alias);

	Integer isAliasExists(String systemId, String alias, String resId);

	/** Siblings with this sn, leaving out resId when it is not null. */
	Integer isSnExists(String systemId, String parentId, Integer sn, String resId);

	/** A null roleIds or systemId does not filter. */
	List<ResourcesPo> getByRoleIdsSystemId(List<String> roleIds, String systemId);

	List<ResourcesPo> findAllNotRequest();

	List<ResourcesPo> findNotRequestByRoleIdsSystemId(List<String> roleIds, String systemId);

	List<ResourcesPo> getResourceByUrl(String url);

	List<ResourcesUrl> findBySystemAliasResAlias(String systemAlias, String resAlias);

	List<ResourcesPo> getBySystemIdAndParentId(String systemId, String parentId);

	List<ResourcesPo> findNullTypeBySystemId(String systemId);

	List<ResourcesPo> getMaxSnResources(String systemId, String parentId);
}
