package com.telrebex.application.toolkit.bl.utils;

/**
 * An int or boolean setting that remembers whether it still holds its default, so a style can
 * fill in only what was not set explicitly.
 */
public class Value {
    private int m_value;
    private boolean m_default = true;

    public Value(int value) {
        m_value = value;
    }

    public Value(boolean value) {
        m_value = value ? 1 : 0;
    }

    public int getValue() {
        return m_value;
    }

    public boolean isTrue() {
        return m_value != 0;
    }

    public boolean isDefault() {
        return m_default;
    }

    public void setValue(int value) {
        m_value = value;
        m_default = false;
    }

    public void setValue(boolean value) {
        setValue(value ? 1 : 0);
    }
}
