package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.FlipperStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A flipper control allows user to select one option by toggling the control state.
 * Each state has a corresponding label so that only one label is displayed 
 * at a time; clicking the control flips to the next one. When a ChoiceDataModel
 * is attached, the choices and the selected index are kept in sync with it.
 */
public class FlipperControl extends BackgroundButtonControl {

	/**
	 * -1 means nothing is selected. Any index outside [0, getSize()) shows empty text.
	 */
	private int m_selected = -1;
	private MutableList m_choices;
	private ChoiceDataModel m_model;

	/**
	 * Constructor
	 * 
	 * @param app main application object
	 * @param text initial text of this control
	 */
	public FlipperControl (UIApplication app, String text) {
		super(app, text);
	}

	@Override
	public void setDataModel(DataModel model)
			throws DataSourceException
	{
		// m_model is stored before delegating. Any model that is not a ChoiceDataModel leaves
		// m_model null, so no syncing is done.
		m_model = ( model instanceof ChoiceDataModel )? (ChoiceDataModel)model : null;
		super.setDataModel(model);
	}

	@Override
	protected void setModelValueFromControl(int how)
	{
		if (m_model != null)
		{
			// The index is always pushed to the model. The selected choice's text is written as the
			// model value only when the model has no choice list.
			m_model.setSelectedIndex(getSelectedIndex());
			if (m_model.getChoices() == null)
			{
				m_model.setValue(_getText());
			}
		}
	}

	@Override
	protected void setValueFromDataModel() 
	{
		// Any text set by the base class is replaced by updateText() below. This runs after
		// choices and index are reloaded, or reset to none.
		super.setValueFromDataModel();
		if (m_model != null)
		{
			setChoices(m_model.getChoices());
			m_selected = m_model.getSelectedIndex();
		}
		else
		{
			setChoices(null);
			m_selected = -1;
		}
		updateText();
	}

	public String getChoice(int item) {
		return (m_choices == null)? null : m_choices.getItem(item);
	}

	public List getChoices() {
		return m_choices;
	}
	
	public int getSize ()
	{
		return (m_choices == null)? 0 : m_choices.length();
	}
	
	public int getSelectedIndex() {
		return m_selected;
	}

	public void setChoices(List choices) {
		if (choices == null)
		{
			m_choices = null;
		}
		else
		{
			m_choices = new MutableList(choices.getArray());
		}
	}

	public void addChoice(String choice) {
		if (m_choices == null)
		{
			m_choices = new MutableList();
		}
		m_choices.addItem(choice);
	}

	public void clearAllChoices() {
		// Only the choices are dropped. m_selected and the displayed text are left unchanged.
		if (m_choices != null)
		{
			m_choices = null;
		}
	}

	private String _getText() {
		int size = getSize();
		// An out-of-range index yields "" instead of throwing.
		return (m_selected < 0 || m_selected >= size)? "" : 
			m_choices.getItem(m_selected);
	}

	private void updateText() {
		setText(_getText());
	}
	
	/**
	 * This is redefined due to the fact that we want to move to
	 * the next state when clicked.
	 */
	@Override
	public void fireOnClick() {
		int size = getSize();
		if (size > 0) {
			// The index wraps around. With 3 choices, index 2 goes to 0, and -1 goes to 0.
			m_selected = (m_selected + 1) % size; // move forward
		}
		else
		{
			m_selected = -1;
		}
		// The model and text are updated before click listeners run, so they see the new index.
		setModelValueFromControl(1);
		updateText();
		super.fireOnClick();
	}

	/**
	 * The procedure explicitly sets the selected state. 
	 * 
	 * @param value index selected
	 */
	public void setSelectedIndex(int value) {
		// The value is not range-checked. An out-of-range index shows empty text.
		m_selected = value;
		setModelValueFromControl(0);
		updateText();
	}
	
	/**
	 * Applies the visual style parameters to this control.
	 * 
	 * @param VisualStyle object responsible for retrieval of the predefined control look.
	 */
	@Override
	public void setVisualStyle(VisualStyleHider VisualStyle) {
		super.baseSetStyle(VisualStyle);

		// style stays null unless a ContainerStyle or FlipperStyle is given.
		FlipperStyle style = null;
		VisualStyle selectedStyle = VisualStyle.getStyle();
		if(selectedStyle instanceof ContainerStyle) {
			applyFont(((ContainerStyle)selectedStyle).getFont());
			style = ((ContainerStyle)selectedStyle).Flipper;
		} else {
			if(selectedStyle instanceof FlipperStyle) {
				style = (FlipperStyle) selectedStyle;
			}
		}

		applyControlStyle(style);			
		applySelectableControlStyle(style);			
	}
}
