/*
 * Builds a new Android peer for each toolkit panel kind on every call. Table, canvas table and
 * stack panels all become TablePanelImpl instances with zero gaps; pageable, tabbed, table view
 * and cell panels get their own peer classes. The five kinds with no Android panel return null.
 */
package com.telrebex.android.core.ui.panels;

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
import com.telrebex.application.toolkit.ui.platform.IAnimatedPanel;
import com.telrebex.application.toolkit.ui.platform.IBiDirectionalScrollableTablePanel;
import com.telrebex.application.toolkit.ui.platform.IFlowPanel;
import com.telrebex.application.toolkit.ui.platform.IFormPanel;
import com.telrebex.application.toolkit.ui.platform.IGridPanel;
import com.telrebex.application.toolkit.ui.platform.IPageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.platform.IPanelFactory;
import com.telrebex.application.toolkit.ui.platform.IStackPanel;
import com.telrebex.application.toolkit.ui.platform.ITabbedPanel;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;
import com.telrebex.application.toolkit.ui.platform.ITableViewCell;
import com.telrebex.application.toolkit.ui.platform.ITableViewPanel;

/**
 * Makes the Android panels. The kinds the Android client has no panel for (animated, flow, grid,
 * two-way scrolling, native form) give null; a form panel then uses a table panel.
 */
public class PanelFactoryImpl implements IPanelFactory
{
    public ITablePanel createTablePanel(final Panel panel, final boolean bounceEnable)
    {
        // bounceEnable becomes TablePanelImpl's scrollable flag, so a panel asked to bounce
        // scrolls vertically in a ScrollView; both gaps are 0 pixels.
        return new TablePanelImpl(panel, bounceEnable, 0, 0);
    }

    public ITablePanel createTablePanelCanvas(final Panel panel, final boolean bounceEnable)
    {
        // The canvas variant gets the same table panel as createTablePanel.
        return new TablePanelImpl(panel, bounceEnable, 0, 0);
    }

    public ITableViewPanel createTableViewPanel(final TableViewPanel panel)
    {
        return new TableViewPanelImpl(panel);
    }

    public ITableViewCell createTableViewCell(final TableViewCell cell)
    {
        return new TableViewCellImpl(cell);
    }

    public IStackPanel createStackPanel(final StackPanel panel)
    {
        // StackPanelImpl makes a table panel that does not scroll.
        return new StackPanelImpl(panel);
    }

    public IPageableHorizontalPanel createPageableHorizontalPanel(final PageableHorizontalPanel panel)
    {
        // The peer builds its own PagesView at construction.
        return new PageableHorizontalPanelImpl(panel);
    }

    public ITabbedPanel createTabbedPanel(final TabbedPanel panel)
    {
        // The peer builds its tab row and content frame at construction.
        return new TabbedPanelImpl(panel);
    }

    public IFormPanel createFormPanel(final FormPanel panel, final boolean verticalTableBounce)
    {
        return null;
    }

    public IAnimatedPanel createAnimatedPanel(final AnimatedPanel panel, final int value)
    {
        return null;
    }

    public IFlowPanel createFlowPanel(final FlowPanel panel)
    {
        return null;
    }

    public IGridPanel createGridPanel(final GridPanel panel)
    {
        return null;
    }

    public IBiDirectionalScrollableTablePanel createBiDirectionalScrollablePanel(final Panel panel)
    {
        return null;
    }
}
