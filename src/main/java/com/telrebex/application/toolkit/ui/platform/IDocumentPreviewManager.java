package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.AnchorPosition;

/**
 * Loads a document given by type and address, then shows it over a screen. The menus are shown
 * from an anchor and hidden again, animated or not.
 */
public interface IDocumentPreviewManager {
    public boolean startLoadingDocument(int type, String addressAsString);

    public boolean cancelLoadingDocument(int type, String addressAsString);

    public boolean showOptionsMenuFrom(AnchorPosition anchor, boolean animated);

    public void hideOptionsMenu(boolean animated);

    public boolean showOpenInMenuFrom(AnchorPosition anchor, boolean animated);

    public void hideOpenInMenu(boolean animated);

    public boolean showPreview(IScreen screen, boolean animated);

    public void hidePreview(boolean animated);

    public void dispose();
}
