package com.telrebex.common.core.bl.config;

/**
 * An element of a configuration document: a name, an optional value and named children.
 */
public interface ConfigElement {

    String getName();

    String getValue();

    /**
     * The next child named name after element (the first when element is null), or null.
     */
    ConfigElement getNextElement(String name, ConfigElement element);

    ConfigElement getRequiredElement(String name) throws ConfigException;

    /**
     * The first child named name, or null.
     */
    ConfigElement getElement(String name);

    String getRequiredValue(String name) throws ConfigException;

    /**
     * Value of the first child named name, or null.
     */
    String getValue(String name);

    boolean hasElement(String name);

    ConfigElement getCopy();
}
