/*
 * Row filter that accepts a data row when its value for one attribute differs from a fixed
 * constraint value. The constructors and static getInstance factories only pass the attribute and
 * value to RowFilterConstraint. accept then reads the inherited m_attribute and m_value, fetches
 * the row's value for the attribute's indexed form, and compares the two with that attribute's
 * comparator.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.core.bl.ValueDataRow;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public class NotEqualsConstraint extends RowFilterConstraint {
	public NotEqualsConstraint(final DataSourceAttribute a) throws DataSourceException {
		super(a);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final Object v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final double v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final float v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final IDate v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final int v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final long v) throws DataSourceException,VScriptException {
		super(a,v);
	}

	public NotEqualsConstraint(final DataSourceAttribute a, final String v) throws DataSourceException,VScriptException {
		super(a,v);
	}
	
	/**
	 * Returns false only on a match: either both values are null, or both are non-null and the
	 * comparator reports 0. A null row value against a non-null constraint value is accepted, so
	 * with a constraint value of 5 a row with no value passes and a row holding 5 is dropped.
	 */
	public boolean accept(final DataRow dataRow) throws DataSourceException {
		boolean accept = true;
		
		final IndexedDataAttribute indexedAttribute = m_attribute.getIndexedAttribute();
		Object value = null;
		// The cast means any row passed in must be a ValueDataRow, and another DataRow type raises
		// ClassCastException here.
		value = ((ValueDataRow)dataRow).getAttributeValue(indexedAttribute,true);
		if (value == null) {
			if (m_value == null) {
				accept = false;
			}
		}
		else if (indexedAttribute.getComparator().compare(value,m_value) == 0) {
			accept = false;
		}

		return accept;
	}

	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final double v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}
	
	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final float v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}

	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final IDate v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}

	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final int v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}

	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final long v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}

	public static NotEqualsConstraint getInstance(final DataSourceAttribute a, final String v) throws DataSourceException,VScriptException {
		return new NotEqualsConstraint(a,v);
	}
}
