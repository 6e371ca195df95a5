package com.lc.ibps.api.org.exception;

import com.lc.ibps.base.core.exception.BaseException;

/**
 * An error of the organisation model.
 */
public class OrgException extends BaseException {
	private static final long serialVersionUID = 1L;

	public OrgException(String message) {
		super(message);
	}
}
