/*
 * Adds nothing to ArrayImpl but public constructors: empty, with a starting capacity, or from
 * given elements.
 */
package com.telrebex.common.toolkit.bl;

import com.telrebex.common.core.bl.ArrayImpl;

/**
 * Growable object array.
 * @see ArrayImpl
 */
public class Array extends ArrayImpl
{
    public Array()
    {
    }

    public Array(int capacity)
    {
        super(capacity);
    }

    public Array(Object[] elements)
    {
        super(elements);
    }
}
