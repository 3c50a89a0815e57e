package com.telrebex.application.toolkit.ui.platform.web;

/**
 * Handed with a URL request to the listeners of a browser control; a listener that handles the
 * URL itself cancels it, and the browser then does not load it.
 */
public class RequestEvent {
    private boolean m_cancel;

    public void setCancel(boolean cancel) {
        m_cancel = cancel;
    }

    public boolean isCancel() {
        return m_cancel;
    }
}
