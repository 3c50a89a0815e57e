package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.common.core.bl.vdsc.types.BooleanType;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * BooleanChoiceComponent is a ChoiceDataModel for boolean values. Values are
 * decoded with the BooleanType vdsc data type.
 */
public final class BooleanChoiceComponent extends Component implements ChoiceDataModel {

	// Store the available styles here for easy access
	private static BooleanComponentStyles s_styles =
		new BooleanComponentStyles();

	/**
	 * The choices are initialized on demand
	 */
	private MutableList	m_choices;

	/**
	 * The boolean style
	 */
	private int		m_style;

	/**
	 * Index into getChoices(): 0 is true, 1 is false, 2 is the empty choice (present only when
	 * nullable), and -1 means nothing is selected.
	 */
	private int		m_selected;

	/**
	 * Constructs a BooleanChoiceComponent with the specified app and name. The
	 * style is set to the default boolean style and nothing is selected.
	 */
	public BooleanChoiceComponent(UIApplication app, String name) {
		super(app, name);
		// Initialize with the default boolean style
		m_style = s_styles.getDefaultStyle();
		m_selected = -1;
	}

	/**
	 * Sets the style of a boolean.
	 *
	 * @param style the boolean style
	 */
	public void setStyle(int style) {
		if (m_style != style) {
			// The cached choice labels depend on the style, so dropping them makes getChoices()
			// rebuild them with the new labels.
			m_choices = null;
			m_style = style;
			// When a row is bound, its value is reloaded before the change event, so listeners see
			// the new style applied to the current value.
			if (hasRow())
				setValueFromRow();

			fireModelChangeEvent(-1);
		}
	}

	/**
	 * Returns the list of choices of this data model
	 */
	@Override
	public List getChoices() {
		if (m_choices == null) {
			m_choices = new MutableList();

			// Every style adds the true label first and the false label second. getValue() and
			// setValue() rely on this order through indexes 0 and 1.
			switch (m_style) {
				// true/false characters
				case 0:
					m_choices.addItem(
						getClientString("Label_BooleanCharTrue"));
					m_choices.addItem(
						getClientString("Label_BooleanCharFalse"));
					break;

				// yes/no characters
				case 2:
					m_choices.addItem(
						getClientString("Label_BooleanCharYes"));
					m_choices.addItem(
						getClientString("Label_BooleanCharNo"));
					break;

				// yes/no
				case 3:
					m_choices.addItem(
						getClientString("Label_BooleanYes"));
					m_choices.addItem(
						getClientString("Label_BooleanNo"));
					break;

				// one/zero
				case 4:
					m_choices.addItem(
						getClientString("Label_BooleanOne"));
					m_choices.addItem(
						getClientString("Label_BooleanZero"));
					break;

				// TRUE_FALSE
				default:
					m_choices.addItem(
						getClientString("Label_BooleanTrue"));
					m_choices.addItem(
						getClientString("Label_BooleanFalse"));
					break;
			}

			// add null element
			if (isNullable())
				m_choices.addItem("");
		}

		return m_choices;
	}

	/**
	 * Returns the string presented value of the DataModel
	 *
	 *@return The value of the text as a String
	 */
	@Override
	public String getValue() {
		String retVal;

		// Index 2 (the empty choice) and -1 both fall to the default branch, so an empty or
		// missing selection returns null rather than "".
		switch (getSelectedIndex()) {
			case 0 :
				// True
				switch (m_style) {
					case 0 :
						retVal = "T";
						break;
					case 2 :
						retVal = "Y";
						break;
					case 3 :
						retVal = "Yes";
						break;
					case 4 :
						retVal = "1";
						break;
					// TRUE_FALSE
					default :
						retVal = "True";
						break;
				}
				break;
			case 1 :
				// False
				switch (m_style) {
					case 0 :
						retVal = "F";
						break;
					case 2 :
						retVal = "N";
						break;
					case 3 :
						retVal = "No";
						break;
					case 4 :
						retVal = "0";
						break;
					// TRUE_FALSE
					default :
						retVal = "False";
						break;
				}
				break;

			default :
				retVal = null;
				break;
		}
		return retVal;
	}

	/**
	 * Returns the current value decoded as a boolean.
	 * @return the boolean value; false if there is no value or it can't be decoded
	 */
	public boolean getBooleanValue() {
		// Returns false when nothing or the empty choice is selected, or when the style's string
		// does not decode.
		String sValue = getValue();
		if (sValue != null) {
			try {
				IBoolean decValue =
					(IBoolean) BooleanType.getInstance().
					decodeString(sValue);
				return decValue.booleanValue();
			} catch (DataSourceException ex) {
				if (getLog().isPrintable(30)) {
					getLog().println(
						30,
						"error checking boolean value: ",
						ex);
				}
			}
		}
		return false;
	}

	/**
	 * Sets the value of this component.
	 * @param sValue the value of this component as string to be set
	 */
	@Override
	public void setValue(String sValue) {
		// The raw string goes to the base class first; the selection index is then derived from
		// it.
		super.setValue(sValue);
		// Starts at 0, so a string that fails to decode, or a null or empty value on a
		// non-nullable component, selects the true choice.
		int selected = 0;
		if (sValue != null && !sValue.equals("")) {

			try {
				IBoolean decValue =
					(IBoolean) BooleanType.getInstance().
					decodeString(sValue);

				if (decValue == null) {
					// A decoded null maps to the empty choice only when nullable; otherwise the
					// selection stays 0.
					if (isNullable())
						selected = 2;
				} else
					selected = decValue.booleanValue() ? 0 : 1;

			} catch (DataSourceException ex) {
				if (getLog().isPrintable(30)) {
					getLog().println(
						30,
						"error checking boolean value: ",
						ex);
				}
			}
		} else if (isNullable()) {
			selected = 2;

		}

		setSelectedIndex(selected);
	}

	/**
	 * Returns the index of the selected choice.
	 *
	 * @return	the index of the selected choice; -1 if no selection is available
	 */
	@Override
	public int getSelectedIndex() {
		return m_selected;
	}

	/**
	 * Sets the index of the selected choice.
	 *
	 * @param i	the index of the selected choice; -1 if no selection is available
	 */
	@Override
	public void setSelectedIndex(int i) {
		m_selected = i;
		fireModelChangeEvent(0);
	}

}
