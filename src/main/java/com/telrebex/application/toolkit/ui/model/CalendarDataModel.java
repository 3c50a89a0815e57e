package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.component.CalendarItemInfo;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

/**
 * Appointments (rows with a start and a duration) shown by a calendar.
 */
public interface CalendarDataModel extends DataModel
{
    public DataRowSet getRowSet();

    public DataRow getRow();

    public boolean hasRow();

    public void setSelectedRow(DataRow row);

    public CalendarItemInfo row2ItemInfo(DataRow row);

    public void prefillItemInfo(CalendarItemInfo info);

    /**
     * Limits the rows to the dates shown.
     */
    public void setDisplayedDatesRange(IDate startDate, IDate endDate);

    /**
     * Fills apptInfo with the appointments between the dates.
     */
    public void getAppts(IDate startDate, IDate endDate, ArrayImpl apptInfo);

    /**
     * @return for each time slot of the given size between the dates, how many appointments
     *          take it
     */
    public int[] TimeSlotsBusy(IDate startDate, IDate endDate, int slotSizeMinutes, ArrayImpl apptInfo);

    public ArrayImpl GetCurrentApptsWithExactOverlap();
}
