/*
 * Declares a two-ended gauge. The fill and both trackers each take a plain, focused and disabled
 * look, and each tracker's value is set and read separately.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;

/**
 * A gauge with a low and a high tracker, each drawn by an image for each state.
 */
public interface IRangedGaugeControl extends IHeavyweightControl {
    /**
     * Low and high trackers have matching setter and getter pairs. The setters take the value as
     * initial plus an immediate flag, which the getters lack.
     */
    public void setLowInitialTrackerValue(float value, boolean immediate);

    public float getLowTrackerValue();

    public void setHighInitialTrackerValue(float value, boolean immediate);

    public float getHighTrackerValue();

    public void setFillBackground(Background background);

    public void setFillFocusedBackground(Background background);

    public void setFillDisabledBackground(Background background);

    public void setLowTrackerImage(IImage image);

    public void setLowTrackerFocusedImage(IImage image);

    public void setLowTrackerDisabledImage(IImage image);

    public void setHighTrackerImage(IImage image);

    public void setHighTrackerFocusedImage(IImage image);

    public void setHighTrackerDisabledImage(IImage image);
}
