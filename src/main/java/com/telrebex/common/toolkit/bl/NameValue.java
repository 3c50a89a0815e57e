/*
 * Immutable INameValue. Both fields are final, set from the constructor arguments and returned
 * unchanged by the getters, and either may be null.
 */
package com.telrebex.common.toolkit.bl;

public class NameValue implements INameValue
{
    private final String m_name;
    private final String m_value;

    public NameValue(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }
}
