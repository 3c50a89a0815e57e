package com.telrebex.cldc2.core.platform.http;

final class HttpConnectionThread extends Thread
{
	private HttpConnectionManager	m_manager;

	HttpConnectionThread( HttpConnectionManager manager )
	{
		super();

		m_manager = manager;
	}

	public void run()
	{
		// while there's a request that needs to be processed
		HttpConnectionRequest request;
		// Each worker drains the shared queue and exits when it finds it empty.
		while ( ( request = m_manager.getPendingRequest( this ) ) != null )
		{
			// double-check if the request has been cancelled
			if ( !request.isCancelled() )
			{
				// process the request
				request.process();

				// double-check if the request has been cancelled
				if ( !request.isCancelled() )
				{
					// ... and indicate that we're done
					request.finish();
				}
			}
		}
	}
}
