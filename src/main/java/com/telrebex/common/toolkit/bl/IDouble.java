package com.telrebex.common.toolkit.bl;

/**
 * Immutable double value, created by the Platform.
 */
public interface IDouble
{
    double doubleValue();
}
