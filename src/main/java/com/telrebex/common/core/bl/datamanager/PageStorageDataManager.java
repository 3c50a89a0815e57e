/*
 * Manages a paged store whose start holds the inherited header, four 8-byte values (LSD,
 * validation time, time, lease expiration), a free-page bitmap and a table of root page addresses,
 * all laid out from the header's externalized size. One constructor opens existing storage, reads
 * and version-checks the header, then wraps the storage as a PageStorage and loads the rest. The
 * other builds a fresh layout on a PageStorage and commits it. The bitmap and roots live in memory
 * and reach storage only through commit when flagged modified, while the four long values are
 * written through setLong as soon as they change. Pages are handed out first-fit from the bitmap,
 * and data segments are pooled in two lists.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.bl.datastorage.DataStorageInputStream;
import com.telrebex.common.core.bl.pagestorage.PageStorage;
import com.telrebex.common.core.bl.pagestorage.PageStorageHeader;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.LinkedList;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

public final class PageStorageDataManager extends PageStorageHeader implements DataManager {
    private final PageStorage m_storage;
    /**
     * One bit per page over PAGE_COUNT pages; a set bit means the page is free, a clear bit means
     * it is in use or reserved.
     */
    private IBitSet m_bitmap;
    /**
     * Dirty flag for the bitmap; saveBitmap writes nothing while it is false.
     */
    private boolean m_isBitmapModified;
    /**
     * Byte offset where the bitmap starts: the externalized header size plus the four 8-byte
     * values.
     */
    private int m_headerSize;
    /**
     * Root table of m_rootPages * (PAGE_SIZE / 4) int entries; a fresh store fills it with -1.
     */
    private int[] m_roots;
    private boolean m_areRootsModified;
    private int m_lsdOffset;
    private long m_lsd;
    private int m_validationTimeOffset;
    private long m_validationTime;
    private int m_timeOffset;
    private long m_time;
    private int m_leaseExpirationTimeOffset;
    private long m_leaseExpirationTime;
    /**
     * Lowest known free page, used as the starting point of the allocation search; -1 means it
     * must be recomputed from the bitmap.
     */
    private int m_freePage = -1;

    /**
     * Segments currently handed out; releaseDataSegment moves them to the released list, from
     * which allocateDataSegment reuses them.
     */
    private LinkedList m_allocatedDataSegments = new LinkedList();
    private LinkedList m_releasedDataSegments = new LinkedList();

    private static long CURRENT_MAJOR = 5;
    public static final boolean DEBUG = false;

    /**
     * Opens existing storage: the header is read from offset 0, the major version must equal
     * CURRENT_MAJOR, and the minor and micro versions must equal the arguments.
     */
    public PageStorageDataManager(DataStorage storage, long minor, long micro)
        throws DataSourceException
    {
        boolean mustClose = false;
        try {
            storage.open();
            // From here until loading succeeds, the finally block closes the storage on any
            // failure; the success path clears the flag so the storage stays open.
            mustClose = true;

            DataStorageInputStream is = new DataStorageInputStream(storage, 0);
            try {
                readExternalizable(is);
            } finally {
                is.close();
            }

            try {
                if (CURRENT_MAJOR != getMajorVersion()) {
                    throw new VersionMismatchException();
                }
                else if (minor != getMinorVersion()) {
                    // 131126: minor version mismatch error code
                    throw new VersionMismatchException(131126, minor, getMinorVersion());
                }
                else if (micro != getMicroVersion()) {
                    // 131125: micro version mismatch error code
                    throw new VersionMismatchException(131125, micro, getMicroVersion());
                }
            }
            catch (VersionMismatchException ex) {
                // Cleared before closing here so the finally block does not close the storage a
                // second time.
                mustClose = false;
                storage.close();
                throw ex;
            }

            // The page storage wrapper is created only after the versions match.
            m_storage = CorePlatformRegistry.getPlatform().getPageStorage(storage);

            // initialize must come first, because load reads at the offsets it computes.
            initialize();
            load();
            mustClose = false;
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
        finally {
            if (mustClose) {
                try {
                    storage.close();
                }
                catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Creates a new layout on the given page storage; the super call records the root page count
     * and the versions written into the header.
     */
    public PageStorageDataManager(PageStorage storage, int rootPages, long minor, long micro) throws DataSourceException {
        super(rootPages, CURRENT_MAJOR, minor, micro);

        m_storage = storage;

        try {
            initialize();
            // initialize sets m_headerSize, which initializeBitmap needs to know which leading
            // pages to reserve.
            initializeBitmap();
            initializeRoots();

            DataWriter os = m_storage.getWriter(0);
            try {
                writeExternalizable(os);
            } finally {
                os.close();
            }

            // Both modified flags were set by the initializers, so commit writes the bitmap and
            // the roots before committing the storage.
            commit();
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    /**
     * Lays out the offsets one after another; for example, with an externalized size of 40, the
     * LSD sits at 40, validation time at 48, time at 56, lease expiration at 64, and the bitmap
     * starts at 72.
     */
    private void initialize() throws IOException {
        m_lsdOffset = getExternalizableSize();
        m_validationTimeOffset = m_lsdOffset + 8;
        m_timeOffset = m_validationTimeOffset + 8;
        m_leaseExpirationTimeOffset = m_timeOffset + 8;
        m_headerSize = m_leaseExpirationTimeOffset + 8;

        m_bitmap = Platform.createBitSet(PAGE_COUNT);
        // Each root page holds PAGE_SIZE >> 2 four-byte entries; with 4096-byte pages that is 1024
        // roots per page.
        m_roots = new int[m_rootPages * (PAGE_SIZE >> 2)];
    }

    private void load() throws IOException, DataSourceException {
        loadBitmap();
        loadRoots();

        m_lsd = getLong(m_lsdOffset);
        m_validationTime = getLong(m_validationTimeOffset);
        m_time = getLong(m_timeOffset);
        m_leaseExpirationTime = getLong(m_leaseExpirationTimeOffset);
    }

    public void clearCache() throws Exception {
        m_storage.clearCache();
    }

    /**
     * Re-reads all state from storage. The header versions must match the ones already loaded, not
     * the constructor arguments.
     */
    @Override
    public synchronized void reload() throws DataSourceException {
        synchronized (m_storage) {
            try {
                m_storage.clearCache();

                long oldMajor = getMajorVersion();
                long oldMinor = getMinorVersion();
                long oldMicro = getMicroVersion();

                DataReader is = m_storage.getReader(0);
                try {
                    readExternalizable(is);
                }
                finally {
                    is.close();
                }

                if (oldMajor != getMajorVersion()) {
                    throw new VersionMismatchException();
                } else if (oldMinor != getMinorVersion()) {
                    throw new VersionMismatchException(131126, oldMinor, getMinorVersion());
                } else if (oldMicro != getMicroVersion()) {
                    throw new VersionMismatchException(131125, oldMicro, getMicroVersion());
                }

                load();
                // The bitmap was just replaced, so the old hint could name a page that is no
                // longer free; -1 forces a fresh scan.
                m_freePage = -1;
            }
            catch (IOException ex) {
                throw new DataSourceException(ex);
            }
        }
    }

    public static void checkIf(boolean predicate) throws DataSourceException {
        if (!predicate) {
            throw new DataSourceException("Internal Check Failed!");
        }
    }

    private void checkIfPageValid(int pageIndex) throws DataSourceException {
        if (pageIndex < 0 || pageIndex >= PAGE_COUNT) {
            throw new DataSourceException("Invalid Page!");
        }
    }

    /**
     * A page counts as allocated when its bitmap bit is clear.
     */
    private void checkIfPageValidAndAllocated(int pageIndex) throws DataSourceException {
        checkIfPageValid(pageIndex);
        // a set bit in the bitmap marks a free page
        if (m_bitmap.getItem(pageIndex)) {
            throw new DataSourceException("Page was not allocated!");
        }
    }

    /**
     * The flag is cleared only after the write call returns, so if writing throws, the next commit
     * tries again.
     */
    void saveBitmap() throws IOException {
        if (m_isBitmapModified) {
            synchronized (m_storage) {
                DataWriter os = m_storage.getWriter(m_headerSize);
                try {
                    m_bitmap.writeExternalizable(os);
                    m_isBitmapModified = false;
                }
                finally {
                    os.close();
                }
            }
        }
    }

    void loadBitmap() throws IOException {
        synchronized (m_storage) {
            DataReader is = m_storage.getReader(m_headerSize);
            try {
                m_bitmap.readExternalizable(is);
            }
            finally {
                is.close();
            }
        }
    }

    /**
     * Marks every page free, then reserves the pages covered by headerPages(m_headerSize) so that
     * allocation never hands out the header area.
     */
    void initializeBitmap() {
        m_bitmap.setItems(0, PAGE_COUNT);
        m_bitmap.clearItems(0, headerPages(m_headerSize));

        m_isBitmapModified = true;
    }

    /**
     * Writes every entry as a 4-byte int, in index order, at rootPageAddress(m_headerSize);
     * loadRoots reads back in the same order.
     */
    void saveRoots() throws IOException {
        if (m_areRootsModified) {
            synchronized (m_storage) {
                DataWriter os = m_storage.getWriter(rootPageAddress(m_headerSize));
                try {
                    int roots = m_roots.length;
                    for (int i = 0; i < roots; i++) {
                        os.writeInt(m_roots[i]);
                    }
                    m_areRootsModified = false;
                }
                finally {
                    os.close();
                }
            }
        }
    }

    void loadRoots() throws IOException {
        synchronized (m_storage) {
            DataReader is = m_storage.getReader(rootPageAddress(m_headerSize));
            try {
                int roots = m_roots.length;
                for (int i = 0; i < roots; i++) {
                    m_roots[i] = is.readInt();
                }
            }
            finally {
                is.close();
            }
        }
    }

    void initializeRoots() {
        int roots = m_roots.length;
        for (int i = 0; i < roots; i++) {
            m_roots[i] = -1;
        }

        m_areRootsModified = true;
    }

    /**
     * First-fit search for pageCount consecutive free pages, returning the byte address of the
     * first. Example with pageCount 3, free pages 5, 6, 8, 9 and 10, and 7 in use: the search
     * starts at 5; page 6 is free, 7 is not, so it jumps to nextSetItem(8) = 8. Pages 9 and 10 are
     * free, so pages 8 to 10 are cleared and 8 << PAGE_SHIFT is returned, while the hint stays at
     * 5.
     */
    private int allocate(int length) throws DataSourceException {
        boolean available = false;

        if (m_freePage == -1) {
            m_freePage = m_bitmap.nextSetItem(0);
        }

        int next = m_freePage;
        int pageCount = pages(length);

        // The run from next to next + pageCount must not exceed PAGE_COUNT, otherwise the search
        // stops with no result.
        while (next >= 0 && next + pageCount <= PAGE_COUNT && !available) {
            available = true;

            for (int i = 1; i < pageCount; i++) {
                int ni = next + i;
                // next always comes from nextSetItem, so only the pages after it are checked; when
                // pageCount is 1 the loop does not run.
                available = m_bitmap.getItem(ni);
                if (!available) {
                    int nextpage = ni + 1;
                    // When the used page is the last page, no run can follow, and -1 ends the
                    // search.
                    next = nextpage < PAGE_COUNT ? m_bitmap.nextSetItem(nextpage) : -1;
                    break;
                }
            }
        }

        // Thrown before any bitmap change, so a failed allocation leaves the state untouched.
        if (!available) {
            throw new DataSourceException("Not Enough Free Pages!");
        }

        // The hint page has just been taken, so the next allocation rescans from 0. A run starting
        // after the hint leaves the hint page free, so the hint stays.
        if (m_freePage == next) {
            m_freePage = -1;
        }

        m_bitmap.clearItems(next, next + pageCount);
        m_isBitmapModified = true;

        // page index to byte address
        return (next << PAGE_SHIFT);
    }

    @Override
    public synchronized void release(int address, int length) throws DataSourceException {
        // Frees the pages covered by the address and length by setting their bits. A hint of -1
        // stays -1, because the next allocate rescans from page 0 anyway.
        int bitmapOffset = address >> PAGE_SHIFT;
        int pageCount = pages(length);

        if (m_freePage != -1 && m_freePage > bitmapOffset) {
            m_freePage = bitmapOffset;
        }

        m_bitmap.setItems(bitmapOffset, bitmapOffset + pageCount);
        m_isBitmapModified = true;
    }

    /**
     * Decodes a length prefix of one or two bytes. A first byte below 0x80 is the length itself (0
     * to 127). Otherwise, for bytes 0x81 0x02, the result is (0x01 << 8) + 0x02 = 258, and the
     * largest two-byte value, 0x7FFF, equals getMaxDataLength.
     */
    @Override
    public int getDataLength(int address) throws DataSourceException  {
        synchronized (m_storage) {
            try {
                DataReader is = m_storage.getReader(address);
                try {
                    int length = is.read();

                    // high bit set: length spans two bytes
                    if ((length & 0x80) != 0) {
                        length = ((length & 0x7F) << 8) + is.read();
                    }

                    return length;
                }
                finally {
                    is.close();
                }
            }
            catch (IOException ex) {
                throw new DataSourceException(ex);
            }
        }
    }

    @Override
    public int getMaxDataLength() {
        return 32767;
    }

    @Override
    public synchronized void close() throws DataSourceException {
        try {
            m_storage.close();
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    /**
     * The segment is kept for reuse instead of being discarded.
     */
    @Override
    public synchronized void releaseDataSegment(DataSegment segment) throws DataSourceException {
        m_allocatedDataSegments.remove(segment);
        m_releasedDataSegments.addLast(segment);
    }

    /**
     * Like the other typed accessors below, this delegates to the page storage and turns an
     * IOException into a DataSourceException.
     */
    @Override
    public synchronized boolean getBoolean(int address) throws DataSourceException {
        try {
            return m_storage.getBoolean(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setBoolean(int address, boolean value) throws DataSourceException {
        try {
            m_storage.setBoolean(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized byte getByte(int address) throws DataSourceException {
        try {
            return m_storage.getByte(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setByte(int address, byte value) throws DataSourceException {
        try {
            m_storage.setByte(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void getBytes(int address, byte[] buffer) throws DataSourceException {
        try {
            m_storage.getBytes(address, buffer);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setBytes(int address, byte[] buffer) throws DataSourceException {
        try {
            m_storage.setBytes(address, buffer);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized int getInt(int address) throws DataSourceException {
        try {
            return m_storage.getInt(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setInt(int address, int value) throws DataSourceException {
        try {
            m_storage.setInt(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized float getFloat(int address) throws DataSourceException {
        try {
            return m_storage.getFloat(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setFloat(int address, float value) throws DataSourceException {
        try {
            m_storage.setFloat(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized long getLong(int address) throws DataSourceException {
        try {
            return m_storage.getLong(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setLong(int address, long value) throws DataSourceException {
        try {
            m_storage.setLong(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized double getDouble(int address) throws DataSourceException {
        try {
            return m_storage.getDouble(address);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void setDouble(int address, double value) throws DataSourceException {
        try {
            m_storage.setDouble(address, value);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void clear(int address, int count) throws DataSourceException {
        try {
            m_storage.clear(address, count);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public synchronized void copy(int source, int target, int length) throws DataSourceException {
        try {
            m_storage.copy(source, target, length);
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    /**
     * When clear is set, only length bytes from the returned address are cleared, not the rest of
     * the last page.
     */
    @Override
    public synchronized int allocate(int length, boolean clear) throws DataSourceException {
        try {
            int address = allocate(length);
            if (clear) {
                m_storage.clear(address, length);
            }

            return address;
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    @Override
    public int getRootCount() throws DataSourceException {
        return m_roots.length;
    }

    @Override
    public synchronized int getRoot(int index) throws DataSourceException {
        // An index outside 0 to getRootCount() - 1 throws ArrayIndexOutOfBoundsException.
        return m_roots[index];
    }

    @Override
    public synchronized void setRoot(int index, int value) throws DataSourceException {
        // Only the in-memory table changes here; the value reaches storage at the next commit.
        m_roots[index] = value;
        m_areRootsModified = true;
    }

    @Override
    public synchronized long getLSD() throws DataSourceException {
        return m_lsd;
    }

    /**
     * Skips the write when the value is unchanged. Unlike roots, the value goes to its header
     * offset at once rather than waiting for commit. The three setters below follow the same
     * pattern.
     */
    @Override
    public synchronized void setLSD(long value) throws DataSourceException {
        if (m_lsd != value) {
            int address = m_lsdOffset;
            m_lsd = value;

            setLong(address, value);
        }
    }

    @Override
    public synchronized long getValidationTime() throws DataSourceException {
        return m_validationTime;
    }

    @Override
    public synchronized void setValidationTime(long value) throws DataSourceException {
        if (m_validationTime != value) {
            int address = m_validationTimeOffset;
            m_validationTime = value;

            setLong(address, value);
        }
    }

    @Override
    public synchronized long getTime() throws DataSourceException {
        return m_time;
    }

    @Override
    public synchronized void setTime(long value) throws DataSourceException {
        if (m_time != value) {
            int address = m_timeOffset;
            m_time = value;

            setLong(address, value);
        }
    }

    @Override
    public synchronized long getLeaseExpirationTime() throws DataSourceException {
        return m_leaseExpirationTime;
    }

    @Override
    public synchronized void setLeaseExpirationTime(long value) throws DataSourceException {
        if (m_leaseExpirationTime != value) {
            int address = m_leaseExpirationTimeOffset;
            m_leaseExpirationTime = value;

            setLong(address, value);
        }
    }

    @Override
    public long getMajorVersion() {
        return m_major;
    }

    @Override
    public long getMinorVersion() {
        return m_minor;
    }

    @Override
    public long getMicroVersion() {
        return m_micro;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    public int getPageCount() {
        return PAGE_COUNT;
    }

    /**
     * True means the page is free, matching the bitmap's set-bit meaning.
     */
    public synchronized boolean isPageFree(int pageIndex) {
        return m_bitmap.getItem(pageIndex);
    }

    /**
     * The bitmap and roots are written before the page storage commits, so they are part of the
     * same commit.
     */
    @Override
    public synchronized void commit() throws DataSourceException {
        try {
            saveBitmap();
            saveRoots();

            m_storage.commit();
        }
        catch (IOException ex) {
            throw new DataSourceException(ex);
        }
    }

    /**
     * Reuses the first released segment if there is one, otherwise has the platform create one;
     * either way the segment is recorded as allocated.
     */
    @Override
    public synchronized DataSegment allocateDataSegment() throws DataSourceException {
        DataSegment ds = (DataSegment)m_releasedDataSegments.first();
        if (ds != null) {
            m_releasedDataSegments.remove(ds);
        }
        else {
            ds = CorePlatformRegistry.getPlatform().createDataSegment(this);
        }

        m_allocatedDataSegments.addLast(ds);

        return ds;
    }

    public PageStorage getPageStorage() {
        return m_storage;
    }
}
