/*
 * A WrappedException built from an error code, with key as its only argument.
 */
package com.telrebex.common.toolkit.bl;

public class PropertyNotFoundException extends WrappedException
{
    public PropertyNotFoundException(int error, String key)
    {
        super(error, key);
    }
}
