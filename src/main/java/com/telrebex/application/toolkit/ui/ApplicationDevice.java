/*
 * Provides static device queries. Each one fetches the IClientUIFactory from CoreClientUIRegistry
 * on every call and forwards to it. Results are therefore never cached, and every call needs the
 * platform to have registered its factories first. While the registry still holds null, a call
 * throws NullPointerException. The private constructor means no instance can be made.
 */
package com.telrebex.application.toolkit.ui;

/**
 * What the application can ask about the device it runs on.
 */
public final class ApplicationDevice
{
    /**
     * Supported orientations as bit sets: portrait (1) with upside down (4), landscape left (2)
     * with landscape right (8).
     */
    public static final int SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT = 1 | 4;
    /**
     * 2 | 8 gives 10.
     */
    public static final int SCREEN_SUPPORTED_ORIENTATIONS_LANDSCAPE = 2 | 8;
    /**
     * 5 | 10 gives 15, which has all four orientation bits set.
     */
    public static final int SCREEN_SUPPORTED_ORIENTATIONS_ALL = SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT | SCREEN_SUPPORTED_ORIENTATIONS_LANDSCAPE;

    private ApplicationDevice()
    {
    }

    public static int getScreenWidth()
    {
        return CoreClientUIRegistry.getClientUIFactory().getScreenWidth();
    }

    public static int getScreenHeight()
    {
        return CoreClientUIRegistry.getClientUIFactory().getScreenHeight();
    }

    public static int getScreenOrientation()
    {
        // This returns whatever value the factory reports. It is not converted into the bit sets
        // above.
        return CoreClientUIRegistry.getClientUIFactory().getScreenOrientation();
    }

    public static String getDeviceName()
    {
        return CoreClientUIRegistry.getClientUIFactory().getDeviceName();
    }

    public static String getManufacturerName()
    {
        return CoreClientUIRegistry.getClientUIFactory().getManufacturerName();
    }

    public static String getSoftwareVersion()
    {
        return CoreClientUIRegistry.getClientUIFactory().getSoftwareVersion();
    }

    public static boolean hasPhotoCamera()
    {
        return CoreClientUIRegistry.getClientUIFactory().hasPhotoCamera();
    }

    public static boolean hasVideoCamera()
    {
        return CoreClientUIRegistry.getClientUIFactory().hasVideoCamera();
    }

    /**
     * Each platform flag comes straight from the factory. Nothing here makes the flags exclusive
     * of one another.
     */
    public static boolean isAndroid()
    {
        return CoreClientUIRegistry.getClientUIFactory().isAndroid();
    }

    public static boolean isBlackberry()
    {
        return CoreClientUIRegistry.getClientUIFactory().isBlackberry();
    }

    public static boolean isIPad()
    {
        return CoreClientUIRegistry.getClientUIFactory().isIPad();
    }

    public static boolean isIPhone()
    {
        return CoreClientUIRegistry.getClientUIFactory().isIPhone();
    }

    public static boolean isIPodTouch()
    {
        return CoreClientUIRegistry.getClientUIFactory().isIPodTouch();
    }
}
