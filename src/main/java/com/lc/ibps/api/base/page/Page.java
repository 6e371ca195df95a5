package com.lc.ibps.api.base.page;

/**
 * A page of rows: the offset of its first row and the number of rows it holds.
 */
public interface Page {
	int getOffset();

	int getLimit();
}
