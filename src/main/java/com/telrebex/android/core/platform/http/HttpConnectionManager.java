/*
 * Queues upload and download requests and runs them on up to three HttpConnectionThread workers.
 * Each queue call adds the request and, while fewer than three workers exist, starts one more.
 * Workers take requests in order through getPendingRequest and leave the pool when the queue is
 * empty. The queue and the pool are read and changed only under the manager's lock, so a worker
 * cannot miss a request queued while it exits.
 */
package com.telrebex.android.core.platform.http;

import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;

public final class HttpConnectionManager
{
    private static final int MAX_THREAD_COUNT = 3;

    
    private Array              m_requestQueue = new Array();
    private Array              m_threadPool   = new Array(MAX_THREAD_COUNT);

    
    public synchronized HttpConnectionRequest queueUploadRequest(String url, 
                                                                 RepositoryConnection  repConn,
                                                                 ClientTransferListener listener,
                                                                 INameValue[]           requestHeaders,
                                                                 String                 fieldName, 
                                                                 String                 fileName)
    {
        HttpConnectionRequest req = new HttpConnectionRequest(url, repConn, listener, true, requestHeaders, fieldName, fileName);
        return queueRequest(req, listener, url); 
    }
    
    public synchronized HttpConnectionRequest queueDownloadRequest(String url, 
                                                                   RepositoryConnection  repConn,
                                                                   INameValue[]           requestHeaders,
                                                                   ClientTransferListener listener)
    {
        HttpConnectionRequest req = new HttpConnectionRequest(url, repConn, requestHeaders, listener, false);
        return queueRequest(req, listener, url); 
    }

    private HttpConnectionRequest queueRequest(HttpConnectionRequest req, ClientTransferListener listener, String url)
    {
        m_requestQueue.add(req);
        // A new worker is started for each request while the pool has room, even if the existing
        // workers are idle.
        int threadCount = m_threadPool.size();
        if(threadCount < MAX_THREAD_COUNT)
        {
            try            // creating or starting the thread may fail; without any thread the request is dropped
            {
                HttpConnectionThread thread = new HttpConnectionThread(this);
                m_threadPool.add(thread);
                try
                {
                    thread.start();
                }
                catch(Exception t)
                {
                    // A thread that failed to start is taken back out of the pool, so the pool
                    // size matches the running workers. The rethrow hands the failure to the outer
                    // handler.
                    m_threadPool.remove(thread);
                    throw t;
                }
            }
            catch(Exception t)
            {
                // When other workers exist they will take the request from the queue, so it is
                // kept. Only when there are none is it removed, reported as failed with a null
                // request and returned to the caller as null.
                if(threadCount == 0)
                {
                    m_requestQueue.remove(req);
                    listener.onTransferFailed(null, null, url, -1, "Thread creation failed.");
                    req = null;
                }
            }
        }
        return req; 
    }
    
    
    
    synchronized HttpConnectionRequest getPendingRequest(HttpConnectionThread thread)
    {
        // the worker leaves the pool under the same lock when it finds the queue empty,
        // so that a request added after this starts a new worker
        if (m_requestQueue.size() == 0)
        {
            threadFinished(thread);
            return null;
        }
        return (HttpConnectionRequest)m_requestQueue.remove(0);
    }
 
 
     
    synchronized void threadFinished(HttpConnectionThread thread)
    {
        m_threadPool.remove(thread);  
    }
}
