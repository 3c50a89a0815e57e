/*
 * Writes through setBytes at m_address and advances the address by the count written. setAddress
 * moves the position for reuse, and cleanup drops the storage reference.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Writes a PageStorageImpl from an address on, across page boundaries. The storage reuses one
 * instance, moved with setAddress.
 */
final class PageStorageOutputStream extends DataWriter {

    private PageStorageImpl m_storage;
    private int m_address;
    private final byte[] m_one = new byte[1];

    PageStorageOutputStream(PageStorageImpl storage, int address) {
        m_storage = storage;
        m_address = address;
    }

    void setAddress(int address) {
        m_address = address;
    }

    void cleanup() {
        m_storage = null;
    }

    public void write(int oneByte) throws IOException {
        // Only the low 8 bits of oneByte are kept, so 0x1FF writes 0xFF.
        m_one[0] = (byte) oneByte;
        m_storage.setBytes(m_address, m_one);
        m_address++;
    }

    public void write(byte[] bytes, int nOffset, int nLength) throws IOException {
        // setBytes takes a whole array, so the slice is copied into a new array of nLength bytes
        // first.
        byte[] part = new byte[nLength];
        System.arraycopy(bytes, nOffset, part, 0, nLength);
        m_storage.setBytes(m_address, part);
        m_address += nLength;
    }
}
