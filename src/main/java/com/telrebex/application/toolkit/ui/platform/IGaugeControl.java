package com.telrebex.application.toolkit.ui.platform;

/**
 * A progress indicator the user moves with a tracker, drawn by an image for each state.
 */
public interface IGaugeControl extends IProgressIndicatorControl {
    public void setTrackerImage(IImage image);

    public void setTrackerFocusedImage(IImage image);

    public void setTrackerDisabledImage(IImage image);
}
