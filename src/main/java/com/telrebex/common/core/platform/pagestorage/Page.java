/*
 * Holds the bytes of one fixed-size page, at address index × buffer length. load reads the part
 * the storage holds and leaves bytes past m_storageSize at zero. store writes the whole buffer and
 * grows the storage size if the page ends beyond it. Both read the factory's fields, so it must be
 * a PageStorageImpl.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.core.bl.cache.LRUCacheElement;
import com.telrebex.common.core.bl.cache.LRUCacheElementFactory;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * One page of a PageStorageImpl held in memory. Bytes beyond the end of the storage read as 0.
 */
final class Page implements LRUCacheElement {

    private final int m_index;
    final byte[] m_buffer;

    Page(int index, int size) {
        m_index = index;
        m_buffer = new byte[size];
    }

    public int getIndex() {
        return m_index;
    }

    /**
     * Zeroes the bytes from offset up to, not including, offset + length.
     */
    void clear(int offset, int length) {
        for (int i = offset, end = offset + length; i < end; i++) {
            m_buffer[i] = 0;
        }
    }

    public void load(LRUCacheElementFactory factory) throws IOException {
        PageStorageImpl ps = (PageStorageImpl) factory;
        int address = m_index * m_buffer.length;
        // With pages of 1024 bytes, page 3 and a storage of 3500 bytes, address is 3072 and 428
        // bytes are read. A page wholly past the end gets a negative length and reads nothing.
        int length = ps.m_storageSize - address;
        if (length > m_buffer.length) {
            length = m_buffer.length;
        }
        int done = 0;
        while (done < length) {
            int n = ps.m_storage.read(address + done, m_buffer, done, length - done);
            // A read of zero or fewer bytes ends loading; the bytes not read stay as they are.
            if (n <= 0) {
                break;
            }
            done += n;
        }
    }

    public void store(LRUCacheElementFactory factory) throws IOException {
        PageStorageImpl ps = (PageStorageImpl) factory;
        int address = m_index * m_buffer.length;
        ps.m_storage.write(address, m_buffer, 0, m_buffer.length);
        // Page 3 of 1024 bytes written to a 3500-byte storage raises the size to 4096.
        if (address + m_buffer.length > ps.m_storageSize) {
            ps.m_storageSize = address + m_buffer.length;
        }
    }
}
