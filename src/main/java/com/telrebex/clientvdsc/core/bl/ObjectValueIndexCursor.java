package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.StringComparatorImpl;
import com.telrebex.common.core.bl.datamanager.btree.BLongCursor;
import com.telrebex.common.core.bl.vdsc.datastore.DataStore;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Walks an ObjectValueIndex btree forward when m_order is above 0 and backward otherwise. The
 * private _next, _previous, hasNext and hasPrevious swap direction so the public moves are
 * order-neutral.
 */
class ObjectValueIndexCursor extends RowSetCursor {
	BLongCursor m_bcursor;
	// support for row test caching
	private ObjectRow m_testRow;
	/**
	 * Record buffer handed back to getRecord so the test row can be refilled in place.
	 */
	private ObjectRecordReference m_record;
	ObjectValueIndex m_index;
	int m_order;

	private long _next() throws DataSourceException {
		return m_order > 0 ? m_bcursor.next() : m_bcursor.previous();
	}

	private long _previous() throws DataSourceException {
		return m_order > 0 ? m_bcursor.previous() : m_bcursor.next();
	}

	private boolean hasNext() throws DataSourceException {
		return m_order > 0 ? m_bcursor.hasNext() : m_bcursor.hasPrevious();
	}

	private boolean hasPrevious() throws DataSourceException {
		return m_order > 0 ? m_bcursor.hasPrevious() : m_bcursor.hasNext();
	}

	ObjectValueIndexCursor(UserObject userObject, ObjectValueIndex index, int order) {
		super(userObject, index.m_object);
		m_index = index;
		m_order = order;
	}

	private void setCursor( BLongCursor cursor) {
		m_bcursor = cursor;
	}

	// DataRowSet interface implementation
	public DataRow createRow() throws DataSourceException {
		checkCursor();
		// The low 32 bits of the entry are the record offset, while toString reads a string offset
		// from the high 32 bits. 0 means there is no current entry and gives a null row.
		int offset = (int) m_bcursor.offset();
		ObjectRow row = null;
		if( offset != 0) {
			ObjectRecordReference record = m_mainObject.getObjectStore().getRecord( offset, null);
			row = new ObjectRow( m_userObject, record);
		}
		return row;
	}

	// RowSetCursor interface additions
	Object record() throws DataSourceException {
		checkCursor();
		int offset = (int) m_bcursor.offset();
		if( offset != 0)
			return m_mainObject.getObjectStore().getRecord( offset, null);
		else
			return null;
	}

	public boolean moveToFirst() throws DataSourceException {
		// For a backward walk the cursor starts at the last entry. The _next call then lands on
		// the first entry in walk order, and it fails on an empty tree.
		setCursor(
			m_order > 0 ?
			m_index.getBTree().first() :
			m_index.getBTree().last());
		return m_bcursor != null && _next() != 0;
	}

	public boolean moveToNext() throws DataSourceException {
		checkCursor();
		return _next() != 0;
	}

	boolean greater() throws DataSourceException {
		checkCursor();
		// Mode 4 compares text only, so this skips every remaining entry with the current text.
		return m_bcursor.greater(
			m_index,
			new ObjectValue( m_mainObject.getObjectStore(), m_bcursor.offset()),
			4) != 0;
	}

	public boolean moveTo(Object value) throws DataSourceException {
		boolean result = false;
		int prefix = -1;
		int attribute = 0;
		// The text, a plain string or the only element of a key array, always sorts ascending.
		boolean isText = value instanceof String;
		if( value instanceof ObjectRow) {
			// A row is positioned exactly, at the entry of the first pattern of its value, and
			// prefix 0 turns off the adjustments below. A row without patterns is not found.
			ObjectRecordReference record = ((ObjectRow) value).getRecord();
			DataStore datastore = m_mainObject.getObjectStore().getDataStore();
			int text = record.getValue( m_index.getValueAttributeIndex());
			String patterns[] = text == 0 ? new String[0] : m_index.getPatterns( datastore.offset2string( text), StringComparatorImpl.getInstance( false));
			setCursor( patterns.length == 0 ? null : m_index.getBTree().find( m_index, new ObjectValue( datastore.string2offset( patterns[0], false, 0), record), 2));
			prefix = 0;
		} else if( value instanceof String) {
			// sort text value and get cursor for test
			String text = (String) value;
			// An empty string cannot be shifted, so it is searched as is and the cursor is later
			// backed up over equal entries.
			int i = text.length() - 1;
			if( i >= 0) {
				// change last character to enable positioning by less/greater
				StringBuffer b = new StringBuffer( text);
				char c = b.charAt( i);
				// Shift one step against the walk, e.g. "abc" becomes "abb" when walking forward,
				// so the find lands before entries equal to the text.
				if( m_order > 0)
					c = (char) (c - 1);
				else
					c = (char) (c + 1);
				b.setCharAt( i, c);
				value = b.toString();
			} else
				prefix = 1;
			setCursor( m_index.getBTree().find( m_index, value, 3));
		} else if( value instanceof Object[]) {
			// order elements of array and check if last key is a String
			Object oa[] = getKeyArray( (Object[]) value);
			value = oa;
			isText = oa.length == 1;
			// As in compare mode 3, the last element is the text, so the last attribute key sits
			// at length - 2. A single-element array gives index 0.
			attribute = oa.length - 1;
			if( attribute > 0)
				attribute = attribute - 1;
			// If the last attribute key is a string attribute,
			// then shift its last character by one for gte/lte comparision
			Object a = oa[attribute];
			if( a instanceof String && m_index.getAttribute( attribute).getType().getTypeID() == AbstractVDSCType.TYPE_STRING) {
				String text = (String) a;
				int i = text.length() - 1;
				if( i >= 0) {
					// change last character to enable positioning by less/greater
					StringBuffer b = new StringBuffer( text);
					char c = b.charAt( i);
					// The shift goes down when the walk direction agrees with the attribute's sort
					// direction, and up otherwise.
					b.setCharAt( i,
						(char) (
							m_order > 0 ==
							(isText || m_index.isSortAscending(attribute).booleanValue()) ?
							c - 1 : c + 1));
					oa[attribute] = b.toString();
				} else
					prefix = 1;
			} else
				prefix = 1;
			// position cursor for test
			setCursor( m_index.getBTree().find( m_index, value, 3));
		} else if( value == null)
			throw new DataSourceException( 983054);
		else {
			// position cursor at greater/lesser for test
			setCursor( m_index.getBTree().find( m_index, value, 3));
			prefix = 1;
		}
		// check for not found or need for adjustment
		if( m_bcursor != null) {
			long v = _next();
			if( v != 0) {
				if( prefix > 0) {
					// if positioned after equal entries, move back to the first of them
					int i = 0;
					while( hasPrevious() && m_index.compare( v, value, 3) == 0) {
						v = _previous();
						if( i == 0)
							v = _previous();
						++i;
					}
					// After backing up, step forward onto the first equal entry, and once more if
					// that entry still sorts below the value.
					if( i > 0) {
						v = _next();
						int y = m_index.compare( v, value, 3);
						if( y < 0 && hasNext())
							v = _next();
					}
				} else if( prefix < 0) {
					// get greater or less from find position
					if( m_order > 0 == (isText || m_index.isSortAscending( attribute).booleanValue())) {
						if( m_index.compare( v, value, 3) <= 0) // <= 0 so we are sure we have >= of the initial value
							v = m_bcursor.greater( m_index, value, 3);
					} else { // it is descending then we know to get less from tail of position
						if( m_index.compare( v, value, 3) >= 0) // >= 0 so we are sure we have <= of the initial value
							v = m_bcursor.less( m_index, value, 3);
					}
				}
			}
			// True only when an entry was reached. A null cursor from find means not found.
			result = v != 0;
		}
		return result;
	}

	boolean isValid() throws DataSourceException {
		return m_bcursor != null;
	}

	int compare(Object value) throws DataSourceException {
		checkCursor();
		long v = m_bcursor.offset();
		int result = m_index.compare( v, value, 3);
		if( DEBUG > 1) {
			m_mainObject.m_connection.getWrapperLog().println("ObjectValueIndexCursor compare=" + (int) v + ":" + toString() + ": " + Platform.toString( value) + " -> " + result);
		}
		return result;
	}

	public void close() throws DataSourceException {
		m_index = null;
		m_bcursor = null;
		m_record = null;
		super.close();
	}

	public boolean sortBy( DataSortOrder sortOrder) throws DataSourceException {
		return false;
	}

	public String toString() {
		if( m_bcursor != null) {
			long offsetvalue = m_bcursor.offset();
			if( offsetvalue != 0)
				try {
					return m_mainObject.getObjectStore().getDataStore().offset2string( (int) (offsetvalue >>> 32));
				} catch( Throwable t) {
					DataSourceException.println( m_mainObject.m_connection.getWrapperLog(), "toString", this, t);
				}
		}
		return "ObjectValueIndexCursor:" + Platform.toString( m_index);
	}

	public DataRow getTestRow() throws DataSourceException {
		checkCursor();
		int offset = (int) m_bcursor.offset();
		ObjectRow row;
		if( offset == 0) {
			row = null;
		} else {
			// One test row is reused and refilled when the offset changes, so a row held by the
			// caller changes on the next move.
			if( m_testRow == null) {
				m_record = m_mainObject.getObjectStore().getRecord( offset, m_record);
				m_testRow = new ObjectRow( m_userObject, m_record);
			} else {
				if(m_testRow.getRecord().getOffset() != offset) {
					m_record = m_mainObject.getObjectStore().getRecord( offset, m_record);
					m_testRow.setRecord(m_record);
				}
			}
			row = m_testRow;
		}
		return row;
	}
}
