package com.telrebex.common.toolkit.bl;

/**
 * Object-keyed map, created by Platform.createHashtable.
 */
public interface IHashtable
{
    void clear();

    /**
     * True when some key maps to value.
     */
    boolean contains(Object value);

    boolean containsKey(Object key);

    IEnumeration elements();

    Object getItem(Object key);

    IEnumeration keys();

    /**
     * Returns the value the key held before, or null.
     */
    Object putItem(Object key, Object value);

    /**
     * Returns the value the key held, or null.
     */
    Object remove(Object key);

    int size();
}
