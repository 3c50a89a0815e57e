package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;

/**
 * A bar filled up to a value, with its own fill backgrounds for each state. A lagging value
 * moves towards the value set rather than jumping to it.
 */
public interface IProgressIndicatorControl extends IHeavyweightControl {
    public void setValue(float value, boolean isLaggingIndicator);

    public float getValue();

    public void setFillBackground(Background background);

    public void setFillFocusedBackground(Background background);

    public void setFillDisabledBackground(Background background);
}
