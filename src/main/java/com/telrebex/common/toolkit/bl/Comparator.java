package com.telrebex.common.toolkit.bl;

public interface Comparator
{
    /**
     * Negative, zero or positive as obj1 is less than, equal to or greater than obj2.
     */
    int compare(Object obj1, Object obj2);
}
