/*
 * Stores variable-length data, mostly strings, in paged buffers and maps each value to an int
 * offset. Values of up to three bytes are packed into the offset itself with the high bit set.
 * Longer values are inserted through a BIntTree that uses this class as both comparator and
 * insertable data, so compare and newData work on whatever string2offset last put into the shared
 * m_dataSegment. Stored keys are buffer positions plus one, which keeps 0 free to stand for null.
 * The synchronized methods guard the shared segment.
 */
package com.telrebex.common.core.bl.vdsc.datastore;

public final class DataStore extends com.telrebex.common.core.bl.datamanager.DataBuffers implements com.telrebex.common.core.bl.datamanager.btree.BIntTreeComparator,
		com.telrebex.common.core.bl.datamanager.IntInsertableData {
	private com.telrebex.common.core.bl.datamanager.DataSegment m_dataSegment;
	private int m_bufferSize;
	private com.telrebex.common.core.bl.datamanager.btree.BIntTree m_btree;

	protected com.telrebex.common.core.bl.datamanager.DataBuffer createBuffer(com.telrebex.common.core.bl.datamanager.DataManager dataManager, int address, int bufferOffset, int capacity) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		return new DataStoreBuffer(dataManager, address, bufferOffset, capacity);
	}

	public DataStore(com.telrebex.common.core.bl.datamanager.DataManager dataManager, com.telrebex.common.core.bl.datamanager.DataRoot dataRoot, com.telrebex.common.core.bl.datamanager.DataRoot indexRoot) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		// The extra 2 covers the length header, which DataStoreBuffer writes as one or two bytes.
		super(dataManager, dataRoot, dataManager.getMaxDataLength() + 2);

		m_btree = new com.telrebex.common.core.bl.datamanager.btree.BIntTree(dataManager, indexRoot);
		m_dataSegment = dataManager.allocateDataSegment();
		m_bufferSize = getBufferSize();
	}

	private DataStoreBuffer getDataStoreBuffer(int index) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		return (DataStoreBuffer) getBuffer(index);
	}

	public synchronized int compare(int key, Object obj2, int iBTree) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		if (obj2 != this) {
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
		}

		key--; // Key is always + 1

		// The buffer is found by dividing the position by the buffer size: with a buffer size of
		// 1024, key 1500 becomes 1499 and lands in buffer 1.
		return getDataStoreBuffer(key / m_bufferSize).compareData(key, m_dataSegment);
	}

	public void existingData(int nKey) {

	}

	public synchronized int newData() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		try {
			// Appends the current segment to a buffer with room for it and adds one to the
			// returned position, to match the decrement in compare and getData.
			return ((DataStoreBuffer) allocate(m_dataSegment.size())).addData(m_dataSegment) + 1;
		} catch (Exception e) {
			throw com.telrebex.common.toolkit.bl.datasource.DataSourceException.wrap(e, "insert", this);
		}
	}

	private void getData(int nKey, com.telrebex.common.core.bl.datamanager.DataSegment dataSegment) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		// High bit set: the data is stored inline in the offset itself
		if ((nKey & 0x80000000) != 0) {
			dataSegment.readOffset(nKey);
		} else {
			// Removes the one that newData added.
			nKey--;

			try {
				getDataStoreBuffer(nKey / m_bufferSize).getData(nKey, dataSegment);
			} catch (Exception e) {
				throw com.telrebex.common.toolkit.bl.datasource.DataSourceException.wrap(e, "getData", this);
			}
		}
	}

	public synchronized com.telrebex.common.core.bl.datamanager.DataSegment getDataSegment() {
		return m_dataSegment;
	}

	public synchronized com.telrebex.common.core.bl.datamanager.DataSegment getDataSegment(int nKey) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		getData(nKey, m_dataSegment);

		return m_dataSegment;
	}

	public synchronized int string2offset(String str, boolean bCaseSensitive, int iObject) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		int offset = 0;

		if (str != null) {
			try {
				// The result of setString chooses the encoding: 0 leaves the offset at 0, 1 to 3
				// pack that many bytes from the segment behind a tag that also sets the high bit,
				// and any other result goes through the tree.
				switch (m_dataSegment.setString(str, bCaseSensitive)) {
					case 0:
						break;

					case 1:
						offset = 0x81000000 | m_dataSegment.read();

						break;

					case 2:
						offset = 0x82000000 | (m_dataSegment.read() << 8) | m_dataSegment.read();

						break;

					case 3:
						offset = 0x84000000 | (m_dataSegment.read() << 16) | (m_dataSegment.read() << 8) | m_dataSegment.read();

						break;

					default:
						// The tree calls back into compare and newData on this object, and the key
						// it returns becomes the offset.
						offset = m_btree.insert(this, iObject, this);

						break;
				}
			} catch (Exception e) {
				throw com.telrebex.common.toolkit.bl.datasource.DataSourceException.wrap(e, "string2offset", this);
			}
		}

		return offset;
	}

	public synchronized String offset2string(int offset) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		String str;

		// Offset 0 is what string2offset returns for a null string or for case 0, so it maps back
		// to null.
		if (offset == 0) {
			str = null;
		} else {
			getData(offset, m_dataSegment);

			str = m_dataSegment.getString();
		}

		return str;
	}

	public com.telrebex.common.core.bl.datamanager.DataSegment offset2data(int offset) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		com.telrebex.common.core.bl.datamanager.DataSegment dataSegment;

		if (offset == 0) {
			dataSegment = null;
		} else {
			// Allocates a fresh segment on each call, so later calls that reuse m_dataSegment do
			// not overwrite the result.
			dataSegment = m_data.allocateDataSegment();

			getData(offset, dataSegment);
		}

		return dataSegment;
	}

	public synchronized void clear() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		try {
			// The buffers and the tree are cleared together, so the tree keeps no keys that point
			// into emptied buffers.
			super.clear();

			m_btree.clear();
		} catch (Exception e) {
			throw com.telrebex.common.toolkit.bl.datasource.DataSourceException.wrap(e, "clear", this);
		}
	}

	public com.telrebex.common.core.bl.datamanager.DataManager getDataManager() {
		return m_data;
	}

	public Object getDataObject(Object key) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		// Any key that is not already an IInteger is taken to be a string and turned into its
		// offset, case-insensitively, with object index 2; an offset of 0 gives a null key.
		if (!(key instanceof com.telrebex.common.toolkit.bl.IInteger)) {
			int offset = string2offset((String) key, false, 2);

			if (offset == 0) {
				key = null;
			} else {
				key = com.telrebex.common.toolkit.platform.Platform.createInteger(offset);
			}
		}

		return key;
	}

	public void refresh() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		// Resets the shared segment before the buffers reload.
		m_dataSegment.reset();

		super.refresh();
	}
}
