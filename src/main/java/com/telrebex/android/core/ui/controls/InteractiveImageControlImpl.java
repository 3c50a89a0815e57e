/*
 * Shows a bitmap in an ImageView and can draw a looping frame animation on top of it at a set
 * position. setImage and setImageDrawMode drive the plain ImageView. setAnimation builds an
 * AnimationDrawable from the frames in an AnimationInfo and hooks it to the view, so each frame
 * change redraws the view. The inner view's onDraw paints the bitmap first and then the current
 * frame. Start and stop requests are posted to the view so they run on its UI thread. A preferred
 * size set by the caller overrides the measured one.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.component.AnimationInfo;
import com.telrebex.application.toolkit.ui.control.HotspotElement;
import com.telrebex.application.toolkit.ui.control.InteractiveImageControl;
import com.telrebex.application.toolkit.ui.control.TooltipElement;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IInteractiveImageControl;

/**
 * Provides a way to use an image, animation in an interactive manner.
 * The animation frames are drawn over the image at the animation position.
 */
public class InteractiveImageControlImpl extends ControlImpl implements IInteractiveImageControl
{

    /**
     * The image currently set on the control.
     */
    private ImageImpl m_image;

    /**
     * The mode in which image is drawn.
     */
    private int m_drawMode;

    /**
     * The content preferred size of the control.
     */
    private Dimension m_preferredSize;

    /**
     * The animation drawn over the image.
     */
    private AnimationDrawable m_animationDrawable;

    /**
     * X-cordinate of animation.
     */
    private int m_animationX;

    /**
     * Y-cordinate of animation.
     */
    private int m_animationY;

    /**
     * Constructs
     * 
     * @param control
     *        The InteractiveImageControl associated with this wrapper.
     */
    public InteractiveImageControlImpl(InteractiveImageControl control)
    {
        super(control);

        // The view is built with the context held by the application's ApplicationUI.
        m_view = new InteractiveImageView(((ApplicationUI)control.getApplication().getUI()).getContext());
    }

    @Override
    public int getContentHeight()
    {
        // Reports the view's laid-out height, which is 0 until the view has been laid out.
        // getContentWidth works the same way.
        return m_view.getHeight();
    }

    @Override
    public int getContentWidth()
    {
        return m_view.getWidth();
    }

    @Override
    public IImage getImage()
    {
        return m_image;
    }

    @Override
    public int getImageDrawMode()
    {
        return m_drawMode;
    }

    @Override
    public void setContentPreferredSize(int width, int height)
    {
        // The first call creates the Dimension, and later calls overwrite it in place. A Dimension
        // already returned by getPreferredDimensions therefore sees the new values.
        if (m_preferredSize == null)
        {
            m_preferredSize = new Dimension(width, height);
        }
        else
        {
            m_preferredSize.m_width = width;
            m_preferredSize.m_height = height;
        }
    }

    @Override
    public Dimension getPreferredDimensions()
    {
        // Until setContentPreferredSize has been called, the inherited preferred dimensions are
        // used.
        return (m_preferredSize != null) ? m_preferredSize : super.getPreferredDimensions();
    }

    @Override
    public void setImage(IImage image)
    {
        m_image = (ImageImpl)image;

        // A null image clears the bitmap shown by the view.
        ((InteractiveImageView)m_view).setImageBitmap((m_image != null) ? m_image.getImage() : null);
    }

    @Override
    public void setImageDrawMode(int drawMode)
    {
        m_drawMode = drawMode;
        // Unlike the image button, mode 3 maps to CENTER_INSIDE here, so small images are not
        // scaled up. Values other than 0, 2, 3 and 4 are stored but leave the scale type as it
        // was.
        if (m_drawMode == 0)
            ((InteractiveImageView)m_view).setScaleType(ImageView.ScaleType.FIT_START);
        else if (m_drawMode == 4)
            ((InteractiveImageView)m_view).setScaleType(ImageView.ScaleType.CENTER);
        else if (m_drawMode == 2)
            ((InteractiveImageView)m_view).setScaleType(ImageView.ScaleType.FIT_XY);
        else if (m_drawMode == 3)
            ((InteractiveImageView)m_view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Inner class to implement ImageView. Only methods which override onMeasure
     * and onDraw of ImageView are overriden.
     */
    private class InteractiveImageView extends ImageView
    {
        /**
         * Constructs the InteractiveImageView.
         * 
         * @param imageContext
         *        The context to be used.
         */
        public InteractiveImageView(final Context imageContext)
        {
            super(imageContext);
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            m_preferred.m_width = getMeasuredWidth();
            m_preferred.m_height = getMeasuredHeight();
        }

        @Override
        protected void onDraw(final Canvas imageCanvas)
        {
            // The ImageView content is drawn first so the animation frame lies on top of the
            // image.
            super.onDraw(imageCanvas);

            if (m_animationDrawable != null)
            {
                // The frame is drawn at its intrinsic size from the stored position. For example,
                // position (10, 20) with a 32 by 32 frame gives bounds (10, 20, 42, 52).
                m_animationDrawable.setBounds(m_animationX, m_animationY,
                        m_animationX + m_animationDrawable.getIntrinsicWidth(),
                        m_animationY + m_animationDrawable.getIntrinsicHeight());
                m_animationDrawable.draw(imageCanvas);
            }
        }

        @Override
        protected boolean verifyDrawable(final Drawable imageDrawable)
        {
            // The AnimationDrawable is not the view's own image drawable. Accepting any non-null
            // drawable lets it invalidate the view through its callback, so each new frame is
            // drawn.
            return imageDrawable != null;
        }
    }

    @Override
    public void setFont(final ApplicationFont font)
    {
    }

    @Override
    public void addHotspot(HotspotElement hotspot, TooltipElement tooltip)
    {
    }

    @Override
    public void addHotspot(HotspotElement hotspot)
    {
    }

    @Override
    public void removeHotspot(HotspotElement hotspot)
    {
    }

    @Override
    public void setAnimation(AnimationInfo animationInfo)
    {
        // A null AnimationInfo leaves the current animation, if any, in place.
        if (animationInfo != null)
        {
            if (m_animationDrawable != null)
            {
                final AnimationDrawable oldAnimation = m_animationDrawable;
                // The old animation is stopped and detached on the view's thread, so it no longer
                // schedules frames or redraws this view.
                m_view.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        oldAnimation.stop();
                        oldAnimation.setCallback(null);
                    }
                });
            }
            m_animationDrawable = new AnimationDrawable();
            m_animationDrawable.setOneShot(false);
            // With the view as callback, frame changes invalidate the view, and verifyDrawable
            // lets that through.
            m_animationDrawable.setCallback(m_view);

            int imageCount = animationInfo.getImageCount();
            for (int anIndex = 0; anIndex < imageCount; anIndex++)
            {
                BitmapDrawable aBitmapDrawable = new BitmapDrawable(getContext().getResources(),
                        ((ImageImpl)animationInfo.getImage(anIndex)).getImage());
                // The total duration is split evenly across the frames with integer division. For
                // example, 1000 ms over 3 images gives 333 ms per frame, and the remainder is
                // dropped. With no images the loop never runs, so nothing is divided by zero.
                m_animationDrawable.addFrame(aBitmapDrawable, (int)animationInfo.getDuration() / imageCount);
            }
        }
    }

    @Override
    public void setAnimationPosition(int x, int y)
    {
        // Only stores the position. It is used on the next onDraw and does not itself trigger a
        // redraw.
        m_animationX = x;
        m_animationY = y;
    }

    @Override
    public void startAnimating()
    {
        if (m_animationDrawable != null)
        {
            // The runnable reads m_animationDrawable when it runs, so it starts whichever
            // animation is current at that moment. The invalidate makes onDraw show the first
            // frame.
            m_view.post(new Runnable()
            {
                @Override
                public void run()
                {
                    m_animationDrawable.start();
                    m_view.invalidate();
                }
            });
        }
    }

    @Override
    public void stopAnimating()
    {
        if (m_animationDrawable != null)
        {
            m_view.post(new Runnable()
            {
                @Override
                public void run()
                {
                    m_animationDrawable.stop();
                    m_view.invalidate();
                }
            });
        }
    }
}
