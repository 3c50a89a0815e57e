package com.telrebex.common.toolkit.bl;

/**
 * The IDate represents a date in a platform independent way.
 */
public interface IDate
{
    /**
     * Returns the time in milliseconds represented by this date.
     *
     * @return The time in milliseconds that represent this date.
     */
    long getTime();

    /**
     * Returns the year.
     *
     * @return The year.
     */
    int year();

    /**
     * Returns the month.
     *
     * @return The month.
     */
    int month();

    /**
     * Returns the day of the month.
     *
     * @return The day of the month.
     */
    int day();

    /**
     * Returns the hour.
     *
     * @return The hour.
     */
    int hour();

    /**
     * Returns the minute.
     *
     * @return The minute.
     */
    int minute();

    /**
     * Returns the second.
     *
     * @return The second.
     */
    int second();

    /**
     * Returns the week of the year.
     *
     * @return The week of the year.
     */
    int weekOfYear();

    /**
     * Returns the millisecond.
     *
     * @return The millisecond.
     */
    int millisecond();

    /**
     * Returns true if the date is in UTC.
     *
     * @return True if the date is in UTC.
     */
    boolean isUTC();

    /**
     * Returns true if the date is in local time.
     *
     * @return True if the date is in local time.
     */
    boolean isLocal();

    /**
     * Returns this date in local time.
     *
     * @return The date in local time.
     */
    IDate toLocal();

    /**
     * Returns this date in UTC.
     *
     * @return The date in UTC.
     */
    IDate toUTC();
}
