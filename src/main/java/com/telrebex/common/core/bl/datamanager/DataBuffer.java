/*
 * Wraps one fixed-size block in a DataManager, made of a header int holding the used offset and
 * then the data area. setOffset writes that offset back, available checks the room left, and
 * release frees the block along with its header.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class DataBuffer {
    protected DataManager m_data;
    protected final int m_bufferOffset;
    private final int m_bufferSize;
    protected int m_address;
    protected int m_offset;

    public DataBuffer(DataManager data, int bufferOffset, int bufferSize,
            int address) throws DataSourceException {
        m_data = data;
        m_bufferOffset = bufferOffset;
        m_bufferSize = bufferSize;
        if (address == 0) {
            // A zero address means a new block, with 4 extra bytes for the header, whose used
            // offset starts at 0.
            address = data.allocate(bufferSize + 4, false);
            data.setInt(address, 0);
        } else {
            m_offset = data.getInt(address);
        }
        // m_address points past the header, so getAddress, setOffset and release subtract 4.
        m_address = address + 4;
    }

    final int getAddress() {
        return m_address - 4;
    }

    public final int getBuffer() {
        return m_address;
    }

    public final int getBufferOffset() {
        return m_bufferOffset;
    }

    public final int getOffset() {
        return m_offset;
    }

    public final void setOffset(int offset) throws DataSourceException {
        m_data.setInt(m_address - 4, m_offset = offset);
    }

    public final boolean available(int offset) {
        // With a buffer size of 100 and an offset of 60, a request of 40 fits but 41 does not.
        return offset <= m_bufferSize - m_offset;
    }

    final void release() throws DataSourceException {
        m_data.release(m_address - 4, m_bufferSize + 4);
        m_data = null;
    }

    final void cleanup() {
        m_data = null;
    }
}
