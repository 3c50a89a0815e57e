/*
 * Shows either an inline DatePicker or a TimePicker in a FrameLayout and keeps the edited value in
 * m_date. Style bit 0x10 picks which one is shown. setPickerView builds that picker from m_date,
 * which defaults to now, and swaps it in only when the kind changes. Each picker callback copies
 * m_date into a Calendar, writes the changed fields, clamps the result to the min/max bounds and
 * fires a value-change event if the value differs. When clamping writes a bound back into the
 * picker, it sets m_bUpdateFromCode so that the next callback is skipped once.
 */
package com.telrebex.android.core.ui.controls;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.component.DateComponentStyles;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IDateControl;
import com.telrebex.cldc2.core.platform.IDateImpl;
import com.telrebex.common.toolkit.bl.IDate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateControlImpl extends ControlImpl implements IDateControl, DatePicker.OnDateChangedListener,
		TimePicker.OnTimeChangedListener
{
	private FrameLayout	m_layout;
	private View		m_picker;

	private IDateImpl	m_date;

	private IDateImpl minDate = null;
	private IDateImpl maxDate = null;

	/**
	 * Set just before a clamp writes a bound into the picker, and cleared by the next date or time
	 * callback, which then returns early.
	 */
	boolean m_bUpdateFromCode = false;

	public DateControlImpl(Control parent)
	{
		super(parent);
		m_layout = new FrameLayout(getContext())
		{
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
			{
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);

				// After the frame measures its picker, that size becomes the control's preferred
				// size.
				m_preferred.m_width = getMeasuredWidth();
				m_preferred.m_height = getMeasuredHeight();
			}
		};
		m_view = m_layout;

		setPickerView(DateComponentStyles.DATE_DEFAULT);
	}

	private void setPickerView(int style)
	{
		if (m_date == null)
		{
			// Created once, from the current time and not as UTC, so a new picker always has a
			// value to start from.
			m_date = IDateImpl.createInstance(new Date(), false);
		}

		// 0x10 selects the date picker, otherwise the time picker is shown
		if ((style & 0x10) != 0)
		{
			// An early return keeps the existing picker and its listener when the kind does not
			// change.
			if (m_picker instanceof DatePicker)
				return;
			m_picker = new DatePicker(m_view.getContext());
			((DatePicker) m_picker).init(m_date.year(), m_date.month(), m_date.day(), this);
		}
		else
		{
			if (m_picker instanceof TimePicker)
				return;
			m_picker = new TimePicker(m_view.getContext());
			((TimePicker) m_picker).setCurrentHour(m_date.hour());
			((TimePicker) m_picker).setCurrentMinute(m_date.minute());
			((TimePicker) m_picker).setOnTimeChangedListener(this);
		}

		m_picker.setPadding(0, 0, 0, 0);

		m_layout.removeAllViews();
		m_layout.addView(m_picker);

		invalidateLayout();
	}

	public IDate getDate()
	{
		return m_date;
	}

	public void setDate(IDate date)
	{
		// A null date clears m_date but leaves the picker showing its last value, and no event
		// fires from here.
		m_date = (IDateImpl) date;
		if (date != null)
		{
			if (m_picker instanceof DatePicker)
				((DatePicker) m_picker).updateDate(date.year(), date.month(), date.day());
			else if (m_picker instanceof TimePicker)
			{
				((TimePicker) m_picker).setCurrentHour(date.hour());
				((TimePicker) m_picker).setCurrentMinute(date.minute());
			}
		}
	}

	public void setMaximumDate(IDate date)
	{
		this.maxDate = (IDateImpl) date;
	}

	public void setMinimumDate(IDate date)
	{
		this.minDate = (IDateImpl) date;
	}

	public void setStyle(int style)
	{
		setPickerView(style);
	}

	/**
	 * Override for inheritance
	 */
	public void setEditBorder(Border border)
	{}

	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		if (m_bUpdateFromCode)
		{
			m_bUpdateFromCode = false;
			return;
		}

		// Keeping the UTC flag makes the rebuilt date use the same zone mode as the old one.
		boolean isUTC = m_date != null ? m_date.isUTC() : false;

		Calendar calendar = isUTC ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();

		// Starting from m_date keeps its time of day while only year, month and day are
		// overwritten; months are zero-based in both DatePicker and Calendar.
		calendar.setTime(m_date != null ? m_date.getDate() : new Date());
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, monthOfYear);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

		IDateImpl newDate = IDateImpl.createInstance(calendar.getTime(), isUTC);

		IDateImpl oldDate = m_date;
		newDate = adjustForMinMaxDate(newDate);
		// When a clamp returns a bound that equals the old value, nothing changes and no event
		// fires.
		if (!newDate.equals(oldDate))
		{
			m_date = newDate;
			m_control.fireControlValueChangeEvent(1);
		}
	}

	public void onTimeChanged(TimePicker view, int hourOfDay, int minute)
	{
		if (m_bUpdateFromCode)
		{
			m_bUpdateFromCode = false;
			return;
		}

		boolean isUTC = m_date != null ? m_date.isUTC() : false;

		Calendar calendar = isUTC ? Calendar.getInstance(TimeZone.getTimeZone("UTC")) : Calendar.getInstance();

		calendar.setTime(m_date != null ? m_date.getDate() : new Date());
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);

		IDateImpl newDate = IDateImpl.createInstance(calendar.getTime(), isUTC);

		IDateImpl oldDate = m_date;
		newDate = adjustForMinMaxTime(newDate);
		if (!newDate.equals(oldDate))
		{
			m_date = newDate;
			m_control.fireControlValueChangeEvent(1);
		}
	}

	private IDateImpl adjustForMinMaxDate(IDateImpl date)
	{
		// Whole days since the epoch, using 86,400,000 ms per day, so the time of day is ignored;
		// for example, 172,800,000 ms is day 2, as is any instant later that day.
		long days = date.getTime() / (1000 * 60 * 60 * 24);
		long minDays = Long.MIN_VALUE;
		long maxDays = Long.MAX_VALUE;

		if (minDate != null)
			minDays = minDate.getTime() / (1000 * 60 * 60 * 24);

		if (maxDate != null)
			maxDays = maxDate.getTime() / (1000 * 60 * 60 * 24);

		if (days < minDays)
		{
			m_bUpdateFromCode = true;
			setDate(minDate);
			// The bound object itself becomes the result, so m_date then shares the minDate
			// instance.
			date = minDate;
		}
		else if (days > maxDays)
		{
			m_bUpdateFromCode = true;
			setDate(maxDate);
			date = maxDate;
		}

		return date;
	}

	private IDateImpl adjustForMinMaxTime(IDateImpl date)
	{
		// Minutes of the day, ignoring the date: 9:30 gives 570, and against a minimum at 10:00
		// (600) it clamps.
		int minutes = date.hour() * 60 + date.minute();
		int minMinutes = Integer.MIN_VALUE;
		int maxMinutes = Integer.MAX_VALUE;

		if (minDate != null)
			minMinutes = minDate.hour() * 60 + minDate.minute();

		if (maxDate != null)
			maxMinutes = maxDate.hour() * 60 + maxDate.minute();

		if (minutes < minMinutes)
		{
			m_bUpdateFromCode = true;
			setDate(minDate);
			// The whole minDate replaces the value, so its day replaces the one being edited as
			// well as its time.
			date = minDate;
		}
		else if (minutes > maxMinutes)
		{
			m_bUpdateFromCode = true;
			setDate(maxDate);
			date = maxDate;
		}

		return date;
	}
}
