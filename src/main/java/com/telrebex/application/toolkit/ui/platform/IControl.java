package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.TextShadow;

/**
 * The platform peer of a toolkit control: font, border, the colours and backgrounds of each state
 * (plain, focused, selected, disabled), the text shadows, focus, and whether it can be used and
 * edited.
 */
public interface IControl extends IDrawable {
    public void setFont(ApplicationFont font);

    public void setBorder(Border border);

    public void setEnabled(boolean enabled);

    public void setEditable(boolean editable);

    /**
     * Moves the focus to this control; false when it cannot take it.
     */
    public boolean setFocus();

    public void setForeColor(ApplicationColor color);

    public void setFocusedForeColor(ApplicationColor color);

    public void setSelectedForeColor(ApplicationColor color);

    public void setDisabledForeColor(ApplicationColor color);

    public void setBackColor(ApplicationColor color);

    public void setFocusedBackColor(ApplicationColor color);

    public void setDisabledBackColor(ApplicationColor color);

    public void setFocusedBackground(Background background);

    public void setSelectedBackground(Background background);

    public void setDisabledBackground(Background background);

    public void setTextShadow(TextShadow shadow);

    public void setSelectedTextShadow(TextShadow shadow);
}
