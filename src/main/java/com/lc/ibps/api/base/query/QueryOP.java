package com.lc.ibps.api.base.query;

/**
 * The comparison of a column condition.
 */
public enum QueryOP {
	EQUAL
}
