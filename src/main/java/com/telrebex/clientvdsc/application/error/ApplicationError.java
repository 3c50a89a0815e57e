package com.telrebex.clientvdsc.application.error;

import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * An error reported by an application service: where it happened and what was thrown.
 */
public class ApplicationError {
	/**
	 * Code of an error whose throwable carries none.
	 */
	public static final int GENERAL_ERROR = 1;

	private final String m_context;
	private final Throwable m_throwable;

	public ApplicationError(final String context, final Throwable throwable) {
		m_context = context;
		m_throwable = throwable;
	}

	/**
	 * The code of a toolkit error (WrappedException), else GENERAL_ERROR; never 0, which stands for
	 * "no error".
	 */
	public int getError() {
		if (m_throwable instanceof WrappedException && ((WrappedException) m_throwable).getError() != 0) {
			return ((WrappedException) m_throwable).getError();
		}
		return GENERAL_ERROR;
	}

	public String getErrorMessage() {
		return m_throwable == null ? m_context : m_context + ": " + Platform.toString(m_throwable);
	}

	public Throwable getThrowable() {
		return m_throwable;
	}

	public String toString() {
		return getErrorMessage();
	}
}
