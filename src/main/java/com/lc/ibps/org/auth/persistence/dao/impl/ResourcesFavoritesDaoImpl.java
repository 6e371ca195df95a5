/*
 * MyBatis write DAO for resource favourites, bound to the ResourcesFavoritesPo mapper namespace.
 */
package com.lc.ibps.org.auth.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.org.auth.persistence.dao.ResourcesFavoritesDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesFavoritesPo;

import org.springframework.stereotype.Repository;

@Repository
public class ResourcesFavoritesDaoImpl extends MyBatisDaoImpl<String, ResourcesFavoritesPo> implements ResourcesFavoritesDao {
	@Override
	public String getNamespace() {
		return ResourcesFavoritesPo.class.getName();
	}

	@Override
	public void removeByResIdCreateBy(ResourcesFavoritesPo po) {
		// The whole entity is the parameter; the statement selects the rows by its resId and
		// createBy, not by id.
		this.deleteByKey("removeByResIdCreateBy", po);
	}

	@Override
	public void updateByResIdCreateBy(ResourcesFavoritesPo po) {
		// The sn to write travels in the same entity as the resId and createBy that pick the row.
		this.updateByKey("updateByResIdCreateBy", po);
	}
}
