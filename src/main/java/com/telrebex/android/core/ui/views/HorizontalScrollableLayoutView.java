/*
 * Scrolls a row of delegate-positioned children horizontally, snaps the scroll to the midpoint
 * between neighbouring children, and tells the owning panel which children enter or leave the
 * viewport. The inner layout records each child's left and right edges on every layout pass. Outer
 * layout, touch handling and reveal read those edges to pick a scroll target, then call
 * fireRevealConceal, which compares each child's span with the viewport and fires reveal or
 * conceal only when a child's state changes. The gesture listener stores a fling offset that the
 * next snap uses once. The first addView call creates the inner layout, and the edge arrays exist
 * only after it has been laid out.
 */
package com.telrebex.android.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.telrebex.android.core.ui.AlertAnimator;
import com.telrebex.android.core.ui.AlertRenderer;
import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.OverlayImpl;
import com.telrebex.android.core.ui.ViewLayoutDelegate;
import com.telrebex.android.core.ui.WindowAttachmentListener;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.panel.ScrollableHorizontalPanel;

public class HorizontalScrollableLayoutView extends HorizontalScrollView implements AlertAnimator, HasOverlay, WindowAttachmentListener
{
    /**
     * Half of the last accepted horizontal fling velocity; getAdjustedScrollPosition subtracts it
     * from the scroll position and then clears it, so each fling shifts only one snap.
     */
    private int mFlingVelocity = 0;
    private HorizontalLayoutView m_layoutView;
    private ViewLayoutDelegate m_delegate;
    private AlertRenderer m_alertRenderer;
    private OverlayImpl m_overlay;
    /**
     * These three arrays are indexed like the inner layout's children and are rebuilt on every
     * inner layout pass.
     */
    private boolean m_revealed[] = null;
    private int m_xL_Cols[] = null;
    private int m_xR_Cols[] = null;
    private GraphicsImpl m_graphics;
    /**
     * Starts true and is set again by onSizeChanged, so the first layout after a size change
     * reports visibility exactly once.
     */
    boolean bNeedRevealConcealOnlayout = true;
    /**
     * Index of the leftmost child overlapping the viewport, set by fireRevealConceal (-1 when
     * none); outer onLayout scrolls back to the boundary just before this child.
     */
    int m_nCurrentFirstChild = 0;
    protected ScrollableHorizontalPanel m_container;
    /**
     * Largest vertical drift, in pixels, that a swipe may have and still count as a horizontal
     * fling.
     */
    private static final int SWIPE_MAX_OFF_PATH         = 120;
	private GestureDetector gestureDetector;
	
	/**
	 * The single direct child of the scroll view; it places its own children at the coordinates
	 * their layout parameters carry after the delegate has laid them out.
	 */
	class HorizontalLayoutView extends LayoutView
    {
        public HorizontalLayoutView(Context context, ViewLayoutDelegate delegate)
        {
            super(context, delegate);
        }
        
		@Override
		protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams()
		{
            return new LayoutParams(
                    0,
                    0,
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
		}

	    /**
	     * Returns the smallest scroll that brings child into the window [x, x + width], or -1 when
	     * it already fits or is not a child. Example: x 100, width 300, child 350..500 is past the
	     * right edge, so the result is 500 - 300 = 200. A child that starts left of the window is
	     * aligned by its left edge, even when it is wider than the window.
	     */
	    public int getScrollIntoViewPosition(View child, int x, int width)
        {
            int nXPos = x;
            int posX = -1;
            int nCount = getChildCount();
            for (int i = 0; i < nCount; i++)
            {
                View view = getChildAt(i);
                if (view != child)
                    continue;
                if (m_xL_Cols[i] < nXPos)
                    posX = m_xL_Cols[i];
                else if (m_xR_Cols[i] > nXPos + width)
                    posX = m_xR_Cols[i] - width;
                else
                    posX = -1;
                break;
            }
            return posX;
        }

		/**
		 * The delegate lays out the components first, and the edges are read from the parameters
		 * it leaves behind. Gone children are not positioned but still get an entry, so array
		 * indices stay equal to child indices.
		 */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b)
        {
            m_delegate.layoutComponents(r - l, b - t);
            int cnt = getChildCount();
            m_xL_Cols = new int[cnt];
            m_xR_Cols = new int[cnt];
            m_revealed = new boolean[cnt];

            for (int i = 0; i < cnt; i++)
            {
                View child = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams)child.getLayoutParams();
                int x = layoutParams.getX();
                int y = layoutParams.getY();

                if (child.getVisibility() != GONE)
                {
                    child.layout(x, y, x + layoutParams.width, y + layoutParams.height);
                }
                // Resetting to false makes the next fireRevealConceal report every visible child
                // as newly revealed.
                m_revealed[i] = false;
                m_xL_Cols[i] = x;
                m_xR_Cols[i] = x + layoutParams.width;
            }
        }
    }

    public HorizontalScrollableLayoutView(Context context, ViewLayoutDelegate delegate, ScrollableHorizontalPanel parent)
    {
        super(context);
        m_delegate = delegate;
        m_graphics = new GraphicsImpl();
        
        setScrollbarFadingEnabled(true);
        setAnimation(null);
        setHorizontalFadingEdgeEnabled(false);
        
        m_container = parent;
        // The detector only decides whether a touch sequence counts as a fling; scrolling itself
        // is left to the base class.
        gestureDetector = new GestureDetector(new MyGestureDetectListener());
    }
    
    public ViewLayoutDelegate getDelegate()
    {
        return m_delegate;
    }

    public void setAlertRenderer(AlertRenderer alertRenderer)
    {
        m_alertRenderer = alertRenderer;
    }

    public void setOverlay(OverlayImpl overlay)
    {
        m_overlay = overlay;
    }

    /**
     * Because a horizontal scroll view holds one direct child, the first call creates the inner
     * layout as that child. Every view, the first included, is then added to the inner layout.
     */
    public void addView(View view)
    {
        if (m_layoutView == null)
        {
            m_layoutView = new HorizontalLayoutView(getContext(), m_delegate);
            addView(m_layoutView, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        m_layoutView.addView(view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        if ( m_layoutView != null)
        {
            int nWidth = r - l;
            int nHeight = b - t;
            // The inner layout is at least as wide as this view and no taller than its measured
            // height.
            nWidth = Math.max(nWidth, m_layoutView.getMeasuredWidth());
            nHeight = Math.min(nHeight, m_layoutView.getMeasuredHeight());
            
            m_layoutView.layout(0, 0, nWidth, nHeight);
            int nScrollTo =  0;
            // Restores the previous first column: it scrolls to the midpoint between the right
            // edge of the child before it and its own left edge. For example, 300 and 320 give
            // 310. When the index is 0 or -1, the scroll goes to 0.
            if (m_nCurrentFirstChild > 0)
                nScrollTo = (m_xL_Cols[m_nCurrentFirstChild] + m_xR_Cols[ m_nCurrentFirstChild -1 ])/ 2;
            scrollTo(nScrollTo, getScrollY());

            if (bNeedRevealConcealOnlayout)
            {
                bNeedRevealConcealOnlayout = false;
                fireRevealConceal(nScrollTo);
            }
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The flag is set before the base call so that the next layout pass fires reveal and
        // conceal.
        bNeedRevealConcealOnlayout = true;
        super.onSizeChanged(w, h, oldw, oldh);
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);

        // Overlay and alert are drawn after the children so they appear on top; the overlay also
        // gets the current scroll offset and the view size.
        if (m_overlay != null)
        {
            m_graphics.setCanvas(canvas);
            m_overlay.paint(m_graphics, getScrollX(), getScrollY(), getWidth(), getHeight());
        }

        if (m_alertRenderer != null)
        {
            m_alertRenderer.draw(canvas, this);
        }
    }

    /**
     * Set and cleared by the attach and detach callbacks; isAttachedToWindow returns this flag.
     */
    private boolean m_isAttachedToWindow;
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        m_isAttachedToWindow = true;
    }
    
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        m_isAttachedToWindow = false;
    }
    
    public boolean isAttachedToWindow()
    {
        return m_isAttachedToWindow;
    }
    
    // Snaps to the column boundary nearest to the current scroll position, offset by the fling velocity.
    private int getAdjustedScrollPosition()
    {
        // Boundaries are the midpoints between consecutive children. The loop keeps the last
        // boundary left of the target; at the first boundary at or past the target, it takes that
        // one if it is no farther away. Example: boundaries 310 and 620, scroll 400, no fling: 400
        // - 310 = 90 is less than 620 - 400 = 220, so 310 wins. A stored offset of -300 moves the
        // target to 700, giving 620. With fewer than two children the result is 0.
        int scrollToX = 0;
        int currentScrollX = getScrollX();
        // A leftward swipe has negative velocity, so subtracting it pushes the target to the
        // right, the way the content is moving.
        int nScrollX =  currentScrollX - mFlingVelocity;
        mFlingVelocity = 0;
        int cnt = m_xL_Cols != null ? m_xL_Cols.length : 0;

        for (int i = 1; i < cnt; i++)
        {
            int nX = (m_xR_Cols[ i - 1 ] + m_xL_Cols[i]) / 2;

            if (nX < nScrollX)
            {
                scrollToX = nX;
                continue;
            }

            if (nX - nScrollX <= nScrollX - scrollToX)
            {
                scrollToX = nX;
            }

            return scrollToX;
        }

        return scrollToX;
    }
    
    /**
     * The base class still drags the content with the finger. On an accepted fling or on lift, the
     * view snaps and reports for the snap target. During a move, it reports for the live position,
     * so children are announced as they scroll in. Always returns true, which consumes every
     * event.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);

        boolean bFling = gestureDetector.onTouchEvent(event);
        int actionCode = event.getAction();
        if (bFling || actionCode == MotionEvent.ACTION_UP)
        {
            int scrollToX = getAdjustedScrollPosition();
            fireRevealConceal(scrollToX);
            smoothScrollTo(scrollToX, 0);
        }
        else if (actionCode == MotionEvent.ACTION_MOVE)
        {
            fireRevealConceal(getScrollX());
        }
        
        return true;
    }
    
    /**
     * A child counts as revealed when its span [left, right) overlaps [nScrollX, nScrollX +
     * width). Example: width 400, scroll 310: a child at 320..620 is revealed, while one at 0..300
     * is concealed because 300 <= 310. Delegate component i is taken as the drawable of child i.
     */
    private void fireRevealConceal(int nScrollX)
    {
        if (m_revealed != null)
        {
            int cnt = m_layoutView.getChildCount();
            int nScrollXR = nScrollX + getWidth();

            // Stays -1 when no child overlaps, which makes the next outer layout scroll to 0.
            m_nCurrentFirstChild = -1;

            for (int i = 0; i < cnt; i++)
            {
                Drawable drawable = m_delegate.getDrawableComponent(i).getDrawable();
                boolean bRevealed = true;
                if (m_xL_Cols[i] >= nScrollXR)
                    bRevealed = false; 
                else if (m_xR_Cols[i] <= nScrollX)
                    bRevealed = false;
                
                if (m_nCurrentFirstChild < 0 && bRevealed)
                {
                    m_nCurrentFirstChild = i;
                }

                // Only a change from the stored state fires an event, so repeated calls during a
                // move do not repeat notifications.
                if (bRevealed != m_revealed[i])
                {
                    if (bRevealed)
                        m_container.fireOnReveal(drawable);
                    else
                        m_container.fireOnConceal(drawable);
                    m_revealed[i] = bRevealed;
                }
            }
        }
    }

    /**
     * Does nothing before the first inner layout. Visibility is reported for the target position
     * right away, not after the smooth scroll ends.
     */
    public void reveal(View child)
    {
        if (m_layoutView == null || m_xL_Cols == null)
            return;
        int nScrollX = getScrollX();

        int nReveal = m_layoutView.getScrollIntoViewPosition(child, nScrollX, getWidth());
        
        if (nReveal >= 0)
        {
            smoothScrollTo(nReveal, 0);
            fireRevealConceal(nReveal);
        }
    }

    private class MyGestureDetectListener extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY)
		{
			boolean ok = false;
			int width = getWidth();

			// Accepts a release whose drift is at most 120 pixels and whose horizontal travel is
			// at least a fifth of the width, and then requires a speed above half the width per
			// second. Example: width 1000 needs at least 200 pixels of travel and a speed above
			// 500; a velocity of -1600 stores -800. A missing event skips the distance checks.
			if (e2 == null || (e2.getAction() == MotionEvent.ACTION_UP && (e1 == null || 
					(Math.abs(e1.getY() - e2.getY()) <= SWIPE_MAX_OFF_PATH &&
					Math.abs(e2.getX() - e1.getX()) >= width / 5 ))))
            {
				// Cleared even when the speed test then fails, so a slow swipe leaves no offset
				// from an earlier fling.
				mFlingVelocity = 0;

				if (Math.abs(velocityX) > width / 2)
				{
					mFlingVelocity = (int)velocityX / 2;
					ok = true;
				}
            }
            
			return ok;
		}
	}
}
