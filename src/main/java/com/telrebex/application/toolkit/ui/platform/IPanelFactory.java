/*
 * Turns toolkit panel objects into their platform forms, one creator per panel kind, each
 * returning the matching I-prefixed panel interface.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.panel.AnimatedPanel;
import com.telrebex.application.toolkit.ui.panel.FlowPanel;
import com.telrebex.application.toolkit.ui.panel.FormPanel;
import com.telrebex.application.toolkit.ui.panel.GridPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.Panel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TabbedPanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;

public interface IPanelFactory {

    public IAnimatedPanel createAnimatedPanel(AnimatedPanel panel, int value);

    /**
     * Takes a plain Panel and returns IBiDirectionalScrollableTablePanel, which extends
     * ITablePanel with bounce, paging, page index and scroll indicator calls.
     */
    public IBiDirectionalScrollableTablePanel createBiDirectionalScrollablePanel(Panel panel);

    public IFlowPanel createFlowPanel(FlowPanel panel);

    /**
     * Vertical bounce is fixed here at creation, whereas the bidirectional panel switches bounce
     * later through its own setters.
     */
    public IFormPanel createFormPanel(FormPanel panel, boolean verticalTableBounce);

    public IGridPanel createGridPanel(GridPanel panel);

    public IPageableHorizontalPanel createPageableHorizontalPanel(PageableHorizontalPanel panel);

    public IStackPanel createStackPanel(StackPanel panel);

    public ITabbedPanel createTabbedPanel(TabbedPanel panel);

    /**
     * Both table panel creators take the same Panel and bounce flag and return ITablePanel, so the
     * canvas form is chosen by which method is called, not by any argument.
     */
    public ITablePanel createTablePanel(Panel panel, boolean bounceEnable);

    public ITablePanel createTablePanelCanvas(Panel panel, boolean bounceEnable);

    public ITableViewCell createTableViewCell(TableViewCell cell);

    public ITableViewPanel createTableViewPanel(TableViewPanel panel);
}
