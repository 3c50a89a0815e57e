/*
 * A lightweight label whose widget is swapped for a link widget, and which is styled with the link
 * part of a style on top of the label styling it inherits.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.LinkStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Link on the screen
 */
public class LightweightLinkControl extends LightweightLabelControl {

    public LightweightLinkControl(UIApplication application, String text) {
        super(application, text);
        
        // The superclass constructor has already made a label widget; this replaces it, and the
        // inherited forwarding methods then cast the link widget to ILabelControl.
        m_widget = UIPlatform.getControlFactory().createLightweightLinkControl(this);
    }

    public void setVisualStyle(VisualStyleHider style) {
        // The superclass applies the label style first and the link style follows, so link
        // settings take precedence; a container's font is applied twice.
        super.setVisualStyle(style);
        
        VisualStyle styleBase = style.getStyle();
        LinkStyle linkStyle = null;
        if(styleBase instanceof ContainerStyle) {
            applyFont(((ContainerStyle)styleBase).getFont());
            linkStyle = ((ContainerStyle)styleBase).Link;
        } else if(styleBase instanceof LinkStyle) {
            linkStyle = (LinkStyle)styleBase;
        }
        
        applyControlStyle(linkStyle);
    }

}
