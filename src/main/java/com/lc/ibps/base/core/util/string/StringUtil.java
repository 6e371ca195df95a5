/*
 * Null-tolerant string tests; only isNotBlank treats whitespace as empty.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isNotBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}
}
