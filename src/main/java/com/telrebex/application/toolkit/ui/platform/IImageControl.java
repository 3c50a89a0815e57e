package com.telrebex.application.toolkit.ui.platform;

/**
 * A control showing an image for each state, in a draw mode, at a preferred content size.
 */
public interface IImageControl extends IHeavyweightControl {
    public void setImage(IImage image);

    public void setFocusedImage(IImage image);

    public void setSelectedImage(IImage image);

    public void setImageDrawMode(int drawMode);

    public void setContentPreferredSize(int width, int height);
}
