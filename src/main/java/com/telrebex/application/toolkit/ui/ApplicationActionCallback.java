package com.telrebex.application.toolkit.ui;

/**
 * Called by the platform when the user triggers the action.
 */
public interface ApplicationActionCallback
{
    public void onRun();
}
