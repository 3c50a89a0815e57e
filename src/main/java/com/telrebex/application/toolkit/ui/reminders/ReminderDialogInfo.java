package com.telrebex.application.toolkit.ui.reminders;

public class ReminderDialogInfo
{
}
