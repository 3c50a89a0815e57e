/*
 * Holds the two bounds of a range and whether each bound itself belongs to it. All four parts stay
 * changeable through the setters, so whoever holds a Range sees later changes.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRange;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A range of values; a null bound is open.
 */
public class Range implements DataRange {
    private Object m_minValue;
    private Object m_maxValue;
    /**
     * True when a value equal to m_minValue lies in the range, which toString shows as "[" rather
     * than "(".
     */
    private boolean m_minIncluded;
    private boolean m_maxIncluded;

    /**
     * The bounds are stored as given and nothing here compares them, so the caller keeps min at or
     * below max.
     */
    public Range(Object minValue, Object maxValue, boolean minIncluded, boolean maxIncluded) {
        m_minValue = minValue;
        m_maxValue = maxValue;
        m_minIncluded = minIncluded;
        m_maxIncluded = maxIncluded;
    }

    public final Object getMinValue() {
        return m_minValue;
    }

    public final Object getMaxValue() {
        return m_maxValue;
    }

    public final boolean isMinIncluded() {
        return m_minIncluded;
    }

    public final boolean isMaxIncluded() {
        return m_maxIncluded;
    }

    public final void setMinValue(Object minValue) {
        m_minValue = minValue;
    }

    public final void setMaxValue(Object maxValue) {
        m_maxValue = maxValue;
    }

    public final void setMinIncluded(boolean minIncluded) {
        m_minIncluded = minIncluded;
    }

    public final void setMaxIncluded(boolean maxIncluded) {
        m_maxIncluded = maxIncluded;
    }

    /**
     * Example: "[1, 5)" for 1 included to 5 excluded.
     */
    public String toString() {
        // Each bound is printed through Platform.toString, and each flag picks a bracket
        // (included) or a parenthesis (excluded) on its own side.
        return (m_minIncluded ? "[" : "(") + Platform.toString(m_minValue) + ", "
            + Platform.toString(m_maxValue) + (m_maxIncluded ? "]" : ")");
    }
}
