/*
 * Methods the platform document viewer calls while a document loads, finishes or fails, and when
 * it asks for the options, open-in or preview menu.
 */
package com.telrebex.application.toolkit.ui.document;

/**
 * Called by the platform document viewer.
 */
public interface DocumentPreviewCallback
{
    public void onLoadStarted(int type, String value);

    public void onLoadFinished(int type, String value);

    public void onLoadFailed(int type, String value);

    /**
     * The three menu calls also pass an animated flag along with the type and value.
     */
    public void onShowOptionsMenu(int type, String value, boolean animated);

    public void onShowOpenInMenu(int type, String value, boolean animated);

    public void onShowPreview(int type, String value, boolean animated);
}
