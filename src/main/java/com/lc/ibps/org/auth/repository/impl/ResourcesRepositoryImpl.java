/*
 * Manages resource records arranged as a tree by parent id, answering lookups through
 * ResourcesQueryDao and building Resources domain objects around ResourcesPo data. For per-user
 * queries, it turns the user's roles from DefaultPartyRoleRepository into a list of role ids that
 * filters the DAO query, and super users skip the role lookup. Subtrees are gathered in memory
 * from one full load of records. Export to XML instead walks the tree with one DAO query per node
 * and then marshals it with JAXBUtil. The only state is the injected collaborators.
 */
package com.lc.ibps.org.auth.repository.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JAXBUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.auth.domain.Resources;
import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesUrl;
import com.lc.ibps.org.auth.persistence.vo.ResourcesXml;
import com.lc.ibps.org.auth.repository.ResourcesRepository;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleQueryDao;
import com.lc.ibps.org.party.persistence.entity.DefaultPartyRolePo;
import com.lc.ibps.org.party.repository.DefaultPartyRoleRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：资源 repository接口实现
 * </pre>
 */
@Repository
public class ResourcesRepositoryImpl extends AbstractRepository<String, ResourcesPo,Resources> implements ResourcesRepository {
	/**
	 * Source of every resource query here, and also handed to AbstractRepository through
	 * getQueryDao.
	 */
	@Resource
	private ResourcesQueryDao resourcesQueryDao;
	@Resource
	private PartyUserRoleQueryDao userRoleQueryDao;
	/**
	 * Supplies a user's roles; their ids become the roleIds filter in the permission and favorites
	 * queries.
	 */
	@Resource
	private DefaultPartyRoleRepository roleRepository;

	@Override
	public Resources newInstance() {
		// The domain object comes from AppUtil.getBean rather than a constructor, and a new empty
		// ResourcesPo is bound as its data.
		ResourcesPo resourcesPo = new ResourcesPo();
		Resources resources = AppUtil.getBean(Resources.class);
		resources.setData(resourcesPo);
		return resources;
	}

	@Override
	public Resources newInstance(ResourcesPo po) {
		Resources resources = AppUtil.getBean(Resources.class);
		resources.setData(po);
		return resources;
	}

	/**
	 * Backs the inherited query methods, such as the query call in getByParentIdAndSystemId.
	 */
	protected IQueryDao<String, ResourcesPo> getQueryDao() {
		return resourcesQueryDao;
	}

	/**
	 * A null isRecursion counts as false and returns only direct children. True loads every
	 * resource once and gathers all descendants in memory.
	 */
	public List<ResourcesPo> getChildrenByParentId(String parentId, Boolean isRecursion) {
		if (Boolean.TRUE.equals(isRecursion)) {
			return getChildsByResId(parentId, resourcesQueryDao.findAll());
		}
		return resourcesQueryDao.findByParentId(parentId);
	}

	/**
	 * 获取resId下的所有子节点
	 *
	 * @param resId
	 * @param allRes
	 * @return
	 */
	private List<ResourcesPo> getChildsByResId(String resId, List<ResourcesPo> allRes) {
		// Builds a depth-first pre-order list in which each child is followed at once by its own
		// descendants. For example, if A has children B and C, and B has child D, the result is B,
		// D, C, with siblings kept in allRes order.
		List<ResourcesPo> rtnList = new ArrayList<ResourcesPo>();

		Iterator<ResourcesPo> it = allRes.iterator();
		while (it.hasNext()) {
			ResourcesPo res = it.next();
			if (!res.getParentId().equals(resId)) {
				continue;
			}

			rtnList.add(res);
			recursiveChilds(res.getId(), rtnList, allRes);
		}

		return rtnList;
	}

	/**
	 * Scans the full list again for each node and appends matches to the shared rtnList. Each
	 * visited node therefore costs one pass over allRes.
	 */
	private void recursiveChilds(String resId, List<ResourcesPo> rtnList, List<ResourcesPo> allRes) {
		Iterator<ResourcesPo> it = allRes.iterator();
		while (it.hasNext()) {
			ResourcesPo res = it.next();
			if (!res.getParentId().equals(resId)) {
				continue;
			}

			rtnList.add(res);
			recursiveChilds(res.getId(), rtnList, allRes);
		}
	}


	/**
	 * Returns the DAO count for this system and alias. An empty id uses the overload without an
	 * id; otherwise the record's own id is passed along as well.
	 */
	@Override
	public Integer isAliasExists(ResourcesPo resources) {
		String systemId = resources.getSystemId();
		String alias = resources.getAlias();
		String resId = resources.getId();
		if (StringUtil.isEmpty(resId)) {
			return resourcesQueryDao.isAliasExists(systemId, alias);
		} else {
			return resourcesQueryDao.isAliasExists(systemId, alias, resId);
		}
	}

	/**
	 * The serial number is checked within the same system and parent. Unsaved records pass null as
	 * the id.
	 */
	@Override
	public Integer isSnExists(ResourcesPo resources) {
		String systemId = resources.getSystemId();
		String parentId = resources.getParentId();
		Integer sn = resources.getSn();
		String resId = resources.getId();
		if (StringUtil.isEmpty(resId)) {
			return resourcesQueryDao.isSnExists(systemId, parentId, sn, null);
		} else {
			return resourcesQueryDao.isSnExists(systemId, parentId, sn, resId);
		}
	}

	/**
	 * When no stored parent exists, returns an unsaved synthetic root with id "0" and parent "-1".
	 * This is the same "0" that loadXml treats as the top level.
	 */
	@Override
	public ResourcesPo getParentResourcesByParentId(String systemId, String parentId) {
		ResourcesPo parent = resourcesQueryDao.get(parentId);
		if (parent != null) {
			return parent;
		} else {
			parent = new ResourcesPo();
			parent.setId("0");
			parent.setParentId("-1");
			parent.setSn(0);
			parent.setSystemId(systemId);
			parent.setAlias("rootNode");
			parent.setDisplayInMenu("N");
			parent.setIsFolder("Y");
			parent.setIsOpen("N");
			parent.setName("系统资源");
			return parent;
		}
	}

	@Override
	public List<ResourcesPo> getByUserIdSystemId(String userId, boolean isSuper, String systemId) {
		// An empty user id yields an empty list even when isSuper is true.
		if (StringUtil.isEmpty(userId)) {
			return Collections.emptyList();
		}

		if (isSuper) {
			// Super users pass null role ids, so the list is not narrowed by role.
			return resourcesQueryDao.getByRoleIdsSystemId(null, systemId);
		} else {
			List<DefaultPartyRolePo> userRoles = roleRepository.findUserRolesByUserId(userId);
			if (BeanUtils.isEmpty(userRoles)) {
				return Collections.emptyList();
			}
			List<String> roleIds = new ArrayList<String>();
			for (DefaultPartyRolePo userRole : userRoles) {
				roleIds.add(userRole.getId());
			}
			return resourcesQueryDao.getByRoleIdsSystemId(roleIds, systemId);
		}
	}

	/**
	 * The parameters favoritesUserId and isSuper must be present in the filter. Roles are looked
	 * up even for super users, and a super user with no roles continues with an empty roleIds
	 * list.
	 */
	@Override
	public List<ResourcesPo> queryByFavorites(QueryFilter queryFilter) {
		String userId = (String) queryFilter.getParams().get("favoritesUserId");
		boolean isSuper = (Boolean) queryFilter.getParams().get("isSuper");
		List<DefaultPartyRolePo> userRoles = roleRepository.findUserRolesByUserId(userId);
		if (!isSuper && BeanUtils.isEmpty(userRoles)) {
			return Collections.emptyList();
		}

		List<String> roleIds = new ArrayList<String>();
		for (DefaultPartyRolePo userRole : userRoles) {
			roleIds.add(userRole.getId());
		}

		// The collected role ids are added to the filter's parameters before the named query
		// queryByFavorites runs.
		queryFilter.addParamsFilter("roleIds", roleIds);
		return resourcesQueryDao.queryByQueryFilter("queryByFavorites", queryFilter);
	}

	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	public List<ResourcesPo> findCheckedByUserId(String userId) {
		// Takes the resources reachable through the user's roles across all systems, then marks
		// the user's favorites among them.
		List<DefaultPartyRolePo> userRoles = roleRepository.findUserRolesByUserId(userId);
		if (BeanUtils.isEmpty(userRoles)) {
			return Collections.emptyList();
		}
		List<String> roleIds = new ArrayList<String>();
		for (DefaultPartyRolePo userRole : userRoles) {
			roleIds.add(userRole.getId());
		}
		List<ResourcesPo> allResourcesList = resourcesQueryDao.getByRoleIdsSystemId(roleIds, null);
		if (BeanUtils.isEmpty(allResourcesList)) {
			return Collections.emptyList();
		}
		List<ResourcesPo> favoritesResourcesList = resourcesQueryDao.findByKey("queryByFavorites", b().a("favoritesUserId", userId).a("roleIds", roleIds).p());
		if (BeanUtils.isEmpty(favoritesResourcesList)) {
			// With no favorites, the role resources come back unmarked.
			return allResourcesList;
		}
		Set<String> ids = new HashSet<String>();
		for (ResourcesPo po : favoritesResourcesList) {
			ids.add(po.getId());
		}
		for (ResourcesPo po : allResourcesList) {
			if (ids.contains(po.getId())) {
				// Marks the POs returned by the DAO in place, setting checked to "true" and
				// disabling their checkbox.
				po.setChecked("true");
				po.setChkDisabled(true);
			}
		}
		return allResourcesList;
	}

	@Override
	public List<ResourcesPo> findCheckedByUserId(String userId, boolean isSuper) {
		List<String> roleIds = new ArrayList<String>();
		List<ResourcesPo> allResourcesList = null;
		// Super users take findAllNotRequest, and roleIds stays empty but is still passed to the
		// favorites query.
		if (isSuper) {
			allResourcesList = resourcesQueryDao.findAllNotRequest();
		} else {
			List<DefaultPartyRolePo> userRoles = roleRepository.findUserRolesByUserId(userId);
			if (BeanUtils.isEmpty(userRoles)) {
				return Collections.emptyList();
			}
			for (DefaultPartyRolePo userRole : userRoles) {
				roleIds.add(userRole.getId());
			}
			allResourcesList = resourcesQueryDao.findNotRequestByRoleIdsSystemId(roleIds, null);
		}

		if (BeanUtils.isEmpty(allResourcesList)) {
			return Collections.emptyList();
		}

		// For example, if allResourcesList is {r1, r2, r3} and the favorites are {r2}, only r2
		// ends up checked and disabled.
		List<ResourcesPo> favoritesResourcesList = resourcesQueryDao.findByKey("queryByFavorites", b().a("favoritesUserId", userId).a("roleIds", roleIds).p());
		if (BeanUtils.isEmpty(favoritesResourcesList)) {
			return allResourcesList;
		}
		// Favorite ids go into a hash set so each resource's membership test takes constant time.
		Set<String> ids = new HashSet<String>();
		for (ResourcesPo po : favoritesResourcesList) {
			ids.add(po.getId());
		}
		for (ResourcesPo po : allResourcesList) {
			if (ids.contains(po.getId())) {
				po.setChecked("true");
				po.setChkDisabled(true);
			}
		}
		return allResourcesList;
	}

	@Override
	public List<ResourcesPo> findByUserId(String userId, boolean isSuper) {
		if (StringUtil.isEmpty(userId)) {
			return Collections.emptyList();
		}

		if (isSuper) {
			return resourcesQueryDao.findAll();
		} else {
			List<DefaultPartyRolePo> userRoles = roleRepository.findUserRolesByUserId(userId);
			if (BeanUtils.isEmpty(userRoles)) {
				return Collections.emptyList();
			}
			List<String> roleIds = new ArrayList<String>();
			for (DefaultPartyRolePo userRole : userRoles) {
				roleIds.add(userRole.getId());
			}
			return resourcesQueryDao.getByRoleIdsSystemId(roleIds, null);
		}
	}

	@Override
	public Set<String> findIDSetByUserId(String userId, boolean isSuper) {
		// The HashSet collapses duplicates, such as one resource that appears twice in the list
		// returned for the user's roles.
		List<ResourcesPo> result = findByUserId(userId, isSuper);
		Set<String> idSet = new HashSet<String>();
		Iterator<ResourcesPo> iterator = result.iterator();
		while (iterator.hasNext()) {
			ResourcesPo po = iterator.next();
			idSet.add(po.getId());
		}
		return idSet;
	}

	@Override
	public Set<String> findUrlSetByUserId(String userId, boolean isSuper) {
		List<ResourcesPo> result = findByUserId(userId, isSuper);
		Set<String> urlSet = new HashSet<String>();
		Iterator<ResourcesPo> iterator = result.iterator();
		while (iterator.hasNext()) {
			ResourcesPo po = iterator.next();
			// Resources with a blank defaultUrl add nothing to the set.
			if(StringUtil.isNotBlank(po.getDefaultUrl())){
				urlSet.add(po.getDefaultUrl());
			}
		}
		return urlSet;
	}

	@Override
	public List<ResourcesPo> getByParentIdAndSystemId(String parentId, String systemId) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		// The page is set to null before the filter goes to the inherited query, and the filters
		// match on the PARENT_ID_ and SYSTEM_ID_ columns.
		queryFilter.setPage(null);
		queryFilter.addFilter("PARENT_ID_", parentId, QueryOP.EQUAL);
		queryFilter.addFilter("SYSTEM_ID_", systemId, QueryOP.EQUAL);
		return query(queryFilter);
	}

	@Override
	public ResourcesPo getByUrl(String url) {
		// Returns the first match, or null when none exists. This relies on the DAO returning a
		// list rather than null.
		List<ResourcesPo> list = resourcesQueryDao.getResourceByUrl(url);
		if (list.size() != 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<ResourcesPo> findByUrl(String url) {
		return resourcesQueryDao.getResourceByUrl(url);
	}

	@Override
	public List<ResourcesUrl> findBySystemAliasResAlias(String systemAlias, String resAlias) {
		return resourcesQueryDao.findBySystemAliasResAlias(systemAlias, resAlias);
	}

	@Override
	public String loadXml(String subSysId, String id) throws Exception {
		if (StringUtil.isEmpty(subSysId) || StringUtil.isEmpty(id)) return "";

		ResourcesXml resourcesXml = null;
		if ("0".equals(id)) {
			List<ResourcesPo> resList = resourcesQueryDao.getBySystemIdAndParentId(subSysId, id);
			if (BeanUtils.isNotEmpty(resList)) {
				resourcesXml = new ResourcesXml();
				for (ResourcesPo res : resList) {
					resourcesXml.addResource(createResourcesXml(res));
				}
			}
		} else {
			ResourcesPo res = resourcesQueryDao.get(id);
			if (BeanUtils.isNotEmpty(res))
				resourcesXml = createResourcesXml(res);
		}

		if (BeanUtils.isEmpty(resourcesXml)) {
			return "";
		}

		return JAXBUtil.marshall(resourcesXml, ResourcesXml.class);
	}

	/**
	 * Copies the display fields, then recurses through loadSubXml, so the recursion goes as deep
	 * as the tree. Each node costs one child query.
	 */
	private ResourcesXml createResourcesXml(ResourcesPo res) {
		ResourcesXml result = new ResourcesXml(res.getName(), res.getAlias(), res.getIcon(),
				res.getIsFolder(), res.getIsOpen(), res.getDisplayInMenu(),
				res.getDefaultUrl(), res.getSn(), res.getDesc());

		List<ResourcesXml> resList = loadSubXml(res);
		if (BeanUtils.isNotEmpty(resList))
			result.setResources(resList);
		return result;
	}

	/**
	 * Returns null for a leaf, which leaves that node's resources unset instead of holding an
	 * empty list.
	 */
	private List<ResourcesXml> loadSubXml(ResourcesPo res) {
		List<ResourcesPo> resList = resourcesQueryDao.getBySystemIdAndParentId(res.getSystemId(), res.getId());
		if (BeanUtils.isEmpty(resList)) {
			return null;
		}

		List<ResourcesXml> subXmls = new ArrayList<ResourcesXml>();
		for (ResourcesPo subRes : resList) {
			subXmls.add(createResourcesXml(subRes));
		}

		return subXmls;
	}

	@Override
	public List<ResourcesPo> findNullTypeBySystemId(String subSysId) {
		return resourcesQueryDao.findNullTypeBySystemId(subSysId);
	}

	@Override
	public List<ResourcesPo> getMaxSnResources( String parentId,String systemId){
		// The DAO takes the system id first, so the arguments are swapped relative to this
		// method's signature.
		return resourcesQueryDao.getMaxSnResources(systemId,parentId);
	}
}
