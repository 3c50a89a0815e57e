/*
 * Maps the toolkit's device-service calls onto Android. Screen size comes from Display and device
 * facts from Build. Images are decoded with BitmapFactory from class path resources, files or byte
 * arrays. Phone, SMS, web, e-mail and map requests are built by Intents and started on the
 * AndroidClient singleton, which also supplies the package manager, the main activity and the
 * application. The only state is the native container style, built on first use and then kept;
 * calls that go through AndroidClient need its instance to exist by then.
 */
package com.telrebex.android.core.ui;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.telrebex.android.core.platform.messaging.Intents;
import com.telrebex.android.core.platform.messaging.MessagingApplicationImpl;
import com.telrebex.android.core.util.BackgroundExecutor;
import com.telrebex.android.core.util.formats.DateTimeFormat;
import com.telrebex.android.core.util.formats.MessageTextFormat;
import com.telrebex.application.toolkit.bl.images.BundleReference;
import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.printer.ILinePrinter;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.application.toolkit.ui.platform.IBackgroundRunnable;
import com.telrebex.application.toolkit.ui.platform.IBatteryManager;
import com.telrebex.application.toolkit.ui.platform.IClientUIFactory;
import com.telrebex.application.toolkit.ui.platform.IContentReference;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IMemoryImage;
import com.telrebex.application.toolkit.ui.platform.ISoundEffect;
import com.telrebex.application.toolkit.ui.platform.IXMLParser;
import com.telrebex.application.toolkit.ui.platform.addressbook.IAddressBookApplication;
import com.telrebex.application.toolkit.ui.platform.email.IMessagingApplication;
import com.telrebex.application.toolkit.ui.platform.location.ILocationManager;
import com.telrebex.application.toolkit.ui.platform.phone.IPhoneManager;
import com.telrebex.application.toolkit.ui.platform.pim.IPIM;
import com.telrebex.application.toolkit.ui.platform.radio.IRadioManager;
import com.telrebex.application.toolkit.ui.platform.secure.ISecureToken;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.application.toolkit.INumberFormat;
import com.telrebex.common.toolkit.bl.ClassNotFoundException;
import com.telrebex.common.toolkit.bl.IClass;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * The Android side of the toolkit's device services: the application UI, images from bundles
 * and class path resources, device facts, and phone, e-mail and web requests handed to
 * Android's intents. Services that this client has no Android implementation for (address
 * book, PIM, location, line printer, radio, battery, camera, barcode device, secure token) say so
 * by answering false or throwing UnsupportedOperationException.
 */
public class ClientUIFactoryImpl implements IClientUIFactory {
    /**
     * Cached by getNativeContainerStyle; null until that method is first called.
     */
    private ContainerStyle m_nativeStyle;

    // Application

    public int getScreenHeight() {
        return Display.getHeight();
    }

    public int getScreenWidth() {
        return Display.getWidth();
    }

    public int getScreenOrientation() {
        // An 800 x 480 display gives 2 and a 480 x 800 one gives 1; a square display also gives 1,
        // because only a strictly wider one counts as 2.
        return Display.getWidth() > Display.getHeight() ? 2 : 1;
    }

    public String getManufacturerName() {
        return Build.MANUFACTURER;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getSoftwareVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getPlatformVersion() {
        // The SDK level as text, e.g. level 21 becomes "21".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Answers true without asking the system about any permission.
     */
    public boolean hasRequiredPermissions() {
        return true;
    }

    public boolean hasTouchScreen() {
        return true;
    }

    // Images

    /**
     * The bundle is the class that the reference names, made with its no-argument constructor.
     */
    public ImageBundle resolveBundle(BundleReference reference) {
        // Class.forName, newInstance and the cast all sit inside the try, so a missing class, one
        // without an accessible no-argument constructor, or one that is not an ImageBundle is
        // logged as a warning and turns into null.
        try {
            return (ImageBundle) Class.forName(reference.getClassName()).newInstance();
        } catch (Exception e) {
            Log.w("ClientUIFactoryImpl", "Cannot resolve image bundle " + reference.getClassName(), e);
            return null;
        }
    }

    public IImage createImageFromBundle(ImageBundle bundle, String key) {
        // A null bundle, or a key the bundle has no path for, gives null without touching the
        // class path.
        String path = bundle != null ? bundle.getResourcePath(key) : null;
        return path != null ? loadImage(path) : null;
    }

    /**
     * A named image is a PNG class path resource of that name in the application's package.
     */
    public IImage createImageFromResource(UIApplication app, String name) {
        // Resolves against the package of the application's own class. For an app class in a.b,
        // name "logo" reads "/a/b/logo.png", while "logo.jpg" already has a dot and is read as
        // "/a/b/logo.jpg".
        String packageName = app.getClass().getPackage().getName();
        return loadImage("/" + packageName.replace('.', '/') + "/" + name + (name.indexOf('.') < 0 ? ".png" : ""));
    }

    public IImage createImageFromBytes(UIApplication app, byte[] bytes) {
        // decodeByteArray gives null for bytes it cannot decode, and that becomes a null image
        // rather than an exception.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap != null ? new ImageImpl(bitmap) : null;
    }

    public IImage loadImageFromFile(String name) {
        try {
            // decode closes the stream, so only opening can fail here; a missing file yields null.
            return decode(new FileInputStream(name));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static IImage loadImage(String path) {
        // The leading slash makes the path absolute from the class loader's root rather than
        // relative to this class's package. A missing resource gives a null stream and so a null
        // image.
        InputStream in = ClientUIFactoryImpl.class.getResourceAsStream(path);
        return in != null ? decode(in) : null;
    }

    private static IImage decode(InputStream in) {
        try {
            // Closing sits in finally, so the stream is released whether decoding returns a
            // bitmap, returns null or throws. An IOException on close is dropped so that it cannot
            // replace the result.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap != null ? new ImageImpl(bitmap) : null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    public int getSupportedImageConversionEncodings() {
        return 0;
    }

    public IMemoryImage createMemoryImage(int width, int height) {
        throw new UnsupportedOperationException("Memory images are not supported on Android");
    }

    public IFontMetrics getFontMetrics() {
        return new FontMetricsImpl();
    }

    // General

    public String getSystemPropertyValue(String key) {
        return System.getProperty(key);
    }

    public boolean isIPad() {
        return false;
    }

    public boolean isIPhone() {
        return false;
    }

    public boolean isIPodTouch() {
        return false;
    }

    public boolean isAndroid() {
        return true;
    }

    public boolean isWindowsMobile() {
        return false;
    }

    public boolean isBlackberry() {
        return false;
    }

    public boolean isJavaDesktop() {
        return false;
    }

    public boolean isNetDesktop() {
        return false;
    }

    // Phone, e-mail, web: Android's intents

    public void call(String number) {
        // Each request uses the AndroidClient singleton as the context. The value Intents.start
        // returns is dropped here, unlike in showMap.
        Intents.start(AndroidClient.getInstance(), Intents.createCallIntent(number));
    }

    public void composeSMS(String number, String message) {
        Intents.start(AndroidClient.getInstance(), Intents.createSmsIntent(number, message));
    }

    public void url(String href) {
        Intents.start(AndroidClient.getInstance(), Intents.createViewIntent(href));
    }

    public void email(String fromAddress, String subject, String body) {
        // Opens a compose intent with an empty recipient list and the given subject and body.
        Intents.start(AndroidClient.getInstance(), Intents.createEmailIntent(new String[0], subject, body));
    }

    public String[] words(String text) {
        // Trimming first keeps leading whitespace from producing an empty first word, so "  a  b "
        // gives ["a", "b"]. Blank or empty text still gives one empty string, since splitting ""
        // yields [""].
        return text.trim().split("\\s+");
    }

    public String getEmailFromAddress() {
        return null;
    }

    public IMessagingApplication getMessagingApplication(UIApplication app) {
        // A new instance on each call, bound to the AndroidClient singleton.
        return new MessagingApplicationImpl(AndroidClient.getInstance());
    }

    public boolean showMap(String map, String latitude, String longitude, String href, String label) {
        // A geo: URI built from the two coordinates, e.g. "geo:52.1,4.3"; the method returns
        // whatever Intents.start returns for it.
        Intent intent = Intents.createViewIntent("geo:" + latitude + "," + longitude);
        return Intents.start(AndroidClient.getInstance(), intent);
    }

    public boolean hasPhotoCamera() {
        // FEATURE_CAMERA_ANY is true for a device with any camera, front or back.
        return AndroidClient.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public boolean hasVideoCamera() {
        return AndroidClient.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public boolean showAddressBook() {
        return false;
    }

    // Formats

    public IFormat createDateTimeFormat(int formatStyle) {
        return new DateTimeFormat(formatStyle);
    }

    public IFormat createTextComponentFormat(int type) {
        return new DateTimeFormat(type);
    }

    public IFormat createTextComponentFormat(String pattern) {
        return new MessageTextFormat(pattern);
    }

    public INumberFormat createNumberFormat(int type, String[] pattern) {
        throw new UnsupportedOperationException("Number formats are not supported on Android");
    }

    // Application lifecycle and UI

    public IApplicationUI createApplicationUI(UIApplication app) {
        // Builds the UI on the main activity; shutdown later casts the application's UI to
        // ApplicationUI, the type made here.
        return new ApplicationUI(app, AndroidClient.getInstance().getMainActivity());
    }

    public void closeApplicationUI(UIApplication app, IApplicationUI screen) {
    }

    /**
     * The style that application styles start from: the toolkit's defaults.
     */
    public ContainerStyle getNativeContainerStyle() {
        // Built on the first call with the running application and the name "NativeStyle", and the
        // same instance is returned afterwards. initializeNativeStyle leaves it unchanged.
        if (m_nativeStyle == null) {
            m_nativeStyle = new ContainerStyle(AndroidClient.getInstance().getApplication(), "NativeStyle");
        }
        return m_nativeStyle;
    }

    public void initializeNativeStyle(VisualStyle visualStyle) {
    }

    /**
     * Ends the application: the activities that show it are closed.
     */
    public void shutdown(UIApplication app) {
        // The cast expects the UI that createApplicationUI made; with no UI or no current
        // activity, nothing is closed.
        ApplicationUI ui = (ApplicationUI) app.getUI();
        if (ui != null && ui.getCurrentActivity() != null) {
            // finishAffinity closes the current activity together with the activities below it in
            // its task that share its affinity.
            ui.getCurrentActivity().finishAffinity();
        }
    }

    public void backgroundRun(IBackgroundRunnable runnable, Object arg) {
        // BackgroundExecutor chooses how the work runs; the runnable and its argument are passed
        // through unchanged.
        BackgroundExecutor.execute(runnable, arg);
    }

    // Services without an Android implementation in this client

    public IContentReference resolveContentResourceReference(UIApplication app, String name, String type) {
        return null;
    }

    public String loadTextFromFile(String name) {
        return null;
    }

    public boolean playMovie(String name) {
        return false;
    }

    public ISoundEffect createSoundEffectFromResource(UIApplication app, String name) {
        return null;
    }

    public void vibrateOff() {
    }

    public void vibrateOn() {
    }

    public void ledOff() {
    }

    public void ledOn() {
    }

    public String barcode() {
        return null;
    }

    public void initializeBarcodeDevice() {
    }

    public void stopBarcodeDevice() {
    }

    public IXMLParser createParser() {
        throw new UnsupportedOperationException("XML parsing is not supported on Android");
    }

    public IClass findClass(UIApplication app, String name) throws ClassNotFoundException {
        // This is the toolkit's own ClassNotFoundException, thrown for every name, so no class is
        // ever found by name on this platform.
        throw new ClassNotFoundException(name, null);
    }

    public ISecureToken createSecureToken(Client client, String keyStoreID, String keyStorePassword) {
        throw new UnsupportedOperationException("Secure tokens are not supported on Android");
    }

    public String[] getApplicationList() {
        return new String[0];
    }

    public String getBrowserUserAgent() {
        // http.agent is the system property that holds the VM's default HTTP user agent; when it
        // is not set, the result is null.
        return System.getProperty("http.agent");
    }

    public IPIM getPIM() {
        return null;
    }

    public ILocationManager getLocationManager() {
        return null;
    }

    public int runApplication(String name, String[] args) {
        // -1 for every name and argument list.
        return -1;
    }

    public ILinePrinter getLinePrinter() {
        return null;
    }

    public IAddressBookApplication getAddressBookApplication(UIApplication app) {
        return null;
    }

    public IPhoneManager getPhoneManager() {
        return null;
    }

    public IBatteryManager getBatteryManager() {
        return null;
    }

    public IRadioManager getRadioManager() {
        throw new UnsupportedOperationException("Radio state is not supported on Android");
    }

    public IDate getNextDate(int dayRange) {
        return null;
    }
}
