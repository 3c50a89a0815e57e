package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IHeavyweightControl;
import com.telrebex.application.toolkit.ui.styles.ControlStyle;

/**
 * A control backed by a native platform widget of its own.
 */
public class HeavyweightControl extends Control {

    public HeavyweightControl(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * Lets the user scroll the control's content, or keeps it still.
     */
    public void enableScroll(boolean enable) {
        ((IHeavyweightControl) m_widget).enableScroll(enable);
    }

    /**
     * Handles an input event the platform passes on: type InputEvent.TYPE_POINTER or TYPE_KEY,
     * or 3 to drop cached drawing. Controls that draw themselves override it.
     */
    public void processInputEvent(InputEvent event) {
    }

    /**
     * Applies the style of an editable control (edit field, combo box): its colors, backgrounds
     * and font, filling only what is still unset.
     */
    protected void applyEditableControlStyle(ControlStyle style) {
        applyControlStyle(style);
    }
}
