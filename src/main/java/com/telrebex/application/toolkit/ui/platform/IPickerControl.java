package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.control.PickerElement;

/**
 * A button that opens a list of elements to pick one from. addElement returns the index of the
 * element; the place holder shows while nothing is picked.
 */
public interface IPickerControl extends IBackgroundButtonControl {
    public int addElement(PickerElement element);

    public void doneAddingElements();

    public void clearAll();

    public PickerElement getElement(int index);

    public int getSize();

    public int getSelectedIndex();

    public void setSelectedIndex(int index);

    public void setMenuItemLabel(String label);

    public void setPlaceHolder(PickerElement placeholder);
}
