package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Sends what sessions have queued. A session whose lock is busy goes back on the queue and is
 * tried again shortly.
 */
public class CMManagerSendThread extends CMManagerHelperThread
{
	private static final int BUSY_RETRY_DELAY = 10;

	public CMManagerSendThread(ILog log, int nMaxSessions)
	{
		super(log, "cm-send", nMaxSessions);
	}

	protected void process(CMSessionImpl sess) throws Throwable
	{
		if (sess.processSend() != CMSessionImpl.PROCESS_SERVICED)
		{
			boolean bAlone = isQueueEmpty();
			enqueue(sess);
			if (bAlone)
			{
				Platform.sleep(BUSY_RETRY_DELAY);
			}
		}
	}
}
