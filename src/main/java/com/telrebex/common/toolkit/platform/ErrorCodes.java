package com.telrebex.common.toolkit.platform;

/**
 * Error codes and their texts. The platform renders the text of a code.
 */
public class ErrorCodes
{
    protected ErrorCodes()
    {
    }

    public static String getMessage(int code)
    {
        return Platform.getErrorString(code, null);
    }

    public static String getMessage(int code, String argument)
    {
        return Platform.getErrorString(code, new Object[] {argument});
    }
}
