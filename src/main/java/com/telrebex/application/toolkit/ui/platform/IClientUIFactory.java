/*
 * Declares the services a UI client platform supplies to the toolkit: screen and device facts,
 * platform checks, phone, barcode, map and mail actions, resource and image loading, formatting,
 * XML parsing, class lookup, background work, application lifecycle, and accessors for the PIM,
 * location, phone, battery and radio managers. Resource lookups, image creation from a named
 * resource or bytes, sound effects, class lookup, the address book, messaging and application
 * screens all take the UIApplication they act for. Several calls come in pairs:
 * initializeBarcodeDevice and stopBarcodeDevice, vibrateOn and vibrateOff, ledOn and ledOff, and
 * createApplicationUI with closeApplicationUI.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.bl.images.BundleReference;
import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.bl.printer.ILinePrinter;
import com.telrebex.application.toolkit.ui.UIApplication;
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
import com.telrebex.common.toolkit.bl.IClass;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * This interface is used by the Client Toolkit to delegate the implementation of methods to the active UI client factory. Each client implementation wraps the actual factory classes
 * provided by the client libraries and public <code>Interface</code> classes.
 */

public interface IClientUIFactory {

    /* Application */
    int getScreenHeight();

    int getScreenWidth();

    /**
     * Orientation comes back as a bare int, and no constants for its values are declared in this
     * interface.
     */
    int getScreenOrientation();

    public String getManufacturerName();

    public String getDeviceName();

    public String getSoftwareVersion();

    public String getPlatformVersion();

    public boolean hasRequiredPermissions();
    
    public boolean hasTouchScreen();

    /* Offline Resources Repository */
    public ImageBundle resolveBundle(BundleReference reference);

    /* General */
    public String getSystemPropertyValue(String key);

    /**
     * Each platform check is a separate boolean, and nothing here makes them mutually exclusive,
     * so a caller testing several must choose its own order of checks.
     */
    public boolean isIPad();

    public boolean isIPhone();

    public boolean isIPodTouch();

    public boolean isAndroid();

    public boolean isWindowsMobile();

    public boolean isBlackberry();

    public boolean isJavaDesktop();
    
    public boolean isNetDesktop();

    /* Phone */
    public void call(String number);

    /**
     * Unlike call, composeSMS also takes the message text along with the number.
     */
    public void composeSMS(String number, String message);

    public boolean hasPhotoCamera();
    
    public boolean hasVideoCamera();
    
    /* Bar Code Scanner */
    public String barcode();

    /**
     * Pairs with stopBarcodeDevice; barcode returns its reading as a String.
     */
    public void initializeBarcodeDevice();

    public void stopBarcodeDevice();

    /* MapView */
    public boolean showMap(String map, String latitude, String longitude, String href, String label);
    
    public boolean showAddressBook();

    public void url(String href);

    /* E-Mail */
    public String[] words(String text);

    /**
     * The returned String has the type expected by the fromAddress parameter of email.
     */
    public String getEmailFromAddress();

    public void email(String fromAddress, String subject, String body);

    /* Resources */
    public IContentReference resolveContentResourceReference(UIApplication app, String name, String type);

    /**
     * Images can come from a named resource or raw bytes, both tied to an application, from a key
     * in an ImageBundle obtained through resolveBundle, or from a file name with no application at
     * all.
     */
    public IImage createImageFromResource(UIApplication app, String name);

    public IImage createImageFromBytes(UIApplication app, byte[] bytes);

    public IImage createImageFromBundle(ImageBundle bundle, String key);

    public IImage loadImageFromFile(String name);

    public String loadTextFromFile(String name);

    public boolean playMovie(String name);

    public ISoundEffect createSoundEffectFromResource(UIApplication app, String name);

    public void vibrateOff();

    public void vibrateOn();

    public void ledOff();

    public void ledOn();

    /* Formatting */
    public IFormat createDateTimeFormat(int formatStyle);

    /**
     * Overloaded: this variant selects the format by an int type, the next by a String pattern,
     * and both return IFormat.
     */
    public IFormat createTextComponentFormat(int type);

    public IFormat createTextComponentFormat(String pattern);

    /**
     * The declaration pattern[] is the C-style form of String[], so several patterns travel
     * together with the int type.
     */
    public INumberFormat createNumberFormat(int type, String pattern[]);
    
    /* XML Parser */
    public IXMLParser createParser();

    /* Class Support */
    public IClass findClass(UIApplication app, String name) throws com.telrebex.common.toolkit.bl.ClassNotFoundException;

    /* Image Conversion */
    public int getSupportedImageConversionEncodings();

    public IMemoryImage createMemoryImage(int width, int height);

    /* Font Metrics */
    public IFontMetrics getFontMetrics();

    /* Secure Token */
    public ISecureToken createSecureToken(Client client, String keyStoreID, String keyStorePassword);

    /* Application Info */
    public String[] getApplicationList();

    /* Browser Support */
    public String getBrowserUserAgent();

    /* PIM Support */
    public IPIM getPIM();

    /* Location Management */
    public ILocationManager getLocationManager();

    /* Background Running */
    public void backgroundRun(IBackgroundRunnable runnable, Object arg);

    /* Application Lifecycle */
    public int runApplication(String name, String[] args);

    /**
     * shutdown targets a given UIApplication, while runApplication starts one by name with
     * arguments and returns an int.
     */
    public void shutdown(UIApplication app);

    /* Line Printer */
    public ILinePrinter getLinePrinter();

    /* Client Specific */
    public ContainerStyle getNativeContainerStyle();

    public void initializeNativeStyle(VisualStyle visualStyle);

    /**
     * The IApplicationUI returned here is the value closeApplicationUI takes back, together with
     * the same UIApplication.
     */
    public IApplicationUI createApplicationUI(UIApplication app);

    public void closeApplicationUI(UIApplication app, IApplicationUI screen);

    /* Addressbook */
    public IAddressBookApplication getAddressBookApplication(UIApplication app);

    /* Messaging */
    public IMessagingApplication getMessagingApplication(UIApplication app);

    public IPhoneManager getPhoneManager();

    public IBatteryManager getBatteryManager();

    /* Radio Manager */
    public IRadioManager getRadioManager();

    public IDate getNextDate(int dayRange);

}
