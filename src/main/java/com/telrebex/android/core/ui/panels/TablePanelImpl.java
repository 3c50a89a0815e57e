package com.telrebex.android.core.ui.panels;

import android.view.View;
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
            ScrollView scrollView = new PanelScrollView(m_layoutView.getContext());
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

    /**
     * A scroll view that can be kept from scrolling.
     */
    private static class PanelScrollView extends ScrollView
    {
        private boolean m_scrollEnabled = true;

        PanelScrollView(final android.content.Context context)
        {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(final android.view.MotionEvent event)
        {
            return m_scrollEnabled && super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(final android.view.MotionEvent event)
        {
            return m_scrollEnabled && super.onTouchEvent(event);
        }
    }

    /**
     * Only a scrollable panel scrolls; this keeps it still or lets it scroll again.
     */
    public void enableScroll(final boolean enable)
    {
        if(m_view instanceof PanelScrollView)
        {
            ((PanelScrollView)m_view).m_scrollEnabled = enable;
        }
    }

    /**
     * Bouncing is Android's over-scroll effect at the ends of a scrollable panel.
     */
    public void enableBounce(final boolean enable)
    {
        m_view.setOverScrollMode(enable ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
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
