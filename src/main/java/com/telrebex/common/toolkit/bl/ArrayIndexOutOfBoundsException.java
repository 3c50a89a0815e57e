/*
 * Index error whose message carries the index, e.g. "Array index out of range: 5".
 */
package com.telrebex.common.toolkit.bl;

public class ArrayIndexOutOfBoundsException extends IndexOutOfBoundsException
{
    public ArrayIndexOutOfBoundsException(int index)
    {
        super("Array index out of range: " + index);
    }
}
