package com.telrebex.common.toolkit.bl.transfer;

/**
 * A transfer of the same URL is already under way.
 */
public class DuplicateTransferException extends TransferException
{
    public DuplicateTransferException(String token)
    {
        super("Duplicate transfer: " + token);
    }
}
