package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Sizable;
import com.telrebex.application.toolkit.ui.TableViewPanelListener;
import com.telrebex.application.toolkit.ui.TableViewPanelListenerCallback;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.platform.IPanel;
import com.telrebex.application.toolkit.ui.platform.ITableViewPanel;
import com.telrebex.application.toolkit.ui.styles.TableViewStyle;
import com.telrebex.application.toolkit.ui.widgets.DataBindable;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * A panel shown by a table view: a group header or footer, or a cell. It lays out its children
 * like a table panel and is filled by its listeners each time the view shows it.
 */
public class TableViewPanel extends Panel implements TableViewPanelListenerCallback, Sizable
{
    protected Background m_focusedBackground;
    protected int m_groupIndex;
    protected int m_rowIndex;
    private final boolean m_selectable;
    private DataRow m_dataRow;

    public TableViewPanel(final UIApplication application, final String name)
    {
        this(application, name, false);
    }

    /**
     * @param selectable true for a panel that can take the focus and then shows its focused
     *          background
     */
    protected TableViewPanel(final UIApplication application, final String name, final boolean selectable)
    {
        super(application, name);
        m_selectable = selectable;
        m_widget = createViewPanel();
    }

    /**
     * @return the platform peer of this panel
     */
    protected IPanel createViewPanel()
    {
        return UIPlatform.getPanelFactory().createTableViewPanel(this);
    }

    public ITableViewPanel getViewPanel()
    {
        return (ITableViewPanel)m_widget;
    }

    public boolean isSelectable()
    {
        return m_selectable;
    }

    public void addListener(final TableViewPanelListener listener)
    {
        super.addListener(listener);
    }

    public void removeListener(final TableViewPanelListener listener)
    {
        super.removeListener(listener);
    }

    public int getGroupIndex()
    {
        return m_groupIndex;
    }

    public void setGroupIndex(final int groupIndex)
    {
        m_groupIndex = groupIndex;
    }

    public int getRowIndex()
    {
        return m_rowIndex;
    }

    public void setRowIndex(final int rowIndex)
    {
        m_rowIndex = rowIndex;
    }

    public Background getFocusedBackground()
    {
        return m_focusedBackground;
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;

        if(!isDisposed())
        {
            getViewPanel().setFocusedBackground(background);
        }
    }

    /**
     * Binds the row to the panel and to each child that takes data.
     */
    public void bind(final DataRow row)
    {
        m_dataRow = row;

        for(int i = 0, count = getWidgetCount(); i < count; i++)
        {
            Object child = getWidget(i);

            if(child instanceof DataBindable)
            {
                ((DataBindable)child).bind(row);
            }
        }
    }

    /**
     * @return the panel across the width offered, as high as its content wants in that width
     */
    public Dimension getPreferredSizeFor(final int width, final int height)
    {
        return new Dimension(width, ((ILayoutComponent)getViewPanel()).getPreferredHeight(width));
    }

    public DataRow getDataRow()
    {
        return m_dataRow;
    }

    /**
     * The view is about to show this panel for the given group and row: the listeners fill it.
     */
    public void onCellInfo(final CellInfo info, final int group, final int row)
    {
        m_groupIndex = group;
        m_rowIndex = row;
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof TableViewPanelListener)
            {
                try
                {
                    ((TableViewPanelListener)listeners[i]).onInfo(this, info, group, row);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in TableViewPanel.onCellInfo", exception);
                }
            }
        }
    }

    /**
     * The style's header backgrounds apply only where none was set on the panel.
     */
    public void applyTableViewHeaderStyle(final TableViewStyle style)
    {
        if(style != null)
        {
            if(m_background == null && style.getHeaderBackground() != null)
            {
                setBackground(style.getHeaderBackground());
            }
            if(m_focusedBackground == null && style.getFocusedHeaderBackground() != null)
            {
                setFocusedBackground(style.getFocusedHeaderBackground());
            }
        }
    }

    /**
     * The style's footer backgrounds apply only where none was set on the panel.
     */
    public void applyTableViewFooterStyle(final TableViewStyle style)
    {
        if(style != null)
        {
            if(m_background == null && style.getFooterBackground() != null)
            {
                setBackground(style.getFooterBackground());
            }
            if(m_focusedBackground == null && style.getFocusedFooterBackground() != null)
            {
                setFocusedBackground(style.getFocusedFooterBackground());
            }
        }
    }
}
