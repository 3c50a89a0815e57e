package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.common.toolkit.bl.IDate;

/**
 * A button that opens a date or time dialog, by style, and shows the date picked.
 */
public interface IDatePickerControl extends IBackgroundButtonControl {
    public IDate getDate();

    public void setDate(IDate date);

    public void setStyle(int style);
}
