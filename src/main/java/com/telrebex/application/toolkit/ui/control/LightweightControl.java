package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * A control that draws itself: the platform gives it a canvas and calls paintInRect, and asks it
 * for its preferred size.
 */
public class LightweightControl extends Control {

    public LightweightControl(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * Draws the control into the given rectangle. Subclasses that draw override it.
     */
    public void paintInRect(int x, int y, int width, int height, IGraphics g) {
    }

    /**
     * @return the size the control wants, or null to let the platform decide
     */
    public Dimension getPreferredDimensionsWithoutBorder(IFontMetrics fontMetrics) {
        return null;
    }
}
