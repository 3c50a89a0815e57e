/*
 * Provides the client-side user connection service, which stands as its own connection state for
 * whatever credentials are asked about. It keeps two maps. One holds a requests queue for each
 * subscriber, created on first request. The other holds a TransferState for each transfer id,
 * created on demand and cleaned up when removed. Each map is guarded by synchronizing on the map
 * itself, so lookups, inserts and cleanup on the same map never interleave. Subclasses supply
 * subscriber registration and the credentials.
 */
package com.telrebex.client.core.services.transfer.userconnection;

import com.telrebex.common.core.bl.transfer.userconnection.ConnectionState;
import com.telrebex.common.core.bl.transfer.userconnection.TransferState;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionService;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionSubscriber;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestsQueue;
import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.platform.Platform;

public abstract class ClientUserConnectionService extends UserConnectionService implements ConnectionState
{
  // ///////////////////////////////////////////////////// Const / Var //////////////////////////////////////////////
  protected final IHashtable m_queues = Platform.createHashtable();
  /**
   * Keyed by transfer id; values are TransferState objects that this class creates and calls
   * cleanup on when they leave the map.
   */
  protected final IHashtable m_transferStates = Platform.createHashtable();

  // //////////////////////////////////////////////////// Properties ////////////////////////////////////////////////
  /**
   * Registers a subscriber for transfer status changes
   * 
   * @param listener the subscriber
   */
  public abstract void register(UserConnectionSubscriber listener);

  @Override
  public abstract Credentials getCredentials();

  @Override
  public UserRequestsQueue getRequestsQueue(UserConnectionSubscriber listener)
  {
    // The containsKey check and the insert share one lock, so two threads asking for the same
    // subscriber end up with the same queue instead of two.
    synchronized (m_queues)
    {
      UserRequestsQueue queue;
      if (m_queues.containsKey(listener))
      {
        queue = (UserRequestsQueue) m_queues.getItem(listener);
      }
      else
      {
        queue = new ClientUserRequestsQueue();
        // This class never removes entries, so the queue stays for as long as this service lives.
        m_queues.putItem(listener, queue);
      }
      return queue;
    }
  }

  @Override
  public ConnectionState getCurrentState()
  {
    // The service is its own ConnectionState, so there is one state whatever the caller is.
    return this;
  }

  @Override
  public ConnectionState findUserState(Credentials creds)
  {
    // The credentials are ignored: every lookup returns the same single state as getCurrentState.
    return this;
  }

  /**
   * Returns the state of the given transfer, creating it if it does not exist yet.
   * 
   * @param id transfer id.
   */
  @Override
  public TransferState getTransferState(String id)
  {
    // Lookup and insert happen under one lock, so concurrent callers with the same id share a
    // single TransferState.
    synchronized (m_transferStates)
    {
      TransferState state = (TransferState) m_transferStates.getItem(id);
      if (state == null)
      {
        state = new TransferState();
        m_transferStates.putItem(id, state);
      }
      return state;
    }
  }

  @Override
  public void cleanupTransferState(String id)
  {
    synchronized (m_transferStates)
    {
      // The state is removed before cleanup, so a later getTransferState with this id creates a
      // fresh state; an unknown id does nothing.
      TransferState state = (TransferState) m_transferStates.remove(id);
      if (state != null)
      {
        state.cleanup();
      }
    }
  }

  @Override
  public void cleanupAllTransferStates()
  {
    // Holding the lock for the whole loop stops new states from being added between the cleanups
    // and the clear.
    synchronized (m_transferStates)
    {
      for (IEnumeration e = m_transferStates.elements(); e.hasMoreElements();)
      {
        ((TransferState) e.nextElement()).cleanup();
      }
      m_transferStates.clear();
    }
  }

  // ///////////////////////////////////////////////// Object Initialization ////////////////////////////////////////

  protected ClientUserConnectionService(String channelName)
  {
    super(channelName);
  }
}
