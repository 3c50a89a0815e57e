package com.telrebex.common.toolkit.bl.comm;

/**
 * A send that was not to block found no send space.
 */
public class CMBlockingException extends CMException
{
    public CMBlockingException()
    {
        super("Send would block");
    }
}
