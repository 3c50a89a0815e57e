package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IImageData;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.bl.transfer.TransferException;
import com.telrebex.common.toolkit.services.DataTransferService;

/**
 * low level facility to upload files to server from the connected repository
 * For full upload functionality there must also be an UI component.
 * <br><br>
 *
 * @see DataTransferService#startUpload(String, int, long, com.telrebex.common.toolkit.bl.repository.RepositoryConnection)
 *
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public class ApplicationFileUpload extends ApplicationTransfer {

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
  public ApplicationFileUpload(final UIApplication application, final String suffix) throws TransferException, RepositoryException, ClientDataServiceException {
    // The ".upload." prefix keeps uploads in a repository separate from downloads for the same
    // application and suffix.
    super(application, ".upload.", suffix);
    // Same service setup as the download. The listener is added before availability is read so an
    // early change is not missed.
    m_transfer = ((Client)application.getClient()).getDataTransferService(application.getMessageService().getService());
    m_transfer.addTransferServiceListener(this);
    m_available = m_transfer.isTransferServiceAvailable();
  }
  //#endregion

  //#region Methods
  //--------------------------------------------------------------------------------------------------

  /**
   *@param  connection the repository connection to write to
   *@param  image      the image object with data
   *@return            true only if image data was written
   * @exception  IOException
   */
  private static boolean write(final RepositoryConnection connection, final IImageData image) throws IOException, RepositoryException {
    // check that the platform supports conversion to encoding 8
    if ((UIPlatform.getSupportedImageConversionEncodings() & 8) == 8) {
      // The check above requires the platform to support encoding 8. getBytes returns an Object,
      // and the write below casts it to byte[].
      final Object data = image.getBytes(8);
      // write stream information
      if (data != null) {
        OutputStream stream = null;
        try {
          // The stream is closed in finally, even when write throws.
          stream = connection.openOutputStream();
          stream.write((byte[])data);
          // Returning from inside try still runs finally, so the stream is closed before true is
          // returned.
          return true;
        } finally {
          if (stream != null) {
            stream.close();
          }
        }
      }
    }
    // Reached when the platform lacks encoding 8 or the image gives no bytes; nothing is written.
    return false;
  }

  /**
   *@param  name                      the name to be used in the repository
   *@param  image                     image object to be written
   *@return                           true only if the image data was written
   *@exception  IOException
   */
  public boolean saveToFile(final String name, final IImageData image) throws IOException {
    // create runs before write, so when write returns false the entry created here is not removed.
    boolean           isUploaded = false;
    RepositoryConnection connection = null;
    try {
      final String url    = getUrl() + "/" + name;
      connection = getRepository().create(url);
      isUploaded = write(connection, image);
    } catch (final RepositoryException e) {
      if (getLog().isPrintable(60)) {
        getLog().println(60, "failed to create a file:" + name, e);
      }
      isUploaded = false;
    } finally {
      // connection stays null when create threw, so there is nothing to close.
      if (connection != null) {
        connection.close();
      }
    }
    return isUploaded;
  }

  /**
   *@param  name the document name in the repository
   *@return token for this transfer call, null on failure
   */
  public synchronized String startUpload(String name) {
    // Like startDownload, this returns null both when transfer is unavailable and on any failure.
    String token = null;
    try {
      if (!m_available) {
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Transfer is not available.");
        }
      } else {
        token = createToken();
        if (m_log.isPrintable(30)) {
          m_log.println(30, "Starting upload of " + name);
        }
        // Unlike the download, this uses plain create with no options and needs no cast.
        m_transfer.startUpload(token, 1, Long.MAX_VALUE, m_repository.create(m_url + "/" + name));
      }
    } catch (final Throwable e) {
      if (m_log.isPrintable(60)) {
        m_log.println(60, "failed to start upload of " + name, e);
      }
      // The token may already be set when startUpload throws, so it is cleared.
      token = null;
    }
    return token;
  }
  //#endregion
}
