package com.telrebex.client.toolkit.services.log;

/**
 * Makes the log destination that a URL names, or null when the URL is not its kind.
 */
public interface LogURLFactory {
    LogURL createURL(String classURL, String rootURL);
}
