/*
 * A selectable button whose drawing is delegated to a platform widget that the control factory
 * creates with this object as its action callback. Text is kept locally and pushed to the widget,
 * visual styles resolve to a BackgroundButtonStyle, and long presses are forwarded to matching
 * listeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IBackgroundButtonControl;
import com.telrebex.application.toolkit.ui.styles.BackgroundButtonStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.clientvdsc.application.strings.StringResource;

/**
 * A selectable button control showing text.
 */
public class BackgroundButtonControl extends SelectableControl
                                     implements BackgroundButtonControlActionCallback
{
	/**
	 * Constructs a new BackgroundButtonControl
	 * 
	 * @param appl the UIApplication
	 * 
	 * @param name the name of the BackgroundButton
	 */
    public BackgroundButtonControl(UIApplication appl, String name)
    {
        super(appl, name);
        // The factory receives this as the callback that later calls fireOnLongPress;
        // getButtonControl casts the widget back to IBackgroundButtonControl.
        m_widget = UIPlatform.getControlFactory().createBackgroundButtonControl(this);
    }

    private String m_txt;

    /**
     * Gets the string text displayed by this button
     * 
     * @return the text
     */
    public final String getText()
    {
        return m_txt;
    }

    /**
     * Sets the text for this button
     * @param txt the button text
     */
    public final void setText(String txt)
    {
        // The widget is updated on every call, even when the text is unchanged.
        m_txt = txt;
        getButtonControl().setText(m_txt);
    }

    public final void setText(StringResource str)
    {
        setText(str.getString());
    }

    private IBackgroundButtonControl getButtonControl()
    {
        return (IBackgroundButtonControl)m_widget;
    }

    public void setVisualStyle(VisualStyleHider hider)
    {
        baseSetStyle(hider);
        VisualStyle style = hider.getStyle();
        
        BackgroundButtonStyle myStyle = null;
        
        // A container style contributes its font plus its nested BackgroundButton style; any other
        // style type leaves myStyle null, which is still passed to both apply methods.
        if(style instanceof ContainerStyle)
        {
            applyFont(((ContainerStyle)style).getFont());
            myStyle = ((ContainerStyle)style).BackgroundButton;
        }
        else if(style instanceof BackgroundButtonStyle)
        {
            myStyle = (BackgroundButtonStyle)style;
        }
        
        applyControlStyle(myStyle);
        applySelectableControlStyle(myStyle);
    }
    
    public void fireOnLongPress()
    {
        ControlActionListener[] listeners = getActionListeners();
        
        for(int i = 0; i < listeners.length; ++i)
        {
            // Only listeners implementing BackgroundButtonControlActionListener receive long
            // presses; other ControlActionListeners are skipped.
            if(listeners[i] instanceof BackgroundButtonControlActionListener)
            {
                ((BackgroundButtonControlActionListener)listeners[i]).onLongPress(this);
            }
        }
    }
}
