/*
 * MyBatis read DAO for role grants, using only the inherited statements.
 */
package com.lc.ibps.org.auth.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

import org.springframework.stereotype.Repository;

@Repository
public class RoleResourceQueryDaoImpl extends MyBatisQueryDaoImpl<String, RoleResourcePo> implements RoleResourceQueryDao {
	@Override
	public String getNamespace() {
		// This is the same namespace as the role grant write DAO, so reads and writes share one
		// mapper.
		return RoleResourcePo.class.getName();
	}
}
