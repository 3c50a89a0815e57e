package com.telrebex.common.toolkit.bl.comm;

/**
 * An operation that the state of the session or socket does not allow.
 */
public class CMIllegalOperationException extends CMException
{
    public CMIllegalOperationException(String message)
    {
        super(message);
    }
}
