/*
 * Each callback receives the Container it came from, so one listener can watch several containers.
 * The style callbacks come from StyleCallbackListener.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;

/**
 * Hears the lifecycle of a container.
 */
public interface ContainerListener extends StyleCallbackListener
{
    public void onCreate(Container source);

    public void onOpen(Container source);

    public void onClose(Container source);

    public void onActivate(Container source);

    public void onDeactivate(Container source);
}
