package com.telrebex.android.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.platform.IWidget;

/**
 * The Android peer of a toolkit drawable (a control or a container): it holds the Android view
 * and is sized and placed by the layout of the container it is in.
 */
public abstract class DrawableImpl implements com.telrebex.application.toolkit.ui.platform.IDrawable, ILayoutComponent
{
    protected View m_view;
    private final Drawable m_owner;
    private Background m_background;
    private boolean m_disposed;

    protected DrawableImpl(final Drawable owner)
    {
        m_owner = owner;
    }

    /**
     * @return the context to build the views of the given toolkit object with: the application's
     *          current activity, or the application itself before there is one, or the platform's
     *          context
     */
    public static Context getContext(final UIObject object)
    {
        Object ui = (object != null && object.getApplication() != null) ? object.getApplication().getUI() : null;

        if(ui instanceof ApplicationUI && ((ApplicationUI)ui).getContext() != null)
        {
            return ((ApplicationUI)ui).getContext();
        }
        if(AndroidClient.getInstance() != null)
        {
            return AndroidClient.getInstance();
        }
        return ClientCorePlatformImpl.getApplicationContext();
    }

    /**
     * @return the toolkit drawable this is the peer of
     */
    public Drawable getDrawable()
    {
        return m_owner;
    }

    public View getView()
    {
        return m_view;
    }

    public void create(final IWidget parent)
    {
    }

    public void dispose()
    {
        m_disposed = true;
    }

    public boolean isDisposed()
    {
        return m_disposed;
    }

    public void repaint()
    {
        if(m_view != null)
        {
            m_view.invalidate();
        }
    }

    public void setBackground(final Background background)
    {
        m_background = background;
        if(m_view != null)
        {
            m_view.setBackgroundDrawable((background instanceof BackgroundImpl) ? ((BackgroundImpl)background).getDrawable() : null);
        }
    }

    public Background getBackground()
    {
        return m_background;
    }

    /**
     * A hidden drawable takes no room in its container.
     */
    public void setVisible(final boolean visible)
    {
        if(m_view != null)
        {
            m_view.setVisibility(visible ? View.VISIBLE : View.GONE);
            invalidateLayout();
        }
    }

    public Dimension getPreferredDimensions()
    {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        return measure(unspecified, unspecified);
    }

    /**
     * @param mode View.MeasureSpec.EXACTLY or AT_MOST
     * @return the view's height measured in width (0 for a hidden view)
     */
    protected int measureHeight(final int width, final int mode)
    {
        return measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)).m_height;
    }

    /**
     * @return the view's size measured within the display, as an Android layout offers it room
     *         (none for a hidden view)
     */
    protected Dimension measureWithinDisplay()
    {
        return measure(View.MeasureSpec.makeMeasureSpec(Display.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Display.getHeight(), View.MeasureSpec.AT_MOST));
    }

    /**
     * @return the view's size measured with those specs (none for a hidden view)
     */
    private Dimension measure(final int widthSpec, final int heightSpec)
    {
        if(m_view == null || m_view.getVisibility() == View.GONE)
        {
            return new Dimension(0, 0);
        }
        m_view.measure(widthSpec, heightSpec);
        return new Dimension(m_view.getMeasuredWidth(), m_view.getMeasuredHeight());
    }

    /**
     * Places the view inside its LayoutView parent.
     */
    public void setDimensions(final int x, final int y, final int width, final int height)
    {
        if(m_view == null)
        {
            return;
        }
        ViewGroup.LayoutParams params = m_view.getLayoutParams();

        if(params instanceof LayoutView.LayoutParams)
        {
            ((LayoutView.LayoutParams)params).setBounds(x, y, width, height);
        }
        else
        {
            m_view.setLayoutParams(new LayoutView.LayoutParams(x, y, width, height));
        }
    }

    public int getX()
    {
        ViewGroup.LayoutParams params = (m_view != null) ? m_view.getLayoutParams() : null;
        return (params instanceof LayoutView.LayoutParams) ? ((LayoutView.LayoutParams)params).getX() : 0;
    }

    public int getY()
    {
        ViewGroup.LayoutParams params = (m_view != null) ? m_view.getLayoutParams() : null;
        return (params instanceof LayoutView.LayoutParams) ? ((LayoutView.LayoutParams)params).getY() : 0;
    }

    public int getWidth()
    {
        ViewGroup.LayoutParams params = (m_view != null) ? m_view.getLayoutParams() : null;
        return (params != null) ? Math.max(0, params.width) : 0;
    }

    public int getHeight()
    {
        ViewGroup.LayoutParams params = (m_view != null) ? m_view.getLayoutParams() : null;
        return (params != null) ? Math.max(0, params.height) : 0;
    }

    /**
     * Asks for the view and its parents to be measured and laid out again.
     */
    public void invalidateLayout()
    {
        if(m_view != null)
        {
            m_view.requestLayout();
        }
    }
}
