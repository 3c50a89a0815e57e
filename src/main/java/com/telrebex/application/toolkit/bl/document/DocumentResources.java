package com.telrebex.application.toolkit.bl.document;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;

/**
 * Holder of the application's documents under the given name. The app's subclass declares none.
 */
public class DocumentResources extends UIObject {
    public DocumentResources(UIApplication application, String name) {
        super(application, name);
    }
}
