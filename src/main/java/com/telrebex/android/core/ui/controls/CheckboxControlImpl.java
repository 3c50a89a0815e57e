/*
 * Bridges an Android CheckBox to a toolkit checkbox control. The constructor installs the change
 * listener and makes the box the peer's view. getChecked and setChecked convert between the box's
 * state and IBoolean. The m_settingChecked flag is raised only while setChecked runs, which lets
 * the listener tell the control's own writes apart from user taps.
 */
package com.telrebex.android.core.ui.controls;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.ICheckboxControl;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * An Android CheckBox. A tap toggles it, writes the new state to the control's model and tells
 * the value listeners; setting it from the control tells no one.
 */
public class CheckboxControlImpl extends ControlImpl implements ICheckboxControl
{
    private CheckBox m_checkBox;
    /**
     * CheckBox.setChecked calls the change listener synchronously, so the flag is still set when
     * that call reports the change.
     */
    private boolean m_settingChecked;

    public CheckboxControlImpl(Control control)
    {
        super(control);
        m_checkBox = new CheckBox(getContext());
        m_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked)
            {
                if (!m_settingChecked)
                {
                    m_control.fireControlValueChangeEvent(1);
                }
            }
        });
        m_view = m_checkBox;
    }

    public IBoolean getChecked()
    {
        // Builds a fresh IBoolean from the box's current state on every call.
        return Platform.createBoolean(m_checkBox.isChecked());
    }

    public void setChecked(IBoolean checked)
    {
        m_settingChecked = true;
        try
        {
            // A null value clears the box, just as false does.
            m_checkBox.setChecked(checked != null && checked.booleanValue());
        }
        finally
        {
            // Reset in finally so that a failing setChecked cannot leave later user taps
            // unreported.
            m_settingChecked = false;
        }
    }

    @Override
    public void setFont(ApplicationFont font)
    {
        if (font != null)
        {
            FontProvider.applyFontToTextView(m_checkBox, font);
        }
    }

    @Override
    protected void updateForeColorStateList()
    {
        m_checkBox.setTextColor(getColorStateList());
    }
}
