/*
 * Worker that drains the manager's queue. It runs each request either as an HTTP download into a
 * repository connection or as a multipart POST upload from one, reporting progress through the
 * request's listener. The current request is kept in m_request, which both service methods read. A
 * transfer normally calls onTransferStarted and then onTransferFinished or onTransferFailed. A
 * download cancelled mid-stream ends with no final callback, and an unchanged download reports
 * onTransferNoChanges before finished.
 */
package com.telrebex.android.core.platform.http;

import com.telrebex.cldc2.core.platform.OutputStreamImpl;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.core.platform.http.FormData;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpConnectionThread extends Thread
{
    private static final int BUFFER_SIZE = 4096;

    private HttpConnectionManager m_manager;
    private HttpConnectionRequest m_request;

    
    HttpConnectionThread(HttpConnectionManager manager)
    {
        super();
        m_manager = manager;
    }

    public void run()
    {
        // A null from getPendingRequest means the manager has already removed this thread from its
        // pool, so the loop ends and the thread exits.
        while(null != (m_request = m_manager.getPendingRequest(this))) 
        {
            // Cancelled requests are skipped with no listener callback.
            if(!m_request.isCancelled())
            {
                if (m_request.isUpload())
                {
                	serviceUploadRequest();
                }
                else
                {
                	serviceDownloadRequest();
                }
                // finish is called after failures too, since the service methods report errors
                // through the listener instead of throwing.
                if(!m_request.isCancelled())
                {
                    m_request.finish();
                }
            }
        }
    }
    
    private void serviceDownloadRequest()
    {
        InputStream            is        = null;
        String                 url       = null;
        ClientTransferListener listener  = null;
        RepositoryConnection   repConn   = null;
        OutputStream           fileOS    = null;
        HttpURLConnection      httpConn  = null;
        long                   repVer;
        int                    nbrRead;
        byte[]                 buffer;
        
        try
        {
            url          = m_request.getUrl();
            listener     = m_request.getListener();
            repConn      = m_request.getRepositoryConnection();
            httpConn     = (HttpURLConnection)new URL(url).openConnection();
            INameValue[] headers = m_request.getHeaders();
            if(null != headers)
            {
                //add in the request headers
                for(int i=0; i<headers.length; i++)
                {
                    httpConn.setRequestProperty(headers[i].getName(), headers[i].getValue());
                }
            }    
            // Started is reported before getResponseCode, which is where the request is actually
            // sent.
            listener.onTransferStarted(null, m_request, url);
            
            int responseCode = httpConn.getResponseCode();
            if (HttpURLConnection.HTTP_OK != responseCode)
            {
                   listener.onTransferFailed(null, m_request, url, responseCode, httpConn.getResponseMessage());
                   return;
            }
               
            // getContentLength gives -1 when the length is unknown, and getLastModified gives 0
            // when the header is missing. Both are checked below, so unknown values never count as
            // a match.
            long responseSize = httpConn.getContentLength();
            repVer         = httpConn.getLastModified();
            // skip the download when size and last-modified match the stored copy
            if ( (repConn.getSize() == responseSize) && (responseSize != -1) && (repConn.getVersion() == repVer) && (repVer !=0) )
            {
                listener.onTransferNoChanges(null, m_request, url);
                listener.onTransferFinished(null, m_request, url);
                return;
            }

            fileOS        = repConn.openOutputStream();
            is            = httpConn.getInputStream();
            buffer        = new byte[BUFFER_SIZE];
            // Cancellation is checked before each read of up to 4096 bytes, so a download stops
            // within one chunk of the cancel.
            while(!m_request.isCancelled() && (-1 != (nbrRead = is.read(buffer))))
            {
                fileOS.write(buffer,0,nbrRead);
                // Progress passes the size of this chunk, not a running total, together with the
                // full length, which is -1 when unknown.
                listener.onTransferUpdating(null, m_request, url, nbrRead, responseSize);
            }
            // A cancelled download returns without a final callback and without recording the new
            // version.
            if(m_request.isCancelled())
            {
                return;
            }
            // The version is stored only after the whole body is written, so the next request
            // compares against a complete copy.
            repConn.setVersion(repVer);
            listener.onTransferFinished(null, m_request, url);
        }
        catch(Exception t)
        {
            listener.onTransferFailed(null, m_request, url, -1, t.getMessage());
        }
        finally
        {
            // Errors while closing are only printed, so they never trigger a second listener
            // callback.
            try 
            {
                if(is != null)
                {
                    is.close();
                }
                if(httpConn != null)
                {
                    httpConn.disconnect();
                }
                if(fileOS != null)
                {
                    fileOS.close();
                }
                if(repConn != null)
                {
                    repConn.close();
                }
            } 
            catch(Throwable t) 
            {
                t.printStackTrace();
            }
        }
        
    }

    
    private void serviceUploadRequest()
    {
        HttpURLConnection con     = null; 
        String                 url       = null;
        ClientTransferListener listener  = null;
        RepositoryConnection   repConn   = null;
        
        try
        {
            url              = m_request.getUrl();
            listener         = m_request.getListener();
            repConn          = m_request.getRepositoryConnection();
            con = (HttpURLConnection)new URL(url).openConnection();
            // The headers below must be set before getOutputStream, which opens the connection.
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            INameValue[] headers = m_request.getHeaders();
            if(null != headers)
            {
                //add in the request headers
                for(int i=0; i<headers.length; i++)
                {
                    con.setRequestProperty(headers[i].getName(), headers[i].getValue());
                }
            }    
            listener.onTransferStarted(null, m_request, url);
            FormData formData = new FormData(new OutputStreamImpl(con.getOutputStream()));
            // The repository content is written as one form field under the request's field and
            // file names.
            formData.addField(m_request.getFieldName(), m_request.getFileName(), repConn.openInputStream());
            formData.finish();
            // The response code is read only after the form body is finished.
            int responseCode = con.getResponseCode();
            if (HttpURLConnection.HTTP_OK != responseCode)
            {
                listener.onTransferFailed(null, m_request, url, responseCode, con.getResponseMessage());
                return;
            }
            listener.onTransferFinished(null, m_request, url);
        }
        catch(Exception t)
        {
            listener.onTransferFailed(null, m_request, url, -1, t.getMessage());
        }
        finally
        {
            try 
            {
                if(con != null)
                {
                    con.disconnect();
                }
                if(repConn != null)
                {
                    repConn.close();
                }
            } 
            catch(Throwable t) 
            {
                t.printStackTrace();
            }
        }
        
    }

}
