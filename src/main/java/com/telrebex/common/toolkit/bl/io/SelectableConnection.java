package com.telrebex.common.toolkit.bl.io;

/**
 * A connection that a Selector can watch for activity.
 */
public interface SelectableConnection extends Connection
{
}
