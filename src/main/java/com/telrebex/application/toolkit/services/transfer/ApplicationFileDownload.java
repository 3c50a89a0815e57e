package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.bl.transfer.TransferException;
import com.telrebex.common.toolkit.services.DataTransferService;

/**
 * low level facility to download data objects from server to the local repository
 * For full download functionality there must also be an UI component.
 * <br><br>
 *
 * @see DataTransferService#startDownload(String, int, long, com.telrebex.common.toolkit.bl.repository.RepositoryConnection)
 * @see DataTransferService#stopDownload(com.telrebex.common.toolkit.bl.repository.RepositoryConnection)
 *
 * @see ApplicationRepositoryDownload
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public class ApplicationFileDownload extends ApplicationTransfer {

  //#region Fields
  //--------------------------------------------------------------------------------------------------

  private final DataTransferService m_transfer;
  //#endregion

  //#region Constructors
  //--------------------------------------------------------------------------------------------------

  /**
   * object for file transfer
   *@param  application                     the application this file is established for
   *@param  suffix                          optional suffix appended to the repository URL
   *@exception  TransferException
   *@exception  RepositoryException
   *@exception  ClientDataServiceException
   */
  public ApplicationFileDownload(final UIApplication application, final String suffix) throws TransferException, RepositoryException, ClientDataServiceException {
    super(application, ".download.", suffix);
    // Downloads go through the data transfer service for the application's message service.
    m_transfer = ((Client)application.getClient()).getDataTransferService(application.getMessageService().getService());
    // The listener is registered before availability is read, so a change that happens first still
    // reaches serviceAvailable or serviceUnavailable.
    m_transfer.addTransferServiceListener(this);
    // This is only the starting value; the base class callbacks update it later.
    m_available = m_transfer.isTransferServiceAvailable();
  }
  //#endregion

  //#region Methods
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  name the document name in the repository
   *@return token for this transfer call, null on failure
   */
  public String startDownload(final String name) {
    return startDownload(name, null);
  }

  /**
   *@param  name the document name in the repository
   *@param  options options passed on when the repository entry is created
   *@return token for this transfer call, null on failure
   */
  public synchronized String startDownload(final String name, final String options) {
    // The result stays null when transfer is unavailable, so callers cannot tell that case apart
    // from a failure.
    String token = null;
    try {
      if (!m_available) {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Transfer is not available.");
        }
      } else {
        // A new token per call; events for this download come back through handleEvent carrying
        // it.
        token = createToken();
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Starting download of " + name);
        }
        // The entry URL is the repository URL, "/" and the name. The cast is needed to pass
        // options; if it fails, the catch below turns it into a null result.
        m_transfer.startDownload(token, 1, Long.MAX_VALUE, ((BaseRepositoryEntry)m_repository).create(m_url + "/" + name, options));
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to start download of " + name, e);
      }
      // The token may already be set when the call fails, so it is cleared to avoid returning a
      // token for a download that never started.
      token = null;
    }
    return token;
  }

  /**
   *@param  name the repository file name
   *@return true only if the download was stopped
   */
  public synchronized boolean stopDownload(String name) {
    // start and stop are synchronized on the same instance, so they never overlap.
    boolean isStopped = false;
    try {
      if (!m_available) {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Transfer is not available.");
        }
      } else {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Stopping download of " + name);
        }
        // From here on name holds the full URL, so a failure logged below shows the URL rather
        // than the bare name.
        name = m_url + "/" + name;
        // A missing entry returns false without an error; only an existing entry is opened and
        // stopped.
        if (m_repository.exists(name)) {
          if (m_transfer.stopDownload(m_repository.open(name))) {
            isStopped = true;
          }
        }
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to stop download of " + name, e);
      }
    }
    return isStopped;
  }
  //#endregion
}
