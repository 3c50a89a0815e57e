/*
 * Maps string keys to objects in one platform hashtable, created once per map by
 * Platform.createHashtable. Null keys are kept out of it. Putting a null key throws, while
 * getting, checking or removing with a null key answers null or false without touching the table.
 */
package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Objects by string key.
 */
public class MutableObjectMap
{
    private final IHashtable m_map = Platform.createHashtable();

    /**
     * @return the value the key had before, or null
     */
    public Object putValue(final String key, final Object value)
    {
        if(key == null)
        {
            // The toolkit's own IllegalArgumentException is thrown, not the java.lang one.
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException();
        }
        return m_map.putItem(key, value);
    }

    public Object getValue(final String key)
    {
        // A null key reads the same as a key that was never put.
        return (key == null) ? null : m_map.getItem(key);
    }

    public boolean containsKey(final String key)
    {
        return (key != null) && m_map.containsKey(key);
    }

    /**
     * @return the value removed, or null
     */
    public Object remove(final String key)
    {
        return (key == null) ? null : m_map.remove(key);
    }

    public void clear()
    {
        m_map.clear();
    }

    public int size()
    {
        return m_map.size();
    }
}
