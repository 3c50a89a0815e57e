/*
 * Passes the class name and the cause of a failed lookup to WrappedException.
 */
package com.telrebex.common.toolkit.bl;

public class ClassNotFoundException extends WrappedException
{
    public ClassNotFoundException(String className, Throwable throwable)
    {
        super(className, throwable);
    }
}
