package com.telrebex.common.toolkit.bl.io;

/**
 * An output connection whose stream adds to what the resource holds.
 */
public interface AppendableConnection extends OutputConnection
{
}
