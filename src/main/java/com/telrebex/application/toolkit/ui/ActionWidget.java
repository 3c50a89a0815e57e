/*
 * Stores the look of a triggerable widget as plain fields with getter and setter pairs. Setting a
 * value does no checking and notifies nothing, so a value only matters when something reads it.
 * The text also goes to the Widget constructor as the widget's name. setText changes only the
 * local copy. The only behaviour here is play(), which triggers the optional sound effect.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.ISoundEffect;

/**
 * Something the user can trigger from a title bar or menu: its text, image and look. The platform
 * reads these values when it shows the action.
 */
public abstract class ActionWidget extends Widget
{
    private String m_text;
    private IImage m_image;
    private Background m_background;
    /**
     * This is kept apart from m_background, so the focused look can differ from the normal one.
     */
    private Background m_focusedBackground;
    private ApplicationFont m_font;
    private ApplicationColor m_foreColor;
    /**
     * This is the focused counterpart of m_foreColor and is null until set, like every other look
     * field here.
     */
    private ApplicationColor m_focusedForeColor;
    private TextShadow m_textShadow;
    /**
     * Both spacings default to 0 until set.
     */
    private int m_leftSpacing;
    private int m_topSpacing;
    /**
     * There is a setter but no getter, so subclasses reach the effect only through play(). Null
     * means silent.
     */
    private ISoundEffect m_soundEffect;

    protected ActionWidget(final UIApplication application, final String text)
    {
        // The text also serves as the widget's name in Widget.
        super(application, text);
        m_text = text;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(final String text)
    {
        // The name given to Widget at construction does not change.
        m_text = text;
    }

    public IImage getImage()
    {
        return m_image;
    }

    public void setImage(final IImage image)
    {
        m_image = image;
    }

    public Background getBackground()
    {
        return m_background;
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public Background getFocusedBackground()
    {
        return m_focusedBackground;
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;
    }

    public ApplicationFont getFont()
    {
        return m_font;
    }

    public void setFont(final ApplicationFont font)
    {
        m_font = font;
    }

    public ApplicationColor getForeColor()
    {
        return m_foreColor;
    }

    public void setForeColor(final ApplicationColor color)
    {
        m_foreColor = color;
    }

    public ApplicationColor getFocusedForeColor()
    {
        return m_focusedForeColor;
    }

    public void setFocusedForeColor(final ApplicationColor color)
    {
        m_focusedForeColor = color;
    }

    public TextShadow getTextShadow()
    {
        return m_textShadow;
    }

    public void setTextShadow(final TextShadow shadow)
    {
        m_textShadow = shadow;
    }

    public int getLeftSpacing()
    {
        return m_leftSpacing;
    }

    public void setLeftSpacing(final int spacing)
    {
        m_leftSpacing = spacing;
    }

    public int getTopSpacing()
    {
        return m_topSpacing;
    }

    public void setTopSpacing(final int spacing)
    {
        m_topSpacing = spacing;
    }

    public void setSoundEffect(final ISoundEffect soundEffect)
    {
        m_soundEffect = soundEffect;
    }

    /**
     * Plays the action's sound effect, if it has one.
     */
    protected void play()
    {
        // Without this check, an action that was never given a sound would throw when played.
        if(m_soundEffect != null)
        {
            m_soundEffect.play();
        }
    }
}
