package com.telrebex.application.toolkit.ui.platform;

/**
 * A row of page dots: count of them, the focused one, their height and style.
 */
public interface ISwitcherControl extends ILightweightControl {
    public void setCount(int count);

    public void setFocusedIndex(int index);

    public void setHeight(int height);

    public void setStyle(int style);
}
