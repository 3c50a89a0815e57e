/*
 * Wraps a DataQuery in a MultiQuery and hands cursor, row set, data source and close calls to it.
 * It keeps a separate MutableAndConstraints holder for constraints added after creation. Other
 * MutableDataQuery instances are merged through addQuery, and setJoinAttribute and setUnique
 * configure the same MultiQuery. The object metadata is copied from the wrapped query once, in the
 * constructor.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.core.bl.MultiQuery;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public final class MutableDataQuery extends ExecutionPlan implements DataQuery
{
	private MutableDataQuery(DataQuery p_query, MutableAndConstraints p_constraints) throws DataSourceException {
		m_query = new MultiQuery(p_query);
		m_constraints = p_constraints;
		setObjectMetaData(m_query.getObjectMetaData());
	}

	/**
	 * A null query gives a null result instead of an exception; p_constraints is stored as given,
	 * with no null check.
	 */
	public static MutableDataQuery getInstance(DataQuery p_query, MutableAndConstraints p_constraints) throws DataSourceException {
		return p_query == null ? null : new MutableDataQuery(p_query, p_constraints);
	}

	/**
	 * The p_dataSource argument is not used; the cursor always comes from the wrapped MultiQuery.
	 */
	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		return getCursor();
	}

	public DataCursor getCursor() throws DataSourceException {
		return m_query.getCursor();
	}

	public DataRowSet getRowSet() throws DataSourceException {
		return m_query.getRowSet();
	}

	public DataSource getDataSource() {
		return m_query.getDataSource();
	}

	public void close() throws DataSourceException {
		m_query.close();
	}

	public int getAddedConstraintsCount() {
		return m_constraints.getConstraintCount();
	}

	public DataConstraint getAddedConstraint(int p_index) {
		return m_constraints.getConstraint(p_index);
	}

	public void addConstraint(DataConstraint p_constraint) {
		m_constraints.addConstraint(p_constraint);
	}

	public void removeAddedConstraints() {
		m_constraints.removeAllConstraints();
	}

	/**
	 * Only the other query's inner MultiQuery is passed on, so constraints held in its
	 * MutableAndConstraints are not merged into this one.
	 */
	public void addQuery(MutableDataQuery p_query) throws DataSourceException {
		m_query.addQuery(p_query.m_query);
	}

	/**
	 * A null attribute resets the join index to -1. Otherwise the attribute's metadata must be the
	 * very same object (identity, not equals) as the query's, or an IllegalArgumentException is
	 * thrown.
	 */
	public void setJoinAttribute(StringAttribute p_stringAttribute) throws DataSourceException {
		if (p_stringAttribute == null) {
			m_query.setJoinAttributeIndex(-1);
		} else {
			if (p_stringAttribute.getObjectMetaData() != m_query.getObjectMetaData()) {
				throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
			}
			m_query.setJoinAttributeIndex(p_stringAttribute.getAttributeIndex());
		}
	}

	public void setUnique(boolean p_unique) {
		m_query.setUnique(p_unique);
	}

	private MultiQuery m_query;
	/**
	 * The holder given to the constructor; additions and removals go to that same object, so a
	 * caller holding it sees them.
	 */
	private MutableAndConstraints m_constraints;
}
