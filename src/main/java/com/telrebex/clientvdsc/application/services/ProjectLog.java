package com.telrebex.clientvdsc.application.services;

import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.services.LogService;

/**
 * Log channel of one project: every line goes to the client's log service, tagged with the
 * channel name. A level is printed when the client's log prints it.
 */
public class ProjectLog implements ILog {
	private final String m_channel;
	private final LogService m_log;

	public ProjectLog(final String channel, final LogService log) {
		m_channel = channel;
		m_log = log;
	}

	public final String getChannelName() {
		return m_channel;
	}

	public final boolean isPrintable(final int level) {
		return m_log.isPrintable(level);
	}

	/**
	 * Script entry point: prints the text when the level is printable.
	 */
	public final void log(final int level, final String text) {
		if (isPrintable(level)) {
			println(level, text);
		}
	}

	public final void println(final int level, final String text) {
		m_log.println(level, "[" + m_channel + "] " + text);
	}

	public final void println(final int level, final String text, final Throwable t) {
		m_log.println(level, "[" + m_channel + "] " + text, t);
	}
}
