/*
 * Replaces the set of resources granted to a role within one system. The role id and system id are
 * read from the current data, the existing links for that pair are removed, and one link with a
 * new id is created for each resource id given.
 */
package com.lc.ibps.org.auth.domain;

import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceDao;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色资源域对象。
 * 
 */
@Transactional
@Scope(value = "prototype")
public class RoleResource extends AbstractDomain<String,RoleResourcePo>{
	@Resource
	private RoleResourceDao roleResourceDao;
	@Resource
	private RoleResourceQueryDao roleResourceQueryDao;

	protected void init() {
		this.setDao(roleResourceDao);
	}

	/**
	 * A null or empty resIds array still removes the role's existing links for this system and
	 * leaves it with none.
	 */
	public void updateRoleRes(String[] resIds) {
		String roleId = getData().getRoleId();
		String systemId = getData().getSystemId();
		// 先根据角色id和子系统id删除原有的角色资源信息
		roleResourceDao.deleteByRoleSystem(roleId, systemId);
		// 然后增加新的角色资源信息
		if (resIds != null && resIds.length > 0) {
			for (String resId : resIds) {
				RoleResourcePo roleRes = new RoleResourcePo(roleId, resId, systemId);
				roleRes.setId(UniqueIdUtil.getId());
				roleResourceDao.create(roleRes);
			}
		}
	}

}
