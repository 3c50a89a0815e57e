package com.telrebex.application.toolkit.ui.reminders;

public interface ReminderManagerListener
{
    /**
     * Lets the listener complete the reminder about to be set.
     */
    public void onReminderItemInfo(ReminderManager manager, ReminderDialogInfo info);
}
