package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.AnchorPosition;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ContainerSize;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * Popover provides a container suitable for floating over a layered Screen.
 * 
 */
public interface IPopover extends IContainer {
    /**
     * Adds a drawable to the current Row.
     * 
     * @param control the drawable to add
     * @param LayoutAlignment the layout alignment
     */
    public void add(IDrawable control, String LayoutAlignment);

    /**
     * Dismiss the Popover.
     */
    boolean dismiss();

    /**
     * @return true if popover is showing
     */
    public boolean isShowing();

    /**
     * If set to true, then tapping outside of the Popover's bounds will dismiss it automatically.
     * 
     * @param autoDismiss set to true to allow auto-dismissing of the Popover if a user taps outside of its bounds, false to prevent auto-dismissal
     */
    void setAutoDismiss(boolean autoDismiss);

    /**
     * Blocks interaction behind the popover screen while popover is presenting.
     * 
     * @param blocking If set to true, then if behind the popover will not be clickable.
     */
    public void setBlocking(boolean blocking);

    /**
     * Sets the width for a given table column.
     * 
     * @param col the column to resize
     * @param pixelOffset the pixel offset
     * @param pixelWidth the pixel width
     */

    public void setColumnWidth(int col, int pixelOffset, int pixelWidth);

    /**
     * Sets the image for the Popover title.
     * 
     * @param image
     */
    public void setImage(IImage image);

    /**
     * Sets an Action for the left Title Bar.
     * 
     * @param action the ApplicationAction to associate with the Title Bar
     */
    void setLeftTitleBarAction(ApplicationAction action);

    /**
     * Sets an Action for the right Title Bar.
     * 
     * @param action the ApplicationAction to associate with the Title Bar
     */
    void setRightTitleBarAction(ApplicationAction action);

    /**
     * Sets the height for a given table row.
     * 
     * @param row the row to resize
     * @param pixelOffset the pixel offset
     * @param pixelHeight the pixel height
     */

    public void setRowHeight(int row, int pixelOffset, int pixelHeight);

    /**
     * Set the size of the popover. If none selected, defaults to Medium.
     * 
     * @param containerSize the values ContainerSize.SMALL, ContainerSize.MEDIUM and ContainerSize.LARGE are valid values
     */
    public void setSize(ContainerSize containerSize);

    /**
     * Sets the title for the Popover.
     * 
     * @param title
     */
    public void setTitle(String title);

    /**
     * Sets a Title Bar style for this Screen. If none selected, defaults to visible title bar with only title.
     * 
     * @param titleStyle the values TitleBarStyle.CUSTOM, TitleBarStyle.VISIBLE and TitleBarStyle.INVISIBLE are valid values
     */
    void setTitleBarStyle(TitleBarStyle titleStyle);

    /**
     * Shows the popover if it's not already showing around the given dimensions.
     * 
     * @param anchorPosition.There are four supported values, RIGHT, LEFT, TOP, and BOTTOM.
     * @return true if popover is showing
     */
    public boolean show(boolean dismissOnTap, AnchorPosition anchorPosition);

    /**
     * Ends the current row, and start a new one.
     * 
     * @return the value used for the flag.
     */
    public int startNewRow();

}
