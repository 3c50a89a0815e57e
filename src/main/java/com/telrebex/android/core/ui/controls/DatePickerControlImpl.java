/*
 * A button-like control whose text is the formatted date, and a click on it opens a modal
 * DatePickerDialog or TimePickerDialog, chosen by style bit 0x10. onButtonClick reads the min/max
 * bounds from the owning DatePickerControl before it builds the dialog, so the dialog subclasses
 * clamp the picker against current bounds while the user scrolls. When the user confirms,
 * onDateSet or onTimeSet stores the value, refreshes the text through m_format and fires a
 * value-change event. The public setDate refreshes only the text and fires no event.
 */
package com.telrebex.android.core.ui.controls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.util.formats.DateTimeFormat;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.component.DateComponentStyles;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.DatePickerControl;
import com.telrebex.application.toolkit.ui.platform.IDatePickerControl;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DatePickerControlImpl extends BackgroundButtonControlImpl implements IDatePickerControl,
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, DialogInterface.OnDismissListener
{
	private IDateImpl	m_date;
	private int			m_style		= DateComponentStyles.DATE_DEFAULT;
	/**
	 * Field initializers run in order, so m_style already holds the default when the formatter is
	 * built from it.
	 */
	private DateTimeFormat	m_format	= new DateTimeFormat(m_style);
	/**
	 * The dialog opened by the last click; onDateSet reads the clamped date from it.
	 */
	private AlertDialog	m_dialog;

	private IDateImpl minDate = null;
	private IDateImpl maxDate = null;

	public DatePickerControlImpl(Control parent)
	{
		super(parent);
	}

	public IDate getDate()
	{
		return m_date;
	}

	public void setActiveBackground(Background bg)
	{}

	public void setDate(IDate date)
	{
		setDate(date, false);
	}

	private void setDate(IDate date, boolean bFireEvent)
	{
		m_date = (IDateImpl) date;
		if (m_date != null)
		{
			// A null date shows empty text.
			setText(m_format.format(m_date));
		}
		else
		{
			setText("");
		}
		if (bFireEvent)
		{
			m_control.fireControlValueChangeEvent(1);
		}
	}

	public void setStyle(int style)
	{
		// The same style is a no-op; otherwise the formatter is rebuilt and the text is redrawn
		// without an event.
		if (m_style != style)
		{
			m_style = style;
			m_format = new DateTimeFormat(m_style);
			setDate(m_date);
		}
	}

	private class ActiveDatePickerDialog extends DatePickerDialog
	{
		/**
		 * Stays null until the user moves the picker, then holds the clamped pick that onDateSet
		 * uses.
		 */
		IDateImpl m_newDate        = null;
		boolean   m_bUpdateFromCode = false;

		public ActiveDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth)
		{
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
		{
			super.onDateChanged(view, year, monthOfYear, dayOfMonth);

			if (m_bUpdateFromCode)
			{
				m_bUpdateFromCode = false;
				return;
			}

			// m_date here is the outer control's stored value, whose time of day is kept in the
			// rebuilt date.
			boolean isUTC = m_date != null ? m_date.isUTC() : false;

			Calendar calendar = isUTC ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();

			calendar.setTime(m_date != null ? m_date.getDate() : new Date());
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			m_newDate = IDateImpl.createInstance(calendar.getTime(), isUTC);

			// Day-level comparison as whole days since the epoch, so the time of day in the bounds
			// is ignored.
			long days = m_newDate.getTime() / (1000 * 60 * 60 * 24);
			long minDays = Long.MIN_VALUE;
			long maxDays = Long.MAX_VALUE;

			if (minDate != null)
				minDays = minDate.getTime() / (1000 * 60 * 60 * 24);

			if (maxDate != null)
				maxDays = maxDate.getTime() / (1000 * 60 * 60 * 24);

			// The two checks are independent; when min is later than max both can apply, and max,
			// applied last, wins.
			if (days < minDays)
			{
				m_bUpdateFromCode = true;
				// updateDate moves the picker to the bound, and the flag makes the callback that
				// follows return early.
				updateDate(minDate.year(), minDate.month(), minDate.day());
				m_newDate = minDate;
			}

			if (days > maxDays)
			{
				m_bUpdateFromCode = true;
				updateDate(maxDate.year(), maxDate.month(), maxDate.day());
				m_newDate = maxDate;
			}
		}
	}

	private class ActiveTimePickerDialog extends TimePickerDialog
	{
		/**
		 * This dialog records no value; it only moves the visible hour and minute, and onTimeSet
		 * takes what the dialog reports on confirm.
		 */
		boolean m_bUpdateFromCode = false;

		public ActiveTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
				boolean is24HourView)
		{
			super(context, callBack, hourOfDay, minute, is24HourView);
		}

		@Override
		public void onTimeChanged(TimePicker view, int hour, int minute)
		{
			super.onTimeChanged(view, hour, minute);

			if (m_bUpdateFromCode)
			{
				m_bUpdateFromCode = false;
				return;
			}

			// For example, 8:15 gives 495, and with a minimum of 9:00 (540) the picker is moved to
			// 9:00.
			int minutes = hour * 60 + minute;
			int minMinutes = 0;
			int maxMinutes = Integer.MAX_VALUE;

			if (minDate != null)
			{
				minMinutes = minDate.hour() * 60 + minDate.minute();
				if (minutes < minMinutes)
				{
					m_bUpdateFromCode = true;
					updateTime(minDate.hour(), minDate.minute());
				}
			}

			if (maxDate != null)
			{
				maxMinutes = maxDate.hour() * 60 + maxDate.minute();
				// The max check runs only when min is not later than max; with a min of 22:00
				// (1320) and a max of 6:00 (360), 23:00 is left alone.
				if (minMinutes <= maxMinutes && minutes > maxMinutes)
				{
					m_bUpdateFromCode = true;
					updateTime(maxDate.hour(), maxDate.minute());
				}
			}
		}
	}

	private AlertDialog getPickerDialog()
	{
		ApplicationUI uiprofile = (ApplicationUI) m_control.getApplication().getUI();

		Activity parent = uiprofile.getCurrentActivity();
		// With no stored date, Platform.createDate() supplies the starting value.
		IDate cDate = m_date != null ? m_date : Platform.createDate();

		AlertDialog dlg = null;
		// 0x10 selects the date dialog, otherwise the time dialog is shown
		if ((m_style & 0x10) != 0)
		{
			// A UTC date is read through a UTC calendar, so the dialog opens on the same year,
			// month and day that the date holds.
			Calendar cal = cDate.isUTC() ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();
			cal.setTime(((IDateImpl) cDate).getDate());
			dlg = new ActiveDatePickerDialog(parent, this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
					cal.get(Calendar.DAY_OF_MONTH));
		}
		else
		{
			// false asks for a 12-hour time view.
			dlg = new ActiveTimePickerDialog(parent, this, cDate.hour(), cDate.minute(), false);
		}

		// The window feature is requested while the dialog is not yet shown.
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dlg;
	}

	/**
	 * The picker arguments are ignored in favour of the clamped m_newDate. The text is
	 * refreshed, and the change event fires.
	 */
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		// m_dialog is the ActiveDatePickerDialog from onButtonClick, the only dialog given this
		// object as its date listener.
		IDateImpl newDate = ((ActiveDatePickerDialog) m_dialog).m_newDate;
		// no change was made in the dialog, keep the current date
		if (newDate != null)
			m_date = newDate;
		// The event fires on every confirm, even when the date did not change.
		setDate(m_date, true);
	}

	public void onTimeSet(TimePicker view, int hourOfDay, int minute)
	{
		boolean isUTC = m_date != null ? m_date.isUTC() : false;

		Calendar calendar = isUTC ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();

		// Starting from m_date keeps its day and seconds, while the dialog's hour and minute
		// replace the time.
		calendar.setTime(m_date != null ? m_date.getDate() : new Date());
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);

		m_date = IDateImpl.createInstance(calendar.getTime(), isUTC);

		setDate(m_date, true);
	}

	@Override
	public void onButtonClick()
	{
		super.onButtonClick();
		// The bounds are read again on each click, so changes made between clicks take effect in
		// the next dialog.
		minDate = (IDateImpl) ((DatePickerControl) m_control).getMinimumDate();
		maxDate = (IDateImpl) ((DatePickerControl) m_control).getMaximumDate();
		m_dialog = getPickerDialog();
		m_dialog.show();
		m_dialog.setOnDismissListener(this);
	}

	public void onDismiss(DialogInterface dialog)
	{}

	private void restoreBackground()
	{
		// A background image, when set, wins over the plain back color.
		Background bg = ((DatePickerControl) m_control).getBackground();
		if (bg == null)
			setBackColor(((DatePickerControl) m_control).getBackColor());
		else
			setBackground(bg);
		invalidate();
	}
}
