package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.model.BooleanDataModel;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.platform.ICheckboxControl;
import com.telrebex.application.toolkit.ui.styles.CheckBoxStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Checkbox control for entering boolean values, backed by a BooleanDataModel.
 */
public class CheckboxControl extends HeavyweightControl {
    private BooleanDataModel m_model;

    /**
     * @param application instance of the application environment context
     * @param name name of the control
     */
    public CheckboxControl(UIApplication application, String name) {
        super(application, name);
        // The platform widget is created only after the base constructor has run.
        m_widget = UIPlatform.getControlFactory().createCheckControl(this);
    }

    /**
     * Associates the model with the control. Only a BooleanDataModel is used
     * for the checked value.
     * 
     * @param model Data model of the control.
     * @throws DataSourceException 
     */
    @Override public void setDataModel(DataModel model) throws DataSourceException {
        // Any other model type clears m_model, so the checked value is then neither read from nor
        // written to a model. The model is still passed to the base class.
        if (model instanceof BooleanDataModel) m_model = (BooleanDataModel) model;
        else m_model = null;
        super.setDataModel(model);
    }

    @Override protected void setModelValueFromControl(int val) {
        // The argument is not used. The widget's current checked state is what gets stored.
        if (m_model != null) m_model.setBoolean(getChecked());
    }

    @Override protected void setValueFromDataModel() {
        // The base class is updated first. The checked state is then taken from the boolean model.
        super.setValueFromDataModel();
        if (m_model != null) setChecked(m_model.getBoolean());
    }

    private ICheckboxControl getCheckboxControl() {
        return (ICheckboxControl) m_widget;
    }

    /**
     * @return The value that is shown in the control.
     * @see #setChecked(IBoolean)
     */
    public IBoolean getChecked() {
        return getCheckboxControl().getChecked();
    }

    /**
     * @param checked The value that is set for the control instance. 
     * @see #getChecked()
     */
    public void setChecked(IBoolean checked) {
        getCheckboxControl().setChecked(checked);
    }

    @Override public void setVisualStyle(VisualStyleHider widgetStyle) {
        super.setVisualStyle(widgetStyle);
        VisualStyle style = widgetStyle.getStyle();
        CheckBoxStyle cbs = null;
        // A container style contributes its font and its nested CheckBox style. A style of neither
        // type leaves cbs null for both calls below.
        if (style instanceof ContainerStyle) {
            ContainerStyle containerStyle = (ContainerStyle) style;
            applyFont(containerStyle.getFont());
            cbs = containerStyle.CheckBox;
        }
        else if (style instanceof CheckBoxStyle) cbs = (CheckBoxStyle) style;
        applyControlStyle(cbs);
        applyCheckBoxStyle(cbs);
    }

    private void applyCheckBoxStyle(CheckBoxStyle chbs) {
    }
}
