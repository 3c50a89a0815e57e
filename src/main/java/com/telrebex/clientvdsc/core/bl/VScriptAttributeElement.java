/*
 * Keeps an original string and a current one; a new value equal to the original falls back to the
 * original reference, so isUpdated can tell a change by reference alone.
 */
package com.telrebex.clientvdsc.core.bl;

class VScriptAttributeElement
{
    
    private String m_new;
    
    private String m_old;
    
    VScriptAttributeElement(String value)
    {
        m_old = value;
        m_new = m_old;
    }
    
    String getValue()
    {
        return m_new;
    }
    
    void setValue(String newValue)
    {
        m_new = 
            (m_old == newValue ||
             (m_old != null && m_old.equals(newValue)))? 
                 m_old : newValue;
    }
    
    void reset()
    {
        m_new = m_old;
    }

    boolean isUpdated()
    {
        return m_old != m_new;
    }

    boolean isSet()
    {
        // False only when both the original and the current value are null.
        return m_old != null || m_new != null;
    }
}
