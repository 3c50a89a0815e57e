package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IDrawable;

/**
 * A widget that can be placed in a container: a control or a container (its platform peer is an
 * IDrawable, as IContainer extends IDrawable).
 */
public abstract class Drawable extends Widget
{
    private boolean m_visible = true;

    protected Drawable(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * @return the platform peer to add to a platform container
     */
    public IDrawable getDrawable()
    {
        return (IDrawable)m_widget;
    }

    /**
     * Shows or hides the drawable; a hidden drawable takes no room in its container.
     */
    public void setVisible(final boolean visible)
    {
        m_visible = visible;

        if(!isDisposed())
        {
            getDrawable().setVisible(visible);
        }
    }

    public boolean isVisible()
    {
        return m_visible;
    }
}
