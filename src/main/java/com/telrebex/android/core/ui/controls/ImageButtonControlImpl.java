/*
 * Wraps a toolkit Control in an Android ImageButton whose picture changes with the button's state.
 * Each image setter turns the toolkit image into a BitmapDrawable, stores it for one state in a
 * shared MultiStateDrawableContainer, and re-applies that container's state list drawable to the
 * button. The draw mode is kept as an int and mapped to an ImageView scale type. The inner view
 * reports its measured size, its focus changes and its clicks back to the owning control.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageButtonControl;

public class ImageButtonControlImpl extends ControlImpl implements IImageButtonControl
{
    /**
     * Starts at 3, the mode that setImageDrawMode maps to FIT_CENTER, which matches the scale type
     * the constructor sets.
     */
    private int m_drawMode;
    private ImageButtonView m_buttonView;
    private MultiStateDrawableContainer m_imageStateContainer;

    public ImageButtonControlImpl(Control control)
    {
        super(control);
        m_drawMode = 3;

        // Create the ImageButton.
        m_buttonView = new ImageButtonView(getContext());
        m_view = m_buttonView;

        m_imageStateContainer = new MultiStateDrawableContainer();

        // Set the optimum value for the initial scale type.
        m_buttonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void setImage(IImage image)
    {
        m_imageStateContainer.setEnabled(getBitmapDrawable(image));
        // The container's drawable is re-applied after each change so the button picks up the new
        // state image.
        m_buttonView.setImageDrawable(m_imageStateContainer.getStateListDrawable());
    }

    @Override
    public void setFocusedImage(IImage image)
    {
        m_imageStateContainer.setFocused(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_imageStateContainer.getStateListDrawable());
    }

    @Override
    public void setSelectedImage(IImage image)
    {
        m_imageStateContainer.setSelected(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_imageStateContainer.getStateListDrawable());
    }

    @Override
    public void setDisabledImage(IImage image)
    {
        m_imageStateContainer.setDisabled(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_imageStateContainer.getStateListDrawable());
    }

    private BitmapDrawable getBitmapDrawable(IImage image)
    {
        // A null image gives a null drawable for that state. Any other IImage must be an
        // ImageImpl, or the cast throws ClassCastException.
        return image != null ? new BitmapDrawable(getContext().getResources(), ((ImageImpl)image).getImage()) : null;
    }

    @Override
    public void setImageDrawMode(int imageDrawMode)
    {
        m_drawMode = imageDrawMode;
        // Values other than 0, 2, 3 and 4 are still stored and returned by getImageDrawMode, but
        // they leave the current scale type unchanged.
        if (m_drawMode == 0)
            m_buttonView.setScaleType(ImageView.ScaleType.FIT_START);
        else if (m_drawMode == 4)
            m_buttonView.setScaleType(ImageView.ScaleType.CENTER);
        else if (m_drawMode == 2)
            m_buttonView.setScaleType(ImageView.ScaleType.FIT_XY);
        else if (m_drawMode == 3)
            m_buttonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public int getImageDrawMode()
    {
        return m_drawMode;
    }

    @Override
    public void setSelectedForeColor(ApplicationColor applicationColor)
    {
    }

    private class ImageButtonView extends ImageButton implements View.OnClickListener
    {

        public ImageButtonView(Context context)
        {
            super(context);
            // A transparent background and zero padding leave only the image, drawn across the
            // full bounds of the view.
            setBackgroundColor(Color.TRANSPARENT);
            setOnClickListener(this);
            setPadding(0, 0, 0, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // On every measure pass, the size the ImageButton measured for itself is recorded as
            // the control's preferred size.
            m_preferred.m_width = getMeasuredWidth();
            m_preferred.m_height = getMeasuredHeight();
        }

        @Override
        protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
        {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            if (gainFocus)
            {
                // Focus changes reach the toolkit control only after the ImageButton has updated
                // its own focus state.
                getControl().fireOnFocusGained();
            }
            else
            {
                getControl().fireOnFocusLost();
            }
        }

        @Override
        public void onClick(View v)
        {
            getControl().fireOnClick();
        }

    }
}
