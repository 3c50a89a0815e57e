package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.UsesSoftKeyboard;
import com.telrebex.application.toolkit.ui.platform.IEditControl;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;
import com.telrebex.application.toolkit.ui.platform.ITextInputControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.TextFieldStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * A simple text editor control backed by a platform edit widget.
 */
public class EditControl extends TextControl {
	/**
	 * Constructor passing a creation flag to the platform control factory
	 */
	protected EditControl (UIApplication app, String text, int flag) {
		super(app, text);
		// The widget is created only after super(app, text) returns, and this control is passed to
		// the factory. The public constructor always passes flag 0.
		m_widget = UIPlatform.getControlFactory().createEditControl(this, flag);		
	}

	/**
	 * Constructor
	 * 
	 * @param app main application object
	 * @param text text to initialize control
	 */
	public EditControl (UIApplication app, String text) {
		this(app, text, 0);
	}

	/**
	 * Set clear button behavior
	 */
	public void setClearMode(int mode)
	{
		((ITextInputControl)m_widget).setClearMode(mode);
	}
	
	/**
	 * Get clear button behavior
	 */
	public int getClearMode()
	{
		// This and the other ITextInputControl and IEditControl casts have no instanceof guard.
		// They throw ClassCastException if the factory's widget does not implement that interface.
		return ((ITextInputControl)m_widget).getClearMode();
	}

	/**
	 * Set a label control for editing field
	 * 
	 * @param label label control to set up
	 */
	public void setLabel(LabelControl label)
	{
		((ITextInputControl)m_widget).setLabel((ILabelControl)label.getControl());
	}

	/**
	 * Get text hint
	 */
	public final String getTextHint()
	{
		return ((ITextInputControl)m_widget).getTextHint();
	}

	/**
	 * Set text hint
	 */
	public final void setTextHint(String text)
	{
		((ITextInputControl)m_widget).setTextHint(text);
	}

	/**
	 * Set up "Done" button on the soft keyboard
	 * 
	 * @param button soft keyboard button to use
	 */
	public void setDoneButton (SoftKeyboardButton button)
	{
		// Widgets that do not implement UsesSoftKeyboard silently ignore this call, as they do in
		// the two methods below.
		if (m_widget instanceof UsesSoftKeyboard)
			((UsesSoftKeyboard)m_widget).setDoneButton(button);
	}

	/**
	 * Enable or disable the "Done" button on the soft keyboard
	 * 
	 * @param enable true if it is enabled
	 */
	public void enableDoneButton (boolean enable)
	{
		if (m_widget instanceof UsesSoftKeyboard)
			((UsesSoftKeyboard)m_widget).enableDoneButton(enable);
	}

	/**
	 * Sets a value indicating whether the soft keyboard is hidden when editing finishes
	 * 
	 * @param hide true to hide the keyboard
	 */
	public void setHidesKeyboardOnFinishEditing(boolean hide)
	{
		if (m_widget instanceof UsesSoftKeyboard)
			((UsesSoftKeyboard)m_widget).setHidesKeyboardOnFinishEditing(hide);
	}

	/**
	 * Set the visual style of this control.
	 * 
	 * @param StyleToChange object responsible for retrieval of the predefined control look.
	 */
	@Override
	public void setVisualStyle(VisualStyleHider StyleToChange) {
		// The base style is applied first. For a ContainerStyle, its font is applied and its
		// TextField sub-style is used. A TextFieldStyle is used directly.
		super.setVisualStyle(StyleToChange);
		TextFieldStyle style = null;
		VisualStyle selectedStyle = StyleToChange.getStyle();
		if(selectedStyle instanceof ContainerStyle) {
			applyFont(((ContainerStyle)selectedStyle).getFont());
			style = ((ContainerStyle)selectedStyle).TextField;
		} else {
			if(selectedStyle instanceof TextFieldStyle) {
				style = (TextFieldStyle) selectedStyle;
			}
		}

		// style is still null here for any other style type, and null is passed on as is.
		applyEditableControlStyle(style);			
	}

	/**
	 * Platform-specific control - EditControl;
	 * Set the input mode for the field.
	 */
	public void setInputMode(int inputMode)
	{
		((IEditControl)m_widget).setInputMode(inputMode);
	}

	/**
	 * Platform-specific control - EditControl;
	 * Set the capitalization mode for the field.
	 */
	public void setCapitalizationMode(int capMode)
	{
		((IEditControl)m_widget).setCapitalizationMode(capMode);
	}

	/**
	 * Platform-specific control - EditControl;
	 * Set the correction mode for the field.
	 */
	public void setCorrectionMode(int correctMode)
	{
		((IEditControl)m_widget).setCorrectionMode(correctMode);
	}

	/**
	 * Platform-specific control - EditControl;
	 * Set the prediction mode for the field.
	 */
	public void setPredictionMode(int predictMode)
	{
		((IEditControl)m_widget).setPredictionMode(predictMode);
	}
}
