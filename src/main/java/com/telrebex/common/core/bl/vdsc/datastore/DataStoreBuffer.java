/*
 * Holds a run of entries written back to back from m_address, each a one- or two-byte length
 * header followed by its data, and m_offset marks how far the run is filled. Each key handed out
 * is the entry's local offset plus m_bufferOffset, so it is a position across all buffers. Lookups
 * turn a key back into an address by subtracting m_bufferOffset.
 */
package com.telrebex.common.core.bl.vdsc.datastore;

final class DataStoreBuffer extends com.telrebex.common.core.bl.datamanager.DataBuffer {
	DataStoreBuffer(com.telrebex.common.core.bl.datamanager.DataManager dataManager, int address, int bufferOffset, int capacity) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		super(dataManager, address, bufferOffset, capacity);
	}

	int compareData(int key, com.telrebex.common.core.bl.datamanager.DataSegment dataSegment) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		return dataSegment.compareData((m_address - m_bufferOffset) + key);
	}

	int addData(com.telrebex.common.core.bl.datamanager.DataSegment dataSegment) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		int offset = m_offset;

		// Moves the fill mark past however many bytes writeData reports it wrote.
		setOffset(offset + dataSegment.writeData(m_address + offset));

		return offset + m_bufferOffset;
	}

	void getData(int key, com.telrebex.common.core.bl.datamanager.DataSegment dataSegment) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		dataSegment.readData((m_address - m_bufferOffset) + key);
	}

	int size() throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		int nCount = 0;
		int cbData, offset = 0;

		while (offset < m_offset) {
			nCount++;

			cbData = m_data.getDataLength(m_address + offset);

			// Lengths above 127 take a two-byte header
			offset += (cbData > 127 ? 2 : 1) + cbData;
		}

		return nCount;
	}

	/**
	 * -1 means the buffer holds no entries.
	 */
	int first() {
		return m_offset > 0 ? m_bufferOffset : -1;
	}

	int next(int key) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		int offset = key - m_bufferOffset;
		int cbData = m_data.getDataLength(m_address + offset);

		// An entry of 200 bytes has a two-byte header, so the next entry starts 202 bytes later;
		// -1 means this was the last entry.
		offset += (cbData > 127 ? 2 : 1) + cbData;

		return offset < m_offset ? offset + m_bufferOffset : -1;
	}
}
