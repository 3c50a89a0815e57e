package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.LogPlatformThread;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.thread.IQueue;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Thread that serves sessions put on its queue, one at a time, until it is closed.
 */
public abstract class CMManagerHelperThread extends LogPlatformThread
{
	private final IQueue m_queue;

	protected CMManagerHelperThread(ILog log, String name, int nMaxSessions)
	{
		super(log, name);
		m_queue = Platform.createQueue(nMaxSessions);
	}

	/**
	 * Puts the session on the queue; it is served once per call.
	 */
	public void enqueue(CMSessionImpl sess) throws com.telrebex.common.toolkit.bl.comm.CMException
	{
		try
		{
			m_queue.add(sess);
		}
		catch (com.telrebex.common.toolkit.bl.InterruptedException e)
		{
			throw com.telrebex.common.toolkit.bl.comm.CMException.convertToCMException(e);
		}
	}

	/**
	 * Ends the thread: the queue is closed and the waiting thread wakes up.
	 */
	public void close()
	{
		m_queue.close();
	}

	protected final boolean isQueueEmpty()
	{
		return m_queue.isEmpty();
	}

	public void run()
	{
		for (;;)
		{
			CMSessionImpl sess;
			try
			{
				sess = (CMSessionImpl) m_queue.remove();
			}
			catch (com.telrebex.common.toolkit.bl.InterruptedException e)
			{
				break;
			}
			try
			{
				process(sess);
			}
			catch (Throwable t)
			{
				if (m_log.isPrintable(30))
				{
					m_log.println(30, "Cannot serve session " + Platform.toString(sess), t);
				}
			}
		}
		if (m_log.isPrintable(30))
		{
			m_log.println(30, "Stopped");
		}
	}

	/**
	 * Serves one session taken from the queue.
	 */
	protected abstract void process(CMSessionImpl sess) throws Throwable;
}
