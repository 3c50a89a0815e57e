/*
 * Toolkit unchecked index error; ArrayIndexOutOfBoundsException builds on it.
 */
package com.telrebex.common.toolkit.bl;

public class IndexOutOfBoundsException extends RuntimeException
{
    public IndexOutOfBoundsException()
    {
    }

    public IndexOutOfBoundsException(String message)
    {
        super(message);
    }
}
