package com.telrebex.cldc2.core.platform.http;

import com.telrebex.common.toolkit.bl.Array;

/**
 * Requests wait in a FIFO queue served by at most MAX_THREAD_COUNT worker threads.
 */
public final class HttpConnectionManager
{
	private static final int MAX_THREAD_COUNT	= 3;
	private Array		m_requestQueue;
	private Array		m_threadPool;

	public HttpConnectionManager()
	{
		super();

		m_requestQueue	= new Array();
		m_threadPool	= new Array( MAX_THREAD_COUNT );
	}

	/**
	 * Returns the request, or null when it was failed because no worker could run it.
	 */
	public synchronized HttpConnectionRequest add( HttpConnectionRequest request )
	{
		// enqueue the request
		m_requestQueue.add( request );

		// check if another thread should be created
		int size = m_threadPool.size();
		if ( size < MAX_THREAD_COUNT )
		{
			try
			{
				// create a new thread
				HttpConnectionThread thread = new HttpConnectionThread( this );

				// insert it into the thread pool
				m_threadPool.add( thread );

				// try to start the thread
				try
				{
					thread.start();
				}
				catch ( Exception ex )
				{
					// if it failed to start, remove it again
					m_threadPool.remove( thread );
					throw ex;
				}
			}
			catch ( Exception ex )
			{
				// if no threads are running
				if ( size == 0 )
				{
					// if we get here, the request will never be processed
					// so eliminate it and fail the request
					m_requestQueue.remove( request );
					request.failed( "Thread creation failed." );
					request = null;
				}
			}
		}

		return ( request );
	}

	synchronized HttpConnectionRequest getPendingRequest( HttpConnectionThread thread )
	{
		// Null means the queue is empty, which ends the worker loop; the worker leaves the pool
		// under the same lock, so that a request added after this starts a new worker.
		if ( m_requestQueue.size() == 0 )
		{
			threadFinished( thread );
			return ( null );
		}
		return ( ( HttpConnectionRequest )m_requestQueue.remove( 0 ) );
	}

	synchronized void threadFinished( HttpConnectionThread thread )
	{
		m_threadPool.remove( thread );
	}

	/**
	 * Only sets the cancel flag; returns false when the request is already cancelled or finished.
	 */
	public synchronized boolean cancel( HttpConnectionRequest request )
	{
		boolean cancelled;
		if ( cancelled = ( !( request.isCancelled() || request.isFinished() ) ) )
		{
			request.cancel();
		}
		return ( cancelled );
	}
}
