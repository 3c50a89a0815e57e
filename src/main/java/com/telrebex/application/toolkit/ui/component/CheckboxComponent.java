package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.BooleanDataModel;
import com.telrebex.common.core.bl.vdsc.types.BooleanType;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The CheckboxComponent represents a field in the UI that can hold
 * a boolean value.
 *
 * Display styles:<BR>
 * <UL>
 * <LI> 0 <BR>
 *      Shows the boolean value as either the <TT>T</TT> letter or the
 *      <TT>F</TT> letter.
 * <LI> 1 <BR>
 *      Shows the boolean value as either the string <TT>TRUE</TT> or
 *      <TT>FALSE</TT>.
 * <LI> 2 <BR>
 *      Shows the boolean value as either the <TT>Y</TT> letter or the
 *      <TT>N</TT> letter.
 * <LI> 3 <BR>
 *      Shows the boolean value as either the string <TT>YES</TT> or
 *      <TT>NO</TT>.
 * <LI> 4 <BR>
 *      Shows the boolean value as either the number <TT>1</TT> or the
 *      number <TT>0</TT>.
 * </UL>
 * <P>
 * See {@link Component#setValue(String) Component.setValue} for information
 * regarding <I>valuely-based</I> access to this component.
 */
public final class CheckboxComponent extends Component implements BooleanDataModel {
	/** Factory which provides choices of style. */
	private static BooleanComponentStyles s_styles = new BooleanComponentStyles();
	/** The display style of the boolean. */
	private int m_style = s_styles.getDefaultStyle();
	/** Holds the boolean value of the component.  <TT>null</TT> for empty. */
	private IBoolean m_checked = Platform.FALSE;
/**
 * Creates a new boolean component.
 * @param application the application managing this component
 * @param name the name of this boolean component
 */
public CheckboxComponent(UIApplication application, String name) {
	super(application, name);
}
/**
 * Sets the display style for this boolean value.
 * @param style the display style
 */
public void setStyle(int style) {
	// Setting the style already in use fires no event.
	if (m_style != style) {
		m_style = style;
		// When bound to a row, the value is reloaded so it reflects the new style.
		if (hasRow()) {
			setValueFromRow();
		}
		fireModelChangeEvent(0);
	}
}
/**
 * Returns the current true/false setting of this boolean control.
 * @return the boolean indicator
 */
public IBoolean getChecked() {
	return m_checked;
}
/**
 * Specifies the current boolean setting for this boolean control.
 * @param value the boolean indicator
 */
public void setChecked(IBoolean value) {
	m_checked = value;
	fireModelChangeEvent(0);
}
/**
 * Generates the string to display on the field for the boolean control.
 * @return the formatted string
 */
public String getValue() {
	IBoolean bool = getChecked();
	boolean bValue;
	String sValue;
	// A null value is shown as null only when the field is nullable; otherwise it is formatted as
	// false.
	if (bool == null) {
		if (isNullable()) {
			return null;
		}
		bValue = false;
	} else {
		bValue = bool.booleanValue();
	}
	// Unknown style numbers fall back to the T/F form of style 0.
	switch (m_style) {
		case 4:
			sValue = (bValue) ? "1" : "0";
			break;

		case 0:
			sValue = (bValue) ? "T" : "F";
			break;

		case 1:
			sValue = (bValue) ? "TRUE" : "FALSE";
			break;

		case 2:
			sValue = (bValue) ? "Y" : "N";
			break;

		case 3:
			sValue = (bValue) ? "YES" : "NO";
			break;

		default:
			sValue = (bValue) ? "T" : "F";
	}
	return sValue;
}
/**
 * Sets the value of the component from a parameter.
 * @param value the value to use for this component
 */
public void setValue(String value) {
	// The superclass receives the raw string before it is decoded.
	super.setValue(value);
	IBoolean bValue = null;
	// An empty string is treated the same as null and is not decoded.
	if (value != null && !value.equals("")) {
		try {
			bValue = (IBoolean)BooleanType.getInstance().decodeString(value);
		} catch (DataSourceException ex) {
			// A string that cannot be decoded is logged at level 70 and treated as empty.
			if (getLog().isPrintable(70)) {
				getLog().println(70, "error checking boolean value.", ex);
			}
			bValue = null;
		}							
	}
	// A non-nullable checkbox never holds null; for example, "" becomes FALSE.
	if(bValue == null && !isNullable()) {
		bValue = Platform.FALSE;
	}
	// Fires a change event even when the value is unchanged.
	setChecked(bValue);
}
/**
 * Returns the boolean representation of this set of components.
 * @return the boolean
 */
public IBoolean getBoolean() {
	return getChecked();
}
/**
 * Sets the boolean representation of this set of components.
 * @param value the boolean
 */
public void setBoolean(IBoolean value) {
	setChecked(value);
}
}
