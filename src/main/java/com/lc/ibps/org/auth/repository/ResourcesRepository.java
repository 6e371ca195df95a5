/*
 * Resource repository: builds Resources domain objects and answers resource reads by subsystem,
 * parent, user, URL and favourites. It also exports a resource subtree as an XML string.
 */
package com.lc.ibps.org.auth.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.org.auth.domain.Resources;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesUrl;

import java.util.List;
import java.util.Set;

/**
 * 资源 repository接口
 */
public interface ResourcesRepository {
	Resources newInstance();

	Resources newInstance(ResourcesPo po);

	/**
	 * Returns a count, where a count above 0 means the resource's alias is already used in its
	 * subsystem.
	 */
	Integer isAliasExists(ResourcesPo resources);

	/**
	 * Returns a count of siblings sharing the resource's sn.
	 */
	Integer isSnExists(ResourcesPo resources);

	ResourcesPo getParentResourcesByParentId(String systemId, String parentId);

	/**
	 * The isSuper flag is passed alongside the user id, so callers must state whether the user is
	 * a superuser.
	 */
	List<ResourcesPo> getByUserIdSystemId(String userId, boolean isSuper, String systemId);

	List<ResourcesPo> queryByFavorites(QueryFilter queryFilter);

	/**
	 * Kept alongside the overload that takes isSuper, which callers can use instead.
	 */
	@Deprecated
	List<ResourcesPo> findCheckedByUserId(String userId);

	List<ResourcesPo> findCheckedByUserId(String userId, boolean isSuper);

	List<ResourcesPo> findByUserId(String userId, boolean isSuper);

	/**
	 * Returns a Set, so each id appears once even when several grants reach the same resource.
	 */
	Set<String> findIDSetByUserId(String userId, boolean isSuper);

	Set<String> findUrlSetByUserId(String userId, boolean isSuper);

	List<ResourcesPo> getByParentIdAndSystemId(String parentId, String systemId);

	/**
	 * Returns one resource, while findByUrl returns every resource for the URL.
	 */
	ResourcesPo getByUrl(String url);

	List<ResourcesPo> findByUrl(String url);

	List<ResourcesUrl> findBySystemAliasResAlias(String systemAlias, String resAlias);

	/**
	 * Builds the XML for a subsystem's resources starting at the given id and may throw checked
	 * exceptions.
	 */
	String loadXml(String subSysId, String id) throws Exception;

	List<ResourcesPo> findNullTypeBySystemId(String subSysId);

	/**
	 * The parameters are parentId then systemId, the reverse of the order in
	 * ResourcesQueryDao.getMaxSnResources.
	 */
	List<ResourcesPo> getMaxSnResources(String parentId, String systemId);
}
