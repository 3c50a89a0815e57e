/*
 * Checks DateTimeFormat against one fixed instant, 5 March 2010 14:30 in UTC, with the default
 * locale forced to Germany. setUp saves the JVM-wide default locale and time zone before changing
 * them. tearDown puts them back, so other tests in the same JVM see their usual defaults.
 */
package com.telrebex.android.core.util.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateTimeFormatTest {
    private Locale m_locale;
    private TimeZone m_zone;
    private Date m_date;

    @Before
    public void setUp() {
        m_locale = Locale.getDefault();
        m_zone = TimeZone.getDefault();
        Locale.setDefault(Locale.GERMANY);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds are 0 and only the fields set
        // next count.
        cal.clear();
        cal.set(2010, Calendar.MARCH, 5, 14, 30);
        m_date = cal.getTime();
    }

    @After
    public void tearDown() {
        Locale.setDefault(m_locale);
        TimeZone.setDefault(m_zone);
    }

    @Test
    public void patternIsLocalizedOnlyWhenAsked() {
        // With false the month abbreviation stays English ("Mar") even under the German default.
        // With true it follows the default locale ("März").
        assertEquals("05 Mar 2010", new DateTimeFormat("dd MMM yyyy", false).format(m_date));
        assertEquals("05 März 2010", new DateTimeFormat("dd MMM yyyy", true).format(m_date));
    }

    @Test
    public void styleBitsChooseDateTimeOrBoth() {
        // As these assertions read the style, 0x1_ gives the date only, 0x2_ the time only and
        // 0x3_ both. The German short forms show up as "05.03." and "14:30".
        String date = new DateTimeFormat(0x11).format(m_date);
        String time = new DateTimeFormat(0x21).format(m_date);
        String both = new DateTimeFormat(0x31).format(m_date);
        assertTrue(date.contains("05.03.") && !date.contains("14:30"));
        assertTrue(time.contains("14:30") && !time.contains("05.03."));
        assertTrue(both.contains("05.03.") && both.contains("14:30"));
        assertFalse(new DateTimeFormat(0x00).format(m_date).contains("14:30"));
    }

    @Test
    public void nullGivesEmptyText() {
        // A null date gives empty text rather than an exception.
        assertEquals("", new DateTimeFormat(0x10).format(null));
    }
}
