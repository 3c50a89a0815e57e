package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.control.ToolBarButton;

/**
 * A bar of tool buttons, spaced apart, one of them selected.
 */
public interface IToolBar extends IHeavyweightControl {
    public void addButton(ToolBarButton button);

    public void setButtonSpacing(int spacing);

    public void setSelectedIndex(int index);
}
