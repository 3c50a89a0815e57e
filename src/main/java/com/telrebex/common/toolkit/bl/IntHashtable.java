package com.telrebex.common.toolkit.bl;

/**
 * Int-keyed map, created by Platform.createIntHashtable.
 */
public interface IntHashtable
{
    void clear();

    boolean containsKey(int key);

    Object getItem(int key);

    boolean isEmpty();

    /**
     * Returns the value the key held before, or null.
     */
    Object putItem(int key, Object value);

    /**
     * Returns the value the key held, or null.
     */
    Object remove(int key);

    int size();
}
