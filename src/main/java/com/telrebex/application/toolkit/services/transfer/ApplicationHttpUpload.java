package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.client.toolkit.platform.ClientPlatform;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;

/**
 * low level facility to upload documents from the local repository over http
 * <br><br>
 *
 * @see ApplicationFileUpload
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public final class ApplicationHttpUpload extends ApplicationTransfer {

  /**
   * upload object for the http connection
   *@param  application application this upload object is used for
   *@param  suffix      optional suffix appended to the repository URL
   *@exception  RepositoryException
   *@exception  ClientDataServiceException
   */
  public ApplicationHttpUpload(final UIApplication application, final String suffix) throws RepositoryException, ClientDataServiceException {
    // The ".http.upload." prefix gives HTTP uploads their own repository.
    super(application, ".http.upload.", suffix);
    // There is no transfer service here, so this starts out available.
    m_available = true;
  }


  /**
   *@param  name          file name
   *@param  contentType   the content type of the file to be sent
   *@param  contentLength the length of the content to be sent
   *@return               handle to be used for stopUpload
   */
  public Object startUpload(final String name, final String contentType, final String contentLength) {
    // Delegates with no post parameters.
    return startUpload(name, null, contentType, contentLength);
  }

  /**
   *@param  name          file name 
   *@param  postParams    additional parameters for the request, may be null
   *@param  contentType   the content type of the file to be sent
   *@param  contentLength the length of the content to be sent
   *@return               handle to be used for stopUpload, null if the document could not be opened
   */
  public Object startUpload(final String name, final MutableMap postParams, final String contentType, final String contentLength) {
    Object doc = null;
    try {
      // A null map is passed on as a null array, not an empty one.
      final INameValue[] params = (postParams == null) ? (INameValue[])null : postParams.toNameValueArray();
      // open rather than create: the upload reads an entry already in the repository. The
      // connection is handed to the platform and is not closed here.
      final RepositoryConnection docCon = getRepository().open(getUrl() + "/" + name);
      // contentLength is passed on as a String, unchanged.
      doc = ClientPlatform.startHttpUpload(name, docCon, params, contentType, contentLength, this);
    } catch (RepositoryException e) {
      if (getLog().isPrintable(60)) {
        getLog().println(60, "failed to open document: " + name, e);
      }
    }
    return doc;
  }

  /**
   *@param  doc the object for the upload request to be stopped
   *@return     status value of the request stop
   */
  public boolean stopUpload(final Object doc) {
    // doc must be a value returned by startUpload.
    return ClientPlatform.stopHttpUpload(doc);
  }
}
