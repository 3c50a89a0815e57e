/*
 * Exercises the toolkit's Arrays, SortedArray, IntSortedSet and LinkedList with small inputs and
 * fixed expected results. The platform is installed once for the whole class.
 */
package com.telrebex.common.toolkit.bl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.platform.CoreTestPlatform;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The base collections keep and find their elements in the order their comparators give.
 */
public class CollectionsTest
{
    /** Orders strings by length, then alphabetically. */
    private static final Comparator BY_LENGTH = new Comparator()
    {
        // Shorter strings come first, and equal lengths fall back to String.compareTo, so "b" <
        // "bb" < "zz".
        public int compare(Object obj1, Object obj2)
        {
            String s1 = (String) obj1;
            String s2 = (String) obj2;
            return s1.length() != s2.length() ? s1.length() - s2.length() : s1.compareTo(s2);
        }
    };

    /** A Comparable for SortedArray, ordered by its number. */
    private static final class Num implements Comparable
    {
        final int m_value;

        Num(int value)
        {
            m_value = value;
        }

        public int compareTo(Object obj)
        {
            // Negative, zero or positive as this value is lower than, equal to or higher than the
            // other.
            return m_value - ((Num) obj).m_value;
        }
    }

    @BeforeClass
    public static void setUpPlatform()
    {
        CoreTestPlatform.install();
    }

    @Test
    public void sortOrdersOnlyTheGivenRangeAndIndexOfSearchesIt()
    {
        Object[] words = {"zz", "ccc", "a", "bb", "dddd", "b", "y"};
        // The end index is exclusive: only indexes 1 to 5 are sorted, so "zz" at 0 and "y" at 6
        // stay where they are.
        Arrays.sort(words, BY_LENGTH, 1, 6);
        assertArrayEquals(new Object[] {"zz", "a", "b", "bb", "ccc", "dddd", "y"}, words);
        // Searches the same range with the same comparator; after the sort, "bb" is at index 3.
        assertEquals(3, Arrays.indexOf(words, "bb", BY_LENGTH, 1, 6));
        assertEquals(-1, Arrays.indexOf(words, "cc", BY_LENGTH, 1, 6));

        Object[] all = {"dddd", "a", "ccc", "bb", "e"};
        Arrays.sort(all, BY_LENGTH);
        assertArrayEquals(new Object[] {"a", "e", "bb", "ccc", "dddd"}, all);

        Object[] unsorted = {"x", null, "y"};
        // With a null comparator an unsorted array is still searched, and a null element is found
        // at its index.
        assertEquals(1, Arrays.indexOf(unsorted, null, null));
        assertEquals(2, Arrays.indexOf(unsorted, "y", null));
    }

    @Test
    public void sortedArrayKeepsItsElementsInOrder()
    {
        SortedArray array = new SortedArray(2);
        int[] values = {5, 1, 9, 3, 7, 3};
        for (int i = 0; i < values.length; i++)
        {
            // Each add places the element by compareTo, and both 3s are kept.
            array.add(new Num(values[i]));
        }
        // The position passed is 0, yet 8 ends up between 7 and 9, as the expected order below
        // shows.
        array.insert(0, new Num(8));
        int[] expected = {1, 3, 3, 5, 7, 8, 9};
        assertEquals(expected.length, array.size());
        for (int i = 0; i < expected.length; i++)
        {
            assertEquals(expected[i], ((Num) array.getElement(i)).m_value);
        }
        // 9 is the last of seven elements, at index 6; 4 is absent and gives -1.
        assertEquals(6, array.indexOf(new Num(9), 0, array.size()));
        assertEquals(-1, array.indexOf(new Num(4), 0, array.size()));
    }

    @Test
    public void intSortedSetHoldsEachValueOnceInAscendingOrder()
    {
        IntSortedSet set = new IntSortedSet();
        // Adds 20, 18 and so on down to 2: ten even values, each new, so each add returns true.
        for (int i = 20; i > 0; i -= 2)
        {
            assertTrue(set.add(i));
        }
        // A duplicate add returns false and leaves the size alone; -1 becomes the eleventh value.
        assertFalse(set.add(8));
        assertTrue(set.add(-1));
        assertEquals(11, set.size());
        assertEquals("[-1, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20]", set.toString());
        assertTrue(set.remove(20));
        // Removing a value that is absent returns false.
        assertFalse(set.remove(5));
        assertFalse(set.contains(20));
        assertTrue(set.contains(-1));
    }

    @Test
    public void linkedListEntriesCanMoveBetweenLists()
    {
        LinkedList from = new LinkedList();
        LinkedList to = new LinkedList();
        LinkedListEntry a = new LinkedListEntry();
        LinkedListEntry b = new LinkedListEntry();
        LinkedListEntry c = new LinkedListEntry();
        from.addLast(a);
        from.addLast(b);
        // addFirst puts c ahead of a and b, giving the order c, a, b.
        from.addFirst(c);
        assertSame(c, from.first());
        assertSame(a, from.next(c));
        assertSame(b, from.last());

        // a leaves from before it joins to; afterwards from runs c, b.
        from.remove(a);
        to.addLast(a);
        assertSame(b, from.next(c));
        assertSame(a, to.first());
        // a is the only entry in to, so it has no next.
        assertNull(to.next(a));

        // Clearing from does not touch a, which now belongs to to.
        from.clear();
        assertNull(from.first());
        assertSame(a, to.last());
    }
}
