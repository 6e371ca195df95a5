/*
 * Write-side repository for user records: its persistence operations are inherited from
 * MyBatisDaoImpl with String keys, and only the mapper namespace is supplied here.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

import org.springframework.stereotype.Repository;

/**
 * 用户DAO接口实现类
 *
 */
@Repository
public class PartyUserDaoImpl extends MyBatisDaoImpl<String, PartyUserPo> implements PartyUserDao {
	@Override
	public String getNamespace() {
		return PartyUserPo.class.getName();
	}
}
