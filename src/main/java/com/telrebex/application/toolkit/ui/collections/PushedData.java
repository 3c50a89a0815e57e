package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Pushed data helper.
 */
public class PushedData {

    /**
     * Property to map.
     */
    private IProperty m_property;

    /**
     * Root property keys.
     */
    private List m_keys;

    /**
     * Constructor.
     * 
     * @param property
     *            to map
     */
    public PushedData(final IProperty property) {
        m_property = property;

        // With no keys, m_keys stays null, and getKeys() returns null rather than an empty list.
        final String[] keys = property.getKeys();

        if (keys != null) {
            m_keys = new List(keys);
        }
    }

    /**
     * Gets all root keys (child elements of the pushed data).
     * 
     * @return all root keys
     */
    public List getKeys() {
        return m_keys;
    }

    /**
     * Gets the name of this data.
     * 
     * @return tag name
     */
    public String getName() {
        return m_property.getName();
    }

    /**
     * Gets the value of this data.
     * 
     * @return value
     */
    public String getValue() {
        return m_property.getValue();
    }

    /**
     * Gets a child.
     * 
     * @param key
     *            child key to find
     * @return a child or null if not found
     */
    public PushedData getData(final String key) {
        final IProperty prop = m_property.getProperty(key);

        // Each call wraps the child in a new PushedData, so repeated calls return distinct
        // objects.
        return (prop == null) ? null : new PushedData(prop);
    }

    /**
     * Returns the name and value of this property, and all sub properties.
     * 
     * @return name and value of the <code>PushedData</code>, including subordinate elements
     */
    public String toString() {
        final StringBuffer buf = new StringBuffer();

        final String name = getName();
        final String value = getValue();

        if (name != null) {
            buf.append(name);
            buf.append('=');
        }

        if (value != null) {
            buf.append(value);
        }

        // The braces are always written, even with no children. Example: with no name and no value
        // the result is "{}".
        buf.append('{');

        if (m_keys != null) {
            final int length = m_keys.length();
            String key;

            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    buf.append(',');
                }

                key = m_keys.getItem(i);
                // Each child is rendered through its own toString(), so the output nests. Example:
                // name "a" with value "1" and children "b" (value "2") and "c" (no value) gives
                // "a=1{b=2{},c{}}".
                buf.append(Platform.toString(new PushedData(m_property.getProperty(key))));
            }
        }

        buf.append('}');

        return buf.toString();
    }

    
}
