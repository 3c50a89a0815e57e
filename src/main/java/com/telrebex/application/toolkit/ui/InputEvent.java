package com.telrebex.application.toolkit.ui;

/**
 * A key or pointer event passed to the toolkit. Type 0 is a pointer event at (x, y), type 1 a key
 * event whose value is the key code. A listener that handles it marks it consumed.
 */
public class InputEvent
{
    public static final int TYPE_POINTER = 0;
    public static final int TYPE_KEY = 1;

    private final int m_type;
    private final int m_value;
    private final int m_x;
    private final int m_y;
    private boolean m_consumed;

    public InputEvent(final int type, final int value)
    {
        this(type, value, 0, 0);
    }

    public InputEvent(final int type, final int value, final int x, final int y)
    {
        m_type = type;
        m_value = value;
        m_x = x;
        m_y = y;
    }

    public int getType()
    {
        return m_type;
    }

    public int getValue()
    {
        return m_value;
    }

    public int getX()
    {
        return m_x;
    }

    public int getY()
    {
        return m_y;
    }

    public boolean isConsumed()
    {
        return m_consumed;
    }

    public void setConsumed(final boolean consumed)
    {
        m_consumed = consumed;
    }
}
