/*
 * MyBatis write DAO for role grants, bound to the RoleResourcePo mapper namespace.
 */
package com.lc.ibps.org.auth.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import org.springframework.stereotype.Repository;

@Repository
public class RoleResourceDaoImpl extends MyBatisDaoImpl<String, RoleResourcePo> implements RoleResourceDao {
	@Override
	public String getNamespace() {
		return RoleResourcePo.class.getName();
	}

	@Override
	public void deleteByRoleSystem(String roleId, String systemId) {
		// Deletes by role and subsystem rather than by id, so one call can remove many rows;
		// grants of the same role in other subsystems are left alone.
		this.deleteByKey("deleteByRoleSystem", b().a("roleId", roleId).a("systemId", systemId).p());
	}
}
