package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The index block at m_address holds a capacity int followed by one slot per buffer with that
 * buffer's header address. A 0 slot ends the list, a -1 slot is a released buffer, and a negative
 * m_address means no index block exists.
 */
public class DataBuffers {
    // TODO - implement buffer caching - so we don't have to rebuild the buffer
    // object each time

    private ArrayImpl m_buffers;
    private int m_size;
    private int m_address;
    private int m_pageSize;
    private int m_bufferSize;
    protected final DataManager m_data;
    private final DataRoot m_root;

    protected DataBuffer createBuffer(DataManager data, int bufferOffset,
            int bufferSize, int address) throws DataSourceException {
        return new DataBuffer(data, bufferOffset, bufferSize, address);
    }

    public DataBuffers(DataManager data, DataRoot root, int size)
            throws DataSourceException {
        m_data = data;
        m_root = root;
        m_address = root.getRoot(data);
        // Rounds header plus buffer up to whole pages. With a 4096-byte page, size 5000 becomes
        // 5004 then 8192, giving m_bufferSize 8188. Size 100 becomes 4096, giving 4092.
        size += 4;
        m_pageSize = m_data.getPageSize();
        if (size < m_pageSize) {
            size = m_pageSize;
        } else {
            int offset = size % m_pageSize;
            if (offset > 0) {
                size += (m_pageSize - offset);
            }
        }
        m_bufferSize = size - 4;
        // From here m_pageSize counts int slots per page, not bytes.
        m_pageSize /= 4;
    }

    private void initializeBuffers() throws DataSourceException {
        if (m_buffers == null) {
            // get buffers
            m_buffers = new ArrayImpl();
            if (m_address >= 0) {
                m_size = m_data.getInt(m_address);
                for (int i = 0; i < m_size; i++) {
                    int buffer = m_data.getInt(m_address + ((i + 1) << 2));
                    if (buffer == 0) {
                        break;
                    }
                    // Buffer i covers logical offsets starting at m_bufferSize * i.
                    // A released buffer's slot holds -1.
                    m_buffers.add(buffer < 0 ? null : createBuffer(m_data, m_bufferSize * i,
                            m_bufferSize, buffer));
                }
            } else {
                // allocate initial blocks
                m_root.setRoot(
                        m_data,
                        m_address = m_data.allocate(m_pageSize << 2, true));
                m_data.setInt(m_address, m_size = m_pageSize - 1);
            }
        }
    }

    public final synchronized int getBufferCount() throws DataSourceException {
        if (m_address < 0) {
            return 0;
        }
        initializeBuffers();
        return m_buffers.size();
    }

    public final synchronized int getBufferSize() {
        return m_bufferSize;
    }

    public final synchronized DataBuffer getBuffer(int index)
            throws DataSourceException {
        if (m_address < 0) {
            return null;
        }
        initializeBuffers();
        return (DataBuffer) m_buffers.getElement(index);
    }

    protected final synchronized DataBuffer allocate(int size)
            throws DataSourceException {
        initializeBuffers();
        // find next buffer with space available
        int index = getBufferCount();
        DataBuffer buffer = null;
        // TODO - check capacity of last block, and only then check the other
        // buffers (even check the capacity of the previous blocks as part of
        // the optimization)
        for (int i = index; i > 0 && buffer == null; i--) {
            buffer = getBuffer(i - 1);
            if (buffer != null && !buffer.available(size)) {
                buffer = null;
            }
        }

        if (buffer == null) {
            // check max count
            if (m_size == index) {
                // allocate new page of buffer array
                int currentSize = (m_size + 1) << 2;
                int newSize = currentSize + (m_pageSize << 2);
                int address = m_data.allocate(newSize, true);
                m_data.copy(m_address, address, currentSize);
                m_data.release(m_address, currentSize);
                m_root.setRoot(m_data, address);
                m_data.setInt(address, m_size += m_pageSize);
                m_address = address;
            }
            // allocate new buffer
            buffer = createBuffer(m_data, index * m_bufferSize, m_bufferSize, 0);
            // A request larger than a whole buffer can never fit.
            if (!buffer.available(size)) {
                buffer.release();
                throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
            }
            // The slot stores the header address, not the data address returned by getBuffer().
            m_data.setInt(m_address + ((index + 1) << 2), buffer.getAddress());
            m_buffers.add(buffer);
        }
        return buffer;
    }

    public final synchronized void releaseBuffer(int index)
            throws DataSourceException {
        getBuffer(index).release();
        // The slot stays as null (-1 in the stored index) so later buffers keep their index and
        // logical offset.
        m_buffers.setElement(index, null);
        m_data.setInt(m_address + ((index + 1) << 2), -1);
    }

    /**
     * Frees only the index block; the buffers themselves are freed by clear().
     */
    public final synchronized void release() throws DataSourceException {
        if (m_address >= 0) {
            m_data.release(m_address, (m_size + 1) << 2);
            m_root.setRoot(m_data, m_address = -1);
        }
    }

    public synchronized void clear() throws DataSourceException {
        int len = getBufferCount();
        for (int i = 0; i < len; i++) {
            DataBuffer buffer = getBuffer(i);
            if (buffer != null) {
                buffer.release();
            }
        }
        if (m_buffers != null) {
            m_buffers.clear();
            m_buffers = null;
        }
        release();
    }

    // TODO - is this method needed?
    public synchronized void refresh() throws DataSourceException {
        // Drops cached buffer objects without freeing storage, then rereads the root so the next
        // access rebuilds them from the stored index.
        if (m_buffers != null) {
            int len = m_buffers.size();
            for (int i = 0; i < len; i++) {
                DataBuffer buffer = (DataBuffer) m_buffers.getElement(i);
                if (buffer != null) {
                    buffer.cleanup();
                }
            }
            m_buffers.clear();
            m_buffers = null;
        }
        m_address = m_root.getRoot(m_data);
    }
}
