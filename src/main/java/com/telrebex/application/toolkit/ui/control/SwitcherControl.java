package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.ISwitcherControl;

/**
 * A row of dots, one for each page, with the current page's dot highlighted. The user moves the
 * highlight by tapping or swiping; value listeners are then told.
 */
public class SwitcherControl extends LightweightControl {
    private int m_focusedIndex = -1;

    public SwitcherControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createSwitcherControl(this);
    }

    private ISwitcherControl getSwitcher() {
        return (ISwitcherControl) m_widget;
    }

    /**
     * Sets the number of dots.
     */
    public void setCount(int count) {
        getSwitcher().setCount(count);
    }

    public int getFocusedIndex() {
        return m_focusedIndex;
    }

    /**
     * Highlights a dot without telling the listeners.
     */
    public void setFocusedIndex(int index) {
        m_focusedIndex = index;
        getSwitcher().setFocusedIndex(index);
    }

    /**
     * Fired by the widget when the user moved the highlight.
     */
    public void fireFocusedChanged(int index) {
        m_focusedIndex = index;
        fireControlValueChangeEvent(0);
    }
}
