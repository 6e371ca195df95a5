/*
 * Join row granting one resource to one role within a subsystem.
 */
package com.lc.ibps.org.auth.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A resource granted to a role in a subsystem.
 */
public class RoleResourcePo extends AbstractPo {
	private String roleId;
	private String resId;
	private String systemId;

	public RoleResourcePo() {
	}

	/**
	 * The id is left null here, so MyBatisDaoImpl.create assigns one on insert.
	 */
	public RoleResourcePo(String roleId, String resId, String systemId) {
		this.roleId = roleId;
		this.resId = resId;
		this.systemId = systemId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
}
