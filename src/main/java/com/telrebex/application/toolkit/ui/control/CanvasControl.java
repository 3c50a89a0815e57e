package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * A heavyweight control that draws itself on a platform canvas through paintInRect.
 */
public class CanvasControl extends HeavyweightControl {

    /**
     * @param createCanvas true to create the platform canvas now; false leaves m_widget null for
     *            a subclass that creates a native widget instead
     */
    public CanvasControl(UIApplication application, String name, boolean createCanvas) {
        super(application, name);
        if (createCanvas) {
            m_widget = UIPlatform.getControlFactory().createCanvasControl(this);
        }
    }

    /**
     * Draws the whole control; by default through paintInRect.
     */
    public void paint(int width, int height, IGraphics g) {
        paintInRect(0, 0, width, height, g);
    }

    /**
     * Draws the control into the given rectangle. Subclasses override it or paint.
     */
    public void paintInRect(int x, int y, int width, int height, IGraphics g) {
    }

    /**
     * @return true when a pointer at x, y (in the control) is for this control: the platform then
     *         passes it on to processInputEvent. By default the canvas takes no pointer input.
     */
    public boolean hitTest(float x, float y) {
        return false;
    }
}
