package com.telrebex.android.core.ui.controls;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.android.core.ui.views.ButtonView;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControlActionCallback;
import com.telrebex.application.toolkit.ui.control.ButtonControlActionCallback;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.ISelectableControl;

/**
 * Base of the peers of push buttons: a ButtonView with a label and an image for each state. A tap
 * reaches the control's click listeners, a long press its long press listeners.
 */
public abstract class BaseButtonControlImpl extends ControlImpl implements ISelectableControl
{
    protected ButtonView m_buttonView;
    private MultiStateDrawableContainer m_images = new MultiStateDrawableContainer();

    public BaseButtonControlImpl(Control control)
    {
        super(control);
        m_buttonView = new ButtonView(getContext(), this);
        m_view = m_buttonView;
        // The spacing set on the control stays, whatever padding a background brings.
        m_buttonView.setIngoreBackgroundPadding(true);
    }

    /**
     * Called by the ButtonView with the size it measured.
     */
    public void setPreferredDimensions(Dimension dimension)
    {
        m_preferred = dimension;
    }

    /**
     * Called by the ButtonView on a tap.
     */
    public void onButtonClick()
    {
        m_control.fireOnClick();
    }

    /**
     * Called by the ButtonView when the button is held down.
     */
    public void onButtonLongPress()
    {
        if (m_control instanceof ButtonControlActionCallback)
        {
            ((ButtonControlActionCallback)m_control).fireOnLongPress();
        }
        else if (m_control instanceof BackgroundButtonControlActionCallback)
        {
            ((BackgroundButtonControlActionCallback)m_control).fireOnLongPress();
        }
    }

    public void setText(String text)
    {
        m_buttonView.setText(text);
        if (needAutomaticLayout())
        {
            invalidateLayout();
        }
    }

    public String getText()
    {
        return m_buttonView.getText();
    }

    @Override
    protected TextView getTextView()
    {
        return m_buttonView.getLabelView();
    }

    @Override
    public void setFont(ApplicationFont font)
    {
        m_buttonView.setFont(font);
    }

    @Override
    protected void updateForeColorStateList()
    {
        m_buttonView.setForeColor(getColorStateList());
    }

    private BitmapDrawable getBitmapDrawable(IImage image)
    {
        return image != null ? new BitmapDrawable(getContext().getResources(), ((ImageImpl)image).getImage()) : null;
    }

    public void setImage(IImage image)
    {
        m_images.setEnabled(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_images.getStateListDrawable());
    }

    public void setFocusedImage(IImage image)
    {
        m_images.setFocused(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_images.getStateListDrawable());
    }

    public void setSelectedImage(IImage image)
    {
        m_images.setSelected(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_images.getStateListDrawable());
    }

    public void setDisabledImage(IImage image)
    {
        m_images.setDisabled(getBitmapDrawable(image));
        m_buttonView.setImageDrawable(m_images.getStateListDrawable());
    }
}
