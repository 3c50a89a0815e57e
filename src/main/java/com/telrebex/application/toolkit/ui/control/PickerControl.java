package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.platform.IPickerControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.PickerStyle;
import com.telrebex.application.toolkit.ui.styles.SelectableControlStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.application.toolkit.ui.widgets.Stamp;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * PickerControl
 * 
 * API for Picker - dropdown menu or popup dialog for Select Single item. 
 * 
 * Picker control is a subclass of Selectable Control - it allows to Set Data Model and 
 * * allows to handle *Change Event.
 * 
 * see SelectableControl
 * see PickerElement
 */
public class PickerControl extends SelectableControl {
	/*
	 * Model for Picker is a ChoiceDataModel, that allows to add and remove items and
	 * has selected index, setting of which specifies the 'active' item of Picker*
	 */
	private ChoiceDataModel m_model;

	/*
	 * Background for active item in Picker popup
	 */
	private Background m_active;
	
	/*
	 * Stamp for Picker elements visual representation style
	 */
	Stamp m_itemVisualElement = new Stamp();

	/**
	 * Creates Picker control
	 *
	 * @param application
	 *          UI Application object
	 * @param id
	 *          Unique id of the control.
	 */
	public PickerControl(UIApplication application, String id) {
		super(application, id);
		// The platform widget is created after the base constructor and kept in m_widget. Every
		// accessor in this class casts it to IPickerControl.
		m_widget = UIPlatform.getControlFactory().createPickerControl(this);
	}

	/*
	 * see ValueControl.setDataModel(DataModel) comments
	 */
	public void setDataModel(DataModel model) throws DataSourceException {
		// Only a ChoiceDataModel drives the choice list and selected index. Any other model, or
		// null, clears m_model so that syncing is skipped.
		if (model instanceof ChoiceDataModel) {
			m_model = (ChoiceDataModel) model;
		} else {
			m_model = null;
		}
		// m_model is assigned before the base call, so the overridden hooks here see the new model
		// if the base call reaches them.
		super.setDataModel(model);
	}

	/*
	 * see ValueControl.setModelValueFromControl() overriding
	 */
	protected void setModelValueFromControl(int value) {
		if(m_model != null) {
			// The selected index is always written back. The item text is stored as the value only
			// when the model has no choice list of its own.
			m_model.setSelectedIndex(getSelectedIndex());
			if(m_model.getChoices() == null) {
				// getChoiceValue yields null when the selection is negative or past the last
				// element.
				m_model.setValue(getChoiceValue(getPickerControl()));
			}
		}
	}

	/**
	 * Get Choice by index *
	 * 
	 * @param the
	 *          index of the Choice
	 * @return The Picker element by its index or null
	 */
	public String getChoice(int i) {
		String res = null;
		int s = getPickerControl().getSize();
		// An index outside 0..size-1 returns null instead of reaching getElement.
		if (i >= 0 && i < s)
			res = getPickerControl().getElement(i).getText();
		return res;
	}

	/*
	 * gets Choice for particular picker
	 */
	private String getChoiceValue(IPickerControl p) {
		String res = null;
		int s = p.getSize();
		int i = p.getSelectedIndex();
		if (i >= 0 && i < s)
			res = p.getElement(p.getSelectedIndex()).getText();
		return res;
	}

	/*
	 * Sets value for Picker from Data Model defined choices and selected index
	 * see ValueControl.setDataModel(DataModel) comments
	 */
	protected void setValueFromDataModel() {
		super.setValueFromDataModel();
		if (m_model != null) {
			// The old elements are cleared first, or the model's choices would be appended to
			// them. The index is set last so that it refers to the new list.
			clearAll();
			setChoices(m_model.getChoices());
			setSelectedIndex(m_model.getSelectedIndex());
		}
	}

	/**
	 * Set locale 'Choices" - choice list to display
	 * 
	 * @param choice
	 *          list or null
	 */
	public void setChoices(List choices) {
		// A null list counts as empty. doneAddingElements is still called, so the platform picker
		// is finalized with no items.
		int n = (null == choices) ? 0 : choices.length();
		for (int i = 0; i < n; ++i) {
			addElement(new PickerElement(choices.getItem(i)));
		}
		doneAddingElements();
	}

	/**
	 * Should be called after number of elements are added
	 */
	public void doneAddingElements() {
		getPickerControl().doneAddingElements();
	}

	/*
	 * Get the Picker control
	 */
	private IPickerControl getPickerControl() {
		return (IPickerControl) m_widget;
	}

	/**
	 * Gets active background for Picker
	 * 
	 * @return
	 */
	public Background getActiveBackground() {
		return m_active;
	}

	/**
	 * Sets the active Background for Picker, that is drawn for every active item
	 * in picker it is concerned only for popup method of Picker *
	 * 
	 * @param bg
	 *          - background image for selected item
	 */
	public void setActiveBackground(Background bg) {
		m_active = bg;
		getPickerControl().setActiveBackground(bg);
	}

	/**
	 * Gets the picker element visual style
	 * 
	 * @return picker element visual style
	 */
	public Stamp getItemStamp() {
		return m_itemVisualElement;
	}

	/**
	 * Adds element to the picker
	 * 
	 * @param elem
	 *          - adds new element to Picker ! Don't recycle Picker elements - add
	 *          them once
	 */
	public void addElement(PickerElement elem) {
		elem.setPicker(this);
		// The element's index is whatever the platform picker assigns when the element is added.
		elem.m_index = getPickerControl().addElement(elem);
	}

	/**
	 * Set the label to be displayed in menu item. For Dropdown method picker sets
	 * the label above the Picker itself, for Popup method above the popup dialog
	 * table. Setting the label to null eliminates it from view *
	 * 
	 * @param label
	 */
	public void setMenuItemLabel(String label) {
		getPickerControl().setMenuItemLabel(label);
	}

	/**
	 * Get elements by its index *
	 * 
	 * @param indx
	 * @return The Picker element
	 */
	public PickerElement getElement(int indx) {
		return getPickerControl().getElement(indx);
	}

	/**
	 * Clears all the items in picker
	 */
	public void clearAll() {
		getPickerControl().clearAll();
	}

	/**
	 * Returns index of the item that is displayed as active.
	 *
	 * @return index of selected item
	 */
	public int getSelectedIndex() {
		return getPickerControl().getSelectedIndex();
	}

	/**
	 * Sets index of the item that will be displayed as active and eventually
	 * stored in the model for the data field.
	 *
	 * @param index
	 *          Index of the item to be selected.
	 */
	public void setSelectedIndex(int index) {
		getPickerControl().setSelectedIndex(index);
	}

	/**
	 * Returns the size of the Picker - number of elements it contains
	 * 
	 * @return number of elements it contains
	 */
	public int getSize() {
		return getPickerControl().getSize();
	}

	/**
	 * Set the picker placeholder text
	 * 
	 * @param l
	 *          Picker element containing label
	 */
	public void setPlaceHolder(PickerElement l) {
		l.setPicker(this);
		// An index of -1 keeps the placeholder out of the selectable items.
		l.m_index = -1;	/* this is not an item in picker */
		getPickerControl().setPlaceHolder(l);
	}

	/**
	 * Set picker style
	 *
	 * @param style
	 *          - Picker style
	 */
	protected void applyPickerStyle(PickerStyle style) {
		if (null != style) {
			Background bg = style.getActiveBackground();
			// The style's background applies only if none was set explicitly, and never after
			// disposal.
			if (null != bg && getActiveBackground() == null && !isDisposed()) {
				setActiveBackground(bg);
			}
			// The item stamp takes the style's item settings even when the style has no active
			// background.
			m_itemVisualElement.apply(style.getItemVisualElement());
		}
	}
	
	protected void applySelectableControlStyle(SelectableControlStyle style) {
		super.applySelectableControlStyle(style);
		
		// Only a PickerStyle carries the picker-specific settings.
		if(style instanceof PickerStyle) {
			applyPickerStyle((PickerStyle)style);
		}
	}

	public void setVisualStyle(VisualStyleHider styleHider) {
		baseSetStyle(styleHider);
		
		VisualStyle style = styleHider.getStyle();
		PickerStyle controlStyle = null;
			
		if(style instanceof ContainerStyle) {
			ContainerStyle containerStyle = (ContainerStyle)style;

			applyFont(containerStyle.getFont());
			// A container style supplies the font and its Picker sub-style. Any other style that
			// is not a PickerStyle leaves controlStyle null for both apply calls below.
			controlStyle = containerStyle.Picker;
		}
		else if(style instanceof PickerStyle) {
			controlStyle = (PickerStyle)style;
		}
		
		// Generic control styling is applied before the selectable and picker styling.
		applyControlStyle(controlStyle);
		applySelectableControlStyle(controlStyle);
	}
	
}
