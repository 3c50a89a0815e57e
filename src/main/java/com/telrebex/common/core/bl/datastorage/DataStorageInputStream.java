/*
 * Adapts a DataStorage to DataReader by keeping a byte address that advances only by the bytes
 * actually read. read reports the end as -1, while readFully retries short reads and throws at the
 * end.
 */
package com.telrebex.common.core.bl.datastorage;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Reads a DataStorage from an address on.
 */
public final class DataStorageInputStream extends DataReader {

    private final DataStorage m_storage;
    private int m_address;
    /**
     * This one-byte buffer is reused by every read() call.
     */
    private final byte[] m_one = new byte[1];

    public DataStorageInputStream(DataStorage storage, int address) {
        m_storage = storage;
        m_address = address;
    }

    public int read() throws IOException {
        int n = m_storage.read(m_address, m_one, 0, 1);
        // A count of zero or less counts as the end, and the address is left unchanged.
        if (n <= 0) {
            return -1;
        }
        m_address++;
        // Masking gives 0 to 255, so a 0xFF byte cannot be mistaken for -1.
        return m_one[0] & 0xFF;
    }

    public void readFully(byte[] b, int off, int len) throws IOException {
        // Storage may return fewer bytes than asked. For example, len 10 could come back as 4 and
        // then 6.
        while (len > 0) {
            int n = m_storage.read(m_address, b, off, len);
            if (n <= 0) {
                throw new IOException("End of storage at " + m_address);
            }
            m_address += n;
            off += n;
            len -= n;
        }
    }
}
