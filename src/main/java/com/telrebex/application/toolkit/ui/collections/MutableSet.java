package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Set of string keys backed by a hashtable.
 */
public class MutableSet {

    /**
     * Internal hashtable.
     */
    private IHashtable m_set = Platform.createHashtable();

    /**
     * Adds a key.
     * 
     * @param key
     *            item to add
     * @return true if a new list entry
     */
    public boolean add(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        // Each key is stored as its own value, so a non-null previous value means the key was
        // already present. A duplicate add returns false and leaves the set as it was.
        return (m_set.putItem(key, key) == null);
    }

    /**
     * Returns true if the key exists in the set.
     * 
     * @param key
     *            item to find
     * @return true if found
     */
    public boolean exists(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        // Null keys throw instead of returning false.
        return m_set.containsKey(key);
    }

    /**
     * Removes item from the set.
     * 
     * @param key
     *            the key to remove
     * @return true if key existed and removed
     */
    public boolean remove(final String key) {
        if (key == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }

        // Returns false when the key was absent; the set is unchanged in that case.
        return (m_set.remove(key) != null);
    }

    /**
     * Removes all items from the set.
     */
    public void clear() {
        m_set.clear();
    }

}
