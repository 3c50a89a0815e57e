/*
 * Presents a TableComponent as a RepeatableModel in one of two modes. In single-group mode there
 * is one group, and its rows are the component's items. In multigroup mode each item forms its own
 * group holding a single row. Group and row indices are mapped to item indices for binding and
 * selection, and every group shares the same header and footer rows.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.RepeatableModel;
import com.telrebex.application.toolkit.ui.model.RepeaterModelEvent;
import com.telrebex.application.toolkit.ui.model.TableDataModel;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class RowSetComponent extends TableComponent implements TableDataModel, RepeatableModel 
{	
    public RowSetComponent(UIApplication app, String name)
    {
        // Page size defaults to SECTION_CACHE_PAGE_SIZE (24) for every instance.
        super(app, name);
        // @todo: It would be nice if this default could
        // be set on a Page/Creation basis at a high level.
        super.setPageSize(SECTION_CACHE_PAGE_SIZE);
    }

    /**
     * Default page size for scrolling tables
     */
    public static final int SECTION_CACHE_PAGE_SIZE = 24;	
	
    public DataRow getRow() throws DataSourceException
    {
		return super.getRow();
    }
    
    public boolean hasRow() throws DataSourceException
    {
    	return super.hasRow();
    }
    
    public final void setRows(MutableDataQuery query) throws DataSourceException
    {
    	super.setRows(query);
    }
    
	public boolean isMultigroup()
    {
        return m_multigroup;
    }

    public void setMultigroup(boolean multigroup)
    {
        m_multigroup = multigroup;
    }

    /**
     * In multigroup mode every group holds exactly one row, so there is never more to fetch.
     */
    public boolean hasMoreRows(int group)
    {
        return (m_multigroup==false)&&(super.hasMore());        
    }

    public int getGroupCount()
    {
        // With 5 items, single-group mode gives 1 group of 5 rows, and multigroup mode gives 5
        // groups of 1 row each (see getRowCount).
        return (m_multigroup)?super.getCurrentItemCount():1;
    }
    
    protected void fireModelChangeEvent(int eventId)
    {
        // Only event 19 is rewritten into a RepeaterModelEvent: id 21 with group -1 in multigroup
        // mode, id 19 with group 0 otherwise. Other ids pass through unchanged.
        if (eventId == 19)
        {
            // in multigroup mode each item is its own group
            int nodeEventId = (m_multigroup)?21:19;
            int groupId = (m_multigroup)?-1:0;
            super.fireModelChangeEvent(new RepeaterModelEvent(this, nodeEventId, groupId));
        }
        else
        {
            super.fireModelChangeEvent(eventId);
        }
    }

    public int getRowCount(int group)
    {
        return (m_multigroup)?1:super.getCurrentItemCount();
    }
    
    public int getPageSize(int group)
    {
        return super.getPageSize();
    }
    
    public void fillCache(int group, int topRow, int rowCount)
    {
        // Caching is skipped in multigroup mode.
        if (m_multigroup==false)
            super.fillCache(topRow, rowCount);
    }


    public void bind(int group, int row, CellInfo cell) throws DataSourceException
    {
        // The item index is the group in multigroup mode and the row otherwise; for example, group
        // 3, row 0 binds item 3 in multigroup mode and item 0 otherwise.
        cell.setDataRow(super.getRow((m_multigroup)?group:row));
    }

   
    public void bindHeader(int group, HeaderInfo cell) throws DataSourceException
    {
        // Every group gets the same header row, and bindFooter likewise uses the one footer row.
        cell.setDataRow(m_headerRow);
    }

    public void bindFooter(int group, FooterInfo cell) throws DataSourceException
    {
        cell.setDataRow(m_footerRow);
    }
    

    public void select(int group, int row)
    {
        // Uses the same group/row-to-item mapping as bind.
        super.setSelectedItem((m_multigroup)?group:row);
    }

	public int getColumnCount()
	{
		//@TODO fix this.
		return 0;
	}

	public void fillColumnInfo(int columnIndex, ColumnInfo info)
	{
		// NO OP
	}


    public DataRow getHeaderRow()
    {
        return m_headerRow;
    }
    
    public void setHeaderRow(DataRow headerRow)
    {
        m_headerRow = headerRow;
    }

    public DataRow getFooterRow()
    {
        return m_footerRow;
    }
    
    public void setFooterRow(DataRow footerRow)
    {
        m_footerRow = footerRow;
    }
    
    public DataRow getHeaderRow(int section)
    {
		// The section argument is ignored here and in getFooterRow(int).
		return m_headerRow;
    }
	
    public DataRow getFooterRow(int section)
    {
        return m_footerRow;
    }

    /**
     * Stays null until setHeaderRow or setFooterRow is called, in which case cells are bound to
     * null.
     */
    DataRow  m_headerRow;
    DataRow  m_footerRow;
    /**
     * Defaults to false, so a new instance starts in single-group mode.
     */
    private  boolean  m_multigroup;
    
}
