package com.telrebex.common.toolkit.bl.log;

/**
 * A log that the core layer writes to.
 */
public interface Log extends ILog
{
}
