/*
 * Read-side repository for user records that offers a single lookup by account plus several list
 * queries for user pickers and ranges. Queries driven by a QueryFilter go through
 * queryByQueryFilter. The map-based queries hand the caller's map straight to findByKey, so its
 * keys must be those the statement reads.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户DAO接口实现类
 *
 */
@Repository
public class PartyUserQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserPo>
		implements
			PartyUserQueryDao {
	@Override
	public String getNamespace() {
		return PartyUserPo.class.getName();
	}

	@Override
	public PartyUserPo getByAccount(String account) {
		return getByKey("getByAccount", account);
	}

	@Override
	public List<PartyUserPo> findDialogUserByParam(
			Map<String, Object> queryParams, Page page) {
		return findByKey("findDialogUserByParam", queryParams, page);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam2(QueryFilter queryFilter) {
		// Despite the method name, this runs the queryDialogUserByParamOrg statement, not a second
		// copy of queryDialogUserByParam.
		return queryByQueryFilter("queryDialogUserByParamOrg", queryFilter);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam(QueryFilter queryFilter) {
		return queryByQueryFilter("queryDialogUserByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> queryUserByParam(QueryFilter queryFilter) {
		return queryByQueryFilter("queryUserByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> findRangeAllUser(Map<String, Object> params) {
		return findByKey("findRangeAllUser", params);
	}
}
