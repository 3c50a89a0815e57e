package com.telrebex.android.core.util.formats;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import com.telrebex.cldc2.core.platform.HasFormatObject;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * Formats dates by a DateComponentStyles style in the device's locale, or by a pattern. In a style
 * bit 0x10 asks for the date, bit 0x20 for the time (a style with neither is a date), and the low
 * four bits give the length: 1 short, 3 long, anything else medium. A UTC date is shown in UTC, a
 * local one in the device's time zone.
 */
public class DateTimeFormat implements IFormat {
    private final DateFormat m_format;

    public DateTimeFormat(int style) {
        int length;
        switch (style & 0x0F) {
            case 1:
                length = DateFormat.SHORT;
                break;
            case 3:
                length = DateFormat.LONG;
                break;
            default:
                length = DateFormat.MEDIUM;
                break;
        }
        boolean date = (style & 0x10) != 0;
        boolean time = (style & 0x20) != 0;
        if (date && time) {
            m_format = DateFormat.getDateTimeInstance(length, length);
        } else if (time) {
            m_format = DateFormat.getTimeInstance(length);
        } else {
            m_format = DateFormat.getDateInstance(length);
        }
    }

    /**
     * A format by a SimpleDateFormat pattern, in the device's locale when localized and in US
     * English otherwise (fixed texts such as month names that a server reads back).
     */
    public DateTimeFormat(String pattern, boolean localized) {
        m_format = new SimpleDateFormat(pattern, localized ? Locale.getDefault() : Locale.US);
    }

    /**
     * Takes an IDate (or anything the platform hands a format object for) or a java.util.Date;
     * null gives an empty text.
     */
    public String format(Object obj) {
        if (obj == null) {
            return "";
        }
        TimeZone zone = (obj instanceof IDateImpl && ((IDateImpl) obj).isUTC()) ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
        if (obj instanceof HasFormatObject) {
            obj = ((HasFormatObject) obj).getFormatObject();
        }
        synchronized (m_format) {
            m_format.setTimeZone(zone);
            return m_format.format(obj);
        }
    }
}
