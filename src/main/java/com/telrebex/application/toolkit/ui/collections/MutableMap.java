package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.INameValue;
import com.telrebex.common.toolkit.bl.NameValue;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Mutable map.
 */
public class MutableMap {

    /**
     * Internal hashtable.
     */
    private IHashtable m_map = Platform.createHashtable();

    /**
     * Puts a value into the map under a key.
     * 
     * @param key
     *            item key
     * @param value
     *            item value
     * @return oldValue old value stored in the map
     */
    public String putValue(final String key, final String value) {
        // Null keys are rejected with the toolkit's IllegalArgumentException before the hashtable
        // is touched. Null values are not checked here.
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        return (String) m_map.putItem(key, value);
    }

    /**
     * Returns true if the key exists in the map.
     * 
     * @param key
     *            item to find
     * @return true if found
     */
    public boolean containsKey(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        return m_map.containsKey(key);
    }

    /**
     * Returns true if the value exists in the map in one or more keys.
     * 
     * @param value
     *            value to match
     * @return true if one or more keys match value
     */
    public boolean containsValue(final String value) {
        if (value == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        // This searches values, not keys, so the cost grows with the map size.
        return m_map.contains(value);
    }

    /**
     * Removes key from the map.
     * 
     * @param key
     *            the key to remove
     * @return value stored in map; null if there was none
     */
    public String remove(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        return (String) m_map.remove(key);
    }

    /**
     * Gets an existing item from the map.
     * 
     * @param key
     *            the item key
     * @return item value; null if case no match
     */
    public String getValue(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        return (String) m_map.getItem(key);
    }

    /**
     * Removes all items from the map.
     */
    public void clear() {
        m_map.clear();
    }

    /**
     * Gets the number of items in the map.
     * 
     * @return number of items in the map
     */
    public int size() {
        return m_map.size();
    }

    /**
     * Returns list of map keys as iterator.
     * 
     * @return keys in the map
     */
    public IEnumeration keys() {
        return m_map.keys();
    }

    /**
     * Returns the map entries as name/value pairs.
     * 
     * @return name/value pairs; null if the map is empty
     */
    public INameValue[] toNameValueArray() {
        INameValue[] results = null;
        final int size = size();

        // An empty map yields null, not a zero-length array, so callers must check for null.
        if (size > 0) {
            results = new INameValue[size];

            // The array is sized from size() before enumerating, so the map must not change while
            // this runs.
            final IEnumeration i = keys();

            int pos = 0;
            while (i.hasMoreElements()) {
                final String key = (String) i.nextElement();
                // Each value is fetched again by key, which also re-applies the null-key check.
                final String value = getValue(key);
                results[pos] = new NameValue(key, value);
                pos++;
            }
        }

        return results;
    }

}
