/*
 * Set of primitive int values, so callers need no boxed Integer keys.
 */
package com.telrebex.common.toolkit.bl;

public interface IntSet
{
    boolean add(int e);

    void clear();

    boolean contains(int e);

    boolean isEmpty();

    boolean remove(int e);

    int size();
}
