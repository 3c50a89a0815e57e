package com.telrebex.common.toolkit.bl.sync;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.ArrayIndexOutOfBoundsException;

/**
 * The attribute values of a change: attribute IDs with their values as strings, in the order
 * they were added. A null value clears the attribute.
 */
public class ChangeValue
{
    private final Array m_ids = new Array();
    private final Array m_values = new Array();

    public ChangeValue()
    {
    }

    public void addAttribute(int iAttributeID, String strValue)
    {
        m_ids.add(Integer.valueOf(iAttributeID));
        m_values.add(strValue);
    }

    public int getAttributeCount() { return m_ids.size(); }

    /**
     * @throws ArrayIndexOutOfBoundsException If i is not the index of an attribute.
     */
    public int getAttributeID(int i)
    {
        check(i);
        return ((Integer) m_ids.getElement(i)).intValue();
    }

    /**
     * @throws ArrayIndexOutOfBoundsException If i is not the index of an attribute.
     */
    public String getAttributeString(int i)
    {
        check(i);
        return (String) m_values.getElement(i);
    }

    private void check(int i)
    {
        if (i < 0 || i >= m_ids.size())
            throw new ArrayIndexOutOfBoundsException(i);
    }
}
