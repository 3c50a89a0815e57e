package com.telrebex.common.core.bl.pagestorage;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header at address 0 of a page store: major, minor and micro version (longs) and the number of
 * root pages (int). The free-page bitmap follows the header and the root pages start at the next
 * page boundary after it.
 */
public class PageStorageHeader extends PageStorageConstants {

    /** Bytes of the bitmap of PAGE_COUNT pages: its word count and the words. */
    private static final int BITMAP_SIZE = 4 + 8 * ((PAGE_COUNT >> 6) + 1);

    protected long m_major;
    protected long m_minor;
    protected long m_micro;
    protected int m_rootPages;

    protected PageStorageHeader() {
    }

    protected PageStorageHeader(int rootPages, long major, long minor, long micro) {
        m_rootPages = rootPages;
        m_major = major;
        m_minor = minor;
        m_micro = micro;
    }

    public long getMajorVersion() {
        return m_major;
    }

    public long getMinorVersion() {
        return m_minor;
    }

    public long getMicroVersion() {
        return m_micro;
    }

    /**
     * Bytes written by writeExternalizable.
     */
    protected int getExternalizableSize() {
        return 8 + 8 + 8 + 4;
    }

    public void readExternalizable(DataReader reader) throws IOException {
        m_major = reader.readLong();
        m_minor = reader.readLong();
        m_micro = reader.readLong();
        m_rootPages = reader.readInt();
    }

    public void writeExternalizable(DataWriter writer) throws IOException {
        writer.writeLong(m_major);
        writer.writeLong(m_minor);
        writer.writeLong(m_micro);
        writer.writeInt(m_rootPages);
    }

    /**
     * Pages needed for length bytes (at least one).
     */
    protected static int pages(int length) {
        int n = (length + PAGE_SIZE - 1) >> PAGE_SHIFT;
        return n > 0 ? n : 1;
    }

    /**
     * Address of the first root page, for a header of headerSize bytes.
     */
    protected int rootPageAddress(int headerSize) {
        return pages(headerSize + BITMAP_SIZE) << PAGE_SHIFT;
    }

    /**
     * Pages taken by the header, the bitmap and the root pages.
     */
    protected int headerPages(int headerSize) {
        return (rootPageAddress(headerSize) >> PAGE_SHIFT) + m_rootPages;
    }
}
