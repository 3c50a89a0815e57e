package com.telrebex.common.toolkit.bl;

/**
 * A currency amount, created by the Platform.
 */
public interface ICurrency
{
}
