package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datamanager.LongInsertableData;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStore;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * One entry of an ObjectValueIndex: a text (its data store offset) taken from a record, and that
 * record. The btree keeps it as one long, the text offset in the high 32 bits and the record
 * offset in the low 32 bits.
 */
final class ObjectValue implements LongInsertableData {
	long m_value;
	int m_text;
	int m_offset;
	ObjectRecordReference m_record;

	ObjectValue(int text, ObjectRecordReference record) {
		reinitialize(text, record);
	}

	/**
	 * The entry as stored in the btree.
	 */
	ObjectValue(ObjectStore store, long entry) throws DataSourceException {
		m_value = entry;
		m_text = text(entry);
		m_offset = offset(entry);
		m_record = m_offset == 0 ? null : record(store, entry);
	}

	void reinitialize(int text, ObjectRecordReference record) {
		m_text = text;
		m_record = record;
		m_offset = record.getOffset();
		m_value = ((long) text << 32) | (m_offset & 0xFFFFFFFFL);
	}

	static int text(long entry) {
		return (int) (entry >>> 32);
	}

	static int offset(long entry) {
		return (int) entry;
	}

	static ObjectRecordReference record(ObjectStore store, long entry) throws DataSourceException {
		return store.getRecord(offset(entry), (ObjectRecordReference) null);
	}

	// LongInsertableData: the btree keeps the entry's long
	public long newData() {
		return m_value;
	}

	public void existingData(long entry) {
	}
}
