/*
 * Supplies a calendar view with appointment rows read from a data source object.
 * setDisplayedDatesRange queries the rows that fall into the shown dates and caches them in an
 * ArrayRowSet sorted by start time, and the other query methods walk that cache. Each row becomes
 * a CalendarItemInfo through row2ItemInfo, which takes start and end from the configured timestamp
 * or duration attributes; prefillItemInfo then adds subject, text and the all-day flag. The source
 * object and the start date attribute must be set before a range is requested. Switching the
 * source unregisters from the old data source and drops cached rows and selection.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.CalendarDataModel;
import com.telrebex.application.toolkit.ui.model.GenericDataModel;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceObject;
import com.telrebex.clientvdsc.application.datasource.GEConstraint;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.LTConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.datasource.TimestampAttribute;
import com.telrebex.clientvdsc.application.vdsc.VDSCDataObject;
import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.DataSortOrderComparator;
import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowEvent;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataRowSetEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import java.util.Objects;

public final class CalendarComponent extends GenericDataModel
	implements CalendarDataModel {

	/**
	 * Milliseconds per day and per minute; ONE_MIN is also used by CalendarItemInfo to convert
	 * between minute durations and timestamps.
	 */
	static final long ONE_DAY = 1000L * 60L * 60L * 24L;
	static final long ONE_MIN = 1000L * 60L;

	/**
	 * Supplies the data source, metadata and row queries; subscription and event handling return
	 * early while it is null.
	 */
	private DataSourceObject m_object;

	/**
	 * Rows of the last requested date range, sorted by start date; null until
	 * setDisplayedDatesRange first runs and again after clearRows.
	 */
	private ArrayRowSet m_rows;

	/**
	 * Start is needed for range queries; when end and duration are both set, end wins, and with
	 * neither an item has zero length.
	 */
	private TimestampAttribute m_startDateAttr;
	private TimestampAttribute m_endDateAttr;
	private IntegerAttribute m_durationAttr;

	/**
	 * Text models rebound to each row in prefillItemInfo to read subject and body text; if either
	 * is null, that field of the item is left unset.
	 */
	private TextComponent m_subjectComponent;
	private TextComponent m_itemTextComponent;
	private BooleanAttribute m_bAllDayAttribute = null;


	private DataRow m_selectedRow;

	public CalendarComponent(UIApplication app, String name) {
		super(app, name);
	}

	@Override
	public DataRowSet getRowSet() {
		return m_rows;
	}

	public void setSourceObject(VirtualObject object) {
		internalSetSourceObject(object);
	}

	public void setSourceObject(VDSCDataObject object) {
		internalSetSourceObject(object);
	}

	/**
	 * Unsubscribing must come before m_object is replaced so the listener is removed from the old
	 * data source; it also clears cached rows, so a new range must be requested afterwards.
	 */
	private void internalSetSourceObject(DataSourceObject object) {
		unsubscribeFromDataChanges();
		m_object = object;
		subscribeToDataChanges();
	}

	/**
	 * Destroys the cached row set and forgets the selection without firing any change event.
	 */
	private void clearRows() {
		if (m_rows != null) {
			m_rows.Destroy();
			m_rows = null;
		}
		m_selectedRow = null;
	}

	@Override
	protected void subscribeToDataChanges() {
		DataSource ds;

		if (m_object == null)
			return;

		try {
			ds = m_object.getDataSource();
			if (ds != null)
				ds.addDataSourceListener(this);
		}
		catch (DataSourceException dex) {
			getLog().println(70,
				"Error registring to listen for data changes", dex);
		}
	}

	@Override
	protected void unsubscribeFromDataChanges() {
		DataSource ds;

		if (m_object == null)
			return;

		try {
			ds = m_object.getDataSource();
			if (ds != null)
				ds.removeDataSourceListener(this);
		}
		catch (DataSourceException dex) {
			getLog().println(70,
				"Error registring to listen for data changes", dex);
		}

		// Reached only when m_object is set; rows cached for the old object are discarded here.
		clearRows();
	}

	public void setStartDateDataColumn(TimestampAttribute attr) {
		m_startDateAttr = attr;
	}

	public void setEndDateDataColumn(TimestampAttribute attr) {
		m_endDateAttr = attr;
	}

	public void setDurationDataColumn(IntegerAttribute attr) {
		m_durationAttr = attr;
	}

	public void	setSubjectDataColumn(StringAttribute attr) {
		// Each call replaces any earlier subject model with a new one bound to the attribute by
		// name; with a null attribute the new model has no attribute.
		m_subjectComponent = new TextComponent(getApplication(), "subj");
		if (attr != null)
			m_subjectComponent.addAttribute(attr.getName());
	}

	public void setSubjectDataModel(TextComponent model) {
		m_subjectComponent = model;
	}

	public void	setItemTextDataColumn(StringAttribute attr) {
		// Same replacement rule as the subject column, for the item body text.
		m_itemTextComponent = new TextComponent(getApplication(), "txt");
		if (attr != null)
			m_itemTextComponent.addAttribute(attr.getName());
	}

	public void setItemTextDataModel(TextComponent model) {
		m_itemTextComponent = model;
	}

	@Override
	public DataRow getRow() {
		return m_selectedRow;
	}

	@Override
	public boolean hasRow() {
		return m_selectedRow != null;
	}

	/**
	 * Returns the timestamp, or null when attr is null or reading fails; the failure is logged
	 * with the row key, or without it if the key itself cannot be read.
	 */
	private IDate getDateSafe(TimestampAttribute attr, DataRow row) {
		if (attr != null) {
			try {
				return attr.getTimestampValue(row);
			}
			catch (Exception ex) {
				try {
					getLog().println(70, "Error getting "
						+ attr.getName() + " value, row "
						+ row.getKeyString() + ": " + ex.getMessage(), ex);
				}
				catch (DataSourceException ex1) {
					getLog().println(70, "Error getting "
						+ attr.getName() + " value: " + ex.getMessage(), ex);
				}
			}
		}
		return null;
	}

	private String getStringSafe(StringAttribute attr, DataRow row) {
		if (attr != null) {
			try {
				return attr.getStringValue(row);
			}
			catch (Exception ex) {
				try {
					getLog().println(70, "Error getting "
						+ attr.getName() + " value, row "
						+ row.getKeyString() + ": " + ex.getMessage(), ex);
				}
				catch (DataSourceException ex1) {
					getLog().println(70, "Error getting "
						+ attr.getName() + " value: " + ex.getMessage(), ex);
				}
			}
		}
		return null;
	}

	/**
	 * Returns -1 when reading fails, which fillItemTimes treats as no duration.
	 */
	private int getIntSafe(IntegerAttribute attr, DataRow row) {
		int n = -1;
		try {
			n = attr.getIntegerValue(row).intValue();
		}
		catch (Exception ex) {
			try {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value, row "
					+ row.getKeyString() + ": " + ex.getMessage(), ex);
			}
			catch (DataSourceException ex1) {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value: " + ex.getMessage(), ex);
			}
		}
		return n;
	}

	/**
	 * Returns false when the flag cannot be read.
	 */
	private boolean getBooleanSafe(BooleanAttribute attr, DataRow row) {
		boolean b = false;
		try {
			b = attr.getBooleanValue(row).booleanValue();
		}
		catch (Exception ex) {
			try {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value, row "
					+ row.getKeyString() + ": " + ex.getMessage(), ex);
			}
			catch (DataSourceException ex1) {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value: " + ex.getMessage(), ex);
			}
		}
		return b;
	}

	/**
	 * Returns null when the value cannot be read.
	 */
	private Object getDataSafe(DataSourceAttribute attr, DataRow row) {
		Object o = null;
		try {
			o = attr.getObject(row);
		}
		catch (Exception ex) {
			try {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value, row "
					+ row.getKeyString() + ": " + ex.getMessage(), ex);
			}
			catch (DataSourceException ex1) {
				getLog().println(70, "Error getting "
					+ attr.getName() + " value: " + ex.getMessage(), ex);
			}
		}
		return o;
	}

	/**
	 * Fill the item data structure
	 */
	@Override
	public CalendarItemInfo row2ItemInfo(DataRow row) {
		CalendarItemInfo info = new CalendarItemInfo(row);
		fillItemTimes(info);
		return info;
	}

	/**
	 * End time precedence is end attribute, then a positive duration, then the start itself.
	 * Example: start 9:00 with duration 45 gives end 9:45 through setDurationInMinutes; duration 0
	 * or a failed read (-1) gives a zero-length item at 9:00. With no start time the end stays
	 * unset.
	 */
	protected void fillItemTimes(CalendarItemInfo info) {
		DataRow row = info.getDataRow();
		IDate startTime = getDateSafe(m_startDateAttr, row);
		info.setStartTime(startTime);
		if (startTime == null)
			return;

		if (m_endDateAttr != null) {
			info.setEndTime(getDateSafe(m_endDateAttr, row));
		}
		else if (m_durationAttr != null) {
			int n = getIntSafe(m_durationAttr, row);
			if (n > 0)
				info.setDurationInMinutes(n);
			else
				info.setEndTime(startTime);
		}
		else
			info.setEndTime(startTime);
	}

	@Override
	public void prefillItemInfo(CalendarItemInfo info) {
		// Times are filled only if not already present, so an item built by row2ItemInfo isn't
		// recomputed.
		if (info.getStartTime() == null)
			fillItemTimes(info);

		DataRow row = info.getDataRow();
		if (m_subjectComponent != null) {
			// The shared text model is rebound to each row in turn, so its text reflects only the
			// row prefilled last.
			m_subjectComponent.setRowSilentAndUpdateValue(row);
			info.setSubject(m_subjectComponent.getText());
		}
		if (m_itemTextComponent != null) {
			m_itemTextComponent.setRowSilentAndUpdateValue(row);
			info.setText(m_itemTextComponent.getText());
		}

		if (m_bAllDayAttribute != null) {
			info.setAllDay(
				getBooleanSafe(m_bAllDayAttribute, row));
		}
	}

	/**
	 * Returns an ArrayImpl with ItemInfos nested to show where overlapping occurs. This code
	 * is a little weak because it iterates the current rows with rows.first() and rows.next().
	 * @return ArrayImpl Array with list of CalendarItemInfo for current selected rows
	 */
	@Override
	public ArrayImpl GetCurrentApptsWithExactOverlap()
	{
		// arOverlaps holds the items still running at the current item's start; rows are visited
		// in start order, as setDisplayedDatesRange sorts them.
		ArrayImpl arAppts = new ArrayImpl();
		ArrayImpl arOverlaps = new ArrayImpl();
		long liStartTime = 0;
		int lnOverlapLevel = 0;

		DataRow row = null;
		if (m_rows != null)
			row = m_rows.first();
		while (row != null)
		{
			CalendarItemInfo info = row2ItemInfo(row);
			// Each row needs a readable start time here, since getTime is called on it directly.
			liStartTime = info.getStartTime().getTime();
			lnOverlapLevel = 1;

			// First see if we have anything in the array that fits
			for (int lnL = 0; lnL < arOverlaps.size(); ++lnL)
			{
				if (((CalendarItemInfo)arOverlaps.getElement(lnL)).getEndTime().getTime() > liStartTime)
					lnOverlapLevel++;
				else
				{
					// Items that ended at or before this start are removed, and the index is
					// stepped back so the element shifted into this position isn't skipped.
					arOverlaps.remove(lnL);
					lnL--;
				}
			}

			// Now add the new item where it belongs
			arAppts.add(info);
			// Every item still open gets the newest level, which can raise or lower an earlier
			// value. Example: A 9–11, B 10–12, C 11:30–12. A gets 1; B sees A open, so A and B get
			// 2; C drops A (11:00 is not after 11:30) and sees B, so B and C get 2.
			arOverlaps.add(info);

			// And finally update the overlap levels
			for (int lnL = 0; lnL < arOverlaps.size(); ++lnL)
			{
				((CalendarItemInfo)arOverlaps.getElement(lnL)).setOverlapLevel(lnOverlapLevel);
			}

			row = m_rows.next();
		}

		return arAppts;
	}

	@Override
	public int[] TimeSlotsBusy(IDate startDate, IDate endDate, int slotSizeMinutes, ArrayImpl apptInfo)
	{
		long slotStart = 0L;
		long curSlotEnd = 0L;
		long liStartDate = startDate.getTime();
		long liEndDate = endDate.getTime();
		long slotSize = (long)slotSizeMinutes * ONE_MIN;
		// Slot count rounds up: a 3.5-hour range with 60-minute slots gives 3 full slots plus one
		// partial, 4 in total. slotSizeMinutes must be positive or the division throws.
		int numOfTimeSlots = (int)((liEndDate - liStartDate) / slotSize);
		if ( ((liEndDate - liStartDate) % slotSize ) > 0 )
			numOfTimeSlots += 1;

		int curSlot = 0;
		DataRow row = null;

		CalendarItemInfo info = null;

		int [] intList = new int[numOfTimeSlots];

		// clear our slots counts
		for (int lnL=0; lnL<numOfTimeSlots; ++lnL)
			intList[lnL] = 0;

		if (m_rows != null)
			row = m_rows.first();
		// curSlot, slotStart and curSlotEnd track the slot holding the current item's start; since
		// rows come in start order they only move forward.
		curSlotEnd = liStartDate + slotSize;

		//clear out return array if it wasn't cleaned yet
		if (apptInfo != null)
			apptInfo.clear();

		slotStart = liStartDate;
		long liStartTime = 0;
		long liEndTime = 0;

		while (row != null)
		{
			info = row2ItemInfo(row);
			liStartTime = info.getStartTime().getTime();

			// Find the first slot for this appt
			while (curSlotEnd <= liStartTime)
			{
				// Advance until the slot's end passes the start; a start exactly on a slot
				// boundary belongs to the later slot.
				curSlot++;
				slotStart = curSlotEnd;
				curSlotEnd += slotSize;
			}

			// An item starting past the last slot ends the scan, since later rows start no
			// earlier.
			if (curSlot >= numOfTimeSlots)
				break;

			liEndTime = info.getEndTime().getTime();
			// Counts every slot whose start is at or before the item's end, so an item ending
			// exactly on a boundary also counts the next slot. Example with 60-minute slots from
			// 8:00: an item 9:00–10:00 counts slots 1 and 2.
			long lnSlotTime = slotStart;
			for (int lnCurrentSlot = curSlot;
				lnCurrentSlot < numOfTimeSlots && lnSlotTime <= liEndTime;
				lnCurrentSlot++, lnSlotTime += slotSize)
			{
				intList[lnCurrentSlot]++;
			}

			row = m_rows.next();
			// Only items that reached a slot are collected; the array was cleared first, so on
			// return it lists them in row order.
			if (apptInfo != null)
				apptInfo.add(info);
		}

		// start the distribution of apointments light bars
		if (apptInfo != null)
		{
			for (int lnL = 0; lnL < apptInfo.size(); ++lnL)
			{
				info = (CalendarItemInfo)apptInfo.getElement(lnL);
				// Each collected item's overlap level is the highest busy count among the slots it
				// spans, with slot indexes from integer division clamped to the array bounds.
				// Example from 8:00 with 60-minute slots: 9:00–10:00 spans slots 1 to 2.
				int lnStartSlot = (int)((info.getStartTime().getTime() - liStartDate) / slotSize);
				int lnEndSlot = (int)((info.getEndTime().getTime() - liStartDate)  / slotSize);
				int lnMaxApptsPerSlot = 0;
				if (lnStartSlot < 0)
					lnStartSlot = 0;
				if (lnEndSlot >= intList.length)
					lnEndSlot = intList.length - 1;

				for (int j = lnStartSlot; j <= lnEndSlot; j++)
					lnMaxApptsPerSlot = (lnMaxApptsPerSlot>intList[j]?lnMaxApptsPerSlot:intList[j]);

				info.setOverlapLevel(lnMaxApptsPerSlot);
			}
		}

		return intList;
	}

	@Override
	public void getAppts(IDate startDate, IDate endDate, ArrayImpl apptInfo)
	{
		// Only items lying wholly inside the range are returned; items crossing either boundary
		// are skipped, and nothing happens for a null array.
		if (apptInfo != null)
		{
			long liBeginStartTime = startDate.getTime();
			long liEndEndTime = endDate.getTime();
			CalendarItemInfo info = null;

			apptInfo.clear();

			DataRow row = null;
			if (m_rows != null)
				row = m_rows.first();

			while (row != null)
			{
				info = row2ItemInfo(row);
				long liStartTime = info.getStartTime().getTime();
				long liEndTime = info.getEndTime().getTime();

				if (liStartTime >= liBeginStartTime && liEndTime <= liEndEndTime)
				{
					apptInfo.add(info);
				}
				row = m_rows.next();
			}
		}
	}

	@Override
	public void setDisplayedDatesRange(IDate startDate, IDate endDate) {

		try {
			DataRow row = null;

			// The row set is created once per source object and reused, cleared, on later calls.
			if (m_rows == null) {
				m_rows = new ArrayRowSet(m_object.getDataSource(),
						m_object.getObjectMetaData());
			}
			else
				m_rows.clear();

			// Selection is reset before loading, firing change events if a row was selected.
			setSelectedRow(null);

			DataRowSet rs;
			DataConstraint[] constraints = new DataConstraint[2];

			DataSortOrder sortBy = null;
			// The query keeps items ending on or after the range start and beginning before the
			// range end, so items crossing either boundary are included; without an end attribute
			// the first condition uses the start date, which excludes items that began before the
			// range.
			if (m_endDateAttr != null) {
				constraints[0] = new GEConstraint(m_endDateAttr, startDate);
				sortBy = SortOrder.getInstance(m_endDateAttr.getName(), true);
			} else {
				constraints[0] = new GEConstraint(m_startDateAttr, startDate);
				sortBy = SortOrder.getInstance(m_startDateAttr.getName(), true);
			}
			constraints[1] = new LTConstraint(m_startDateAttr, endDate);

			rs = m_object.getRowSet(constraints, sortBy);
			if (rs != null)
				row = rs.first();

			while (row != null) {
				m_rows.add(row);
				row = rs.next();
			}

			// rows were fetched ordered by end date; re-sort them by start date
			if (m_endDateAttr != null) {
				// Without an end attribute the query order is already by start date, so no re-sort
				// is needed.
				m_rows.sort(new DataSortOrderComparator(
					m_object.getDataSource(),
					m_object.getObjectMetaData(),
					SortOrder.getInstance(m_startDateAttr.getName(), true)));

			}

		} catch (Exception ex) {
			// Any failure is logged with both dates formatted by a temporary DateComponent; rows
			// added before the failure stay in m_rows.
			DateComponent dc = new DateComponent(getApplication(),"");
			dc.setDate(startDate);
			String from = dc.getValue();
			dc.setDate(endDate);
			String till = dc.getValue();

			getLog().println(70,
					"Calendar: Error getting time range for " + m_object.getName()
					+ " from " + from + " to " + till + ": " + ex.getMessage(), ex);
		}
	}

	public DataRow getSelectedRow() {
		return m_selectedRow;
	}

	@Override
	public void setSelectedRow(DataRow row) {
		// Identity comparison: events fire only when a different row object is selected.
		if (m_selectedRow != row) {
			m_selectedRow = row;
			fireModelChangeEvent(0);
			fireDataRowChange();
		}
	}

	@Override
	public void dataChanged(DataSource ds, DataSourceEvent ev) {

		DataObjectMetaData obj = null;

		if (m_object == null) {
			return;
		}

		try {
			if (ev instanceof DataRowEvent) {
				obj = ((DataRowEvent) ev).getObjectMetaData();
			}
			else if (ev instanceof DataRowSetEvent) {
				obj = ((DataRowSetEvent) ev).getRowSet().getObjectMetaData();
			}

			// Events carrying no object metadata, or naming the same object as m_object, trigger a
			// full model change; events for other objects are ignored.
			if (obj == null || Objects.equals(obj.getName(), m_object.getObjectMetaData().getName())) {
				fireModelChangeEvent(-1);
			}

		}
		catch (Exception e) {
			getLog().println(70, "Error in data event handling", e);
		}

	}

	public final BooleanAttribute getAllDayAttribute() {
		return m_bAllDayAttribute;
	}

	public final void setAllDayAttribute(BooleanAttribute attribute) {
		m_bAllDayAttribute = attribute;
	}

}
