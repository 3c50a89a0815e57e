package com.telrebex.common.toolkit.bl;

/**
 * A timer whose tasks stop, and whose thread ends, on close.
 */
public interface IClosableTimer
{
    void close();
}
