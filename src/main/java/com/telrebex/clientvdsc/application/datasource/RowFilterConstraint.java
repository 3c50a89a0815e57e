package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.core.bl.ValueDataRow;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Constraint that filters rows one by one on the value of one attribute. The constraint value is
 * kept typed: a string is decoded through the attribute's type, numbers are boxed.
 */
public abstract class RowFilterConstraint implements DataRowFilter {
	protected final DataSourceAttribute m_attribute;
	protected final Object m_value;

	protected RowFilterConstraint(final DataSourceAttribute a) throws DataSourceException {
		m_attribute = a;
		m_value = null;
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final Object v) throws DataSourceException, VScriptException {
		m_attribute = a;
		m_value = v instanceof String ? a.decodeString((String) v) : v;
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final double v) throws DataSourceException, VScriptException {
		this(a, (Object) Platform.createDouble(v));
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final float v) throws DataSourceException, VScriptException {
		this(a, (Object) Platform.createFloat(v));
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final IDate v) throws DataSourceException, VScriptException {
		this(a, (Object) v);
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final int v) throws DataSourceException, VScriptException {
		this(a, (Object) Platform.createInteger(v));
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final long v) throws DataSourceException, VScriptException {
		this(a, (Object) Platform.createLong(v));
	}

	protected RowFilterConstraint(final DataSourceAttribute a, final String v) throws DataSourceException, VScriptException {
		this(a, (Object) v);
	}

	/**
	 * Typed value of the attribute in the row, or null. Rows that hold typed values give them
	 * directly; others are decoded from their string form.
	 */
	protected final Object getRowValue(final DataRow dataRow) throws DataSourceException {
		final IndexedDataAttribute indexedAttribute = m_attribute.getIndexedAttribute();
		if (dataRow instanceof ValueDataRow) {
			return ((ValueDataRow) dataRow).getAttributeValue(indexedAttribute, true);
		}
		final String s = dataRow.getString(indexedAttribute.getAttributeIndex());
		return s == null ? null : indexedAttribute.getType().decodeString(s);
	}

	/**
	 * Compares the row's value with m_value under the attribute's comparator; null sorts first.
	 */
	protected final int compareRowValue(final DataRow dataRow) throws DataSourceException {
		final Object value = getRowValue(dataRow);
		if (value == null || m_value == null) {
			return value == null ? (m_value == null ? 0 : -1) : 1;
		}
		return m_attribute.getIndexedAttribute().getComparator().compare(value, m_value);
	}

	public abstract boolean accept(final DataRow dataRow) throws DataSourceException;
}
