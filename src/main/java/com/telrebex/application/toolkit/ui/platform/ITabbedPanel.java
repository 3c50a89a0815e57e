package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.panel.TabHeader;

/**
 * Tabs are addressed by the index that add returns, and hide and show take that index. setSelected
 * takes both the panel and its position, so pass a matching pair.
 */
public interface ITabbedPanel extends IMultiPanel {
    /**
     * Adds a panel.
     * 
     * @param panel the panel
     * @param tabHeader the tab header
     * @return index of panel in tabs panel
     */
    public int add(IPanel panel, TabHeader tabHeader);

    /**
     * Hides the panel.
     * 
     * @param index the position of panel to be hide
     */
    public void hide(int index);

    /**
     * Sets the animation type used by the tabbed panel.
     * 
     * @param type the animation type to use
     */
    public void setAnimationType(int type);

    /**
     * Set the panel selected.
     * 
     * @param panel the panel
     * @param position the panel position
     * @param isSelected the boolean
     */
    public void setSelected(IPanel panel, int position, boolean isSelected);

    /**
     * Shows the panel.
     * 
     * @param index the position of panel to be show
     */
    public void show(int index);
}
