/*
 * Read DAO for role grants that uses only the inherited statements.
 */
package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;

public interface RoleResourceQueryDao extends IQueryDao<String, RoleResourcePo> {
}
