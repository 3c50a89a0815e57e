/*
 * Keeps a B-tree of object store record offsets, ordered by the index attributes, for one main
 * object. It also serves as the comparator the tree calls back. insert and remove lock the object
 * store and pass this object to the tree, and compare turns each offset into a record and compares
 * it in one of five modes. ObjectIndexCursor, built by createCursor, walks the tree.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datamanager.btree.BIntTree;
import com.telrebex.common.core.bl.datamanager.btree.BIntTreeComparator;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The ObjectIndex class maintains a B Tree index for a given Object.
 *
 */
public final class ObjectIndex extends MainIndex implements BIntTreeComparator {
	private BIntTree m_btree;

	// CREATE
	public ObjectIndex(MainObject mainObject, ConfigIndex index) throws DataSourceException {
		super(mainObject, index);
		// The tree root comes from an IndexImpl config; any other ConfigIndex is cast to KeyIndex,
		// so other types fail the cast.
		m_btree = new BIntTree(m_objectStore.getDataManager(),
				index instanceof IndexImpl ? ((IndexImpl) index).getRoot() : ((KeyIndex) index).getRoot());
	}

	// COMPARE
	public int compare(final int offset, final Object object, final int mode) throws DataSourceException {
		int result = 0;
		ObjectRecordReference record = m_objectStore.getRecord(offset, null);
		switch (mode) {
		case 0:
		case 1:
		case 2:
			// Compare against another record; mode 0 also reports duplicates and key conflicts.
			int hashKey = object.hashCode();
			// The other record's hash code is taken as its offset, so equality means the same
			// record. Modes 1 and 2 then return 0 at once; mode 0 reports a duplicate insert and
			// keeps comparing.
			if (offset == hashKey) {
				// Same record as the one being compared.
				if (mode != 0)
					break;
				duplicateInsert(record);
			}
			ObjectRecordReference rec = (ObjectRecordReference) object;
			// Attributes are compared in index order until one differs. In mode 0, an equal key
			// attribute against a record that is not deleted is reported as a conflict.
			for (int i = 0; i < m_attributeCount && result == 0; i++) {
				int index = m_attributeIndex[i];
				result = compare(record, rec, index, m_attributes[i].getType(), m_isAscending[i]);
				if (mode == 0 && result == 0 && index == m_keyAttributeIndex
						&& !isDeleted(record)) {
					// Deleted records do not conflict.
					conflictInsert(record, rec);
				}
			}
			// Equal keys are ordered by offset difference, so distinct records stay apart; offsets
			// 40 and 24 give 16, placing 40 after 24.
			if (result == 0)
				result = offset - hashKey;
			break;
		case 3:
			// Compare against a key value or an array of key values.
			if (object instanceof Object[]) {
				Object[] array = (Object[]) object;
				int length = array.length;
				// Only min(array length, attribute count) attributes are compared, so a shorter
				// array matches as a prefix; a 1-element key against 3 attributes checks attribute
				// 0 only.
				int count = length > m_attributeCount ? m_attributeCount : length;
				for (int i = 0; i < count && result == 0; i++)
					result = compare(record, m_attributeIndex[i], array[i], m_attributes[i].getType(), m_isAscending[i]);
			} else {
				result = compare(record, m_attributeIndex[0], object, m_attributes[0].getType(), m_isAscending[0]);
			}
			break;
		case 4:
			// Mode 4 compares just the first attribute of two records, with no offset tie-break.
			result = compare(record, (ObjectRecordReference) object, m_attributeIndex[0], m_attributes[0].getType(), m_isAscending[0]);
			break;
		default:
			throw new DataSourceException(983052);
		}
		return result;
	}

	// UPDATE
	void insert(final ObjectRecordReference record) throws DataSourceException {
		synchronized (m_objectStore) {
			record.debug("add to " + description() + " started:", record.getOffset());
			// Mode 0 makes compare report duplicates and key conflicts while inserting.
			m_btree.insert(this, 0, record);
		}
	}

	void remove(final ObjectRecordReference record) throws DataSourceException {
		synchronized (m_objectStore) {
			record.debug("remove from " + description() + " :", record.getOffset());
			// A record that is not in the tree is logged, not thrown.
			if (!m_btree.remove(this, record)) {
				m_objectStore.getLog().println(60, Platform.getErrorString(
						983079, new Object[] { Platform.toString(record.getOffset()), description() }));
			}
		}
	}

	// MANIPULATION
	void clear() throws DataSourceException {
		m_btree.clear();
	}

	// GETTERS
	BIntTree getBTree() {
		return m_btree;
	}

	// CURSOR
	RowSetCursor createCursor(UserObject userObject, int order) {
		return new ObjectIndexCursor(userObject, this, order);
	}
}
