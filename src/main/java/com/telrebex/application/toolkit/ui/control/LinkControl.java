/*
 * A clickable text control. After the base click handling, it places a call or opens a URL using
 * its data model's text, chosen by the model's style. The model is kept only when it implements
 * HasStyledText; otherwise a click does only the base handling. setVisualStyle applies the link
 * part of a container or link style after the superclass.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.HasStyledText;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.LinkStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * LinkControl object for clickable labels
 */
public class LinkControl extends TextControl {
    private HasStyledText m_model;

    /**
     * Constructor of LinkControl
     * @param application
     */
    public LinkControl(UIApplication application, String text) {
        super(application, text);
        m_widget = UIPlatform.getControlFactory().createLinkControl(this);
    }

    public void fireOnClick() {
        // Base handling runs before any call or URL action; styles other than 6 and 7 add nothing.
        super.fireOnClick();
        
        if(m_model != null) {
            // style 6 places a call, style 7 opens a URL
            if(m_model.getStyle() == 6) {
                UIPlatform.call(m_model.getText());
                
            } else if(m_model.getStyle() == 7) {
                UIPlatform.url(m_model.getText());
            }
        }
    }

    public void setDataModel(DataModel data) throws DataSourceException {
        // A model that is null or lacks HasStyledText clears the stored one, so a click cannot act
        // on a previous model.
        if(data instanceof HasStyledText) {
            m_model = (HasStyledText)data;
        } else {
           m_model = null; 
        }

        // The model is stored before the superclass call, so if that call throws
        // DataSourceException, m_model has already changed.
        super.setDataModel(data);
    }
    
    public void setVisualStyle(VisualStyleHider style) {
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
