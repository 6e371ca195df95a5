/*
 * Read queries for users: one by account, and lists from a raw parameter map or a QueryFilter;
 * findDialogUserByParam pairs a map with a Page, while findRangeAllUser takes the map alone.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

import java.util.List;
import java.util.Map;

public interface PartyUserQueryDao extends IQueryDao<String, PartyUserPo> {
	PartyUserPo getByAccount(String account);

	List<PartyUserPo> findDialogUserByParam(Map<String, Object> queryParams, Page page);

	List<PartyUserPo> queryDialogUserByParam2(QueryFilter queryFilter);

	List<PartyUserPo> queryDialogUserByParam(QueryFilter queryFilter);

	List<PartyUserPo> queryUserByParam(QueryFilter queryFilter);

	List<PartyUserPo> findRangeAllUser(Map<String, Object> params);
}
