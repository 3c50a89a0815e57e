/*
 * Receives the ApplicationAction that ran, so one listener can serve many actions.
 */
package com.telrebex.application.toolkit.ui;

public interface ApplicationActionListener
{
    public void onRun(ApplicationAction action);
}
