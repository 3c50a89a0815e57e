/*
 * Backs a grouped table control with an Android ListView in which each group takes a run of
 * positions: an optional header, its cells, then an optional footer. TableViewAdapter3 turns the
 * control's counts into cumulative end positions, converts between positions and group/row pairs,
 * and builds or recycles panel views on demand. In sticky mode the list sits in a FrameLayout
 * wrapper that also holds the real header and footer views, laid over the list to pin the current
 * group's header and footer, while list rows only paint them. Scroll, touch, selection and reload
 * events reposition these overlays at once or through delayed Handler tasks.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.ViewLayoutDelegate;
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

public class TableViewControlImpl3 extends ControlImpl implements ITableViewControl
{

    /**
     * Negative codes shared by several parts: getRowIdx returns them instead of a row index for a
     * group's header or footer position, header and footer views carry them as tags, and
     * TableViewOnClickListener uses them with VIEW_TYPE_CELL to tell which kind of view was
     * clicked.
     */
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;
    private static final int VIEW_TYPE_CELL   = 0;

	private TableListView3   m_listView;
    /**
     * Written by the TableListView3 constructor when the style is STYLE_STICKY; it switches on
     * every piece of pinned header and footer handling.
     */
    private boolean          m_sticky;
    /**
     * Created on first need by setDivider and kept afterwards, so color, style and thickness
     * changes all edit the same shape.
     */
    private GridLineShape    m_gridLineShape;
    /**
     * Adapter position of the last row, written by TableViewAdapter3 when it is built and after
     * each group reload (count minus one, or 0 for an empty list); computeScroll compares it with
     * the last visible position to detect the list resting at its end.
     */
    private int mLastPos = -1;

	public TableViewControlImpl3(Control control, int stickyMode)
	{
		super(control);

        // The list must exist before the wrapper, which adds it as child 0; reload relies on that
        // index to keep the list while removing every other child of the wrapper.
        m_listView = new TableListView3(getContext(),stickyMode);

		m_view = new StickyViewWrapper(getContext(), m_listView);
	}

	/**
	 * Every call back into the table's data (counts, cell types, panels, sizes and events) goes
	 * through this cast of the owning control.
	 */
	private TableViewControl getTableViewControl()
	{
		return (TableViewControl)m_control;
	}

	/**
	 * Measured within the display, so the list asks for the height of its rows (at most the
	 * display's); the wrapper keeps the display width as the preferred width.
	 */
	@Override
	public Dimension getPreferredDimensions()
	{
		// A hidden control takes no space and skips measuring.
		if (m_view.getVisibility() == View.GONE)
		{
			return new Dimension(0, 0);
		}
		measureWithinDisplay();
		return new Dimension(m_preferred.m_width, m_preferred.m_height);
	}

	@Override
	public void disableStickiness()
	{
	}
	
	/**
	 * These editing, insert, delete, rearrange and batching overrides take no action, and the two
	 * queries always report false, so callers see a table that is never in edit mode.
	 */
	@Override
	public boolean isEditing()
	{
		return false;
	}

	@Override
	public void setEditableAnimationType(int animation)
	{
	}

	@Override
	public void setEditStyle(int editingStyle)
	{
	}

	@Override
	public void beginUpdates()
	{		
	}

	@Override
	public void delete(int group, int row)
	{		
	}

	@Override
	public void delete(int group)
	{		
	}

	@Override
	public void insert(int group, int row)
	{		
	}

	@Override
	public void insert(int group)
	{		
	}

    /**
     * Refreshes the one cell in place, and only when its row is on screen; rows off screen are
     * configured when getView builds them.
     */
    @Override
    public void reload(int group, int row)
    {      
        m_listView.reloadCell(group, row);
    }

	/**
	 * Rebuilds the group's header, footer and position range; a change in the number of cell types
	 * turns this into a full reload.
	 */
	@Override
	public void reload(int group)
	{		
        m_listView.reloadGroup(group);		
	}

	@Override
	public void endUpdates()
	{		
	}

	@Override
	public void setDeleteButtonText(String text)
	{		
	}

	@Override
	public void setCouldRearrangeCells(boolean could)
	{		
	}

	@Override
	public boolean getCouldRearrangeCells()
	{
		return false;
	}

	@Override
	public void setEditing(boolean editing, boolean animated)
	{		
	}

	@Override
	public void groupCountChanged(int group, int count)
	{
		m_listView.reloadGroup(group);		
	}

	/**
	 * Any change to the set of groups rebuilds the whole adapter, whatever the group argument.
	 */
	@Override
	public void groupsChanged(int group)
	{
		m_listView.reload();
	}

	@Override
	public void reload()
	{
		m_listView.reload();		
	}

	@Override
	public void select(int group, int row)
	{
		m_listView.select(group, row);
	}

	/**
	 * position picks where the row lands, with the codes 0 to 3 decoded by scrollToCell.
	 */
	@Override
	public void scrollTo(int group, int row, int position)
	{
		m_listView.scrollToCell(group, row, position);		
	}

	/**
	 * A list view scrolls vertically only, so there is no other direction to lock out.
	 */
	@Override
	public void enableDirectionalScroll(boolean enable)
	{
	}

	/**
	 * A null color removes the divider drawable; a color reinstalls the grid line shape when
	 * needed and recolors it. The divider height is not touched here.
	 */
	@Override
	public void setGridLineColor(ApplicationColor color)
	{		
		if(color!=null)
		{
			setDivider();

			m_gridLineShape.setColor(color.getValue());
		}
		else
			m_listView.setDivider(new NullDrawable());
	}

	/**
	 * A style of -1 means no grid lines; any other value goes to the shape.
	 */
	@Override
	public void setGridLineStyle(int style)
	{
		if(style != -1)
		{
			setDivider();

			m_gridLineShape.setLineStyle(style);
		}
		else
			m_listView.setDivider(new NullDrawable());

	}

	/**
	 * The divider height always follows thickness, even when it is zero or negative and the
	 * divider drawable has been replaced by NullDrawable.
	 */
	@Override
	public void setGridLineThickness(int thickness)
	{
		if(thickness>0)
		{
			setDivider();

			m_gridLineShape.setThickness(thickness);
		}
		else
			m_listView.setDivider(new NullDrawable());

		m_listView.setDividerHeight(thickness);
	}

	/**
	 * Installs the grid line shape as the list divider. On first use the shape is built from the
	 * control's current thickness and style; if a NullDrawable had replaced it, the same shape
	 * comes back with the control's thickness as divider height. Otherwise the divider already is
	 * the shape and nothing changes.
	 */
	private void setDivider()
	{
		if(m_gridLineShape==null)
		{
			m_gridLineShape = new GridLineShape();
			
			m_gridLineShape.setThickness(getTableViewControl().getGridLineThickness());
			m_gridLineShape.setLineStyle(getTableViewControl().getGridLineStyle());

			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
		}
		else if(m_listView.getDivider() instanceof NullDrawable)
		{
			m_listView.setDivider(new ShapeDrawable(m_gridLineShape));
			m_listView.setDividerHeight(getTableViewControl().getGridLineThickness());
		}
	}
	
	/**
	 * The three height helpers return the preferred height the control reports for a cell, header
	 * or footer, or 0 when it reports no size; the list and the adapter size rows with them.
	 */
	public int getCellRowHeight(int group, int row) {
	  Dimension dim = getTableViewControl().getPreferredCellSize(group, row);
	  return (dim != null ? dim.m_height : 0); 
                 
	}

    public int getHeaderRowHeight(int group) {
  	  Dimension dim = getTableViewControl().getPreferredHeaderSize(group);
  	  return (dim != null ? dim.m_height : 0); 
    }

    public int getFooterRowHeight(int group) {
  	  Dimension dim = getTableViewControl().getPreferredFooterSize(group);
  	  return (dim != null ? dim.m_height : 0); 
    }
  
  	@Override
	public IFontMetrics getMetrics()
	{
		return null;
	}

	/**
	 * FrameLayout holding the list at index 0 and, above it, the real header and footer views that
	 * showRealViewsOnTop lays over the list.
	 */
	private class StickyViewWrapper extends FrameLayout
	{
		public StickyViewWrapper(Context context, TableListView3 view)
		{
			super(context);

			addView(view, 0);
		}

		/**
		 * Caps the list at its own preferred height, so a taller slot does not stretch it; a
		 * preferred height of 300 in a 500 pixel slot lays the list out 300 tall. Each layout pass
		 * then puts the sticky overlays back in place.
		 */
		@Override
		protected void onLayout(boolean changed, int left, int top, int right,
								int bottom)
		{
			int height = Math.min(m_preferred.m_height, bottom-top);

			m_listView.layout(0, 0, right-left, height);
            
		    if(m_sticky)
            m_listView.showRealViewsOnTop(TableListView3.SHOW_ALL);
		}

		/**
		 * FrameLayout measures the list first, whose onMeasure stores its size in m_preferred;
		 * this then overwrites both values, the width with the display width and the height with
		 * the wrapper's own measured height.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			m_preferred.m_width = Display.getWidth();
			m_preferred.m_height = getMeasuredHeight();
		}

		/**
		 * The list is added through addView(View, int), which does not come here. Every child
		 * added this way is a header or footer view (a TableViewHdrFtrView, which a table view
		 * cell's view also is), and it gets the list as its touch listener.
		 */
		@Override
		public void addView(View child)
		{
			((TableViewPanelImpl.TableViewHdrFtrView)child).setTableViewTouchListener(m_listView);
			super.addView(child);
		}
	}

	/**
	 * ListView for the table. In sticky mode it tracks scrolling, touch and overscroll to decide
	 * when to lay the real header and footer views over its rows, and it turns group/row requests
	 * into list positions through the adapter.
	 */
	public class TableListView3 extends ListView implements View.OnFocusChangeListener,
					  AdapterView.OnItemSelectedListener
	{
  	    /**
  	     * Modes for showRealViewsOnTop: SHOW_ALL places every real view over its row;
  	     * SHOW_FIRST_AND_LAST, used on each scroll callback, only handles the pinned first header
  	     * and last footer and hides the rest.
  	     */
  	    private final static int SHOW_ALL = 0;
  	    private final static int SHOW_FIRST_AND_LAST = 3;
  	
  	    /**
  	     * Counts overscroll frames seen by computeScroll since showRealViewsOnTop last reset it;
  	     * each plain RealViewsOnTopTask keeps a snapshot of it to tell whether newer frames
  	     * arrived.
  	     */
  	    private int m_nSamsungOverscrollStarted = 0;
  	    /**
  	     * Real views laid out in the last showRealViewsOnTop pass, entry i matching list child i;
  	     * they are hidden at the start of every pass and detached from the wrapper on reload.
  	     */
  	    private View[] m_oldViewsOnTop = null;
  	    private Handler mHandler = new Handler();
  	    /**
  	     * While true, showRealViewsOnTop returns at once; it is set before a delayed task is
  	     * posted and cleared by that task just before it shows the views.
  	     */
  	    private boolean mDelayedViewDisplayPending = false;
        /**
         * Asks the next RealViewsOnTopTask to reconfigure the visible groups' headers and footers
         * before showing them.
         */
        private boolean mNeedReloadHeaders = true;
        private TableViewAdapter3 m_adapter;
		private TableViewCellImpl 	m_selectedCell;
        private boolean isScrolling = false;
        /**
         * Heights of the header and footer last pinned by showRealViewsOnTop, 0 when none;
         * RealViewsOnTopTask uses them to keep the selected row out from under the overlays.
         */
        private int m_headerHeight = 0;
        private int m_footerHeight = 0;
        /**
         * Last touch action, with CANCEL and OUTSIDE folded into UP; a plain delayed task waits
         * while it is anything other than UP.
         */
        private int mLastAction = MotionEvent.ACTION_UP;
        
        
		/**
		 * Only the sticky style turns off the vertical fading edge and installs the scroll
		 * listener; the m_sticky flag written here belongs to the outer control and is read by the
		 * wrapper and adapter as well.
		 */
		public TableListView3(Context context, int style)
		{
			super(context);

			setScrollbarFadingEnabled(true);
			setScrollingCacheEnabled(false);

			setOnFocusChangeListener(this);
			setOnItemSelectedListener(this);
			
			setSelector(new NullDrawable());
			
			if(style == TableViewControl.STYLE_STICKY)
				{
			        setVerticalFadingEdgeEnabled(false);
				    m_sticky = true;
				}
			else
				{
				 	m_sticky = false;
				}
			
			if (m_sticky) {
			  
			  setOnScrollListener(new TableListViewScrollListener());
			  
			}
						
		}


        
        /**
         * On each scroll callback only the pinned first header and last footer are redrawn; when
         * scrolling goes idle and no overscroll is being tracked, every real view is placed again.
         */
        public class TableListViewScrollListener implements OnScrollListener {

          @Override
          public void onScroll(AbsListView avw, int fvi, int vic, int tic)
          {

            showRealViewsOnTop(SHOW_FIRST_AND_LAST);
          
          }

          @Override
          public void onScrollStateChanged(AbsListView avw, int scrollState)
          {
       
            if (scrollState == SCROLL_STATE_IDLE) {
              isScrolling = false;
              
              if (m_nSamsungOverscrollStarted == 0)
                showRealViewsOnTop(SHOW_ALL);
            } else{
              isScrolling = true;
            }
            
          }
          
        }

        
        /**
         * Detects the list resting at or pulled past either end. At the top (position 0 with its
         * first child's top at 0 or below) or the bottom (the last position visible with its last
         * child's bottom inside the list), the counter rises once per frame; from the second such
         * frame on, all overlays except the pinned footer (top case) or pinned header (bottom
         * case) are hidden and a task is posted for 100 ms later. Only the task whose snapshot
         * still matches acts, so overlays return once the frames stop.
         */
        @Override
        public void computeScroll()
        {
          
          super.computeScroll();
          
          if (!m_sticky) return;
          
        
          if (super.getFirstVisiblePosition() == 0) {
            
            int top = -1;
            View v = getChildAt(0);
            if (v != null) top = v.getTop();
            
            // A top of -1 stands for no child, so an empty list is never counted.
            if (top >= 0) {
              m_nSamsungOverscrollStarted++;
              if (m_nSamsungOverscrollStarted > 1) {
                  hideRealViewsExceptStickyFooter();
                  mHandler.postDelayed(new RealViewsOnTopTask(), 100);
                }
           
              return;
            }
          }
          
          // Reached only when the top case did not apply, since that case returns.
          if (super.getLastVisiblePosition() == mLastPos) {
                  
            int h = super.getChildCount() - 1;
            View v;
            if (h >= 0) {
                v = getChildAt(h);
                if (v != null) {
                    int bot = v.getBottom();
                    if (bot <= getHeight()) {
                        m_nSamsungOverscrollStarted++;
                        if (m_nSamsungOverscrollStarted > 1)
                        {
                            hideRealViewsExceptStickyHeader();
                            mHandler.postDelayed(new RealViewsOnTopTask(), 100);
                        }
                    }
                }
            }
          }
        }
  
        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams()
        {
          return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
  
        /**
         * Hides every previous overlay except entry 0 when the last getRealViews call pinned the
         * first header, so that header stays on screen.
         */
        void hideRealViewsExceptStickyHeader() {
          if (m_oldViewsOnTop != null) {
            int i = m_adapter.isFirstHeaderSticky ? 1: 0;
            int j = m_oldViewsOnTop.length;
            for (; i < j; ++i) {
              View v = m_oldViewsOnTop[i];
              if (v != null) {
                v.setVisibility(View.INVISIBLE);
              }
            }
          }
        }
        
        /**
         * Mirror image of the above: hides all but the last entry when the last footer was pinned.
         */
        void hideRealViewsExceptStickyFooter() {
          if (m_oldViewsOnTop != null) {
            int j = m_oldViewsOnTop.length - (m_adapter.isLastFooterSticky ? 1 : 0);
            for (int i = 0; i < j; ++i) {
              View v = m_oldViewsOnTop[i];
              if (v != null) {
                v.setVisibility(View.INVISIBLE);
              }
            }
          }
        }
        
        /**
         * Lays the real header and footer views from the wrapper over the list. The adapter
         * supplies one entry per visible child, null where nothing goes over that row. Old
         * overlays are hidden first; entry 0 is then pinned as a header and the last entry as a
         * footer when their tags say so, and in SHOW_ALL mode every other entry is laid exactly
         * over its own list row. The pinned heights are kept for RealViewsOnTopTask, and the array
         * is remembered for the next pass.
         */
        void showRealViewsOnTop(int mode) {
          
          if (mDelayedViewDisplayPending) return;
          // Showing the overlays ends any overscroll run, so tasks posted during it no longer
          // match their snapshot and drop out.
          m_nSamsungOverscrollStarted = 0;
          
          if (m_adapter == null) return;
          
          int first = super.getFirstVisiblePosition();
          int last = super.getLastVisiblePosition();
          int group = m_adapter.getGroup(first);

          View[] realViews = m_adapter.getRealViews(first, last, group);

          if (m_oldViewsOnTop != null) {
            for (int i = 0; i < m_oldViewsOnTop.length; ++i) {
              View v = m_oldViewsOnTop[i];
              if (v != null) v.setVisibility(View.INVISIBLE);
            }
          }
          
          int i = 0;
          int j = realViews.length;
          
          // With no pinned first header in SHOW_FIRST_AND_LAST mode, the loop starts at the last
          // entry when the footer is pinned and otherwise does nothing; five entries and a pinned
          // footer start at index 4.
          if (mode == SHOW_FIRST_AND_LAST && !m_adapter.isFirstHeaderSticky && j > 0) {    
            i = m_adapter.isLastFooterSticky ? j-1 : j;
          }
          
          // Reset so that a pass with nothing pinned reports heights of 0 to RealViewsOnTopTask.
          m_headerHeight = 0;
          m_footerHeight = 0;
          
          for (; i < j; ++i) {
            
            View rv = realViews[i];
            if (rv != null) {
            boolean shown = false;

            if (i == 0) {
              
              if (((Integer)rv.getTag()) == VIEW_TYPE_HEADER) {
                
                // The layout params height wins over the view's current height, which is 0 until
                // the view is first laid out.
                ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
                if(layoutParams!=null)
                    m_headerHeight = layoutParams.height;
                else
                    m_headerHeight = rv.getHeight();
                
                int top = 0;
                
                // the header is pushed up by the first row of the next group
                View vbehind = getChildAt(m_adapter.idxDiffToGroupEnd(first));
                if (vbehind != null) {
                    top = vbehind.getTop() - getDividerHeight();
                    // When that row would overlap the header, the header slides up so its bottom
                    // meets the row: row top 32 and divider 2 give 30, and a 50 pixel header then
                    // spans -20 to 30. With room to spare it stays at 0.
                    if (m_headerHeight > top) top = top - m_headerHeight;
                    else top = 0;
                }
                
                rv.layout(0, top, getWidth(), top + m_headerHeight);
                rv.setVisibility(View.VISIBLE);
                rv.bringToFront();
                shown = true;
              }
            }
            
            if (i == j-1) {
              
              if (((Integer)rv.getTag()) == VIEW_TYPE_FOOTER) {
                
                // Offset of the last visible position from its group's first cell; with i equal to
                // last minus first, child i is the last visible row.
                int idx = m_adapter.idxDiffToGroupStart(last);
                int idxView = i;
                
                View v = getChildAt(idxView);
                if (v != null) {
                  // The footer is pinned only while the last row runs past the list's bottom edge.
                  if (v.getBottom() > getHeight()) {
                    ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
                    if(layoutParams!=null)
                        m_footerHeight = layoutParams.height;
                    else
                        m_footerHeight = rv.getHeight();

                    int bottom = getHeight() - m_footerHeight;
                    int top = 0;              
                    // Child last-first-idx-1 is the row just before the group's first cell (its
                    // header row, or the previous group's last row), and the footer never rises
                    // above it. With list height 400, footer 40 and divider 2, a row ending at 100
                    // leaves 298 pixels so the footer pins at 360, while a row ending at 380
                    // leaves 18 and the footer sits at 382, partly below the edge.
                    View vbefore = getChildAt(last - first - idx - 1);
                    if (vbefore != null) {
                        top = vbefore.getBottom() + getDividerHeight();
                        if (getHeight() - top >= m_footerHeight) top = bottom;
                    } else {
                      top = bottom;
                    }
                    rv.layout(0, top, getWidth(), top + m_footerHeight);
                    rv.setVisibility(View.VISIBLE);
                    rv.bringToFront();
                    shown = true;
                  }
                }
                
              }
            }
            
            // Entries not pinned are laid over their own list row in SHOW_ALL mode and hidden
            // otherwise, or when no child stands at that index.
            if (!shown) {
              View cv = getChildAt(i);
              if (cv != null && mode == SHOW_ALL) {
                int top = cv.getTop();
                int bottom = cv.getBottom();
                rv.layout(0, top, getWidth(), bottom);
                rv.setVisibility(View.VISIBLE);
                rv.bringToFront();
              } else {
                rv.setVisibility(View.INVISIBLE);
              }
            }
            }
            
            // In SHOW_FIRST_AND_LAST mode, after entry 0 the loop jumps to the last entry when the
            // footer is pinned (i becomes j-2, then the loop's ++i), and otherwise stops.
            if (i == 0 && mode == SHOW_FIRST_AND_LAST) {
              if (m_adapter.isLastFooterSticky && i < j-1) {
                i = j-2;
              } else {
              break;
              }
            }
            
          }
          
          m_oldViewsOnTop = realViews;
          
        }
  
        /**
         * Posts a plain RealViewsOnTopTask, which acts only if the overscroll counter is unchanged
         * and no finger is down when it runs.
         */
        void postShowRealViewsOnTop() {
          mHandler.postDelayed(new RealViewsOnTopTask(), 100);
        }
        
        /**
         * Delayed step that restores the overlays. The plain form keeps a snapshot of the
         * overscroll counter and acts only if no newer frames arrived and the last touch was UP;
         * the forced form, posted by reload, first reconfigures the visible headers and footers
         * and never drops out.
         */
        private class RealViewsOnTopTask implements Runnable {

          private int m_initOverscrollCount;

          boolean m_bShowAlways = false;

          public RealViewsOnTopTask() {
            m_initOverscrollCount = m_nSamsungOverscrollStarted;
          }
          
          public RealViewsOnTopTask(boolean showAlways) {
            m_initOverscrollCount = m_nSamsungOverscrollStarted;
            m_bShowAlways = showAlways;
          }

          @Override
          public void run() {
            
            if (m_bShowAlways) {
                int first = getFirstVisiblePosition();
                int last = getLastVisiblePosition();
                m_adapter.reloadCurrentHeadersAndFooters(first, last);
              }
            
            if(  !m_bShowAlways &&  m_initOverscrollCount != m_nSamsungOverscrollStarted) return;
            
            if (!m_bShowAlways && mLastAction != MotionEvent.ACTION_UP) return; // wait until finger stops to operate touch screen
              
            if (mNeedReloadHeaders) {
              int first = getFirstVisiblePosition();
              int last = getLastVisiblePosition();
              m_adapter.reloadCurrentHeadersAndFooters(first, last);
              mNeedReloadHeaders = false;
            }
            
            // Let's check if selected view covered 
            View selView = getSelectedView();
            if (selView != null) {
              
              // Keeps the selected row clear of the overlays: a row starting above the pinned
              // header's bottom moves just below it (header 48, row top 20 gives a top of 48); a
              // row ending below the footer's top moves up to end there (list 600, footer 40, a 60
              // pixel row ending at 580 gives a top of 500).
              if ((selView.getTop() < m_headerHeight)) {
              
                int id = getSelectedItemPosition();
                setSelectionFromTop(id, m_headerHeight);
                
              } else {
                
                int bot = getHeight() - m_footerHeight;
                if (selView.getBottom() > bot) {
                    
                  int id = getSelectedItemPosition();
                  setSelectionFromTop(id, bot - selView.getHeight());
                  
                }
                
              }
              
            }
                        
            // The pending flag must be cleared before this call, or showRealViewsOnTop would
            // return without doing anything.
            mDelayedViewDisplayPending = false;
            showRealViewsOnTop(SHOW_ALL); 
            
          }
        }
  
        /**
         * Rebuilds the adapter while keeping the user's place. The selected position and the first
         * visible position become group and row pairs against the old adapter, and the first
         * child's top is recorded; after every overlay is detached a new adapter is set and the
         * pairs are mapped back to positions. A header row is kept as row -1, which
         * getPositionFromGroupAndRow maps back to the header's position. Overlays are then blocked
         * until a forced task runs 500 ms later.
         */
        public void reload()
		{		   
            int overrideSelectedItemRow = -1;
            int selectedGroup = -1;
            
            if (m_adapter != null){
              
              overrideSelectedItemRow = super.getSelectedItemPosition();                    
              selectedGroup = m_adapter.getGroup(overrideSelectedItemRow);
              if (selectedGroup >= 0) {
                overrideSelectedItemRow = m_adapter.getRowIdx(selectedGroup, overrideSelectedItemRow);
              } 

            }
                     
            int firstHeaderViewTop = 0;
            int firstGroup = -1;
         
            int firstPosition = super.getFirstVisiblePosition();
                
            View firstChild;
                         
            if(m_adapter != null)
              firstChild = super.getChildAt(0);
            else
              firstChild = null;  
              
            if (firstChild != null) {

              if (m_adapter != null) {
                int firstPos = super.getFirstVisiblePosition();

                firstHeaderViewTop = firstChild.getTop();
                firstGroup = m_adapter.getGroup(firstPos);
                int newRowIdx = -1;
                if (firstGroup >= 0) {

                  newRowIdx = m_adapter.getRowIdx(firstGroup, firstPos);
                } 
                firstPosition = newRowIdx;
              }
            }

            StickyViewWrapper wrapper = (StickyViewWrapper) m_view;

            if (m_oldViewsOnTop != null) {
              int j = m_oldViewsOnTop.length;
              for (int i = 0; i < j; ++i) {
                View head = m_oldViewsOnTop[i];
                if (head != null) {
                  head.setVisibility(View.INVISIBLE);
                  wrapper.removeView(head);
                }
              }
            }

            // Child 0 is the list itself; every higher child is an overlay and is removed even if
            // the old array did not list it, and a failure on one removal is ignored.
            int childCount = wrapper.getChildCount();

            for (int i = childCount - 1; i >= 1; i--) {
              try {
                wrapper.removeViewAt(i);
              } catch (Throwable th) {
              }
            }

            m_oldViewsOnTop = null;                

            mNeedReloadHeaders = true;

            m_adapter = new TableViewAdapter3();
            setAdapter(m_adapter);
            
            if (firstChild != null) {
              
                if (selectedGroup >= 0) {
                  select(selectedGroup, overrideSelectedItemRow);
                } else if (overrideSelectedItemRow >= 0) {
                  super.setSelection(overrideSelectedItemRow);
                }

              // The first visible row comes back at its old top offset only in sticky mode; the
              // selection above is restored in both modes.
              if (m_adapter.isValidRowIdx(firstGroup, firstPosition)) {
                  firstPosition = m_adapter.getPositionFromGroupAndRow(firstGroup, firstPosition);
                  if (m_sticky) {
                    setSelectionFromTop(firstPosition, firstHeaderViewTop);
                  }
              }
              
            }
            
            mDelayedViewDisplayPending = true;
            mHandler.postDelayed(new RealViewsOnTopTask(true), 500);
            
		}
        
        /**
         * The visible range is read before the adapter changes and used afterwards to reconfigure
         * and show the overlays of those positions.
         */
        public void reloadGroup(int group)
        {
          int first = super.getFirstVisiblePosition();
          int last = super.getLastVisiblePosition();
          
          int nTypes = m_adapter.getViewTypeCount();
          m_adapter.reloadGroup(group, first, last);          
          // A list set up for several view types takes no type past them, so a new type needs
          // the adapter set again. A list set up for one type keeps its recycled rows together.
          if (nTypes > 1 && m_adapter.getViewTypeCount() != nTypes) {
            reload();
            return;
          }
            if (m_sticky) {
              m_adapter.reloadCurrentHeadersAndFooters(first, last);
              showRealViewsOnTop(SHOW_ALL);
            }
        }
        
        
        /**
         * Only a cell currently on screen is found; it is reconfigured and resized in place, with
         * any failure printed instead of thrown.
         */
        public void reloadCell(int group, int row)
        {
          
          View oldView = m_adapter.getCurrentChildViewById(group, row);

          if (oldView != null) {
              try {
                
                m_adapter.reloadChildView(oldView, group, row,oldView.getHeight());


              } catch (Throwable th) {
                Platform.printStackTrace(th, true);
              }         
          }          
          
        }
        
      
          
		/**
		 * List rows get their group number as view id in getView, so the first child's id names
		 * the group whose header may need widening; an unset id is View.NO_ID, -1, and fails the
		 * check.
		 */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b)
		{
			super.onLayout(changed, l, t, r, b);

			if(changed && m_sticky)
			{
				// re-layout the first header if its width differs from the list width
				
                View firstChild = getChildAt(0);
                
                if(firstChild != null)
                {
                    int id = firstChild.getId();
                    
                    if(id >= 0)
                    {
                        TableViewPanel header = m_adapter.getHeaderPanel(id);
                        
                        if(header != null)
                        {
                            TableViewPanelImpl panel = (TableViewPanelImpl)header.getViewPanel();
                            View headerView = panel.getView();
                            
                            if(headerView.getWidth() != getWidth())
                            {
                                int y = headerView.getTop();
                                
                                headerView.layout(0, y, getWidth(), y+headerView.getHeight());
                            }
                        }
                    }
                }				                
			}
		}
         
		
		/**
		 * Stores the measured size in m_preferred; when the wrapper measures this list, the
		 * wrapper's onMeasure overwrites both values straight after.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			m_preferred.m_width = getMeasuredWidth();
			m_preferred.m_height = getMeasuredHeight();
		}

		/**
		 * Losing focus also deselects the tracked cell, so the next selection fires a fresh select
		 * event.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus)
		{
			if(hasFocus)
				getTableViewControl().fireOnFocusGained();
			else
			{
				getTableViewControl().fireOnFocusLost();

				if(m_selectedCell!=null)
				{
					m_selectedCell.fireOnSelected(false);
					
					m_selectedCell = null;
				}
			}
		}

		/**
		 * Only rows that are LayoutViews backed by a TableViewCellImpl count, so header and footer
		 * rows are ignored. The previous cell gets a deselect event before the new one gets a
		 * select event, and selecting the same cell again fires nothing. In sticky mode the
		 * overlays are then redone by a delayed task with headers and footers reconfigured.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			if(!(view instanceof LayoutView))
				return;
			
			LayoutView lv = (LayoutView)view;
			
			if(!(lv.getDelegate() instanceof TableViewCellImpl))
				return;
				
			TableViewCellImpl cell = (TableViewCellImpl)lv.getDelegate();
			
			if(m_selectedCell!=null && m_selectedCell!=cell)
				m_selectedCell.fireOnSelected(false);
			
			if(m_selectedCell!=cell)
			{
				m_selectedCell = cell;
				m_selectedCell.fireOnSelected(true);
			}

            if (m_sticky) {
              mDelayedViewDisplayPending = true;
              mNeedReloadHeaders = true;
              mHandler.postDelayed(new RealViewsOnTopTask(), 100);
            }
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{			
		}
		
		/**
		 * position picks where the row lands, using the control's cell height: 1 puts it at the
		 * top, 2 centers it (list 600, row 80 gives 260) and 3 puts it at the bottom (520). 0 puts
		 * it at the bottom when the row is at or after the first visible position and at the top
		 * otherwise; other values give top 0. The list only moves in sticky mode, where the
		 * overlays are then redone by a delayed task.
		 */
		public void scrollToCell(int group, int row, int position)
		{
		      if (m_adapter.isValidRowIdx(group, row)) {
		        
		        int top = 0;
		        int id = m_adapter.getPositionFromGroupAndRow(group, row);
		        if (position == 0) {
		            top = (id >= getFirstVisiblePosition() ? TableViewControlImpl3.this.getCellRowHeight(group, row) : 0);
		            top = (id >= getFirstVisiblePosition() ? getHeight()- top : 0);
		        } else if (position == 1) {
                    top = 0;
                } else if (position == 2) {
                    top = (getHeight() - TableViewControlImpl3.this.getCellRowHeight(group, row)) / 2;
                } else if (position == 3) {
                    top = getHeight() - TableViewControlImpl3.this.getCellRowHeight(group, row);
                } 
		        
	            
		          if (m_sticky) {
		            mDelayedViewDisplayPending = true;
	                
	                setSelectionFromTop(id, top);
    			    mNeedReloadHeaders = true;
    			    mHandler.postDelayed(new RealViewsOnTopTask(), 100);
		          }
		        
		      }
		    }
		
        /**
         * Selects by adapter position; in sticky mode the overlays are redone 100 ms later with
         * the header and footer panels reconfigured.
         */
        void select(int group, int row) {
            if (m_adapter.isValidRowIdx(group, row)) {
              
              int id = m_adapter.getPositionFromGroupAndRow(group, row);
              super.setSelection(id);

              if (m_sticky) {
                mDelayedViewDisplayPending = true;
                mNeedReloadHeaders = true;
                mHandler.postDelayed(new RealViewsOnTopTask(), 100);
              }
              
            }
          }
          
		/**
		 * An ArrayIndexOutOfBoundsException from ListView's own handling is swallowed and the
		 * event then counts as handled. On finger up in sticky mode, with no scroll running and no
		 * overscroll being tracked, the overlays are placed again at once.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			
        mLastAction = event.getAction();
        if (mLastAction == MotionEvent.ACTION_CANCEL) mLastAction = MotionEvent.ACTION_UP;
        
        boolean superTouchHandled = true;
        
        try {
          superTouchHandled = super.onTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
          // ignored
        } 
        
        
        if (mLastAction == MotionEvent.ACTION_UP && m_sticky && !isScrolling) {
          
            if (m_nSamsungOverscrollStarted == 0) {
                showRealViewsOnTop(SHOW_ALL);
            }
          
        }
        
        // OUTSIDE is folded into UP only after the check above, so it never triggers the immediate
        // redraw but does not leave delayed tasks waiting either.
        if (mLastAction == MotionEvent.ACTION_OUTSIDE) mLastAction = MotionEvent.ACTION_UP;
        
        return superTouchHandled;
			
		}
		
		/**
		 * Enter clicks the selected row, which for a cell reaches TableViewOnClickListener and
		 * fires the control's enter-key event.
		 */
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event)
		{
			if(keyCode==KeyEvent.KEYCODE_ENTER)
			{
				View view = super.getSelectedView();
				
				if(view!=null)
				{
					view.performClick();
				}
			}

			
			return super.onKeyUp(keyCode, event);
		}

		
	}

	private class ShadowView extends LayoutView
	{
		View m_painter = null;

		public ShadowView(Context context, ViewLayoutDelegate delegate, View painter)
		{
			super(context, delegate);
			m_painter = painter;
		}

		@Override
		protected void dispatchDraw(Canvas canvas)
		{
			super.dispatchDraw(canvas);

			canvas.save();
			
			m_painter.draw(canvas);

			canvas.restore();
		}

		/**
		 * Existing AbsListView params are edited and applied through requestLayout; any other
		 * params are replaced by new ones, which setLayoutParams applies.
		 */
		public void setDimensions(int width, int height)
		{
			ViewGroup.LayoutParams params = getLayoutParams();

			if(params!=null && params instanceof AbsListView.LayoutParams)
			{
				params.width = width;
				params.height = height;
				requestLayout();
			}
			else
			{
				params = new AbsListView.LayoutParams(width, height);

				setLayoutParams(params);
			}
		}
		
		@Override
		public boolean performClick()
		{
			if(m_painter!=null)
				return m_painter.performClick();
			
			return super.performClick();
		}
	}

	/**
	 * Maps list positions to groups. m_groupLastIdx[g] is the position just past group g, counting
	 * its header, cells and footer, so group g spans from the previous entry (0 for the first
	 * group) up to that value, header first and footer last. Group 0 with a header, 3 cells and a
	 * footer, then group 1 with 2 cells only, gives {5, 7}: header at 0, cells 1 to 3, footer at
	 * 4, and group 1's cells at 5 and 6.
	 */
	private class TableViewAdapter3 extends BaseAdapter implements ListAdapter
	{
	  private int[] m_groupLastIdx;
      /**
       * Written by each getRealViews call: whether entry 0 is a header to pin at the top and
       * whether the last entry is a footer to pin at the bottom.
       */
      boolean isFirstHeaderSticky = false;
      boolean isLastFooterSticky = false;

      /**
       * Number of distinct cell types seen, at least 1 after construction; m_typeConvert maps each
       * control cell type to a dense index from 0 upward in the order the types were first seen.
       */
      private int m_nOfTypes = 0;
	  private int m_nGroups;

      /**
       * Only groups whose createHeader or createFooter returned a panel have entries, and the
       * adapter relies on containsKey to know whether a group has a header or footer row at all.
       */
      private HashMap<Integer, TableViewPanel> m_groupHeaders = new HashMap<Integer, TableViewPanel>();
      private HashMap<Integer, TableViewPanel> m_groupFooters = new HashMap<Integer, TableViewPanel>();
      private HashMap<Integer, Integer> m_typeConvert = new HashMap<Integer, Integer>();

      
      /**
       * Walks every group once: it creates the header and footer panels, adds their rows and the
       * group's cells to a running total that becomes the group's end position, and records each
       * new cell type. A failure is printed rather than thrown. It finishes by writing the outer
       * mLastPos.
       */
      public TableViewAdapter3()
      {
        m_nOfTypes = 0;

        try{
                    
            m_nGroups = getTableViewControl().getNumberOfGroups();
          
            m_groupLastIdx = new int[m_nGroups];
          
            int idx = 0;
            for(int group = 0; group<m_nGroups; group++)
            {
                TableViewPanel panel = getTableViewControl().createHeader(group);
                if(panel!=null)
                    {
                        m_groupHeaders.put(group, panel);
                        idx++;
                    }

                panel = getTableViewControl().createFooter(group);
                if(panel!=null)
                    {
                        m_groupFooters.put(group, panel);
                        idx++;
                    }

                int count = getTableViewControl().getNumberOfCellsInGroup(group);

                idx+=count;
                
                m_groupLastIdx[group] = idx;
                
                for (int k=0;k<count;k++)
                {
                  int nRowType = getTableViewControl().getCellType(group, k);
                  if (!m_typeConvert.containsKey(nRowType))
                  {
                    m_typeConvert.put(nRowType, m_nOfTypes);

                    m_nOfTypes++;
                  }
                }               
            }
            
        } catch (Throwable th){
          Platform.printStackTrace(th, true);
        }

        
        
        // A ListView adapter must report at least one view type, so a table without cells still
        // reports 1.
        if (m_nOfTypes < 1) m_nOfTypes = 1;
        
        mLastPos = getCount();
        if (mLastPos > 0) --mLastPos;
        
        
      }
      
      /**
       * Recreates one group's header and footer panels and shifts the end positions of this and
       * every later group by the change in its row count; ends {5, 7} with group 0 growing from 5
       * to 6 rows become {6, 8}. Old header and footer views leave the wrapper; new ones are
       * configured, sized to the list width, tagged and added. New cell types extend the type map,
       * which the caller checks to decide on a full reload.
       */
      public void reloadGroup(int group, int first, int last)
      {
        int count, countOld, deltaIx;
        View viewHeader;
        
        try {

          // Invalidating first tells the list the old data is gone before the positions shift;
          // notifyDataSetChanged at the end lets it rebuild its rows.
          notifyDataSetInvalidated();        
          // Old row count is the gap between this group's end and the previous one's; with ends
          // {5, 7}, group 1 had 2 rows.
          countOld = m_groupLastIdx[group] - ((group>0)? m_groupLastIdx[group-1] : 0);
          
          if (m_groupHeaders.containsKey(group)) {
            viewHeader = ((TableViewPanelImpl)m_groupHeaders.get(group).getViewPanel()).getView();
            ((StickyViewWrapper)m_view).removeView(viewHeader);
            m_groupHeaders.remove(group);
          }
          
          if (m_groupFooters.containsKey(group)) {
            viewHeader = ((TableViewPanelImpl)m_groupFooters.get(group).getViewPanel()).getView();
            ((StickyViewWrapper)m_view).removeView(viewHeader);
            m_groupFooters.remove(group);
          }
          
          count = 0;
          
          TableViewPanel panel = getTableViewControl().createHeader(group);
          if(panel != null)
          {
              int height;

              m_groupHeaders.put(group, panel);
                          
              TableViewPanelImpl panel2 = (TableViewPanelImpl)panel.getViewPanel();
              View viewHeader2 = panel2.getView();
              
              height = getHeaderRowHeight(group);
        
              getTableViewControl().configureHeader(panel, group);    
          
              panel2.setDimensions(0, 0, m_listView.getWidth(), height);
        
              if (viewHeader2.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader2);
              viewHeader2.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_HEADER, group, -1));
              viewHeader2.setId(group);
              viewHeader2.setTag(new Integer(VIEW_TYPE_HEADER));
              
              count++;                    
          }
          
          panel = getTableViewControl().createFooter(group);
          if(panel != null)
          {
        	  int height;
        	  m_groupFooters.put(group, panel);
              TableViewPanelImpl panel2 = (TableViewPanelImpl)panel.getViewPanel();
              View viewHeader2 = panel2.getView();
              
              height = getFooterRowHeight(group);
        
              getTableViewControl().configureFooter(panel, group);    
          
              panel2.setDimensions(0, 0, m_listView.getWidth(), height);
        
              if (viewHeader2.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader2);
              viewHeader2.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_FOOTER, group, -1));
              viewHeader2.setId(group);
              viewHeader2.setTag(new Integer(VIEW_TYPE_FOOTER));
              
              count++;
          }
          
          // A failing cell count is treated as an empty group, so the header and footer still
          // count.
          int cellCount;
          try {          
                cellCount = getTableViewControl().getNumberOfCellsInGroup(group);
          } catch (Throwable th) {
            Platform.printStackTrace(th, true);
            cellCount = 0;
          }
          count += cellCount;

          for (int k = 0; k<cellCount; ++k)
          {
            int nRowType = getTableViewControl().getCellType(group, k);
            if (!m_typeConvert.containsKey(nRowType))
            {
              m_typeConvert.put(nRowType, m_nOfTypes);
              m_nOfTypes++;
            }
          }               
                    
          deltaIx = count - countOld;
          
          for (int i = group, j = m_nGroups; i < j; ++i) {
            m_groupLastIdx[i] = m_groupLastIdx[i] + deltaIx;
          }
          
          mLastPos = getCount();
          if (mLastPos > 0) --mLastPos;
          notifyDataSetChanged();
                   
        } catch (Throwable th) {
          Platform.printStackTrace(th, true);
        }

      }
      
      /**
       * A binary search narrows the range to at most four groups, then a linear scan returns the
       * first group whose end lies past the position, skipping groups with no rows since they
       * share the previous end. A position at or past the total count gives -1. With ends {5, 7},
       * position 4 is group 0 and position 6 is group 1.
       */
      int getGroup(int position) {
        
        int firstIx = 0;
        int lastIx = m_nGroups;
        
        while(lastIx - firstIx > 4) {
          
          int pix = (firstIx + lastIx) / 2;
          
          if(position < m_groupLastIdx[pix])
            {
              lastIx = pix + 1; 
            } else {              
              firstIx = pix;
            }
          
        }
        
        for(int pix = firstIx; pix < lastIx; ++pix) {
          if (position < m_groupLastIdx[pix])
            {
            return pix;
          } 
        }
        
        return -1;
        
      }
      
      
      
      /**
       * Turns a position into a row within its group: the group's last position is
       * VIEW_TYPE_FOOTER when it has a footer, otherwise the offset from the group's start less
       * one for a header, so the header itself comes out as VIEW_TYPE_HEADER. With ends {5, 7} and
       * group 0 having both: position 0 gives -1, 1 gives 0, 4 gives -2, and 6 gives row 1 of
       * group 1.
       */
      int getRowIdx(int group, int position) {
        int idx = 0;
        if (position == m_groupLastIdx[group]-1 && m_groupFooters.containsKey(group)){
          idx = VIEW_TYPE_FOOTER; // This is the footer
        } else {
          idx = position - (group == 0? 0: m_groupLastIdx[group-1]);
          if(m_groupHeaders.containsKey(group))--idx; // skip the group header
        }
        return idx;
      }
      
        
      boolean isValidRowIdx(int group, int row) {
        return group >= 0 && group < m_nGroups && row < m_groupLastIdx[group]; 
      }
      
      /**
       * Inverse of getRowIdx for cells: group start plus row, plus one past a header; group 1, row
       * 1 with ends {5, 7} gives 6. Row -1 in a group with a header gives the header's own
       * position.
       */
      int  getPositionFromGroupAndRow(int group, int row) {
        
        int idx = (group == 0? 0: m_groupLastIdx[group-1]);
        idx += row;
        
        // Take into account the header of the same group. Rows are indexed regardless of the headers position.
        if (m_groupHeaders.containsKey(group)) ++idx;
        
        return idx;
      }
      
      public TableViewPanel getHeaderPanel(int group) {
          if (m_groupHeaders.containsKey(group)) {
              return m_groupHeaders.get(group);
          }
          return null;
      }

      @Override
	public boolean areAllItemsEnabled()
	{
		return true;
	}

	@Override
	public boolean isEnabled(int position)
	{
		return true;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * With one type every row, headers and footers included, is type 0 and may be recycled as any
	 * other row. With two or more, header and footer rows return -1, which ListView treats as a
	 * type it never recycles, and cells return their dense type index.
	 */
	@Override
	public int getItemViewType(int position)
	{
		if(m_nOfTypes>=2)
		{
			int group = getGroup(position);
			int row = getRowIdx(group, position);
			
			if(row<0)
				{
					return -1;
				}
			else
				{
					int cellType = getTableViewControl().getCellType(group, row);
					
					if (m_typeConvert.containsKey(cellType))
						return m_typeConvert.get(cellType);
					else
						return 0;
				}
		}
		
	  return 0;
	}

	@Override
	public int getViewTypeCount()
	{
      return m_nOfTypes;
	}

    /**
     * Scans only the list's current children, matching the group stored as view id and the row
     * stored as cell number by getView; null when that cell is off screen.
     */
    public View getCurrentChildViewById(int group, int row)
    {
        
        int childCount = m_listView.getChildCount();
        
        for (int i = 0; i < childCount; ++i) {
            View cv = m_listView.getChildAt(i);
            if (cv != null) {
                if (cv instanceof TableViewCellImpl.TableViewCellView) {
                    int cixRow = ((TableViewCellImpl.TableViewCellView)cv).getCellNo();
                    int cixGroup = cv.getId();
                    if (cixRow == row && cixGroup == group){
                      return cv;
                    } 
                }
            }
        }      
        
        return null;
    }
      
    
    /**
     * Reconfigures the cell's panel for the given group and row, then resizes it only when the
     * control gives a positive height different from oldHeight or the list width differs from the
     * view's; a reported height of 0 never changes the size.
     */
    void reloadChildView(View view, int group, int row,int oldHeight) throws Throwable
    {
        TableViewCellImpl cell = (TableViewCellImpl)(((LayoutView)view).getDelegate());
        
        TableViewCell viewCell = cell.getPanel();
        
        getTableViewControl().configure(viewCell, group, row);
        
        int height = getCellRowHeight(group, row);
        int width = m_listView.getWidth();
        
        if((height > 0 && height!=oldHeight) ||
             (width != view.getWidth()))
            cell.setDimensions(0, 0, width, height);

    }
    
    /**
     * Distance from the position to the group's last cell when the group has a footer, or to the
     * next group's first position otherwise; with ends {5, 7} and a footer in group 0, position 2
     * gives 2.
     */
    int idxDiffToGroupEnd(int position) {
      int group = getGroup(position);
      if (m_groupFooters.containsKey(group)) {
        return m_groupLastIdx[group] - 1 - position;  
      } else {
        return m_groupLastIdx[group] - position;
      }
      
    }
    
    /**
     * Offset of the position from its group's first cell: position minus the group's start, less
     * one for a header; with ends {5, 7} and a header in group 0, position 3 gives 2.
     */
    int idxDiffToGroupStart(int position) {
      int group = getGroup(position);
      if (group == 0) {
        if (m_groupHeaders.containsKey(group)) {
          return position - 1;
        } else {
          return position;
        }
      } else {
        if (m_groupHeaders.containsKey(group))   {
          return position - m_groupLastIdx[group - 1] - 1;
        } else {
          return position - m_groupLastIdx[group - 1];
        }
      }
      
    }
    
    
    /**
     * A null tag marks a footer view never set up, which is then configured, sized to the list
     * width, attached to the wrapper and tagged; afterwards it is returned unchanged. A missing
     * panel or any other failure is printed and yields null.
     */
    View getFooter_ReloadIfNeeded(int group) {
        View rv = null;
        try {
           TableViewPanel footer = m_groupFooters.get(group);
              TableViewPanelImpl tvpi = (TableViewPanelImpl)footer.getViewPanel();
              View viewFooter = tvpi.getView();
              
              if (viewFooter.getTag() == null) {
                int height = getFooterRowHeight(group);
                
                getTableViewControl().configureFooter(footer, group);
                tvpi.setDimensions(0, 0, m_listView.getWidth(), height);
                if (viewFooter.getParent() == null) ((StickyViewWrapper)m_view).addView(viewFooter);
                viewFooter.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_FOOTER, group, -1));
                viewFooter.setId(group);
                viewFooter.setTag(new Integer(VIEW_TYPE_FOOTER));
              }
              rv = viewFooter; 
        } catch (Throwable th) {
          Platform.printStackTrace(th, true);
        }
        return rv;
      }
    
    
    /**
     * Same as getFooter_ReloadIfNeeded, for the group's header.
     */
    View getHeader_ReloadIfNeeded(int group) {
      View rv = null;
      try {
         TableViewPanel head = m_groupHeaders.get(group);
            TableViewPanelImpl tvpi = (TableViewPanelImpl)head.getViewPanel();
            View viewHeader = tvpi.getView();
            
            if (viewHeader.getTag() == null) {
              int height = getHeaderRowHeight(group);
              
              getTableViewControl().configureHeader(head, group);
              tvpi.setDimensions(0, 0, m_listView.getWidth(), height);
              if (viewHeader.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader);
              viewHeader.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_HEADER, group, -1));
              viewHeader.setId(group);
              viewHeader.setTag(new Integer(VIEW_TYPE_HEADER));
            }
            rv = viewHeader; 
      } catch (Throwable th) {
        Platform.printStackTrace(th, true);
      }
      return rv;
    }

    
    /**
     * For the given visible range returns the array containing the sticky head/foot views. 
     * If the corresponding view is not recognized as header or footer view, NULL is returned.
     * 
     * @param first first visible view posX
     * @param last last visible view posX
     * @param group Current group corresponding to the first view. 
     * @return Array of the views where to apply BRING-TO-FRONT call.
     */
    View[] getRealViews(int first, int last, int group) {
        // The flags describe this call only, so they start false each time.
        isFirstHeaderSticky = false;
        isLastFooterSticky = false;
      View[] rViews = new View[last-first+1];
      for(int i = first; i <= last; ++i) {
          if (group < 0 || group >= m_nGroups) {
            rViews[i-first] = null;
            continue;
          }
        try { 
          // let header0 = -1, footer0 = -2, content0 = 0, ... etc.. header1 etc.
        int pos = getRowIdx(group, i);
        // The first visible row of a group with a header gets that header, to pin over the top,
        // and the last visible row of a group with a footer gets that footer; other cell rows stay
        // null.
        if (pos >= 0) {
          // This is not a header or footer
          if (i == first && m_groupHeaders.containsKey(group)) {
                isFirstHeaderSticky = true;
                View viewHeader = getHeader_ReloadIfNeeded(group);
                rViews[i-first] = viewHeader;                 
          } else if (i == last && m_groupFooters.containsKey(group)) {
                View viewFooter = getFooter_ReloadIfNeeded(group);
                isLastFooterSticky = true;
                rViews[i-first] = viewFooter;
          } else {
                rViews[i-first] = null;
          } 
        } else {        
          // A header or footer row gets its own real view, and counts as the pinned one only at
          // the first or last visible position of a group that has cells.
          if (pos == VIEW_TYPE_HEADER && m_groupHeaders.containsKey(group)) {

            View viewHeader = getHeader_ReloadIfNeeded(group);
                                                        
            if (getTableViewControl().getNumberOfCellsInGroup(group) > 0 && i == first) {
              isFirstHeaderSticky = true;
              }
            rViews[i-first] = viewHeader;
          } else         
          if (pos == VIEW_TYPE_FOOTER && m_groupFooters.containsKey(group)) {
              View viewFooter = getFooter_ReloadIfNeeded(group);
            if (getTableViewControl().getNumberOfCellsInGroup(group) > 0 && i == last) { 
                                                   isLastFooterSticky = true;
            }
            rViews[i-first] = viewFooter;
          }
        }                
        } catch (Throwable th) {
          rViews[i-first] = null;
        }
        
        // Moves on to the next group once the position just handled was the group's last; with
        // ends {5, 7} that happens after position 4.
        if (i + 1 >= m_groupLastIdx[group]) ++group;
        
      }  
      return rViews;
    }
    
    /**
     * Reconfigures and resizes every header and footer of the groups spanning first to last,
     * attaches detached ones to the wrapper and refreshes their listener, id and tag, so later
     * getRealViews calls find them already set up.
     */
    public void reloadCurrentHeadersAndFooters(int first, int last)
    {
      try{
      int listWidth = m_listView.getWidth();
      for(int i = getGroup(first), j = getGroup(last); i <= j; ++i) {
        if (m_groupHeaders.containsKey(i)) {
          TableViewPanel head = m_groupHeaders.get(i);
          TableViewPanelImpl tvpi = (TableViewPanelImpl)head.getViewPanel();
          View viewHeader = tvpi.getView();
          int height = getHeaderRowHeight(i);
          getTableViewControl().configureHeader(head, i);
          tvpi.setDimensions(0, 0, listWidth, height);
          if (viewHeader.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader);
          viewHeader.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_HEADER, i, -1));
          viewHeader.setId(i);
          viewHeader.setTag(new Integer(VIEW_TYPE_HEADER));
        }
        if (m_groupFooters.containsKey(i)) {
          TableViewPanel head = m_groupFooters.get(i);
          TableViewPanelImpl tvpi = (TableViewPanelImpl)head.getViewPanel();
          View viewHeader = tvpi.getView();
          int height = getFooterRowHeight(i);
          getTableViewControl().configureFooter(head, i);
          tvpi.setDimensions(0, 0, listWidth, height);
          if (viewHeader.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader);
          viewHeader.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_FOOTER, i, -1));
          viewHeader.setId(i);
          viewHeader.setTag(new Integer(VIEW_TYPE_FOOTER));
        }                 
      }
      
      } catch (Throwable th) {
        Platform.printStackTrace(th, true);
      }
    }
    
    
    /**
     * Header and footer rows are configured and sized on every call; in sticky mode the row
     * returned is a new ShadowView painting the real view, which stays in the wrapper, otherwise
     * the real view itself is the row. Cells reuse convertView only when it wraps a
     * TableViewCellImpl tagged with the same control cell type, and are otherwise created by the
     * control. Each cell gets its group as id and its row as cell number for
     * getCurrentChildViewById. Failures are printed rather than thrown.
     */
    @Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		int group = getGroup(position);
		int row = getRowIdx(group, position);
		
		View result = null;
			
      try
      {          

        if (row == VIEW_TYPE_HEADER && m_groupHeaders.containsKey(group)) {

          int listWidth = m_listView.getWidth();

            TableViewPanel view = m_groupHeaders.get(group);
            
            getTableViewControl().configureHeader(view, group);
            
            TableViewPanelImpl tvpi = (TableViewPanelImpl)view.getViewPanel();
            
            
            
            int height = getHeaderRowHeight(group);
            
            tvpi.setDimensions(0, 0, listWidth, height);
            
            View viewHeader = tvpi.getView();
            
          if (m_sticky) {
            
            // the list row only paints the real header view, which lives in the wrapper
            ViewLayoutDelegate delegate = ((LayoutView)viewHeader).getDelegate();
            result = new ShadowView(getContext(), delegate, tvpi.getView());
            
            ((ShadowView)result).setDimensions(listWidth, height);
            if (viewHeader.getParent() == null) ((StickyViewWrapper)m_view).addView(viewHeader);
            
          } else {
            
          result = viewHeader;
          
          }
          
            viewHeader.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_HEADER, group, -1));
            viewHeader.setId(group);
            viewHeader.setTag(new Integer(VIEW_TYPE_HEADER));
          
        } else if (row == VIEW_TYPE_FOOTER && m_groupFooters.containsKey(group)) {

            TableViewPanel view = m_groupFooters.get(group);
            
            getTableViewControl().configureFooter(view, group);
            
            TableViewPanelImpl tvpi = (TableViewPanelImpl)view.getViewPanel();
            
            View viewFooter = tvpi.getView();
            
            int height = getFooterRowHeight(group);
            
            int listWidth = m_listView.getWidth();
            
            tvpi.setDimensions(0, 0, listWidth, height);
            
            
            if (m_sticky){
              
              // the list row only paints the real footer view, which lives in the wrapper
              ViewLayoutDelegate delegate = ((LayoutView)viewFooter).getDelegate();
              result = new ShadowView(getContext(), delegate, tvpi.getView());
              
              ((ShadowView)result).setDimensions(listWidth, height);
              if (viewFooter.getParent() == null) ((StickyViewWrapper)m_view).addView(viewFooter);              
            } else
            {
              result = viewFooter;
            }
            
            viewFooter.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_FOOTER, group, -1));
            viewFooter.setId(group);
            viewFooter.setTag(new Integer(VIEW_TYPE_FOOTER));
                      
        } else {
          
          
          boolean reuse = false;
          
          if (convertView != null) {
            
            if (((LayoutView)convertView).getDelegate() instanceof TableViewCellImpl)
            {
              int cellType = getTableViewControl().getCellType(group, row);
              
              Object convTag = convertView.getTag();
               
              // Headers and footers carry negative tags and cells their control cell type, so a
              // recycled row is reused only for a cell of that very type.
              if(convTag instanceof Integer)
                  reuse = (((Integer)convTag).intValue() == cellType);
            }
               
          }
            
          if(reuse)
          {
              reloadChildView(convertView, group, row,convertView.getHeight());

            result = convertView;
          }
          else
          {
            int cellType = getTableViewControl().getCellType(group, row);
              TableViewCellImpl cell = (TableViewCellImpl)getTableViewControl().create(group, row).getTableViewCell();
              int height = getCellRowHeight(group, row);
              cell.setDimensions(0, 0, m_listView.getWidth(), height);
              result = cell.getView();
              result.setTag(new Integer(cellType));
          }          
          
          result.setId(group);
                    
          ((TableViewCellImpl.TableViewCellView)result).setCellNo(row);
          
          result.setOnClickListener(new TableViewOnClickListener(VIEW_TYPE_CELL, group, row));
      
        }
      } catch(Throwable th)
      {
        Platform.printStackTrace(th, true);
      }
		
		
		return result;		
	}

	/**
	 * Ids are the positions themselves.
	 */
	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	/**
	 * The total row count is the last group's end position, or 0 with no groups.
	 */
	@Override
	public int getCount()
	{		
		return m_nGroups>0 ? m_groupLastIdx[m_nGroups-1] : 0;
	}
	
	}

	/**
	 * Click handler bound to one header, footer or cell; it forwards the click as the control's
	 * enter-key event for that group or row, only when the control allows selecting it. Cells are
	 * checked by their group alone.
	 */
	private class TableViewOnClickListener implements View.OnClickListener
	{
		private int m_group;
		private int m_row;
		private int m_viewType;

		public TableViewOnClickListener(int viewType, int group, int row)
		{
			m_viewType = viewType;
			m_group = group;
			m_row = row;
		}

		@Override
		public void onClick(View v)
		{
		  switch(m_viewType) 
		    {
			case VIEW_TYPE_HEADER:
					if (getTableViewControl().isHeaderCouldBeSelected(m_group))
					    getTableViewControl().fireHeaderEnterKeyDown(m_group);
			break;
		    case VIEW_TYPE_FOOTER:
		        if (getTableViewControl().isFooterCouldBeSelected(m_group))
                    getTableViewControl().fireFooterEnterKeyDown(m_group);
		        break;
		    case VIEW_TYPE_CELL:
					if(getTableViewControl().isCouldBeSelected(m_group))
					    getTableViewControl().fireEnterKeyDown(m_group, m_row);
		    break;
		    }
		}
	}
}
