package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.model.MultiRowDataModel;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Helper for choices components (combo, radio, list)
 */
public class ChoiceRowsComponent extends MultiRowDataModel implements DataModelChangeListener {
	/** list of chioces */
	private MutableList	m_choices = new MutableList();

	/** list of keys (hidden) */
	private MutableList m_keys;

	/** row component used for choices */
	private Component   m_choicesComponent;

	/** Indicates when a choice will be inserted into the list */
	boolean bAddEmpty = true;

	/** Indicates when a choice will be provided at index=0 of the list */
	boolean bNeedAddEmpty = true;
	
	private DataRow m_row;

	/**
	 * Last value requested; kept so the selection can be matched again after the rows reload.
	 */
	private String	m_value;

	/**
	 * Component used for the keys.
	 */
	private Component m_choiceKeyComponent;
ChoiceRowsComponent(UIApplication application, String name) {
		super(application, name);
	}
/**
 * Obtain the component used for the choices, may be null
 * @return component used for choice rows
 */
/* package */ final Component getChoicesModel() {
	return m_choicesComponent;
}
/**
 * Sets the component used for the choices and reloads the choice list.
 */
/* package */ final void setChoicesModel(Component model) {
	m_choicesComponent = model;
	try {
		populateRows();
	} catch (DataSourceException ex) {
			getLog().println(70, "Error populating choice list using " + m_choicesComponent.getName(), ex);
	}
}
/**
 * Uses an attribute of the data source for the choices and reloads the choice list.
 */
/* package */ final void setChoicesAttribute(DataSourceAttribute attr) {
	// The choices component is replaced even when attr is null, leaving it with no attribute.
	m_choicesComponent = new TextComponent(super.getApplication(), "choices");
	if (attr != null) {
		m_choicesComponent.addAttribute(attr.getName());
	}
	try {
		populateRows();
	} catch (DataSourceException ex) {
			getLog().println(70, "Error populating choice list using " + (attr != null ? attr.getName() : null), ex);
	}
}
/**
 * Uses an attribute of the data source for the hidden keys; <TT>null</TT> removes the keys.
 */
/* package */ final void setChoicesKeyAttribute(DataSourceAttribute attr) {
	// A null attribute drops the key component without reloading, so any existing key list stays
	// until the next populateRows.
	if (attr != null) {
		m_choiceKeyComponent = new TextComponent(super.getApplication(), "choiceKey");
		m_choiceKeyComponent.addAttribute(attr.getName());
		try {
			populateRows();
		} catch (DataSourceException ex) {
			getLog().println(70, "Error populating choice list using " + attr.getName(), ex);
		}
	} else {
		m_choiceKeyComponent = null;
	}
}
/* package */ void resetNeedEmpty(boolean bNeed) {
	// Resets both flags so the next getChoices inserts the empty entry only if bNeed is true.
	bNeedAddEmpty = bNeed;
	bAddEmpty     = bNeed;
}
/**
 * Inserts the empty choice at the top of the list once, shifting the selection.
 */
/* package */ void addEmptyChoice() {
	// bAddEmpty keeps the insertion to once per load; populateRows rearms it from bNeedAddEmpty.
	if (bAddEmpty) {
		bAddEmpty = false;
		m_choices.insertItem(0, "");
		if (m_keys != null) {
			// Keys stay parallel to choices; the empty entry's key is null, so selecting it yields
			// a null value.
			m_keys.insertItem(0, null);
		}
		// Shifts the selection so the same item stays selected: 2 becomes 3, and -1 becomes 0, the
		// empty entry.
		m_selected++;
	}
}
/* package */ List getChoices() {
	// The empty entry is inserted lazily on the first read of the list.
	addEmptyChoice();
	return m_choices;
}
/* package */ int getSelectedIndex() {
	return m_selected;
}
/* package */ void setSelectedIndex(int i) {
	m_selected = i;
	// An index outside the list clears the stored value.
	if (m_selected >= 0 && m_selected < m_choices.length()) {
		if (m_keys != null) {
			// With keys present, the value is the hidden key, not the displayed text.
			m_value = m_keys.getItem(m_selected);
		} else {
			m_value = m_choices.getItem(m_selected);
		}
	} else {
		m_value = null;
	}
	fireModelChangeEvent(0);
}
/**
 * Clears the cache for choice rows
 */
protected void clearDataCache() {
	m_choices.removeAllItems();
	if (m_keys != null) {
		m_keys.removeAllItems();
	}
}
protected void populateRows() throws DataSourceException {
	if (m_choicesComponent != null) {
		m_choices.removeAllItems();
		bAddEmpty = bNeedAddEmpty;
		// The selection is reset here and restored from m_value at the end.
		m_selected = -1;
		if (m_choiceKeyComponent != null) {
			m_keys = new MutableList();
		} else {
			m_keys = null;
		}
		if (m_query != null) {
			DataRowSet rowsSet = m_query.getRowSet();
			if (rowsSet != null) {
				for (DataRow row = rowsSet.first(); row != null; row = rowsSet.next()) {
					m_choicesComponent.setRowSilentAndUpdateValue(row);
					String choice = m_choicesComponent.getValue();
					// Null display values become "<NULL>" so each choice still lines up with its
					// key.
					m_choices.addItem(choice != null ? choice : "<NULL>");
					if (m_keys != null) {
						m_choiceKeyComponent.setRowSilentAndUpdateValue(row);
						m_keys.addItem(m_choiceKeyComponent.getValue());
					}
				}
			}
		}
	}
	// Runs even when no choices component is set, matching against whatever list remains.
	if (m_value != null) {
		matchIndex(m_value);
	}
}
private void matchIndex(String value) {
	if (m_keys == null) {
		matchIndextoValue(value);
	} else {
		matchIndextoKey(value);
	}
}
/**
 * Selects the choice equal to the value; an unknown value is inserted at the top.
 */
private void matchIndextoValue(String value) {
	m_selected = -1;
	if (m_choices == null || value == null) {
		return;
	}
	int len = m_choices.length();
	for (int i = 0; i < len; i++) {
		// With duplicate entries, the first match wins.
		if (value.equals(m_choices.getItem(i))) {
			m_selected = i;
			break;
		}
	}
	// An unknown value is shown by inserting it at the top; this path runs only without keys, so
	// no key list needs the matching entry.
	if (m_selected == -1 && m_choicesComponent != null) {
		m_choices.insertItem(0, value);
		m_selected = 0;
	}
}
private void matchIndextoKey(String value) {
	m_selected = -1;
	if (m_keys == null || value == null) {
		return;
	} 
	int len = m_keys.length();
	for (int i = 0; i < len; i++) {
		// Unlike value matching, an unknown key is not inserted and leaves the selection at -1.
		if (value.equals(m_keys.getItem(i))) {
			m_selected = i;
			return;
		}
	}
}
/* package */ String getValue() {
	if (m_keys != null) {
		return getKeyValue();
	}
	return getStringValue();
}
/* package */ String getKeyValue() {
	// Bounds are checked against the choices list, which is built in step with the key list.
	return (m_keys != null && m_selected >= 0 && m_selected < m_choices.length()) ? m_keys.getItem(m_selected) : null;
}
/* package */ String getStringValue() {
	if (m_selected >= 0 && m_selected < m_choices.length()) {
		return m_choices.getItem(m_selected);
	}
	// With nothing selected, the requested value is still reported, for example before any rows
	// have loaded.
	return m_value;
}
/* package */ void setValue(String value) {
	m_value = value;
	matchIndex(value);
}
/* package */ void setRows(MutableDataQuery query) throws DataSourceException {
	// An event is fired only when changeDataQuery returns true.
	if (super.changeDataQuery(query)) {
		fireModelChangeEvent(-1);
	}
} 
/***
 * Informs this components that the component we are listening to has changed.
 * The event is passed on to this component's listeners.
 **/
public void modelChanged(DataModelChangeEvent event) {
	// All events are propagated by default
	fireModelChangeEvent(event);
	// Listeners are notified before the superclass handles the event.
	super.modelChanged(event);
}
/**
 * Choice lists have no single current row.
 */
public DataRow getRow() {
	return null;
}
public boolean hasRow() {
	return false;
}
}
