package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.styles.TableViewStyle;

/**
 * An interface through which a GridViewPanel can be observed and manipulated.
 */
public interface GridViewPanelListenerCallback extends TableViewPanelListenerCallback
{
    /**
     * Called before adding a widget to the view.  Just before adding a widget
     * to the table view Panel, this can be used to apply the style to the widget
     * from the style described in the table view.
     *
     * @param style The style for the table view panel
     */
    public void applyTableViewCellStyle(final TableViewStyle style);
}
