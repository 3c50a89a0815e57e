package com.telrebex.application.toolkit.ui.component;

/**
 * How a date component shows its value: bit 0x10 the date, 0x20 the time, and in the low bits the
 * length (1 short, 2 medium, 3 long; 0 the default, medium).
 */
public final class DateComponentStyles
{
    public static final int DATE_DEFAULT = 0x10;
    public static final int DATE_SHORT = 0x11;
    public static final int DATE_MEDIUM = 0x12;
    public static final int DATE_LONG = 0x13;
    public static final int TIME_DEFAULT = 0x20;
    public static final int TIME_SHORT = 0x21;
    public static final int TIME_MEDIUM = 0x22;
    public static final int TIME_LONG = 0x23;
    public static final int DATETIME_DEFAULT = 0x30;
    public static final int DATETIME_SHORT = 0x31;
    public static final int DATETIME_MEDIUM = 0x32;
    public static final int DATETIME_LONG = 0x33;

    private DateComponentStyles()
    {
    }
}
