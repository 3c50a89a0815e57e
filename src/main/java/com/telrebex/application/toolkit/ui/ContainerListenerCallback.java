package com.telrebex.application.toolkit.ui;

/**
 * The lifecycle calls a platform container makes on its toolkit container.
 */
public interface ContainerListenerCallback
{
    public void onCreate();

    public void onOpen();

    public void onClose();

    public void onActivate();

    public void onDeactivate();
}
