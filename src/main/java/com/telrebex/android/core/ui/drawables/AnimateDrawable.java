/*
 * Wraps a drawable and, on each draw, asks the animation for its transformation at the current
 * animation time, applying the matrix to the canvas and the alpha to the wrapped drawable. With no
 * animation the wrapped drawable is drawn unchanged.
 */
package com.telrebex.android.core.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

/**
 * Draws another drawable moved, faded or scaled by an animation at the current time. The owner
 * keeps invalidating while getAnimation().hasEnded() is false.
 */
public class AnimateDrawable extends Drawable
{
    private final Drawable m_drawable;
    private final Animation m_animation;
    private final Transformation m_transformation = new Transformation();

    public AnimateDrawable(final Drawable drawable, final Animation animation)
    {
        m_drawable = drawable;
        m_animation = animation;
        // Bounds are copied once here; later changes to the wrapped drawable's bounds are not
        // followed.
        setBounds(drawable.getBounds());
    }

    public Animation getAnimation()
    {
        return m_animation;
    }

    public Drawable getDrawable()
    {
        return m_drawable;
    }

    @Override
    public void draw(final Canvas canvas)
    {
        int saved = canvas.save();

        if(m_animation != null)
        {
            if(!m_animation.isInitialized())
            {
                // The animation is sized to these bounds as both its own and its parent's size, so
                // relative values resolve against the drawable.
                m_animation.initialize(getBounds().width(), getBounds().height(), getBounds().width(), getBounds().height());
            }
            // Cleared so no matrix or alpha from the previous frame carries over.
            m_transformation.clear();
            m_animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), m_transformation);
            canvas.concat(m_transformation.getMatrix());
            // Alpha from 0 to 1 becomes 0 to 255, truncated: 0.5 gives 127. The value stays set on
            // the wrapped drawable after drawing.
            m_drawable.setAlpha((int)(255 * m_transformation.getAlpha()));
        }
        m_drawable.draw(canvas);
        // Restoring to the saved count undoes the matrix, so later drawing on this canvas is not
        // moved.
        canvas.restoreToCount(saved);
    }

    @Override
    public void setAlpha(final int alpha)
    {
        // Whenever an animation is present, an alpha set here is overwritten by the animation's
        // alpha on the next draw.
        m_drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter)
    {
        m_drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        return m_drawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth()
    {
        return m_drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return m_drawable.getIntrinsicHeight();
    }
}
