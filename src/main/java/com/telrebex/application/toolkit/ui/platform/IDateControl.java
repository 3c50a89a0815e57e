package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.common.toolkit.bl.IDate;

/**
 * A date (or time, by style) chosen in place, between a minimum and a maximum date.
 */
public interface IDateControl extends IHeavyweightControl {
    public IDate getDate();

    public void setDate(IDate date);

    public void setMinimumDate(IDate date);

    public void setMaximumDate(IDate date);

    public void setStyle(int style);

    public void setEditBorder(Border border);
}
