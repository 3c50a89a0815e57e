/*
 * Reads through getBytes at m_address and advances the address by the count read. read returns one
 * byte; readFully fills a slice of the caller's array. setAddress moves the position for reuse,
 * and cleanup drops the storage reference.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Reads a PageStorageImpl from an address on, across page boundaries. The storage reuses one
 * instance, moved with setAddress.
 */
final class PageStorageInputStream extends DataReader {

    private PageStorageImpl m_storage;
    private int m_address;
    private final byte[] m_one = new byte[1];

    PageStorageInputStream(PageStorageImpl storage, int address) {
        m_storage = storage;
        m_address = address;
    }

    void setAddress(int address) {
        m_address = address;
    }

    void cleanup() {
        m_storage = null;
    }

    public int read() throws IOException {
        m_storage.getBytes(m_address, m_one);
        m_address++;
        // The mask gives 0 to 255, so a stored byte of -1 reads as 255.
        return m_one[0] & 0xFF;
    }

    public void readFully(byte[] b, int off, int len) throws IOException {
        // getBytes fills a whole array. A slice that is not all of b goes through a temporary
        // array of len bytes, which is then copied into place.
        byte[] part = off == 0 && len == b.length ? b : new byte[len];
        m_storage.getBytes(m_address, part);
        if (part != b) {
            System.arraycopy(part, 0, b, off, len);
        }
        m_address += len;
    }
}
