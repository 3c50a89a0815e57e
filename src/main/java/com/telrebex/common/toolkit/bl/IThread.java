package com.telrebex.common.toolkit.bl;

/**
 * A thread started by Platform.startThread.
 */
public interface IThread
{
}
