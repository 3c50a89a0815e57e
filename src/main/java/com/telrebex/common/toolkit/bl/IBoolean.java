package com.telrebex.common.toolkit.bl;

/**
 * Immutable boolean value, created by the Platform.
 */
public interface IBoolean
{
    boolean booleanValue();
}
