/*
 * Turns millisecond strings into dates and day counts, compares two dates by their calendar-day
 * fields or by their time-of-day fields, and renders dates and times as text. The two formatting
 * methods read the shared _PrivoLor reference, which _DateFunctions_ fills in from the
 * application. Both comparison methods order a null date after any non-null date. Failures in most
 * methods, including parse errors, are rethrown as VScriptRuntimeException tagged with the
 * method's name.
 */
package PrivoLor.Functions.DateFunctions;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.ICalendar;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IFormat;
import com.telrebex.common.toolkit.platform.Platform;

public class DateFunctions_ extends UIObject
{
    /**
     * Stays null until _DateFunctions_ runs. After that it supplies the date pattern and the AM
     * and PM labels.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Only hands the application and name to the superclass. _PrivoLor is left unset here.
     */
    public DateFunctions_(UIApplication application,String name)
    {
        super(application, name);
    }

    @Override
    public void destroy()
    {
        try
        {
            // The class's own teardown hook runs before the superclass teardown.
            _D_DateFunctions_();
            super.destroy();
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Does no work and returns this.
     */
    public DateFunctions_ _D_DateFunctions_()
    {
        return this;
    }

    public DateFunctions_ _DateFunctions_()
    {
        try
        {
            // Must run before getFormattedDateFromLongValue or getTimeFromDate, which read
            // _PrivoLor. The cast fails if the application is not a PrivoLor_.
            _PrivoLor = (PrivoLor_) getApplication();
            return this;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("_DateFunctions_", e);
        }
    }

    /**
     * True only for a null reference. It is not a check for an empty or zero date.
     */
    public boolean CheckNullDate(IDate d)
    {
        return d == null;
    }

    public IDate getDateFromMilliSeconds(String strDate)
    {
        try
        {
            // The string is read as a count of milliseconds and handed straight to
            // Platform.createDate. Text that does not parse surfaces as a VScriptRuntimeException.
            long lngVal = Platform.parseLong(strDate);
            return Platform.createDate(lngVal);
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("getDateFromMilliSeconds", e);
        }
    }

    public int dateComparison(IDate date1, IDate date2)
    {
        int comparison;
        // With nulls, both null gives 0, only date1 null gives 1, and only date2 null gives -1. So
        // a null date sorts after every real date.
        if (date1 == null && date2 == null)
            comparison = 0;
        else
            if (date1 == null)
                comparison = 1;
            else
                if (date2 == null)
                    comparison = -1;
                else
                    try
                    {
                        ICalendar calendar = Platform.CALENDAR;
                        long dt1Year = calendar.getField(date1, 1);
                        long dt1Mon = calendar.getField(date1, 2);
                        long dt1Day=calendar.getField(date1,5);
                        // Packs the three fields into one number so that one comparison orders
                        // them. For example, field values 12, 3 and 9 pack to 120309. The order
                        // holds while the second and third fields stay below 100. Fields not read
                        // here, such as the time of day, never affect the result.
                        long dt1=(dt1Year*10000)+(dt1Mon*100)+dt1Day;
                        long dt2Year=calendar.getField(date2,1);
                        long dt2Mon=calendar.getField(date2,2);
                        long dt2Day=calendar.getField(date2,5);
                        long dt2=(dt2Year*10000)+(dt2Mon*100)+dt2Day;

                        if(dt1>dt2)
                        {  /* date 1 is later by standard*/
                            comparison=1;
                        }
                        else if(dt1<dt2)
                        {
                            comparison=-1;
                        }
                        else
                        {
                            comparison=0;
                        }
                    }
                    catch(Throwable e)
                    {
                        throw new VScriptRuntimeException("dateComparison", e);
                    }


        return comparison;
    }

    public int getNumberOfDaysDifferenceFromMilliSeconds(String strDate,String todaysDate)
    {
        int numberOfDays=0;
        try
        {
            long lngVal = Platform.parseLong(strDate);
            long lngTodaysDate = Platform.parseLong(todaysDate);
            // Integer division by 86400000, the number of milliseconds in a day, drops any partial
            // day before the int cast. For example, 259200000 gives 3 and 90000000 gives 1.
            numberOfDays=(int)(lngVal/86400000);
            int todaysNumberOfDays=(int)(lngTodaysDate/86400000);
            // Only a positive gap is returned. For day counts 3 and 1 the result is 2, and any
            // equal or earlier strDate yields 0.
            if(numberOfDays>todaysNumberOfDays)
            {
                numberOfDays = numberOfDays-todaysNumberOfDays;

            }
            else
            {
                numberOfDays=0;
            }
            return numberOfDays;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("getNumberOfDaysDifferenceFromMilliSeconds", e);
        }
    }

    public int getNumberOfDaysFromMilliSeconds(String strDate)
    {
        int numberOfDays=0;
        try
        {
            long lngVal = Platform.parseLong(strDate);
            // Uses the same whole-day truncation as the difference method. A negative input
            // divides toward zero, so -90000000 gives -1.
            numberOfDays=(int)(lngVal/86400000);
            return numberOfDays;

        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("getNumberOfDaysFromMilliSeconds", e);
        }
    }

    public int timeComparison(IDate date1, IDate date2)
    {
        int comparison;
        if (date1 == null && date2 == null)
            comparison = 0;
        else
            if (date1 == null)
                comparison = 1;
            else
                if (date2 == null)
                    comparison = -1;
                else
                    try
                    {
                        ICalendar calendar = Platform.CALENDAR;
                        long dt1Hour = calendar.getField(date1, 11);
                        long dt1Min = calendar.getField(date1, 12);
                        long dt1Sec=calendar.getField(date1,13);
                        // Packs the three time fields into one number, as dateComparison does with
                        // its date fields. The day itself is ignored, so only the clock positions
                        // of the two dates are compared.
                        long dt1=(dt1Hour*10000)+(dt1Min*100)+dt1Sec;
                        long dt2Hour=calendar.getField(date2,11);
                        long dt2Min=calendar.getField(date2,12);
                        long dt2Sec=calendar.getField(date2,13);
                        long dt2=(dt2Hour*10000)+(dt2Min*100)+dt2Sec;

                        if(dt1>dt2)
                        {
                            comparison=1;
                        }
                        else if(dt1<dt2)
                        {
                            comparison=-1;
                        }
                        else
                        {
                            comparison=0;
                        }
                    }
                    catch(Throwable e)
                    {
                        throw new VScriptRuntimeException("timeComparison", e);
                    }


        return comparison;
    }

    public String getFormattedDateFromLongValue(String strDate)
    {
        String strFormattedDate;
        try
        {
            long lngVal = Platform.parseLong(strDate);
            IDate dt = Platform.createDate(lngVal);
            // The pattern text comes from _PrivoLor.SupportStrings.DATE_FORMAT and is passed with
            // false as the second argument. The date built on the previous line is then formatted
            // with it.
            IFormat dtFormat = Platform.createTimestampFormat(_PrivoLor.SupportStrings.DATE_FORMAT.getString(), false);
            strFormattedDate = dtFormat.format(dt);
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("getFormattedDateFromLongValue", e);
        }
        return strFormattedDate;
    }

    public String getTimeFromDate(IDate dt)
    {
        String strTime;
        // A null date yields an empty string instead of an exception.
        if(dt==null)
            strTime="";
        else
            try
            {
                ICalendar calendar = Platform.CALENDAR;
                int dtHour = calendar.getField(dt, 11);
                int dtMin = calendar.getField(dt, 12);
                String strAMPM = _PrivoLor.Default.TIMESTAMP_AM.getString();
                // Values above 12 are reduced by 12 and labelled PM, e.g. 13 becomes 1 PM. Exactly
                // 12 keeps its value and is relabelled below. A value of 0 becomes 12 with the AM
                // label.
                if(dtHour > 12)
                {
                    dtHour -= 12;
                    strAMPM = _PrivoLor.Default.TIMESTAMP_PM.getString();
                }
                if(dtHour == 12)
                    strAMPM = _PrivoLor.Default.TIMESTAMP_PM.getString();
                if(dtHour == 0)
                    dtHour = 12;
                // Values below 10 get a leading zero, and the AM or PM label is appended with no
                // separator. For example, hour 21 and minute 5 give "09:05" followed by the PM
                // label.
                strTime = (new StringBuilder(String.valueOf(dtHour >= 10 ? "" : "0"))).append(dtHour).append(":").append(dtMin >= 10 ? "" : "0").append(dtMin).append(strAMPM).toString();
            }
            catch(Throwable e)
            {
                throw new VScriptRuntimeException("getTimeFromDate", e);
            }
        return strTime;
    }
}
