package com.telrebex.application.toolkit.ui.reminders;

public interface ReminderManagerCallback
{
}
