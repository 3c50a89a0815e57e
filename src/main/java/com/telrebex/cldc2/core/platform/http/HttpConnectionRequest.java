/*
 * Abstract base for an HTTP job that HttpConnectionManager queues and an HttpConnectionThread
 * runs. The subclass's process does the work on a worker thread. failed reports a request that no
 * worker could take.
 */
package com.telrebex.cldc2.core.platform.http;

import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.io.OutputConnection;

public abstract class HttpConnectionRequest
{
	/**
	 * The flags only go from false to true. A cancel on one thread is seen by the worker's checks
	 * before and after process, and the manager will not cancel a request that is already
	 * finished.
	 */
	private volatile boolean		m_isCancelled;
	private volatile boolean		m_isFinished;

	protected String			m_url;
	protected String			m_fieldName;
	protected String			m_fileName;
	protected InputConnection	m_input;
	protected OutputConnection	m_output;
	protected INameValue		m_headers[];

	protected HttpConnectionRequest( String url, String fieldName, String fileName,
		InputConnection input, OutputConnection output, INameValue[] headers )
	{
		super();

		m_url			= url;
		m_fieldName	= fieldName;
		m_fileName		= fileName;
		m_input		= input;
		m_output		= output;
		m_headers		= headers;
	}

	protected final synchronized boolean isCancelled()
	{
		return ( m_isCancelled );
	}

	protected final synchronized void cancel()
	{
		m_isCancelled = true;
	}

	protected final synchronized boolean isFinished()
	{
		return ( m_isFinished );
	}

	protected final synchronized void finish()
	{
		m_isFinished = true;
	}

	protected abstract void failed( String reason );
	protected abstract void process();
}
