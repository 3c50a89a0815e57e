package com.telrebex.application.toolkit.bl.sound;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;

/**
 * Holder of the application's sound effects under the given name. The app's subclass declares none.
 */
public class SoundEffects extends UIObject {
    public SoundEffects(UIApplication application, String name) {
        super(application, name);
    }
}
