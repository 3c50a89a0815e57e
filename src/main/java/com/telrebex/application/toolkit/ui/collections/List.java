package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.StringTools;

/**
 * Constant list of string items.
 */
public class List {

    /**
     * Internal array.
     */
    protected final Array m_array;

    /**
     * Public constructor wrapping an existing array.
     * 
     * @param array
     *            internal array
     */
    public List(final Array array) {
        // The array is wrapped, not copied. Changes made through it or through getArray() show up
        // in this list, and MutableList edits this same array.
        m_array = array;
    }

    /**
     * Public constructor.
     */
    public List() {
        // An empty list gets a new empty array of its own.
        this(new Array());
    }

    /**
     * Public constructor.
     * 
     * @param items
     *            list items
     */
    public List(final String[] items) {
        this(new Array(items));
    }

    /**
     * Gets the number of items in the list.
     * 
     * @return list length
     */
    public final int length() {
        return m_array.size();
    }

    /**
     * Returns the list as an array.
     * 
     * @return the list as an array
     */
    public final String[] toArray() {
        final int length = length();
        final String[] items = new String[length];

        // The target is sized to the current length, so the copy fills it exactly. An empty list
        // gives a zero-length array, not null.
        return (String[]) m_array.copyTo(items);
    }

    /**
     * Checks for the existence of an item.
     * 
     * @param item
     *            item to match
     * @return true if the item is found; otherwise, false
     */
    public final boolean containsItem(final String item) {
        return m_array.contains(item);
    }

    /**
     * Gets an item based on its index.
     * 
     * @param index
     *            item index
     * @return item
     */
    public final String getItem(final int index) {
        // Elements are cast to String, so the array must hold only strings.
        return (String) m_array.getElement(index);
    }

    /**
     * Finds the index of an item.
     * 
     * @param item
     *            item to find
     * @param start
     *            index to begin the search at
     * @param end
     *            index to end the search at
     * @return item index
     */
    public final int findItem(final String item, final int start, final int end) {
        return m_array.indexOf(item, start, end);
    }

    /**
     * Finds the index of an item.
     * 
     * @param item
     *            item to find
     * @return item index
     */
    public final int findItem(final String item) {
        return m_array.indexOf(item);
    }

    /**
     * Splits the delimiter-separated string into a list.
     * 
     * @param text
     *            a string of items delimited by the specified delimiter
     * @param delimiter
     *            delimiter used to separate items
     * @return the list object containing the items if the string can be split into tokens;
     *         otherwise, null
     */
    public static List split(final String text, final String delimiter) {
        List list = null;

        // A null delimiter returns null without calling splitString.
        if (delimiter != null) {
            final String[] array = StringTools.splitString(text, delimiter);

            // When splitString yields null, the result is null rather than an empty list.
            if (array != null) {
                list = new List(array);
            }
        }

        return list;
    }

    /**
     * Splits an arbitrary delimiter-separated string into a list.
     * 
     * @param text
     *            a string of items delimited by a valid delimiter
     * @return the list object containing the items if the string can be split into tokens;
     *         otherwise, null
     */
    public static List split(final String text) {
        final String[] array = StringTools.splitString(text);

        // Returns null, not an empty list, when the text cannot be split.
        return (array == null) ? null : new List(array);
    }

    /**
     * Gets the internal array.
     * 
     * @return internal array
     */
    public Array getArray() {
        // Returns the live internal array, so callers can change the list through it.
        return m_array;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return m_array.toString();
    }

}
