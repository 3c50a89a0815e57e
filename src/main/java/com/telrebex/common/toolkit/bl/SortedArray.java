package com.telrebex.common.toolkit.bl;

import com.telrebex.common.core.bl.ArrayImpl;

/**
 * An array that keeps its Comparable elements in sorted order.
 *
 * @see ArrayImpl
 */
public final class SortedArray extends ArrayImpl
{

    /**
     * Elements must be Comparable to one another, since every insertion and lookup uses compareTo.
     */
    public SortedArray() { }

    public SortedArray( int size )
    {
        super( size );
    }

    public SortedArray( Object[] array )
    {
        super( array );
    }

    /*
     * This method is overriden to add the element to the sorted array.
     */
    public void add( Object obj )
    {
        // Non-Comparable objects are rejected because ordering depends on compareTo.
        if ( obj instanceof Comparable ) {
            add( (Comparable) obj );

        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Binary search with exclusive bounds. Elements at or below low compare less than the new one,
     * and those at or above high compare greater. When the bounds meet, high is the insertion
     * point. Returns the index used.
     */
    private int add( Comparable comparable )
    {
        // Do a binary search to find the index at which to insert the object.

        int low = - 1;
        int high = size();

        for (;;) {
            if ( low + 1 == high ) {
                super.insert( high, comparable );
                return high;
            }

            // The bounds are at least two apart here, so the pivot lies strictly between them and
            // inside the array.
            final int pivot = ( low + high ) / 2;

            final int cmp =
                ( (Comparable) getElement( pivot ) ).compareTo( comparable );

            if ( cmp == 0 ) {
                // On an equal element, the new one is inserted at its index, ahead of the match.
                super.insert( pivot, comparable );
                return pivot;
            }

            if ( cmp > 0 ) {
                high = pivot;
            } else {
                low = pivot;
            }
        }
    }

    /**
     * Searches the range [from, to) and returns -1 when nothing matches. With duplicates, the
     * index of any equal element may be returned.
     */
    public int indexOf( Object obj, int from, int to )
    {
        // Do a binary search.

        int low = from - 1;
        int high = to;

        for (;;) {
            if ( low + 1 == high ) {
                return - 1;
            }

            final int pivot = ( low + high ) / 2;

            final int cmp =
                ( (Comparable) getElement( pivot ) ).compareTo( obj );

            if ( cmp == 0 ) {
                // Found it.
                return pivot;
            }

            if ( cmp > 0 ) {
                high = pivot;
            } else {
                low = pivot;
            }
        }
    }

    /*
     * This method is overriden to add the element to the sorted array.
     */
    public void  setElement( int index, Object obj )
    {
        // The index is ignored, and the element goes wherever the sort order puts it.
        add( obj );
    }

    /*
     * This method is overriden to add the element to the sorted array.
     */
    public void insert( int index, Object obj )
    {
        // The index is ignored, for the same reason as setElement.
        add( obj );
    }
}
