/*
 * Drives alarm reminders from the rows of a data query, with one manager cached per UIApplication.
 * Setters choose which attributes supply the alarm time, the event time and an optional enabled
 * flag. start swaps the query and its data-source listener, then loads the rows on a background
 * thread and tells the platform reminder setter to begin. The setter calls back into the manager
 * to walk the rows through a shared cursor, and data-change events for the query's object reload
 * the rows from the first one.
 */
package com.telrebex.application.toolkit.ui.reminders;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.Component;
import com.telrebex.application.toolkit.ui.platform.IBackgroundRunnable;
import com.telrebex.application.toolkit.ui.platform.IReminderSetter;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DateAttribute;
import com.telrebex.clientvdsc.application.datasource.TimeAttribute;
import com.telrebex.clientvdsc.application.datasource.TimestampAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.WrappedException;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowEvent;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataRowSetEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.platform.Platform;

public final class ReminderManager implements ReminderManagerCallback,
		IBackgroundRunnable, DataSourceListener {
	
	/**
	 * Returned by getListeners when no listener was ever added, so callers can loop over the
	 * result without a null check.
	 */
	private static final ReminderManagerListener[] EMPTY_LISTENERS = new ReminderManagerListener[0];
	/**
	 * Maps each UIApplication to its single manager and is filled only by getInstanceFor.
	 */
	private static IHashtable s_instances = Platform.createHashtable();

	protected UIApplication m_application = null;

	private DataRowSet m_rows = null;
	private MutableDataQuery m_query = null;
	/**
	 * Cursor over m_rows: the enabled row that the next reminder request will return, or null once
	 * the rows are used up.
	 */
	private DataRow m_row = null;

	private final Object m_listenersLock = new Object();
	private ArrayImpl m_listeners;

	private BooleanAttribute m_enabledAttribute = null;
	/**
	 * Selects which value of m_enabledAttribute marks a row as enabled; it only has an effect when
	 * that attribute is set.
	 */
	private boolean m_isEnabledAttributeEnabled = true;
	private Component m_textExtractor = null;
	private DataSourceAttribute m_alarmTimeAttribute = null;
	private DataSourceAttribute m_eventTimeAttribute = null;
	private IReminderSetter m_reminderSetter = null;

	private ReminderManager(UIApplication application) {
		m_application = application;
		m_reminderSetter = m_application.getUI().getReminderSetter();
	}

	/**
	 * A new manager registers itself as the reminder setter's callback before it is cached, so
	 * each application's setter is wired exactly once.
	 */
	public static ReminderManager getInstanceFor(UIApplication application) {
		ReminderManager rm = (ReminderManager) s_instances.getItem(application);

		if (rm == null) {
			rm = new ReminderManager(application);
			rm.setCallback();
			s_instances.putItem(application, rm);
		}

		return rm;
	}

	/**
	 * Example: with enableValue false, rows whose attribute is false get reminders and rows whose
	 * attribute is true are skipped.
	 */
	public void setEnabledAttribute(BooleanAttribute attribute, boolean enableValue) {
		m_enabledAttribute = attribute;
		m_isEnabledAttributeEnabled = enableValue;
	}

	public void setAlarmTimeAttribute(DataSourceAttribute attribute) {
		m_alarmTimeAttribute = attribute;
	}

	public void setEventTimeAttribute(DataSourceAttribute attribute) {
		m_eventTimeAttribute = attribute;
	}

	public void setAlarmTextComponent(Component component) {
		m_textExtractor = component;
	}

	public void setTitleLabel(String label) {
		m_reminderSetter.setTitleLabel(label);
	}

	public void setCloseLabel(String label) {
		m_reminderSetter.setCloseLabel(label);
	}

	/**
	 * If the attributes are invalid, nothing changes and the current query keeps running. The
	 * listener moves off the old data source so its events can no longer restart reminding. A null
	 * query stops reminding and detaches without loading anything new.
	 */
	public void start(MutableDataQuery query) {
		if (isValid()) {
			m_reminderSetter.stopReminding();

			if (m_query != null) {
				DataSource dataSource = m_query.getDataSource();

				if (dataSource != null) {
					dataSource.removeDataSourceListener(this);
				}
			}

			closeRowSet();

			m_query = query;

			if (m_query != null) {
				DataSource dataSource = m_query.getDataSource();

				if (dataSource != null) {
					dataSource.addDataSourceListener(this);
				}

				// Load the rows and start reminding in the background
				UIPlatform.backgroundRun(this, null);
			}
		}
	}

	@Override
	public ReminderDialogInfo getNextReminderInfo() {
		// Builds the info from the current row first and advances the cursor only afterwards, so
		// each call returns the next enabled row. If advancing throws, the filled info is still
		// returned but m_row becomes null, which ends the walk.
		ReminderDialogInfo result = null;

		if (m_row != null) {
			try {
				result = new ReminderDialogInfo();
				result.setRow(m_row);
				result.setAlarmTime(getTime(m_alarmTimeAttribute));
				result.setEventTime(getTime(m_eventTimeAttribute));

				if (m_textExtractor != null) {
					m_textExtractor.setRow(m_row);
					result.setText(m_textExtractor.getValue());
				}

				fillReminderInfoFromListeners(result);

				m_row = m_rows.next();
				advanceIfRowIsDisabled();
			} catch (Exception e) {
				m_application.getLog().println(70, "Exception getting next row.", e);
				m_row = null;
			}
		}

		return result;
	}

	@Override
	public ReminderDialogInfo getNextReminderInfoMatching(IDate alarmTime) {
		// Compares millisecond values: if the current row's alarm is 1000 and alarmTime is 1000,
		// the row is returned and the cursor advances; if alarmTime is 2000, the result is null
		// and the cursor stays. alarmTime must be non-null whenever the current row has an alarm
		// time.
		IDate rowAlarmTime = (m_row != null) ? getTime(m_alarmTimeAttribute) : null;

		return ((rowAlarmTime != null) && (rowAlarmTime.getTime() == alarmTime.getTime()))
				? getNextReminderInfo()
				: null;
	}

	@Override
	public void advanceToRowAfter(IDate alarmTime) {
		// Skips every row whose alarm time is at or before alarmTime. For alarms 9:00, 9:00 and
		// 9:30 with alarmTime 9:00, it stops on the 9:30 row. Any exception, including an
		// unreadable alarm time, is logged and leaves the cursor where it was.
		try {
			do {
				if (getTime(m_alarmTimeAttribute).getTime() > alarmTime.getTime()) {
					break;
				}

				m_row = m_rows.next();
				advanceIfRowIsDisabled();
			} while (m_row != null);
		} catch (Exception e) {
			m_application.getLog().println(70, "Exception getting next row.", e);
		}
	}

	@Override
	public void close() {
		closeRowSet();
	}

	@Override
	public void addListener(ReminderManagerListener listener) {
		// The list is created lazily under the lock, and adding a listener that is already present
		// has no effect.
		synchronized (m_listenersLock) {
			if (m_listeners == null) {
				m_listeners = new ArrayImpl();
			}

			if (!m_listeners.contains(listener)) {
				m_listeners.add(listener);
			}
		}
	}

	@Override
	public void removeListener(ReminderManagerListener listener) {
		synchronized (m_listenersLock) {
			if (m_listeners != null) {
				m_listeners.remove(listener);
			}
		}
	}

	@Override
	public void setCallback() {
		m_reminderSetter.setCallback(this);
	}

	@Override
	public void run(Object argument) {
		startReminding();
	}

	@Override
	public void dataChanged(DataSource dataSource, DataSourceEvent event) {
		if (m_query != null) {
			DataObjectMetaData meta = null;

			try {
				if (event instanceof DataRowEvent) {
					meta = ((DataRowEvent) event).getObjectMetaData();
				} else if (event instanceof DataRowSetEvent) {
					meta = ((DataRowSetEvent) event).getRowSet().getObjectMetaData();
				}

				if ((meta == null) || (meta.getName().equals(m_query.getObjectMetaData().getName()))) {
					startReminding();
				}
			} catch (Exception e) {
				m_application.getLog().println(70, "Exception in data change event handling.", e);
			}
		}
	}

	/**
	 * Both attributes must be set and be a timestamp, time or date attribute, because getTime can
	 * read only those kinds. Otherwise the reason is logged and the result is false.
	 */
	private boolean isValid() {
		boolean valid = false;

		if (m_alarmTimeAttribute == null) {
			m_application.getLog().println(70, "Alarm Time Attribute is not set.");
		} else if ((m_alarmTimeAttribute instanceof TimestampAttribute)
				|| (m_alarmTimeAttribute instanceof TimeAttribute)
				|| (m_alarmTimeAttribute instanceof DateAttribute)) {
			if (m_eventTimeAttribute == null) {
				m_application.getLog().println(70, "Event Time Attribute is not set.");
			} else if ((m_eventTimeAttribute instanceof TimestampAttribute)
					|| (m_eventTimeAttribute instanceof TimeAttribute)
					|| (m_eventTimeAttribute instanceof DateAttribute)) {
				valid = true;
			} else {
				m_application.getLog().println(70, "Cannot extract time from " + m_eventTimeAttribute.getName());
			}
		} else {
			m_application.getLog().println(70, "Cannot extract  time from " + m_alarmTimeAttribute.getName());
		}

		return valid;
	}

	private void closeRowSet() {
	}

	/**
	 * Returns false when there is no row. If reading the flag fails, the failure is logged and the
	 * row counts as disabled, so it is skipped.
	 */
	private boolean isCurrentRowEnabled() {
		boolean enabled = false;

		if (m_row != null) {
			if (m_enabledAttribute == null) {
				enabled = true;
			} else {
				try {
					enabled = ((m_isEnabledAttributeEnabled == true) == m_enabledAttribute.getBooleanValue(m_row)
							.booleanValue());
				} catch (WrappedException e) {
					m_application.getLog()
							.println(30, "Exception determining if row is enabled: " + m_row.toString(), e);
				}
			}
		}

		return enabled;
	}

	/**
	 * Iterates over a snapshot, so listeners may add or remove listeners while being called. An
	 * exception from one listener is logged, and the remaining listeners still run.
	 */
	private void fillReminderInfoFromListeners(ReminderDialogInfo info) {
		ReminderManagerListener[] listeners = getListeners();

		for (ReminderManagerListener listener : listeners) {
			try {
				listener.onReminderItemInfo(this, info);
			} catch (Exception e) {
				DataRow row = info.getRow();

				if (row != null) {
					m_application.getLog().println(70, "Exception filling reminder for: " + row.toString(), e);
				} else {
					m_application.getLog().println(70, "Exception filling reminder for null row.", e);
				}
			}
		}
	}

	/**
	 * Moves forward until the cursor is on an enabled row or the rows run out, leaving m_row null
	 * in that case.
	 */
	private void advanceIfRowIsDisabled() throws DataSourceException {
		while ((m_row != null) && (!isCurrentRowEnabled())) {
			m_row = m_rows.next();
		}
	}

	/**
	 * Reads from the current row and returns null for any other attribute kind or when reading
	 * fails.
	 */
	private IDate getTime(DataSourceAttribute attribute) {
		try {
			if (attribute instanceof TimestampAttribute) {
				return ((TimestampAttribute) attribute).getTimestampValue(m_row);
			} else if (attribute instanceof TimeAttribute) {
				return ((TimeAttribute) attribute).getTimeValue(m_row);
			} else if (attribute instanceof DateAttribute) {
				return ((DateAttribute) attribute).getDateValue(m_row);
			}
		} catch (Exception e) {
			m_application.getLog()
					.println(70, "Exception getting time for " + attribute.getName() + " in: " + m_row.toString(), e);
		}

		return null;
	}

	/**
	 * Copies the list while holding the lock, so callers can iterate without holding it.
	 */
	private ReminderManagerListener[] getListeners() {
		synchronized (m_listenersLock) {
			ReminderManagerListener[] listeners;

			if (m_listeners != null) {
				listeners = new ReminderManagerListener[m_listeners.size()];
				m_listeners.copyTo(listeners);
			} else {
				listeners = EMPTY_LISTENERS;
			}

			return listeners;
		}
	}

	/**
	 * Fetches the row set from the query again, so every call starts over at the first row. The
	 * reminder setter starts only if an enabled row exists. A DataSourceException is logged, and
	 * the cursor keeps whatever was assigned before the failure.
	 */
	private void startReminding() {
		try {
			m_rows = m_query.getRowSet();
			m_row = m_rows.first();
			advanceIfRowIsDisabled();

			if (m_row != null) {
				m_reminderSetter.startReminding();
			} else {
				closeRowSet();
			}
		} catch (DataSourceException e) {
			m_application.getLog().println(70, "Exception getting first reminder data.", e);
		}
	}
}
