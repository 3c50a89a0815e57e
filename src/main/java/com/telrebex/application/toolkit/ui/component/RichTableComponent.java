package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.TableDataModel;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A TableComponent with optional header components and multi component rows,
 * laid out over one or more lines with per column widths and per line heights.
 */
public class RichTableComponent extends TableComponent implements TableDataModel
{
	/**
	 * Shared padding value for gaps in the size arrays.
	 */
	private static final IInteger zero = Platform.createInteger(0);

	/**
	 * Row components and line breaks, in layout order
	 */
    private Array m_layoutComponents                  = new Array();
    /**
     * The layout constraints of the row components
     */
    private Array m_constraints                       = new Array();
    /**
     * The row layout constraints, including line breaks
     */
    private Array m_layoutConstraints                 = new Array();

    /**
     * column widths for the row
     */
    private Array m_uiRowColumnWidths     = new Array();
    /**
     * column width types for the row
     */
    private Array m_uiRowColumnWidthTypes = new Array();
    /**
     * line heights for the row
     */
    private Array m_uiRowLineHeights      = new Array();
    /**
     * line height types for the row
     */
    private Array m_uiRowLineHeightTypes  = new Array();
    
    /**
     * Optional header components
     */
    private Array m_headerComponents                  = new Array();
    /**
     * Optional components forming up multiple line header
     */
    private Array m_headerLayoutComponents            = new Array();
    /**
     * Header component layout constraints.
     */
    private Array m_headerConstraints                 = new Array();
    /**
     * Header component layout constraints for mutli-line headers.
     */
    private Array m_headerLayoutConstraints           = new Array();
    /**
     * Columns widths re: header components
     */
    private Array m_headerColumnWidths    = new Array();
    /**
     * width type re: header columns
     */
    private Array m_headerColumnWidthTypes= new Array();
    /**
     * heights of lines for header
     */
    private Array m_headerLineHeights     = new Array();
    /**
     * height type for header component lines
     */
    private Array m_headerLineHeightTypes = new Array();

    public final void setRows(MutableDataQuery query) throws DataSourceException
    {
    	super.setRows(query);
    }
    
    public DataRow getRow() throws DataSourceException
    {
		return super.getRow();
    }
    
    public boolean hasRow() throws DataSourceException
    {
    	return super.hasRow();
    }
    
    public RichTableComponent(UIApplication app, String name)
    {
        super(app, name);
    }

    /**
     * Add an optional header component place holder.
     * @param component the component
     */
    public void addHeaderComponent(Component component, String constraints)
    {
        // Each header component goes into both the plain list and the layout list, and only the
        // layout list later gets line break markers.
        m_headerComponents.add(component);
        m_headerLayoutComponents.add(component);
        m_headerConstraints.add(constraints);
        m_headerLayoutConstraints.add(constraints);
        // @WARNING - POTENTIALLY DODGY -Hardcoding
        fireModelChangeEvent(21);
    }
    
    /**
     * Set the column width
     */
    public void setHeaderColumnWidth(int column, int type, int width)
    {
        // Value and type share the index so the two arrays stay aligned. An unset type in a padded
        // gap reads as 0.
        setArrayValue(m_headerColumnWidths, column, width);
        setArrayValue(m_headerColumnWidthTypes, column, type);
        fireModelChangeEvent(21);
    }
    
    public void setHeaderLineHeight(int heightLine, int heightType, int height)
    {
        setArrayValue(m_headerLineHeights, heightLine, height);
        setArrayValue(m_headerLineHeightTypes, heightLine, heightType);
        fireModelChangeEvent(21);
    }

    /**
     * Start a new row. Rows are used when you want to create a gui with 
     * two more lines of headers. To implement this in a gridbag style layout,
     * you need to add a fill line to the end of the row, then move to the following
     * row.
     */
    public void startNewHeaderLine()
    {
        // As in startNewUIRowLine, a marker is added to both header layout arrays, so the header
        // layout components and layout constraints keep sharing indices.
        m_headerLayoutComponents.add(new Object());
        m_headerLayoutConstraints.add(new Object());
        fireModelChangeEvent(21);
    }

    /**
     * Add a row component place holder.
     * @param component the component
     */
    public void addUIRowComponent(Component component, String constraints)
    {
        // Each row component is one column, as getColumnCount counts m_components. Constraints are
        // kept in parallel, so index i of both refers to the same component.
        m_components.add(component);
        m_layoutComponents.add(component);
        m_constraints.add(constraints);
        m_layoutConstraints.add(constraints);
        // @WARNING - POTENTIALLY DODGY -Hardcoding
        fireModelChangeEvent(21);
    }
    
    /**
     * Set the column width
     */
    public void setUIRowColumnWidth(int column, int type, int width)
    {
        setArrayValue(m_uiRowColumnWidths, column, width);
        setArrayValue(m_uiRowColumnWidthTypes, column, type);
        fireModelChangeEvent(21);
    }
    
    public void setUIRowLineHeight(int heightLine, int heightType, int height)
    {
        setArrayValue(m_uiRowLineHeights, heightLine, height);
        setArrayValue(m_uiRowLineHeightTypes, heightLine, heightType);
        fireModelChangeEvent(21);
    }

    /**
     * Start a new line of row components. To implement this in a gridbag style
     * layout, you need to add a fill line to the end of the line, then move to
     * the following line.
     */
    public void startNewUIRowLine()
    {
        // Line breaks are plain Object markers kept only in the layout arrays, so layout indices
        // and column indices differ. Components A, B, break, C give getColumnCount 3 but
        // _getUIRowLayoutComponentCount 4.
        m_layoutComponents.add(new Object());
        m_layoutConstraints.add(new Object());
        fireModelChangeEvent(21);
    }

    @Override    
    public void fillColumnInfo(int columnIndex, ColumnInfo info)
    {
		// NO OP
    }
    
    public int getHeaderComponentCount()
    {
        return m_headerComponents.size();
    }
    
    public int _getHeaderLayoutComponentCount()
    {
        return m_headerLayoutComponents.size();
    }
    
    public int getColumnCount()
    {
    	return m_components.size();
    }
    
    public int _getUIRowLayoutComponentCount()
    {
    	return m_layoutComponents.size();
    }
    
    public Object getHeaderComponent(int column)
    {
        // Indices at or past the end give null rather than failing.
        return ((m_headerComponents != null)&&(column < m_headerComponents.size())?m_headerComponents.getElement(column):null);
    }
    
    public Object _getHeaderLayoutComponent(int column)
    {
        return ((m_headerLayoutComponents != null)&&(column < m_headerLayoutComponents.size())?m_headerLayoutComponents.getElement(column):null);
    }

    public String getHeaderConstraints(int column)
    {
        return ((m_headerConstraints != null)&&(column < m_headerConstraints.size())?(String)m_headerConstraints.getElement(column):null);
    }

    public String _getHeaderLayoutConstraints(int column)
    {
        return ((m_headerLayoutConstraints != null)&&(column < m_headerLayoutConstraints.size())?(String)m_headerLayoutConstraints.getElement(column):null);
    }

    public int getHeaderColumnWidth(int column)
    {
        return getArrayItem(m_headerColumnWidths, column);
    }
    
    public int getHeaderColumnWidthType(int column)
    {
        return getArrayItem(m_headerColumnWidthTypes, column);
    }
    
    public int getHeaderLineHeight(int column)
    {
        return getArrayItem(m_headerLineHeights, column);
    }
    
    public int getHeaderLineHeightType(int column)
    {
        return getArrayItem(m_headerLineHeightTypes, column);
    }

    public int[] getHeaderLineHeights()
    {
    	int rowCount = m_headerLineHeights.size();
    	int[] result = new int[rowCount];
    	
    	for (int i = 0; i < rowCount; i++)
    	{
    		// The cast holds because these arrays are only filled by setArrayValue. A fresh array
    		// is returned, so changing it does not alter the model.
    		result[i] = ((IInteger)m_headerLineHeights.getElement(i)).intValue();
    	}
    	return result;
    }
    
    public int[] getHeaderColumnWidths()
    {
    	int columnCount = m_headerColumnWidths.size();
    	int[] result = new int[columnCount];
    
    	for (int i = 0; i < columnCount; i++)
    	{
    		result[i] = ((IInteger)m_headerColumnWidths.getElement(i)).intValue();
    	}
    	
    	return result;
    }

    public Object getUIRowComponent(int column)
    {
    	return ((m_components != null)&&(column < m_components.size())?m_components.getElement(column):null);
    }

    public Object _getUIRowLayoutComponent(int column)
    {
        return ((m_layoutComponents != null)&&(column < m_layoutComponents.size())?m_layoutComponents.getElement(column):null);
    }
    
    public String getUIRowConstraints(int column)
    {
    	return ((m_constraints != null)&&(column < m_constraints.size())?(String)m_constraints.getElement(column):null);
    }

    public String _getUIRowLayoutConstraints(int column)
    {
        // At a line break index the stored marker is not a String and the cast throws
        // ClassCastException, so check _getUIRowLayoutComponent first.
        return ((m_layoutConstraints != null)&&(column < m_layoutConstraints.size())?(String)m_layoutConstraints.getElement(column):null);
    }

    public int getUIRowColumnWidth(int column)
    {
        return getArrayItem(m_uiRowColumnWidths, column);
    }
    
    public int getUIRowColumnWidthType(int column)
    {
        return getArrayItem(m_uiRowColumnWidthTypes, column);
    }
    
    public int getUIRowLineHeight(int column)
    {
        return getArrayItem(m_uiRowLineHeights, column);
    }
    
    public int getUIRowLineHeightType(int column)
    {
        return getArrayItem(m_uiRowLineHeightTypes, column);
    }

    public int[] getUIRowLineHeights()
    {
    	int rowCount = m_uiRowLineHeights.size();
    	int[] result = new int[rowCount];
    	
    	for (int i = 0; i < rowCount; i++)
    	{
    		result[i] = ((IInteger)m_uiRowLineHeights.getElement(i)).intValue();
    	}
    	return result;
    }
    
    public int[] getUIRowColumnWidths()
    {
    	int columnCount = m_uiRowColumnWidths.size();
    	int[] result = new int[columnCount];
    
    	for (int i = 0; i < columnCount; i++)
    	{
    		result[i] = ((IInteger)m_uiRowColumnWidths.getElement(i)).intValue();
    	}
    	
    	return result;
    }

    private int getArrayItem(Array sizeInfo, int column)
    {
        int result = 0;
        
        // Columns or lines that were never set read as 0.
        if (column < sizeInfo.size())
        {
            result = ((IInteger)sizeInfo.getElement(column)).intValue();
        }
        
        return result;
    }
    
    /**
     * Insert a value into an array, apply default if necessary.
     * 
     * @param sizeInfo
     * @param column
     * @param value
     */
    private void setArrayValue(Array sizeInfo, int column, int value)
    {
        IInteger widthInt = Platform.createInteger(value);
        
    	int size = sizeInfo.size();
        // An existing slot is overwritten in place.
        if (column < size)
        {
            sizeInfo.setElement(column, widthInt);
        }
        else
        {
            if (column == size)
            {
                sizeInfo.add(widthInt);
            }
            else
            {
                // Gaps are padded with zero so every slot holds an IInteger. For example, with
                // size 2, column 5 and value 30, entries 2 to 4 become zero and index 5 holds 30.
                for (int i = size; i < column; i++)
                {
                    sizeInfo.add(zero);
                }
                sizeInfo.add(widthInt);
            }
        }
    }
}
