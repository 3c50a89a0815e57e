package com.telrebex.android.core.ui.controls;

import com.telrebex.application.toolkit.ui.control.Control;

/**
 * Base of the peers of lightweight controls, whose view draws the control itself and is sized
 * from its backgrounds.
 */
public abstract class LightweightControlImpl extends ControlImpl
{
    /**
     * The tallest of the state backgrounds, as calculateMaxBackgroundHeight found it last.
     */
    protected int m_maxBackgroundHeight;

    public LightweightControlImpl(Control control)
    {
        super(control);
    }

    protected void calculateMaxBackgroundHeight()
    {
        m_maxBackgroundHeight = getMaxBackgroundHeight();
    }
}
