/*
 * Base for services that exchange TransferMessages over a UserConnectionService and track outgoing
 * work in a per-user queue fetched with user.getRequestsQueue(this), so each subscriber has its
 * own queue. The constructor registers it as a connection listener, and availability notices from
 * its own connection resume, requeue or suspend queued requests. handleReply routes received
 * messages: confirms go to continueRequestProcessing, replies go to the queued request with the
 * same URL, and others go to processRequest. A request is queued and sent by addRequest,
 * acknowledged with a TransferConfirmMessage once processReply finishes, and removed when it
 * fails.
 */
package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.core.bl.comm.CMSubscribers;
import com.telrebex.common.core.bl.transfer.TransferBlockMessage;
import com.telrebex.common.core.bl.transfer.TransferInfoMessage;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.TransferError;

public abstract class UserConnectionSubscriber 
  extends AbstractService
  implements UserConnectionListener, UserConnectionCallback
{
  /**
   * Shared empty result for an unknown user or a missing queue.
   */
  protected static final UserRequestData[] EMPTY_REQUESTS = new UserRequestData[0];
    
  protected final WrapperLog m_log;
  protected final Properties m_properties;
  protected final UserConnectionService m_connection;
  
  public UserConnectionSubscriber(String name, WrapperLog log,
    Properties properties, UserConnectionService connection)
  {
    super(name);
    
    m_log = log;
    m_properties = properties;
    m_connection = connection;
    
    // Registration happens in the base constructor, before subclass constructors run.
    connection.addConnectionListener(this);
  }
  
  /**
   * Reads an int from the DATATRANSFERSERVICE subsection. defaultValue is returned when that
   * subsection is absent, and is also passed to getInt for a missing property.
   */
  protected static int getPropertyValue(Properties properties, 
    int defaultValue, String property) 
  {
    int value = defaultValue;
    Properties props = properties.getProperties(
      "DATATRANSFERSERVICE",  false);
    
    if (props != null) {
      value = props.getInt(property, defaultValue);
    }
    
    return value;
  }
  
  public final void subscribe(CMSubscribers subscribers) 
  {
    m_connection.subscribe(subscribers);
  }
  
  protected final void register(TransferMessage message, 
    UserConnectionCallback callback)
  {
    m_connection.register(message, callback);
  }
  
  public final void connectionAvailable(UserConnectionService connection, 
    ConnectionState user, boolean available)
  {  
    onConnectionAvailable(connection, user, available);
  }
  
  /**
   * The log level depends on the message kind: 20 for a confirm, 50 for an info or a last block,
   * 30 otherwise.
   */
  public final void handleReply(ConnectionState user, 
    int type, TransferMessage message)
  {
    int printLevel;
    if (message instanceof TransferConfirmMessage) {
      printLevel = 20;
    }
    else if (message instanceof TransferInfoMessage) {
      printLevel = 50;
    }
    else if (message instanceof TransferBlockMessage && 
      ((TransferBlockMessage)message).getData().isLast())
    {
      printLevel = 50;
    }
    else {
      printLevel = 30;
    }
    
    if (isPrintable(printLevel))
    {
      println(printLevel, "<<<<<(" + UserCallbackTypes.toString(type) + ")" 
        + Platform.toString(message));
    }
    
    if (type == UserCallbackTypes.RECEIVED)
    {
      if (message.getID() == TransferConfirmMessage.MSG_ID)
      {
        continueRequestProcessing(user, message); 
      } 
      else if (message.isReply())
      {
        // A reply with no queued request for its URL is dropped.
        UserRequestData request = user.getRequestsQueue(this)
          .findRequest(message.getUrl());
        
        if (request != null) {
          handleReply(user, message, request);
        }        
      }
      else {       
        processRequest(user, message);
      }
    }
    else if (type == UserCallbackTypes.BOUNCED)
    {    
      if (isPrintable(30)) {
        println(30, "Bounced message:" 
          + Platform.toString(message));
      }
      
      // A bounced confirm is only logged. Any other bounced message fails and removes the matching
      // request with TRANSFER_UNREACHABLE_ERROR, and does nothing if none matches.
      if (message.getID() != TransferConfirmMessage.MSG_ID)
      {
        handleFailed(user, user.getRequestsQueue(this).findRequest(
          message.getUrl()), TransferError.TRANSFER_UNREACHABLE_ERROR);
      }
    }    
  }
  
  /**
   * Hook for received confirm messages; it does nothing unless overridden.
   */
  protected void continueRequestProcessing(ConnectionState user,
    TransferMessage message) {}
  
  protected final void onConnectionAvailable(UserConnectionService connection, 
    ConnectionState user, boolean available) 
  {
    // Notices from any other connection service are ignored.
    if (m_connection == connection)
    {
      if (available)
      {
        handleConnectionAvailable(user);      
      }
      else {
        handleConnectionUnavailable(user);
      }
    }
  }
  
  private void removeRequest(ConnectionState user, String id) {
    user.getRequestsQueue(this).removeRequest(id);    
  }
  
  private boolean addRequest(ConnectionState user, UserRequestData request) {
    return user.getRequestsQueue(this).addRequest(request);
  }
  
  /**
   * Expired requests fail with TRANSFER_EXPIRED_ERROR and are removed, and the rest are sent again
   * with add=false, which skips queuing and calls resumed on success. For a queue holding expired
   * A and live B, A is failed and removed while B is resent and resumed.
   */
  protected void handleConnectionAvailable(ConnectionState user)
  {
    UserRequestData[] requests = getRequests(user);
    
    for (int i = 0; i < requests.length; i++)
    {
      UserRequestData request = requests[i];
      
      if (request.isExpired()) {
        request.failed(TransferError.TRANSFER_EXPIRED_ERROR, user);
        removeRequest(user, request.getRequestUrl());       
      }
      else {
        addRequest(false, user, request);
      }
    }
  }
  
  /**
   * The queue is emptied first so that addRequest(true) can put each live request back without
   * being rejected as a duplicate. While the connection stays invalid, mode 1 requests then fail
   * and are removed, and others are suspended. Expired requests are failed and not requeued.
   */
  protected void handleConnectionUnavailable(ConnectionState user)
  {
    UserRequestsQueue queue = user.getRequestsQueue(this);
    
    UserRequestData[] requests = queue.clearRequests();
    for (int i = 0; i < requests.length; i++)
    {
      UserRequestData request = requests[i];      
      
      if (request.isExpired()) {
        request.failed(TransferError.TRANSFER_EXPIRED_ERROR, user);
      }
      else {
        addRequest(true, user, request);
      }
    }
  }

  protected final UserRequestData[] getRequests(Credentials owner)
  {
    ConnectionState user = findUserState(owner);
    
    return user == null ? EMPTY_REQUESTS : getRequests(user);
  }
  
  /**
   * A null queue gives an empty array.
   */
  protected final UserRequestData[] getRequests(ConnectionState user) 
  {
    UserRequestsQueue queue = user.getRequestsQueue(this);
    
    return queue != null ? queue.getRequests() : EMPTY_REQUESTS;
  }
  
  protected final int getRequestStatus(Credentials owner, String id) 
  {
    ConnectionState user = findUserState(owner);
    
    return user == null ? -1 : getRequestStatus(user, id);
  }
  
  protected final UserRequestData findRequest(ConnectionState user, String id) {
    return user.getRequestsQueue(this).findRequest(id);
  }
  
  protected final int getRequestStatus(ConnectionState user, String id)
  {
    UserRequestData request = user.getRequestsQueue(this).findRequest(id);
    
    return request == null ? -1 : request.getStatus();
  }
  
  protected final boolean stopRequest(Credentials owner, String id) 
  {
    ConnectionState user = findUserState(owner);
    
    return user != null && stopRequest(user, id);
  }
  
  /**
   * Removing before failing means a request can only be cancelled once.
   */
  protected final boolean stopRequest(ConnectionState user, String id) 
  {
    boolean stopped = false;
    
    UserRequestData request = user.getRequestsQueue(this).removeRequest(id);   
        
    if (request != null)
    {
      request.failed(TransferError.TRANSFER_CANCELLED_ERROR, user);
      stopped = true;
    }
    
    return stopped;
  }
  
  protected final ConnectionState findUserState(Credentials owner) 
  {
    return m_connection.findUserState(owner);
  }
  
  /**
   * True whenever the owner has a connection state, even if nothing was queued.
   */
  protected final boolean stopAllRequests(Credentials owner)
  {
    boolean stopped = false;
    
    ConnectionState user = findUserState(owner);
    if (user != null)
    {
      stopAllRequests(user);
      
      stopped = true;
    }
    
    return stopped;
  }
  
  protected final void stopAllRequests(ConnectionState user)
  {
    UserRequestData[] requests = user.getRequestsQueue(this).clearRequests();
    
    for (int i = 0; i < requests.length; i++)
    {      
      requests[i].failed(TransferError.TRANSFER_CANCELLED_ERROR, user);
    }
  }
  
  /**
   * With add=true the request is queued first; if the queue refuses it as a duplicate, it fails
   * with TRANSFER_DUPLICATE_REQUEST and nothing is sent. On a valid connection the message goes as
   * a non-reply, then started or resumed is called. A send failure fails and removes the request.
   */
  public final void addRequest(boolean add, ConnectionState user,
    UserRequestData request)
  { 
    TransferMessage message = request.getMessage();
    try
    {
      if (add && !addRequest(user, request))
      {
        request.failed(TransferError.TRANSFER_DUPLICATE_REQUEST, user);
      }
      else if (user.isValidConnection())
      {     
        send(user, message, false);
        
        if (add) {        
          request.started(user);
        }
        else {
          request.resumed(user);
        }
      }
      else {
        // Without a valid connection, mode 1 requests fail and are removed, while other modes are
        // suspended and stay queued.
        if (request.getMode() == 1)
        {
          handleFailed(user, request, 
            TransferError.TRANSFER_UNREACHABLE_ERROR);
        }
        else {
          request.suspended(user);
        }
      }
    }
    catch(UserConnectionException ex)
    {
      handleFailed(user, request, ex.getTransferError());
    }   
  }
  
  public final boolean isConnectionAvailable() {
    return m_connection.isConnectionAvailable();
  }
  
  /**
   * The reply flag is set on the message before sending. An invalid connection raises
   * TRANSFER_UNREACHABLE_ERROR, other exceptions are wrapped through convertToError, and logging
   * happens only after a successful send.
   */
  public final void send(ConnectionState user, TransferMessage message, 
    boolean reply) throws UserConnectionException
  {
    try {
      if (user.isValidConnection())
      {
        message.setReply(reply);
        user.getCMSession().send(message);
        
        int printLevel;
        if (message instanceof TransferConfirmMessage) {
          printLevel = 20;
        }
        else if (message instanceof TransferInfoMessage) {
          printLevel = 50;
        }
        else if (message instanceof TransferBlockMessage && 
          ((TransferBlockMessage)message).getData().isLast())
        {
          printLevel = 50;
        }
        else {
          printLevel = 30;
        }
        
        if (isPrintable(printLevel))
        {
          println(printLevel, ">>>>>(SEND)" + Platform.toString(message));
        }
      }
      else {
        throw new UserConnectionException(
          TransferError.TRANSFER_UNREACHABLE_ERROR);
      }
    }
    catch (Exception t) {
      if (t instanceof UserConnectionException) {
        throw (UserConnectionException)t;
      } else {
        throw new UserConnectionException(convertToError(t));      
      }
    }
  }
  
  /**
   * A null request, such as a bounce with no match, is ignored.
   */
  private void handleFailed(ConnectionState user, UserRequestData request,
    TransferError error)
  {
    if (request != null)
    {
      request.failed(error, user);
      removeRequest(user, request.getRequestUrl());  
    }
  }
  
  /**
   * The request stays queued only when processReply returns false, after a TransferConfirmMessage
   * is sent. On a failed message, expiry or a WrappedException it is failed, and the finally block
   * removes it.
   */
  private void handleReply(ConnectionState user, TransferMessage message, 
    UserRequestData request)
  {    
    boolean requestInProgress = true;
    
    try
    {
      try
      {
        if (message.isFailed())
        {        
          request.failed(message.getError(), user);
        }
        else if (request.isExpired())
        {
          request.failed(TransferError.TRANSFER_EXPIRED_ERROR, user);
        }
        else {
          requestInProgress = request.processReply(user, message);
          if (!requestInProgress) {
            send(user, new TransferConfirmMessage(
              message.getTransferInfo()), false);
          }
        }
        
        if (!requestInProgress) return;
      }
      catch (WrappedException t)
      {
        println(70, "Exception during data transfer:", t);       
        request.failed(convertToError(t), user);      
      }
    }
    finally
    {
      if (requestInProgress) removeRequest(user, request.getRequestUrl());
    }
  }
  
  public final boolean isPrintable(int level) {
    return m_log.isPrintable(level);
  }
  
  /**
   * Each log line is prefixed with the connection service's name.
   */
  public final void println(int level, String message) {
    m_log.println(level, m_connection.getName() + ": " + message);
  }
  
  public final void println(int level, String message, Throwable t) {
    m_log.println(level, m_connection.getName() + ": " + message, t);
  }
  
  public static TransferError convertToError(Throwable ex) {
    return UserConnectionService.convertToError(ex);
  }
  
  /**
   * Receives every RECEIVED message that is neither a confirm nor a reply.
   */
  protected abstract void processRequest(ConnectionState user, 
    TransferMessage message);
}
