package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.common.toolkit.bl.IBoolean;

/**
 * A check box holding a checked state.
 */
public interface ICheckboxControl extends IHeavyweightControl {
    public IBoolean getChecked();

    public void setChecked(IBoolean checked);
}
