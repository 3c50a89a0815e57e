package com.telrebex.application.toolkit.services.transfer;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.client.toolkit.platform.ClientPlatform;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;

/**
 * low level facility to download documents over http into the local repository
 * <br><br>
 *
 * @see ApplicationFileDownload
 * @see com.telrebex.application.toolkit.ui.UIApplication
 *
 */
public final class ApplicationHttpDownload extends ApplicationTransfer {

  /**
   * tailored ApplicationTransfer for download
   *@param  application                     the application this file is established for
   *@param  suffix                          optional suffix appended to the repository URL
   *@exception  RepositoryException
   *@exception  ClientDataServiceException
   */
  public ApplicationHttpDownload(final UIApplication application, final String suffix) throws RepositoryException, ClientDataServiceException {
    // The ".http.download." prefix keeps HTTP downloads apart from the data transfer repositories.
    super(application, ".http.download.", suffix);
    // There is no transfer service here, so this starts out available; only the base class
    // callbacks can change it.
    m_available = true;
  }

  /**
   *@param  name the document name
   *@return Object for download  handle
   */
  public Object startDownload(final String name) {
    return startDownload(name, null);
  }

  /**
   *@param  name the document name
   *@param  options options passed on when the repository entry is created
   *@return Object for download  handle
   */
  public Object startDownload(final String name, final String options) {
    // Delegates with no post parameters.
    return startDownload(name, options, null);
  }

  /**
   *@param  name        the document name
   *@param  options     options passed on when the repository entry is created
   *@param  postParams  additional parameters for the request, may be null
   *@return Object for download  handle, null if the document could not be created
   */
  public Object startDownload(final String name, final String options, final MutableMap postParams) {
    Object doc = null;
    try {
      // A null map is passed on as a null array, not an empty one.
      final INameValue[] params = (postParams == null) ? (INameValue[])null : postParams.toNameValueArray();
      // There is no availability check and no token; the platform handle returned here identifies
      // the request and is what stopDownload expects.
      doc = ClientPlatform.startHttpDownload(name, ((BaseRepositoryEntry)getRepository()).create(getUrl() + "/" + name, options), params, this);
    } catch (RepositoryException e) {
      if (getLog().isPrintable(60)) {
        getLog().println(60, "failed to create document: " + name, e);
      }
    }
    return doc;
  }

  /**
   *@param  handle for the download request to be stopped
   *@return status value of the request stop
   */
  public boolean stopDownload(final Object handle) {
    // handle must be a value returned by startDownload.
    return ClientPlatform.stopHttpDownload(handle);
  }
}
