/*
 * Fluent builder for the named-parameter maps passed to MyBatis statements.
 */
package com.lc.ibps.base.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a parameter map: b().a(key, value).a(...).p().
 */
public class MapBuilder {
	private final Map<String, Object> map = new HashMap<String, Object>();

	public MapBuilder a(String key, Object value) {
		// A repeated key replaces the earlier value, as HashMap.put does.
		map.put(key, value);
		return this;
	}

	public Map<String, Object> p() {
		return map;
	}
}
