/*
 * Static helpers for Object arrays. indexOf searches a range by a linear equals scan or by a
 * comparator-driven binary search, and sort orders a range in place with a heap sort.
 */
package com.telrebex.common.toolkit.bl;

/**
 *
 * <p>Title: Arrays</p>
 * <p>Description: array routines </p>
 *
 */
public class Arrays
{

    /**
     * Searches strArray[first..last-1]. With no comparator it scans with equals and matches a null
     * key only to a null element; otherwise it binary-searches a range that must be sorted
     * ascending by c. Returns -1 on a miss.
     */
    static public int indexOf(Object[] strArray, Object key, Comparator c, int first, int last)
    {
        int     index = -1;

        if (c == null)
        {
            // if key is a null object
            //
            boolean isNullObject = (key == null);

            // linear scan for an equal element
            //
            while (first < last)
            {
                Object  classObj = strArray[first];

                if ((classObj == null && isNullObject) ||
                    (classObj != null && !isNullObject && classObj.equals(key)))
                {
                    index = first;
                    break;
                }
                first++;
            }
        }
        else
        {
            // binary search
            //
            int     mw;
            // fw and lw are exclusive bounds, so the search ends when they become adjacent; for
            // first 0 and last 4 the first probe is index 1.
            int     fw = first - 1;
            int     lw = last;

            while (fw + 1 != lw)
            {
                mw = (fw + lw) / 2;
                int     result = c.compare(strArray[mw], key);

                if (result == 0)
                {
                    index = mw;
                    break;
                }
                else if (result > 0)
                {
                    lw = mw;
                }
                else
                {
                    fw = mw;
                }
            }
        }
        return index;
    }

    static public int indexOf(Object[] strArray, Object key, Comparator c)
    {
        return Arrays.indexOf(strArray, key, c, 0, strArray.length);
    }

    static private void swap(Object[] data, int first, int second)
    {
        Object tmp = data[first];
        data[first] = data[second];
        data[second] = tmp;
    }

    /**
     * Sifts heap node start down a max-heap ending at node end, swapping it with its larger child;
     * node k lives at data[offset + k], with children 2k and 2k+1.
     */
    static private void siftdown(Object[] data, Comparator cmp, int offset, int start, int end)
    {
        int root = offset + start;
        int son = start * 2;
        while (son <= end)
        {
            int larger = son;
            if (son + 1 <= end)
            {
                int rootson = offset + son;
                if (cmp.compare(data[rootson + 1], data[rootson]) > 0)
                {
                    larger = son + 1;
                }
            }

            if (cmp.compare(data[root], data[offset + larger]) >= 0)
            {
                break;
            }
            swap(data, root, offset + larger);
            root = offset + larger;
            son = larger * 2;
        }
    }

    // heap sort over a 1-based heap mapped onto the array via offset
    static public void sort(Object[] strArray, Comparator c, int first, int last)
    {
        // Node 1 maps to strArray[first]. For a 5-element array, offset is -1 and count is 6, so
        // nodes 1..5 cover indexes 0..4.
        int offset = first - 1;
        int count = last - first + 1;
        for (int i = count / 2; i > 0; i--)
        {
            siftdown(strArray, c, offset, i, count - 1);
        }

        int end = offset + 1;
        // Each pass moves the maximum to the heap's last node and re-sifts the smaller heap,
        // leaving the range ascending.
        for (int i = count - 1; i >= 2; i--)
        {
            swap(strArray, end, offset + i);
            siftdown(strArray, c, offset, 1, i - 1);
        }
    }

    static public void sort(Object[] strArray, Comparator c)
    {
        Arrays.sort(strArray, c, 0, strArray.length);
    }
}
