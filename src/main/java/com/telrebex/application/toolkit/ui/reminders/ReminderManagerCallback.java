package com.telrebex.application.toolkit.ui.reminders;

import com.telrebex.common.toolkit.bl.IDate;

/**
 * The calls the platform's reminder setter makes on the reminder manager.
 */
public interface ReminderManagerCallback
{
    public ReminderDialogInfo getNextReminderInfo();

    public ReminderDialogInfo getNextReminderInfoMatching(IDate alarmTime);

    public void advanceToRowAfter(IDate alarmTime);

    public void close();

    public void addListener(ReminderManagerListener listener);

    public void removeListener(ReminderManagerListener listener);

    public void setCallback();
}
