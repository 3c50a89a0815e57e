package com.telrebex.application.toolkit.bl.video;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;

/**
 * Holder of the application's videos under the given name. The app's subclass declares none.
 */
public class VideoResources extends UIObject {
    public VideoResources(UIApplication application, String name) {
        super(application, name);
    }
}
