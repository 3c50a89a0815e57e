package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;

/**
 * What a platform browser calls on its browser control while it loads pages.
 */
public interface BrowserActionCallback extends ControlActionCallback {
    void fireLoadStarted();
    void fireLoadFinished();
    void fireLoadFailed(String failingUrl);
    void fireURLRequest(IURL request, int requestType, RequestEvent action);
}
