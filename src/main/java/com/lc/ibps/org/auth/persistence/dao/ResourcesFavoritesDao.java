package com.lc.ibps.org.auth.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesFavoritesPo;

public interface ResourcesFavoritesDao extends IDao<String, ResourcesFavoritesPo> {
	void removeByResIdCreateBy(ResourcesFavoritesPo po);

	/** Sets the sn of the favourite with this resId and createBy. */
	void updateByResIdCreateBy(ResourcesFavoritesPo po);
}
