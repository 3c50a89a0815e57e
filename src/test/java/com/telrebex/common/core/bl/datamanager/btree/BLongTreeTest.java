package com.telrebex.common.core.bl.datamanager.btree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.datamanager.LongInsertableData;
import com.telrebex.common.core.bl.datamanager.MemoryDataStorage;

import org.junit.Test;

public class BLongTreeTest {

    /** Orders entries by their high 32 bits (the text of an index entry), then the low ones. */
    private static final BLongTreeComparator ORDER = new BLongTreeComparator() {
        public int compare(long entry, Object other, int mode) {
            long value = other instanceof Entry ? ((Entry) other).m_value : ((Long) other).longValue();
            return entry < value ? -1 : entry > value ? 1 : 0;
        }
    };

    /** What an insert stores; the tree compares it with its entries while it looks for its place. */
    private static final class Entry implements LongInsertableData {
        final long m_value;

        Entry(long value) {
            m_value = value;
        }

        public long newData() {
            return m_value;
        }

        public void existingData(long entry) {
        }
    }

    private static long key(int text, int record) {
        return ((long) text << 32) | record;
    }

    @Test
    public void entriesComeBackInOrderAndARemovedOneIsNotFound() throws Exception {
        BLongTree tree = new BLongTree(MemoryDataStorage.createDataManager(), new DataRoot(0));
        assertNull(tree.first());

        // More than a page of 64 slots, inserted out of order, so pages split.
        for (int i = 0; i < 300; i++) {
            int record = (i * 37) % 300 + 1;
            tree.insert(ORDER, 0, new Entry(key(record % 7 + 1, record)));
        }

        BLongCursor cursor = tree.first();
        long previous = 0;
        int count = 0;
        while (cursor.hasNext()) {
            long value = cursor.next();
            assertTrue(value > previous);
            previous = value;
            count++;
        }
        assertEquals(300, count);

        BLongCursor found = tree.find(ORDER, Long.valueOf(key(3, 2)), 1);
        assertEquals(key(3, 2), found.next());

        assertTrue(tree.remove(ORDER, Long.valueOf(key(3, 2))));
        assertFalse(tree.remove(ORDER, Long.valueOf(key(3, 2))));
        assertTrue(tree.find(ORDER, Long.valueOf(key(3, 2)), 1).next() != key(3, 2));
    }
}
