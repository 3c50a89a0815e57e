/*
 * Exposes a data query's row set as indexed table items for list-like views, keeping a selection
 * and per-column Component objects that render each cell. populateRows takes the row set from the
 * query: a RandomAccessRowSet is read by index directly, while any other row set is walked forward
 * by fillCache, which records one int per row in paged arrays and later rebinds a single reused
 * ClientDataRow to that int via setOffset. setSelectedItem, hasRow and getRow(int) all read
 * through this cache, so a row is visible only after fillCache has reached it. prefillItemInfo
 * binds a row to a column's component and copies its image or text, colors and font into an
 * ItemInfo.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.HasImage;
import com.telrebex.application.toolkit.ui.HasText;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.MultiRowDataModel;
import com.telrebex.clientvdsc.core.bl.ClientDataRow;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.RandomAccessRowSet;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Base class for MultiRowComponentModels which can be represented with a table (list)
 */
public abstract class TableComponent extends MultiRowDataModel
{
	/**
	 * Constructs a new TableComponent
	 * 
	 * @param app the UIApplication
	 * 
	 * @param name the name of the TableComponent
	 */
    public TableComponent(UIApplication app, String name)
    {
        super(app, name);
    }

    /**
     * Per-column renderers read by getComponent; the index is the column number passed to
     * prefillItemInfo.
     */
    protected Array m_components = new Array();

    protected void populateRows() throws DataSourceException
    {
        // Resets the cursor row, cache, counts and selected-row copy first, so nothing from the
        // previous row set survives whichever branch follows.
        clearDataCache();
        
        m_rows = (m_query != null) ? m_query.getRowSet() : null;
        // Starts true for any row set; in the random-access branch it stays true, otherwise
        // fillCache sets it from whether rows remain after filling.
        m_hasMore = m_rows != null;

        if(m_rows != null)
        {
            if(m_rows instanceof RandomAccessRowSet)
            {
                m_randomAccessRowSet = (RandomAccessRowSet)m_rows;
                // The full size is known up front, so no offset cache is built and getRow(int)
                // indexes the row set directly.
                m_currentRowCount = m_randomAccessRowSet.getSize();
                fireModelChangeEvent(19);
            }
            else
            {
                // The first row, if it is a ClientDataRow, becomes the one reused object that
                // getRowFromOffset repositions; other row types leave m_row null, so getRow(int)
                // then returns null for every index.
                DataRow row = m_rows.first();
                
                if(row instanceof ClientDataRow)
                    m_row = (ClientDataRow)row;
                
                // Loads only the first page (m_page rows, 100 by default); an event fires here
                // only if fillCache adds at least one row.
                fillCache(0, m_page);
            }
        }
        else
        {
            fireModelChangeEvent(19);
        }
    }

    protected void clearDataCache()
    {
        m_row = null;
        m_hasMore = false;
        m_randomAccessRowSet = null;
        m_cache = null;
        m_currentRowCount = 0;
        m_selectedRow = null;
    }

    protected boolean hasMore()
    {
        return m_hasMore;
    }

    /**
     * When using the regular (non-random-access) RowSets, a cache of row offsets
     * is maintained in order to avoid copies and extra allocations. instead of storing the entire
     * row. this function fills the cache upto the specified offset and notifies
     * observers if the cache has actually grown.
     * 
     * @param first
     *            ignored; filling continues from the current row count
     * 
     * @param count
     *            the number of rows the cache should hold when filling stops
     */
    public void fillCache(int first, int count)
    {
        if(m_rows != null)
        {
            try
            {
                // Resumes at the row set's cursor: each loop step calls next(), so after a call
                // the cursor sits on the first row not yet cached, matching m_currentRowCount.
                DataRow currentRow = m_rows.getCurrentRow();
                if(currentRow != null)
                {
                    // Example with m_page 100 and 250 rows already cached: filling resumes in page
                    // 2 at slot 50.
                    int pageIndex = m_currentRowCount / m_page;
                    int[] page = createCachePage(pageIndex);
                    int subPageIndex = m_currentRowCount % m_page;

                    int i = m_currentRowCount;
                    for(; i < count && currentRow != null; i++,
                            currentRow = m_rows.next())
                    {
                        // The row's hashCode is what gets stored, and it is the value later handed
                        // to setOffset.
                        page[subPageIndex] = currentRow.hashCode();
                        subPageIndex++;
                        // A full page immediately allocates the next one, so after exactly 100
                        // rows an empty page 1 already exists; pages are therefore requested one
                        // index at a time.
                        if(subPageIndex == m_page)
                        {
                            pageIndex++;
                            page = createCachePage(pageIndex);
                            subPageIndex = 0;
                        }
                    }

                    // The loop stops on reaching count or on a null row; a non-null row here means
                    // the set holds more rows than were cached.
                    m_hasMore = currentRow != null;
                    // Observers are notified only when at least one row was added.
                    if(i != m_currentRowCount)
                    {
                        m_currentRowCount = i;
                        fireModelChangeEvent(19);
                    }
                }
                else
                {
                    m_hasMore = false;
                }
            }
            catch(DataSourceException e)
            {
                getLog().println(70,
                        "Error filling TableComponent cache", e);
            }
        }
        else
        {
            m_hasMore = false;
        }
    }

    public void prefillItemInfo(int column, int row, boolean hilight,
            ItemInfo info) throws DataSourceException
    {
        // text stays null only when the component is not a HasImage, which sends it to the text
        // branch; every path of the image branch sets text, so the two branches never both run.
        String text = null;

    	DataRow r = getRow(row);
    	
    	info.setDataRow(r);

        Component comp = getComponent(column);
        if(comp instanceof HasImage)
        {
            try
            {
                if(r != null && comp != null)
                {
                    // Binds this row to the column's component so the image it returns reflects
                    // this row; the same component is rebound for every cell of its column.
                    comp.setRowSilentAndUpdateValue(r);
                    info.setImage(((HasImage)comp).getImage());
                    info.setStyle(ItemInfo.STYLE_IMAGE);
                    text = "";
                }
                else
                {
                    text = "ERROR";
                }
            }
            catch(Exception e)
            {
                getLog().println(70, "Error in TableComponent.prefillItemInfo", e);
                text = "error[" + column + "]";
            }

            info.setText(text);
        }
        
        if(text == null)
        {
            try
            {
                // A missing column component or row yields the ERROR text, and a null text from
                // the component is shown as empty.
                if(r != null && comp != null)
                {
                    comp.setRowSilentAndUpdateValue(r);
                    if(comp instanceof HasText)
                        text = ((HasText)comp).getText();
                    else
                        text = comp.getValue();
                    if(text == null)
                        text = "";
                }
                else
                {
                    text = "ERROR";
                }
            }
            catch(Exception e)
            {
                getLog().println(70, "Error in TableComponent.prefillItemInfo", e);
                text = "error[" + column + "]";
            }

            info.setStyle(ItemInfo.STYLE_TEXT);
            info.setText(text);
        }

        // Colors, font and value come from the component whichever branch ran; hilight picks the
        // focused colors.
        if(comp != null)
        {
            info.setForeColor(hilight ? comp.getFocusedForeColor() : comp.getForeColor());
            info.setBackColor(hilight ? comp.getFocusedBackColor() : comp.getBackColor());
            info.setFont(comp.getFont());
            info.m_value = comp.getValue();
        }
    }

    public int getCurrentItemCount()
    {
        return m_currentRowCount;
    }

    public int getSelectedItem()
    {
        return m_selected;
    }

    public void setSelectedItem(int index)
    {
	    if(m_selected != index)
	    {
	    	// Positive indexes first extend the cache one page past the index, e.g. page 100 and
	    	// index 150 fill up to 250 rows; if 150 or fewer rows exist the selection stays
	    	// unchanged and no event fires. Index 0 and negatives such as -1 from setRows skip
	    	// this check.
	    	if(index > 0)
	    	{
		        fillCache(0, getPageSize() + index);
		
		        if(index >= getCurrentItemCount())
		            return;
	    	}

	        m_selectedRow = null;	// invalidate cached copy
	        m_selected = index;
	        fireModelChangeEvent(0);
	        fireDataRowChange();
	    }
    }

    public DataRow getRow() throws DataSourceException
    {
        if(m_selectedRow != null)
        {
            // return cached copy of the row
            return m_selectedRow;
        }
        
        // cache not found - need to create a copy
        DataRow dstRow = getRow(getSelectedItem());
        // getRow(int) returns the single reused m_row for cached row sets, which the next lookup
        // repositions, so the selection is stored through copy() and reused until setSelectedItem
        // or clearDataCache clears it; other row types are returned without caching.
        if(dstRow instanceof ClientDataRow)
        {
            m_selectedRow = ((ClientDataRow)dstRow).copy();
            dstRow = m_selectedRow;
        }
        
        return dstRow;
    }

    public boolean hasRow() throws DataSourceException
    {
        // Stays true unless the selected index is negative, beyond the cached rows, or the lookup
        // yields null.
        boolean rv = true;
        
        if(m_randomAccessRowSet != null) // query for a random access rowSet
        {
            if(m_randomAccessRowSet.getRow(getSelectedItem()) == null)
                rv = false;
        }
        else
        {
            int rowOffset = getRowOffset(getSelectedItem());

            if(rowOffset < 0)
                rv = false;
            else if(getRowFromOffset(rowOffset) == null)
                rv = false;
        }
        return rv;
    }

    public void setRows(MutableDataQuery q) throws DataSourceException
    {
    	// Selection reset and notification happen only when the base class reports true for the
    	// new query.
    	if(super.changeDataQuery(q))
    	{
	        // -1 skips the cache fill in setSelectedItem and drops the selected-row copy.
	        setSelectedItem(-1);
	        fireModelChangeEvent(-1);
    	}
    }

    protected Component getComponent(int n)
    {
        // Indexes at or past the number of registered components yield null, which prefillItemInfo
        // shows as ERROR text.
        return (n < m_components.size()) ? (Component)m_components.getElement(n) : null;
    }

    public void setPageSize(int page)
    {
        // The page size is the divisor used both when filling and when reading the cache.
        m_page = page;
    }

    public int getPageSize()
    {
        return m_page;
    }

    private DataRowSet m_rows;
    private boolean m_hasMore;
    private RandomAccessRowSet m_randomAccessRowSet;
    /**
     * Outer index is row / m_page and inner index row % m_page; pages are allocated by
     * createCachePage as filling reaches them.
     */
    private int m_cache[][];
    private int m_currentRowCount;
    private int m_page = 100;
    private ClientDataRow m_row; /* preallocated for caching row offsets */
    private DataRow m_selectedRow;   // cached copy of the selected row

    private int[] createCachePage(int pageIndex)
    {
        int cur_size = (m_cache == null) ? 0 : m_cache.length;
        int i;

        // Grows the outer array to exactly pageIndex + 1 entries, keeping existing pages, and
        // allocates only the requested page of m_page ints.
        if(pageIndex >= cur_size)
        {
            int[][] tmp = new int[pageIndex + 1][];
            for(i = 0; i < cur_size; i++)
            {
                tmp[i] = m_cache[i];
            }
            tmp[pageIndex] = new int[m_page];
            m_cache = tmp;
        }

        return m_cache[pageIndex];
    }

    protected DataRow getRow(int rowIndex) throws DataSourceException
    {
        if(m_randomAccessRowSet != null) // query for a random access rowSet
        {
            return m_randomAccessRowSet.getRow(rowIndex);
        }

        int rowOffset = getRowOffset(rowIndex);

        return (rowOffset < 0) ? null : getRowFromOffset(rowOffset);
    }

    private int getRowOffset(int rowIndex)
    {
        int rv = -1;

        // Rows outside 0..m_currentRowCount-1 map to -1, which getRow(int) turns into null; e.g.
        // with m_page 100, row 234 reads m_cache[2][34].
        if((m_cache != null) && (rowIndex >= 0) && (rowIndex < m_currentRowCount))
        {
            int pageIndex = rowIndex / m_page;
            int subPageIndex = rowIndex % m_page;
            rv = m_cache[pageIndex][subPageIndex];
        }
        return rv;
    }

    private DataRow getRowFromOffset(int rowOffset) throws DataSourceException
    {
        DataRow row = null;

        // Every call repositions and returns the same object, so a returned row stays valid only
        // until the next lookup.
        if(m_row != null)
        {
            m_row.setOffset(rowOffset);
            row = m_row;
        }
        return row;
    }
}
