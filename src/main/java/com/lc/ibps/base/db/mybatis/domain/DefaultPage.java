package com.lc.ibps.base.db.mybatis.domain;

import com.lc.ibps.api.base.page.Page;

import org.apache.ibatis.session.RowBounds;

/**
 * A page numbered from 1, read by MyBatis as the row bounds of a statement.
 */
public class DefaultPage extends RowBounds implements Page {
	public DefaultPage(int pageNo, int pageSize) {
		super((pageNo - 1) * pageSize, pageSize);
	}
}
