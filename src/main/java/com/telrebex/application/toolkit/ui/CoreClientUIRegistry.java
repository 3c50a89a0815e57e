/*
 * Holds the four platform factories in static fields, and toolkit classes read them through the
 * static getters. A getter returns null until register has run. A later call to register replaces
 * all four factories, including with null.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IBackgroundFactory;
import com.telrebex.application.toolkit.ui.platform.IClientUIFactory;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.IPanelFactory;

/**
 * Holds the platform factories. The platform registers them once at start, before the
 * application creates any widget.
 */
public final class CoreClientUIRegistry
{
    private static IClientUIFactory s_clientUIFactory;
    private static IControlFactory s_controlFactory;
    private static IPanelFactory s_panelFactory;
    private static IBackgroundFactory s_backgroundFactory;

    /**
     * The private constructor means no instance can be made; everything here is static.
     */
    private CoreClientUIRegistry()
    {
    }

    /**
     * All four factories are assigned in a single call. Passing null for one of them clears that
     * factory.
     */
    public static void register(final IClientUIFactory clientUIFactory, final IControlFactory controlFactory, final IPanelFactory panelFactory, final IBackgroundFactory backgroundFactory)
    {
        s_clientUIFactory = clientUIFactory;
        s_controlFactory = controlFactory;
        s_panelFactory = panelFactory;
        s_backgroundFactory = backgroundFactory;
    }

    public static IClientUIFactory getClientUIFactory()
    {
        return s_clientUIFactory;
    }

    public static IControlFactory getControlFactory()
    {
        return s_controlFactory;
    }

    public static IPanelFactory getPanelFactory()
    {
        return s_panelFactory;
    }

    public static IBackgroundFactory getBackgroundFactory()
    {
        return s_backgroundFactory;
    }
}
