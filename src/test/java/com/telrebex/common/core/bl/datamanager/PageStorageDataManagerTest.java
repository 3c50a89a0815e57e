package com.telrebex.common.core.bl.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PageStorageDataManagerTest {

    @Test
    public void aRequestEndingOnTheLastPageIsGranted() throws Exception {
        PageStorageDataManager data = (PageStorageDataManager) MemoryDataStorage.createDataManager();
        int first = data.allocate(1, false) >> 13;
        int free = data.getPageCount() - first - 1;

        // Every page after the first one taken, up to and with the last page.
        assertEquals(first + 1, data.allocate(free * data.getPageSize(), false) >> 13);
        assertFalse(data.isPageFree(data.getPageCount() - 1));
    }
}
