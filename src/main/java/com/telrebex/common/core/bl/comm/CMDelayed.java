package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A one-shot task of a session on the manager's timer. When it fires it takes the session lock
 * and runs unless the session is closed by then; scheduling again replaces a pending run.
 */
abstract class CMDelayed implements IRunnable
{
	protected final CMSessionImpl m_session;
	private final long m_handle;

	CMDelayed(CMSessionImpl session)
	{
		m_session = session;
		m_handle = Platform.createUID();
	}

	final void schedule(int nDelayMs)
	{
		m_session.m_mgr.m_timer.schedule(m_handle, this, nDelayMs < 0 ? 0 : nDelayMs);
	}

	final void cancel()
	{
		m_session.m_mgr.m_timer.cancel(m_handle);
	}

	public final void run()
	{
		try
		{
			m_session.m_lock.acquire();
		}
		catch (com.telrebex.common.toolkit.bl.InterruptedException e)
		{
			return;
		}
		try
		{
			if (m_session.isUsable())
			{
				fire();
			}
		}
		catch (Throwable t)
		{
			if (m_session.m_log.isPrintable(60))
			{
				m_session.m_log.println(60, "Delayed task failed", t);
			}
		}
		finally
		{
			m_session.m_lock.release();
		}
	}

	/**
	 * Runs under the session lock.
	 */
	abstract void fire();
}
