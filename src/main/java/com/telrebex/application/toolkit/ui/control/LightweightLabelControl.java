/*
 * A label that forwards its text, alignment, truncation, colours and border to a lightweight label
 * widget made by the control factory, casting m_widget to ILabelControl for each call. The control
 * keeps no text of its own, reports itself as never editable, and ignores setEditable and create.
 * dispose drops the widget reference, so no forwarding method may be called after it.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;
import com.telrebex.application.toolkit.ui.platform.IWidget;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.LabelStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Label on the screen
 */
public class LightweightLabelControl extends  LightweightControl {
    
    public LightweightLabelControl(UIApplication application, String text) {
        super(application, text);
        // The widget is built around this control; subclasses may replace it in their own
        // constructors.
        m_widget = UIPlatform.getControlFactory().createLightweightLabelControl(this);
    }

    public void setVisualStyle(VisualStyleHider style) {
        super.setVisualStyle(style);
        
        VisualStyle styleBase = style.getStyle();
        LabelStyle labelStyle = null;
        // A container style supplies its font and its Label part; a LabelStyle is used directly;
        // any other style passes null on.
        if(styleBase instanceof ContainerStyle) {
            applyFont(((ContainerStyle)styleBase).getFont());
            labelStyle = ((ContainerStyle)styleBase).Label;
        } else if(styleBase instanceof LabelStyle) {
            labelStyle = (LabelStyle)styleBase;
        }
        
        applyControlStyle(labelStyle);
    }

    /**
     * Do nothing
     */    
    protected void setModelValueFromControl(int iVal) {}

    /**
     * Set vertical text alignment
     */    
    public void setVerticalAlignment(int aligment) {
    	((ILabelControl)m_widget).setVerticalAlignment(aligment);
    }
    
    /**
     * Get vertical text alignment
     */    
    public int getVerticalAlignment() {
        return ((ILabelControl)m_widget).getVerticalAlignment();
    }

    /**
     * Get horizontal text alignment
     */    
    public int getHorizontalAlignment() {
        return ((ILabelControl)m_widget).getHorizontalAlignment();
    }

    /**
     * Set horizontal text alignment
     */    
    public void setHorizontalAlignment(int aligment) {
    	((ILabelControl)m_widget).setHorizontalAlignment(aligment);
    }
    
    public void setTruncationDrawingStyle(int ellipsis) {
    	((ILabelControl)m_widget).setTruncationDrawingStyle(ellipsis);
    }
    
    public String getText() {
    	// The text lives in the widget, so this returns whatever the widget currently holds.
    	return ((ILabelControl)m_widget).getText();
    }
    
    public void setText(String text) {
    	((ILabelControl)m_widget).setText(text);
    }
    
    public boolean isEditable() {
        // This always returns false, and setEditable below leaves that unchanged.
        return false;
    }
    
    public void setBackColor(ApplicationColor backColor) {
    	((ILabelControl)m_widget).setBackColor(backColor);
    }
    
    public void setBorder(Border border) {
    	((ILabelControl)m_widget).setBorder(border);
    }
    
    public void setDisabledBackColor(ApplicationColor disabledBackColor) {
    	((ILabelControl)m_widget).setDisabledBackColor(disabledBackColor);
    }
    
    public void setEditable(boolean editable) {
    }
    
    public void setFocusedBackColor(ApplicationColor focusedBackColor) {
    	((ILabelControl)m_widget).setFocusedBackColor(focusedBackColor);
    }
    
    /**
     * The widget passed in is ignored; the control uses only the one made in the constructor.
     */
    public void create(IWidget widget) {
    }

	public void dispose() {
		// Only the reference is cleared; nothing is called on the widget itself.
		m_widget = null;
	}
}
