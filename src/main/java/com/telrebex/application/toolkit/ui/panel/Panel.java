package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * A container placed inside a screen or another panel. Its children are laid out in a table by
 * its platform peer (created by the subclass): each add goes to the next cell of the current row,
 * startNewRow begins a new row, and column widths and row heights are set per index with a type
 * (0 weight of the free space, 1 pixels, 2 percent).
 */
public abstract class Panel extends Container
{
    /**
     * The row the next add goes to.
     */
    protected int m_row;

    protected Panel(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * Runs the creation sequence of the panel.
     */
    protected Panel _I_Panel()
    {
        return (Panel)_I_Container();
    }

    protected Panel _D_Panel()
    {
        return this;
    }

    /**
     * Adds a drawable in the next cell.
     *
     * @return the row it was added to
     *
     * @param drawable the control or panel to add
     * @param constraints the cell's layout, e.g. "hfill=fill, valign=center"
     */
    public int add(final Drawable drawable, final String constraints)
    {
        addChild(drawable);
        getContainer().add(drawable.getDrawable(), constraints);
        return m_row;
    }

    public int add(final Drawable drawable)
    {
        return add(drawable, "");
    }

    /**
     * @return the index of the row begun
     */
    public int startNewRow()
    {
        m_row = getContainer().startNewRow();
        return m_row;
    }

    public void setColumnWidth(final int column, final int type, final int width)
    {
        getContainer().setColumnWidth(column, type, width);
    }

    public void setRowHeight(final int row, final int type, final int height)
    {
        getContainer().setRowHeight(row, type, height);
    }

    /**
     * @param gap pixels between two columns of a table-laid panel
     */
    public void setHGap(final int gap)
    {
        if(!isDisposed() && m_widget instanceof ITablePanel)
        {
            ((ITablePanel)m_widget).setHGap(gap);
        }
    }

    /**
     * @param gap pixels between two rows of a table-laid panel
     */
    public void setVGap(final int gap)
    {
        if(!isDisposed() && m_widget instanceof ITablePanel)
        {
            ((ITablePanel)m_widget).setVGap(gap);
        }
    }
}
