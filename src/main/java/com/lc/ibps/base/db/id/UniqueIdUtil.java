package com.lc.ibps.base.db.id;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Unique numeric ids of 16 digits: the start time in milliseconds times 1000, counted up. They
 * hold no '.', so paths can join them with it.
 */
public class UniqueIdUtil {
	private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis() * 1000);

	public static String getId() {
		return String.valueOf(LAST.incrementAndGet());
	}
}
