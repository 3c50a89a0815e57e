package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.UnionExecutionPlan;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Returns the rows of each sub-cursor in plan order, finishing one before starting the next.
 */
public final class VirtualUnionCursor extends VirtualCursor
{
	private DataCursor[] m_cursors;
	private int m_count; 
	private int m_cursorIndex;
	private boolean[] m_beforeFirst;
	private boolean[] m_afterLast;
	/**
	 * When true, the next advanceCursor call starts the current sub-cursor with moveToFirst
	 * instead of moveToNext.
	 */
	private boolean m_isNewCursor;

	public VirtualUnionCursor(DataSource source, UnionExecutionPlan plan)
		throws DataSourceException
	{
		super(source, plan.getObjectMetaData());

		m_count = plan.getExecutionPlanCount();

		m_isNewCursor = true;

		// The array's runtime type is VirtualCursor[], so a sub-plan cursor of any other class
		// throws ArrayStoreException here.
		m_cursors = new VirtualCursor[m_count];
		m_beforeFirst = new boolean[m_count];
		m_afterLast = new boolean[m_count];

		// Cursors opened before a failing sub-plan are closed, as the caller gets no cursor to close.
		try
		{
			for (int i = 0; i < m_count; i++)
				m_cursors[i] = plan.getExecutionPlan(i).createCursor(source);
		}
		catch (DataSourceException e)
		{
			close();
			throw e;
		}

		initializeEndFlags();
	}

	//
	// Sets all cursor's "end" flags to their beginning states.
	//
	private void initializeEndFlags()
	{
		for (int i = 0; i < m_count; i++)
		{
			m_beforeFirst[i] = false;
			m_afterLast[i] = false;
		}
	}

	public boolean moveToFirst()
		throws DataSourceException
	{
		boolean isOk = false;

		m_cursorIndex = 0;

		// With no sub-plans, index 0 is invalid and false is returned.
		if (isValidCursor(m_cursorIndex))
		{
			initializeEndFlags();

			m_isNewCursor = true;

			isOk = moveToNext();
		}

		return isOk;
	}

	//
	// Advances from one sub-cursor to the next sub-cursor until the
	// current sub-cursor can be advanced without also returning to the
	// beginning of the next sub-cursor.
	//
	public boolean moveToNext()
		throws DataSourceException
	{
		boolean isOK = false;

		if ( isValidCursor(m_cursorIndex) )
		{
			for ( ; m_cursorIndex < m_count; m_cursorIndex++)
			{
				// Example with three sub-cursors where cursor 0 is exhausted: moveToNext on 0
				// fails, the flag is set, and cursor 1 is started with moveToFirst.
				advanceCursor(m_cursorIndex);
				
				isOK = (! isAtEnd(m_cursorIndex));
				
				if (isOK)
					break;

				// Forces advanceCursor to use moveToFirst() on the next cursor.
				m_isNewCursor = true;
			}

			if (m_cursorIndex >= m_count) 
			{
				// Keeps the index in range once every sub-cursor is exhausted.
				m_cursorIndex = m_count - 1;
			}
		}

		return isOK; // returns "isValidRow()" flag
	}

	public boolean moveTo(Object key)
		throws DataSourceException
	{
		return false;
	}

	public void close()
		throws DataSourceException
	{
		for (int i = 0; i < m_count && m_cursors[i] != null; i++)
			m_cursors[i].close();
	}

	public DataRow createRow()
		throws DataSourceException
	{
		// The row has a single slot holding the current sub-cursor's row.
		VirtualRow row = createVirtualRow(1);

		row.addRow(0, m_cursors[m_cursorIndex].createRow());

		return row;
	}

	public DataRow getTestRow()
		throws DataSourceException
	{
		return null;
	}

	public boolean sortBy(DataSortOrder sortMethod)
		throws DataSourceException
	{
		boolean sorted = true;

		if (sortMethod != null)
		{
			// Each sub-cursor is sorted separately, so rows are ordered only within each
			// sub-cursor. The first failure stops the loop and returns false; a null order returns
			// true.
			for (int i = 0; sorted && (i < m_count); i++)
			{
				sorted = m_cursors[i].sortBy(sortMethod);
			}
		}

		return sorted;
	}

	//
	// Returns the specified cursor's "isAfterLast()" flag.  Throws if
	// the cursor index is invalid.
	//
	private boolean isAtEnd(int cursorIndex)
		throws DataSourceException
	{
		validateCursor(cursorIndex);

		return this.m_afterLast[cursorIndex];
	}

	//
	// Advances the specified top-level cursor one row. If this
	// has to be executed on a new (unvisited) cursor, then it uses
	// the cursor's moveToFirst method. Otherwise, it uses the cursor's
	// moveToNext method.
	//
	// After performing the move...
	//  - Returns the setting of the selected cursor's "isAfterLast" flag.
	//
	private boolean advanceCursor(int cursorIndex)
		throws DataSourceException
	{
		boolean afterLast = false;

		if (isValidCursor(cursorIndex))
		{
			boolean moved = true;

			if (this.m_isNewCursor)
			{
				moved = (m_cursors[cursorIndex].moveToFirst());
			}
			else
			{
				moved = (m_cursors[cursorIndex].moveToNext());
			}

			// The after-last flag is the inverse of the move result. Clearing the new-cursor flag
			// means only the first move on each sub-cursor uses moveToFirst.
			this.m_afterLast[cursorIndex] =  (! moved);
			this.m_isNewCursor = false;


			afterLast = this.m_afterLast[cursorIndex];
		}

		return afterLast;
	}

	//
	// Returns a "true" status if the specified cursor index is in range.
	//
	private boolean isValidCursor(int cursorIndex)
	{
		return (cursorIndex >= 0) &&
				(cursorIndex < m_count);
		 
	}

	private void validateCursor(int cursorIndex)
	throws DataSourceException
{
	if (! isValidCursor(cursorIndex) )
	{
		throw new DataSourceException(17760259, "VirtualUnionCursor.validateCursor", Platform.createInteger(cursorIndex).toString()); //$NON-NLS-1$
	}
}

}
