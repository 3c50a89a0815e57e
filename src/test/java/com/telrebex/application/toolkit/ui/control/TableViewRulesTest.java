/*
 * Tests the bookkeeping of TableViewControl that needs no real platform, through a
 * StickyTableViewControl. setUp registers a control factory whose every call returns an
 * ITableViewControl proxy; that widget answers isDisposed with false and records the name of every
 * other call in m_widgetCalls. A Listener added to the table decides which groups are selectable
 * and which type each row gets, and records enter and selection events in one list. Tests can
 * therefore assert both on what the widget was told and on what the listener heard, in order.
 */
package com.telrebex.application.toolkit.ui.control;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.ITableViewControl;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * The rules of a table view that do not depend on the platform: group counts, which groups take
 * taps, and when a selection change is reported.
 */
public class TableViewRulesTest
{
    /** A platform that records the calls made on the table view widget. */
    private final List<String> m_widgetCalls = new ArrayList<String>();

    /**
     * Minimal application for the table to be built on; initialize is left empty.
     */
    private static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("RulesTest.1.0.0", 0);
        }

        @Override
        public void initialize()
        {
        }
    }

    /** Group 1's cells cannot be selected; records taps. */
    private static class Listener implements TableViewActionListener
    {
        final List<String> m_events = new ArrayList<String>();

        /**
         * Every group except 1 is selectable; the tap test relies on group 1 refusing.
         */
        public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group)
        {
            info.setCouldBeSelected(group != 1);
        }

        public void onCellType(TableViewControl control, CellType type, int group, int row)
        {
            // Even rows get type 0 and odd rows type 1, as listenersChooseTheCellType checks with
            // rows 4 and 3.
            type.setType(row % 2);
        }

        public void onEnterKey(TableViewControl control, int group, int row)
        {
            // Enter and selection events share one list so their relative order can be asserted.
            m_events.add("enter " + group + "," + row);
        }

        public void onSelectionChanged(TableViewControl control, int group, int row)
        {
            m_events.add("selected " + group + "," + row);
        }

        /**
         * The remaining callbacks are required by the interface and ignored.
         */
        public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row) {}
        public void onCellSize(TableViewControl control, Dimension size, int group, int row) {}
        public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row) {}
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
     * Fresh per test, built in setUp with m_listener already attached.
     */
    private TableViewControl m_table;
    private Listener m_listener;

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
        final InvocationHandler widget = new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                // Answered rather than recorded: a null here would fail to unbox to the boolean
                // result, and leaving it out of m_widgetCalls keeps the asserted list to the calls
                // under test.
                if (method.getName().equals("isDisposed"))
                {
                    return Boolean.FALSE;
                }
                m_widgetCalls.add(method.getName());
                // Null suits void and object results only; any other primitive-returning widget
                // method would fail to unbox.
                return null;
            }
        };
        IControlFactory factory = (IControlFactory)Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IControlFactory.class }, new InvocationHandler()
                {
                    public Object invoke(Object proxy, Method method, Object[] args)
                    {
                        // Whatever factory method is called, the answer is a new table view proxy
                        // on the shared recording handler.
                        return Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] { ITableViewControl.class }, widget);
                    }
                });
        // Only the control factory is given; the other slots are null.
        CoreClientUIRegistry.register(null, factory, null, null);
        m_table = new StickyTableViewControl(new TestApplication(), "table");
        m_listener = new Listener();
        // Attached before any test step, so configure and type queries are answered by it from the
        // first call.
        m_table.addListener(m_listener);
    }

    @Test
    public void countsSetAreWhatTheWidgetIsToldAndAsked()
    {
        m_table.setNumberOfGroups(2);
        m_table.setNumberOfCellsInGroup(0, 5);
        m_table.setNumberOfCellsInGroup(1, 2);

        assertEquals(2, m_table.getNumberOfGroups());
        assertEquals(5, m_table.getNumberOfCellsInGroup(0));
        assertEquals(2, m_table.getNumberOfCellsInGroup(1));
        // Group 2 was never given a count, so it reads 0 rather than failing.
        assertEquals(0, m_table.getNumberOfCellsInGroup(2));
        // One groupsChanged for the group count, then one groupCountChanged per group size, in
        // call order.
        assertEquals("[groupsChanged, groupCountChanged, groupCountChanged]", m_widgetCalls.toString());

        // A new number of groups drops the counts of the old groups.
        m_table.setNumberOfGroups(1);
        assertEquals(0, m_table.getNumberOfCellsInGroup(0));
    }

    @Test
    public void listenersChooseTheCellType()
    {
        // Row 4 is even and gets type 0; row 3 is odd and gets type 1.
        assertEquals(0, m_table.getCellType(0, 4));
        assertEquals(1, m_table.getCellType(0, 3));
    }

    @Test
    public void tapsInAGroupThatCannotBeSelectedAreIgnored()
    {
        // Group 1 is configured unselectable, so the tap yields neither an enter nor a selection
        // event.
        m_table.fireEnterKeyDown(1, 0);

        assertEquals(0, m_listener.m_events.size());
    }

    @Test
    public void selectionChangeIsReportedOnlyWhenTheRowChanges()
    {
        // The first tap on row 2 reports the selection before its enter; the repeat tap reports
        // only enter; row 3 reports a selection change again, then its enter.
        m_table.fireEnterKeyDown(0, 2);
        m_table.fireEnterKeyDown(0, 2);
        m_table.fireEnterKeyDown(0, 3);

        assertEquals("[selected 0,2, enter 0,2, enter 0,2, selected 0,3, enter 0,3]", m_listener.m_events.toString());
        // The selected row is the last one tapped.
        assertEquals(3, m_table.getSelectedRow());
    }
}
