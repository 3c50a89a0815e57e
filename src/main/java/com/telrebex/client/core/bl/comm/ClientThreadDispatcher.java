package com.telrebex.client.core.bl.comm;

import com.telrebex.common.core.bl.comm.CMManagerHelperThread;
import com.telrebex.common.core.bl.comm.CMSessionImpl;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * Thread that dispatches the events of the client's sessions: each time a session is enqueued,
 * one of its events goes to the handlers subscribed on it.
 */
final class ClientThreadDispatcher extends CMManagerHelperThread
{
    ClientThreadDispatcher(ILog log, int nMaxSessions)
    {
        super(log, "cm-dispatch", nMaxSessions);
    }

    protected void process(CMSessionImpl sess) throws Throwable
    {
        ((ClientTCPSession) sess).dispatchNextEvent();
    }
}
