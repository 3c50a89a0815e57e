/*
 * Represents one reusable cell of a table view, whose peer comes from the platform panel factory.
 * Each time the cell is given a row, onCellInfo records the group and row and passes the CellInfo
 * to the TableViewCellListeners, which fill the cell. The fire methods pass selection, editing and
 * reuse notices to the same listeners in turn. Each logs any exception a listener throws and goes
 * on with the next listener. Backgrounds come from the setters or, where none is set, from a
 * TableViewStyle.
 */
package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.platform.IPanel;
import com.telrebex.application.toolkit.ui.platform.ITableViewCell;
import com.telrebex.application.toolkit.ui.styles.TableViewStyle;

/**
 * A cell of a table view. The view reuses cells: each time a cell shows a row its listeners get
 * onCellInfo to fill it.
 */
public class TableViewCell extends TableViewPanel
{
    public TableViewCell(final UIApplication application, final String name)
    {
        super(application, name, true);
    }

    /**
     * Returns a new table view cell peer from the platform panel factory, made for this cell.
     */
    protected IPanel createViewPanel()
    {
        return UIPlatform.getPanelFactory().createTableViewCell(this);
    }

    /**
     * Casts the peer held in m_widget, so a peer of any other type throws a ClassCastException.
     */
    public ITableViewCell getTableViewCell()
    {
        return (ITableViewCell)m_widget;
    }

    /**
     * Takes only a TableViewCellListener, the one type that onCellInfo and the fire methods call;
     * their instanceof checks skip any other ContainerListener the container holds.
     */
    public void addListener(final TableViewCellListener listener)
    {
        super.addListener(listener);
    }

    public void removeListener(final TableViewCellListener listener)
    {
        super.removeListener(listener);
    }

    public void setCellBackground(final Background background)
    {
        setBackground(background);
    }

    public void setFocusedCellBackground(final Background background)
    {
        setFocusedBackground(background);
    }

    /**
     * The style's cell backgrounds apply only where none was set on the cell.
     */
    public void applyTableViewCellStyle(final TableViewStyle style)
    {
        // A null style leaves both backgrounds as they are.
        if(style != null)
        {
            // A background already on the cell wins, and the style's background is used only when
            // the cell has none and the style has one. For example, a cell with its own background
            // but no focused background takes only the style's focused background.
            if(m_background == null && style.getCellBackground() != null)
            {
                setBackground(style.getCellBackground());
            }
            if(m_focusedBackground == null && style.getFocusedCellBackground() != null)
            {
                setFocusedBackground(style.getFocusedCellBackground());
            }
        }
    }

    /**
     * The view is about to show this cell for the given group and row: the listeners fill it.
     */
    public void onCellInfo(final CellInfo info, final int group, final int row)
    {
        // Stored before any listener runs, so a listener that reads the cell's group and row
        // indices sees this row, not the one the cell showed last.
        m_groupIndex = group;
        m_rowIndex = row;
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof TableViewCellListener)
            {
                try
                {
                    ((TableViewCellListener)listeners[i]).onCellInfo(this, info, group, row);
                }
                catch(Exception exception)
                {
                    // A failing listener is logged at level 70 and the loop goes on, so the
                    // listeners after it still fill the cell.
                    getLog().println(70, "Exception in TableViewCell.onCellInfo", exception);
                }
            }
        }
    }

    /**
     * Tells each TableViewCellListener, in the order getListeners returns them, whether the cell
     * is now selected.
     */
    public void fireOnSelected(final boolean selected)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof TableViewCellListener)
            {
                try
                {
                    ((TableViewCellListener)listeners[i]).onSelected(this, selected);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in TableViewCell.fireOnSelected", exception);
                }
            }
        }
    }

    /**
     * Passes the editing state, and whether the change is animated, to each TableViewCellListener,
     * logging any listener that throws and going on with the rest.
     */
    public void fireOnEditing(final boolean editing, final boolean animated)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof TableViewCellListener)
            {
                try
                {
                    ((TableViewCellListener)listeners[i]).onEditing(this, editing, animated);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in TableViewCell.fireOnEditing", exception);
                }
            }
        }
    }

    /**
     * Notifies each TableViewCellListener that the cell is about to be reused, with the same
     * per-listener logging of exceptions.
     */
    public void fireOnPrepareForReuse()
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof TableViewCellListener)
            {
                try
                {
                    ((TableViewCellListener)listeners[i]).onPrepareForReuse(this);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in TableViewCell.fireOnPrepareForReuse", exception);
                }
            }
        }
    }
}
