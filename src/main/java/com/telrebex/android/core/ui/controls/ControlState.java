package com.telrebex.android.core.ui.controls;

/**
 * The states a control is drawn in, matched from an Android drawable state.
 */
public enum ControlState
{
    PLAIN,
    FOCUSED,
    SELECTED,
    DISABLED;

    /**
     * Disabled wins over pressed or selected, which win over focused.
     *
     * @param state an Android drawable state (android.R.attr.state_* values)
     * @return the control state it shows
     */
    public static ControlState matchState(int[] state)
    {
        boolean enabled = false;
        boolean selected = false;
        boolean focused = false;

        for (int s : state)
        {
            if (s == android.R.attr.state_enabled)
            {
                enabled = true;
            }
            else if (s == android.R.attr.state_pressed || s == android.R.attr.state_selected)
            {
                selected = true;
            }
            else if (s == android.R.attr.state_focused)
            {
                focused = true;
            }
        }

        if (!enabled)
        {
            return DISABLED;
        }
        if (selected)
        {
            return SELECTED;
        }
        return focused ? FOCUSED : PLAIN;
    }
}
