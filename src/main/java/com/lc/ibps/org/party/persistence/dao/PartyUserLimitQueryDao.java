/*
 * Query interface for account limit rows over IQueryDao, with no methods of its own.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserLimitPo;

public interface PartyUserLimitQueryDao extends IQueryDao<String, PartyUserLimitPo> {
}
