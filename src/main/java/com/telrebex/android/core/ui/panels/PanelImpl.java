package com.telrebex.android.core.ui.panels;

import android.view.View;

import com.telrebex.android.core.ui.AlertImpl;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.WindowAttachmentListener;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.layout.TableLayout;
import com.telrebex.application.toolkit.ui.platform.IPanel;

/**
 * The Android peer of a toolkit panel: a LayoutView laid out as a table. Alerts shown over the
 * panel are extra children of its view, placed by their own LayoutParams.
 */
public class PanelImpl extends ContainerImpl implements IPanel
{
    /**
     * @param createView true to make the panel's LayoutView here; a subclass passing false sets
     *          m_view itself
     */
    public PanelImpl(final Container container, final boolean createView)
    {
        super(container);
        m_layoutManager = new TableLayout(container.getLog(), 0, 0);
        if(createView)
        {
            m_view = new LayoutView(DrawableImpl.getContext(container), this);
        }
    }

    public void addAlert(final AlertImpl alert)
    {
        View view = alert.getView();

        if(view.getParent() == null)
        {
            getContentView().addView(view);
        }
        view.bringToFront();
    }

    public void deleteAlert(final AlertImpl alert)
    {
        getContentView().removeView(alert.getView());
    }

    public boolean isAttachedToWindow()
    {
        View view = getContentView();

        return (view instanceof WindowAttachmentListener) ? ((WindowAttachmentListener)view).isAttachedToWindow() : view.getWindowToken() != null;
    }
}
