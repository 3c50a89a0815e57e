/*
 * Gives a table view's header, footer or cell panel an Android view whose background switches to
 * the focused one while pressed, selected or focused, and which passes touches it does not consume
 * on to the list view. The constructor builds the view through createView, which subclasses
 * override to supply their own view type. setBackground and setFocusedBackground both rebuild the
 * view's drawable, so they may be called in either order.
 */
package com.telrebex.android.core.ui.panels;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.ViewLayoutDelegate;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.platform.ITableViewPanel;

/**
 * The Android peer of a table view's header or footer panel. Its view shows the focused
 * background while it is pressed, selected or focused.
 */
public class TableViewPanelImpl extends PanelImpl implements ITableViewPanel
{
    /**
     * When this is null or not a BackgroundImpl, no state list is built and the plain background
     * is used alone.
     */
    private Background m_focusedBackground;

    /**
     * A header or footer view: touches it does not handle go to the table view's list.
     */
    public static class TableViewHdrFtrView extends LayoutView
    {
        /**
         * The list view that receives touches this view declines; while it is null, declined
         * touches report false.
         */
        private View m_touchListener;

        public TableViewHdrFtrView(final Context context, final ViewLayoutDelegate delegate)
        {
            super(context, delegate);
        }

        public void setTableViewTouchListener(final View listView)
        {
            m_touchListener = listView;
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event)
        {
            // The view's own handling comes first, so a touch it consumes is not also delivered to
            // the list view.
            if(super.onTouchEvent(event))
            {
                return true;
            }
            return (m_touchListener != null) && m_touchListener.onTouchEvent(event);
        }
    }

    public TableViewPanelImpl(final TableViewPanel panel)
    {
        super(panel, false);
        // m_view is set here from createView, which runs inside this constructor; an override
        // therefore runs before the subclass's own fields are assigned and must not read them.
        m_view = createView(DrawableImpl.getContext(panel));
    }

    protected View createView(final Context context)
    {
        return new TableViewHdrFtrView(context, this);
    }

    public void setBackground(final Background background)
    {
        super.setBackground(background);
        // The drawable is rebuilt after the superclass stores the background, because
        // updateBackgroundDrawable reads it back through getBackground().
        updateBackgroundDrawable();
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;
        updateBackgroundDrawable();
    }

    public Background getFocusedBackground()
    {
        return m_focusedBackground;
    }

    /**
     * The view's background: the focused one while pressed, selected or focused, else the plain
     * one.
     */
    private void updateBackgroundDrawable()
    {
        Background background = getBackground();

        if(m_focusedBackground instanceof BackgroundImpl)
        {
            // StateListDrawable takes the first entry whose states match, in the order added; the
            // pressed, selected and focused entries all come before the empty-state fallback,
            // which would otherwise match first and hide them.
            StateListDrawable states = new StateListDrawable();
            android.graphics.drawable.Drawable focused = ((BackgroundImpl)m_focusedBackground).getDrawable();

            states.addState(new int[] {android.R.attr.state_pressed}, focused);
            states.addState(new int[] {android.R.attr.state_selected}, focused);
            states.addState(new int[] {android.R.attr.state_focused}, focused);
            if(background instanceof BackgroundImpl)
            {
                // Without a plain BackgroundImpl no fallback entry is added, so the view shows no
                // background while it is not pressed, selected or focused.
                states.addState(new int[0], ((BackgroundImpl)background).getDrawable());
            }
            m_view.setBackgroundDrawable(states);
        }
        else
        {
            // When there is no focused background, the view shows the plain drawable, or none when
            // the background is not a BackgroundImpl.
            m_view.setBackgroundDrawable((background instanceof BackgroundImpl) ? ((BackgroundImpl)background).getDrawable() : null);
        }
    }
}
