/*
 * Puts a StickyTableViewControl into the activity's content view and checks how it works with its
 * TableViewActionListener. The listener supplies a TableViewCell and a 40 pixel height for each
 * row asked for. After the main looper is idled, the test walks the view tree to find the cell
 * views the table created. One test taps the second row and expects a selection change and then an
 * enter key for group 0, row 1, with the table as sender. The other gives a cell as the group
 * header and expects its view to become a direct child of the table's own view.
 */
package com.telrebex.android.core.ui.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.panels.TableViewCellImpl;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;

import java.util.ArrayList;
import java.util.List;

/**
 * A table view asks its listener for its cells, shows as many rows as it is told, and a tap on a
 * row reaches the listener with the table, the group and the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class TableViewTapTest
{
    /** Gives a cell for every row and records what the table reports. */
    private static class Listener implements TableViewActionListener
    {
        final UIApplication m_app;
        final List<String> m_events = new ArrayList<String>();
        /**
         * Set only by onEnterKey, so it stays null unless an enter event arrives.
         */
        TableViewControl m_sender;

        Listener(UIApplication app)
        {
            m_app = app;
        }

        public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row)
        {
            // The panel name carries the row number, so each row gets its own cell: "cell0",
            // "cell1" and so on.
            info.setPanel(new TableViewCell(m_app, "cell" + row));
        }

        public void onCellSize(TableViewControl control, Dimension size, int group, int row)
        {
            // Every row is 40 pixels tall, so three rows need 120 of the 800 pixel height given
            // below and none has to be left off screen.
            size.setHeight(40);
        }

        public void onEnterKey(TableViewControl control, int group, int row)
        {
            m_sender = control;
            m_events.add("enter " + group + "," + row);
        }

        public void onSelectionChanged(TableViewControl control, int group, int row)
        {
            m_events.add("selected " + group + "," + row);
        }

        /**
         * Callbacks these tests do not use are left empty.
         */
        public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row) {}
        public void onCellType(TableViewControl control, CellType type, int group, int row) {}
        public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group) {}
        public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int group) {}
        public void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int group) {}
        public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group) {}
        public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group) {}
        public void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int group) {}
        public void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int group) {}
        public void onHeaderEnterKey(TableViewControl control, int group) {}
        public void onFooterEnterKey(TableViewControl control, int group) {}
        public void onAccessory(TableViewControl control, int group, int row) {}
        public void onEditStart(TableViewControl control, int group, int row) {}
        public void onEditEnd(TableViewControl control, int group, int row) {}
        public void onEditAction(TableViewControl control, int group, int row) {}
        public void onMove(TableViewControl control, int group, int row, int newGroup, int newRow) {}
        public void onClick(Control sender) {}
        public void onFocusGained(Control sender) {}
        public void onFocusLost(Control sender) {}
        public void applyVisualStyle(Widget widget, Stylizable style) {}
    }

    /**
     * Depth first walk that collects every TableViewCellView under view in child order; the
     * children of a cell view are not searched. It fills and returns the list passed in.
     */
    private static List<TableViewCellImpl.TableViewCellView> cellViews(View view, List<TableViewCellImpl.TableViewCellView> into)
    {
        if (view instanceof TableViewCellImpl.TableViewCellView)
        {
            into.add((TableViewCellImpl.TableViewCellView)view);
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
            {
                cellViews(((ViewGroup)view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void tappedRowReachesTheListenerWithTableAndRow()
    {
        UIApplication app = ControlTestSupport.newApplication();
        Activity activity = ((ApplicationUI)app.getUI()).getCurrentActivity();
        StickyTableViewControl table = new StickyTableViewControl(app, "products");
        Listener listener = new Listener(app);
        table.addListener(listener);
        table.setNumberOfGroups(1);
        table.setNumberOfCellsInGroup(0, 3);

        // The table's view becomes the whole content at 480 by 800, and idling the main looper
        // runs the posted layout work before the cell views are looked for.
        activity.setContentView(ControlTestSupport.viewOf(table), new ViewGroup.LayoutParams(480, 800));
        ShadowLooper.idleMainLooper();

        List<TableViewCellImpl.TableViewCellView> cells = cellViews(ControlTestSupport.viewOf(table), new ArrayList<TableViewCellImpl.TableViewCellView>());
        // One cell view per row, as setNumberOfCellsInGroup asked for 3.
        assertEquals(3, cells.size());
        TableViewCellImpl.TableViewCellView second = null;
        // The list is in view order, which need not be row order, so the second row is found by
        // its cell number 1.
        for (TableViewCellImpl.TableViewCellView cell : cells)
        {
            if (cell.getCellNo() == 1)
            {
                second = cell;
            }
        }
        assertNotNull(second);

        // performClick goes through the cell's click handling, as a tap would.
        second.performClick();

        assertSame(table, listener.m_sender);
        // The selection is reported before the enter key, both for group 0, row 1.
        assertEquals("[selected 0,1, enter 0,1]", listener.m_events.toString());
    }

    @Test
    public void cellGivenAsGroupHeaderIsPinnedOverTheList()
    {
        UIApplication app = ControlTestSupport.newApplication();
        Activity activity = ((ApplicationUI)app.getUI()).getCurrentActivity();
        StickyTableViewControl table = new StickyTableViewControl(app, "advisor");
        final TableViewCell header = new TableViewCell(app, "header");
        // Anonymous subclass overriding only onHeaderCreateInfo, handing back the same header cell
        // for every group; the other callbacks stay as in Listener.
        table.addListener(new Listener(app)
        {
            public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group)
            {
                info.setPanel(header);
            }
        });
        table.setNumberOfGroups(1);
        table.setNumberOfCellsInGroup(0, 2);

        activity.setContentView(ControlTestSupport.viewOf(table), new ViewGroup.LayoutParams(480, 800));
        ShadowLooper.idleMainLooper();
        ControlTestSupport.viewOf(table).requestLayout();
        ShadowLooper.idleMainLooper();

        // The header's view must have the table's own view as its direct parent.
        assertSame(ControlTestSupport.viewOf(table), ((DrawableImpl)header.getDrawable()).getView().getParent());
    }
}
