package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.Widget;

/**
 * Asked for the style of a widget when the widget receives one.
 */
public interface StyleCallbackListener
{
    /**
     * @param widget the widget being styled
     * @param receptor takes the style chosen for the widget
     */
    public void applyVisualStyle(Widget widget, Stylizable receptor);
}
