/*
 * Presents a DataStorage as a flat, byte-addressed space split into fixed-size pages held in an
 * LRU cache, with this class acting as the cache's page factory. The block calls getBytes,
 * setBytes, clear and copy walk an address range page by page. They fetch pages through getPage
 * when reading and through getUncommittedPage when writing. The typed getters and setters share
 * one reader and one writer, moved to each new address, so they hold the object's lock. close must
 * be the last call, because it drops the cache and storage references.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.core.bl.cache.LRUCache;
import com.telrebex.common.core.bl.cache.LRUCacheElement;
import com.telrebex.common.core.bl.cache.LRUCacheElementFactory;
import com.telrebex.common.core.bl.datastorage.DataStorage;
import com.telrebex.common.core.bl.pagestorage.PageStorage;
import com.telrebex.common.core.bl.pagestorage.PageStorageConstants;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

public final class PageStorageImpl implements LRUCacheElementFactory, PageStorage
{
    DataStorage     m_storage;
    /**
     * Size reported by the storage at construction or at the last clearCache; the constructor
     * treats -1 as inaccessible storage.
     */
    int             m_storageSize;
    private PageStorageInputStream  m_input;
    private PageStorageOutputStream m_output;
    private LRUCache                m_cache;

    public PageStorageImpl(DataStorage storage, int cacheSize)
    throws IOException
    {
        m_cache       = CorePlatformRegistry.getPlatform().createLRUCache(this, cacheSize);
        m_storage     = storage;
        m_storageSize = m_storage.size();
        if (m_storageSize == -1)
        {
            throw new IOException("Storage is not accessible!");
        }
    }

    Page getPage(int index)
    throws IOException
    {
        // Valid page indexes run from 0 to PAGE_COUNT - 1, so an address range that runs past the
        // last page fails here once the page loop reaches that page.
        if (index < 0 || index >= PageStorageConstants.PAGE_COUNT)
        {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Invalid Page Index: " + index);
        }
        // Reads pass true to the cache; getUncommittedPage passes false and is the path that
        // setBytes and clear use.
        return (Page)m_cache.getElement(index, true);
    }

    Page getUncommittedPage(int index)
    throws IOException
    {
        if (index < 0 || index >= PageStorageConstants.PAGE_COUNT)
        {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Invalid Page Index: " + index);
        }
        return (Page)m_cache.getElement(index, false);
    }

    public void debug(String message)
    {
        Platform.println(message);
    }

    /**
     * Factory hook handed to the cache in the constructor; builds a Page of PAGE_SIZE bytes for
     * the given index.
     */
    public LRUCacheElement createElement(int index)
    {
        return new Page(index, PageStorageConstants.PAGE_SIZE);
    }

    public void commit()
    throws IOException
    {
        m_cache.commit();
        m_storage.flush();
    }

    public void close()
    throws IOException
    {
        // Cache and storage are closed and nulled, so no other method works after close; the
        // shared streams are cleaned up only if they were ever created.
        m_cache.close();
        m_cache = null;

        m_storage.close();
        m_storage = null;

        if (m_input != null)
        {
            m_input.cleanup();
            m_input = null;
        }
        if (m_output != null)
        {
            m_output.cleanup();
            m_output = null;
        }
    }

    // PageStorage methods

    public synchronized DataReader getReader(int address)
    throws IOException
    {
        // One reader is created lazily and then reused, so a reader obtained earlier is
        // repositioned by the next getReader call.
        if (m_input == null)
        {
            m_input = new PageStorageInputStream(this, address);
        }
        else
        {
            m_input.setAddress(address);
        }
        return m_input;
    }

    public synchronized DataWriter getWriter(int address)
    throws IOException
    {
        // Same single-instance reuse as getReader, applied to the writer.
        if (m_output == null)
        {
            m_output = new PageStorageOutputStream(this, address);
        }
        else
        {
            m_output.setAddress(address);
        }
        return m_output;
    }

    public void getBytes(int address, byte[] buffer)
    throws IOException
    {
        int i      = buffer.length;
        int offset = 0;

        // split the address into page number and offset within the page
        int pageId = address >> PageStorageConstants.PAGE_SHIFT;
        int index  = address & PageStorageConstants.PAGE_MASK;
        // Each pass copies at most the bytes left in the current page, PAGE_SIZE - index, or fewer
        // if less remain; reading 10 bytes that start 4 bytes before a page end copies 4 bytes,
        // then 6 from the next page. An empty buffer touches no page.
        while (i > 0)
        {
            int blen = PageStorageConstants.PAGE_SIZE - index;
            if (blen > i)
            {
                blen = i;
            }

            Page       p    = getPage(pageId);
            byte[]     data = p.m_buffer;
            Platform.arraycopy(data, index, buffer, offset, blen);

            i -= blen;
            if (i > 0)
            {
                offset += blen;
                pageId++;
                // Every page after the first is read from offset 0, while the buffer offset
                // advances by the amount just copied.
                index = 0;
            }
        }
    }

    public void setBytes(int address, byte[] buffer)
    throws IOException
    {
        int i      = buffer.length;
        int offset = 0;

        // split the address into page number and offset within the page
        int pageId = address >> PageStorageConstants.PAGE_SHIFT;
        int index  = address & PageStorageConstants.PAGE_MASK;
        // Same page walk as getBytes, copying from the buffer into pages fetched through
        // getUncommittedPage.
        while (i > 0)
        {
            int blen = PageStorageConstants.PAGE_SIZE - index;
            if (blen > i)
            {
                blen = i;
            }

            Page       p    = getUncommittedPage(pageId);
            byte[]     data = p.m_buffer;
            Platform.arraycopy(buffer, offset, data, index, blen);

            i -= blen;
            if (i > 0)
            {
                offset += blen;
                pageId++;
                index = 0;
            }
        }
    }

    public void clear(int address, int length)
    throws IOException
    {
        // split the address into page number and offset within the page
        int pageId = address >> PageStorageConstants.PAGE_SHIFT;
        int index  = address & PageStorageConstants.PAGE_MASK;
        // A zero or negative length clears nothing; otherwise each page is cleared from index to
        // its end or to the remaining length.
        while (length > 0)
        {
            int blen = PageStorageConstants.PAGE_SIZE - index;
            if (blen > length)
            {
                blen = length;
            }

            getUncommittedPage(pageId).clear(index, blen);

            length -= blen;
            if (length > 0)
            {
                pageId++;
                index = 0;
            }
        }
    }

    public void copy(int src, int dst, int length)
    throws IOException
    {
        // The whole source range is read before any byte is written, so overlapping ranges copy
        // correctly; a negative length makes the allocation throw.
        byte[] buffer = new byte[length];
        getBytes(src, buffer);
        setBytes(dst, buffer);
    }

    public void clearCache()
    throws IOException
    {
        m_cache.clear();

        // refresh the cached storage size
        m_storageSize = m_storage.size();
    }

    public synchronized boolean getBoolean(int address)
    throws IOException
    {
        // Each typed accessor moves the shared stream and closes it in finally; the lock stops
        // another thread from moving the same stream mid-read.
        DataReader r = getReader(address);
        try
        {
            return r.readBoolean();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setBoolean(int address, boolean value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            w.writeBoolean(value);
        }
        finally
        {
            w.close();
        }
    }

    public synchronized byte getByte(int address)
    throws IOException
    {
        DataReader r = getReader(address);
        try
        {
            // The cast keeps the low 8 bits of read(), so 255 becomes (byte)-1.
            return (byte)r.read();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setByte(int address, byte value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            // Masking maps the signed byte to 0..255 before write(int), so (byte)-1 is written as
            // 255.
            w.write(0xFF & value);
        }
        finally
        {
            w.close();
        }
    }

    public synchronized int getInt(int address)
    throws IOException
    {
        DataReader r = getReader(address);
        try
        {
            return r.readInt();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setInt(int address, int value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            w.writeInt(value);
        }
        finally
        {
            w.close();
        }
    }

    public synchronized float getFloat(int address)
    throws IOException
    {
        DataReader r = getReader(address);
        try
        {
            return r.readFloat();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setFloat(int address, float value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            w.writeFloat(value);
        }
        finally
        {
            w.close();
        }
    }

    public synchronized double getDouble(int address)
    throws IOException
    {
        DataReader r = getReader(address);
        try
        {
            return r.readDouble();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setDouble(int address, double value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            w.writeDouble(value);
        }
        finally
        {
            w.close();
        }
    }

    public synchronized long getLong(int address)
    throws IOException
    {
        DataReader r = getReader(address);
        try
        {
            return r.readLong();
        }
        finally
        {
            r.close();
        }
    }

    public synchronized void setLong(int address, long value)
    throws IOException
    {
        DataWriter w = getWriter(address);
        try
        {
            w.writeLong(value);
        }
        finally
        {
            w.close();
        }
    }
}
