package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * A button with a text, border colours for each state and a selected back colour.
 */
public interface IButtonControl extends ISelectableControl {
    public void setText(String text);

    public void setBorderColor(ApplicationColor color);

    public void setFocusedBorderColor(ApplicationColor color);

    public void setDisabledBorderColor(ApplicationColor color);

    public void setSelectedBorderColor(ApplicationColor color);

    public void setSelectedBackColor(ApplicationColor color);

    public void setShowFocusRectangle(boolean show);
}
