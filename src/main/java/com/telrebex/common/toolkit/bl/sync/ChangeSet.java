package com.telrebex.common.toolkit.bl.sync;

/**
 * An ordered set of changes, read with a cursor: first() then next() until null.
 */
public abstract class ChangeSet
{
    /**
     * Moves the cursor to the first change and returns it, or null when the set is empty.
     */
    public abstract Change first();

    /**
     * Moves the cursor to the next change and returns it, or null past the last one.
     */
    public abstract Change next();
}
