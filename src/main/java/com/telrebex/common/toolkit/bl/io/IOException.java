/*
 * Base exception of the I/O layer, built on WrappedException; subclasses pass their own messages.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * An input or output operation failed.
 */
public class IOException extends WrappedException
{
    public IOException()
    {
        super("I/O error");
    }

    public IOException(String message)
    {
        super(message);
    }

    /**
     * Protected, so only subclasses and this package can attach a cause.
     */
    protected IOException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
