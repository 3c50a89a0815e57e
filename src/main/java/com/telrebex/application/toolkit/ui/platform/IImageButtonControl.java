package com.telrebex.application.toolkit.ui.platform;

/**
 * A button drawn by an image for each state, in a draw mode.
 */
public interface IImageButtonControl extends ISelectableControl {
    public int getImageDrawMode();

    public void setImageDrawMode(int imageDrawMode);
}
