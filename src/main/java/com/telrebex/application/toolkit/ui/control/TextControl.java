/*
 * Shows and edits a text that the platform widget holds; subclasses must put the widget in
 * m_widget before any text call. A model with a text fills the widget, and when that model is a
 * text component the widget's current text is written back to it.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.HasText;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.TextComponent;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.platform.ITextControl;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A control showing a text: labels, links and edit fields. The text lives in the widget; a
 * model with a text is shown, and an edited text is written back to a text component.
 */
public class TextControl extends HeavyweightControl implements ValueControlActionCallback, EnterKeyActionCallback {
    /**
     * Null when the bound model has no text, so the widget keeps its text.
     */
    private HasText m_textModel;
    private boolean m_editable = true;

    public TextControl(UIApplication application, String name) {
        super(application, name);
    }

    private ITextControl getTextControl() {
        return (ITextControl) m_widget;
    }

    public String getText() {
        return getTextControl().getText();
    }

    public void setText(String text) {
        getTextControl().setText(text);
    }

    public void setText(StringResource text) {
        setText(text.getString());
    }

    public boolean isEditable() {
        return m_editable;
    }

    public void setEditable(boolean editable) {
        // Kept here as well, so isEditable answers without asking the widget.
        m_editable = editable;
        getTextControl().setEditable(editable);
    }

    public void setDataModel(DataModel model) throws DataSourceException {
        // Any other model, or null, leaves no text model.
        m_textModel = (model instanceof HasText) ? (HasText) model : null;
        super.setDataModel(model);
    }

    protected void setValueFromDataModel() {
        if (m_textModel != null) {
            String text = m_textModel.getText();
            // A model with a null text shows an empty field.
            setText(text == null ? "" : text);
        }
    }

    /**
     * The value argument is not used; the text is read from the widget.
     */
    protected void setModelValueFromControl(int value) {
        if (m_textModel instanceof TextComponent) {
            ((TextComponent) m_textModel).setText(getText());
        }
    }

    protected void cleanDataModel() {
        m_textModel = null;
    }
}
