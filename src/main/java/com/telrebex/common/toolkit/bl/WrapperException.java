package com.telrebex.common.toolkit.bl;

/**
 * An exception that carries another throwable as its cause.
 */
public interface WrapperException
{
    Throwable getCause();

    Throwable getThrowable();
}
