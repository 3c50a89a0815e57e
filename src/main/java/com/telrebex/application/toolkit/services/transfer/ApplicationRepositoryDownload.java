package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.bl.transfer.TransferException;
import com.telrebex.common.toolkit.services.RepositoryTransferService;

/**
 * low level facility to download a whole repository from server to the local repository
 * For full download functionality there must also be an UI component for creating the download request.
 * <br><br>
 *
 * @see ApplicationFileDownload
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public final class ApplicationRepositoryDownload extends ApplicationFileDownload {

  //#region Fields
  //--------------------------------------------------------------------------------------------------

  private final RepositoryTransferService m_transfer;
  //#endregion

  //#region Constructors
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  application                     the application this file is established for
   *@param  suffix                          optional suffix appended to the repository URL
   *@exception  TransferException
   *@exception  RepositoryException
   *@exception  ClientDataServiceException
   */
  public ApplicationRepositoryDownload(final UIApplication application, final String suffix) throws TransferException, RepositoryException, ClientDataServiceException {
    // The superclass registers the data transfer service listener, and m_available follows that
    // service. No listener is added for the repository transfer service.
    super(application, suffix);
    // This private field is separate from the superclass's m_transfer, which keeps serving the
    // per-file startDownload and stopDownload.
    m_transfer = ((Client)application.getClient()).getRepositoryTransferService(application.getMessageService().getService());
  }
  //#endregion

  //#region Methods
  //--------------------------------------------------------------------------------------------------

  /**
   *@return token for this transfer call, null on failure
   */
  public synchronized String startDownload() {
    // This overload downloads the whole repository rather than one named entry.
    String token = null;
    try {
      if (!m_available) {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Transfer is not available.");
        }
      } else {
        // A new token per call; repository events for it reach handleEvent as
        // RepositoryTransferEvent.
        token = createToken();
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Starting download.");
        }
        // The repository itself is passed, not a connection to one entry.
        m_transfer.startDownload(token, 1, Long.MAX_VALUE, m_repository);
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to start download.", e);
      }
      // The token may already be set when the call fails, so it is cleared.
      token = null;
    }
    return token;
  }

  /**
   *@return true only if the download was stopped
   */
  public synchronized boolean stopDownload() {
    boolean isStopped = false;
    try {
      if (!m_available) {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Transfer is not available.");
        }
      } else {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Stopping download.");
        }
        // The result comes straight from the service; any exception leaves it false.
        isStopped = m_transfer.stopDownload(m_repository);
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to stop download.", e);
      }
    }
    return isStopped;
  }
  //#endregion
}
