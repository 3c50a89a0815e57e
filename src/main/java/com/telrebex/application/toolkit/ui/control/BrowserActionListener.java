package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;

/**
 * Told how a browser control's page load goes, and asked about each URL the page requests.
 */
public interface BrowserActionListener extends ControlActionListener {
    void onLoadStarted(BrowserControl sender);
    void onLoadFinished(BrowserControl sender);
    void onLoadFailed(BrowserControl sender, String failingUrl);
    void onURLRequest(BrowserControl sender, IURL request, int requestType, RequestEvent action);
}
