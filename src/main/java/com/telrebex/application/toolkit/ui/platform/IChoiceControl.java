package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Border;

/**
 * A control choosing one of the choices of its model, from a menu item with a label.
 */
public interface IChoiceControl extends IHeavyweightControl {
    public void setMenuItemLabel(String label);

    public void setEditBorder(Border border);
}
