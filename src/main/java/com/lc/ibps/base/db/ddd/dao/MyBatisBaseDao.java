package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.core.util.MapBuilder;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * What the read and the write MyBatis DAOs share: the session and the statement namespace.
 */
abstract class MyBatisBaseDao {
	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	/** The mapper namespace, the entity class's full name. */
	public abstract String getNamespace();

	protected String statement(String key) {
		return getNamespace() + "." + key;
	}

	protected MapBuilder b() {
		return new MapBuilder();
	}
}
