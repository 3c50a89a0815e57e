package com.telrebex.client.core.platform;

import com.telrebex.client.core.platform.push.ClientPushPlatform;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.client.toolkit.bl.ClientException;
import com.telrebex.client.toolkit.bl.gps.GpsDeviceService;
import com.telrebex.client.toolkit.platform.PlatformLoader;
import com.telrebex.client.toolkit.platform.PlatformLogger;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.core.bl.strings.StringsPlatform;
import com.telrebex.common.core.bl.PropertiesImpl;
import com.telrebex.common.core.bl.datastorage.DataStorageFactory;
import com.telrebex.common.core.bl.io.StreamConnectionNotifier;
import com.telrebex.common.core.bl.repository.RepositoryMetaData;
import com.telrebex.common.core.bl.repository.RepositoryUpdateNotifier;
import com.telrebex.common.toolkit.bl.IClosableTimer;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.ITimezone;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.services.ServiceFactory;

/**
 * The {@code ClientCorePlatform} interface defines the core client platform
 * that is available on all supported client devices.
 * This interface is implemented by the client core platform library.  The
 * core client functionality invokes this interface to provide
 * platform-specific functionality.
 *
 */
public interface ClientCorePlatform extends StringsPlatform, ClientPushPlatform
{
    /**
     * Initializes the specified service factory with platform-specific
     * AbstractService implementations
     * to be used by the ServiceManager to create services.
     * On embedded devices this method should call
     * ServiceManager.setServiceFactory() for each service that needs
     * platform-specific AbstractService implementation.
     *
     * @param applicationTitle The title of the application using the service factory.
     * @param serviceFactory An instance of ClientServiceFactory
     * to be used by the platform to create and initialize services.
     *
     * @see ServiceManager#setServiceFactory(String, ServiceFactory)
     */
    public void initializeServiceFactory(String applicationTitle, ServiceFactory serviceFactory);

    /**
     * Gets the number of bytes available for storage on the device.
     *
     * @return The number of bytes available (>= 0) or a negative number if
     *         storage space  is unlimited.
     */
    public long getAvailableStorageSpace();

    /**
     * Gets the current (pending) network mobile carrier name when a mobile data connection
     * is either resuming or being established.
     *
     * @return The current network mobile carrier name or {@code null} if not applicable
     *         (such as when WiFi is connected or when network connectivity is being established).
     */
    public String getCurrentNetworkCarrier();

    /**
     * Gets the platform-specific device ID (e.g. the device's {@code IMEI}).
     *
     * @return The device ID of this device used to identify the device to the host.
     */
    public String getDeviceId();

    /**
     * Gets the device type of this device.
     *
     * @return The device type of this device. This string must match the
     *         name of an existing directory in the {@code Clients} directory of the host server class.
     */
    public String getDeviceType();

    /**
     * Gets the default encryption type used by the
     * client platform for encrypting VDCS data exchanged between the client and host.
     *
     * This implementation is only called when login security is set to {@code none}.
     *
     * When login security is password encryption ({@code pwd-encrypt}) the
     * {@link com.telrebex.common.toolkit.bl.vdsc.Authenticator Authenticator.SCRAMBLE_AGILE}
     * encryption type is always used.
     *
     * @return A {@link com.telrebex.common.toolkit.bl.vdsc.Authenticator}
     *         encryption type constant identifying the preferred encryption type
     *         of this device.
     */
    public int getDefaultDataEncryptionType();

    /**
     * Gets the network mobile carrier name associated with the device's
     * home Mobile Country Code (MCC) and home Mobile Network Code (MNC) (e.g. "AT&amp;T").
     * <p>
     * The home mobile carrier is typically engaged when a HTTP address domain
     * contains a special addressing character (e.g. '_') or is unable
     * to be resolved by the local Domain Name Server via WiFi,
     * in which case the home mobile carrier is briefly engaged in order to resolve the domain.
     *
     * @return The network mobile carrier name or {@code null} if more than one home mobile carrier
     *         exists (e.g. one for SIM1 and one for SIM2) and hence it is not readily possible
     *         (without consulting the user or via some explicit setting) to obtain the single
     *         correct home mobile carrier name appropriate for any given instance in time.
     */
    public String getHomeNetworkCarrier();

    /**
     * Gets the current locale this device is configured to use to localize
     * time information.
     *
     * @return When this method returns {@code null}, the static {@code ILocale} "US" instance is used.
     *
     * @see com.telrebex.common.toolkit.bl.ILocale
     */
    @Override
    public ILocale getLocale();

    /**
     * Gets the current timezone this device is configured to use to localize
     * date and time information.
     *
     * @return When this method returns {@code null}, the static {@code ILocale} "UTC" instance is used.
     *
     * @see com.telrebex.common.toolkit.bl.ITimezone
     */
    public ITimezone getTimezone();

    /**
     * Gets the maximum length of a byte sequence segment
     * that can be awaitNotify on this device.
     *
     * If the platform does not provide functionality for dealing with byte
     * sequence segmentation internally (the usual case),
     * the platform must return a valid value &gt; 0 to indicate it wants
     * the segmentation handled by VDSC instead.
     * <p>
     * If the platform returns a value <= 0 it must provide functionality for disabling
     * segmentation, concatenating byte segments and reporting when the last
     * segment has been processed so when a byte sequence is larger than
     * the maximum length that can be awaitNotify by the platform,
     * the platform can properly buffer and concatenate the segments
     * and execute the desired atomic logic.  If not provided, the conversation
     * will break down and become extremely complex and likely fail when a large byte
     * sequence is handled via segmentation.
     * <p>
     * In certain cases client/host conversations may want to explicitly disable
     * segmentation for a particular read using {@link InputConnection#disableReadSegmentation()}
     * and its corresponding counterpart {@link InputConnection#enableReadSegmentation(boolean)},
     * for example donwloading a Wave during user initiated login or any time
     * the user has to wait, otherwise each segment will time out normally
     * because they are handled as atomic logic, rather than a continuous
     * push operation.
     *
     * @return The maximum byte sequence segment size (greater than zero)
     *         or zero if the underling platform handles segmentation itself
     *         (hence negating VDSC having to handle it).
     *
     * @see InputConnection
     */
    public int getMaxByteSegmentLength();

    /**
     * Gets the prepered compression type of the client.
     *
     * If this returns a compression type other than {@code COMPRESSION_NONE}
     * it is only used if the host supports it for systems operations.
     *
     * @return Any of the {@code COMPRESSION_} constants.
     *
     * @see ServerMessageTypes#COMPRESSION_NONE
     * @see ServerMessageTypes#COMPRESSION_GZIP
     */
    public byte getPreferredCommCompressionType();

    /**
     * Gets a notification of the current network availability
     * and an indication whether to act on it.
     *
     * @return {@code true} if network connectivity should be acted on
     *         (otherwise ignored) or {@code false} if there is no
     *         network connetivity available or is should otherwise be ignored.
     */
    public boolean isNetworkAvailable();

    /**
     * Gets a notification of whether network connectivity has been paused when
     * the client app is backgrounded or run in user limited connectivity mode.
     *
     * @return {@code true} if connectivity is paused or {@code false} otherwise.
     */
    public boolean isNetworkSuspended();

    /**
     * Gets a notification of the current WiFi network availability
     * and an indication whether to act on it.
     *
     * @return {@code true} if WiFi network connectivity should be acted on
     *         (otherwise ignored) or {@code false} if there is no
     *         WiFi network connetivity available or is should otherwise be ignored.
     */
    public boolean isWiFiAvailable();

    /**
     * Creates a platform-specific loader implementation.
     *
     * @return A new {@code PlatformLoader} implementation object
     */
    public PlatformLoader createLoader();

    /**
     *  Creates a new client timer implementation.
     *
     * @return A new client timer implementation object.
     */
    public IClosableTimer createTimer();

    /**
     * Creates a new GPS device.
     * @return A new GPS device implementation.
     */
    public GpsDeviceService createGps();

    /**
     * Creates a Stream Connection Notifier.
     * @param connectionParams The connection parameters.
     * @return A new Stream Connection Notifier.
     * @throws IOException Thrown when one of the connection parameters is not
     * valid or when the specified host cannot be reached.
     */
    public StreamConnectionNotifier createStreamConnectionNotifier
        (SocketOptions connectionParams) throws IOException;

    /**
     * Creates hash table represnting the root properties
     * that can include, for example, the client IP address
     * for aggregate logging.
     *
     * @param client The FusionUI universal client instance.
     * @param userName The name of the user currently logged into the record group
     * represented by the {@code vdscConnection} (if any).  If no user has logged
     * in to the connection, this parameter is {@code null}.
     * @param vdscConnection The pusher input connection to determine the client's IP address.
     *
     * @return The root properties.
     *
     * @throws IOException if anything unexpected goes wrong.
     */
    public PropertiesImpl getRootProperties(Client client,
        String userName, InputConnection vdscConnection) throws IOException;

    /**
     * Creates repository metadata for a resource of type {@code VDSC_CACHE}.
     *
     * @param notifier The repository update notifier to notify when the mirrored
     *                 resoure becomes updated.  If {@code null}, no update notifications are sent.
     * @param appID The ID of the application whose PAK file is to be fetched and mirrored.
     * @param client The client instance.
     * @param resourceName The name of the resource.
     *
     * @return The repository metadata object or {@code null} if the resource
     *         is handled internally by the platform. 
     *
     * @throws RepositoryException When an error occurs.
     */
    public RepositoryMetaData createRepositoryMetadata(
        RepositoryUpdateNotifier notifier,
        String appID,
        Client client,
        String resourceName) throws RepositoryException;

    /**
     * Gets the data storage factory for the specified application.
     *
     * @param appID The ID of the application whose data storage factory is required.
     *
     * @return The configured data storage factory or {@code null} if one is not configured.
     *
     * @throws IOException if anything unexpected goes wrong.
     */
    public DataStorageFactory getDataStorageFactory(String appID) throws IOException;

    /**
     * Gets the specified application's host connection configuration
     * including the transport attributes preferences (discovery, resilience
     * sizes and transport cost constraints).
     *
     * @param client The FusionUI universal client instance.
     * @param application The application whose host connection configuration is desired.
     * @param configDirectory The directory containing the JSON configuration file.
     *                        If {@code null} is specified, the directory defaults to
     *                        local to the application.
     *
     * @return VDSC Host connection configuration (never {@code null}).
     *
     * @throws ClientException if anything unexpected goes wrong.
     */
    public VDSCConfig getConfig(Client client, Application application, String configDirectory)
        throws ClientException;

    /**
     * Configures the platform-specific logger to display the result of
     * all log requests that are made for each level configured.
     *
     * @param logger The platform-specific logger implementation.
     */
    public void addLogger(PlatformLogger logger);

    /**
     * Sends a GET request to the specified resource.
     * A {@link ClientTransferListener} is notified
     * whenever the transfer status significantly changes (i.e.,
     * {@link ClientTransferEvent#TRANSFER_STARTED},
     * {@link ClientTransferEvent#TRANSFER_COMPLETED},
     * {@link ClientTransferEvent#TRANSFER_FAILED} or
     * {@link ClientTransferEvent#TRANSFER_CANCELLED}.
     * Additionally, during the data transfer process, the file transfer listener is
     * notified of the progress of the current package upload or download (so the GUI
     * can show a progress bar or other UI element indicating the transfer progress.
     * The {@link ClientTransferListener} callback is provided but not required.
     *
     * @param url The URL from which to store the byte stream connection.
     *            This parameter must be fully qualified and meet a subset
     *            of the Generic Connection Framework specification.
     *            The protocols this parameter can represent are those outlined
     *            in the MIDP 2.0 HTTP and socket specification documents, namely:
     *            <UL>
     *                  <LI>HTTP-based access
     *                  <LI>HTTPS-based access
     *                  <LI>Datagram-based access
     *                  <LI>Socket-based access
     *                  <LI>Secure Socket-based access
     *                  <LI>Communication-based access
     *            </UL>
     *            Fully qualified implicit URLs include host and port, for example
     *            "datagram://127.0.0.1:66".
     * @param repositoryConn The repository connection used for the transfer.
     * @param urlParams The (optional) array of URL parameters.
     *                  If no parameters are supplied, this paramater
     *                  is the zero-element array.
     * @param listener The listener to notify when the transfer status
     *                 significantly changes
     *                 (see {@link com.telrebex.client.toolkit.services.transfer.ClientTransferEvent}).
     *                 This parameter is optional.  If no listener
     *                 is needed, supply {@code null}.
     * @return A platform-specific handle to the transfer request.
     */
    public Object startHttpDownload(String url, RepositoryConnection repositoryConn,
        INameValue[] urlParams, ClientTransferListener listener);

    /**
     * Sends a POST request to the specified resource.
     * A {@link ClientTransferListener} is notified
     * whenever the transfer status significantly changes (i.e.,
     * {@link ClientTransferEvent#TRANSFER_STARTED},
     * {@link ClientTransferEvent#TRANSFER_COMPLETED},
     * {@link ClientTransferEvent#TRANSFER_FAILED} or
     * {@link ClientTransferEvent#TRANSFER_CANCELLED}.
     *
     * @param url The URL from which to store the byte stream connection.
     *            This parameter must be fully qualified and meet a subset
     *            of the Generic Connection Framework specification.
     *            The protocols this parameter can represent are those outlined
     *            in the MIDP 2.0 HTTP and socket specification documents, namely:
     *            <UL>
     *                  <LI>HTTP-based access
     *                  <LI>HTTPS-based access
     *                  <LI>Datagram-based access
     *                  <LI>Socket-based access
     *                  <LI>Secure Socket-based access
     *                  <LI>Communication-based access
     *            </UL>
     *            Fully qualified implicit URLs include host and port, for example
     *            "datagram://127.0.0.1:66".
     * @param repositoryConn The repository connection used for the transfer.
     * @param urlParams The (optional) array of URL parameters.
     *                  If no parameters are supplied, this paramater
     *                  is the zero-element array.
     * @param resourceName The local file name or URL to store as part of the request.
     * @param contentType the MIME type of the resource or <code>null</code> if
     *                  the platform determines it.
     * @param listener The listener to notify when the transfer status
     *                 significantly changes
     *                 (see {@link com.telrebex.client.toolkit.services.transfer.ClientTransferEvent}).
     *                 This parameter is optional.  If no listener
     *                 is needed, supply {@code null}.
     * @return A platform-specific handle to the transfer request.
     */
    public Object startHttpUpload(String url, RepositoryConnection repositoryConn,
        INameValue[] urlParams, String resourceName, String contentType, ClientTransferListener listener);

    /**
     * Stops the specified current transfer request.
     *
     * @return {@code true} if the request is successfully cancelled
     *         or {@code false} if the request could not be cancelled.
     */
    public boolean stopHttpDownload(Object opaqueTransferHandle);

    /**
     * Stops the specified current transfer request.
     *
     * @return {@code true} if the request is successfully cancelled
     *         or {@code false} if the request could not be cancelled.
     */
    public boolean stopHttpUpload(Object opaqueTransferHandle);
}
