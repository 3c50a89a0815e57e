package com.telrebex.android.core.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws nothing and takes no room (removes list dividers, selectors, indicators).
 */
public class NullDrawable extends Drawable
{
    @Override
    public void draw(final Canvas canvas)
    {
    }

    @Override
    public void setAlpha(final int alpha)
    {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSPARENT;
    }
}
