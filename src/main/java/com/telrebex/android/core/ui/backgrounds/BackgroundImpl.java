package com.telrebex.android.core.ui.backgrounds;

import android.graphics.Canvas;

import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * An Android background: it makes an Android drawable for each view that shows it, and paints
 * that drawable when the toolkit paints it on a canvas.
 */
public abstract class BackgroundImpl extends Background
{
    /**
     * @return a new drawable showing this background (one per view, as a drawable keeps its
     *          view's bounds)
     */
    public android.graphics.drawable.Drawable getDrawable()
    {
        return createDrawable();
    }

    protected abstract android.graphics.drawable.Drawable createDrawable();

    public void paint(final IGraphics graphics, final float x, final float y, final float w, final float h)
    {
        Canvas canvas = ((GraphicsImpl)graphics).getCanvas();
        android.graphics.drawable.Drawable drawable = createDrawable();

        drawable.setBounds((int)x, (int)y, (int)(x + w), (int)(y + h));
        drawable.draw(canvas);
    }
}
