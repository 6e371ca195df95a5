/*
 * Write DAO for resources that adds a change to a single resource's sn.
 */
package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;

public interface ResourcesDao extends IDao<String, ResourcesPo> {
	void updateSn(String id, int sn);
}
