package com.telrebex.client.toolkit.platform;

import com.telrebex.client.core.platform.ClientCorePlatform;
import com.telrebex.client.toolkit.bl.gps.GpsDeviceService;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.ITimezone;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A bridge to expose the client platform interfaces for easy access by sub-systems
 */
public class ClientPlatform extends Platform
{
  // ///////////////////////////////////////////// Platform Utilities ///////////////////////////////

  /**
   * @see ClientCorePlatform#createResourceConnection(Object, String)
   */
  public static InputConnection createResourceConnection(Object baseClass, String name) throws IOException
  {
    // Every helper casts the installed platform to ClientCorePlatform, so a plain Platform causes
    // a ClassCastException here.
    return ((ClientCorePlatform) getPlatform()).createResourceConnection(baseClass, name);
  }

  /**
   * @param logger adds a logger to the platform
   */
  public static void addLogger(PlatformLogger logger)
  {
    ((ClientCorePlatform) getPlatform()).addLogger(logger);
  }

  // ///////////////////////////////////////////// Device Utilities ///////////////////////////////

  /**
   * @return the id of this device
   */
  public static String getDeviceId()
  {
    // Nothing is cached; each call asks the platform currently installed.
    return ((ClientCorePlatform) getPlatform()).getDeviceId();
  }

  /**
   * @return the type of this device
   */
  public static String getDeviceType()
  {
    return ((ClientCorePlatform) getPlatform()).getDeviceType();
  }

  /**
   * Gets the user's locale
   * 
   * @return the locale
   */
  public static ILocale getLocale()
  {
    return ((ClientCorePlatform) getPlatform()).getLocale();
  }

  /**
   * Gets the user's language
   * 
   * @return the current user's language
   */
  public static String getLanguage()
  {
    return ((ClientCorePlatform) getPlatform()).getLanguage();
  }

  /**
   * Gets the user's time zone
   * 
   * @return the time zone
   */
  public static ITimezone getTimezone()
  {
    return ((ClientCorePlatform) getPlatform()).getTimezone();
  }

  /**
   * Checks if the user's network is available
   * 
   * @return true if the user's network is available
   */
  public static boolean isNetworkAvailable()
  {
    // Availability and suspension are separate queries, and this one says nothing about
    // suspension.
    return ((ClientCorePlatform) getPlatform()).isNetworkAvailable();
  }

  /**
   * Checks if the user's network is suspended
   * 
   * @return true, if the user's network is suspended
   */
  public static boolean isNetworkSuspended()
  {
    return ((ClientCorePlatform) getPlatform()).isNetworkSuspended();
  }

  /**
   * @see ClientCorePlatform#createLoader()
   */
  public static PlatformLoader createLoader()
  {
    return ((ClientCorePlatform) getPlatform()).createLoader();
  }

  /**
   * @return a connection to the Gps service
   */
  public static GpsDeviceService createGps()
  {
    // Creation is left to the platform, including whether each call returns a new service.
    return ((ClientCorePlatform) getPlatform()).createGps();
  }

  // /////////////////////////////////////////////////////// Downloads / Uploads ////////////////////////////////////////
  /**
   * Starts an HTTP download.
   * 
   * @param siteUri the uri of the server
   * @param repositoryConn the repository connection used for this download
   * @param headers the headers for the HTTP request
   * @param listener the listener that receives the content
   * @return a platform internal identifier for the download
   */
  public static Object startHttpDownload(String siteUri, RepositoryConnection repositoryConn, INameValue[] headers, ClientTransferListener listener)
  {
    // The returned id is opaque and is meant only to be handed back unchanged to stopHttpDownload.
    return ((ClientCorePlatform) getPlatform()).startHttpDownload(siteUri, repositoryConn, headers, listener);
  }

  /**
   * Stops a download.
   * 
   * @param downloadId the internal id of the download
   * @return the result reported by the platform
   */
  public static boolean stopHttpDownload(Object downloadId)
  {
    // Pass only an id that startHttpDownload returned; the boolean is whatever the platform
    // reports.
    return ((ClientCorePlatform) getPlatform()).stopHttpDownload(downloadId);
  }

  /**
   * Starts an HTTP upload.
   * 
   * @param siteUri the uri of the server
   * @param repositoryConn the repository connection used for this upload
   * @param headers the headers for the HTTP request
   * @param contentType the content type
   * @param filename the file name
   * @param listener the listener that handles the message
   * @return a platform internal identifier for the upload
   */
  public static Object startHttpUpload(String siteUri, RepositoryConnection repositoryConn, INameValue[] headers, String contentType, String filename, ClientTransferListener listener)
  {
    // The returned id is opaque and is meant only to be handed back unchanged to stopHttpUpload.
    return ((ClientCorePlatform) getPlatform()).startHttpUpload(siteUri, repositoryConn, headers, contentType, filename, listener);
  }

  /**
   * Stops an upload.
   * 
   * @param uploadId the internal id of the upload
   * @return the result reported by the platform
   */
  public static boolean stopHttpUpload(Object uploadId)
  {
    // Pass only an id that startHttpUpload returned; the boolean is whatever the platform reports.
    return ((ClientCorePlatform) getPlatform()).stopHttpUpload(uploadId);
  }
}
