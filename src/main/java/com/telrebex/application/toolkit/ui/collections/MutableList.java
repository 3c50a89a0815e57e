package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.Array;

/**
 * Mutable list of string items.
 */
public final class MutableList extends List {

    /**
     * Public constructor.
     */
    public MutableList() {
    }

    /**
     * Public constructor.
     * 
     * @param items
     *            list items
     */
    public MutableList(final String[] items) {
        // The string array is wrapped in a new Array owned by this list.
        super(items);
    }

    /**
     * Public constructor wrapping an existing array.
     * 
     * @param array
     *            internal array
     */
    public MutableList(final Array array) {
        // Shares the given array, so outside changes to it alter this list.
        super(array);
    }

    /**
     * Adds an item to the end of the list.
     * 
     * @param item
     *            item to add
     */
    public final void addItem(final String item) {
        // Duplicates are allowed, because nothing here checks for an existing equal item.
        m_array.add(item);
    }

    /**
     * Removes an item from the list.
     * 
     * @param item
     *            the item to remove
     * @return index of the removed item
     */
    public final int removeItem(final String item) {
        // Returns the index the item was removed from, as reported by the array.
        return m_array.remove(item);
    }

    /**
     * Removes a list item by index.
     * 
     * @param index
     *            index of the item to remove
     * @return value of the item removed from the list
     */
    public final String removeItemByIndex(final int index) {
        // The removed element is cast to String, like getItem.
        return (String) m_array.remove(index);
    }

    /**
     * Updates the value of a list item.
     * 
     * @param index
     *            index of the item to replace
     * @param item
     *            value to replace the index
     */
    public final void setItem(final int index, final String item) {
        m_array.setElement(index, item);
    }

    /**
     * Inserts a new item into the list.
     * 
     * @param index
     *            index to insert the new item
     * @param item
     *            value to insert into the list
     */
    public final void insertItem(final int index, final String item) {
        m_array.insert(index, item);
    }

    /**
     * Removes all items from the list.
     */
    public final void removeAllItems() {
        m_array.removeAll();
    }

}
