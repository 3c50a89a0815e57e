/*
 * Receives the dismissed MessageBox, a context id and the outcome.
 */
package com.telrebex.application.toolkit.ui;

public interface MessageBoxListener
{
    public void onDismissed(MessageBox source, int contextId, int dismissalType, int result, String value);
}
