package com.telrebex.application.toolkit.ui;

/**
 * Called by the platform when a message box is dismissed.
 */
public interface MessageBoxCallback
{
    public void onDismissed(int result, int type, String buttonLabel);
}
