/*
 * Supplies the JDK core platform to tests through CorePlatformRegistry. The format, connection,
 * persistence and character-scan methods throw UnsupportedOperationException. Tests call install
 * before touching code that uses the platform.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.core.bl.PersistentObject;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.ExternalConnection;

/**
 * The JDK core platform for the core tests; what the device platform adds (formats, files) is
 * not needed there.
 */
public final class CoreTestPlatform extends com.telrebex.j2sebasic.core.platform.CorePlatformImpl {

	/**
	 * Made on the first install and kept for the rest of the run.
	 */
	private static CoreTestPlatform s_instance;

	/**
	 * Registers the platform once per test run.
	 */
	public static synchronized void install() {
		// Synchronized and lazy, so concurrent first calls still make only one instance. The
		// registry is set on every call, so a later install puts this platform back even if
		// another was registered in between.
		if (s_instance == null) {
			s_instance = new CoreTestPlatform();
		}
		CorePlatformRegistry.setPlatform(s_instance);
	}

	/**
	 * Returns the exception rather than throwing it, so each stub can write throw unsupported()
	 * and still compile as ending the method.
	 */
	private static UnsupportedOperationException unsupported() {
		return new UnsupportedOperationException("not in the core tests");
	}

	public void printStackTrace(Throwable e, boolean full) {
		// The full flag is ignored; the whole trace always goes to standard error.
		e.printStackTrace();
	}

	public int indexOfNonDigit(String str, int offs) {
		throw unsupported();
	}

	public int indexOfNonLetter(String str, int offs) {
		throw unsupported();
	}

	public int indexOfNonLetterOrDigit(String str, int offs) {
		throw unsupported();
	}

	public IFormat createTimestampFormat(String str, boolean utc) {
		throw unsupported();
	}

	public IFormat createDateFormat(String str, boolean utc) {
		throw unsupported();
	}

	public IFormat createTimeFormat(String str, boolean utc) {
		throw unsupported();
	}

	public IFormat createIntegerFormat(String str) {
		throw unsupported();
	}

	public IFormat createFloatFormat(String str) {
		throw unsupported();
	}

	public IFormat createCurrencyFormat(String str) {
		throw unsupported();
	}

	public IFormat createMessageFormat(String str) {
		throw unsupported();
	}

	public IFormat createBooleanFormat(String str) {
		throw unsupported();
	}

	public int compareStringsIgnoreCase(String s1, String s2) {
		// Delegates to String.compareToIgnoreCase, which gives a negative, zero or positive
		// result.
		return s1.compareToIgnoreCase(s2);
	}

	public boolean compressWrappedException() {
		return false;
	}

	public Connection createConnection(String path) {
		throw unsupported();
	}

	public ExternalConnection createExternalConnection(String path) {
		throw unsupported();
	}

	public PersistentObject getPersistentObject(String scope, boolean shared) {
		throw unsupported();
	}
}
