package com.telrebex.application.toolkit.ui.platform;

/**
 * A bar showing a value between a minimum and a maximum.
 */
public interface IProgressBarControl extends IHeavyweightControl {
    public int getMin();

    public void setMin(int min);

    public int getMax();

    public void setMax(int max);

    public int getValue();

    public void setValue(int value);
}
