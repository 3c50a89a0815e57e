package com.telrebex.android.core.ui.controls;

import android.widget.ImageView;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IBackgroundButtonControl;

/**
 * Peer of a background button: a button drawn from its state backgrounds, with its text and image
 * aligned as set and spacing around them.
 */
public class BackgroundButtonControlImpl extends BaseButtonControlImpl implements IBackgroundButtonControl
{
    public BackgroundButtonControlImpl(Control control)
    {
        super(control);
    }

    /**
     * The background shown while the button's dialog or menu is open.
     */
    public void setActiveBackground(Background background)
    {
        setSelectedBackground(background);
    }

    public void setHorizontalTextAlignment(int align)
    {
        m_buttonView.setHorizontalTextAlignment(align);
    }

    public void setVerticalTextAlignment(int align)
    {
        m_buttonView.setVerticalTextAlignment(align);
    }

    public void setHorizontalImageAlignment(int align)
    {
        m_buttonView.setHorizontalImageAlignment(align);
    }

    public void setVerticalImageAlignment(int align)
    {
        m_buttonView.setVerticalImageAlignment(align);
    }

    public void setSpacing(int left, int right, int top, int bottom)
    {
        m_buttonView.setPadding(left, top, right, bottom);
        invalidateLayout();
    }

    /**
     * Sets the space between the label and the image side by side: the image keeps it on its left
     * and right.
     */
    public void setHorizontalSpacing(int spacing)
    {
        ImageView image = m_buttonView.getImageView();
        image.setPadding(spacing, image.getPaddingTop(), spacing, image.getPaddingBottom());
        invalidateLayout();
    }

    /**
     * Sets the space between the label and the image one above the other: the image keeps it
     * above and below.
     */
    public void setVerticalSpacing(int spacing)
    {
        ImageView image = m_buttonView.getImageView();
        image.setPadding(image.getPaddingLeft(), spacing, image.getPaddingRight(), spacing);
        invalidateLayout();
    }
}
