package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IGaugeControl;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * A progress indicator with a tracker the user drags to set the value; value listeners are told
 * of each change. Subclasses create the widget for their direction.
 */
public class GaugeControl extends ProgressIndicatorControl {

    protected GaugeControl(UIApplication application, String name) {
        super(application, name);
    }

    public void setTrackerImage(IImage image) {
        ((IGaugeControl) m_widget).setTrackerImage(image);
    }

    public void setTrackerFocusedImage(IImage image) {
        ((IGaugeControl) m_widget).setTrackerFocusedImage(image);
    }
}
