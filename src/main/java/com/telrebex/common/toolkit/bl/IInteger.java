package com.telrebex.common.toolkit.bl;

/**
 * Immutable int value, created by the Platform.
 */
public interface IInteger
{
    int intValue();
}
