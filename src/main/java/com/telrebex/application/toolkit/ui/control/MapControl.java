/*
 * Creates its platform map widget once the base constructor has run; the widget then calls
 * fireEnterKeyDown and fireOnTap. Each of these works on a copy of the action listeners and passes
 * the event only to those that are MapActionListeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A map showing annotated places. Taps on the map and on annotations reach MapActionListeners.
 */
public class MapControl extends HeavyweightControl implements MapActionCallback {

    public MapControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createMapControl(this);
    }

    /**
     * The annotation the widget passes in is handed unchanged to each map listener; a listener may
     * remove itself during the call.
     */
    public void fireEnterKeyDown(MapAnnotation item) {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof MapActionListener) {
                ((MapActionListener) ls[i]).onEnterKey(this, item);
            }
        }
    }

    public void fireOnTap() {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof MapActionListener) {
                ((MapActionListener) ls[i]).onTap(this);
            }
        }
    }
}
