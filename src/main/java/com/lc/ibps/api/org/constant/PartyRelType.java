package com.lc.ibps.api.org.constant;

/**
 * Kinds of party relation; the key is what the relation table stores in BIZ_.
 */
public enum PartyRelType {
	/** the user's main post: main = position, sub = user */
	MAIN_POST("mainPost"),
	/** the user heads the position: main = position, sub = user */
	PRINCIPAL("principal");

	private final String key;

	PartyRelType(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
