/*
 * Write interface for account limit rows, adding a delete keyed by account string rather than row
 * id.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserLimitPo;

public interface PartyUserLimitDao extends IDao<String, PartyUserLimitPo> {
	void deleteByAccount(String account);
}
