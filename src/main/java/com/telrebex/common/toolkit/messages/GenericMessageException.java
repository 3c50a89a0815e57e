/*
 * Exception for a message that could not be sent; each constructor hands its arguments unchanged
 * to WrappedException: an error code with its argument, a text, or a cause.
 */
package com.telrebex.common.toolkit.messages;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A message could not be sent.
 */
public class GenericMessageException extends WrappedException
{
    public GenericMessageException(int error, Object argument)
    {
        super(error, argument);
    }

    public GenericMessageException(String message)
    {
        super(message);
    }

    public GenericMessageException(Throwable throwable)
    {
        super(throwable);
    }
}
