/*
 * Colour, line width and line style are state set before a call, so shape and text calls take only
 * float positions and sizes.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * Draws shapes, text and images in the current colour, line width and line style.
 */
public interface IGraphics extends IFontMetrics {
    public ApplicationColor getColor();

    public void setColor(ApplicationColor color);

    public void setLineStyle(int lineStyle);

    public void setLineWidth(int lineWidth);

    public void drawEllipse(float x, float y, float width, float height);

    /**
     * The two flags choose stretching to the given width and the given height independently, one
     * per axis.
     */
    public void drawImage(IImage image, float x, float y, float width, float height, boolean stretchToFitHorizontally, boolean stretchToFitVertically);

    public void drawLine(float x1, float y1, float x2, float y2);

    /**
     * Points are paired by index: point i is x[i], y[i].
     */
    public void drawPolygon(float[] x, float[] y);

    public void drawRect(float x, float y, float width, float height);

    public void drawString(String text, float x, float y);

    public void fillEllipse(float x, float y, float width, float height);

    public void fillPolygon(float[] x, float[] y);

    public void fillRect(float x, float y, float width, float height);
}
