/*
 * Adds 40 history entries, reads one back by its number, and walks them all once with first and
 * next. Entry numbers start at 1 and 0 ends the walk, so an empty store's first is 0.
 */
package com.telrebex.common.core.bl.vdsc.historystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.datamanager.MemoryDataStorage;

import org.junit.Test;

public class HistoryStoreTest {

    @Test
    public void anEntryIsReadBackByItsNumberAndTheWalkVisitsEachOnce() throws Exception {
        HistoryStore store = new HistoryStore(MemoryDataStorage.createDataManager(), new DataRoot(0), 3, 4);
        assertEquals(0, store.first());

        // More entries than one buffer holds.
        for (int i = 1; i <= 40; i++) {
            History history = store.addHistory();
            // Each new entry's getIndex counts up from 1 in the order the entries are added.
            assertEquals(i, history.getIndex());
            history.setType((byte) 2);
            history.setUser(i);
            history.setTime(1000L * i);
            history.setValue(2, 7 * i);
            history.setModified(2, true);
        }

        History history = store.getHistory(33);
        assertEquals(2, history.getType());
        assertEquals(33, history.getUser());
        assertEquals(33000L, history.getTime());
        // Value slot 2 was set to 7 times the index: 7 * 33 = 231. Slot 0 was never set and reads
        // 0.
        assertEquals(231, history.getValue(2));
        assertEquals(0, history.getValue(0));
        assertTrue(history.isModified(2));
        assertFalse(history.isModified(1));

        int count = 0;
        // next returns 0 after the last entry, which ends the loop.
        for (int h = store.first(); h != 0; h = store.next(h)) {
            count++;
        }
        assertEquals(40, count);
    }
}
