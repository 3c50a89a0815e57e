/*
 * Draws a centred row of equal-sized shapes, one per counted item, with one shape highlighted as
 * focused. The user moves the focus with D-pad left and right, a horizontal fling, or a tap on a
 * shape. The outer class passes count, height, style and silent focus changes from the toolkit to
 * the inner view. The view reports focus changes made through setFocusedIndex to the owning
 * SwitcherControl via fireFocusedChanged. onLayout fixes the row's left edge and vertical centre,
 * and onDraw moves m_xCurrent across the row, which the renderers read, so renderers only draw
 * correctly from inside that loop.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.Display;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.control.SwitcherControl;
import com.telrebex.application.toolkit.ui.platform.ISwitcherControl;

public class SwitcherControlImpl extends LightweightControlImpl implements ISwitcherControl 
{
	/**
	 * Sizes scale with the shorter screen side and are computed once when the class loads; a
	 * 1080x1920 display gives DRAW_WIDTH 21 and RADIUS 13 (1080 / 80 = 13.5, truncated).
	 */
	private static final int DRAW_WIDTH = Math.min(Display.getHeight(), Display.getWidth()) / 50;
	private static final int DRAW_HEIGHT = DRAW_WIDTH;
	private static final int RADIUS = Math.min(Display.getHeight(), Display.getWidth()) / 80;
	
	private class SwitcherView extends View implements GestureDetector.OnGestureListener
	{
		/**
		 * A renderer describes one cell: its suggested width is the step between neighbouring
		 * shapes, and draw paints the shape for the cell whose left edge is m_xCurrent, centred
		 * vertically on m_y.
		 */
		private abstract class BaseRenderer
		{
			protected static final int HORIZONTAL_PADDING = 4;
			protected static final int VERTICAL_PADDING = 2;
			
			abstract int getSuggestedWidth();
			abstract int getSuggestedHeight();
			abstract void draw(Canvas canvas);
		}
		
		private class SquareRenderer extends BaseRenderer
		{
			@Override
			int getSuggestedWidth()
			{
				return DRAW_WIDTH + HORIZONTAL_PADDING + HORIZONTAL_PADDING;
			}
			
			@Override
			int getSuggestedHeight()
			{
				return DRAW_HEIGHT + VERTICAL_PADDING + VERTICAL_PADDING;
			}
			
			@Override
			void draw(Canvas canvas)
			{
				int left = m_xCurrent + HORIZONTAL_PADDING;
				int top = m_y - DRAW_HEIGHT / 2;
				canvas.drawRect(left, top, left + DRAW_WIDTH, 
						top + DRAW_HEIGHT, m_paint);
			}
		}
		
		private class CircleRenderer extends BaseRenderer
		{
			@Override
			int getSuggestedWidth()
			{
				return RADIUS * 2 + HORIZONTAL_PADDING + HORIZONTAL_PADDING;
			}
			
			@Override
			int getSuggestedHeight()
			{
				return RADIUS * 2 + VERTICAL_PADDING + VERTICAL_PADDING;
			}
			
			@Override
			void draw(Canvas canvas)
			{
				// With RADIUS 13 each cell is 13 * 2 + 4 + 4 = 34 pixels wide, and the circle is
				// centred 4 + 13 = 17 pixels in from the cell's left edge.
				canvas.drawCircle(m_xCurrent + HORIZONTAL_PADDING + RADIUS, 
						m_y, RADIUS, m_paint);
			}
		}
		
		private static final int DEFAULT_COLOR = 0x88888888;
		private static final int DEFAULT_DISABLED_COLOR = 0xdd000000;
		private static final int DEFAULT_FOCUSED_COLOR = 0xdddddddd;
		
		private int m_count;
		private Paint m_paint;
		private int m_focusedIndex;
		private GestureDetector m_gestureDetector;
		/**
		 * Cell index hit by ACTION_DOWN, or -1; a tap selects only if the finger lifts over this
		 * same cell.
		 */
		private int m_touchDownIndex;
		private int m_height;
		private int m_x;
		private int m_y;
		/**
		 * Drawing cursor: reset to m_x by onDraw, advanced one cell width per shape, and read by
		 * the renderers.
		 */
		private int m_xCurrent;
		private BaseRenderer m_styleRender;
		
		public SwitcherView(Context context) 
		{
			super(context);
			
			setFocusable(true);
			setFocusableInTouchMode(true);
			
			m_gestureDetector = new GestureDetector(this);
			m_paint = new Paint();
			m_paint.setStyle(Paint.Style.FILL);
			m_touchDownIndex = -1;
			m_styleRender = new CircleRenderer();
		}
		
		/**
		 * Keeps the current focus if it still fits the new count, otherwise moves it to 0, which
		 * notifies the control only if the index actually changed.
		 */
		public void setCount(final int count)
		{
			if (count <= 0)
			{
				throw new IllegalArgumentException();
			}
			
			m_count = count;
			
			setFocusedIndex(m_focusedIndex >= 0 && m_focusedIndex < count 
					? m_focusedIndex 
					: 0);
			
			invalidate();
		}
		
		public void setHeight(final int height)
		{
			m_height = height;
			
			requestLayout();
		}
		
		public void setStyle(final int style)
		{
			// Style 1 selects squares; any other value falls back to circles.
			if (style == 1)
			{
				m_styleRender = new SquareRenderer();
			}
			else
			{
				m_styleRender = new CircleRenderer();
			}
			
			invalidate();
		}
		
		/**
		 * Accepts only an index within 0 to m_count - 1 that differs from the current one, so the
		 * -1 from the neighbour helpers is ignored and focus stays put.
		 */
		public boolean setFocusedIndexWithoutNotification(final int index)
		{
			boolean result = false;
			
			if (index >= 0 && index < m_count && m_focusedIndex != index)
			{
				m_focusedIndex = index;
				invalidate();
				
				result = true;
			}
			
			return result;
		}
		
		public void setFocusedIndex(final int index)
		{
			if (setFocusedIndexWithoutNotification(index))
			{
				notifyFocusChanged(index);
			}
		}
		
		private void notifyFocusChanged(int index)
		{
			((SwitcherControl) m_control).fireFocusedChanged(index);
		}
		
		private int getPrevIndexToFocus()
		{
			// Returns -1 at the first cell, so focus stops at the ends rather than wrapping.
			return m_focusedIndex > 0 ? m_focusedIndex - 1 : -1;
		}
		
		private int getNextIndexToFocus()
		{
			return m_focusedIndex < m_count - 1 ? m_focusedIndex + 1 : -1;
		}
		
		/**
		 * Maps a touch to a cell by dividing the offset from m_x by the cell width; with m_x 100
		 * and width 34, x = 170 gives (170 - 100) / 34 = 2. The accepted vertical band is the
		 * minimum height centred on m_y. A touch exactly at the right edge yields m_count, which
		 * setFocusedIndexWithoutNotification rejects.
		 */
		private int getTouchIndex(final MotionEvent event)
		{
			int index = -1;
			final float x = event.getX();
			final float y = event.getY();
			final int width = m_styleRender.getSuggestedWidth();
			final int totalWidth = m_count * width;
			
			if (x >= m_x && x <= m_x + totalWidth)
			{
				final int halfHeight = getSuggestedMinimumHeight() / 2;
				if (y >= m_y - halfHeight && y <= m_y + halfHeight)
				{
					index = ((int) x - m_x) / width;
				}
			}
			
			return index;
		}
		
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
		{
			// Ignores the measure specs and records the size in m_preferred as well as measuring
			// with it.
			m_preferred.m_width = getSuggestedMinimumWidth();
			m_preferred.m_height = getSuggestedMinimumHeight();
			
			setMeasuredDimension(m_preferred.m_width, m_preferred.m_height);
		}
		
		@Override
		protected void onLayout(boolean changed, int left, int top, int right,
				int bottom) 
		{
			// Centres the row: a 300-pixel-wide view with three 34-pixel cells gives m_x = (300 -
			// 102) / 2 = 99.
			m_x = (getWidth() - getSuggestedMinimumWidth()) / 2;
			m_y = getHeight() / 2;
		}
		
		@Override
		protected int getSuggestedMinimumWidth()
		{
			return m_count * m_styleRender.getSuggestedWidth();
		}
		
		@Override
		protected int getSuggestedMinimumHeight()
		{
			// Refreshes m_maxBackgroundHeight before comparing; the larger of it and m_height
			// wins, and the renderer's own height is used when both are zero or less.
			calculateMaxBackgroundHeight();
			
			final int height = m_maxBackgroundHeight > m_height
					? m_maxBackgroundHeight
					: m_height;
					
			return height > 0
					? height
					: m_styleRender.getSuggestedHeight();
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) 
		{
			boolean result = true;
			// Left and right are reported as handled even when focus is already at an end.
			switch (keyCode)
			{
			case KeyEvent.KEYCODE_DPAD_LEFT:
				setFocusedIndex(getPrevIndexToFocus());
				invalidate();
				
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				setFocusedIndex(getNextIndexToFocus());
				invalidate();
				
				break;
			default:
				result = super.onKeyDown(keyCode, event);
			}
			
			return result;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) 
		{
			// The detector handles ACTION_DOWN through onDown, which always returns true and
			// records the touched cell. ACTION_UP comes back false because onSingleTapUp and
			// onFling return false, so the tap check below still runs.
			boolean result = m_gestureDetector.onTouchEvent(event);
			
			if (!result)
			{
				int action = event.getAction();
				if (action == MotionEvent.ACTION_UP)
				{
					final int index = getTouchIndex(event);
					if (index != -1 && index == m_touchDownIndex)
					{
						setFocusedIndex(index);
						m_touchDownIndex = -1;
						
						result = true;
					}
				}
				else if (action == MotionEvent.ACTION_CANCEL)
				{
					// A cancelled gesture drops the pending tap so a later ACTION_UP cannot select
					// it.
					m_touchDownIndex = -1;
				}
			}
			
			if (!result)
			{
				result = super.onTouchEvent(event);
			}
			
			return result;
		}

		@Override
		public boolean onDown(MotionEvent event) 
		{
			m_touchDownIndex = getTouchIndex(event);
			
			return true;
		}

		@Override
		public void onLongPress(MotionEvent event) 
		{
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) 
		{
			return false;
		}

		@Override
		public void onShowPress(MotionEvent event) 
		{
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) 
		{
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) 
		{
			// Only flings that are more horizontal than vertical move focus; a positive velocity
			// moves to the next cell.
			if (Math.abs(velocityX) > Math.abs(velocityY))
			{
				if (velocityX > 0)
				{
					setFocusedIndex(getNextIndexToFocus());
				}
				else
				{
					setFocusedIndex(getPrevIndexToFocus());
				}
			}
			
			return false;
		}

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
			
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			// The enabled or disabled fore colour is used when set, otherwise the matching
			// default; the focused colour is applied whether or not the view is enabled.
			final ApplicationColor foreColor = isEnabled()
					? m_foreColor
					: m_disabledForeColor;
					
			final int color = foreColor != null
					? foreColor.getValue()
					: isEnabled() 
							? DEFAULT_COLOR
							: DEFAULT_DISABLED_COLOR;
			
			final ApplicationColor focuserdForeColor = m_focusedForeColor;
			final int focusedColor = focuserdForeColor != null
					? focuserdForeColor.getValue()
					: DEFAULT_FOCUSED_COLOR;
					
			final int width = m_styleRender.getSuggestedWidth();
			m_xCurrent = m_x;
			
			for (int i = 0; i < m_count; i++)
			{
				m_paint.setColor(i == m_focusedIndex
						? focusedColor
						: color
						);
				
				m_styleRender.draw(canvas);
				
				m_xCurrent += width;
			}
		}
	}

	/**
	 * The view is built on the Android Context held by the application's UI object.
	 */
	public SwitcherControlImpl(SwitcherControl control)
	{
		super(control);
		
		m_view = new SwitcherView(
				((ApplicationUI) control.getApplication().getUI()).getContext());
	}
	
	@Override
	public void setCount(int count) 
	{
		SwitcherView view = ((SwitcherView) m_view);
		view.setCount(count);
	}

	@Override
	public void setHeight(int height)
	{
		((SwitcherView) m_view).setHeight(height);
	}
	
	/**
	 * Toolkit-driven focus changes are silent, so fireFocusedChanged is raised only for changes
	 * made inside SwitcherView.
	 */
	@Override
	public void setFocusedIndex(int index) 
	{
		((SwitcherView) m_view).setFocusedIndexWithoutNotification(index);
	}
	
	@Override
	public void setStyle(int style)
	{
		((SwitcherView) m_view).setStyle(style);
	}
}
