/*
 * Every method casts the inherited m_widget to IRangedGaugeControl and forwards the call, keeping
 * no values here. Tracker values therefore always come from the widget. If a subclass installs a
 * widget of another type, any call throws ClassCastException.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IRangedGaugeControl;

/**
 * A gauge with two trackers, low and high, that the user drags to choose a range between 0 and
 * 1; value listeners are told of each change. Subclasses create the widget for their direction.
 */
public class RangedGaugeControl extends HeavyweightControl {

    protected RangedGaugeControl(UIApplication application, String name) {
        super(application, name);
    }

    private IRangedGaugeControl getRangedGauge() {
        return (IRangedGaugeControl) m_widget;
    }

    /**
     * Sets low before high and passes true to both initial-value setters. Neither value is
     * checked, so a low above high, or values outside 0 to 1, reach the widget as given.
     */
    public void setTrackerValues(float low, float high) {
        getRangedGauge().setLowInitialTrackerValue(low, true);
        getRangedGauge().setHighInitialTrackerValue(high, true);
    }

    /**
     * Read from the widget on each call rather than cached, so the result can differ from the last
     * value passed to setTrackerValues.
     */
    public float getLowTrackerValue() {
        return getRangedGauge().getLowTrackerValue();
    }

    public float getHighTrackerValue() {
        return getRangedGauge().getHighTrackerValue();
    }

    /**
     * Each tracker has its own plain and focused image, and each is sent to the widget through a
     * separate call.
     */
    public void setLowTrackerImage(IImage image) {
        getRangedGauge().setLowTrackerImage(image);
    }

    public void setLowTrackerFocusedImage(IImage image) {
        getRangedGauge().setLowTrackerFocusedImage(image);
    }

    public void setHighTrackerImage(IImage image) {
        getRangedGauge().setHighTrackerImage(image);
    }

    public void setHighTrackerFocusedImage(IImage image) {
        getRangedGauge().setHighTrackerFocusedImage(image);
    }

    /**
     * The plain and focused fill backgrounds are set independently.
     */
    public void setFillBackground(Background background) {
        getRangedGauge().setFillBackground(background);
    }

    public void setFillFocusedBackground(Background background) {
        getRangedGauge().setFillFocusedBackground(background);
    }
}
