/*
 * Subclasses draw into the given graphics within the float rectangle at x, y.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * Painted over a container's children.
 */
public abstract class Overlay
{
    public abstract void paint(IGraphics graphics, float x, float y, float width, float height);
}
