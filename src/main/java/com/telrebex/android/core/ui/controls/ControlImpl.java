package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.telrebex.android.core.ui.BorderImpl;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IControl;

/**
 * Base of the Android peers of the controls. A subclass creates the Android view (m_view) and
 * calls the control's fire methods on taps, focus changes and edits. This class keeps the colors,
 * backgrounds and border of each state and puts them on the view: backgrounds and back colors as
 * a state list drawable, fore colors as a color state list that text views take
 * (updateForeColorStateList).
 */
public abstract class ControlImpl extends DrawableImpl implements IControl
{
    protected Control m_control;

    /**
     * The size the view measured last; the views of the subclasses set it in onMeasure.
     */
    protected Dimension m_preferred = new Dimension(0, 0);

    protected ApplicationColor m_foreColor;
    protected ApplicationColor m_focusedForeColor;
    protected ApplicationColor m_selectedForeColor;
    protected ApplicationColor m_disabledForeColor;

    private MultiStateDrawableContainer m_backgroundStates = new MultiStateDrawableContainer();

    /**
     * True when the view was focusable in touch mode before it was disabled.
     */
    private boolean m_focusableInTouchMode;

    public ControlImpl(Control control)
    {
        super(control);
        m_control = control;
    }

    public Control getControl()
    {
        return m_control;
    }

    /**
     * @return the context to build views with
     */
    protected Context getContext()
    {
        return getContext(m_control);
    }

    public void invalidate()
    {
        if (m_view != null)
        {
            m_view.invalidate();
        }
    }

    /**
     * @return true when a change of content should ask for a new layout of the container
     */
    protected boolean needAutomaticLayout()
    {
        return false;
    }

    /* Colors */

    public void setForeColor(ApplicationColor color)
    {
        m_foreColor = color;
        updateForeColorStateList();
    }

    public void setFocusedForeColor(ApplicationColor color)
    {
        m_focusedForeColor = color;
        updateForeColorStateList();
    }

    public void setSelectedForeColor(ApplicationColor color)
    {
        m_selectedForeColor = color;
        updateForeColorStateList();
    }

    public void setDisabledForeColor(ApplicationColor color)
    {
        m_disabledForeColor = color;
        updateForeColorStateList();
    }

    /**
     * Puts the fore colors on the view; controls that show text override it.
     */
    protected void updateForeColorStateList()
    {
        invalidate();
    }

    /**
     * @return the fore colors by state; a state without a color shows the plain one (black when
     *         none is set)
     */
    protected ColorStateList getColorStateList()
    {
        int plain = (m_foreColor != null) ? m_foreColor.getValue() : Color.BLACK;
        int[][] states = new int[5][];
        int[] colors = new int[5];
        int n = 0;

        if (m_disabledForeColor != null)
        {
            states[n] = new int[] { -android.R.attr.state_enabled };
            colors[n++] = m_disabledForeColor.getValue();
        }
        if (m_selectedForeColor != null)
        {
            states[n] = new int[] { android.R.attr.state_pressed };
            colors[n++] = m_selectedForeColor.getValue();
            states[n] = new int[] { android.R.attr.state_selected };
            colors[n++] = m_selectedForeColor.getValue();
        }
        if (m_focusedForeColor != null)
        {
            states[n] = new int[] { android.R.attr.state_focused };
            colors[n++] = m_focusedForeColor.getValue();
        }
        states[n] = new int[0];
        colors[n++] = plain;

        int[][] usedStates = new int[n][];
        int[] usedColors = new int[n];
        System.arraycopy(states, 0, usedStates, 0, n);
        System.arraycopy(colors, 0, usedColors, 0, n);
        return new ColorStateList(usedStates, usedColors);
    }

    /* Backgrounds */

    private static Drawable drawableOf(Background background)
    {
        return (background instanceof BackgroundImpl) ? ((BackgroundImpl)background).getDrawable() : null;
    }

    private static Drawable drawableOf(ApplicationColor color)
    {
        return (color != null) ? new ColorDrawable(color.getValue()) : null;
    }

    /**
     * Puts the state backgrounds on the view.
     */
    protected void applyBackgrounds()
    {
        if (m_view != null)
        {
            m_view.setBackgroundDrawable(m_backgroundStates.getStateListDrawable());
        }
    }

    /**
     * @return the tallest of the state backgrounds, or 0
     */
    protected int getMaxBackgroundHeight()
    {
        return m_backgroundStates.getMaxHeight();
    }

    @Override
    public void setBackground(Background background)
    {
        m_backgroundStates.setEnabled(drawableOf(background));
        applyBackgrounds();
    }

    public void setFocusedBackground(Background background)
    {
        m_backgroundStates.setFocused(drawableOf(background));
        applyBackgrounds();
    }

    public void setSelectedBackground(Background background)
    {
        m_backgroundStates.setSelected(drawableOf(background));
        applyBackgrounds();
    }

    public void setDisabledBackground(Background background)
    {
        m_backgroundStates.setDisabled(drawableOf(background));
        applyBackgrounds();
    }

    /**
     * A back color takes the place of the state's background, and the other way round.
     */
    public void setBackColor(ApplicationColor color)
    {
        m_backgroundStates.setEnabled(drawableOf(color));
        applyBackgrounds();
    }

    public void setFocusedBackColor(ApplicationColor color)
    {
        m_backgroundStates.setFocused(drawableOf(color));
        applyBackgrounds();
    }

    public void setDisabledBackColor(ApplicationColor color)
    {
        m_backgroundStates.setDisabled(drawableOf(color));
        applyBackgrounds();
    }

    /**
     * Draws the border over the view: a line of the border's width and color, with rounded
     * corners for a rounded border. Null removes it.
     */
    public void setBorder(Border border)
    {
        if (m_view == null)
        {
            return;
        }
        GradientDrawable frame = null;
        if (border instanceof BorderImpl && ((BorderImpl)border).getBorderWidth() > 0)
        {
            BorderImpl b = (BorderImpl)border;
            frame = new GradientDrawable();
            frame.setColor(Color.TRANSPARENT);
            frame.setStroke(b.getBorderWidth(), b.getColor() != null ? b.getColor().getValue() : Color.BLACK);
            if (b.isRounded())
            {
                frame.setCornerRadius(b.getBorderWidth() * 4);
            }
        }
        m_view.setForeground(frame);
    }

    /* Text look */

    public void setFont(ApplicationFont font)
    {
    }

    /**
     * @return the view that shows the control's text, or null for a control without text
     */
    protected TextView getTextView()
    {
        return (m_view instanceof TextView) ? (TextView)m_view : null;
    }

    /**
     * Draws the control's text with the shadow (offset and color); null removes it.
     */
    public void setTextShadow(TextShadow shadow)
    {
        TextView text = getTextView();
        if (text != null)
        {
            if (shadow != null && shadow.getShadowColor() != null)
            {
                text.setShadowLayer(1, shadow.getShadowXOffset(), shadow.getShadowYOffset(), shadow.getShadowColor().getValue());
            }
            else
            {
                text.setShadowLayer(0, 0, 0, 0);
            }
        }
    }

    /**
     * Android text views have one shadow for every state, so the selected shadow is not shown.
     */
    public void setSelectedTextShadow(TextShadow shadow)
    {
    }

    /* State */

    /**
     * A disabled control takes no taps and no focus.
     */
    public void setEnabled(boolean enabled)
    {
        if (m_view != null)
        {
            m_view.setEnabled(enabled);
            if (!enabled)
            {
                m_focusableInTouchMode |= m_view.isFocusableInTouchMode();
                m_view.setFocusableInTouchMode(false);
            }
            else if (m_focusableInTouchMode)
            {
                m_view.setFocusableInTouchMode(true);
                m_focusableInTouchMode = false;
            }
        }
    }

    /**
     * Only text controls can be edited; the others take no text.
     */
    public void setEditable(boolean editable)
    {
    }

    /**
     * @return true when the view took the focus
     */
    public boolean setFocus()
    {
        return m_view != null && m_view.requestFocus();
    }

    /**
     * Lets the view scroll its content, or keeps it still (IHeavyweightControl).
     */
    public void enableScroll(boolean enable)
    {
        if (m_view != null)
        {
            m_view.setVerticalScrollBarEnabled(enable);
            m_view.setHorizontalScrollBarEnabled(enable);
            m_view.setScrollContainer(enable);
        }
    }
}
