/*
 * Collects table queries that must share one metadata object and one data source, both compared by
 * reference, and picks how to read them. addQuery fills a flat list, and getCursor and getRowSet
 * branch on its size: no queries gives null, one query delegates to that query, and more builds a
 * combined cursor. A negative join attribute index selects MultiCursor; otherwise the unique flag
 * selects JoinCursor or JoinAllCursor. close closes every embedded query and resets all fields, so
 * the object behaves as if empty afterwards.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The MultiQuery class stores list of embedded table queries and implements a
 * multi-table query interface. All embedded queries share the same data
 * source and object metadata. Its cursor either walks the embedded queries
 * one after another or joins them on a join attribute.
 *
 */
public final class MultiQuery implements DataQuery {
	private DataObjectMetaData m_metadata;
	private DataSource m_source;
	private final ArrayImpl m_queries = new ArrayImpl();
	/**
	 * Negative means no join; setJoinAttributeIndex sets it and close resets it to -1.
	 */
	private int m_joinAttributeIndex = -1;
	private boolean m_isUnique = true;

	// CREATE
	public MultiQuery(DataQuery query) throws DataSourceException {
		addQuery(query);
	}

	// HELPER
	int getQueryCount() {
		return m_queries.size();
	}

	DataQuery getQuery(int i) {
		return (DataQuery) m_queries.getElement(i);
	}

	/**
	 * A null query is ignored. The first query fixes the metadata and the source. A later query
	 * whose metadata or source is a different object throws before anything is added, so the list
	 * is left unchanged.
	 */
	public void addQuery(DataQuery query) throws DataSourceException {
		if (query != null) {
			if (m_metadata == null)
				m_metadata = query.getObjectMetaData();
			else if (m_metadata != query.getObjectMetaData())
				throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
			if (m_source == null)
				m_source = query.getDataSource();
			else if (m_source != query.getDataSource())
				throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
			// A nested MultiQuery is flattened: adding one holding 2 queries to one holding 1
			// gives a count of 3, never a nested entry.
			if (query instanceof MultiQuery) {
				MultiQuery mq = (MultiQuery) query;
				int count = mq.getQueryCount();
				for (int i = 0; i < count; i++)
					m_queries.add(mq.getQuery(i));
			} else {
				m_queries.add(query);
			}
		}
	}

	// DATA QUERY INTERFACE
	public DataObjectMetaData getObjectMetaData() {
		return m_metadata;
	}

	public DataRowSet getRowSet() throws DataSourceException {
		DataRowSet rowset;
		switch (getQueryCount()) {
		case 0:
			rowset = null;
			break;
		case 1:
			rowset = getQuery(0).getRowSet();
			break;
		default:
			// With two or more queries the row set is buffered from whichever combined cursor
			// getCursor picks.
			rowset = new BufferedRowSet(m_source, getCursor());
			break;
		}
		return rowset;
	}

	public DataCursor getCursor() throws DataSourceException {
		DataCursor cursor;
		switch (getQueryCount()) {
		case 0:
			cursor = null;
			break;
		case 1:
			cursor = getQuery(0).getCursor();
			break;
		default:
			cursor = m_joinAttributeIndex < 0 ? new MultiCursor(this)
					: (m_isUnique ? new JoinCursor(this, m_joinAttributeIndex)
							: new JoinAllCursor(this, m_joinAttributeIndex));
			break;
		}
		return cursor;
	}

	public DataSource getDataSource() {
		return m_source;
	}

	public void setJoinAttributeIndex(int indexPosition) {
		m_joinAttributeIndex = indexPosition;
	}

	public void setUnique(boolean isUnique) {
		m_isUnique = isUnique;
	}

	/**
	 * Queries copied from another MultiQuery are the same objects, so closing here closes them for
	 * that MultiQuery as well.
	 */
	public void close() throws DataSourceException {
		int count = getQueryCount();
		for (int i = 0; i < count; i++)
			getQuery(i).close();
		m_queries.clear();
		m_metadata = null;
		m_source = null;
		m_joinAttributeIndex = -1;
		m_isUnique = true;
	}

}
