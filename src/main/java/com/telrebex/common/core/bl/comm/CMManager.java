package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMSession;

/**
 * Communication manager: owns the sessions and the threads that serve them.
 */
public interface CMManager
{
	void enable() throws CMException;

	void shutdown();

	CMSession[] getAllSessions();

	CMSession[] getSessionsByCMLink(CMLink link);
}
