package com.telrebex.application.toolkit.ui.platform;

/**
 * A button-like control with an image for each state: plain, focused, selected and disabled.
 */
public interface ISelectableControl extends IHeavyweightControl {
    public void setImage(IImage image);

    public void setFocusedImage(IImage image);

    public void setSelectedImage(IImage image);

    public void setDisabledImage(IImage image);
}
