/*
 * Read DAO for resource favourites that uses only the inherited statements.
 */
package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesFavoritesPo;

public interface ResourcesFavoritesQueryDao extends IQueryDao<String, ResourcesFavoritesPo> {
}
