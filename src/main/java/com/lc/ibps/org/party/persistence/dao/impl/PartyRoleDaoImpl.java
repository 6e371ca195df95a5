/*
 * Write-side repository for role records: it inherits its persistence operations from
 * MyBatisDaoImpl with String keys and supplies only the mapper namespace.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyRoleDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;

import org.springframework.stereotype.Repository;

/**
 * 角色信息DAO接口实现类
 *
 */
@Repository
public class PartyRoleDaoImpl extends MyBatisDaoImpl<String, PartyRolePo> implements PartyRoleDao {
	@Override
	public String getNamespace() {
		return PartyRolePo.class.getName();
	}
}
