package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IWidget;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * A toolkit object with a platform peer (m_widget) that receives a visual style.
 */
public abstract class Widget extends UIObject
{
    private static final StyleCallbackListener[] NO_STYLE_LISTENERS = new StyleCallbackListener[0];

    protected IWidget m_widget;
    protected VisualStyle m_visualStyle;

    protected Widget(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * @return true once the platform peer is gone or disposed
     */
    public boolean isDisposed()
    {
        return (m_widget == null) || m_widget.isDisposed();
    }

    public void repaint()
    {
        if(!isDisposed())
        {
            m_widget.repaint();
        }
    }

    public void destroy()
    {
        if(!isDisposed())
        {
            m_widget.dispose();
        }
        super.destroy();
    }

    /**
     * The listeners asked for a style when one is set. Containers return their container listeners.
     */
    protected StyleCallbackListener[] getStyleListeners()
    {
        return NO_STYLE_LISTENERS;
    }

    /**
     * Lets each style listener choose the style of this widget through the hider.
     *
     * @param styleHider holds the style offered by the parent
     */
    public void setVisualStyle(final VisualStyleHider styleHider)
    {
        StyleCallbackListener[] listeners = getStyleListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].applyVisualStyle(this, styleHider);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Widget.setVisualStyle", exception);
            }
        }
        m_visualStyle = styleHider.getStyle();
    }

    public VisualStyle getVisualStyle()
    {
        return m_visualStyle;
    }
}
