/*
 * Less-than filter: the constructors pass the attribute and value to RowFilterConstraint for
 * typing, and accept keeps a row only when both sides are non-null and the comparator puts the row
 * value below the constraint.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Row filter that keeps only rows whose attribute value is less than the constraint value.
 */
public class LTConstraint extends RowFilterConstraint {
	public LTConstraint(final DataSourceAttribute a, final Object v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final double v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final float v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final IDate v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final int v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final long v) throws DataSourceException, VScriptException {
		super(a, v);
	}
	public LTConstraint(final DataSourceAttribute a, final String v) throws DataSourceException, VScriptException {
		super(a, v);
	}

	public boolean accept(final DataRow dataRow) throws DataSourceException {
		// Without the guard, a null row value with a non-null constraint gives -1 from
		// compareRowValue and would pass. Example: constraint 10, row 3 compares negative and is
		// kept; row 10 gives 0 and is rejected; row null is rejected.
		return m_value != null && getRowValue(dataRow) != null && compareRowValue(dataRow) < 0;
	}
}
