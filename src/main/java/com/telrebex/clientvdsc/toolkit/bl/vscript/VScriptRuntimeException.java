/*
 * Unchecked exception wrapping an optional throwable whose Platform.toString text is appended in
 * parentheses to the message; getCause and getThrowable both return that throwable.
 */
package com.telrebex.clientvdsc.toolkit.bl.vscript;

import com.telrebex.common.toolkit.bl.WrapperException;
import com.telrebex.common.toolkit.platform.Platform;

public class VScriptRuntimeException extends RuntimeException implements
		WrapperException {

	private final Throwable m_throwable;

	/**
	 * With a null throwable the message is returned unchanged; "load failed" with a throwable
	 * rendered as "x" becomes "load failed(x)".
	 */
	private static String getMessage(String p_s, Throwable p_throwable) {
		if (p_throwable != null) {
			p_s = p_s + "(" + Platform.toString(p_throwable) + ")";
		}
		return p_s;
	}

	public VScriptRuntimeException(String p_s, Throwable p_throwable) {
		super(getMessage(p_s, p_throwable));
		m_throwable = p_throwable;
	}

	public Throwable getCause() {
		return m_throwable;
	}

	public Throwable getThrowable() {
		return m_throwable;
	}

}
