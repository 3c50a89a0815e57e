/*
 * Mirrors the document viewer's callbacks one for one, but each method also receives the
 * DocumentPreview the event concerns, so one listener can serve several previews.
 */
package com.telrebex.application.toolkit.ui.document;

public interface DocumentPreviewListener
{
    public void onLoadStarted(DocumentPreview preview, int type, String value);

    public void onLoadFinished(DocumentPreview preview, int type, String value);

    public void onLoadFailed(DocumentPreview preview, int type, String value);

    /**
     * The menu events keep the same type, value and animated arguments as the viewer passes them.
     */
    public void onShowOptionsMenu(DocumentPreview preview, int type, String value, boolean animated);

    public void onShowOpenInMenu(DocumentPreview preview, int type, String value, boolean animated);

    public void onShowPreview(DocumentPreview preview, int type, String value, boolean animated);
}
