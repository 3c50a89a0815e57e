package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.ChartDataModel;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The ChartComponent class defines a field which is a Chart.
 */
public abstract class ChartComponent extends DataTableComponent implements ChartDataModel {
	/** Object of a label component on the chart. */
	private Component m_labelComponent = null;
	/** Array of Component objects to use for numeric axes. */
	protected Array m_numericComponents = new Array();
/**
 * Specifies a new chart component.
 * @param aplication the application creating this component
 * @param name the name of this chart component
 */
public ChartComponent(UIApplication aplication, String name) {
	super(aplication, name);
}
/**
 * Specifies a component which defines the labels for the horizontal axes on charts.
 * @param label a component which has one or more assigned attributes.  All of the attributes
 * of the model are aggregated and are displayed (as text) as the label
 * of the X-axis for a particular initial row on the chart.  <U>Example:</U> If you assigned
 * an attribute of LocationName, and the row has a value of <TT>Chicago</TT> in the
 * X-axis label, then the row would be labeled 'Chicago'.
 */
public void setLabelTextModel(Component label) {
	m_labelComponent = label;
}
/**
 * Specifies a attribute (in the data source) which defines the labels
 * for the horizontal axes on charts.
 * @param label the attribute in the underlying data source that identifies
 * values for label on the X-axis of the chart.
 */
public void setLabelAttribute(DataSourceAttribute label) {
	// Replaces any component set by setLabelTextModel; a blank-named TextComponent bound to the
	// attribute lets getRowLabel format labels the same way for both setters.
	m_labelComponent = new TextComponent(super.getApplication(), "");
	m_labelComponent.addAttribute(label.getName());
	fireModelChangeEvent(-1);
}
/**
 * Retrieves the numeric component used for a value series.
 */
private NumericComponent getNumericComponent(int idx) {
	Object obj = m_numericComponents.getElement(idx);
	return (NumericComponent)obj;
}
/**
 * Sets the selected row index for use with chart components.
 * @param index the row of interest
 */
public void setSelectedItem(int index) {
	// Setting the index that is already selected sends no events.
	if (m_selected != index) {
		m_selected = index;
		fireModelChangeEvent(0);
		fireDataRowChange();
	}
}
/**
 * Indicates whether there is a row of interest for the return value 
 * of <TT>getSelectedItem()</TT>.
 * @return <TT>true</TT> if there is a row to display, otherwise <TT>false</TT>.
 */
public boolean hasRow() {
	int index = getSelectedItem();
	// A selection of -1, or one past the cached rows, counts as no row.
	return (index >= 0) && (index < getNRows()) ? true : false;
}
/**
 * Retrieves an item in the data cache.
 * @param index the row of interest
 * @return the data row of interest
 */
protected DataRow getRow(int index) {
	// An out-of-range index gives null rather than throwing; callers treat null as "no data".
	if (index < 0 || index >= getNRows()) {
		return null;
	} else {
		return (DataRow) m_RowsArray.getElement(index);
	}
}
/**
 * Retrieves the row of interest for the <TT>ChartDataModel</TT>.
 * @return the row of interest
 */
public DataRow getRow() {
	// Relies on getRow(int) to turn a missing or stale selection into null.
	return getRow(getSelectedItem());
}
/**
 * Retrieves the label for a specific row in the result set.
 * @param row a row in the result set
 * @return a label identifying the row in the result set, <TT>null</TT> if none
 */
public String getRowLabel(int row) {
	String result = null;
	// Any failure while formatting yields a null label instead of propagating.
	try {
		DataRow dataRow = getRow(row);
		if (dataRow != null && m_labelComponent != null) {
			// The one shared label component is moved onto this row before its value is read, so
			// it is left on the last row asked for.
			m_labelComponent.setRowSilentAndUpdateValue(dataRow);
			result = m_labelComponent.getValue();
			return result;
		}
	} catch (Exception ex) {
	}
	return result;
}
/**
 * Retrieves the numeric value of a series for a row, <TT>0</TT> if none.
 * @param y the index of the numeric component (series)
 * @param x the row of interest
 * @return the value
 */
protected float getValue(int y, int x) {
	// A missing row, a missing series or any exception all give 0, which cannot be told apart from
	// a stored zero.
	float result = 0;
	try {
		DataRow dataRow = getRow(x);
		NumericComponent numComp = getNumericComponent(y);
		if (dataRow != null && numComp != null) {
			numComp.setRowSilentAndUpdateValue(dataRow);
			result = numComp.getFloat();
		}
	} catch (Exception ex) {
	}
	return result;
}
/**
 * Clears the data cache.
 */
protected void clearDataCache() {
	super.clearDataCache();
	// The rows are dropped after the superclass has cleared its own cache.
	m_RowsArray.clear();
}
/**
 * Populates the data cache.
 * @throws DataSourceException if an error occurs while retrieving the data
 */
protected void populateRows() throws DataSourceException {
	// Cleared first, so a null query or row set leaves the cache empty, not stale.
	m_RowsArray.clear();
	if (m_query != null) {
		DataRowSet rowsSet = m_query.getRowSet();
		if (rowsSet != null) {
			for (DataRow row = rowsSet.first(); row != null; row = rowsSet.next()) {
				m_RowsArray.add(row);
				// An m_nRows of 0 or less means no limit; with m_nRows = 10 only the first 10 rows
				// are kept.
				if (m_nRows > 0 && m_RowsArray.size() >= m_nRows) {
					break;
				}
			}
		}
	}
}
}
