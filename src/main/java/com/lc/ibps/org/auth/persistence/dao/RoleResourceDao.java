/*
 * Write DAO for role grants that can also remove all grants of one role in one subsystem.
 */
package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

public interface RoleResourceDao extends IDao<String, RoleResourcePo> {
	void deleteByRoleSystem(String roleId, String systemId);
}
