package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.panel.BiDirectionalScrollablePanel;

/**
 * Receives page changes. oldPage is taken before any scroll events are applied, and newPage after
 * all of them.
 */
public interface BiDirectionalScrollablePanelListener
{
    /**
     * This method is invoked by the panel after the current page changes.
     *
     * @param panel The panel that produced the event
     *
     * @param oldPage The page before the scroll event was taken into consideration
     *
     * @param newPage The current page after all scroll events were taken into consideration
     */
    public void onPageChanged(final BiDirectionalScrollablePanel panel, final int oldPage, final int newPage);
}
