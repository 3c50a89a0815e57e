package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * A failure of the communication layer.
 */
public class CMException extends IOException
{
    public CMException(String message)
    {
        super(message);
    }

    public CMException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

    /**
     * A CMException is returned as it is; anything else is wrapped in one.
     */
    public static CMException convertToCMException(Throwable throwable)
    {
        if (throwable instanceof CMException)
        {
            return (CMException) throwable;
        }
        return new CMException(StringTools.toStringTerse(throwable), throwable);
    }
}
