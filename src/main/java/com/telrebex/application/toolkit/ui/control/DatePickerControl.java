package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.common.toolkit.bl.IDate;

/**
 * A button showing a date; tapping it opens a date dialog limited to the minimum and maximum
 * dates. Value listeners are told when the user picks a date.
 */
public class DatePickerControl extends SelectableControl {
    private IDate m_minimumDate;
    private IDate m_maximumDate;

    public DatePickerControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createDatePickerControl(this);
    }

    /**
     * @return the earliest date the dialog offers, or null for no limit
     */
    public IDate getMinimumDate() {
        return m_minimumDate;
    }

    public void setMinimumDate(IDate date) {
        m_minimumDate = date;
    }

    /**
     * @return the latest date the dialog offers, or null for no limit
     */
    public IDate getMaximumDate() {
        return m_maximumDate;
    }

    public void setMaximumDate(IDate date) {
        m_maximumDate = date;
    }
}
