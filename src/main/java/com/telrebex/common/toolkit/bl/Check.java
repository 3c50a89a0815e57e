package com.telrebex.common.toolkit.bl;

/**
 * Precondition checks that fail with CheckException.
 */
public final class Check
{
    private Check()
    {
    }

    /**
     * Returns obj, so the check can stand inside an assignment.
     */
    public static Object notNull(Object obj, String message)
    {
        if (obj == null)
        {
            throw new CheckException(message);
        }
        return obj;
    }

    public static void isTrue(boolean condition)
    {
        if (!condition)
        {
            throw new CheckException("Check failed");
        }
    }
}
