package com.telrebex.common.toolkit.bl.datasource;

/**
 * A range of values; a null bound is open.
 */
public interface DataRange
{
    Object getMinValue();

    Object getMaxValue();

    boolean isMinIncluded();

    boolean isMaxIncluded();
}
