package com.telrebex.common.toolkit.bl;

public interface Comparable
{
    /**
     * Negative, zero or positive as this is less than, equal to or greater than obj.
     */
    int compareTo(Object obj);
}
