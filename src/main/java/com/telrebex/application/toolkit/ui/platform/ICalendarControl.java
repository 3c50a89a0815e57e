package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.component.CalendarItemInfo;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public interface ICalendarControl extends IHeavyweightControl {
    void addCalendarMenus();

    /**
     * Sets calendar views.
     * 
     * @param view add calendar views for provided view
     * @param add true to add, false to remove events
     */
    void displayEventsListForView(int view, boolean add);

    /**
     * The flag works as in displayEventsListForView, where true adds and false removes.
     * displayNavigationForView below takes the opposite sense, where true means remove.
     */
    void displayHeaderForView(int view, boolean add);

    /**
     * Removes navigation buttons for calendar views.
     * 
     * @param view the view need to add navigation buttons or remove
     * @param remove true set to remove, else add buttons
     */
    void displayNavigationForView(int view, boolean remove);

    void doSettingsDialog();

    IDate getSelectedDate();

    CalendarItemInfo getSelectedItem();

    IDate getSelectedSlotEnd();

    IDate getSelectedSlotStart();

    /**
     * Returns the true if time is 24 hour format, otherwise return false for 12 hour
     * 
     * @return true if time is 24 hour format, otherwise return false for 12 hour
     */
    boolean isTimeDisplay24Hour();

    void reloadEvents();

    /**
     * Scrolls the Calendar UI to navigate to the given date. Also, scrolls to open the date in day view.
     * 
     * @param date to scroll open
     * @param ensureToScroll if true then only it will perform scroll
     */
    boolean scrollToDate(IDate date, boolean ensureToScroll);

    /**
     * Sets time slots to 15 mins.
     */
    void set15MinuteTimeSlots();

    /**
     * Pairs with isTimeDisplay24Hour, and false selects the 12 hour display.
     */
    void set24HourTimeDisplay(boolean is24Hour);

    void setAgendaViewHeader(String headerText);

    void setAmImage(IImage amImage);

    void setCurrentView(int calendarView);

    void setDefaultViewSwitcherMenu();

    void setPmImage(IImage pmImage);

    void setSelectedDate(IDate selectedDate);

    /**
     * Selection is set from a DataRow but is read back through getSelectedItem as a
     * CalendarItemInfo.
     */
    void setSelectedItem(DataRow selectedItem);
}
