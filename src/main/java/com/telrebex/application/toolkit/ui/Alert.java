package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.panel.Panel;
import com.telrebex.application.toolkit.ui.platform.IAlert;
import com.telrebex.application.toolkit.ui.platform.IPanel;

/**
 * A panel shown for a while over another panel, moving or fading in and out between two anchored
 * positions. Its content is laid out in a table like a panel's.
 */
public class Alert extends Container
{
    private final IAlert m_alert;
    private boolean m_opened;

    public Alert(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = m_alert = this.getApplication().getUI().createAlert(this);
    }

    public final void add(final Drawable drawable, final String constraints)
    {
        this.addChild(drawable);
        m_alert.add(drawable.getDrawable(), constraints);
    }

    public int startNewRow()
    {
        return m_alert.startNewRow();
    }

    public void setColumnWidth(final int column, final int type, final int width)
    {
        m_alert.setColumnWidth(column, type, width);
    }

    public void setRowHeight(final int row, final int type, final int height)
    {
        m_alert.setRowHeight(row, type, height);
    }

    /**
     * @param panel the panel the alert shows over
     */
    public void setParent(final Panel panel)
    {
        m_alert.setParent((IPanel)panel.getDrawable());
    }

    public void setSize(final ContainerSize size)
    {
        m_alert.setSize(size);
    }

    public void show(final int type, final int duration, final Position startSize, final AnchorPosition startAnchor, final Position endSize, final AnchorPosition endAnchor)
    {
        m_alert.show(type, duration, startSize, startAnchor, endSize, endAnchor);
    }

    public void hide(final int type, final int duration, final Position startSize, final AnchorPosition startAnchor, final Position endSize, final AnchorPosition endAnchor)
    {
        m_alert.hide(type, duration, startSize, startAnchor, endSize, endAnchor);
    }

    /**
     * Called by the platform when the alert has been shown or hidden: the first show opens it,
     * each show activates it and each hide deactivates it.
     */
    public void onShow(final boolean shown)
    {
        if(shown)
        {
            if(!m_opened)
            {
                m_opened = true;
                onOpen();
            }
            onActivate();
        }
        else
        {
            onDeactivate();
        }
    }
}
