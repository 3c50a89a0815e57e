/*
 * Keeps the message-to-callback registrations and the connection listeners of a user connection,
 * and leaves state lookup and availability to subclasses. Each list is guarded by its own monitor.
 * Readers copy it to an array under the lock and then work on the copy, so callbacks run without
 * the lock, and changes made during a pass do not affect it. convertToError maps any Throwable to
 * a TransferError.
 */
package com.telrebex.common.core.bl.transfer.userconnection;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.comm.CMSubscribers;
import com.telrebex.common.core.services.AbstractService;
import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.TransferError;

public abstract class UserConnectionService 
  extends AbstractService
{
  /**
   * Guarded by synchronizing on this list; holds each listener at most once.
   */
  protected final ArrayImpl m_connectionListeners;
  
  /**
   * One ConnectionCallbackHandler per register call, guarded by this list; the same message may be
   * registered more than once.
   */
  protected final ArrayImpl m_callbackHandlers;
  
  protected UserConnectionService(String name)
  {
    super(name);
    
    m_connectionListeners = new ArrayImpl();
    m_callbackHandlers = new ArrayImpl();
  }
  
  public final String getName() {
    return toString();
  }
  
  public abstract boolean isConnectionAvailable();
    
  /**
   * Uses a snapshot, so handlers registered after the copy is taken are not subscribed in this
   * call.
   */
  public final void subscribe(CMSubscribers subscribers)
  {
    ConnectionCallbackHandler[] handlers = getCallbackHandlers();
    for (int i = 0; i < handlers.length; i++)
    {
      handlers[i].subscribe(subscribers);
    }
  }
  
  private ConnectionCallbackHandler[] getCallbackHandlers()
  {
    synchronized (m_callbackHandlers)
    {
      ConnectionCallbackHandler[] handlers = 
        new ConnectionCallbackHandler[m_callbackHandlers.size()];
      
      m_callbackHandlers.copyTo(handlers);
      
      return handlers;
    }
  }
     
  public abstract ConnectionState findUserState(Credentials user);

  public abstract ConnectionState getCurrentState();
  
  public final void register(TransferMessage message, 
    UserConnectionCallback callback)
  {
    synchronized (m_callbackHandlers)
    {
      m_callbackHandlers.add(new ConnectionCallbackHandler(this,
        message, callback));
    }
  }
  
  protected final UserConnectionListener[] getConnectionListeners()
  {
    synchronized (m_connectionListeners)
    {
      UserConnectionListener[] listeners = 
        new UserConnectionListener[m_connectionListeners.size()];
      
      m_connectionListeners.copyTo(listeners);
      
      return listeners;
    }
  }
  
  /**
   * The contains check and the add run under one lock, so adding the same listener twice has no
   * effect.
   */
  public final void addConnectionListener(UserConnectionListener l) 
  {
    synchronized (m_connectionListeners)
    {
      if (!m_connectionListeners.contains(l))
      {
        m_connectionListeners.add(l);
      }
    }
  }
  
  public final void removeConnectionListener(UserConnectionListener l) 
  {
    synchronized (m_connectionListeners) {
      m_connectionListeners.remove(l);
    }
  }
  
  /**
   * Listener exceptions are not caught here, so one throwing listener stops the notification of
   * those after it.
   */
  protected final void notifyConnectionListeners(ConnectionState user, 
    boolean available)
  {
    UserConnectionListener[] listeners = getConnectionListeners();
    for (int i = 0; i < listeners.length; i++)
    {      
      listeners[i].connectionAvailable(this, user, available);
    }
  }
  
  /**
   * A UserConnectionException keeps its own error, and a WrappedException gives its error code and
   * message. Anything else gets code 1 with its message, or the class name from Platform.getClass
   * when the message is null; a NullPointerException without a message gives code 1 and
   * "java.lang.NullPointerException".
   */
  public static TransferError convertToError(Throwable t)
  {
    if (t instanceof UserConnectionException)
    {
      return ((UserConnectionException)t).getTransferError();
    }
    else if (t instanceof WrappedException)
    {
      WrappedException ex = (WrappedException)t;
      return new TransferError(ex.getError(), ex.getMessage());
    }
    else {
      return new TransferError(1, 
        t.getMessage() == null ? Platform.getClass(t).getName() :
        t.getMessage());   
    }
  }
}
