/*
 * Routes platform services through static methods: controls, panels, images, links, phone calls,
 * radio, messaging, secure tokens and background work. Each method looks up its factory in
 * CoreClientUIRegistry at the moment it is called and holds nothing itself. Whatever factory the
 * registry holds at that instant answers the call, and a factory swapped later is used by the next
 * call. Most methods go through the client UI factory; the control and panel factories are fetched
 * from the registry directly.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.BundleReference;
import com.telrebex.application.toolkit.bl.images.ImageBundle;
import com.telrebex.application.toolkit.ui.platform.IBackgroundRunnable;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IMemoryImage;
import com.telrebex.application.toolkit.ui.platform.IPanelFactory;
import com.telrebex.application.toolkit.ui.platform.email.IMessagingApplication;
import com.telrebex.application.toolkit.ui.platform.radio.IRadioManager;
import com.telrebex.application.toolkit.ui.platform.secure.ISecureToken;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.client.toolkit.bl.Client;

/**
 * Static access to the platform: each call goes to the factories in CoreClientUIRegistry.
 */
public final class UIPlatform
{
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private UIPlatform()
    {
    }

    public static IControlFactory getControlFactory()
    {
        return CoreClientUIRegistry.getControlFactory();
    }

    public static IPanelFactory getPanelFactory()
    {
        return CoreClientUIRegistry.getPanelFactory();
    }

    /**
     * The style comes from the client UI factory on every call, so callers should not expect one
     * shared instance.
     */
    public static ContainerStyle getNativeContainerStyle()
    {
        return CoreClientUIRegistry.getClientUIFactory().getNativeContainerStyle();
    }

    /**
     * The resource name is looked up for the given application, so the same name can give
     * different images in different applications.
     */
    public static IImage createImageFromResource(final UIApplication app, final String name)
    {
        return CoreClientUIRegistry.getClientUIFactory().createImageFromResource(app, name);
    }

    /**
     * Resolving a reference and then calling createImageFromBundle with a key is the two-step path
     * from a bundle reference to an image.
     */
    public static ImageBundle resolveBundle(final BundleReference reference)
    {
        return CoreClientUIRegistry.getClientUIFactory().resolveBundle(reference);
    }

    public static IImage createImageFromBundle(final ImageBundle bundle, final String key)
    {
        return CoreClientUIRegistry.getClientUIFactory().createImageFromBundle(bundle, key);
    }

    public static IMemoryImage createMemoryImage(final int width, final int height)
    {
        return CoreClientUIRegistry.getClientUIFactory().createMemoryImage(width, height);
    }

    public static int getSupportedImageConversionEncodings()
    {
        return CoreClientUIRegistry.getClientUIFactory().getSupportedImageConversionEncodings();
    }

    /**
     * Returns nothing, so the caller learns nothing here about whether the link or number was
     * handled.
     */
    public static void url(final String href)
    {
        CoreClientUIRegistry.getClientUIFactory().url(href);
    }

    public static void call(final String number)
    {
        CoreClientUIRegistry.getClientUIFactory().call(number);
    }

    public static IRadioManager getRadioManager()
    {
        return CoreClientUIRegistry.getClientUIFactory().getRadioManager();
    }

    public static IMessagingApplication getMessagingApplication(final UIApplication app)
    {
        return CoreClientUIRegistry.getClientUIFactory().getMessagingApplication(app);
    }

    /**
     * The key store ID and password go to the factory as plain strings together with the client.
     */
    public static ISecureToken createSecureToken(final Client client, final String keyStoreID, final String keyStorePassword)
    {
        return CoreClientUIRegistry.getClientUIFactory().createSecureToken(client, keyStoreID, keyStorePassword);
    }

    /**
     * The argument travels with the runnable to the factory; with a void return, the caller gets
     * no handle to the work started.
     */
    public static void backgroundRun(final IBackgroundRunnable runnable, final Object arg)
    {
        CoreClientUIRegistry.getClientUIFactory().backgroundRun(runnable, arg);
    }
}
