package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;

/**
 * A button drawn by its backgrounds, with a text and an image each aligned in it, spacing between
 * its edges and its content and between image and text; the active background shows while it is
 * pressed.
 */
public interface IBackgroundButtonControl extends ISelectableControl {
    public void setText(String text);

    public void setActiveBackground(Background background);

    public void setHorizontalTextAlignment(int align);

    public void setVerticalTextAlignment(int align);

    public void setHorizontalImageAlignment(int align);

    public void setVerticalImageAlignment(int align);

    public void setSpacing(int left, int right, int top, int bottom);

    public void setHorizontalSpacing(int spacing);

    public void setVerticalSpacing(int spacing);
}
