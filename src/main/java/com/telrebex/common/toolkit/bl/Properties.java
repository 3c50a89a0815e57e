package com.telrebex.common.toolkit.bl;

/**
 * Hierarchical settings; keys of nested properties are joined with dots.
 */
public interface Properties
{
    int getInt(String key, int defaultValue);

    /**
     * The properties under prefix; when create is true a missing subtree is created empty.
     */
    Properties getProperties(String prefix, boolean create);

    /**
     * True when a value changed since the properties were read or committed.
     */
    boolean propertiesChanged();
}
