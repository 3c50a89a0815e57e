package com.telrebex.android.core.platform;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.UUID;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.telrebex.android.core.platform.http.HttpConnectionManager;
import com.telrebex.android.core.platform.http.HttpConnectionRequest;
import com.telrebex.android.core.platform.socket.Network;
import com.telrebex.android.core.util.formats.DateTimeFormat;
import com.telrebex.android.core.util.formats.MessageTextFormat;
import com.telrebex.android.core.util.formats.NumberTextFormat;
import com.telrebex.client.core.platform.ClientCorePlatform;
import com.telrebex.client.core.platform.push.ClientPushRegistrationCallback;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.client.toolkit.bl.ClientException;
import com.telrebex.client.toolkit.bl.gps.GpsDeviceService;
import com.telrebex.client.toolkit.platform.PlatformLoader;
import com.telrebex.client.toolkit.platform.PlatformLogger;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.common.core.bl.PersistentObject;
import com.telrebex.common.core.bl.PropertiesImpl;
import com.telrebex.common.core.bl.datastorage.DataStorageFactory;
import com.telrebex.common.core.bl.io.StreamConnectionNotifier;
import com.telrebex.common.core.bl.repository.RepositoryMetaData;
import com.telrebex.common.core.bl.repository.RepositoryUpdateNotifier;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.core.platform.PlatformConstants;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.ITimezone;
import com.telrebex.common.toolkit.bl.comm.SocketOptions;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.ExternalConnection;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;
import com.telrebex.common.toolkit.platform.IPlatformRequestHandle;
import com.telrebex.common.toolkit.services.ServiceFactory;

/**
 * The core platform of the client on Android: the Java platform of the core layer, plus the
 * device (its context, files, network, sockets and HTTP transfers). One instance is made at start
 * with the application's context; it registers itself as the core platform, and the other Android
 * classes reach the context through getApplicationContext.
 */
public class ClientCorePlatformImpl extends com.telrebex.j2sebasic.core.platform.CorePlatformImpl implements ClientCorePlatform {
    /**
     * The file, in the application's files, that keeps the id made for a device without an
     * Android id.
     */
    private static final String INSTALLATION_ID_FILE = "installation-id";

    private static Context s_context;

    private final HttpConnectionManager m_httpManager = new HttpConnectionManager();

    /**
     * Makes the platform for the application's context and registers it as the core platform.
     */
    public ClientCorePlatformImpl(Context context) {
        s_context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CorePlatformRegistry.setPlatform(this);
    }

    /**
     * The application's context, once the platform is made.
     */
    public static Context getApplicationContext() {
        return s_context;
    }

    // CorePlatform

    public void printStackTrace(Throwable e, boolean full) {
        if (full) {
            e.printStackTrace();
        } else {
            System.err.println(e);
        }
    }

    public int indexOfNonDigit(String str, int offs) {
        for (int i = offs; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfNonLetter(String str, int offs) {
        for (int i = offs; i < str.length(); i++) {
            if (!Character.isLetter(str.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfNonLetterOrDigit(String str, int offs) {
        for (int i = offs; i < str.length(); i++) {
            if (!Character.isLetterOrDigit(str.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public int compareStringsIgnoreCase(String s1, String s2) {
        return s1.compareToIgnoreCase(s2);
    }

    /**
     * Wrapped exceptions keep their whole text on the device; there is no size limit to save for.
     */
    public boolean compressWrappedException() {
        return false;
    }

    public IFormat createTimestampFormat(String pattern, boolean localized) {
        return new DateTimeFormat(pattern, localized);
    }

    public IFormat createDateFormat(String pattern, boolean localized) {
        return new DateTimeFormat(pattern, localized);
    }

    public IFormat createTimeFormat(String pattern, boolean localized) {
        return new DateTimeFormat(pattern, localized);
    }

    public IFormat createIntegerFormat(String pattern) {
        return new NumberTextFormat(pattern);
    }

    public IFormat createFloatFormat(String pattern) {
        return new NumberTextFormat(pattern);
    }

    public IFormat createCurrencyFormat(String pattern) {
        return new NumberTextFormat(pattern);
    }

    public IFormat createMessageFormat(String pattern) {
        return new MessageTextFormat(pattern);
    }

    /**
     * The pattern gives the texts for true and false, separated by ';' (for example "Yes;No").
     */
    public IFormat createBooleanFormat(final String pattern) {
        final int sep = pattern.indexOf(';');
        return new IFormat() {
            public String format(Object obj) {
                boolean value = (obj instanceof Boolean) ? ((Boolean) obj).booleanValue() : (obj != null && obj.toString().equalsIgnoreCase("true"));
                return value ? pattern.substring(0, sep) : pattern.substring(sep + 1);
            }
        };
    }

    /**
     * A file of the application, by a path under its files directory.
     */
    public Connection createConnection(String path) throws IOException {
        return new FileConnectionImpl(s_context, path);
    }

    public ExternalConnection createExternalConnection(String path) throws IOException {
        return new FileConnectionImpl(s_context, path);
    }

    /**
     * Nothing keeps persistent objects on the device; state lives in the files of the application.
     */
    public PersistentObject getPersistentObject(String scope, boolean shared) throws IOException {
        throw new IOException("Persistent objects are not supported");
    }

    // StringsPlatform

    /**
     * A resource shipped with the program, by its path from the class path's root, found through
     * the class loader of source; null when there is none.
     */
    public InputConnection createResourceConnection(Object source, String name) throws IOException {
        ClassLoader loader = (source != null ? source.getClass() : getClass()).getClassLoader();
        java.net.URL url = loader.getResource(name);
        return url == null ? null : new ResourceConnectionImpl(url);
    }

    // ClientPushPlatform

    /**
     * The device takes no push notifications from the server: the registration fails at once.
     */
    public IPlatformRequestHandle registerForPushNotification(byte[] identifier, ClientPushRegistrationCallback callback) {
        callback.pushNotificationRegistrationFailed(identifier, -1, "Push notifications are not supported");
        return null;
    }

    public IPlatformRequestHandle unregisterFromPushNotification(byte[] identifier, ClientPushRegistrationCallback callback) {
        callback.pushNotificationRegistrationCancelled(identifier);
        return null;
    }

    // ClientCorePlatform

    /**
     * The services keep their toolkit implementations on Android.
     */
    public void initializeServiceFactory(String applicationTitle, ServiceFactory serviceFactory) {
    }

    public long getAvailableStorageSpace() {
        return s_context.getFilesDir().getUsableSpace();
    }

    public String getCurrentNetworkCarrier() {
        return Network.getActiveNetworkType(s_context) == Network.NETWORK_TYPE_MOBILE ? getHomeNetworkCarrier() : null;
    }

    public String getHomeNetworkCarrier() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) s_context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    /**
     * The device's Android id; a device without one (an emulator, a test host) gets an id made
     * once for this installation and kept in its files.
     */
    public synchronized String getDeviceId() {
        String id = Settings.Secure.getString(s_context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            return id;
        }
        File file = new File(s_context.getFilesDir(), INSTALLATION_ID_FILE);
        try {
            if (file.exists()) {
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                try {
                    return in.readUTF();
                } finally {
                    in.close();
                }
            }
            id = UUID.randomUUID().toString();
            DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
            try {
                out.writeUTF(id);
            } finally {
                out.close();
            }
            return id;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public String getDeviceType() {
        return "Android";
    }

    /**
     * Data goes to the server unencrypted at this level; the session's own encryption applies.
     */
    public int getDefaultDataEncryptionType() {
        return 0;
    }

    /**
     * Null: the time zone of the device's Java platform is used.
     */
    public ITimezone getTimezone() {
        return null;
    }

    /**
     * A socket takes packets of any length (the comm sessions show this limit as "inf").
     */
    public int getMaxByteSegmentLength() {
        return Integer.MAX_VALUE;
    }

    /**
     * Packets go uncompressed.
     */
    public byte getPreferredCommCompressionType() {
        return PlatformConstants.COMPRESSION_TYPE_NONE;
    }

    public boolean isNetworkAvailable() {
        return Network.isAvailable(s_context);
    }

    public boolean isNetworkSuspended() {
        return Network.isSuspended(s_context);
    }

    public boolean isWiFiAvailable() {
        return Network.getActiveNetworkType(s_context) == Network.NETWORK_TYPE_WIFI;
    }

    /**
     * Classes load from the program itself; there is no separate loader.
     */
    public PlatformLoader createLoader() {
        return null;
    }

    /**
     * There is no GPS device service on this platform.
     */
    public GpsDeviceService createGps() {
        return null;
    }

    /**
     * The device listens for no incoming push connections.
     */
    public StreamConnectionNotifier createStreamConnectionNotifier(SocketOptions connectionParams) throws IOException {
        throw new IOException("Incoming connections are not supported");
    }

    public PropertiesImpl getRootProperties(Client client, String userName, InputConnection vdscConnection) throws IOException {
        PropertiesImpl props = new PropertiesImpl(null);
        if (userName != null) {
            props.setString("USER", userName);
        }
        props.setString("DEVICE", Build.MODEL);
        return props;
    }

    /**
     * Resources are not mirrored by the platform.
     */
    public RepositoryMetaData createRepositoryMetadata(RepositoryUpdateNotifier notifier, String appID, Client client, String resourceName) {
        return null;
    }

    /**
     * No data storage factory is configured on the device.
     */
    public DataStorageFactory getDataStorageFactory(String appID) throws IOException {
        return null;
    }

    public VDSCConfig getConfig(Client client, Application application, String configDirectory) throws ClientException {
        throw new ClientException(new IOException("No host configuration file on this platform"));
    }

    /**
     * Log output goes to the standard streams, which Android shows in its log.
     */
    public void addLogger(PlatformLogger logger) {
    }

    public Object startHttpDownload(String url, RepositoryConnection repositoryConn, INameValue[] urlParams, ClientTransferListener listener) {
        return m_httpManager.queueDownloadRequest(url, repositoryConn, urlParams, listener);
    }

    public Object startHttpUpload(String url, RepositoryConnection repositoryConn, INameValue[] urlParams, String resourceName, String contentType, ClientTransferListener listener) {
        return m_httpManager.queueUploadRequest(url, repositoryConn, listener, urlParams, "file", resourceName);
    }

    public boolean stopHttpDownload(Object opaqueTransferHandle) {
        return stopHttp(opaqueTransferHandle);
    }

    public boolean stopHttpUpload(Object opaqueTransferHandle) {
        return stopHttp(opaqueTransferHandle);
    }

    /**
     * A request can be cancelled until it has finished.
     */
    private boolean stopHttp(Object handle) {
        HttpConnectionRequest req = (HttpConnectionRequest) handle;
        if (req == null || req.isFinished()) {
            return false;
        }
        req.cancel();
        return true;
    }
}
