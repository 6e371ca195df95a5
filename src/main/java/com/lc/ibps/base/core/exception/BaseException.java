package com.lc.ibps.base.core.exception;

/**
 * An unchecked business error whose message is meant for the user.
 */
public class BaseException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}
