package com.telrebex.android.core.ui.panels;

import java.util.ArrayList;

import android.view.View;
import android.view.ViewGroup;

import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.OverlayImpl;
import com.telrebex.android.core.ui.ViewLayoutDelegate;
import com.telrebex.android.core.ui.views.HasOverlay;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.Overlay;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.layout.ILayoutContainer;
import com.telrebex.application.toolkit.ui.layout.ILayoutManager;
import com.telrebex.application.toolkit.ui.layout.TableLayout;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.platform.IDrawable;

/**
 * The Android peer of a toolkit container: its children's views go into its view (a LayoutView
 * made by the subclass) and its layout manager sizes and places them.
 */
public class ContainerImpl extends DrawableImpl implements IContainer, ILayoutContainer, ViewLayoutDelegate
{
    protected final Container m_container;
    protected ILayoutManager m_layoutManager;
    private final ArrayList<DrawableImpl> m_components = new ArrayList<DrawableImpl>();
    private Insets m_insets;
    private int m_width;
    private int m_height;

    public ContainerImpl(final Container container)
    {
        super(container);
        m_container = container;
    }

    /**
     * Adds the drawable's view to this container's view, outside of any layout.
     */
    protected void addDrawable(final DrawableImpl drawable)
    {
        m_components.add(drawable);
        getContentView().addView(drawable.getView());
    }

    /**
     * @return the view the children go into (the container's own view unless a subclass wraps it)
     */
    protected ViewGroup getContentView()
    {
        return (ViewGroup)m_view;
    }

    public void add(final IDrawable drawable, final String layoutData)
    {
        addDrawable((DrawableImpl)drawable);
        m_layoutManager.addLayoutComponent((DrawableImpl)drawable, layoutData);
        invalidateLayout();
    }

    public int startNewRow()
    {
        return ((TableLayout)m_layoutManager).startNewRow();
    }

    /**
     * @param type 0 weight, 1 pixels, 2 percent of the screen's width; the table layout has no
     *          percents, so a percent column gets its share of the screen in pixels
     */
    public void setColumnWidth(final int column, final int type, final int value)
    {
        if(type == 2)
        {
            ((TableLayout)m_layoutManager).setColumnWidth(column, 1, Display.getWidth() * value / 100);
        }
        else
        {
            ((TableLayout)m_layoutManager).setColumnWidth(column, type, value);
        }
        invalidateLayout();
    }

    /**
     * @param type 0 weight, 1 pixels, 2 percent of the screen's height (in pixels, as for columns)
     */
    public void setRowHeight(final int row, final int type, final int value)
    {
        if(type == 2)
        {
            ((TableLayout)m_layoutManager).setRowHeight(row, 1, Display.getHeight() * value / 100);
        }
        else
        {
            ((TableLayout)m_layoutManager).setRowHeight(row, type, value);
        }
        invalidateLayout();
    }

    public void setHGap(final int gap)
    {
        ((TableLayout)m_layoutManager).setHGap(gap);
        invalidateLayout();
    }

    public void setVGap(final int gap)
    {
        ((TableLayout)m_layoutManager).setVGap(gap);
        invalidateLayout();
    }

    public void layout()
    {
        invalidateLayout();
    }

    public void setOverlay(final Overlay overlay)
    {
        if(getContentView() instanceof HasOverlay)
        {
            ((HasOverlay)getContentView()).setOverlay((OverlayImpl)overlay);
        }
    }

    public void setInsets(final Insets insets)
    {
        m_insets = insets;
        invalidateLayout();
    }

    public Insets getInsets()
    {
        return m_insets;
    }

    public void invalidate()
    {
        repaint();
    }

    /* ILayoutContainer */

    public int getComponentCount()
    {
        return m_components.size();
    }

    public ILayoutComponent getComponent(final int index)
    {
        return m_components.get(index);
    }

    public Dimension getDimensions()
    {
        return new Dimension(m_width, m_height);
    }

    /* ViewLayoutDelegate */

    public void layoutComponents(final int width, final int height)
    {
        m_width = width;
        m_height = height;
        m_layoutManager.layoutContainer(this);
    }

    public Dimension getPreferredSize(final int width)
    {
        return ((TableLayout)m_layoutManager).preferredLayoutDimensions(this, width);
    }

    /**
     * The container's rows as tall as their components are at the widths its columns get.
     */
    public int getPreferredHeight(final int width)
    {
        return measureHeight(width, View.MeasureSpec.EXACTLY);
    }

    public DrawableImpl getDrawableComponent(final int index)
    {
        return m_components.get(index);
    }

    public int getWidth()
    {
        return m_view.getWidth();
    }

    public int getHeight()
    {
        return m_view.getHeight();
    }
}
