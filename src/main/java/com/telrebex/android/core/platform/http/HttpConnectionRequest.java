/*
 * Holds one upload or download job: the URL, the target repository connection, the headers, the
 * listener and, for uploads, the form field and file names. The caller and the worker thread share
 * it. The cancelled and finished flags are volatile with synchronized accessors, so each side sees
 * the other's change.
 */
package com.telrebex.android.core.platform.http;

import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;

public final class HttpConnectionRequest
{
    private INameValue[] m_headers;
    private ClientTransferListener m_listener;
    private String m_url;
    private RepositoryConnection m_connection;
    private boolean m_isUpload;

    private String                    m_fieldName; 
    private String                    m_fileName;

    private volatile boolean          m_isCancelled;
    private volatile boolean          m_isFinished;

    
    /**
     * Used for downloads, so the field and file names stay null.
     */
    HttpConnectionRequest(String url, RepositoryConnection repConn, INameValue[] headers, ClientTransferListener listener, boolean uploadFlag)
    {
        m_url         = url;
        m_connection  = repConn;
        m_headers     = headers;
        m_listener    = listener;
        m_isUpload    = uploadFlag;
    }
    
    /**
     * Used for uploads; the field and file names are later passed to FormData.addField.
     */
    public HttpConnectionRequest(String url, RepositoryConnection repConn, 
                                 ClientTransferListener listener,
                                 boolean uploadFlag, 
                                 INameValue[] requestHeaders,
                                 String fieldName,
                                 String fileName)
    {
        this(url, repConn, requestHeaders, listener, uploadFlag);
        m_fieldName = fieldName;
        m_fileName  = fileName;
    }

    public boolean isUpload()
    {
        return m_isUpload;
    }
    
    public String getUrl()
    {
        return m_url;
    }
    
    public RepositoryConnection getRepositoryConnection()
    {
        return m_connection;
    }
    
    public ClientTransferListener getListener()
    {
        return m_listener;
    }
    
    public synchronized boolean isCancelled()
    {
        return m_isCancelled;
    }
    
    /**
     * Only sets a flag. The worker checks it before starting a request and between downloaded
     * chunks, and a cancelled request is never marked finished.
     */
    public synchronized void cancel()
    {
        m_isCancelled = true;
    }
    
    public synchronized boolean isFinished()
    {
        return m_isFinished;
    }
    
    /**
     * Set by the worker after servicing, whether the transfer succeeded or failed, unless the
     * request was cancelled.
     */
    public synchronized void finish()
    {
        m_isFinished = true;
    }
    
    public INameValue[] getHeaders()
    {
        return m_headers;
    }

    
    public String getFieldName()
    {
        return m_fieldName;
    }

    public String getFileName()
    {
        return m_fileName;
    }
}
