package com.telrebex.application.toolkit.ui;

/**
 * The firing side of page-change notification, with the same oldPage and newPage as onPageChanged.
 */
public interface BiDirectionalScrollablePanelCallback extends ContainerListenerCallback
{
    /**
     * Notifies listeners that the current page has changed.
     *
     * @param oldPage The former page before the panel moved
     *
     * @param newPage The new current page
     */
    public void firePageChange(int oldPage, int newPage);
}
