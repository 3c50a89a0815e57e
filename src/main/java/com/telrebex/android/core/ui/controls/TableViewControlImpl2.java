/*
 * Shows a grouped table as an Android ListView and forwards clicks, focus and selection back to
 * the owning TableViewControl. The adapter flattens every group into one run of list positions: an
 * optional header, then the group's cells, then an optional footer. The array m_groupLastIdx links
 * a flat position to a group and row, and a group and row back to a position. Cells are built and
 * configured through the control, and their heights come from the control's preferred sizes. The
 * list view can also redraw the header of the group at the top over the list, so it stays in place
 * while scrolling.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.drawables.GridLineShape;
import com.telrebex.android.core.ui.drawables.NullDrawable;
import com.telrebex.android.core.ui.panels.TableViewCellImpl;
import com.telrebex.android.core.ui.panels.TableViewPanelImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.ITableViewControl;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.HashMap;

public class TableViewControlImpl2 extends ControlImpl implements ITableViewControl {
	private TableListView2 m_listView;
	private static final int VIEW_TYPE_HEADER = -1;
	private static final int VIEW_TYPE_FOOTER = -2;
	private static final int VIEW_TYPE_CELL = 0;
		
	/**
	 * Holds the view type, group and row known when the view was bound. A click is passed to the
	 * control only if the control allows selection in that group; headers and footers are built
	 * with row -1.
	 */
	private class TableViewOnClickListener implements View.OnClickListener {
		
		private int m_viewType;
		private int m_group;
		private int m_row;
		
	
		public TableViewOnClickListener(int viewType, int group, int row) {
			m_viewType = viewType;
			m_group = group;
			m_row = row;
		}

		@Override		
		public void onClick(View v) {
			switch(m_viewType) {
			case VIEW_TYPE_FOOTER:
				if(getTableViewControl().isFooterCouldBeSelected(m_group)) {
					getTableViewControl().fireFooterEnterKeyDown(m_group);
				}
				break;
						
			case VIEW_TYPE_HEADER:
				if(getTableViewControl().isHeaderCouldBeSelected(m_group)) {
					getTableViewControl().fireHeaderEnterKeyDown(m_group);
				}
				break;
				
			case VIEW_TYPE_CELL:
				if(getTableViewControl().isCouldBeSelected(m_group)) {
					getTableViewControl().fireEnterKeyDown(this.m_group, this.m_row);
				}
				break;
			}
		}
 
	}
	
	/**
	 * Keeps one cumulative row count per group in m_groupLastIdx. Example: group 0 with a header,
	 * 3 cells and a footer, then group 1 with 2 cells and nothing else, gives {5, 7} and a total
	 * count of 7.
	 */
	private class TableViewAdapter2 extends BaseAdapter implements ListAdapter {
		
		int m_nTypes = 0;
		private int m_nGroups;
		private int [] m_groupLastIdx;
		private HashMap<Integer, TableViewPanel> m_groupHeaders = new HashMap<Integer, TableViewPanel>();
		private HashMap<Integer, TableViewPanel> m_groupFooters = new HashMap<Integer, TableViewPanel>();
		/**
		 * Maps each cell type reported by the control to a dense index 0, 1, 2... in order of
		 * first appearance, because list view types must fall inside 0 up to one less than
		 * getViewTypeCount.
		 */
		private HashMap<Integer, Integer> m_typeConvert = new  HashMap<Integer, Integer>();
		
		/**
		 * The last non-null parent seen by getView; getCurrentChildViewById searches only its
		 * children.
		 */
		private ViewGroup m_parentGroup;
		
		/**
		 * Builds the header and footer panels and the cumulative counts once, so a change in the
		 * number of groups needs a new adapter. If the control throws, the error is logged and the
		 * partly filled state is kept.
		 */
		public TableViewAdapter2() {
			m_nTypes = 0;
			
			try{
				m_nGroups = getTableViewControl().getNumberOfGroups();
				m_groupLastIdx = new int[m_nGroups];
				
				int nRows = 0;
				for(int i=0; i<m_nGroups; i++) {
					TableViewPanel header = getTableViewControl().createHeader(i);
					if(header != null) {
						m_groupHeaders.put(i, header);
						nRows++;
					}
					TableViewPanel footer = getTableViewControl().createFooter(i);
					if(footer != null) {
						m_groupFooters.put(i, footer);
						nRows++;
					}
					
					int cnt = getTableViewControl().getNumberOfCellsInGroup(i);
					nRows += cnt;
					m_groupLastIdx[i] = nRows;
					for(int j=0; j<cnt; j++) {
						int cellType = getTableViewControl().getCellType(i, j);
						if (!m_typeConvert.containsKey(cellType)) {
							m_typeConvert.put(cellType, m_nTypes);
							m_nTypes++;
						}
					}
				}
			}
			catch (Throwable th) {
				Platform.printStackTrace(th, true);
			}
			
			// The list view needs a view type count of at least 1, even when no group has cells.
			if(m_nTypes < 1) {
				m_nTypes = 1;
			}	
		}
		
		
		/**
		 * Rebuilds one group's header, footer and cell types, then shifts the cumulative count of
		 * this group and every later one by the change in row count. Example: with {5, 7}, if
		 * group 0 grows to 6 rows, dif is 1 and the array becomes {6, 8}.
		 */
		public void reloadGroup(int group, int firstVisibleItem, int lastVisibleItem) {
			
			try {
				notifyDataSetInvalidated();
				int oldCount = m_groupLastIdx[group];
				// A group's row count is its cumulative count minus the previous group's; group 0
				// has no previous entry.
				if (group>0) {
					oldCount -= m_groupLastIdx[group-1];
				}
				
				if(m_groupHeaders.containsKey(group)) {
					m_groupHeaders.remove(group);
				}
				if(m_groupFooters.containsKey(group)) {
					m_groupFooters.remove(group);
				}
				
				int nRows = 0;
				TableViewPanel header = getTableViewControl().createHeader(group);
				if(header != null) {
					m_groupHeaders.put(group, header);
					nRows++;
				}
				TableViewPanel footer = getTableViewControl().createFooter(group);
				if(footer != null) {
					m_groupFooters.put(group, footer);
					nRows++;
				}				
				int cnt = getTableViewControl().getNumberOfCellsInGroup(group);
				nRows += cnt;
				
				for(int j=0; j<cnt; j++) {
					int cellType = getTableViewControl().getCellType(group, j);
					if (!m_typeConvert.containsKey(cellType)) {
						m_typeConvert.put(cellType, m_nTypes);
						m_nTypes++;
					}
				}
				
				int dif = nRows - oldCount;
				for(int i=group; i<m_nGroups; i++) {
					m_groupLastIdx[i] += dif;
				}
				notifyDataSetChanged();
			}
			catch (Throwable th) {
				Platform.printStackTrace(th, true);
			}
		}
		
		/**
		 * Returns the first group whose cumulative count is above the position, so with {5, 7}
		 * position 4 is in group 0 and 5 is in group 1. Positions at or past the total give -1.
		 */
		int getGroup(int position) {
			for(int i = 0; i<m_nGroups; i++) {
				if (position < m_groupLastIdx[i]) {
					return i;
				}
			}
			
			return -1;
		}
		/**
		 * Returns -2 for the last position of a group with a footer, -1 for the first position of
		 * a group with a header, and otherwise the cell index. With {5, 7} and group 0 having
		 * both: position 0 gives -1, position 1 gives cell 0, position 4 gives -2.
		 */
		int getRowIdx(int group, int position) {
			// return -1 for Group Header
			// return -2 for Group Footer
			if(position == m_groupLastIdx[group]-1 && m_groupFooters.containsKey(group)) {
 				return VIEW_TYPE_FOOTER;
 			}
			else {
				int lastIdx = (group==0)?0:m_groupLastIdx[group-1];
				int row = position - lastIdx;
				if(m_groupHeaders.containsKey(group)) {
					row--;
				}
				return row;
			}
			
		}
		
		/**
		 * The reverse of getRowIdx for cells: the previous group's cumulative count plus the row,
		 * plus one if a header comes first. With {5, 7}, group 1 row 1 gives position 6.
		 */
		int getPositionFromGroupAndRow(int group, int row) {
			int lastIdx = (group==0)?0:m_groupLastIdx[group-1];
			int pos = lastIdx + row;
			if(m_groupHeaders.containsKey(group)) { 
				pos++;
			} 
			
			return pos;
		}
		
		
		public TableViewPanel getHeaderPanel(int group) {
			if(m_groupHeaders.containsKey(group)) {
				return m_groupHeaders.get(group);
			}
			
			return null;
		}
		
		public TableViewPanel getFooterPanel(int group) {
			if(m_groupFooters.containsKey(group)) {
				return m_groupFooters.get(group);
			}
			
			return null;
		}
	
		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isEnabled(int position) {
			return true;
		}

		@Override
		public int getCount() {
			// The last cumulative count is the total number of positions; with no groups the list
			// is empty.
			return m_nGroups > 0 ? m_groupLastIdx[m_nGroups-1] : 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * With a single type every position reports type 0. Otherwise header and footer positions
		 * report -1, which the list view treats as a type it does not recycle, and cells report
		 * their mapped index, falling back to 0 for a type not seen when the map was built.
		 */
		@Override
		public int getItemViewType(int position) {
			if(m_nTypes < 2) {
				return VIEW_TYPE_CELL;
			}
			
			int group = getGroup(position);
			int row = getRowIdx(group, position);			
			
			// headers and footers are not recycled
			if(row<0) {
				return -1;
			}
			
			int type = getTableViewControl().getCellType(group, row);

			if (m_typeConvert.containsKey(type)) {
				return m_typeConvert.get(type);	
			}

			return VIEW_TYPE_CELL;
		}

		@Override
		public int getViewTypeCount() {
			return m_nTypes;
		}
		
		@Override
		public boolean hasStableIds() {
			// Stable ids hold only as far as positions do, since getItemId returns the position
			// itself.
			return true;
		}


		/**
		 * Finds a visible cell view by matching its stored cell number with the row and its view
		 * id with the group, both set in getView. Returns null when that cell is not among the
		 * parent's current children.
		 */
		public View getCurrentChildViewById(int group, int row) {
			View foundChild = null;
			if(m_parentGroup!=null) {
				int childCount = m_parentGroup.getChildCount();
				for(int i=0;i<childCount; i++) {
					View child = m_parentGroup.getChildAt(i);
					if(child != null) {
						if(child instanceof TableViewCellImpl.TableViewCellView) {
							if(((TableViewCellImpl.TableViewCellView)child).getCellNo() == row)
							{
								if(child.getId() == group) {
									return child;
								}
							} 
						}
					} 
				}	
			}
			
			return foundChild;
		}


		/**
		 * Configures the cell again through the control, then resizes it if it now has a positive
		 * height different from the earlier height, or if its width differs from the list width.
		 */
		void reloadChildView(View child, int group, int row, int prevHeight) throws Throwable {
			TableViewCellImpl implCell = (TableViewCellImpl)(((LayoutView)child).getDelegate());
			TableViewCell cell = implCell.getPanel(); 
			getTableViewControl().configure(cell, group, row);
			
			int height = getCellRowHeight(group, row);
			int w = m_listView.getWidth();

			if (height > 0 && height != prevHeight || w != child.getWidth()) {
				implCell.setDimensions(0, 0, w, height);
			}
			

		}
		
		/**
		 * Header and footer positions reuse the single panel built for each group, so convertView
		 * is ignored for them. For cells, convertView is reused only when its tag holds the same
		 * cell type; otherwise the control creates a new cell and the type is stored in the tag.
		 * If anything throws, the error is logged and the view returned may be null.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = null;
			int group = getGroup(position);
			int row = getRowIdx(group, position);

			try {
				if (row == VIEW_TYPE_HEADER && m_groupHeaders.containsKey(group)) {
					TableViewPanel headerPanel = m_groupHeaders.get(group); 
					getTableViewControl().configureHeader(headerPanel, group);
					TableViewPanelImpl panelImpl = (TableViewPanelImpl) headerPanel.getViewPanel();
					v = panelImpl.getView();
					int rowHeight = getHeaderRowHeight(group);
					panelImpl.setDimensions(0, 0, m_listView.getWidth(), rowHeight);
					v.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_HEADER, group, -1));
				}
				else if (row == VIEW_TYPE_FOOTER && m_groupFooters.containsKey(group)) {
					TableViewPanel footerPanel = m_groupFooters.get(group); 
					getTableViewControl().configureFooter(footerPanel, group);
					TableViewPanelImpl panelImpl = (TableViewPanelImpl) footerPanel.getViewPanel();
					v = panelImpl.getView();
					int rowHeight = getFooterRowHeight(group);
					panelImpl.setDimensions(0, 0, m_listView.getWidth(), rowHeight);					
					v.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_FOOTER, group, -1));
				}
				else {
					boolean canBeReused = false;
					if(convertView != null && ((LayoutView)convertView).getDelegate() instanceof TableViewCellImpl) {
						int cellType = getTableViewControl().getCellType(group, row);  
						if(convertView.getTag() instanceof Integer) {
							Integer viewCellType = (Integer) convertView.getTag();
							canBeReused = viewCellType.intValue() == cellType;
						}
					}
					
					if(canBeReused) {
						reloadChildView(convertView, group, row, convertView.getHeight());
						v = convertView;
					} else {
						int cellType = getTableViewControl().getCellType(group, row);
						
						TableViewCellImpl implCell = (TableViewCellImpl)getTableViewControl().create(group, row).getTableViewCell();
						
						int height = getCellRowHeight(group, row);
						int w = m_listView.getWidth();
						implCell.setDimensions(0, 0, w, height);
						v = implCell.getView(); 
						v.setTag(new Integer(cellType));
	
					}
					
					// The group goes into the view id and the row into the cell number;
					// getCurrentChildViewById and onLayout read them back.
					v.setId(group);
					((TableViewCellImpl.TableViewCellView) v).setCellNo(row);
									
					v.setOnClickListener(new TableViewOnClickListener(0, group, row));
					
					if ( parent != null ) {
						m_parentGroup = parent;
					}

				}
			}
			catch (Throwable th) {
				Platform.printStackTrace(th, true);
			}
			return v;
		}
	}
	
	/**
	 * Sticky mode draws the current group's header on top after the children are drawn. The scroll
	 * listener records the first visible position that this drawing uses.
	 */
	private class TableListView2 extends ListView 
		implements View.OnFocusChangeListener, ExpandableListView.OnChildClickListener,
			ExpandableListView.OnGroupClickListener, AdapterView.OnItemSelectedListener {

		
		private TableViewAdapter2 m_adapter;
		private TableViewCellImpl m_selectedCell;
		private boolean m_sticky;
		private int m_firstVisibleItem = 0;
		private int m_lastVisibleItem = 0;
		

		
		public class TableListViewScrollListener implements OnScrollListener {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				m_firstVisibleItem = firstVisibleItem;
				// One past the last visible position, since it adds the visible count to the first
				// index.
				m_lastVisibleItem = firstVisibleItem + visibleItemCount;

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		}
		
		public TableListView2(Context context, int tableViewStyle) {
			super(context);
			setScrollbarFadingEnabled(true);
			setScrollingCacheEnabled(false);
			
			setOnFocusChangeListener(this);
			setOnItemSelectedListener(this);
					
			// An empty selector, so the list draws no highlight behind the selected row.
			setSelector(new NullDrawable());

			// Set properties depending on style; style 2 keeps the group header sticky
			if (tableViewStyle == 2) {
				setVerticalFadingEdgeEnabled(false);
				m_sticky = true;
			} else {
				m_sticky = false;
			}
			
			setOnScrollListener(new TableListViewScrollListener());
		}

		/**
		 * Draws the header of the group holding the first visible position at the top. When the
		 * second child is a header or footer whose top lies above the sticky header's bottom, the
		 * sticky header is moved up by the overlap. Example: header height 40 and next top 25 give
		 * y = -15, so it is drawn from -15 to 25 and looks pushed out.
		 */
		protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			
			if (m_sticky) {
				int currGroup = m_adapter.getGroup(m_firstVisibleItem);
				TableViewPanel header = m_adapter.getHeaderPanel(currGroup);
				View nextChild = getChildAt(1);
	
				// Draw header view
				if (header != null) {
					View view = ((TableViewPanelImpl) header.getViewPanel()).getView();
					int bottom = view.getHeight();
					int y = 0;
					
					if (nextChild != null) {
						if (nextChild instanceof TableViewCellImpl.TableViewCellView) {
						} else { // we can be sure that a header/footer left
							y = nextChild.getTop();
							if (y < bottom) {
								y = y - bottom;
							} else {
								y = 0;
							}
						}
					}
		
					Rect bounds = new Rect(0, y, getWidth(), y + bottom);
					canvas.save();
					canvas.clipRect(bounds);
					canvas.translate(0, y);
					view.draw(canvas);
					canvas.restore();
				}
			}
		}

		/**
		 * A new adapter is needed because the number of groups and the size of the count array are
		 * fixed when the adapter is built.
		 */
		public void reload() {
			m_adapter = new TableViewAdapter2();      		
			setAdapter(m_adapter);
		}

		public void reloadGroup(int group) {
			int nTypes = m_adapter.getViewTypeCount();
			m_adapter.reloadGroup(group, m_firstVisibleItem, m_lastVisibleItem);
			// The list view reads the view type count when an adapter is set, so the same adapter
			// is set again if reloading the group added cell types; after that all visible views
			// are rebound.
			if (m_adapter.getViewTypeCount() != nTypes) {
				setAdapter(m_adapter);
			}

			// invalidate all visible views
			super.invalidateViews();			
		}
		
		/**
		 * Only a cell that is on screen now is refreshed; one off screen is configured again when
		 * getView binds it.
		 */
		public void reloadCell(int group, int cell) {
			View child = m_adapter.getCurrentChildViewById(group, cell);
			try {
				if(child != null) {					
					m_adapter.reloadChildView(child, group, cell, child.getHeight());
				} 
			}
			catch(Throwable th) {
				Platform.printStackTrace(th, true);			
			}
		}
		
		/**
		 * On a layout change, if the first child's id is a group number, that group's header view
		 * is laid out again at the list's width so it fits the width used for sticky drawing.
		 */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			if(changed) {
				View child = this.getChildAt(0);
				if (child != null) {
					int group = child.getId();
					if(group>=0) {
						TableViewPanel header = m_adapter.getHeaderPanel(group);
						if(header != null) {
							View view = ((TableViewPanelImpl) header.getViewPanel()).getView();
							if(view.getWidth()!=getWidth())  { 
								int top = view.getTop();
								view.layout(0, top, getWidth(), top+view.getHeight());
							}
						}
					}
					
				}
			}
		}
		
		
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			// The preferred width is the display width, not the measured width; the height is the
			// one measured by the list view.
			m_preferred.m_width = Display.getWidth();
			m_preferred.m_height = getMeasuredHeight();		
		}

		/**
		 * Losing focus also clears the selected cell and tells it that it is no longer selected.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				getTableViewControl().fireOnFocusGained();
			}
			else {
				getTableViewControl().fireOnFocusLost();
				if (m_selectedCell != null) {
					m_selectedCell.fireOnSelected(false);
					m_selectedCell = null;
				}
			}
		}
		
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			if (getTableViewControl().isHeaderCouldBeSelected(groupPosition)) {
				getTableViewControl().fireHeaderEnterKeyDown(groupPosition); 
			}
			return true;
		}

		/**
		 * A child position at or beyond the group's cell count is treated as the footer. Returning
		 * true marks the click as handled.
		 */
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			if(childPosition < getTableViewControl().getNumberOfCellsInGroup(groupPosition)) {
				if (getTableViewControl().isCouldBeSelected(groupPosition)) {
					getTableViewControl().fireEnterKeyDown(groupPosition, childPosition);
				}
			} else {
				if (getTableViewControl().isFooterCouldBeSelected(groupPosition)) {
					getTableViewControl().fireFooterEnterKeyDown(groupPosition);
				}
			}
			return true;
		}

		/**
		 * Deselects the previous cell and selects the new one only when the selected cell really
		 * changes, so selecting the same cell again fires nothing.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (view instanceof LayoutView) {
				Object obj = ((LayoutView)view).getDelegate();
				if (obj instanceof TableViewCellImpl) {
					TableViewCellImpl cell = (TableViewCellImpl)obj;
					if ((m_selectedCell != null) && (m_selectedCell != cell)) {
						m_selectedCell.fireOnSelected(false);
					}
					if (m_selectedCell != cell) {
						m_selectedCell = cell;
						m_selectedCell.fireOnSelected(true);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}

		/**
		 * pos 0 takes the smallest scroll: a row above the first visible position goes to the top,
		 * any other goes to the bottom. 1 is top, 2 is centre, 3 is bottom, and other values act
		 * as top. Example: list height 800 and row height 100 give a centre shift of 350.
		 */
		public void scrollTo(int group, int row, int pos) {
			int position = m_adapter.getPositionFromGroupAndRow(group, row);
			int shift = 0;
			if(pos==0) {
				// most top
				if(position<getFirstVisiblePosition()) {
					shift = 0;
				} else {
				// most bottom
					shift = getHeight()-getCellRowHeight(group, row);
				}
			} else if(pos==1) {
				shift = 0;
			} else if(pos==2) {
				shift = (getHeight()-getCellRowHeight(group, row))/2;
			} else if(pos==3) {
				shift = getHeight()-getCellRowHeight(group, row);
			} 
			
			System.out.println ("---> scroll to =   " + group + ":" + row);
			
			setSelectionFromTop(position, shift);   
		}
		
		void select(int group, int row) {
			int position = m_adapter.getPositionFromGroupAndRow(group, row);
			super.setSelection(position);   
		}
	}

	public TableViewControlImpl2(Control control, int tableViewStyle) {
		super(control);
		
		m_listView = new TableListView2(getContext(), tableViewStyle);
  		// The list view becomes the platform view held by ControlImpl.
  		m_view = m_listView;
	}

	@Override
	public boolean isEditing() {
		return false;
	}

	@Override
	public void setEditableAnimationType(int animation) {
		
	}

	@Override
	public void setEditStyle(int editingStyle) {
		
	}

	@Override
	public void beginUpdates() {
		
	}

	@Override
	public void delete(int group, int row) {
		
	}

	@Override
	public void delete(int group) {
		
	}

	@Override
	public void insert(int group, int row) {
		
	}

	@Override
	public void insert(int group) {
		
	}

	@Override
	public void reload(int group, int cell) {
		m_listView.reloadCell(group, cell);		
	}

	@Override
	public void reload(int group) {
		m_listView.reloadGroup(group);		
	}

	@Override
	public void endUpdates() {
		
	}

	@Override
	public void setDeleteButtonText(String text) {
		
	}

	@Override
	public void setCouldRearrangeCells(boolean could) {
		
	}

	@Override
	public boolean getCouldRearrangeCells() {
		return false;
	}

	
	@Override
	public void setEditing(boolean editing, boolean animated) {
		
	}

	/**
	 * Only this group's rows are recounted; the group count itself stays the same.
	 */
	@Override
	public void groupCountChanged(int group, int count) {
		m_listView.reloadGroup(group);		
	}

	@Override
	public void groupsChanged(int group) {
		// A change in the groups needs the whole adapter rebuilt, because the count array is sized
		// per group.
		m_listView.reload();
	}

	@Override
	public void reload() {
		m_listView.reload();
	}
	
	public void select(int group, int cell) {
		m_listView.select(group, cell);		
	}

	public void scrollTo(int group, int row, int pos) {
		m_listView.scrollTo(group, row, pos);		
	}

	/**
	 * The flag is read on each draw, so the sticky header goes away from the next redraw.
	 */
	public void disableStickiness() {
		m_listView.m_sticky = false;
	}

	/**
	 * A list view scrolls vertically only, so there is no other direction to lock out.
	 */
	public void enableDirectionalScroll(boolean enable) {
	}
	
	private TableViewControl getTableViewControl() {
		return (TableViewControl) m_control;
	}

	/**
	 * Created once and shared by the divider setters, so colour, style and thickness settings stay
	 * on it even after the divider was replaced by an empty drawable.
	 */
	private GridLineShape m_gridLineShape;

	/**
	 * A null colour hides the divider; any later grid line setter brings back a shape divider that
	 * uses the same shape with its old settings.
	 */
	public void setGridLineColor(ApplicationColor color) {
		if (color != null) {
			setDivider();
			m_gridLineShape.setColor(color.getValue());
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}

	public void setGridLineStyle(int style) {
		if (style != -1) {
			setDivider();
			m_gridLineShape.setLineStyle(style);
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}

	/**
	 * A thickness of zero or less hides the divider instead of setting its height.
	 */
	public void setGridLineThickness(int thickness) {
		if (thickness > 0) {
			setDivider();
			m_gridLineShape.setThickness(thickness);
			m_listView.setDividerHeight(thickness);
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}
	
	/**
	 * Wraps the shape in a new ShapeDrawable only if the current divider is not already a
	 * ShapeDrawable, for example after an empty drawable was set.
	 */
	private void setDivider() {
		if (m_gridLineShape == null) {
			m_gridLineShape = new GridLineShape();
		}
		if (!(m_listView.getDivider() instanceof ShapeDrawable)) {
			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
		}
	}

	@Override
	public IFontMetrics getMetrics() {
		return null;
	}

	/**
	 * A missing preferred size counts as height 0; reloadChildView then keeps the cell's current
	 * height.
	 */
	public int getCellRowHeight(int group, int row) {
		Dimension dim = getTableViewControl().getPreferredCellSize(group, row);
		return (dim!=null?dim.m_height:0);
	}
	public int getHeaderRowHeight(int grp) {
		Dimension dim = getTableViewControl().getPreferredHeaderSize(grp);
		return (dim!=null?dim.m_height:0);
	}
	public int getFooterRowHeight(int grp) {
		Dimension dim = getTableViewControl().getPreferredFooterSize(grp);
		return (dim!=null?dim.m_height:0);
	}
	
}
