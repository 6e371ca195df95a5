/*
 * Read-side repository for user limit records that adds no queries of its own and exposes only the
 * inherited MyBatisQueryDaoImpl reads under the PartyUserLimitPo namespace.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserLimitQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserLimitPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserLimitQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserLimitPo> implements PartyUserLimitQueryDao {

	@Override
	public String getNamespace() {
		return PartyUserLimitPo.class.getName();
	}
}
