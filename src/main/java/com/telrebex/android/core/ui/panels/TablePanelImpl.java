package com.telrebex.android.core.ui.panels;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.ScreenImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * The Android peer of a table panel (and of a screen's content). A scrollable one wraps its
 * LayoutView in a vertical ScrollView.
 */
public class TablePanelImpl extends PanelImpl implements ITablePanel
{
    private LayoutView m_layoutView;

    /**
     * @param scrollable true for a panel that scrolls vertically when its content is taller
     * @param hgap pixels between columns
     * @param vgap pixels between rows
     */
    public TablePanelImpl(final Container container, final boolean scrollable, final int hgap, final int vgap)
    {
        super(container, false);
        if(container instanceof Screen)
        {
            m_layoutView = new ScreenImpl.ScreenLayoutView(DrawableImpl.getContext(container), this);
        }
        else
        {
            m_layoutView = new LayoutView(DrawableImpl.getContext(container), this);
        }
        if(scrollable)
        {
            ScrollView scrollView = new ScrollView(m_layoutView.getContext());
            scrollView.setFillViewport(true);
            scrollView.addView(m_layoutView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            m_view = scrollView;
        }
        else
        {
            m_view = m_layoutView;
        }
        setHGap(hgap);
        setVGap(vgap);
    }

    protected ViewGroup getContentView()
    {
        return m_layoutView;
    }

    /**
     * Android scroll views already hold a touch back until it is clear it is not a scroll, so
     * there is nothing to change.
     */
    public void delayTouches(final boolean delay)
    {
    }

    /**
     * A vertical ScrollView only scrolls in one direction, so a scroll is always directional.
     */
    public void enableDirectionalScroll(final boolean enable)
    {
    }
}
