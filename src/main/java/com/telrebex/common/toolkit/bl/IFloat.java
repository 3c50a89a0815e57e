package com.telrebex.common.toolkit.bl;

/**
 * Immutable float value, created by the Platform.
 */
public interface IFloat
{
    float floatValue();
}
