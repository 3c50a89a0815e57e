/*
 * Creates a choice control whose platform widget comes from the control factory with mode argument
 * 0, and picks the combo box part out of any visual style it is given.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.styles.ComboBoxStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Combo box control, a choice control styled with ComboBoxStyle.
 */
public class ComboBoxControl extends ChoiceControl {
    public ComboBoxControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createChoiceControl(this, 0);
    }

    /**
     * The inherited style is applied first, and the combo box style afterwards.
     */
    @Override public void setVisualStyle(VisualStyleHider widgetStyle) {
        super.setVisualStyle(widgetStyle);
        VisualStyle style = widgetStyle.getStyle();
        ComboBoxStyle cbs = null;
        // A ContainerStyle gives both the font and its nested ComboBox style. A plain
        // ComboBoxStyle gives no font. Any other style leaves cbs null, and that null still
        // reaches applyEditableControlStyle.
        if (style instanceof ContainerStyle) {
            ContainerStyle containerStyle = (ContainerStyle) style;
            applyFont(containerStyle.getFont());
            cbs = containerStyle.ComboBox;
        }
        else if (style instanceof ComboBoxStyle) cbs = (ComboBoxStyle) style;
        applyEditableControlStyle(cbs);
    }
}
