package com.telrebex.common.core.bl.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataBuffersTest {

    @Test
    public void aReleasedBufferStaysReleasedWhenTheIndexIsReadAgain() throws Exception {
        DataManager data = MemoryDataStorage.createDataManager();
        DataBuffers buffers = new DataBuffers(data, new DataRoot(0), 100);
        // Each request fills most of a buffer, so the second one takes a buffer of its own.
        int size = buffers.getBufferSize() - 8;
        buffers.allocate(size).setOffset(size);
        buffers.allocate(size).setOffset(size);
        buffers.releaseBuffer(0);

        buffers.refresh();

        assertEquals(2, buffers.getBufferCount());
        assertNull(buffers.getBuffer(0));
        assertNotNull(buffers.getBuffer(1));
    }
}
