package com.telrebex.common.toolkit.bl.transfer;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A transfer could not be started, stopped or queried.
 */
public class TransferException extends WrappedException
{
    public TransferException(String message)
    {
        super(message);
    }

    public TransferException(Throwable throwable)
    {
        super(throwable);
    }
}
