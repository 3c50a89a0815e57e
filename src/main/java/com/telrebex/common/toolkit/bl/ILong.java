package com.telrebex.common.toolkit.bl;

/**
 * Immutable long value, created by the Platform.
 */
public interface ILong
{
    long longValue();
}
