package com.telrebex.clientvdsc.core.bl.strings;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A strings bundle could not be read or lacks a string; carries the error code.
 */
public class StringsBundleException extends WrappedException {

	public StringsBundleException(int error) {
		super(error);
	}

	public StringsBundleException(int error, Object argument, Throwable throwable) {
		super(error, argument, throwable);
	}

	public StringsBundleException(Throwable throwable) {
		super(throwable);
	}
}
