package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IProgressIndicatorControl;

/**
 * A bar filled in proportion to a value between 0 and 1. Subclasses create the widget for their
 * direction.
 */
public class ProgressIndicatorControl extends HeavyweightControl {

    protected ProgressIndicatorControl(UIApplication application, String name) {
        super(application, name);
    }

    private IProgressIndicatorControl getIndicator() {
        return (IProgressIndicatorControl) m_widget;
    }

    public float getValue() {
        return getIndicator().getValue();
    }

    public void setValue(float value) {
        setValue(value, false);
    }

    /**
     * @param lagging true to let the bar follow the value gradually
     */
    public void setValue(float value, boolean lagging) {
        getIndicator().setValue(value, lagging);
    }

    /**
     * Sets the background of the filled part.
     */
    public void setFillBackground(Background background) {
        getIndicator().setFillBackground(background);
    }

    public void setFillFocusedBackground(Background background) {
        getIndicator().setFillFocusedBackground(background);
    }
}
