package com.telrebex.application.toolkit.ui.platform;

/**
 * A line between controls, of a width and a height.
 */
public interface ISeparatorControl extends IHeavyweightControl {
    public void setWidth(int width);

    public void setHeight(int height);
}
