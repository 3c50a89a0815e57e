package com.telrebex.application.toolkit.ui.platform;

/**
 * A text shown with a horizontal and vertical alignment, truncated by a drawing style or wrapped
 * at a width.
 */
public interface ILabelControl extends ITextControl {
    public int getHorizontalAlignment();

    public void setHorizontalAlignment(int alignment);

    public int getVerticalAlignment();

    public void setVerticalAlignment(int alignment);

    public void setTruncationDrawingStyle(int truncationDrawingStyle);

    public void setWordWrapWidth(int widthType, int widthValue);
}
