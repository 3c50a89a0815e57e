package com.telrebex.common.toolkit.bl;

/**
 * One node of a Properties tree: a name, an optional value and child properties.
 */
public interface IProperty
{
    String getName();

    String getValue();

    /**
     * Names of the child properties.
     */
    String[] getKeys();

    /**
     * The child property under key, or null.
     */
    IProperty getProperty(String key);
}
