/*
 * Adapts a platform-neutral TableViewControl to an Android ExpandableListView. Each control group
 * becomes a list group, its header panel becomes the group row, and its cells plus an optional
 * footer panel become the group's children. A TableViewAdapter is built on every reload and caches
 * header and footer panels and a cell-type mapping, while counts, sizes and cell contents are read
 * from the control whenever the list asks. Clicks, item selection and focus changes go back to the
 * control's fire methods. All grid-line setters share one GridLineShape used as the list divider.
 * The list has no adapter until reload runs, and reload also expands every group.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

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

public class TableViewControlImpl extends ControlImpl implements ITableViewControl {

	private TableListView m_listView;

	/**
	 * Click-kind codes given to TableViewOnClickListener to choose which control callback a click
	 * fires; they are not the adapter's child view types.
	 */
	private static final int VIEW_TYPE_HEADER = 0;
	private static final int VIEW_TYPE_CELL = 1;
	private static final int VIEW_TYPE_FOOTER = 2;

	public TableViewControlImpl(Control control, int grouping){
		super(control);
		// The same list object is the platform view of this control through m_view.
		m_listView = new TableListView(getContext(), grouping);
		m_view = m_listView;
	}

	private TableViewControl getTableViewControl(){
		return (TableViewControl)m_control;
	}

	public boolean isEditing(){
		return false;
	}

	public void setEditableAnimationType(int animationStyle){
	}

	public void setEditStyle(int editingStyle){
	}

	public void beginUpdates(){
	}

	public void delete(int groupNo, int cellNo){
	}

	public void delete(int groupNo){
	}

	public void insert(int groupNo, int cellNo){
	}

	public void insert(int groupNo){
	}

	public void reload(int groupNo, int cellNo){
		// Only a cell whose view is currently attached to the list is refreshed; a scrolled-off
		// cell is left alone.
		m_listView.reloadCell(groupNo, cellNo);
	}

	public void reload(int groupNo){
		m_listView.reloadGroup(groupNo);
	}

	public void endUpdates(){
	}

	public void setDeleteButtonText(String title){
	}

	public void setCouldRearrangeCells(boolean could){
	}

	public boolean getCouldRearrangeCells(){
		return false;
	}

	public void setEditing(boolean editing, boolean animated){
	}

	public void groupCountChanged(int groupNo, int count){
		// The new count is not used; the group is collapsed and expanded again, the same as
		// reload(groupNo).
		m_listView.reloadGroup(groupNo);
	}

	public void groupsChanged(int section){
		// The section argument is ignored; the whole adapter is rebuilt.
		m_listView.reload();
	}

	public void reload(){
		m_listView.reload();
	}

	public void select(int groupNo, int lineIndex){
		m_listView.setSelectedChild(groupNo, lineIndex, true);
	}

	public void scrollTo(int groupNo, int lineIndex, int pos){
		// The flat position also counts the header rows of earlier groups, so it is worked out
		// from the packed child position rather than from lineIndex.
		long packedPosition = ExpandableListView.getPackedPositionForChild(groupNo, lineIndex);
		int line = m_listView.getFlatListPosition(packedPosition);
		int offset = 0;
		int firstVisibleItem = m_listView.getFirstVisiblePosition();
		// pos 0 scrolls as little as possible: a row above the first visible one goes to the top,
		// any other row to the bottom. pos 1 is top, 2 is centre and 3 is bottom; any other value
		// gives offset 0. For a list 600 high and a preferred row height of 100, pos 2 gives 250
		// and pos 3 gives 500.
		if (pos == 0)
			offset = (line < firstVisibleItem) ? 0 : (m_listView.getHeight()-getCellRowHeight(groupNo, lineIndex));
		else if (pos == 1)
			offset = 0;
		else if (pos == 2)
			offset = (m_listView.getHeight()-getCellRowHeight(groupNo, lineIndex))/2;
		else if (pos == 3)
			offset = m_listView.getHeight()-getCellRowHeight(groupNo, lineIndex);
		m_listView.setSelectionFromTop(line, offset);
	}

	/**
	 * This list has no sticky headers, and an expandable list scrolls vertically only.
	 */
	public void disableStickiness(){
	}

	public void enableDirectionalScroll(boolean enable){
	}

	public void setGridLineColor(ApplicationColor color){
		// A null colour swaps in a NullDrawable but keeps m_gridLineShape, so a later non-null
		// colour, style or thickness reinstalls the same shape with its earlier settings.
		if (color != null){
			setDivider();
			m_gridLineShape.setColor(color.getValue());
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}


	public void setGridLineStyle(int style){
		// A style of -1 removes the divider in the same way a null colour does.
		if (style != -1){
			setDivider();
			m_gridLineShape.setLineStyle(style);
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}

	public void setGridLineThickness(int thickness){
		// The divider height is set only here; zero or a negative thickness removes the divider
		// instead.
		if (thickness > 0){
			setDivider();
			m_gridLineShape.setThickness(thickness);
			m_listView.setDividerHeight(thickness);
		} else {
			m_listView.setDivider(new NullDrawable());
		}
	}

	/**
	 * Created lazily by setDivider and shared by the colour, style and thickness setters, so each
	 * setting keeps the others.
	 */
	private GridLineShape m_gridLineShape;

	private void setDivider(){
		// The shape is created and installed on the first call. Later calls change the existing
		// shape and install it again if the divider was replaced.
		if (m_gridLineShape == null){
			m_gridLineShape = new GridLineShape();
			ShapeDrawable drawable = new ShapeDrawable(m_gridLineShape);
			m_listView.setDivider(drawable);
		} else if (!(m_listView.getDivider() instanceof ShapeDrawable)){
			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
		}
	}

	public IFontMetrics getMetrics(){
		return null;
	}

	public int getCellRowHeight(int groupNo, int cellNo){
		// Row heights come from the control's preferred sizes, not from measured views; a null
		// size gives 0.
		Dimension dim = getTableViewControl().getPreferredCellSize(groupNo, cellNo);
		return (dim != null) ? dim.m_height : 0;
	}

	public int getHeaderRowHeight(int groupNo){
		Dimension dim = getTableViewControl().getPreferredHeaderSize(groupNo);
		return (dim != null) ? dim.m_height : 0;
	}

	public int getFooterRowHeight(int groupNo){
		Dimension dim = getTableViewControl().getPreferredFooterSize(groupNo);
		return (dim != null) ? dim.m_height : 0;
	}

	/**
	 * Created again on every reload. The constructor takes a snapshot of the header and footer
	 * panels and the cell types, while group and cell counts are asked of the control on each
	 * call.
	 */
	private class TableViewAdapter extends BaseExpandableListAdapter{
		/**
		 * Number of distinct control cell types found when the adapter was built, raised to at
		 * least 1.
		 */
		int m_nTypes = 0;
		private HashMap<Integer, TableViewPanel> m_groupHeaders = new HashMap<Integer, TableViewPanel>();
		private HashMap<Integer, TableViewPanel> m_groupFooters = new HashMap<Integer, TableViewPanel>();
		/**
		 * The last parent ViewGroup passed to getChildView for each group, which
		 * getCurrentChildViewById searches.
		 */
		private HashMap<Integer, ViewGroup> m_groupParents = new HashMap<Integer, ViewGroup>();
		/**
		 * Maps each control cell type to a dense index in first-seen order. For example, the types
		 * 7, 3, 7, 9 give 7→0, 3→1 and 9→2.
		 */
		private HashMap<Integer, Integer> m_typeConvert = new HashMap<Integer, Integer>();

		public TableViewAdapter(){
			m_nTypes = 0;
			// If the control throws partway, the panels and types collected so far are kept and
			// the adapter is still usable.
			try {
				int count = getTableViewControl().getNumberOfGroups();
				for (int i=0; i<count; i++){
					TableViewPanel panel = getTableViewControl().createHeader(i);
					if (panel != null){
						m_groupHeaders.put(i, panel);
					}
					panel = getTableViewControl().createFooter(i);
					if (panel != null){
						m_groupFooters.put(i, panel);
					}
					int cellCount = getTableViewControl().getNumberOfCellsInGroup(i);
					for (int j=0; j<cellCount; j++){
						int cellType = getTableViewControl().getCellType(i, j);
						if (!m_typeConvert.containsKey(cellType)){
							m_typeConvert.put(cellType, m_nTypes++);
						}
					}
				}
			} catch(Throwable t){
				com.telrebex.common.toolkit.platform.Platform.printStackTrace(t, true);
			}
			// The list expects at least one child view type, even for a table with no cells.
			if (m_nTypes < 1) m_nTypes = 1;
		}

		public TableViewPanel getHeaderPanel(int groupNo){
			return m_groupHeaders.containsKey(groupNo) ? m_groupHeaders.get(groupNo) : null;
		}

		public TableViewPanel getFooterPanel(int groupNo){
			return m_groupFooters.containsKey(groupNo) ? m_groupFooters.get(groupNo) : null;
		}

		public Object getChild(int groupNo, int childNo){
			return null;
		}

		public long getChildId(int groupNo, int childNo){
			// For example, group 2 and child 5 give 2×2147483647+5 = 4294967299. With hasStableIds
			// true, these ids stay the same as long as the indices do.
			return ((long)groupNo)*Integer.MAX_VALUE+childNo;
		}

		public int getChildTypeCount(){
			return m_nTypes;
		}

		public int getChildType(int groupNo, int childNo){
			// With a single type the control is not asked. A cell type added after the adapter was
			// built falls back to view type 0.
			if (m_nTypes < 2) return 0;
			int cellType = getTableViewControl().getCellType(groupNo, childNo);
			if (m_typeConvert.containsKey(cellType)) return m_typeConvert.get(cellType);
			return 0;
		}

		/**
		 * Relies on getChildView stamping each cell view with its group as the view id and with
		 * its cell number, and returns null when no attached view matches.
		 */
		public View getCurrentChildViewById(int groupNo, int childNo){
			ViewGroup parent = m_groupParents.get(groupNo);
			if (parent == null) return null;
			int count = parent.getChildCount();
			for (int i=0; i<count; i++){
				View view = parent.getChildAt(i);
				if ((view instanceof TableViewCellImpl.TableViewCellView) && ((TableViewCellImpl.TableViewCellView)view).getCellNo() == childNo && view.getId() == groupNo){
					return view;
				}
			}
			return null;
		}

		/**
		 * The control configures the existing panel in place. The cell is resized only if the list
		 * width changed or a positive preferred height differs from the given height. For example,
		 * with a current height of 80, a preferred height of 0 keeps 80, and a preferred height of
		 * 100 resizes the cell to 100.
		 */
		void reloadChildView(View childView, int groupNo, int childNo, int height) throws Throwable{
			TableViewCellImpl cell = (TableViewCellImpl)((LayoutView)childView).getDelegate();
			TableViewCell tableViewCell = cell.getPanel();
			getTableViewControl().configure(tableViewCell, groupNo, childNo);
			int h = getCellRowHeight(groupNo, childNo);
			int w = m_listView.getWidth();
			if ((h > 0 && h != height) || w != childView.getWidth())
				cell.setDimensions(0, 0, w, (h > 0) ? h : height);
		}

		@Override
		public View getChildView(int groupNo, int childNo, boolean last, View view, ViewGroup parent) {
			View childView = null;
			try {
				// The last child of a group that has a footer is the footer. Its cached panel view
				// is configured and sized again on each call, and the recycled view is not used.
				if (last && m_groupFooters.containsKey(groupNo)){
					TableViewPanel tableViewPanel = m_groupFooters.get(groupNo);
					getTableViewControl().configureFooter(tableViewPanel, groupNo);
					TableViewPanelImpl footerView = (com.telrebex.android.core.ui.panels.TableViewPanelImpl)tableViewPanel.getViewPanel();
					childView = footerView.getView();
					int h = getFooterRowHeight(groupNo);
					int w = m_listView.getWidth();
					footerView.setDimensions(0, 0, w, h);
					childView.setOnClickListener(new TableViewOnClickListener(TableViewControlImpl.VIEW_TYPE_FOOTER, groupNo, -1));
				} else {
					// A recycled view is reused only if it holds a cell and its tag equals the
					// cell type now needed; otherwise the control creates a new cell.
					boolean reuse = (view != null && (((LayoutView)view).getDelegate() instanceof TableViewCellImpl));
					if (reuse){
						int cellType = getTableViewControl().getCellType(groupNo, childNo);
						reuse = (view.getTag() instanceof Integer) && cellType == ((Integer)view.getTag());
					}

					int lastCellHeight = 0;
					if (reuse){
						lastCellHeight = view.getHeight();
						childView = view;
						reloadChildView(childView, groupNo, childNo, lastCellHeight);
					} else {
						int cellType = getTableViewControl().getCellType(groupNo, childNo);
						TableViewCellImpl cell = (TableViewCellImpl)getTableViewControl().create(groupNo, childNo).getTableViewCell();
						int h = getCellRowHeight(groupNo, childNo);
						int w = m_listView.getWidth();
						cell.setDimensions(0, 0, w, h);
						childView = cell.getView();
						// The tag stores the control cell type for the reuse check above.
						childView.setTag(new Integer(cellType));
					}
					// The view id is the group number, which getCurrentChildViewById, onLayout and
					// dispatchDraw read back.
					childView.setId(groupNo);
					((TableViewCellImpl.TableViewCellView)childView).setCellNo(childNo);
					childView.setOnClickListener(new TableViewOnClickListener(TableViewControlImpl.VIEW_TYPE_CELL, groupNo, childNo));
					if (parent != null){
						m_groupParents.put(groupNo, parent);
					}
				}
			} catch (Throwable t){
				com.telrebex.common.toolkit.platform.Platform.printStackTrace(t, true);
			}
			// If anything threw, this may be null or a view that was only partly set up.
			return childView;
		}

		public int getChildrenCount(int groupNo){
			// Example: 4 cells plus a footer give 5 children, and child 4 arrives with last set,
			// so it is shown as the footer.
			int count = getTableViewControl().getNumberOfCellsInGroup(groupNo);
			if (m_groupFooters.containsKey(groupNo)) count++;
			return count;
		}

		public Object getGroup(int groupNo){
			return null;
		}

		public int getGroupCount(){
			return getTableViewControl().getNumberOfGroups();
		}

		public long getGroupId(int groupNo){
			return -groupNo;
		}

		public View getGroupView(int groupNo, boolean expanded, View view, ViewGroup parent){
			View groupView = null;
			try {
				TableViewPanel tableViewPanel;
				// Header views reuse the cached panel view and take the group number as their id;
				// a group without a header gets an empty View with id -1, which the pinned-header
				// drawing skips.
				if (this.m_groupHeaders.containsKey(groupNo)){
					tableViewPanel = m_groupHeaders.get(groupNo);
					getTableViewControl().configureHeader(tableViewPanel, groupNo);
					TableViewPanelImpl headerView = (com.telrebex.android.core.ui.panels.TableViewPanelImpl)tableViewPanel.getViewPanel();
					groupView = headerView.getView();
					groupView.setOnClickListener(new TableViewOnClickListener(TableViewControlImpl.VIEW_TYPE_HEADER, groupNo, -1));
					groupView.setId(groupNo);
				} else {
					groupView = new View(getContext());
					groupView.setId(-1);
				}
			} catch (Throwable t){
				com.telrebex.common.toolkit.platform.Platform.printStackTrace(t, true);
			}
			return groupView;
		}

		public boolean hasStableIds(){
			return true;
		}

		public boolean isChildSelectable(int groupNo, int childNo){
			// Selectability is decided per group, and footer children of that group use the same
			// answer.
			return getTableViewControl().isCouldBeSelected(groupNo);
		}
	}

	private class TableListView extends ExpandableListView implements View.OnFocusChangeListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, AdapterView.OnItemSelectedListener{
		private TableViewAdapter m_adapter;
		private TableViewCellImpl m_selectedCell;

		public TableListView(Context context, int grouping){
			super(context);
			setScrollbarFadingEnabled(true);
			setScrollingCacheEnabled(false);
			setOnFocusChangeListener(this);
			setOnGroupClickListener(this);
			setOnChildClickListener(this);
			setOnItemSelectedListener(this);
			// The selector and the expand indicators are replaced with empty drawables, so neither
			// a highlight nor an arrow is drawn over the control's own panels.
			setSelector(new NullDrawable());
			setChildIndicator(new NullDrawable());
			setGroupIndicator(new NullDrawable());
			if (grouping == 2) setVerticalFadingEdgeEnabled(false);
		}

		/**
		 * A fresh adapter rereads the headers, footers and cell types. The groups must then be
		 * expanded one by one, because a newly set adapter leaves them collapsed.
		 */
		public void reload(){
			m_adapter = new TableViewAdapter();
			setAdapter(m_adapter);
			int count = m_adapter.getGroupCount();
			for (int i=0; i<count; i++)
				this.expandGroup(i);
		}

		public void reloadGroup(int groupNo){
			collapseGroup(groupNo);
			expandGroup(groupNo);
		}

		public void reloadCell(int groupNo, int cellNo){
			View childView = m_adapter.getCurrentChildViewById(groupNo, cellNo);
			if (childView != null){
				try {
					m_adapter.reloadChildView(childView, groupNo, cellNo, childView.getHeight());
				} catch(Throwable t){
					com.telrebex.common.toolkit.platform.Platform.printStackTrace(t, true);
				}
			}
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			// The header drawn by dispatchDraw is the panel's own view, so when the list bounds
			// change it is stretched to the list width here, keeping its top and height.
			if (changed){
				View view = this.getChildAt(0);
				if (view != null && view.getId() >= 0){
					TableViewPanel tableViewPanel = m_adapter.getHeaderPanel(view.getId());
					if (tableViewPanel != null){
						View v = ((com.telrebex.android.core.ui.panels.TableViewPanelImpl)tableViewPanel.getViewPanel()).getView();
						if (v.getWidth() != getWidth()){
							int vt = v.getTop();
							v.layout(0, vt, getWidth(), vt+v.getHeight());
						}
					}
				}
			}
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			// The preferred width comes from the display width rather than the measured width; the
			// height follows the measurement.
			m_preferred.m_width = Display.getWidth();
			m_preferred.m_height = this.getMeasuredHeight();
		}

		// Draws the header of the topmost visible group pinned at the top, pushed up by the following header.
		protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			View view = getChildAt(0);
			if (view != null && view.getId() >= 0){
				TableViewPanel tableViewPanel = m_adapter.getHeaderPanel(view.getId());
				if (tableViewPanel != null){
					View v = ((com.telrebex.android.core.ui.panels.TableViewPanelImpl)tableViewPanel.getViewPanel()).getView();
					// Only a following row that is not a cell view (the next header, a header
					// placeholder or a footer) pushes the pinned header up.
					View bottom = getChildAt(1);
					int headerTop = 0;
					if (bottom != null && !(bottom instanceof TableViewCellImpl.TableViewCellView)){
						// If child 0 ends at y=30, the header is 50 high and a non-cell row
						// follows, then headerTop is -20 and only 30px of the header
						// stay visible.
						int h = view.getHeight()+view.getTop();
						if (h < v.getHeight()){
							headerTop = h - v.getHeight();
						}
					}
					// The clip keeps the shifted header inside its own height. The header is drawn
					// over whatever row is on top, so the first visible row's content is covered
					// by it.
					Rect rcHeaderClip = new Rect(0, headerTop, getWidth(), v.getHeight()+headerTop);
					canvas.save();
					canvas.clipRect(rcHeaderClip);
					v.draw(canvas);
					canvas.restore();
				}
			}
		}

		public void onFocusChange(View view, boolean gainFocus) {
			// Losing focus also deselects the cell tracked by onItemSelected, so it gets
			// fireOnSelected(false).
			if (gainFocus){
				getTableViewControl().fireOnFocusGained();
			} else {
				getTableViewControl().fireOnFocusLost();
				if (m_selectedCell != null){
					m_selectedCell.fireOnSelected(false);
					m_selectedCell = null;
				}
			}
		}

		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			if(getTableViewControl().isHeaderCouldBeSelected(groupPosition)){
				getTableViewControl().fireHeaderEnterKeyDown(groupPosition);
			}
			// Returning true consumes the click, so tapping a header never collapses its group.
			return true;
		}

		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// A child index at or past the cell count can only be the footer added by
			// getChildrenCount.
			if(childPosition < getTableViewControl().getNumberOfCellsInGroup(groupPosition)){
				if(getTableViewControl().isCouldBeSelected(groupPosition)){
					getTableViewControl().fireEnterKeyDown(groupPosition, childPosition);
				}
			} else {
				if(getTableViewControl().isFooterCouldBeSelected(groupPosition)){
					getTableViewControl().fireFooterEnterKeyDown(groupPosition);
				}
			}
			return true;
		}

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// Only one cell is tracked. The old cell is told it is deselected before the new one
			// is told it is selected, selecting the same cell again fires nothing, and non-cell
			// rows leave the tracked cell as it is.
			if (view instanceof LayoutView && ((LayoutView)view).getDelegate() instanceof TableViewCellImpl){
				TableViewCellImpl cell = (TableViewCellImpl)((LayoutView)view).getDelegate();
				if (m_selectedCell != null && m_selectedCell != cell){
					m_selectedCell.fireOnSelected(false);
				}
				if (m_selectedCell != cell){
					m_selectedCell = cell;
					m_selectedCell.fireOnSelected(true);
				}
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Set on every header, cell and footer view built by the adapter. It fires the same control
	 * callbacks as onGroupClick and onChildClick; header and footer listeners carry row -1.
	 */
	private class TableViewOnClickListener implements View.OnClickListener{
		private int m_viewType;
		private int m_group;
		private int m_row;
		public TableViewOnClickListener(int type, int group, int row){
			m_viewType = type;
			m_group = group;
			m_row = row;
		}

		public void onClick(View v) {
			switch(m_viewType){
			case VIEW_TYPE_HEADER:
				if(getTableViewControl().isHeaderCouldBeSelected(m_group)){
					getTableViewControl().fireHeaderEnterKeyDown(m_group);
				}
				break;
			case VIEW_TYPE_CELL:
				if(getTableViewControl().isCouldBeSelected(m_group)){
					getTableViewControl().fireEnterKeyDown(m_group, m_row);
				}
				break;
			case VIEW_TYPE_FOOTER:
				if(getTableViewControl().isFooterCouldBeSelected(m_group)){
					getTableViewControl().fireFooterEnterKeyDown(m_group);
				}
				break;
			}
		}
	}

}
