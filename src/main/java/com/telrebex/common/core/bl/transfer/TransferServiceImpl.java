/*
 * Shared base for transfer services that run over a user connection. It adds a duplicate check by
 * URL, stop-all, listener registration, and delivery of availability and transfer events. When the
 * connection comes up or goes down, UserConnectionSubscriber first resumes, requeues or suspends
 * the user's requests, and only then are TransferServiceListeners told for that user's
 * credentials. Each listener loop catches and logs a listener's Throwable, so one failing listener
 * does not stop the rest. sendRemoteEvent pushes a status message to the peer, while
 * fireTransferEvent notifies local listeners.
 */
package com.telrebex.common.core.bl.transfer;

import com.telrebex.common.core.bl.transfer.userconnection.ConnectionState;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionService;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionSubscriber;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestData;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.transfer.DuplicateTransferException;
import com.telrebex.common.toolkit.bl.transfer.TransferException;
import com.telrebex.common.toolkit.services.ServiceListener;
import com.telrebex.common.toolkit.services.TransferError;
import com.telrebex.common.toolkit.services.TransferEvent;
import com.telrebex.common.toolkit.services.TransferService;
import com.telrebex.common.toolkit.services.TransferServiceListener;

abstract class TransferServiceImpl 
  extends UserConnectionSubscriber implements TransferService
{
  protected TransferServiceImpl(String name, WrapperLog log,
    Properties properties, UserConnectionService connection)
  {
    super(name, log, properties, connection);
  }
  
  /**
   * A duplicate is any request already queued for this user under the same URL. The exception
   * carries that existing request's token.
   */
  protected void checkForDuplicates(ConnectionState user, 
    String url) throws TransferException
  {
    UserRequestData request = findRequest(user, url);
    
    if (request != null) {
      throw new DuplicateTransferException(request.getToken());
    }
  }
  
  /**
   * False only when the owner has no connection state; otherwise true, even for an empty queue.
   */
  public boolean stopAll(Credentials owner)
  {
    return stopAllRequests(owner);
  }
      
  public void addTransferServiceListener(TransferServiceListener l) {
    addServiceListener(l);
  }
  
  public void removeTransferServiceListener(TransferServiceListener l) {
    removeServiceListener(l);
  }
  
  /**
   * super runs first, so queued requests are resent or resumed before listeners hear the service
   * is available. Being final, subclasses cannot skip either step.
   */
  protected final void handleConnectionAvailable(ConnectionState user)
  {
    super.handleConnectionAvailable(user);
    fireServiceAvailableEvent(user.getCredentials());
  }
  
  /**
   * Only TransferServiceListener instances are called; other ServiceListener kinds are passed
   * over.
   */
  private void fireServiceAvailableEvent(Credentials owner) {
    for (ServiceListener listener : getListeners())
    {
      try {
        if (listener instanceof TransferServiceListener) {
          ((TransferServiceListener)listener).serviceAvailable(owner, this);          
        }
      }
      catch(Throwable t)
      {
        m_log.println(70, "Error while calling serviceAvailable for: " +
          toString(), t);
      }
    }
  }

  /**
   * super clears the queue and requeues live requests before listeners are told the service is
   * unavailable.
   */
  protected final void handleConnectionUnavailable(ConnectionState user)
  {
    super.handleConnectionUnavailable(user);
    fireServiceUnavailableEvent(user.getCredentials());
  }
  
  private void fireServiceUnavailableEvent(Credentials owner) {
    for (ServiceListener listener : getListeners())
    {
      try {
        if (listener instanceof TransferServiceListener) {
          ((TransferServiceListener)listener).serviceUnavailable(owner, this);          
        }
      }
      catch(Throwable t)
      {
        m_log.println(70, "Error while calling serviceUnavailable for: " +
          toString(), t);
      }
    }
  }

  /**
   * Does nothing when the user's connection is not valid. The error is attached only when
   * non-null, the message goes as a non-reply, and send failures are logged rather than thrown.
   */
  public void sendRemoteEvent(String token, String url, 
    ConnectionState user, int status, TransferError error)
  {
    if (user.isValidConnection())
    {
      try {
        RequestTransferStatusMessage message = new RequestTransferStatusMessage(
          token, url, status);
        
        if(error != null)
        {
          message.setError(error);
        }
        
        send(user, message, false);            
      }
      catch (Throwable t){
        m_log.println(70, "Error sending remote event: " + toString(), t);
      }
    }
  }

  /**
   * Synchronized on this service, so events fired from several threads reach listeners one at a
   * time.
   */
  public synchronized void fireTransferEvent(String token, 
    TransferEvent event)
  {
    for (ServiceListener listener : getListeners())
    {
      try {
        if (listener instanceof TransferServiceListener) {
          ((TransferServiceListener)listener).handleEvent(event, token, this);          
        }
      }
      catch(Throwable t)
      {
        m_log.println(70, "Error while calling fireTransferEvent for: " +
          toString(), t);
      }
    }
  }
}
