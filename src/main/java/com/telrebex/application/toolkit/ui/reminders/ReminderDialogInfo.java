/*
 * A plain holder with no checks: every field is null until its setter runs, and each getter gives
 * back the reference last set, so a ReminderManagerListener can fill in the info that
 * onReminderItemInfo receives before the reminder is set.
 */
package com.telrebex.application.toolkit.ui.reminders;

import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * One reminder to set: its row, when to alarm, when the event is, and its text.
 */
public class ReminderDialogInfo
{
    private DataRow m_row;
    private IDate m_alarmTime;
    private IDate m_eventTime;
    private String m_text;

    public DataRow getRow()
    {
        return m_row;
    }

    public void setRow(final DataRow row)
    {
        m_row = row;
    }

    public IDate getAlarmTime()
    {
        return m_alarmTime;
    }

    public void setAlarmTime(final IDate time)
    {
        m_alarmTime = time;
    }

    public IDate getEventTime()
    {
        return m_eventTime;
    }

    public void setEventTime(final IDate time)
    {
        m_eventTime = time;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(final String text)
    {
        m_text = text;
    }
}
