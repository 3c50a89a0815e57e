package com.telrebex.android.core.ui.panels;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.telrebex.android.core.ui.ViewLayoutDelegate;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.platform.ITableViewCell;

/**
 * The Android peer of a table view cell: a list row of the size the table view gives it.
 */
public class TableViewCellImpl extends TableViewPanelImpl implements ITableViewCell
{
    private final TableViewCell m_cell;

    /**
     * The cell's view; it remembers the row it shows. A cell may also stand as a group header.
     */
    public static class TableViewCellView extends TableViewPanelImpl.TableViewHdrFtrView
    {
        private int m_cellNo;

        public TableViewCellView(final Context context, final ViewLayoutDelegate delegate)
        {
            super(context, delegate);
        }

        public int getCellNo()
        {
            return m_cellNo;
        }

        public void setCellNo(final int cellNo)
        {
            m_cellNo = cellNo;
        }
    }

    public TableViewCellImpl(final TableViewCell cell)
    {
        super(cell);
        m_cell = cell;
    }

    protected View createView(final Context context)
    {
        return new TableViewCellView(context, this);
    }

    public TableViewCell getPanel()
    {
        return m_cell;
    }

    public void fireOnSelected(final boolean selected)
    {
        m_view.setSelected(selected);
        m_cell.fireOnSelected(selected);
    }

    /**
     * A cell is a list row: it takes the width and height given, whatever its parent.
     */
    public void setDimensions(final int x, final int y, final int width, final int height)
    {
        ViewGroup.LayoutParams params = m_view.getLayoutParams();

        if(params instanceof LayoutView.LayoutParams)
        {
            super.setDimensions(x, y, width, height);
        }
        else if(params != null)
        {
            params.width = width;
            params.height = height;
            m_view.setLayoutParams(params);
        }
        else
        {
            m_view.setLayoutParams(new AbsListView.LayoutParams(width, height));
        }
    }
}
