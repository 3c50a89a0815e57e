package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.ScrollIndicator;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IHasScrollIndicator;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * A panel that lays its children out in rows and columns.
 */
public class TablePanel extends Panel
{
    /** Kind of scrollable peer: a table panel. */
    protected static final int TYPE_TABLE = 0;
    /** Kind of scrollable peer: a table panel drawn on a canvas. */
    protected static final int TYPE_CANVAS = 1;
    /** Kind of scrollable peer: set by the subclass (two-way scrolling). */
    protected static final int TYPE_BIDIRECTIONAL = 2;

    public TablePanel(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createTablePanel(this, false);
    }

    /**
     * @param scrollable true for a panel that scrolls (and bounces at its ends)
     * @param type TYPE_TABLE, TYPE_CANVAS or TYPE_BIDIRECTIONAL
     */
    protected TablePanel(final UIApplication application, final String name, final boolean scrollable, final int type)
    {
        super(application, name);
        if(type == TYPE_CANVAS)
        {
            m_widget = UIPlatform.getPanelFactory().createTablePanelCanvas(this, scrollable);
        }
        else
        {
            m_widget = UIPlatform.getPanelFactory().createTablePanel(this, scrollable);
        }
    }

    protected TablePanel _I_TablePanel()
    {
        return (TablePanel)_I_Panel();
    }

    protected TablePanel _D_TablePanel()
    {
        return this;
    }

    private ITablePanel getTablePanel()
    {
        return (ITablePanel)m_widget;
    }

    /**
     * @param delay true to hold touches back briefly so a scroll can start first
     */
    public void delayTouches(final boolean delay)
    {
        if(!isDisposed())
        {
            getTablePanel().delayTouches(delay);
        }
    }

    /**
     * @param enable true to lock a scroll to the direction it started in
     */
    public void enableDirectionalScroll(final boolean enable)
    {
        if(!isDisposed())
        {
            getTablePanel().enableDirectionalScroll(enable);
        }
    }

    /**
     * @param enable false to keep a scrollable panel from scrolling
     */
    public void enableScroll(final boolean enable)
    {
        if(!isDisposed())
        {
            getTablePanel().enableScroll(enable);
        }
    }

    /**
     * @param enable false to stop a scrollable panel from bouncing (over-scrolling) at its ends
     */
    public void enableBounce(final boolean enable)
    {
        if(!isDisposed())
        {
            getTablePanel().enableBounce(enable);
        }
    }

    protected void setScrollIndicatorInternal(final ScrollIndicator scrollIndicator)
    {
        if(m_widget instanceof IHasScrollIndicator)
        {
            ((IHasScrollIndicator)m_widget).setScrollIndicator(scrollIndicator);
        }
    }
}
