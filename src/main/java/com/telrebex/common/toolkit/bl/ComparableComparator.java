package com.telrebex.common.toolkit.bl;

/**
 * Orders Comparable objects by their own compareTo: compare(a, b) is a.compareTo(b).
 */
public final class ComparableComparator implements Comparator
{
    private static final ComparableComparator INSTANCE = new ComparableComparator();

    private ComparableComparator()
    {
    }

    public static Comparator getInstance()
    {
        return INSTANCE;
    }

    public int compare(Object obj1, Object obj2)
    {
        return ((Comparable) obj1).compareTo(obj2);
    }
}
