package com.telrebex.common.core.bl.comm;

/**
 * Base of the socket classes.
 */
public abstract class CMSocketConstants
{
}
