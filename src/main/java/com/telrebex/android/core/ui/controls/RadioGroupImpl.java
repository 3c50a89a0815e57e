package com.telrebex.android.core.ui.controls;

import com.telrebex.application.toolkit.ui.control.RadioGroup;
import com.telrebex.application.toolkit.ui.platform.IRadioGroup;

/**
 * A tool bar of which one button at a time shows as selected.
 */
public class RadioGroupImpl extends ToolBarImpl implements IRadioGroup
{
    public RadioGroupImpl(RadioGroup control)
    {
        super(control);
    }
}
