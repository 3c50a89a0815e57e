/*
 * Links repository downloads and uploads to the per-user message connection held by a
 * DataTransferServiceImpl, and takes that service's name, log, properties and connection service.
 * A download becomes a DataTransferRepositoryInfoRequest in the owner's request queue and is sent
 * through addRequest. An upload only sends a RequestTransferInfoMessage to the peer and queues
 * nothing. Incoming TransferInfoMessage requests reach processRequest, which lists the children of
 * the named repository and replies. Status, stop and listing calls look up the owner's
 * ConnectionState and read or change its queue.
 */
package com.telrebex.common.core.bl.transfer;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.transfer.userconnection.ConnectionState;
import com.telrebex.common.core.bl.transfer.userconnection.TransferInfo;
import com.telrebex.common.core.bl.transfer.userconnection.TransferMessage;
import com.telrebex.common.core.bl.transfer.userconnection.UserConnectionException;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestData;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.bl.transfer.TransferException;
import com.telrebex.common.toolkit.services.RepositoryService;
import com.telrebex.common.toolkit.services.RepositoryTransferEvent;
import com.telrebex.common.toolkit.services.RepositoryTransferService;
import com.telrebex.common.toolkit.services.TransferError;

public class RepositoryTransferServiceImpl extends TransferServiceImpl
  implements RepositoryTransferService
{
  /**
   * Creates and opens repositories from a URL and the user's credentials.
   */
  private RepositoryService m_repository;
  /**
   * The owning data transfer service; processRequest sends its replies through this service's
   * send.
   */
  private DataTransferServiceImpl m_transfer;
  
  public RepositoryTransferServiceImpl(DataTransferServiceImpl transfer)
  {
    super(transfer.getService().getName() + " Repository Transfer", 
      transfer.getLog(), transfer.getProperties(), transfer.getService());
    
    m_transfer = transfer;
    m_repository = transfer.getRepositoryService();

    // This instance is its own callback for TransferInfoMessage; the two request kinds below go to
    // separate callback objects built around this service.
    register(new TransferInfoMessage(), this);
        
    register(new RequestTransferInfoMessage(), 
             new RequestTransferInfoCallback(this));
    
    register(new RequestTransferStatusMessage(), 
             new RequestTransferStatusCallback(this));
  }
  
  /**
   * Returns false without queuing anything when the owner has no connection state. A request
   * already queued for the same URL raises DuplicateTransferException, which passes through
   * because only RepositoryException is caught and wrapped.
   */
  public boolean startDownload(String token, int mode, 
    long id, Repository repository) throws TransferException 
  {
    boolean started = false;
    
    try {
      ConnectionState user = findUserState(repository.getOwner());      
      if (user != null)
      {
        checkForDuplicates(user, repository.getUrl());
        
        // addRequest reports send problems through the request (failed or suspended) rather than
        // by throwing, so started becomes true even if nothing could be sent.
        addRequest(true, user, new DataTransferRepositoryInfoRequest(token, 
          this, repository, mode, id, false));
        
        started = true;
      }
    } 
    catch(RepositoryException ex) {
      throw new TransferException(ex);
    }
    return started;
  }

  /**
   * Sends a non-reply RequestTransferInfoMessage carrying token, URL and id, and keeps no queue
   * entry. Any Throwable, including an unreachable connection, is rethrown as TransferException.
   */
  public boolean startUpload(String token, int mode, 
    long id, Repository repository) throws TransferException 
  {
    boolean started = false;
    
    try {
      ConnectionState user = findUserState(repository.getOwner());
      if (user != null)
      {
        send(user, new RequestTransferInfoMessage(token, 
          repository.getUrl(), id), false);
        
        started = true;
      }
    } 
    catch (Throwable ex) {
      throw new TransferException(ex);
    }    
    return started;
  }
  
  /**
   * Creates the repository from the URL with the user's credentials and queues it with the final
   * flag set to true, unlike startDownload. Every failure, a duplicate included, is only logged at
   * level 70, so the caller gets no result.
   */
  void requestDownload(ConnectionState user, String token, 
    int mode, long id, String url)
  {
    try {
      checkForDuplicates(user, url);
      Repository repository = m_repository.createRepository(url, 
        user.getCredentials());

      addRequest(true, user, 
        new DataTransferRepositoryInfoRequest(token, this, repository, mode, id, true));
    }
    catch (Throwable t){
      m_log.println(70, "Error while invoking remove transfer request for: " 
        + toString(), t);
    }
  }

  /**
   * Reopens the repository by URL and fires a RepositoryTransferEvent for the token to local
   * listeners. A non-null error is copied into a new TransferError from its code and message.
   */
  void updateStatus(ConnectionState user, String token, 
    String url, int status, TransferError error)
  {
    try {
      Repository repository = m_repository.openRepository(url, 
        user.getCredentials()); 
      
      if (error != null)
      {
        fireTransferEvent(token, new RepositoryTransferEvent(
          repository, status, new TransferError(error.getCode(), 
          error.getMessage())));
      }
      else {
        fireTransferEvent(token, new RepositoryTransferEvent(repository, status));
      }
    }
    catch (Throwable t){
      m_log.println(70, "Error while invoking remove transfer request for: " 
        + toString(), t);
    }
  }

  /**
   * Gives -1 when the owner has no connection state or has no queued request for this URL.
   */
  public int getDownloadStatus(Repository destination) 
    throws TransferException 
  {
    return getRequestStatus(destination.getOwner(), destination.getUrl());
  }

  /**
   * True only when a request for the URL was removed; that request is then failed with
   * TRANSFER_CANCELLED_ERROR.
   */
  public boolean stopDownload(Repository destination) 
    throws TransferException 
  {
    return stopRequest(destination.getOwner(), destination.getUrl());
  }

  /**
   * Only DataTransferRepositoryInfoRequest entries count, so other request kinds in the same queue
   * are skipped. An unknown owner yields an empty array.
   */
  public Repository[] getTransfers(Credentials owner)
  {
    UserRequestData[] requests = getRequests(owner);
    ArrayImpl transfers = new ArrayImpl();
    
    for (int i = 0; i < requests.length; i++)
    {
      UserRequestData request = requests[i];
      if (request instanceof DataTransferRepositoryInfoRequest)
      {
        DataTransferRepositoryInfoRequest dtRequest = 
          (DataTransferRepositoryInfoRequest)request;
        
        transfers.add(dtRequest.getRepository());       
      }
    }
    
    Repository[] theTransfers = new Repository[transfers.size()];
    transfers.copyTo(theTransfers);    
    
    return theTransfers;
  }
  
  public DataTransferServiceImpl getTransferService() {
    return m_transfer;
  }

  /**
   * Only TransferInfoMessage is handled; any other message ID falls through and is ignored.
   */
  protected void processRequest(ConnectionState user, 
    TransferMessage message)
  {
    switch(message.getID())
    {
      case TransferInfoMessage.MSG_ID : {
        TransferInfoMessage request = (TransferInfoMessage)message;
        TransferInfo[] tInfos = null;
        
        try 
        {                   
          RepositoryConnection[] children = 
            m_repository.openRepository(request.getTransferInfo().getUrl(), 
            user.getCredentials()).list();
          
          // Each child gives one TransferInfo with URL, version and size, in listing order; three
          // children give an array of length 3. A null listing leaves the infos array null in the
          // reply.
          if (children != null)
          {                        
            tInfos = new TransferInfo[children.length];
            for (int i = 0; i < children.length; i++)
            {
              RepositoryConnection child = children[i];
              tInfos[i] = new TransferInfo(child.getUrl(), 
                child.getVersion(), child.getSize());
            }
          }         
          
          message = new TransferInfoMessage(
            request.getTransferInfo(), tInfos);
          
          // Sent as a reply through the data transfer service.
          m_transfer.send(user, message, true);
        }
        catch (Throwable t)
        {
          // On any failure, an error reply built by convertToError is attempted. If that send also
          // fails, only the connection exception's message is logged.
          if (isPrintable(30)) {
            println(30, "Failed to send reply to:" + 
              request.getUrl(), t);
          }
            
          try {             
            send(user, new TransferInfoMessage(
              request.getTransferInfo(), 
              convertToError(t)), true);              
          }
          catch(UserConnectionException ex)
          {
            println(70,  ex.getMessage());
          }
        } 
        break;
      }
    } 
  }
  
  public boolean isTransferServiceAvailable() {
    return isConnectionAvailable();
  }
}
