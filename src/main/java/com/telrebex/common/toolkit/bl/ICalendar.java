package com.telrebex.common.toolkit.bl;

/**
 * Calendar arithmetic over IDate, in local time or UTC. Field numbers and months follow
 * java.util.Calendar (months count from 0).
 */
public interface ICalendar
{
    IDate getDate(int year, int month, int day, int hour, int minute, int second, int millisecond);

    int getField(IDate date, int calendarField);
}
