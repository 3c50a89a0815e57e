/*
 * Indexes the records of one main object by patterns taken from a text value, in a B-tree of long
 * entries, and acts as that tree's comparator. insert and remove read the record's value
 * attribute, ask the subclass for its patterns, and add or drop one ObjectValue per distinct
 * pattern while holding the object store's lock. compare works in one of five modes: insert, exact
 * matching, lookup by text or key array, and text only. Cursors from createCursor walk the same
 * tree.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.StringComparatorImpl;
import com.telrebex.common.core.bl.datamanager.btree.BLongTree;
import com.telrebex.common.core.bl.datamanager.btree.BLongTreeComparator;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.vdsc.datastore.DataStore;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

abstract class ObjectValueIndex extends MainIndex implements BLongTreeComparator {
	/**
	 * Built over the data manager at the index's root; insert, remove, clear and every cursor use
	 * this one tree.
	 */
	private BLongTree m_btree;

	abstract int getValueAttributeIndex();

	abstract String[] getPatterns(String value, Comparator comparator);

	ObjectValueIndex( MainObject object, IndexImpl index) throws DataSourceException {
		super(object, index);
		m_btree = new BLongTree( m_objectStore.getDataManager(), index.getRoot());
	}

	// BLongTreeComparator interface
	public final int compare( long entry, Object other, int comparedWith) throws DataSourceException {
		int result = 0;
		// Modes 0, 1 and 2 take an ObjectValue, mode 3 a String or an Object[] whose last element
		// is the text, and mode 4 an ObjectValue compared by text alone; any other mode throws.
		switch (comparedWith) {
			case 0:
			case 1:
			case 2:
				// compare text value, sorted attributes then offset
				ObjectValue v = (ObjectValue) other;
				// In mode 0 a duplicate is reported and the full comparison still runs; in modes 1
				// and 2 the same entry ends the comparison at once with result 0.
				if( entry == v.m_value) {
					// same entry: a duplicate on insert, a match otherwise
					if( comparedWith == 0)
						duplicateInsert( ObjectValue.record( m_objectStore, entry));
					else
						break;
				}
				// Text decides first. Equal texts are ordered by each sorted attribute in turn, in
				// that attribute's direction, and then by the difference of the stored offsets.
				result = compare( ObjectValue.text( entry), v.m_text);
				if( result == 0) {
					ObjectRecordReference ro = ObjectValue.record( m_objectStore, entry);
					ObjectRecordReference rv = v.m_record;
					// Stops at the first attribute that differs. On insert, if every attribute up
					// to the key attribute is equal and the stored record is not deleted,
					// conflictInsert is called.
					for( int i = 0; i < m_attributeCount && result == 0 ; ++i) {
						int ai = m_attributeIndex[i];
						result = compare( ro, rv, ai, m_attributes[i].getType(), m_isAscending[i]);
						if( comparedWith == 0 &&
							result == 0 && ai == m_keyAttributeIndex) {
							if( !isDeleted( ro))
								conflictInsert( ro, rv);
						}
					}
					if( result == 0)
						result = ObjectValue.offset( entry) - v.m_offset;
				}
				break;
			case 3:
				if( other instanceof Object[]) {
					// get counts of elements in array and found attributes
					Object oa[] = (Object[]) other;
					// ca counts the attribute keys ahead of the text; for {k1, "abc"} ca is 1, so
					// "abc" is compared first and then k1 against the first sorted attribute. cok
					// caps the keys at m_attributeCount, so extra keys are ignored.
					int ca = oa.length - 1;
					result = compare( ObjectValue.text( entry), (String) oa[ca]);
					int cok = ca > m_attributeCount ? m_attributeCount : ca;
					// compare each specified sorted sub-attribute
					if( result == 0 && cok > 0) {
						ObjectRecordReference ro = ObjectValue.record( m_objectStore, entry);
						for( int i = 0; i < cok && result == 0 ; ++i)
							result = compare( ro, m_attributeIndex[i], oa[i], m_attributes[i].getType(), m_isAscending[i]);
					}
				} else { // just text
					result = compare( ObjectValue.text( entry), (String) other);
				}
				break;
			case 4:
				result = compare( ObjectValue.text( entry), ((ObjectValue) other).m_text);
				break;
			default:
				throw new DataSourceException( 983052);
		}
		return result;
	}

	final void insert(ObjectRecordReference record) throws DataSourceException {
		// The lock is held for the whole pattern walk, so the tree and datastore changes of one
		// record are not interleaved with another insert or remove on the same store.
		synchronized( m_objectStore) {
			// get string stored at value attribute offset
			int value = record.getValue( getValueAttributeIndex());
			// An offset of 0 means the record has no text, so nothing is indexed.
			if( value != 0) {
				DataStore datastore = m_objectStore.getDataStore();
				// add a value in the btree for each pattern
				StringComparatorImpl comparator = StringComparatorImpl.getInstance( false);
				String patterns[] = getPatterns( datastore.offset2string( value), comparator);
				int n = patterns.length;
				if( n > 0) {
					String pattern = null;
					ObjectValue ti = null;
					// After each pass the loop jumps past every pattern equal to the current one.
					// For ["ab","ab","cd"] it indexes i=0, then i=2, and stops when nextPattern
					// returns -1.
					for( int i = 0; i != -1; pattern = patterns[i], i = nextPattern( patterns, pattern, comparator, i, n)) {
						value = datastore.string2offset( patterns[i], false, 0);
						// One ObjectValue is reused for all patterns of the record.
						if( ti == null)
							ti = new ObjectValue( value, record);
						else
							ti.reinitialize( value, record);
						record.debug( "add value to " + description() + " started:", ti.m_value);
						// Mode 0 lets compare report duplicates and key conflicts during the
						// insert.
						m_btree.insert( this, 0, ti);
					}
				}
			}
		}
	}

	final void remove(ObjectRecordReference record) throws DataSourceException {
		synchronized( m_objectStore) {
			// get string stored at value attribute offset
			int value = record.getValue( getValueAttributeIndex());
			if( value != 0) {
				DataStore datastore = m_objectStore.getDataStore();
				// remove value in the btree for each pattern
				StringComparatorImpl comparator = StringComparatorImpl.getInstance( false);
				String patterns[] = getPatterns( datastore.offset2string( value), comparator);
				int n = patterns.length;
				if( n > 0) {
					ObjectValue ti = null;
					String pattern = null;
					// Walks the patterns exactly as insert does, so each entry insert added is
					// looked up again.
					for( int i = 0; i != -1; pattern = patterns[i], i = nextPattern( patterns, pattern, comparator, i, n)) {
						value = datastore.string2offset( patterns[i], false, 0);
						if( ti == null)
							ti = new ObjectValue( value, record);
						else
							ti.reinitialize( value, record);
						record.debug( "remove value from " + description() + " :", ti.m_value);
						// A missing entry is logged, not thrown, so the record's other patterns
						// are still removed.
						if( !m_btree.remove(this, ti))
							m_objectStore.getLog().println(
								60,
								Platform.getErrorString(
									983079,
									new Object[] { ti.toString(), description()}));
					}
				}
			}
		}
	}

	final void clear() throws DataSourceException {
		// clear the index
		m_btree.clear();
	}

	final BLongTree getBTree() {
		return m_btree;
	}

	final RowSetCursor createCursor(UserObject userObject, int sortOrder) {
		return new ObjectValueIndexCursor( userObject, this, sortOrder);
	}

	// binary search for the first pattern after i that sorts greater than pattern, -1 if none
	private static int nextPattern( String patterns[], String pattern, Comparator comparator, int i, int n) {
		int low = i;
		int high = n;
		// Keeps patterns[low] <= pattern, with high at n or at an element that sorts greater, so
		// patterns must be sorted by the comparator. For ["ab","ab","cd"], "ab", i=0: middle 1
		// sets low to 1, middle 2 sets high to 2, and the result is 2.
		while( low + 1 != high) {
			int middle = (low + high) / 2;
			if( comparator.compare( patterns[middle], pattern) <= 0)
				low = middle;
			else
				high = middle;
		}
		return high >= n ? -1 : high;
	}
}
