package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A panel whose platform peer animates from one child to the next.
 */
public class AnimatedPanel extends Panel
{
    /**
     * @param animationType the animation the platform plays between children
     */
    public AnimatedPanel(final UIApplication application, final String name, final int animationType)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createAnimatedPanel(this, animationType);
    }
}
