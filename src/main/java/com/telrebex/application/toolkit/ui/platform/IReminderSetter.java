package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.reminders.ReminderManager;

/**
 * Shows due reminders: startReminding asks the callback for the next reminder and shows it with
 * the title and close labels set, until stopReminding.
 */
public interface IReminderSetter {
    public void setCallback(ReminderManager manager);

    public void setTitleLabel(String label);

    public void setCloseLabel(String label);

    public void startReminding();

    public void stopReminding();
}
