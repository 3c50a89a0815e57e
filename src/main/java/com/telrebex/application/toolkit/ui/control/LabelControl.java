/*
 * Wraps a platform label widget made by the control factory and forwards alignment, truncation and
 * word-wrap settings to it. Each forwarding method casts m_widget to ILabelControl, so it assumes
 * the factory returned a widget of that type. setVisualStyle lets the superclass apply the style
 * first, then picks the label-specific part out of the style and applies it.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.LabelStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Label on the screen
 */
public class LabelControl extends TextControl {

    /** Align Top Left */
    public static final int TOP_LEFT = 0;
    /** Align Top Center */
    public static final int TOP_CENTER = 1;
    /** Align Top Right */
    public static final int TOP_RIGHT = 2;

    public static final int ELLIPSIS_NONE = 0;
    public static final int ELLIPSIS_LEFT = 1;
    public static final int ELLIPSIS_RIGHT = 2;
    public static final int ELLIPSIS_MIDDLE = 3;

    /**
     * Constructor of LabelControl
     * @param application
     */
    public LabelControl(UIApplication application, String text) {
        super(application, text);
        // The factory is given this control, and the widget it returns is what each cast to
        // ILabelControl below works on.
        m_widget = UIPlatform.getControlFactory().createLabelControl(this);
    }

    public void setVisualStyle(VisualStyleHider style) {
        super.setVisualStyle(style);

        VisualStyle styleBase = style.getStyle();
        LabelStyle labelStyle = null;
        // A ContainerStyle contributes its font and its Label sub-style, and a LabelStyle is used
        // as it is. For any other style labelStyle stays null, and null is what applyControlStyle
        // receives.
        if(styleBase instanceof ContainerStyle) {
            applyFont(((ContainerStyle)styleBase).getFont());
            labelStyle = ((ContainerStyle)styleBase).Label;
        } else if(styleBase instanceof LabelStyle) {
            labelStyle = (LabelStyle)styleBase;
        }

        applyControlStyle(labelStyle);
    }

    /**
     * Set vertical text alignment
     * { TOP_LEFT, TOP_CENTER, TOP_RIGHT } 
     */    
    public void setVerticalAlignment(int aligment) {
    	((ILabelControl)m_widget).setVerticalAlignment(aligment);
    }
    
    /**
     * Get vertical text alignment
     * { TOP_LEFT, TOP_CENTER, TOP_RIGHT } 
     */    
    public int getVerticalAlignment() {
        // The alignment is read back from the widget; this control keeps no copy of its own.
        return ((ILabelControl)m_widget).getVerticalAlignment();
    }

    /**
     * Get horizontal text alignment
     * { TOP_LEFT, TOP_CENTER, TOP_RIGHT } 
     */    
    public int getHorizontalAlignment() {
        return ((ILabelControl)m_widget).getHorizontalAlignment();
    }

    /**
     * Set horizontal text alignment
     * { TOP_LEFT, TOP_CENTER, TOP_RIGHT } 
     */    
    public void setHorizontalAlignment(int aligment) {
    	((ILabelControl)m_widget).setHorizontalAlignment(aligment);
    }
    
    /**
     * The mode is forwarded unchecked, so the widget decides how a value outside
     * ELLIPSIS_NONE..ELLIPSIS_MIDDLE is handled.
     */
    public void setTruncationDrawingStyle(int ellipsis) {
    	((ILabelControl)m_widget).setTruncationDrawingStyle(ellipsis);
    }
    
    /**
     * The wrap width and the line limit reach the widget together in one call.
     */
    public void setWordWrapWidth(int wrapWidth, int maxLines) {
        ((ILabelControl)m_widget).setWordWrapWidth(wrapWidth, maxLines);
    }
}
