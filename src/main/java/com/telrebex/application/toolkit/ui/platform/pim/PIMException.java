package com.telrebex.application.toolkit.ui.platform.pim;

/**
 * Thrown when a personal-information list or item cannot be read or written; it carries the
 * platform's failure as its cause.
 */
public class PIMException extends Exception {
    public PIMException(Throwable cause) {
        super(cause);
    }
}
