package com.telrebex.android.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.OverlayImpl;
import com.telrebex.android.core.ui.ViewLayoutDelegate;
import com.telrebex.android.core.ui.WindowAttachmentListener;
import com.telrebex.application.toolkit.ui.Dimension;

/**
 * The view of a toolkit container. Its delegate (the container's peer) gives the size it wants and
 * places the children; each child then sits at the position and size of its LayoutParams.
 */
public class LayoutView extends ViewGroup implements HasOverlay, WindowAttachmentListener
{
    private final ViewLayoutDelegate m_delegate;
    private OverlayImpl m_overlay;
    private GraphicsImpl m_graphics;
    private boolean m_isAttachedToWindow;

    /**
     * A child's place: its position (x, y) inside the LayoutView and its size.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams
    {
        private int m_x;
        private int m_y;

        public LayoutParams(final int x, final int y, final int width, final int height)
        {
            super(width, height);
            m_x = x;
            m_y = y;
        }

        public int getX()
        {
            return m_x;
        }

        public int getY()
        {
            return m_y;
        }

        public void setBounds(final int x, final int y, final int width, final int height)
        {
            m_x = x;
            m_y = y;
            this.width = width;
            this.height = height;
        }
    }

    public LayoutView(final Context context, final ViewLayoutDelegate delegate)
    {
        super(context);
        m_delegate = delegate;
        setWillNotDraw(false);
    }

    public ViewLayoutDelegate getDelegate()
    {
        return m_delegate;
    }

    public void setOverlay(final OverlayImpl overlay)
    {
        m_overlay = overlay;
        invalidate();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams()
    {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams params)
    {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams params)
    {
        return new LayoutParams(0, 0, params.width, params.height);
    }

    /**
     * The view fills the space its parent offers (a screen fills the window); where the space is
     * not bounded it takes the size its container wants, in a bounded width as tall as it wants
     * in that width.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        boolean heightForWidth = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        Dimension preferred = m_delegate.getPreferredSize(heightForWidth ? MeasureSpec.getSize(widthMeasureSpec) : -1);
        int width = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) ? preferred.m_width : MeasureSpec.getSize(widthMeasureSpec);
        int height = (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) ? preferred.m_height : MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * The delegate places the components for this size; each child is then measured to exactly
     * its size and laid out at its position.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
    {
        m_delegate.layoutComponents(r - l, b - t);

        for(int i = 0, count = getChildCount(); i < count; i++)
        {
            View child = getChildAt(i);

            if(child.getVisibility() != GONE && child.getLayoutParams() instanceof LayoutParams)
            {
                LayoutParams params = (LayoutParams)child.getLayoutParams();
                int width = Math.max(0, params.width);
                int height = Math.max(0, params.height);

                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                child.layout(params.getX(), params.getY(), params.getX() + width, params.getY() + height);
            }
        }
    }

    @Override
    protected void dispatchDraw(final Canvas canvas)
    {
        super.dispatchDraw(canvas);

        if(m_overlay != null)
        {
            if(m_graphics == null)
            {
                m_graphics = new GraphicsImpl();
            }
            m_graphics.setCanvas(canvas);
            m_overlay.paint(m_graphics, 0, 0, getWidth(), getHeight());
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        m_isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        m_isAttachedToWindow = false;
    }

    public boolean isAttachedToWindow()
    {
        return m_isAttachedToWindow;
    }
}
