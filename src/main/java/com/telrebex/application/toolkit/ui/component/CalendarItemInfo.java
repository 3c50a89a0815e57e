/*
 * Holds the display data of one calendar item for its row: start and end time, a duration in
 * minutes kept in step with them, overlap level, all-day flag and subject.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class CalendarItemInfo extends ItemInfo {

	private IDate m_startTime;
	private IDate m_endTime;
	private int   m_overlapLevel = 0;
	private int	 m_durationInMinutes = 0;
	private boolean m_isAllDay;
	private String	 m_subject;

	public CalendarItemInfo(DataRow row) {
		super.setDataRow(row);
	}

	/**
	 * Package-private, so overlap levels are assigned only from within this package, as
	 * CalendarComponent does.
	 */
	void setOverlapLevel(int overlapLevel) {
		m_overlapLevel = overlapLevel;
	}

	public int getOverlapLevel() {
		return m_overlapLevel;
	}

	public IDate getStartTime() {
		return m_startTime;
	}

	public void setStartTime(IDate d) {
		m_startTime = d;
	}

	public IDate getEndTime() {
		return m_endTime;
	}

	public void setEndTime(IDate d) {
		m_endTime = d;
		// Duration is recomputed only when both times are known, truncated to whole minutes: 9:00
		// to 10:30:30 gives 90. Setting the start afterwards doesn't update it.
		if (m_startTime != null && m_endTime != null) {
			m_durationInMinutes = (int)
				((m_endTime.getTime() - m_startTime.getTime()) /
					CalendarComponent.ONE_MIN);
		}
	}

	public int getDurationInMinutes() {
		return m_durationInMinutes;
	}

	public void setDurationInMinutes(int n) {
		m_durationInMinutes = n;
		// End is derived from the start, so the start must be set first; otherwise only the
		// duration is stored.
		if (m_startTime != null) {
			m_endTime = Platform.createDate(
				m_startTime.getTime() +
				(long)m_durationInMinutes * CalendarComponent.ONE_MIN,
				false);
		}
	}

	public boolean isAllDay() {
		return m_isAllDay;
	}

	public void setAllDay(boolean b) {
		m_isAllDay = b;
	}

	public String getSubject() {
		return m_subject;
	}

	public void setSubject(String s) {
		m_subject = s;
	}

}
