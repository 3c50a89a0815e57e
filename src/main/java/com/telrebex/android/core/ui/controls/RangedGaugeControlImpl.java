/*
 * Implements a two-tracker range gauge for Android. The outer control stores backgrounds, tracker
 * images and pending initial values, and builds one inner View that is either vertical or
 * horizontal. The view maps between pixel positions and fractions of the track, clamps each
 * tracker between its fixed end and the other tracker, and reports user moves through
 * fireControlValueChangeEvent. Input comes from touch (a GestureDetector plus raw move and up
 * events) and from the D-pad, where the center key switches between choosing a tracker and moving
 * it. Any setter marks sizes dirty. Measurement recomputes them and fills in missing state images,
 * and layout turns stored values into positions, so positions and values have meaning only after a
 * layout pass.
 */
package com.telrebex.android.core.ui.controls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.control.RangedGaugeControl;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IRangedGaugeControl;

/**
 * Acts as the platform side of a RangedGaugeControl. All drawing and input live in the inner view
 * classes, which read this object's fields directly.
 */
public class RangedGaugeControlImpl extends ControlImpl implements IRangedGaugeControl {
	private static final boolean DBG = false;
	/**
	 * Track backgrounds. onDraw chooses the focused one first when the view has focus, otherwise
	 * the normal or disabled one by enabled state.
	 */
	private BackgroundImpl m_BG, m_focusedBG, m_disabledBG;
	/**
	 * Fill backgrounds painted between the two trackers. A focused or disabled fill left null
	 * takes the normal fill in handleMissingBackgroundsAndImages.
	 */
	private BackgroundImpl m_fillBG, m_fillFocusedBG, m_fillDisabledBG;
	/**
	 * The low tracker's images. The normal image is required; a focused or disabled image left
	 * null becomes the normal one during measurement.
	 */
	private ImageImpl m_lowTrackerImage, m_lowTrackerFocusedImage, m_lowTrackerDisabledImage;
	/**
	 * The high tracker's images, defaulted the same way as the low ones.
	 */
	private ImageImpl m_highTrackerImage, m_highTrackerFocusedImage, m_highTrackerDisabledImage;
	/**
	 * The same object as m_view, kept with its concrete type so the value getters can reach the
	 * base view's private methods.
	 */
	private BaseRangedGaugeView m_rangedGaugeView;
	/**
	 * Pending fractions for the next onLayout. Each one is reset to UNASSIGNED_VALUE after use, so
	 * it moves a tracker only once.
	 */
	private float m_lowInitialTrackerValue, m_highInitialTrackerValue;
	/**
	 * Set by the constructor and every setter. Cleared by recalculateDimensions only when the
	 * computed cross-axis size is non-zero.
	 */
	private boolean m_recalculateDimensions;
	/**
	 * Float.MIN_VALUE is the smallest positive float, so 0 stays a usable initial value and only
	 * this exact value reads as unset.
	 */
	private static final float UNASSIGNED_VALUE = Float.MIN_VALUE;

	public RangedGaugeControlImpl(RangedGaugeControl control, boolean vertical) {
		super(control);
		// The application's Activity serves as the view's Context.
		Activity ui = ((ApplicationUI) control.getApplication().getUI()).getContext();
		
		if (vertical) {
			m_view = m_rangedGaugeView = new VerticalRangedGaugeView(ui);
		} else {
			m_view = m_rangedGaugeView = new HorizontalRangedGaugeView(ui);
		}

		// While both values are unset, the first layout places each tracker at its own end of the
		// track.
		m_lowInitialTrackerValue = UNASSIGNED_VALUE;
		m_highInitialTrackerValue = UNASSIGNED_VALUE;
		m_recalculateDimensions = true;
	}

	/**
	 * The value is a fraction of the track, 0 at the low end and 1 at the high end. It is stored
	 * here and turned into a position at the next onLayout.
	 */
	public void setLowInitialTrackerValue(float value, boolean immediate) {
		m_lowInitialTrackerValue = value;
	}

	/**
	 * Computed from the tracker's current pixel position, so the result depends on a layout having
	 * set the track bounds.
	 */
	public float getLowTrackerValue() {
		return m_rangedGaugeView.getLowTrackerValue();
	}

	public void setHighInitialTrackerValue(float value, boolean immediate) {
		m_highInitialTrackerValue = value;
	}

	public float getHighTrackerValue() {
		return m_rangedGaugeView.getHighTrackerValue();
	}

	/**
	 * Every setter sets the dirty flag, so the next getSuggestedMinimum call recomputes tracker
	 * sizes and the suggested cross-axis size.
	 */
	public void setBackground(Background background) {
		m_BG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	public void setFocusedBackground(Background background) {
		m_focusedBG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	public void setDisabledBackground(Background background) {
		m_disabledBG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	/**
	 * The checks compare references. Before any fill is set, all three are null and both state
	 * fills follow the new one. The same holds for fills that measurement copied from the old
	 * normal fill.
	 */
	public void setFillBackground(Background background) {
		// A focused or disabled fill copied from the old fill follows the new one.
		if (m_fillFocusedBG == m_fillBG) {
			m_fillFocusedBG = (BackgroundImpl) background;
		}
		if (m_fillDisabledBG == m_fillBG) {
			m_fillDisabledBG = (BackgroundImpl) background;
		}
		m_fillBG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	public void setFillFocusedBackground(Background background) {
		m_fillFocusedBG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	public void setFillDisabledBackground(Background background) {
		m_fillDisabledBG = (BackgroundImpl) background;
		m_recalculateDimensions = true;
	}

	public void setLowTrackerImage(IImage image) {
		m_lowTrackerImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	public void setLowTrackerFocusedImage(IImage image) {
		m_lowTrackerFocusedImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	public void setLowTrackerDisabledImage(IImage image) {
		m_lowTrackerDisabledImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	public void setHighTrackerImage(IImage image) {
		m_highTrackerImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	public void setHighTrackerFocusedImage(IImage image) {
		m_highTrackerFocusedImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	public void setHighTrackerDisabledImage(IImage image) {
		m_highTrackerDisabledImage = (ImageImpl) image;
		m_recalculateDimensions = true;
	}

	/**
	 * Holds the axis-independent state machine for keys and touch, plus the position/value
	 * mapping. Subclasses supply hit tests, clamping, layout and drawing for one axis.
	 */
	abstract private class BaseRangedGaugeView extends View implements
			GestureDetector.OnGestureListener {
		/**
		 * Marks a tracker that no layout has placed yet; onLayout then puts it at its end.
		 */
		protected static final int UNASSIGNED_POSITION = Integer.MIN_VALUE;

		/**
		 * Which tracker is selected. The selected tracker is drawn with its focused image, and key
		 * moves and drags apply to it.
		 */
		protected static final int TRACKING_STATE_NONE = 0;
		protected static final int TRACKING_STATE_LOW = 1;
		protected static final int TRACKING_STATE_HIGH = 2;
		/**
		 * Pixels moved per D-pad press.
		 */
		protected static final int INCREMENT = 1;

		/**
		 * The low minimum and high maximum are the fixed track ends set in onLayout. The low
		 * maximum and high minimum equal the other tracker's position, so the trackers cannot pass
		 * each other.
		 */
		protected int m_trackingState, m_lowTrackerMinPosition, m_lowTrackerMaxPosition,
				m_highTrackerMinPosition, m_highTrackerMaxPosition;
		/**
		 * The tracker that the center key will select next. Arrow keys flip it while in selection
		 * mode.
		 */
		protected boolean m_isPendingLowSelection;
		/**
		 * True means arrow keys choose a tracker; false means they move the selected one. Focus
		 * changes and every touch down put it back to true.
		 */
		protected boolean m_isNonTouchTrackerSelectionInProgress;
		protected int m_lowTrackerPosition, m_highTrackerPosition;
		/**
		 * Distance from the touch point to the grabbed tracker's position, kept so a drag does not
		 * make the tracker jump to the finger.
		 */
		protected int m_touchOffset;
		private GestureDetector m_gestureDetector;
		/**
		 * Whether the current gesture began on a tracker. Move and up handling depend on it.
		 */
		private boolean m_hitDetected;

		/**
		 * Wraps the canvas passed to onDraw so BackgroundImpl.paint can draw on it.
		 */
		protected GraphicsImpl m_graphics;

		public BaseRangedGaugeView(Context context) {
			super(context);

			setFocusable(true);
			setFocusableInTouchMode(true);

			m_graphics = new GraphicsImpl();

			m_trackingState = TRACKING_STATE_NONE;

			m_isPendingLowSelection = true;
			m_isNonTouchTrackerSelectionInProgress = true;

			m_lowTrackerPosition = UNASSIGNED_POSITION;
			m_highTrackerPosition = UNASSIGNED_POSITION;

			// The view is its own gesture listener. Only onDown and onSingleTapUp act; the other
			// callbacks return false.
			m_gestureDetector = new GestureDetector(this);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The measure specs are ignored. Subclasses return the display length along the track
			// and the largest drawable size across it. The result is also recorded in m_preferred.
			m_preferred.m_width = getSuggestedMinimumWidth();
			m_preferred.m_height = getSuggestedMinimumHeight();
			setMeasuredDimension(m_preferred.m_width, m_preferred.m_height);
		}

		@Override
		protected boolean verifyDrawable(Drawable who) {
			// Treats any non-null drawable as its own, so invalidate and schedule requests from
			// drawables whose callback is this view are accepted.
			return who != null;
		}

		@Override
		protected void onFocusChanged(boolean gainFocus, int direction,
				Rect previouslyFocusedRect) {
			super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

			// Gaining or losing focus drops any selection and returns the keys to selection mode
			// before notifying the control.
			m_isNonTouchTrackerSelectionInProgress = true;
			m_trackingState = TRACKING_STATE_NONE;

			if (gainFocus) {
				m_control.fireOnFocusGained();
			} else {
				m_control.fireOnFocusLost();
			}
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean handled = false;

			if (isEnabled()) {
				switch (keyCode) {
				// The center key toggles modes. In selection mode it selects the pending tracker
				// and enters move mode. In move mode it deselects, and the next press selects the
				// same tracker again. Example: from the start, one press selects low, arrows then
				// move it, and a second press clears the selection.
				case KeyEvent.KEYCODE_DPAD_CENTER:
					if (!m_isNonTouchTrackerSelectionInProgress) {
						m_trackingState = TRACKING_STATE_NONE;
					} else {
						m_trackingState = m_isPendingLowSelection ? TRACKING_STATE_LOW
								: TRACKING_STATE_HIGH;
					}

					m_isNonTouchTrackerSelectionInProgress = !m_isNonTouchTrackerSelectionInProgress;

					invalidate();

					handled = true;
					break;
				}
			}

			// Keys not handled here, including the arrows when a subclass passes them on, go to
			// the default View handling.
			if (!handled) {
				handled = super.onKeyDown(keyCode, event);
			}

			return handled;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (isEnabled()) {
				// The detector consumes the down event through onDown when enabled, and a tap's up
				// event through onSingleTapUp. Those events skip the switch below.
				if (m_gestureDetector.onTouchEvent(event)) {
					return true;
				} else {
					switch (event.getAction()) {
					case MotionEvent.ACTION_MOVE:
						// Drags move a tracker only when the gesture started on one.
						if (m_hitDetected) {
							handleTouchMove((int) event.getX(), (int) event.getY());
						}
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						// Releasing after a tracker hit ends the drag and clears the highlight. A
						// gesture that missed both trackers gets the default View handling.
						if (m_hitDetected) {
							m_trackingState = TRACKING_STATE_NONE;
							m_touchOffset = 0;
							invalidate();
						} else {
							return super.onTouchEvent(event);
						}
						break;
					}

					return true;
				}
			}

			// While disabled, touch events are left unconsumed.
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {

		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// The low tracker is tested first, so where the two hit boxes overlap, the low tracker
			// wins.
			if (isEnabled()) {
				int x = (int) e.getX(), y = (int) e.getY();
				boolean isLowTrackerTouched = isLowTrackerTouched(x, y);

				if (isLowTrackerTouched || isHighTrackerTouched(x, y)) {
					m_hitDetected = true;
					// A touch also returns key input to selection mode.
					m_isNonTouchTrackerSelectionInProgress = true;
					m_trackingState = isLowTrackerTouched ? TRACKING_STATE_LOW
							: TRACKING_STATE_HIGH;

					// Passing the touched tracker's current position lets the subclass record the
					// grab offset.
					handleTouchDown(x, y,
							isLowTrackerTouched ? m_lowTrackerPosition
									: m_highTrackerPosition);
				} else {
					m_hitDetected = false;
					m_isNonTouchTrackerSelectionInProgress = true;
					m_trackingState = TRACKING_STATE_NONE;
				}

				return true;
			}

			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (isEnabled()) {
				int x = (int) e.getX(), y = (int) e.getY();
				// Only taps beyond the pair count: past the outer side of the low tracker or of
				// the high tracker. That tracker is selected and jumps toward the tap, clamped by
				// setTrackerPosition. Taps between the trackers or on a tracker do nothing here.
				boolean isLowAreaTouched = isLowAreaTouched(x, y);

				if (isLowAreaTouched || isHighAreaTouched(x, y)) {
					m_trackingState = isLowAreaTouched ? TRACKING_STATE_LOW
							: TRACKING_STATE_HIGH;
					handleTouchTap(x, y);
				}
			} else {
				return false;
			}

			return true;
		}

		/**
		 * Callers use this only in move mode, which the center key enters after selecting LOW or
		 * HIGH. With no tracker selected it throws.
		 */
		protected int getTrackerPosition() {
			if (m_trackingState == TRACKING_STATE_LOW) {
				return m_lowTrackerPosition;
			} else if (m_trackingState == TRACKING_STATE_HIGH) {
				return m_highTrackerPosition;
			} else {
				throw new IllegalArgumentException();
			}
		}

		/**
		 * Each tracker's position is the edge facing the other tracker, so when the two positions
		 * are equal the images touch without overlapping.
		 */
		protected void updateLowMaxAndHighMinTrackerPositions() {
			m_lowTrackerMaxPosition = m_highTrackerPosition;
			m_highTrackerMinPosition = m_lowTrackerPosition;
		}

		/**
		 * Limits are refreshed before the redraw and the event, so listeners and the next move see
		 * bounds that match the new position.
		 */
		protected void onTrackerPositionChanged() {
			updateLowMaxAndHighMinTrackerPositions();
			invalidate();

			// Fired only when the user moves a tracker (touch or keys); initial values set
			// by the program do not trigger it.
			m_control.fireControlValueChangeEvent(1);
		}

		/**
		 * Linear map from a fraction to a pixel, truncated toward zero. In the vertical view the
		 * span is negative because the low end is at the bottom. Example: height 400 with both
		 * trackers 20 tall gives min 380 and max 20; 0.25 maps to 380 + (int)(-360 * 0.25) = 290.
		 */
		protected int getPositionForValue(float value) {
			return m_lowTrackerMinPosition
					+ (int) ((m_highTrackerMaxPosition - m_lowTrackerMinPosition) * value);
		}

		/**
		 * Inverse of getPositionForValue. abs makes the vertical view's negative span yield a
		 * positive fraction. Example: 290 gives |(290 - 380) / -360| = 0.25. Truncation in the
		 * forward map can make a round trip lose up to one pixel.
		 */
		protected float getValueForPosition(int position) {
			return Math
					.abs((position - m_lowTrackerMinPosition)
							/ (float) (m_highTrackerMaxPosition - m_lowTrackerMinPosition));
		}

		/**
		 * Axis-specific hooks. Coordinates arrive as view-local pixels, and only the coordinate
		 * along the track is used.
		 */
		abstract void setTrackerPosition(int position);

		abstract boolean isLowTrackerTouched(int x, int y);

		abstract boolean isLowAreaTouched(int x, int y);

		abstract boolean isHighTrackerTouched(int x, int y);

		abstract boolean isHighAreaTouched(int x, int y);

		abstract void handleTouchDown(int x, int y, int trackerPosition);

		abstract void handleTouchMove(int x, int y);

		abstract void handleTouchTap(int x, int y);
		
		private float getLowTrackerValue() {
			return getValueForPosition(m_lowTrackerPosition);
		}
		
		private float getHighTrackerValue() {
			return getValueForPosition(m_highTrackerPosition);
		}
		
		/**
		 * Runs during measurement. It throws if either normal tracker image is missing. The
		 * defaults it assigns stay in place, so a later change to a normal tracker image does not
		 * update its focused or disabled copy.
		 */
		protected void handleMissingBackgroundsAndImages() {
			if (m_lowTrackerImage == null || m_highTrackerImage == null) {
				throw new IllegalArgumentException("Tracker cannot be null.");
			}

			if (m_lowTrackerFocusedImage == null) {
				m_lowTrackerFocusedImage = m_lowTrackerImage;
			}

			if (m_lowTrackerDisabledImage == null) {
				m_lowTrackerDisabledImage = m_lowTrackerImage;
			}

			if (m_highTrackerFocusedImage == null) {
				m_highTrackerFocusedImage = m_highTrackerImage;
			}

			if (m_highTrackerDisabledImage == null) {
				m_highTrackerDisabledImage = m_highTrackerImage;
			}

			if (m_fillFocusedBG == null) {
				m_fillFocusedBG = m_fillBG;
			}

			if (m_fillDisabledBG == null) {
				m_fillDisabledBG = m_fillBG;
			}
		}
	}

	/**
	 * Vertical track where the low tracker starts at the bottom and moving up decreases y. The low
	 * position is the low image's top edge; the high position is the high image's bottom edge.
	 */
	private class VerticalRangedGaugeView extends BaseRangedGaugeView {
		/**
		 * Holds the largest intrinsic width among all backgrounds and images.
		 */
		private int m_suggestedWidth;
		/**
		 * Half of each tracker's tallest image, using integer division, so an odd height loses one
		 * pixel when doubled back.
		 */
		private int m_halfLowTrackerMaxHeight, m_halfHighTrackerMaxHeight;

		public VerticalRangedGaugeView(Context context) {
			super(context);
		}

		/**
		 * Recomputes sizes only while the dirty flag is set.
		 */
		@Override
		protected int getSuggestedMinimumWidth() {
			if (m_recalculateDimensions) {
				recalculateDimensions();
			}

			return m_suggestedWidth;
		}

		@Override
		protected int getSuggestedMinimumHeight() {
			// The track always spans the full display height.
			return Display.getHeight();
		}

		@Override
		protected void onLayout(boolean changed, int left, int top,
				int right, int bottom) {
			// Current fractions are captured before the bounds change, so trackers keep their
			// proportions across a resize. On the first layout they are not used, because the
			// positions are still unassigned.
			float lowValue = getValueForPosition(m_lowTrackerPosition);
			float highValue = getValueForPosition(m_highTrackerPosition);

			// Both trackers must fit in the view's height, otherwise layout throws.
			if (m_halfLowTrackerMaxHeight * 2 + m_halfHighTrackerMaxHeight * 2 <= (bottom - top)) {
				// The low minimum puts the low image's top edge a full image height above the
				// bottom, and the high maximum puts the high image's bottom edge a full image
				// height below the top.
				m_lowTrackerMinPosition = getHeight() - m_halfLowTrackerMaxHeight * 2;
				m_highTrackerMaxPosition = m_halfHighTrackerMaxHeight * 2;
	
				// A pending initial value takes priority over the kept fraction and is consumed
				// here.
				if (m_lowInitialTrackerValue != UNASSIGNED_VALUE) {
					m_lowTrackerPosition = getPositionForValue(m_lowInitialTrackerValue);
					m_lowInitialTrackerValue = UNASSIGNED_VALUE;
				} else {
					if (m_lowTrackerPosition == UNASSIGNED_POSITION) {
						m_lowTrackerPosition = m_lowTrackerMinPosition;
					} else {
						m_lowTrackerPosition = getPositionForValue(lowValue);
					}
				}
	
				// high value
				if (m_highInitialTrackerValue != UNASSIGNED_VALUE) {
					m_highTrackerPosition = getPositionForValue(m_highInitialTrackerValue);
					m_highInitialTrackerValue = UNASSIGNED_VALUE;
				} else {
					if (m_highTrackerPosition == UNASSIGNED_POSITION) {
						m_highTrackerPosition = m_highTrackerMaxPosition;
					} else {
						m_highTrackerPosition = getPositionForValue(highValue);
					}
				}
	
				// The limits must match the new positions before the crossing check below compares
				// against them.
				updateLowMaxAndHighMinTrackerPositions();
	
				// Low above high means the trackers crossed, for example after initial values with
				// low greater than high. The tracker nearer the middle is not chosen; instead, if
				// low is in the upper half it is pushed below high, otherwise high is pushed above
				// low.
				if (m_lowTrackerPosition < m_lowTrackerMaxPosition) {
					boolean newLowTrackerHigherThanCenterLine = getValueForPosition(m_lowTrackerPosition) > .5;
	
					if (newLowTrackerHigherThanCenterLine) {
						// Example with span min 380 and max 20: high at 100 and low at 80
						// (fraction about 0.83) gives low = 100 + 10 + 10 = 120.
						m_lowTrackerPosition = m_highTrackerPosition + m_halfLowTrackerMaxHeight + m_halfHighTrackerMaxHeight;
					} else {
						m_highTrackerPosition = m_lowTrackerPosition	- m_halfLowTrackerMaxHeight	- m_halfHighTrackerMaxHeight;
					}
	
					updateLowMaxAndHighMinTrackerPositions();
				}
			} else {
			    throw new IllegalStateException("Too narrow");
			}
		}

		/**
		 * Heights come first because they only read non-null images, while the width step fills in
		 * the missing state images.
		 */
		private void recalculateDimensions() {
			calculateMaxTrackerHeights();
			calculateSuggestedWidth();

			// Keep recalculating until a non-zero width is available.
			if (m_suggestedWidth != 0) {
				m_recalculateDimensions = false;
			}
		}

		@Override
		void setTrackerPosition(int position) {
			if (m_trackingState == TRACKING_STATE_LOW) {
				if (position > m_lowTrackerMinPosition) {
					position = m_lowTrackerMinPosition;
				}
				
				if (position < m_lowTrackerMaxPosition) {
					position = m_lowTrackerMaxPosition;
				}
	
				if (m_lowTrackerPosition != position) {
					m_lowTrackerPosition = position;
					onTrackerPositionChanged();
				}
			} else if (m_trackingState == TRACKING_STATE_HIGH) {
				if (position > m_highTrackerMinPosition) {
					position = m_highTrackerMinPosition;
				}
				
				if (position < m_highTrackerMaxPosition) {
					position = m_highTrackerMaxPosition;
				}
	
				if (m_highTrackerPosition != position) {
					m_highTrackerPosition = position;
					onTrackerPositionChanged();
				}
			}
		}

		/**
		 * Takes the largest intrinsic width among every background and tracker image. A drawable
		 * without an intrinsic size reports -1, which max discards.
		 */
		private void calculateSuggestedWidth() {
			handleMissingBackgroundsAndImages();

			int suggestedWidth = 0;

			if (m_BG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_BG.getDrawable().getIntrinsicWidth());
			}

			if (m_focusedBG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_focusedBG.getDrawable().getIntrinsicWidth());
			}
			
			if (m_disabledBG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_disabledBG.getDrawable().getIntrinsicWidth());
			}

			if (m_fillBG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_fillBG.getDrawable().getIntrinsicWidth());
			}

			if (m_fillFocusedBG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_fillFocusedBG.getDrawable().getIntrinsicWidth());
			}
			
			if (m_fillDisabledBG != null) {
				suggestedWidth = Math.max(suggestedWidth, m_fillDisabledBG.getDrawable().getIntrinsicWidth());
			}

			if (m_lowTrackerImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_lowTrackerImage.getWidth());
			}

			if (m_lowTrackerFocusedImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_lowTrackerFocusedImage.getWidth());
			}

			if (m_lowTrackerDisabledImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_lowTrackerDisabledImage.getWidth());
			}

			if (m_highTrackerImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_highTrackerImage.getWidth());
			}

			if (m_highTrackerFocusedImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_highTrackerFocusedImage.getWidth());
			}

			if (m_highTrackerDisabledImage != null) {
				suggestedWidth = Math.max(suggestedWidth, m_highTrackerDisabledImage.getWidth());
			}

			m_suggestedWidth = suggestedWidth;
		}

		/**
		 * Each tracker's hit box and clamping use the tallest of its three state images.
		 */
		private void calculateMaxTrackerHeights() {
			int lowTrackerMaxHeight = 0;
			
			if (m_lowTrackerImage != null) {
				lowTrackerMaxHeight = Math.max(lowTrackerMaxHeight, m_lowTrackerImage.getHeight());
			}

			if (m_lowTrackerFocusedImage != null) {
				lowTrackerMaxHeight = Math.max(lowTrackerMaxHeight, m_lowTrackerFocusedImage.getHeight());
			}

			if (m_lowTrackerDisabledImage != null) {
				lowTrackerMaxHeight = Math.max(lowTrackerMaxHeight, m_lowTrackerDisabledImage.getHeight());
			}

			m_halfLowTrackerMaxHeight = lowTrackerMaxHeight / 2;

			int highTrackerMaxHeight = 0;
			
			if (m_highTrackerImage != null) {
				highTrackerMaxHeight = Math.max(highTrackerMaxHeight, m_highTrackerImage.getHeight());
			}

			if (m_highTrackerFocusedImage != null) {
				highTrackerMaxHeight = Math.max(highTrackerMaxHeight, m_highTrackerFocusedImage.getHeight());
			}

			if (m_highTrackerDisabledImage != null) {
				highTrackerMaxHeight = Math.max(highTrackerMaxHeight, m_highTrackerDisabledImage.getHeight());
			}

			m_halfHighTrackerMaxHeight = highTrackerMaxHeight / 2;
		}

		/**
		 * Up and Down are handled even when the view is disabled; other keys, including the center
		 * key, fall through to the base class.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean handled = false;

			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				// In selection mode either arrow flips the pending tracker, so Up and Down act the
				// same.
				if (m_isNonTouchTrackerSelectionInProgress) {
					m_isPendingLowSelection = !m_isPendingLowSelection;
					m_trackingState = m_isPendingLowSelection ? TRACKING_STATE_LOW : TRACKING_STATE_HIGH;
					
					invalidate();
				} else {
					// Down adds INCREMENT to y, moving the selected tracker one pixel toward the
					// bottom, within its clamps.
					int position = getTrackerPosition();
					position = position + (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? INCREMENT : -INCREMENT);
					setTrackerPosition(position);
				}
				
				handled = true;
				
				break;
			}

			if (!handled) {
				handled = super.onKeyDown(keyCode, event);
			}

			return handled;
		}

		/**
		 * The hit box runs one full image height down from the low tracker's top edge; x is
		 * ignored.
		 */
		@Override
		boolean isLowTrackerTouched(int x, int y) {
			return y >= m_lowTrackerPosition	&& y < m_lowTrackerPosition	+ m_halfLowTrackerMaxHeight	+ m_halfLowTrackerMaxHeight;
		}

		/**
		 * Area below the low tracker's image, toward the bottom end.
		 */
		@Override
		boolean isLowAreaTouched(int x, int y) {
			return y > m_lowTrackerPosition	+ m_halfLowTrackerMaxHeight	+ m_halfLowTrackerMaxHeight;
		}

		@Override
		boolean isHighTrackerTouched(int x, int y) {
			// The hit box runs one full image height up from the high tracker's bottom edge.
			return y <= m_highTrackerPosition && y > m_highTrackerPosition - m_halfHighTrackerMaxHeight - m_halfHighTrackerMaxHeight;
		}

		@Override
		boolean isHighAreaTouched(int x, int y) {
			// Area above the high tracker's image, toward the top end.
			return y < m_highTrackerPosition - m_halfHighTrackerMaxHeight - m_halfHighTrackerMaxHeight;
		}

		@Override
		void handleTouchDown(int x, int y, int trackerPosition) {
			// The offset is taken from the tracker's own position, so the following call sets the
			// same position and fires no change unless clamping moves it.
			m_touchOffset = y - trackerPosition;
			invalidate();
			setTrackerPosition(y - m_touchOffset);
		}

		@Override
		void handleTouchMove(int x, int y) {
			setTrackerPosition(y - m_touchOffset);
		}

		@Override
		void handleTouchTap(int x, int y) {
			// A tap places the tracker's edge exactly at the tap, with no grab offset.
			setTrackerPosition(y);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			m_graphics.setCanvas(canvas);

			// Focus takes priority over the disabled state when choosing the track background.
			BackgroundImpl background = hasFocus() ? m_focusedBG : (isEnabled() ? m_BG : m_disabledBG);
			
			if (background != null) {
				// A drawable with no intrinsic width fills the view's width; otherwise it is
				// centered horizontally.
				int width = background.getDrawable().getIntrinsicWidth();
				width = width > 0 ? width : getWidth();
				
				int offset = width > 0 ? (getWidth() - width) / 2 : 0;

				background.paint(m_graphics, offset, 0, width, getHeight());
			}

			background = hasFocus() ? m_fillFocusedBG : (isEnabled() ? m_fillBG : m_fillDisabledBG);

			if (background != null) {
				int width = background.getDrawable().getIntrinsicWidth();
				width = width > 0 ? width : getWidth();
				int offset = width > 0 ? (getWidth() - width) / 2 : 0;

				// The fill runs from the middle of the high tracker image (its bottom edge minus
				// half its height) to the middle of the low tracker image.
				background.paint(m_graphics, offset, m_highTrackerPosition - m_halfHighTrackerMaxHeight, width,
						(m_lowTrackerPosition + m_halfLowTrackerMaxHeight) - (m_highTrackerPosition - m_halfHighTrackerMaxHeight));
			}

			// The selected tracker uses its focused image whether or not the view has focus.
			ImageImpl image = m_trackingState == TRACKING_STATE_LOW ? m_lowTrackerFocusedImage  : (isEnabled() ? m_lowTrackerImage : m_lowTrackerDisabledImage);
			
			// The low image hangs below its position, and the high image, drawn next, sits above
			// its position.
			canvas.drawBitmap(image.getImage(), (getWidth() - image.getWidth()) / 2, m_lowTrackerPosition, null);
			
			image = m_trackingState == TRACKING_STATE_HIGH ? m_highTrackerFocusedImage : (isEnabled() ? m_highTrackerImage : m_highTrackerDisabledImage);
			
			canvas.drawBitmap(image.getImage(), (getWidth() - image.getWidth()) / 2, m_highTrackerPosition - image.getHeight(), null);
		}
	}

	/**
	 * Horizontal track where the low tracker starts at the left and moving right increases x. The
	 * low position is the low image's right edge; the high position is the high image's left edge.
	 */
	private class HorizontalRangedGaugeView extends BaseRangedGaugeView {
		private int m_suggestedHeight;
		/**
		 * Half of each tracker's widest image, using integer division.
		 */
		private int m_halfLowTrackerMaxWidth, m_halfHighTrackerMaxWidth;

		public HorizontalRangedGaugeView(Context context) {
			super(context);
		}

		@Override
		protected int getSuggestedMinimumWidth() {
			// The track always spans the full display width.
			return Display.getWidth();
		}

		@Override
		protected int getSuggestedMinimumHeight() {
			// Recomputes sizes only while the dirty flag is set.
			if (m_recalculateDimensions) {
				recalculateDimensions();
			}

			return m_suggestedHeight;
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right,
				int bottom) {
			// Current fractions are captured before the bounds change, as in the vertical view.
			float lowValue = getValueForPosition(m_lowTrackerPosition);
        	float highValue = getValueForPosition(m_highTrackerPosition);
			
			// Both trackers must fit in the view's width, otherwise layout throws.
			if (m_halfLowTrackerMaxWidth * 2 + m_halfHighTrackerMaxWidth * 2 <= (right - left)) {
				// The low minimum keeps the low image fully inside the left end, and the high
				// maximum keeps the high image fully inside the right end.
				m_lowTrackerMinPosition = m_halfLowTrackerMaxWidth * 2;
				m_highTrackerMaxPosition = getWidth() - m_halfHighTrackerMaxWidth * 2;

				if (m_lowInitialTrackerValue != UNASSIGNED_VALUE) {
					m_lowTrackerPosition = getPositionForValue(m_lowInitialTrackerValue);
					m_lowInitialTrackerValue = UNASSIGNED_VALUE;
				} else {
					if (m_lowTrackerPosition == UNASSIGNED_POSITION) {
						m_lowTrackerPosition = m_lowTrackerMinPosition;
					} else {
						m_lowTrackerPosition = getPositionForValue(lowValue);
					}
				}

				// high value
				if (m_highInitialTrackerValue != UNASSIGNED_VALUE) {
					m_highTrackerPosition = getPositionForValue(m_highInitialTrackerValue);
					m_highInitialTrackerValue = UNASSIGNED_VALUE;
				} else {
					if (m_highTrackerPosition == UNASSIGNED_POSITION) {
						m_highTrackerPosition = m_highTrackerMaxPosition;
					} else {
						m_highTrackerPosition = getPositionForValue(highValue);
					}
				}

				updateLowMaxAndHighMinTrackerPositions();

				// Here crossing means low to the right of high. Example: width 300 with trackers
				// 20 wide gives min 20 and max 280; low 0.9 maps to 254 and high 0.1 to 46. Low is
				// past the middle, so it moves to 46 - 10 - 10 = 26.
				if (m_lowTrackerPosition > m_lowTrackerMaxPosition) {
					boolean newLowTrackerHigherThanCenterLine = getValueForPosition(m_lowTrackerPosition) > .5;

					if (newLowTrackerHigherThanCenterLine) {
						// The move spaces the trackers by half of each image width, not by zero.
						m_lowTrackerPosition = m_highTrackerPosition - m_halfLowTrackerMaxWidth	- m_halfHighTrackerMaxWidth;
					} else {
						m_highTrackerPosition = m_lowTrackerPosition + m_halfLowTrackerMaxWidth	+ m_halfHighTrackerMaxWidth;
					}

					updateLowMaxAndHighMinTrackerPositions();
				}
			} else {
			    throw new IllegalStateException("Too narrow");
			}
		}

		/**
		 * Widths come first, then the height step, which also fills in the missing state images.
		 */
		private void recalculateDimensions() {
			calculateMaxTrackerWidths();
			calculateSuggestedHeight();

			// Keep recalculating until a non-zero height is available.
			if (m_suggestedHeight != 0) {
				m_recalculateDimensions = false;
			}
		}

		/**
		 * x grows rightward, so the low tracker stays between its left minimum and the high
		 * position, and the high tracker between the low position and its right maximum.
		 */
		@Override
		void setTrackerPosition(int position) {
			if (m_trackingState == TRACKING_STATE_LOW) {
				if (position < m_lowTrackerMinPosition) {
					position = m_lowTrackerMinPosition;
				}
				
				if (position > m_lowTrackerMaxPosition) {
					position = m_lowTrackerMaxPosition;
				}

				if (m_lowTrackerPosition != position) {
					m_lowTrackerPosition = position;
					onTrackerPositionChanged();
				}
			} else if (m_trackingState == TRACKING_STATE_HIGH) {
				if (position < m_highTrackerMinPosition) {
					position = m_highTrackerMinPosition;
				}
				
				if (position > m_highTrackerMaxPosition) {
					position = m_highTrackerMaxPosition;
				}
				
				if (m_highTrackerPosition != position) {
					m_highTrackerPosition = position;
					onTrackerPositionChanged();
				}
			}
		}

		/**
		 * Takes the largest intrinsic height among every background and tracker image.
		 */
		private void calculateSuggestedHeight() {
			handleMissingBackgroundsAndImages();

			int suggestedHeight = 0;

			if (m_BG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_BG.getDrawable().getIntrinsicHeight());
			}

			if (m_focusedBG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_focusedBG.getDrawable().getIntrinsicHeight());
			}
			
			if (m_disabledBG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_disabledBG.getDrawable().getIntrinsicHeight());
			}

			if (m_fillBG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_fillBG.getDrawable().getIntrinsicHeight());
			}

			if (m_fillFocusedBG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_fillFocusedBG.getDrawable().getIntrinsicHeight());
			}
			
			if (m_fillDisabledBG != null) {
				suggestedHeight = Math.max(suggestedHeight, m_fillDisabledBG.getDrawable().getIntrinsicHeight());
			}

			if (m_lowTrackerImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_lowTrackerImage.getHeight());
			}

			if (m_lowTrackerFocusedImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_lowTrackerFocusedImage.getHeight());
			}

			if (m_lowTrackerDisabledImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_lowTrackerDisabledImage.getHeight());
			}

			if (m_highTrackerImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_highTrackerImage.getHeight());
			}

			if (m_highTrackerFocusedImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_highTrackerFocusedImage.getHeight());
			}

			if (m_highTrackerDisabledImage != null) {
				suggestedHeight = Math.max(suggestedHeight, m_highTrackerDisabledImage.getHeight());
			}

			m_suggestedHeight = suggestedHeight;
		}

		/**
		 * Each tracker's hit box and clamping use the widest of its three state images.
		 */
		private void calculateMaxTrackerWidths() {
			int lowTrackerMaxWidth = 0;
			
			if (m_lowTrackerImage != null) {
				lowTrackerMaxWidth = Math.max(lowTrackerMaxWidth, m_lowTrackerImage.getWidth());
			}

			if (m_lowTrackerFocusedImage != null) {
				lowTrackerMaxWidth = Math.max(lowTrackerMaxWidth, m_lowTrackerFocusedImage.getWidth());
			}

			if (m_lowTrackerDisabledImage != null) {
				lowTrackerMaxWidth = Math.max(lowTrackerMaxWidth, m_lowTrackerDisabledImage.getWidth());
			}

			m_halfLowTrackerMaxWidth = lowTrackerMaxWidth / 2;

			int highTrackerMaxWidth = 0;
			
			if (m_highTrackerImage != null) {
				highTrackerMaxWidth = Math.max(highTrackerMaxWidth, m_highTrackerImage.getWidth());
			}

			if (m_highTrackerFocusedImage != null) {
				highTrackerMaxWidth = Math.max(highTrackerMaxWidth, m_highTrackerFocusedImage.getWidth());
			}

			if (m_highTrackerDisabledImage != null) {
				highTrackerMaxWidth = Math.max(highTrackerMaxWidth, m_highTrackerDisabledImage.getWidth());
			}

			m_halfHighTrackerMaxWidth = highTrackerMaxWidth / 2;
		}

		/**
		 * Left and Right are handled even when the view is disabled; other keys fall through to
		 * the base class.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean handled = false;

			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (m_isNonTouchTrackerSelectionInProgress) {
					m_isPendingLowSelection = !m_isPendingLowSelection;
					m_trackingState = m_isPendingLowSelection ? TRACKING_STATE_LOW : TRACKING_STATE_HIGH;
					invalidate();
				} else {
					int position = getTrackerPosition();
					position = position	+ (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? INCREMENT : -INCREMENT);
					setTrackerPosition(position);
				}
				
				handled = true;
				
				break;
			}

			if (!handled) {
				handled = super.onKeyDown(keyCode, event);
			}

			return handled;
		}

		@Override
		boolean isLowTrackerTouched(int x, int y) {
			// The hit box runs one full image width left of the low tracker's right edge; y is
			// ignored.
			return x <= m_lowTrackerPosition && x > m_lowTrackerPosition - m_halfLowTrackerMaxWidth - m_halfLowTrackerMaxWidth;
		}

		@Override
		boolean isLowAreaTouched(int x, int y) {
			// Area left of the low tracker's image, toward the left end.
			return x < m_lowTrackerPosition - m_halfLowTrackerMaxWidth - m_halfLowTrackerMaxWidth;
		}

		@Override
		boolean isHighTrackerTouched(int x, int y) {
			// The hit box runs one full image width right of the high tracker's left edge.
			return x >= m_highTrackerPosition && x < m_highTrackerPosition + m_halfHighTrackerMaxWidth + m_halfHighTrackerMaxWidth;
		}

		@Override
		boolean isHighAreaTouched(int x, int y) {
			// Area right of the high tracker's image, toward the right end.
			return x > m_highTrackerPosition + m_halfHighTrackerMaxWidth + m_halfHighTrackerMaxWidth;
		}

		@Override
		void handleTouchDown(int x, int y, int trackerPosition) {
			// As in the vertical view, the first call keeps the tracker where it is, so a touch
			// down alone fires no change.
			m_touchOffset = x - trackerPosition;
			invalidate();
			setTrackerPosition(x - m_touchOffset);
		}

		@Override
		void handleTouchMove(int x, int y) {
			setTrackerPosition(x - m_touchOffset);
		}

		@Override
		void handleTouchTap(int x, int y) {
			// A tap places the tracker's edge exactly at the tap x.
			setTrackerPosition(x);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			m_graphics.setCanvas(canvas);

			BackgroundImpl background = hasFocus() ? m_focusedBG : (isEnabled() ? m_BG : m_disabledBG);
			
			if (background != null) {
				// A drawable with no intrinsic height fills the view's height; otherwise it is
				// centered vertically.
				int height = background.getDrawable().getIntrinsicHeight();
				height = height > 0 ? height : getHeight();
				int offset = height > 0 ? (getHeight() - height) / 2 : 0;
				background.paint(m_graphics, 0, offset, getWidth(), height);				
			}
			
			background = hasFocus() ? m_fillFocusedBG : (isEnabled() ? m_fillBG : m_fillDisabledBG);

			if (background != null) {
				int height = background.getDrawable().getIntrinsicHeight();
				height = height > 0 ? height : getHeight();
				int offset = height > 0 ? (getHeight() - height) / 2 : 0;
				// The fill runs from the middle of the low tracker image to the middle of the high
				// tracker image.
				background.paint(m_graphics, m_lowTrackerPosition - m_halfLowTrackerMaxWidth, offset, (m_highTrackerPosition + m_halfHighTrackerMaxWidth)
						- (m_lowTrackerPosition - m_halfLowTrackerMaxWidth), height);
			}

			// The selected tracker uses its focused image; otherwise the image is chosen by
			// enabled state.
			ImageImpl image = m_trackingState == TRACKING_STATE_LOW ? m_lowTrackerFocusedImage  : (isEnabled() ? m_lowTrackerImage : m_lowTrackerDisabledImage);
			
			// The low image ends at its position, so it lies entirely to the left of it.
			canvas.drawBitmap(image.getImage(), m_lowTrackerPosition - image.getWidth(), (getHeight() - image.getHeight()) / 2, null);
			
			image = m_trackingState == TRACKING_STATE_HIGH ? m_highTrackerFocusedImage : (isEnabled() ? m_highTrackerImage : m_highTrackerDisabledImage);
			
			// The high image starts at its position and extends to the right.
			canvas.drawBitmap(image.getImage(), m_highTrackerPosition, (getHeight() - image.getHeight()) / 2, null);
		}
	}
}
