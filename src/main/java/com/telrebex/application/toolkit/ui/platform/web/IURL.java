package com.telrebex.application.toolkit.ui.platform.web;

/**
 * A URL requested by a browser control.
 */
public interface IURL {
    public String getAbsoluteString();
}
