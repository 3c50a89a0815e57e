package com.telrebex.common.toolkit.bl;

/**
 * Hierarchical settings; keys of nested properties are joined with dots.
 */
public interface Properties
{
    String getString(String key, String defaultValue);

    /**
     * Returns the value the key held before, or null.
     */
    String setString(String key, String value);

    boolean containsProperty(String key);

    int getInt(String key, int defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    /**
     * The properties under prefix; when create is true a missing subtree is created empty.
     */
    Properties getProperties(String prefix, boolean create);

    /**
     * True when a value changed since the properties were read or committed.
     */
    boolean propertiesChanged();
}
