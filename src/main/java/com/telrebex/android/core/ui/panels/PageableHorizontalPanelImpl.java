/*
 * Keeps one slot per page in m_pages, each null until setPage gives it a view, and shows only the
 * slot at m_current inside PagesView, a ViewGroup that sizes every child to the whole panel.
 * scrollToPage and setNumberOfPages call firePageRequested for an empty slot before showCurrent
 * swaps the single child view. Every touch passes through PagesView.dispatchTouchEvent to both the
 * child views and a GestureDetector. onInterceptTouchEvent takes sideways drags from the content,
 * so the fling that follows changes the page.
 */
package com.telrebex.android.core.ui.panels;

import java.util.ArrayList;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.platform.IDrawable;
import com.telrebex.application.toolkit.ui.platform.IPageableHorizontalPanel;

/**
 * The Android peer of a pageable panel: it shows one page at a time, as large as the panel. A
 * sideways fling moves to the next or previous page; a page without content is asked from the
 * panel's listeners when it comes into view; a tap is reported as a click.
 */
public class PageableHorizontalPanelImpl extends PanelImpl implements IPageableHorizontalPanel
{
    /**
     * The toolkit panel that receives the click, page-requested and page-selected events.
     */
    private final PageableHorizontalPanel m_panel;
    /**
     * Its size is the page count set by setNumberOfPages; a null entry is a page whose content has
     * not yet been given.
     */
    private final ArrayList<View> m_pages = new ArrayList<View>();
    /**
     * -1 means no page is shown; this is the state until the first scrollToPage.
     */
    private int m_current = -1;

    private class PagesView extends ViewGroup
    {
        private final GestureDetector m_gestures;
        private final int m_touchSlop;
        private float m_downX;
        private float m_downY;
        private boolean m_ownTouch;

        PagesView(final Context context)
        {
            super(context);
            // A move shorter than this many pixels from the down point is never taken from the
            // content.
            m_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            m_gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public boolean onDown(final MotionEvent event)
                {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(final MotionEvent event)
                {
                    // m_ownTouch is set only in onTouchEvent on ACTION_DOWN, which the framework
                    // calls only when no child consumed the down.
                    if(m_ownTouch)
                    {
                        m_panel.fireClick();
                    }
                    return true;
                }

                @Override
                public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY)
                {
                    // A mostly vertical fling is left to the content, e.g. velocityX 300 with
                    // velocityY 900 returns false.
                    if(Math.abs(velocityX) <= Math.abs(velocityY))
                    {
                        return false;
                    }
                    // A negative velocityX is a leftward swipe, so it moves to the next page;
                    // scrollToPage ignores an index past either end, so flinging beyond the first
                    // or last page does nothing.
                    scrollToPage(m_current + (velocityX < 0 ? 1 : -1), true);
                    return true;
                }
            });
        }

        /**
         * Every touch of the pages reaches the gestures once, whether the page's content or the
         * pages take it; a tap is a click of the panel only where the content did not take it.
         */
        @Override
        public boolean dispatchTouchEvent(final MotionEvent event)
        {
            // The down position feeds the distance test in onInterceptTouchEvent, and m_ownTouch
            // is reset for each new gesture.
            if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
            {
                m_downX = event.getX();
                m_downY = event.getY();
                m_ownTouch = false;
            }
            // Children and onTouchEvent see the event first, so m_ownTouch is already set when the
            // detector reports a tap; the detector's own result is not returned.
            boolean handled = super.dispatchTouchEvent(event);
            m_gestures.onTouchEvent(event);
            return handled;
        }

        /**
         * A sideways move takes the touch from the page's content.
         */
        @Override
        public boolean onInterceptTouchEvent(final MotionEvent event)
        {
            // Example with a slop of 16: a move of 30 px sideways and 10 px down is taken; 30 px
            // sideways and 40 px down is not. Once taken, the child gets ACTION_CANCEL and the
            // rest of the gesture comes to onTouchEvent.
            float dx = Math.abs(event.getX() - m_downX);

            return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > m_touchSlop && dx > Math.abs(event.getY() - m_downY);
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event)
        {
            if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
            {
                m_ownTouch = true;
            }
            // Returning true keeps the rest of the gesture coming here after a down that no child
            // took.
            return true;
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
        {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            for(int i = 0; i < getChildCount(); i++)
            {
                // Each page is measured at exactly the given sizes, whatever mode the parent's
                // specs carry.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
        {
            for(int i = 0; i < getChildCount(); i++)
            {
                // At most one child is attached at a time, because showCurrent replaces it.
                getChildAt(i).layout(0, 0, r - l, b - t);
            }
        }
    }

    public PageableHorizontalPanelImpl(final PageableHorizontalPanel panel)
    {
        // False, because this class builds its own view instead of a LayoutView.
        super(panel, false);
        m_panel = panel;
        m_view = new PagesView(DrawableImpl.getContext(panel));
    }

    public void setNumberOfPages(final int count, final boolean clear)
    {
        // Shrinking drops pages from the end, clear empties the kept slots so their content is
        // asked for again, and growing appends empty slots.
        while(m_pages.size() > count)
        {
            m_pages.remove(m_pages.size() - 1);
        }
        for(int i = 0; i < m_pages.size(); i++)
        {
            if(clear)
            {
                m_pages.set(i, null);
            }
        }
        while(m_pages.size() < count)
        {
            m_pages.add(null);
        }
        // Example: with 5 pages and page 3 current, a count of 3 leaves no page shown and fires no
        // event.
        if(m_current >= count)
        {
            m_current = -1;
        }
        else if(m_current >= 0 && m_pages.get(m_current) == null)
        {
            // The current page was kept but emptied by clear, so its content is asked for again;
            // showCurrent then shows whatever the slot holds, or nothing.
            m_panel.firePageRequested(m_current);
        }
        showCurrent();
    }

    public void setPage(final IDrawable page, final int pageIndex)
    {
        // pageIndex must lie within the current page count, or ArrayList.set throws
        // IndexOutOfBoundsException.
        m_pages.set(pageIndex, ((DrawableImpl)page).getView());
        if(pageIndex == m_current)
        {
            showCurrent();
        }
    }

    /**
     * Moves to the page (kept within the pages), asking for its content first if it has none.
     */
    public void scrollToPage(final int pageIndex, final boolean animated)
    {
        // Asking for the page already shown is a no-op that fires no events.
        if(pageIndex < 0 || pageIndex >= m_pages.size() || pageIndex == m_current)
        {
            return;
        }
        // m_current is set before firePageRequested so that a listener calling setPage for this
        // index has its page shown at once.
        m_current = pageIndex;
        if(m_pages.get(pageIndex) == null)
        {
            m_panel.firePageRequested(pageIndex);
        }
        showCurrent();
        // The selected event comes after the page is shown, or after the area is emptied while it
        // still has no content.
        m_panel.firePageSelected(pageIndex);
    }

    /**
     * The pages only ever move sideways.
     */
    public void enableDirectionalScroll(final boolean enable)
    {
    }

    private void showCurrent()
    {
        ViewGroup pages = (ViewGroup)m_view;
        View page = (m_current >= 0) ? m_pages.get(m_current) : null;

        // The old page is detached first so that only the current page remains a child.
        pages.removeAllViews();
        if(page != null)
        {
            // addView throws IllegalStateException for a view that already has a parent, so the
            // page is detached from any other ViewGroup first.
            if(page.getParent() instanceof ViewGroup)
            {
                ((ViewGroup)page.getParent()).removeView(page);
            }
            pages.addView(page);
        }
    }

    /**
     * Children go straight into PagesView instead of a LayoutView.
     */
    protected ViewGroup getContentView()
    {
        return (ViewGroup)m_view;
    }
}
