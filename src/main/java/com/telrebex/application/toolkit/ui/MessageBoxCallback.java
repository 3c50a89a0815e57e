package com.telrebex.application.toolkit.ui;

/**
 * Called by the platform when a message box is dismissed.
 */
public interface MessageBoxCallback
{
    public void onDismissed(int type, int result, String buttonLabel);
}
