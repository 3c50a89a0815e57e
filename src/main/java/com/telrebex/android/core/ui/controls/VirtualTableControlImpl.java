package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.drawables.GridLineShape;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.component.ColumnInfo;
import com.telrebex.application.toolkit.ui.component.ItemInfo;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.VirtualTableControl;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IVirtualTableControl;

/**
 * Android implementation for {@code IVirtualTableControl}. Uses a ListView for display. An {@code ItemInfo} object is passed to the
 * application, which populates it with data (such as text, style and background). This class only uses the backgrounds and other
 * information to render the cell elements.
 * 
 * @see ItemInfo
 */
public class VirtualTableControlImpl extends ControlImpl implements IVirtualTableControl
{
	/** Total number of rows in the table. **/
	private int m_rowCount;

	/** Number of columns in the table. **/
	private int m_columnCount;

	/** Number of lines in the headers. **/
	private int m_headerLineCount;

	/** Width of each column. Must be set using {@code setColumnWidth}. **/
	private int[] m_columnWidths;

	/** Unit for each column in {@code m_columnWidths}. **/
	private int[] m_columnWidthTypes;

	/** Maximum number of rows to render in a page. If this is 0, then it is disabled. **/
	private int m_maxRowCount;

	/** Number of columns frozen. **/
	private int m_frozenColumnCount;

	/** Overall width of frozen columns. **/
	private int m_frozenColumnsWidth;

	/** View used to draw table cells. **/
	private TableListView m_listView;

	/** Column header list item. **/
	private HeaderListItem m_headerView;

	/** Grid line shape. **/
	private GridLineShape m_gridLineShape;

	/** Table cell text paint. **/
	private TextPaint m_textPaint;

	/** Column header text paint. **/
	private TextPaint m_headerTextPaint;

	/** Cell vertical padding. **/
	private int m_verticalPadding;

	/** Background used for frozen header cells. **/
	private BackgroundImpl m_frozenHeaderOverlay;

	/** Background used for scrollable header cells. **/
	private BackgroundImpl m_scrollableHeaderOverlay;

	/** Background used for frozen cells. **/
	private BackgroundImpl m_frozenCellsOverlay;

	/** Background used for scrollable cells. **/
	private BackgroundImpl m_scrollableCellsOverlay;

	/**
	 * Constructor.
	 * 
	 * @param control
	 */
	public VirtualTableControlImpl(Control control)
	{
		super(control);
		m_listView = new TableListView(((ApplicationUI) control.getApplication().getUI()).getContext());
		// The list view is the view this control exposes to the rest of the UI.
		m_view = m_listView;
		m_textPaint = new TextPaint();
		m_headerTextPaint = new TextPaint();
		// The text paints must exist before this call, because the header measures itself from the
		// header paint. This call also sets the first adapter, so a table always starts with one
		// header line.
		setColumnHeadersLineCount(1);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setNumberOfFrozenColumns(int)
	 */
	@Override
	public void setNumberOfFrozenColumns(int frozenColumns)
	{
		m_frozenColumnCount = frozenColumns;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setGridLineColor(com.telrebex.application.toolkit.ui.ApplicationColor)
	 */
	@Override
	public void setGridLineColor(ApplicationColor color)
	{
		if (color != null)
		{
			setDivider();
			m_gridLineShape.setColor(color.getValue());
		}
		else
		{
			m_listView.setDivider(null);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setGridLineStyle(int)
	 */
	@Override
	public void setGridLineStyle(int style)
	{
		if (style != -1)
		{
			setDivider();
			m_gridLineShape.setLineStyle(style);
		}
		else
		{
			m_listView.setDivider(null);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setGridLineThickness(int)
	 */
	@Override
	public void setGridLineThickness(int lineThickness)
	{
		if (lineThickness > 0)
		{
			setDivider();
			m_gridLineShape.setThickness(lineThickness);
			// Setting a divider drawable resets the list's divider height to the drawable's own
			// height, so the height is applied after the shape has been attached.
			m_listView.setDividerHeight(lineThickness);
		}
		else
		{
			m_listView.setDivider(null);
		}
	}

	/**
	 * Creates the grid line shape and associates it with the divider of the list view.
	 */
	private void setDivider()
	{
		// The shape is created only once and is attached again whenever the divider was removed;
		// later colour, style and thickness calls change this same shape.
		if (m_gridLineShape == null)
		{
			m_gridLineShape = new GridLineShape();
			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
		}
		else if (m_listView.getDivider() == null)
		{
			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#startUpdate()
	 */
	@Override
	public void startUpdate()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#endUpdate()
	 */
	@Override
	public void endUpdate()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setMaxRowsPerPage(int)
	 */
	@Override
	public void setMaxRowsPerPage(int maxRows)
	{
		m_maxRowCount = maxRows;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setMinRowsPerPage(int)
	 */
	@Override
	public void setMinRowsPerPage(int minRows)
	{
		// No implementation for Android. Minimum row count is not supported.
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setColumnCount(int)
	 */
	@Override
	public void setColumnCount(int columnCount)
	{
		m_columnCount = columnCount;
		// The arrays are reallocated only when the column count changes, and reallocation drops
		// every width and unit set so far. Call setColumnWidth after this method, never before.
		if (m_columnWidths == null || m_columnWidthTypes == null || columnCount != m_columnWidths.length)
		{
			m_columnWidths = new int[columnCount];
			m_columnWidthTypes = new int[columnCount];
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setRowCount(int)
	 */
	@Override
	public void setRowCount(int rowCount)
	{
		// Nothing is refreshed when the count is unchanged, so calling this with the same count
		// does not redraw the rows.
		if (m_rowCount != rowCount)
		{
			m_rowCount = rowCount;

			// If the adapter was not already populated, then assign the adapter.
			if (m_listView.getAdapter() == null)
			{
				m_listView.setAdapter(new TableListAdapter());
			}

			// While header views exist, the list wraps this adapter in a HeaderViewListAdapter, so
			// the wrapped adapter has to be unwrapped before it can be notified.
			if (m_listView.getAdapter() instanceof BaseAdapter)
			{
				((BaseAdapter) m_listView.getAdapter()).notifyDataSetChanged();
			}
			else if (m_listView.getAdapter() instanceof HeaderViewListAdapter)
			{
				((BaseAdapter) ((HeaderViewListAdapter) m_listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
			}

			m_listView.invalidateViews();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#getSelectedRow()
	 */
	@Override
	public int getSelectedRow()
	{
		int position = m_listView.getSelectedItemPosition();
		return (m_headerLineCount == 0 || position < 0) ? position : position - 1;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setSelectedRow(int)
	 */
	@Override
	public void setSelectedRow(int row)
	{
		m_listView.setSelection(m_headerLineCount == 0 ? row : row + 1);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setColumnHeadersLineCount(int)
	 */
	@Override
	public void setColumnHeadersLineCount(int lineCount)
	{
		m_headerLineCount = lineCount;

		/* Set the adapter to null and delete the header if the line count is 0 and was already set. */

		// Clear the adapter before messing with header list items.
		m_listView.setAdapter(null);

		if (lineCount == 0)
		{
			if (m_headerView != null)
			{
				m_listView.removeHeaderView(m_headerView);
				m_headerView = null;
			}
		}
		else if (m_headerView == null)
		{
			m_headerView = new HeaderListItem(m_listView.getContext());
			// The header is added as not selectable, but it still takes list position 0, so every
			// row's list position is its row index plus one while a header exists.
			m_listView.addHeaderView(m_headerView, null, false);
		}

		// Reassign the adapter after changing the header views.
		m_listView.setAdapter(new TableListAdapter());
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#enableSettingsAutoSave(boolean)
	 */
	@Override
	public void enableSettingsAutoSave(boolean enable)
	{
		// No implementation for Android. TableSettings are not supported.
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#getColumnWidthInPixels(int)
	 */
	@Override
	public int getColumnWidthInPixels(int column)
	{
		// Valid columns run from 0 to the column count minus one; the width is returned in
		// pixels.
		if ((column < 0) || (column >= m_columnCount))
		{
			throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException("Column index out of bounds:" + column);
		}

		return getColumnWidth(column);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setColumnWidth(int, int, int)
	 */
	@Override
	public void setColumnWidth(int column, int width, int type)
	{
		// setColumnCount must run first, since the width arrays are sized by it.
		if ((column < 0) || (column >= m_columnCount))
		{
			throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException("Column index out of bounds:" + column);
		}
		m_columnWidths[column] = width;
		m_columnWidthTypes[column] = type;
	}

	/**
	 * Returns the column width in pixels, or -1 if the column width unit is unknown.
	 * 
	 * @param column
	 * @return
	 */
	private int getColumnWidth(int column)
	{
		int result = -1;
		// Unit 1 is pixels and unit 2 is a percentage of the display width. Any other unit gives
		// -1, which only the last column resolves, by taking the remaining width. Example: display
		// 480 and 33 percent give 480 * 33 / 100 = 158, because integer division truncates.
		if (m_columnWidthTypes[column] == 1)
		{
			// Width in pixels.
			result = m_columnWidths[column];
		}
		else if (m_columnWidthTypes[column] == 2)
		{
			// Width as percentage of the display width.
			result = (Display.getWidth() * m_columnWidths[column] / 100);
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#isColumnResizeEnabled()
	 */
	@Override
	public boolean isColumnResizeEnabled()
	{
		// No implementation for Android. Column Resize is not supported.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#enableColumnResize(boolean)
	 */
	@Override
	public void enableColumnResize(boolean enable)
	{
		// No implementation for Android. Column Resize is not supported.
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setFont(com.telrebex.application.toolkit.ui.ApplicationFont)
	 */
	@Override
	public void setFont(ApplicationFont font)
	{
		// The new paint is used at the next measure and draw of the rows; rows already drawn keep
		// the old one until then.
		m_textPaint = FontProvider.getPaintForFont(font);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setHeaderFont(com.telrebex.application.toolkit.ui.ApplicationFont)
	 */
	@Override
	public void setHeaderFont(ApplicationFont font)
	{
		m_headerTextPaint = FontProvider.getPaintForFont(font);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#getTopRow()
	 */
	@Override
	public int getTopRow()
	{
		// No implementation for Android. Top row is not supported.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setTopRow(int)
	 */
	@Override
	public void setTopRow(int row)
	{
		// No implementation for Android. Top row is not supported.
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setVerticalPadding(int)
	 */
	@Override
	public void setVerticalPadding(int padding)
	{
		m_verticalPadding = padding;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setFrozenHeaderOverlay(com.telrebex.application.toolkit.ui.Background)
	 */
	@Override
	public void setFrozenHeaderOverlay(Background background)
	{
		m_frozenHeaderOverlay = (BackgroundImpl) background;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setScrollableHeaderOverlay(com.telrebex.application.toolkit.ui.Background)
	 */
	@Override
	public void setScrollableHeaderOverlay(Background background)
	{
		m_scrollableHeaderOverlay = (BackgroundImpl) background;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setFrozenCellsOverlay(com.telrebex.application.toolkit.ui.Background)
	 */
	@Override
	public void setFrozenCellsOverlay(Background background)
	{
		m_frozenCellsOverlay = (BackgroundImpl) background;
	}

	/*
	 * (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.platform.IVirtualTableControl#setScrollableCellsOverlay(com.telrebex.application.toolkit.ui.Background)
	 */
	@Override
	public void setScrollableCellsOverlay(Background background)
	{
		m_scrollableCellsOverlay = (BackgroundImpl) background;
	}

	/**
	 * List item for rendering headers.
	 */
	private class HeaderListItem extends BaseListItem
	{
		/**
		 * Constructor.
		 * 
		 * @param context
		 */
		public HeaderListItem(Context context)
		{
			super(context);
			m_info = new ColumnInfo();
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#getSuggestedMinimumHeight()
		 */
		@Override
		protected int getSuggestedMinimumHeight()
		{
			// Header height is the line count times the header text size plus padding above and
			// below. Example: 2 lines of 14 with padding 3 give 2 * 14 + 6 = 34.
			return m_headerLineCount * (int) m_headerTextPaint.getTextSize() + m_verticalPadding * 2;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onDraw(android.graphics.Canvas)
		 */
		@Override
		protected void onDraw(Canvas canvas)
		{
			m_graphics.setCanvas(canvas);

			int height = getHeight();
			int itemStart = 0;
			for (int column = 0; column < m_columnCount; column++)
			{
				// Reset before each column so that a value the application leaves unset does not
				// carry over from the previous column.
				m_info.reset();
				int columnWidth = getColumnWidth(column);
				if ((column == m_columnCount - 1) && (columnWidth == -1))
				{
					// If this is the last column, then use remaining space.
					columnWidth = getWidth() - itemStart;
				}

				((VirtualTableControl) m_control).fillColumnInfo(column, (ColumnInfo) m_info);
				drawItem(m_headerTextPaint, itemStart, 0, columnWidth, height);
				itemStart += columnWidth;
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.telrebex.android.core.ui.controls.VirtualTableControlImpl.BaseListItem#drawString(java.lang.String, float, float,
		 * float, float, int, int, com.telrebex.application.toolkit.ui.ApplicationColor,
		 * com.telrebex.application.toolkit.ui.TextShadow)
		 */
		@Override
		protected void drawString(String text, float x, float y, float width, float height, int horizontalAlignment, int truncation, ApplicationColor foreColor, TextShadow shadow)
		{
			m_graphics.drawString(text, x, y, width, height, horizontalAlignment, truncation, foreColor, shadow);
		}
	}

	/**
	 * List view item for displaying cells.
	 */
	private class TableListItem extends BaseListItem implements View.OnClickListener
	{
		/** Row index for this item. **/
		private int m_index;

		/**
		 * Constructor.
		 * 
		 * @param context
		 */
		public TableListItem(Context context)
		{
			super(context);
			m_info = new ItemInfo();
			setOnClickListener(this);
		}

		/**
		 * Sets the row index that this item represents.
		 * 
		 * @param index
		 */
		public void setIndex(int index)
		{
			m_index = index;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#getSuggestedMinimumHeight()
		 */
		@Override
		protected int getSuggestedMinimumHeight()
		{
			// Row height is one line of cell text plus padding above and below.
			// TableListView.onMeasure uses the same formula, so both must change together.
			return (int) m_textPaint.getTextSize() + m_verticalPadding * 2;
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onDraw(android.graphics.Canvas)
		 */
		@Override
		protected void onDraw(Canvas canvas)
		{
			m_graphics.setCanvas(canvas);

			int itemStart = 0;
			for (int column = 0; column < m_columnCount; column++)
			{
				m_info.reset();
				int columnWidth = getColumnWidth(column);
				if ((column == m_columnCount - 1) && (columnWidth == -1))
				{
					// If this is the last column, then use remaining space.
					columnWidth = getWidth() - itemStart;
				}

				((VirtualTableControl) m_control).fillItemInfo(column, m_index, isItemSelected(), m_info);
				drawItem(m_textPaint, itemStart, 0, columnWidth, getHeight());
				itemStart += columnWidth;
			}
		}

		/**
		 * Returns true if the list view for this cell is selected or pressed.
		 * 
		 * @return
		 */
		private boolean isItemSelected()
		{
			// The list's selected position counts the header, so the row index is shifted by one
			// before comparing whenever a header is present.
			return m_listView.getSelectedItemPosition() == (m_headerLineCount == 0 ? m_index : m_index + 1) || isSelected() || isPressed();
		}

		/*
		 * (non-Javadoc)
		 * @see com.telrebex.android.core.ui.controls.VirtualTableControlImpl.BaseListItem#drawString(java.lang.String, float, float,
		 * float, float, int, int, com.telrebex.application.toolkit.ui.ApplicationColor,
		 * com.telrebex.application.toolkit.ui.TextShadow)
		 */
		@Override
		protected void drawString(String text, float x, float y, float width, float height, int horizontalAlignment, int truncation, ApplicationColor foreColor, TextShadow shadow)
		{
			m_graphics.drawString(text, x, y, width, height, horizontalAlignment, truncation, foreColor, shadow);
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#drawableStateChanged()
		 */
		@Override
		public void drawableStateChanged()
		{
			super.drawableStateChanged();
			// Redraw whenever the pressed or selected state changes, because that state is passed
			// to fillItemInfo and can change what the application returns for the row.
			invalidate();
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View.OnClickListener#onClick(android.view.View)
		 */
		@Override
		public void onClick(View view)
		{
			((VirtualTableControl) m_control).fireSelectionChange(m_index);
			((VirtualTableControl) m_control).fireEnterKeyDown(m_index);
		}
	}

	/**
	 * Base implementation for list items for rendering cells.
	 */
	private abstract class BaseListItem extends View
	{
		/** Object to pass through application render functions. **/
		protected ItemInfo m_info;

		/** Graphics implementation for cell rendering. **/
		protected GraphicsImpl m_graphics;

		/**
		 * Constructor.
		 * @param context - context to use.
		 */
		public BaseListItem(Context context)
		{
			super(context);
			m_graphics = new GraphicsImpl();
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onMeasure(int, int)
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			// The measure specs from the parent are ignored. The size comes from the column widths
			// and text size, capped at the display size.
			setMeasuredDimension(Math.min(getSuggestedMinimumWidth(), Display.getWidth()),
					Math.min(getSuggestedMinimumHeight(), Display.getHeight()));
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#getSuggestedMinimumWidth()
		 */
		@Override
		protected int getSuggestedMinimumWidth()
		{
			int width = 0;
			if (m_columnWidths != null)
			{
				for (int column = 0; column < m_columnWidths.length; column++)
				{
					int columnWidth = getColumnWidth(column);
					// Only the last column can take the remaining space. Here it is the list width
					// minus the width summed so far, so it depends on the list having been laid
					// out.
					if ((column == m_columnWidths.length - 1) && (columnWidth == -1))
					{
						// If this is the last column, then use remaining space.
						columnWidth = m_listView.getWidth() - width;
					}
					width += columnWidth;
				}
			}
			return width;
		}

		/**
		 * Happens inside {@code onDraw}. Renders the cell: paints the background and renders the text or image if one is supplied.
		 * @param paint - paint to use (table or header paint).
		 * @param x - starting x point for this cell.
		 * @param y - starting y point for this cell.
		 * @param width - width of the cell.
		 * @param height - height of the cell.
		 */
		protected void drawItem(TextPaint paint, int x, int y, int width, int height)
		{
			Background background = m_info.getBackground();
			if (background != null)
			{
				background.paint(m_graphics, x, y, width, height);
			}

			int style = m_info.getStyle();
			// Styles 0, 2 and 3 draw text. Any other style draws the image if there is one and
			// otherwise leaves only the background.
			if (style == 0 || style == 3 || style == 2)
			{
				TextPaint textPaint = FontProvider.applyFontToPaint(paint, m_info.getFont());
				m_graphics.setTextPaint(textPaint);
				ApplicationColor foreColor = m_info.getForeColor();
				// When the application sets no colour, the colour depends on state: focused first,
				// then enabled, then disabled.
				if (foreColor == null)
				{
					if (isFocused())
					{
						foreColor = m_focusedForeColor;
					}
					else if (isEnabled())
					{
						foreColor = m_foreColor;
					}
					else
					{
						foreColor = m_disabledForeColor;
					}
				}

				int align = getAlignmentStyle(m_info.getAlignment());
				// The text top is placed so the text is centred vertically. Example: cell height
				// 24 and text size 16 give y + 12 - 8 = y + 4.
				drawString(m_info.getText(), x, height / 2 + y - m_graphics.getTextPaint().getTextSize() / 2.0F, width, height, align,
						LabelControl.ELLIPSIS_RIGHT, foreColor, m_info.getTextShadow());
			}
			else
			{
				IImage image = m_info.getImage();
				if (image != null)
				{
					// The image is centred vertically in the same way as the text, using its own
					// height.
					m_graphics.drawImage(image, x, height / 2 + y - image.getHeight() / 2, width, height, false, false);
				}
			}
		}

		/**
		 * Abstract method to allow header and table cells to draw strings using {@code GraphicsImpl} objects.
		 * @param text
		 * @param x
		 * @param y
		 * @param width
		 * @param height
		 * @param horizontalAlignment
		 * @param truncation
		 * @param foreColor
		 * @param shadow
		 */
		protected abstract void drawString(String text, float x, float y, float width, float height, int horizontalAlignment, int truncation, ApplicationColor foreColor, TextShadow shadow);

		/**
		 * Gets the alignment style based on the horizontal alignment of the item.
		 * @param horizontalAlignment - horizontal alignment for the current rendered string.
		 * @return - alignment style.
		 */
		protected int getAlignmentStyle(int horizontalAlignment)
		{
			int align = 0;
			// Alignment values 0, 1 and 2 pass through unchanged; any other value falls back to 0.
			switch (horizontalAlignment)
			{
				case 0:
				{
					align = 0;
					break;
				}

				case 1:
				{
					align = 1;
					break;
				}

				case 2:
				{
					align = 2;
					break;
				}
			}
			return align;
		}
	}

	/**
	 * List view for drawing list items and handling selection.
	 */
	private class TableListView extends ListView implements AdapterView.OnItemSelectedListener
	{
		/** Graphics implementation to draw elements. **/
		protected GraphicsImpl m_graphics;

		/**
		 * Constructor.
		 * 
		 * @param context
		 */
		public TableListView(Context context)
		{
			super(context);
			setOnItemSelectedListener(this);
			setScrollbarFadingEnabled(true);
			setScrollingCacheEnabled(false);
			m_graphics = new GraphicsImpl();
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onMeasure(int, int)
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// The height covers only the rows shown on one page. Example: text size 16, padding 4,
			// five rows and a divider of 1 give (16 + 8) * 5 + 4 * 1 = 124, plus the header
			// height.
			int rowCount = (m_maxRowCount == 0 ? m_rowCount : Math.min(m_rowCount, m_maxRowCount));
			m_preferred.m_width = getMeasuredWidth();
			Dimension dimension = m_preferred;
			dimension.m_height = ((int) m_textPaint.getTextSize() + m_verticalPadding * 2) * rowCount + Math.max(0, rowCount - 1)
					* getDividerHeight();

			if (m_headerView != null)
			{
				m_preferred.m_height += m_headerView.getSuggestedMinimumHeight();
			}

			setMeasuredDimension(m_preferred.m_width, m_preferred.m_height);
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onLayout(boolean, int, int, int, int)
		 */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b)
		{
			super.onLayout(changed, l, t, r, b);
			// The frozen width is recomputed on every layout, so the column widths set at that
			// point are what count.
			calculateFrozenColumnWidth();
		}

		/**
		 * Sums the width of all frozen columns for overlay rendering.
		 */
		private void calculateFrozenColumnWidth()
		{
			m_frozenColumnsWidth = 0;
			for (int column = 0; column < m_frozenColumnCount; column++)
			{
				m_frozenColumnsWidth += getColumnWidth(column);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.View#onFocusChanged(boolean, int, android.graphics.Rect)
		 */
		@Override
		protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
		{
			super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
			if (gainFocus)
			{
				m_control.fireOnFocusGained();
			}
			else
			{
				m_control.fireOnFocusLost();
			}
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int,
		 * long)
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			// Convert a list position back to a row index: with a header, position 0 is the header
			// and position 3 is row 2.
			int index = (m_headerLineCount == 0 ? position : position - 1);
			((VirtualTableControl) m_control).fireSelectionChange(index);
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
		 */
		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.ViewGroup#dispatchDraw(android.graphics.Canvas)
		 */
		@Override
		protected void dispatchDraw(Canvas canvas)
		{
			super.dispatchDraw(canvas);
		}

		/*
		 * (non-Javadoc)
		 * @see android.view.KeyEvent.Callback#onKeyUp(int, android.view.KeyEvent)
		 */
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event)
		{
			if (keyCode == KeyEvent.KEYCODE_ENTER)
			{
				View selectedView = super.getSelectedView();
				if (selectedView != null)
				{
					// Enter is routed through the row's click handler, so keyboard Enter fires the
					// same selection and Enter events as a touch.
					selectedView.performClick();
				}
			}
			return super.onKeyUp(keyCode, event);
		}
	}

	/**
	 * Class used to associate the number of rows for the table.
	 */
	private class TableListAdapter extends BaseAdapter
	{
		/*
		 * (non-Javadoc)
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount()
		{
			// Rows past the page limit are never handed to the list, so they cannot be drawn or
			// selected. A limit of 0 shows every row.
			return m_maxRowCount == 0 ? m_rowCount : Math.min(m_rowCount, m_maxRowCount);
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position)
		{
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position)
		{
			return position;
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View view, ViewGroup parent)
		{
			TableListItem listItem;
			if (view instanceof TableListItem)
			{
				listItem = (TableListItem) view;
			}
			else
			{
				listItem = new TableListItem(parent.getContext());
			}
			// Recycled items still hold the row index they last drew, so the index is set on every
			// call.
			listItem.setIndex(position);
			return listItem;
		}
	}
}
