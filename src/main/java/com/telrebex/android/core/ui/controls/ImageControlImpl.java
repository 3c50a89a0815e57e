/*
 * Shows one control's image in an ImageView whose drawable is a state list built from up to three
 * images, so the view switches between its plain, focused and selected pictures as its drawable
 * state changes. Each image setter stores a bitmap in the shared container and then rebuilds and
 * installs the whole state list. A preferred content size, once set, replaces measuring the view.
 */
package com.telrebex.android.core.ui.controls;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageControl;

/**
 * An ImageView showing the control's image, or its focused or selected image in those states. A
 * tap reaches the control's click listeners.
 */
public class ImageControlImpl extends ControlImpl implements IImageControl
{
    private ImageView m_imageView;
    /**
     * Holds the plain, focused and selected drawables; each setter replaces one of them and then
     * installs a freshly built state list.
     */
    private MultiStateDrawableContainer m_images = new MultiStateDrawableContainer();
    private Dimension m_contentSize;

    public ImageControlImpl(Control control)
    {
        super(control);
        m_imageView = new ImageView(getContext());
        m_imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        m_imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                m_control.fireOnClick();
            }
        });
        // m_view is the view the base class lays out and measures.
        m_view = m_imageView;
    }

    private BitmapDrawable getBitmapDrawable(IImage image)
    {
        // Images must be ImageImpl peers; a null image yields a null drawable, which leaves that
        // state unset in the container.
        return image != null ? new BitmapDrawable(getContext().getResources(), ((ImageImpl)image).getImage()) : null;
    }

    public void setImage(IImage image)
    {
        m_images.setEnabled(getBitmapDrawable(image));
        // When every image is null the container returns null, and the view shows nothing.
        m_imageView.setImageDrawable(m_images.getStateListDrawable());
        // The plain image is followed by a relayout because the view's measured size comes from
        // it; the focused and selected setters skip this step.
        invalidateLayout();
    }

    public void setFocusedImage(IImage image)
    {
        m_images.setFocused(getBitmapDrawable(image));
        m_imageView.setImageDrawable(m_images.getStateListDrawable());
    }

    public void setSelectedImage(IImage image)
    {
        m_images.setSelected(getBitmapDrawable(image));
        m_imageView.setImageDrawable(m_images.getStateListDrawable());
    }

    /**
     * 0 draws the image at the top left, 2 stretches it, 3 fits it keeping its shape, 4 centres it
     * unscaled.
     */
    public void setImageDrawMode(int drawMode)
    {
        // Any other value, such as 1, leaves the scale type as it was, while the line below still
        // turns bounds adjusting off.
        if (drawMode == 0)
            m_imageView.setScaleType(ImageView.ScaleType.FIT_START);
        else if (drawMode == 2)
            m_imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        else if (drawMode == 3)
            m_imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        else if (drawMode == 4)
            m_imageView.setScaleType(ImageView.ScaleType.CENTER);
        // A fitted image as wide as its cell is as tall as its shape makes it there.
        m_imageView.setAdjustViewBounds(drawMode == 3);
    }

    public void setContentPreferredSize(int width, int height)
    {
        m_contentSize = new Dimension(width, height);
        invalidateLayout();
    }

    @Override
    public Dimension getPreferredDimensions()
    {
        // A set content size wins over measuring, except that a gone view falls through to the
        // base class.
        if (m_contentSize != null && m_view.getVisibility() != View.GONE)
        {
            return new Dimension(m_contentSize.m_width, m_contentSize.m_height);
        }
        return super.getPreferredDimensions();
    }

    @Override
    public int getPreferredHeight(int width)
    {
        // With a content size the width is ignored and the height from getPreferredDimensions is
        // used; otherwise the view is measured at exactly the given width.
        return (m_contentSize != null) ? getPreferredDimensions().m_height : measureHeight(width, View.MeasureSpec.EXACTLY);
    }
}
