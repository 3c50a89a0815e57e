package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.client.core.bl.repository.ExternalFileRepositoryEntry;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.client.toolkit.services.transfer.ClientTransfer;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.RepositoryConnectionTransferEvent;
import com.telrebex.common.toolkit.services.RepositoryTransferEvent;
import com.telrebex.common.toolkit.services.TransferError;
import com.telrebex.common.toolkit.services.TransferEvent;
import com.telrebex.common.toolkit.services.TransferService;

/**
 * Base class for application transfers backed by a local "file://" repository.
 * Transfer service events and client transfer callbacks are turned into
 * ApplicationTransferEvent objects that are fired on the UI thread.
 *
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public class ApplicationTransfer extends ApplicationService implements ClientTransfer, ApplicationTransferCallback {

  //#region Fields
  //--------------------------------------------------------------------------------------------------

  protected final ProjectLog m_log;
  protected final UIApplication m_application;
  protected final Client    m_client;
  /**
   * The application ID is part of the repository URL and of failure log lines.
   */
  private   final String       m_id;
  protected final String       m_url;
  protected final Repository   m_repository;
  /**
   * Written by the service callbacks and read without a lock, so volatile makes each write visible
   * to readers on other threads.
   */
  protected volatile boolean   m_available;
  //#endregion

  //#region Constructors
  //--------------------------------------------------------------------------------------------------

  public ApplicationTransfer(final UIApplication application, final String urlPrefix, final String urlSuffix) throws RepositoryException, ClientDataServiceException {
    m_log   = application.getLog();
    m_application = application;
    m_client    = (Client)application.getClient();
    m_id        = application.getApplicationID();
    final StringBuffer buf = new StringBuffer("file://");
    buf.append(urlPrefix);
    buf.append(m_id);
    if (urlSuffix != null) {
      buf.append('.');
      buf.append(urlSuffix);
    }
    m_url                   = buf.toString();
    // The repository is opened with the current user's credentials. A failure here makes the
    // constructor throw and no instance is created.
    m_repository            = m_client.getRepositoryService().createRepository(m_url, m_client.getClientService().getUserCredentials());
  }
  //#endregion

  //#region Listener Methods
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  transferListener                listener to be added
   */
  @Override
  public final void addListener(final ClientTransferListener transferListener) {
    // Listeners are kept by ApplicationService and receive events through fireEvent.
    addServiceListener(transferListener);
  }

  /**
   *@param  transferListener                listener to be removed
   */
  @Override
  public final void removeListener(final ClientTransferListener transferListener) {
    removeServiceListener(transferListener);
  }
  //#endregion

  //#region Methods ClientTransferListener service callback method
  //--------------------------------------------------------------------------------------------------

  /**
   *@return                                 the availability status of the transfer
   */
  public boolean   isAvailable() {
    return m_available;
  }

  /**
   * called when the transfer service becomes available
   */
  @Override
  public final void serviceAvailable(final Credentials credentials, final TransferService transferService) {
    // The flag is set before the event is queued, so a listener calling isAvailable sees the new
    // value.
    m_available = true;
    notifyTransferAvailable();
  }

  /**
   * called when the transfer service becomes unavailable
   */
  @Override
  public final void serviceUnavailable(final Credentials credentials, final TransferService transferService) {
    // The flag is cleared before the event is queued, so a listener calling isAvailable sees the
    // new value.
    m_available = false;
    notifyTransferNotAvailable();
  }
  //#endregion

  //#region Methods
  //--------------------------------------------------------------------------------------------------
  protected static String createToken() {
    // A new UID per call, so each transfer gets a distinct token.
    return Platform.toString(Platform.createUID());
  }

  /**
   *@return                                 names of all entries in the repository, relative to its URL
   */
  public final List list() {
    // Never null: a failed or null listing gives an empty list.
    final List    listRet       = new List();
    try {
      final RepositoryConnection[] listConn = m_repository.list();
      if (listConn != null) {
        final int lengthURL = m_url.length() + 1;
        for (int i = 0; i < listConn.length; i++) {
          final String  url = listConn[i].getUrl();
          listRet.getArray().add(url.substring(lengthURL));
        }
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to list repository." + m_id, e);
      }
    }
    return listRet;
  }

  /**
   *@return false only if any exception occurred
   */
  public final boolean removeAll() {
    boolean        isRemoved     = false;
    try {
      // removeAll reports true only when this call does not throw.
      m_repository.removeAll();
      isRemoved = true;
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to removeAll in repository." + m_id, e);
      }
      isRemoved = false;
    }
    return isRemoved;
  }

  /**
   *@param  file                            to be removed from repositories
   *@return                                 success status of the operation
   */
  public final boolean remove(final String file) {
    boolean        isRemoved     = false;
    try {
      final String url = m_url + "/" + file;
      // The result comes from the repository; any exception gives false.
      isRemoved = m_repository.remove(url);
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "Cannot access repository to remove document: " + file, e);
      }
      isRemoved = false;
    }
    return isRemoved;
  }

  /**
   *@param  file                            to be checked
   *@return                                 true only if the document exists in the repository
   */
  public final boolean exists(final String file) {
    boolean        exists        = false;
    try {
      final String url = m_url + "/" + file;
      exists = m_repository.exists(url);
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "Cannot access repository to determine whether document exists: " + file, e);
      }
      exists = false;
    }
    return exists;
  }


  /**
   *@param  file document name for the call
   *@return  true if the document exists and has a version other than -1
   */
  public final boolean hasData(final String file) {
    boolean        hasData       = false;
    try {
      final String url        = m_url + "/" + file;
      // Existence is checked first so open is only called on an entry that exists.
      final boolean  isFile       = m_repository.exists(url);
      if (isFile) {
        final RepositoryConnection con = m_repository.open(url);
        final long version    = con.getVersion();
        // An entry with version -1 counts as having no data.
        if (version != -1) {
          hasData = true;
        }
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "Cannot access repository to determine whether document has data: " + file, e);
      }
    }
    return hasData;
  }
  //#endregion

  //#region Methods Transfer Service listener methods
  //--------------------------------------------------------------------------------------------------

  /**
   * maps the event state (0 started, 1 resumed, 2 suspended, 3 failed, 4 finished, 5 no changes,
   * 6 removing or finished with errors, 7 updating) to the matching notification
   *@param  transferEvent                   the transfer event
   *@param  token                           token of the transfer
   *@param  transferService                 the service sending the event
   */
  @Override
  public final void handleEvent(final TransferEvent transferEvent, final String token, final TransferService transferService) {
    // The state is read once. Connection events and repository events map it differently: 6 means
    // removing for a document but finished with errors for a repository, 7 is handled only for
    // documents, and any other value is ignored.
    final int transferState  = transferEvent.getEvtState();
    if (transferEvent instanceof RepositoryConnectionTransferEvent) {
      final RepositoryConnectionTransferEvent repositoryConnectionTransferEvent = (RepositoryConnectionTransferEvent)transferEvent;
      final String conURL = repositoryConnectionTransferEvent.getDocument().getUrl();
      if (transferState == 0) {
        notifyTransferStarted(token, conURL);
      } else if (transferState == 1) {
        notifyTransferResumed(token, conURL);
      } else if (transferState == 2) {
        notifyTransferSuspended(token, conURL);
      } else if (transferState == 3) {
          final TransferError transferError = repositoryConnectionTransferEvent.getError();
          // With no error object the listeners get code -1 and a null message.
          notifyTransferFailed(token, conURL, (transferError == null) ? -1 : transferError.getCode(), (transferError == null) ? null : transferError.getMessage());
      } else if (transferState == 4) {
          notifyTransferFinished(token, conURL);
      } else if (transferState == 5) {
        notifyTransferNoChanges(token, conURL);
      } else if (transferState == 6) {
        notifyTransferRemoving(token, conURL);
      } else if (transferState == 7) {
        notifyTransferUpdating(token, conURL, repositoryConnectionTransferEvent.getSize(), repositoryConnectionTransferEvent.getTotalSize());
      }
    }
    // This is a separate if rather than else-if, so an event matching both types would be notified
    // twice.
    if (transferEvent instanceof RepositoryTransferEvent) {
      final RepositoryTransferEvent repositoryTransferEvent   = (RepositoryTransferEvent)transferEvent;
      final String  repURL = repositoryTransferEvent.getRepository().getUrl();
      if (transferState == 0) {
        notifyTransferStarted(token, repURL);
      } else if (transferState == 1) {
        notifyTransferResumed(token, repURL);
      } else if (transferState == 2) {
        notifyTransferSuspended(token, repURL);
      } else if (transferState == 3) {
        final TransferError transferError = repositoryTransferEvent.getError();
        notifyTransferFailed(token, repURL, (transferError == null) ? -1 : transferError.getCode(), (transferError == null) ? null : transferError.getMessage());
      } else if (transferState == 4) {
        notifyTransferFinished(token, repURL);
      } else if (transferState == 5) {
        notifyTransferNoChanges(token, repURL);
      } else if (transferState == 6) {
        notifyTransferFinishedWithErrors(token, repURL);
      }
    }
  }
  //#endregion

  //#region Methods callback to UI thread and listeners
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferFinished(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer finished: " + source);
    }
    // Event types used: 0 available, 1 failed, 2 finished, 3 finished with errors, 4 not
    // available, 5 no changes, 6 removing, 7 resumed, 8 started, 9 suspended. Updating uses the
    // size constructor instead.
    fireEvent(new ApplicationTransferEvent(this, token, 2, source));
  }

  /**
   *@param  source  URL of the file or repository
   */
  private void notifyTransferFinishedWithErrors(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer finished with errors: " + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 3, source));
  }

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferStarted(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer started: " + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 8, source));
  }

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferResumed(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer resumed: " + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 7, source));
  }

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferNoChanges(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer found no changes: " + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 5, source));
  }

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferSuspended(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer suspended: " + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 9, source));
  }

  protected void notifyTransferAvailable() {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer is available");
    }
    // Availability events carry no token and no source.
    fireEvent(new ApplicationTransferEvent(this, null, 0, null));
  }

  protected void notifyTransferNotAvailable() {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer is not available");
    }
    fireEvent(new ApplicationTransferEvent(this, null, 4, null));
  }

  /**
   *@param  source  URL of the file
   *@param  code    error code, -1 if unknown
   *@param  message error message, may be null
   */
  private void notifyTransferFailed(final Object token, final String source, final int code, final String message) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer failed: " + source + ", code=" + Platform.toString(code) + ", message=" + message);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 1, source, code, message));
  }

  /**
   *@param  source  URL of the file
   */
  private void notifyTransferRemoving(final Object token, final String source) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer removing:" + source);
    }
    fireEvent(new ApplicationTransferEvent(this, token, 6, source));
  }

  /**
   *@param  source     URL of the file
   *@param  size       size transferred so far
   *@param  totalSize  total size of the transfer
   */
  private void notifyTransferUpdating(final Object token, final String source, final long size, final long totalSize) {
    if (getLog().isPrintable(30)) {
      getLog().println(30, "Transfer updating: " + source + ", size=" + Platform.toString(size) + ", totalSize=" + Platform.toString(totalSize));
    }
    // The progress event carries both sizes unchanged, with no type number.
    fireEvent(new ApplicationTransferEvent(this, token, source, size, totalSize));
  }
  //#endregion

  //#region interface fireEvent  ( notify on all listeners)
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  runnable   the event, run later on the UI thread
   */
  @Override
  protected void fireEvent(final IRunnable runnable) {
    // Every event is queued with invokeLater, so listeners run on the UI thread after the
    // notifying callback has returned, not inside it.
    m_application.getUI().invokeLater(runnable);
  }
  //#endregion

  //#region getters
  //--------------------------------------------------------------------------------------------------

  /**
   * @return the application's log
   */
  @Override
  public final ProjectLog getLog() {
    return m_log;
  }

  /**
   *@return                                 the repository
   */
  public final Repository getRepository() {
    return m_repository;
  }

  /**
   *@return                                 the URL
   */
  public final String getUrl() {
    return m_url;
  }

  /**
   * Returns the path on the file system of a document in the repository.
   *@param  file document name for the call
   *@return document path for this file, null if not found or on failure
   */
  public final String getDocumentPath(final String file) {
    String         stringRet     = null;
    try {
      final String url = m_url + "/" + file;
      // A null result from find gives a null path. The entry must be an
      // ExternalFileRepositoryEntry; a failed cast is caught and also gives null.
      final ExternalFileRepositoryEntry ent = (ExternalFileRepositoryEntry)((BaseRepositoryEntry)m_repository).find(url);
      stringRet = (ent == null) ? null : ent.getDocumentPath();
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "Cannot access repository to determine whether document exists: " + file, e);
      }
      stringRet = null;
    }
    return stringRet;
  }
  //#endregion

  //#region callbacks from client transfers
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferStarted(final ClientTransfer clientTransfer, final Object token, final String url) {
    // Client callbacks go through the same notify methods as service events, so listeners get
    // identical events from either source.
    notifyTransferStarted(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferSuspended(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferSuspended(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferResumed(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferResumed(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   */
  @Override
  public final void onTransferAvailable(final ClientTransfer clientTransfer) {
    notifyTransferAvailable();
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   */
  @Override
  public final void onTransferNotAvailable(final ClientTransfer clientTransfer) {
    notifyTransferNotAvailable();
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   *@param  code              error code
   *@param  errorMessage      error message
   */
  @Override
  public final void onTransferFailed(final ClientTransfer clientTransfer, final Object token, final String url, final int code, final String errorMessage) {
    notifyTransferFailed(token, url, code, errorMessage);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferNoChanges(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferNoChanges(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   *@param  sizeDiff          size transferred so far
   *@param  count             total size of the transfer
   */
  @Override
  public final void onTransferUpdating(final ClientTransfer clientTransfer, final Object token, final String url, final long sizeDiff, final long count) {
    // sizeDiff and count are passed on as size and totalSize.
    notifyTransferUpdating(token, url, sizeDiff, count);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferRemoving(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferRemoving(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferFinished(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferFinished(token, url);
  }

  /**
   *@param  clientTransfer    the transfer sending the callback
   *@param  token             token of the transfer
   *@param  url               document URL
   */
  @Override
  public final void onTransferFinishedWithErrors(final ClientTransfer clientTransfer, final Object token, final String url) {
    notifyTransferFinishedWithErrors(token, url);
  }
  //#endregion
}
