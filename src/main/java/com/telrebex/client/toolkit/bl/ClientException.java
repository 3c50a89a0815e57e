package com.telrebex.client.toolkit.bl;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A client platform operation failed; carries the error code.
 */
public class ClientException extends WrappedException
{
    public ClientException(int error, Object argument, Throwable throwable)
    {
        super(error, argument, throwable);
    }

    public ClientException(Throwable throwable)
    {
        super(throwable);
    }
}
