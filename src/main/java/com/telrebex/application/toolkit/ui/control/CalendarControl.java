/*
 * Wraps a platform calendar widget, forwarding view, date, selection and display settings straight
 * to it, and links it with a CalendarDataModel. The model drives the widget through modelChanged
 * and setFromDataModel, which reload events or reselect the model's current row. The widget drives
 * the model through fireSelectionChange, which moves the model's selected row and then tells
 * listeners. The m_bChanging flag breaks the loop between these two directions, and item-info
 * requests and item clicks from the widget are passed to calendar listeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.RelativeAnchorPosition;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CalendarItemInfo;
import com.telrebex.application.toolkit.ui.model.CalendarDataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.platform.ICalendarControl;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class CalendarControl extends HeavyweightControl implements
		CalendarControlActionCallback, DataModelChangeListener
{
	/**
	 * View codes accepted as _view by the per-view methods.
	 */
	public static final int UNKNOWN_V = 0;
	public static final int AGENDA_V = 1;
	public static final int DAY_V = 2;
	public static final int WEEK_V = 3;
	public static final int MONTH_V = 4;
	public static final int YEAR_V = 5;
	
	/**
	 * True only while fireSelectionChange is writing the selection into the model, so a model
	 * event raised by that write is ignored instead of being pushed back into the widget.
	 */
	private boolean m_bChanging = false;

	public CalendarControl(UIApplication _app, String _name)
	{
		super(_app, _name);
		m_widget = UIPlatform.getControlFactory().createCalendarControl(this);
	}

	private ICalendarControl getCalendarControl()
	{
		return (ICalendarControl) m_widget;
	}

	public CalendarDataModel getCalendarDataModel()
	{
		return (CalendarDataModel) getDataModel();
	}

	public void setDataModel(CalendarDataModel _ds) throws DataSourceException
	{
		super.setDataModel(_ds);
	}

	public boolean scrollToDate(IDate _date, boolean _animated)
	{
		return this.getCalendarControl().scrollToDate(_date, _animated);
	}

	public void displayEventsListForView(int _view, boolean _show)
	{
		this.getCalendarControl().displayEventsListForView(_view, _show);
	}

	public void displayNavigationForView(int _view, boolean _show)
	{
		this.getCalendarControl().displayNavigationForView(_view, _show);
	}

	public void displayHeaderForView(int _view, boolean _show)
	{
		this.getCalendarControl().displayHeaderForView(_view, _show);
	}

	public void setSelectedDate(IDate _date)
	{
		this.getCalendarControl().setSelectedDate(_date);
	}

	public IDate getSelectedDate()
	{
		return this.getCalendarControl().getSelectedDate();
	}

	public void setCurrentView(int _view)
	{
		this.getCalendarControl().setCurrentView(_view);
	}
	
	public void setDefaultViewSwitcherMenu()
	{
		this.getCalendarControl().setDefaultViewSwitcherMenu();
	}

	public void addCalendarMenus()
	{
		this.getCalendarControl().addCalendarMenus();
	}

	public boolean isTimeDisplay24Hour()
	{
		return this.getCalendarControl().isTimeDisplay24Hour();
	}

	public void set24HourTimeDisplay(boolean _twentyfour)
	{
		this.getCalendarControl().set24HourTimeDisplay(_twentyfour);
	}

	public void reload()
	{
		this.getCalendarControl().reloadEvents();
	}
	
	public void fillItemInfo(CalendarItemInfo _item, int _view, boolean _readOnly)
	{
		CalendarDataModel dm = this.getCalendarDataModel();
		// The model prefills the item first, then each calendar listener sees it and may change it
		// further.
		if (dm != null)
			dm.prefillItemInfo(_item);
		
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++)
		{
			if (ls[i] instanceof CalendarControlActionListener)
				((CalendarControlActionListener) ls[i]).onItemInfo(this, _item,
						_view, _readOnly);
		}
	}

	public void fireSelectionChange(DataRow _row)
	{
		m_bChanging = true;
		
		CalendarDataModel dm = this.getCalendarDataModel();
		if (dm != null)
			dm.setSelectedRow(_row);

		// The flag is cleared before listeners run, so model changes they make are handled
		// normally.
		m_bChanging = false;
		
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++)
		{
			if (ls[i] instanceof CalendarControlActionListener)
				((CalendarControlActionListener) ls[i]).onSelectionChanged(
						this, _row);
		}
	}

	public void fireSelectedItemClick(CalendarItemInfo _item, int _view)
	{
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++)
		{
			if (ls[i] instanceof CalendarControlActionListener)
			{
				((CalendarControlActionListener) ls[i]).onSelectedItemClick(
						this, _item, _view);
			}
		}
	}

	public void fireSelectedItemClick(CalendarItemInfo _item, int _view,
			RelativeAnchorPosition _pos)
	{
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++)
		{
			if (ls[i] instanceof CalendarControlActionListener)
			{
				((CalendarControlActionListener) ls[i]).onSelectedItemClick(
						this, _item, _view);
				((CalendarControlActionListener) ls[i]).onSelectedItemClick(
						this, _item, _view, _pos);
			}
		}
	}

	protected void setSelectedItemFromDataModel() throws DataSourceException
	{
		// A CalendarDataModel must be set, since its current row is read directly.
		setSelectedItem(getCalendarDataModel().getRow());
	}

	public void setSelectedItem(DataRow row)
	{
		this.getCalendarControl().setSelectedItem(row);
	}

	public CalendarItemInfo getSelectedItem()
	{
		return this.getCalendarControl().getSelectedItem();
	}

	public IDate getSelectedSlotEnd()
	{
		return this.getCalendarControl().getSelectedSlotEnd();
	}

	public IDate getSelectedSlotStart()
	{
		return this.getCalendarControl().getSelectedSlotStart();
	}

	protected void setFromDataModel() throws DataSourceException
	{
		// Events are reloaded before the model's row is selected, so the selection is applied to
		// the freshly loaded events.
		this.getCalendarControl().reloadEvents();
		setSelectedItemFromDataModel();
	}
	
	public void doSettingsDialog()
	{
		this.getCalendarControl().doSettingsDialog();		
	}
	
	public void setAmImage(IImage image)
	{
		this.getCalendarControl().setAmImage(image);		
	}

	public void setPmImage(IImage image)
	{
		this.getCalendarControl().setPmImage(image);		
	}

	public void set15MinuteTimeSlots()
	{
		this.getCalendarControl().set15MinuteTimeSlots();		
	}
	
	public void setAgendaViewHeader(String header)
	{
		this.getCalendarControl().setAgendaViewHeader(header);		
	}

	public void modelChanged(DataModelChangeEvent _evt)
			throws DataSourceException
	{
		if (m_bChanging)
			return;
		
		// Event types other than 0 and -1 are ignored.
		int type = _evt.getType();
		// 0: position changed, -1: data changed
		if (type == 0)
		{
			setSelectedItemFromDataModel();
		}
		else if (type == -1)
		{
			this.getCalendarControl().reloadEvents();
		}
	}
	
	protected void setModelValueFromControl(int index)
	{
		return;
	}
}
