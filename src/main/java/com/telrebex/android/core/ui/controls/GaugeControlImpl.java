package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.control.GaugeControl;
import com.telrebex.application.toolkit.ui.platform.IGaugeControl;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * The GaugeControlImpl class is used to create a gauge
 */
public class GaugeControlImpl extends ProgressIndicatorControlImpl implements IGaugeControl {
	// --------------------------------------------------------
	// Private class fields
	// --------------------------------------------------------	
	/**
	 * Represents the image to be displayed on the normal state
	 */
	private ImageImpl m_trackerImage;
	
	/**
	 * Represents the image to be displayed on the focused state
	 */
	private ImageImpl m_trackerFocusedImage;
	
	/**
	 * Represents the image to be displayed on the disabled state
	 */
	private ImageImpl m_trackerDisabledImage;
	
	// --------------------------------------------------------
	// Constructor
	// --------------------------------------------------------
	/**
	 * Creates a new instance of this class.
	 * @param control represents the control
	 * @param orientation indicates the orientation (0: horizontal, 3: vertical)
	 */
	public GaugeControlImpl(GaugeControl control, int orientation) {
		// The view built by the superclass is replaced below with a gauge view that matches the
		// orientation.
		super(control, orientation, false);
		
		switch (orientation) {
			case 0:
				m_view = new HorizontalGaugeView(((ApplicationUI) control.getApplication().getUI()).getContext());
				break;
				
			case 3:
				m_view = new VerticalGaugeView(((ApplicationUI) control.getApplication().getUI()).getContext());
				break;
				
			// Only 0 (horizontal) and 3 (vertical) are accepted. Any other value throws after the
			// superclass constructor has already run.
			default:
				throw new IllegalArgumentException();
		}
	}
	
	// --------------------------------------------------------
	// Public methods
	// --------------------------------------------------------
	/**
	 * Sets the tracker image
	 * @param trackerImage is the tracker image
	 */
	@Override
	public void setTrackerImage(IImage trackerImage) {		
		// Setting the recalculation flag makes the view re-measure with the new tracker size. The
		// argument must be an ImageImpl, or the cast throws.
		m_trackerImage = (ImageImpl) trackerImage;
		m_recalculateDimensions = true;
	}
	
	/**
	 * Sets the tracker image when selected
	 * @param trackerImage is the tracker image when selected
	 */
	@Override
	public void setTrackerFocusedImage(IImage trackerImage) {		
		m_trackerFocusedImage = (ImageImpl) trackerImage;
		m_recalculateDimensions = true;
	}
	
	/**
	 * Sets the tracker image when disabled
	 * @param trackerImage is the tracker image when disabled
	 */
	@Override
	public void setTrackerDisabledImage(IImage trackerImage) {		
		m_trackerDisabledImage = (ImageImpl) trackerImage;
		m_recalculateDimensions = true;
	}
	
	// --------------------------------------------------------
	// Private classes
	// --------------------------------------------------------
	private abstract class BaseGaugeView extends
		ProgressIndicatorControlImpl.ProgressIndicatorView 
		implements GestureDetector.OnGestureListener {
		// --------------------------------------------------------
		// Private constants
		// --------------------------------------------------------
		private static final int TRACKING_STATE_OFF = 0;
		private static final int TRACKING_STATE_ON = 1;
		
		// --------------------------------------------------------
		// Protected constants
		// --------------------------------------------------------
		protected static final int INCREMENT = 1;
		
		// --------------------------------------------------------
		// Private fields
		// --------------------------------------------------------
		/**
		 * Used to track the touch events
		 */
		private GestureDetector m_gestureDetector;
		
		/**
		 * TRACKING_STATE_ON while the view has focus or while a touch that hit the tracker is in
		 * progress. onDraw uses it to pick the image.
		 */
		private int m_trackingState;
		
		/**
		 * Keeps track of whether the gauge tracker was hit or not.
		 */
		private boolean m_hitDetected;
		
		// --------------------------------------------------------
		// Protected fields
		// --------------------------------------------------------
		/**
		 * Represents the offset for a tap touch event
		 */
		protected int m_touchOffset;
		
		// --------------------------------------------------------
		// Constructor
		// --------------------------------------------------------
		/**
		 * Creates a new instance of this class.
		 * @param context
		 */
		public BaseGaugeView(Context context) {
			super(context);
			
			// Set the focusable property
			setFocusable(true);
			setFocusableInTouchMode(true);
			
			// The detector sees every touch event first, and onTouchEvent handles only what it
			// does not consume.
			m_gestureDetector = new GestureDetector(this);
		}
		
		// --------------------------------------------------------
		// Abstract/protected methods
		// --------------------------------------------------------
		/**
		 * Draws the tracker image
		 * @param canvas is where the image will be drawn
		 * @param image represents the image to be drawn
		 */
		abstract void drawTrackerImage(Canvas canvas, ImageImpl image);
		
		/**
		 * Checks whether the touch event has hit the gauge.
		 * Note that the touch event must be on top of the tracker image.
		 * 
		 * If the event is on the tracker, the control must take the touch
		 * events, otherwise it will ignore the events.
		 * @param x is the x coordinate of the touch event.
		 * @param y is the y coordinate of the touch event.
		 */		
		abstract boolean isTrackerTouched(int x, int y);
		
		/**
		 * Handles the touch down event
		 * @param x is the x coordinate of the event
		 * @param y is the y coordinate of the event
		 */
		abstract void handleTouchDown(int x, int y);
		
		/**
		 * Handles the touch up event
		 * @param x is the x coordinate of the event
		 * @param y is the y coordinate of the event
		 */
		abstract void handleTouchUp(int x, int y);
		
		/**
		 * Handles the touch move event
		 * @param x is the x coordinate of the event
		 * @param y is the y coordinate of the event
		 */
		abstract void handleTouchMove(int x, int y);
		
		/**
		 * Handles a touch event (for example: the tap event)
		 * @param x is the x coordinate of the event
		 * @param y is the y coordinate of the event
		 */
		abstract void handleTouchTap(int x, int y);
		
		// --------------------------------------------------------
		// Private methods
		// --------------------------------------------------------
		/**
		 * Handles any missing image (for instance, if no 
		 * selected image is set, then we should use the normal
		 * image)
		 */
		protected void handleMissingImages() {
			// Check if the tracker image is defined or not
			if (m_trackerImage == null) {
				// A gauge without a normal tracker image cannot be measured. This throws during
				// size calculation, not when the images are set.
				throw new IllegalArgumentException("Tracker cannot be null.");
			}
			
			if (m_trackerFocusedImage == null) {
				// The fallbacks are stored in the fields, so once filled they keep the old image
				// even if setTrackerImage is called again later.
				m_trackerFocusedImage = m_trackerImage;
			}
			
			if (m_trackerDisabledImage == null) {
				m_trackerDisabledImage = m_trackerImage;
			}
		}
		
		// --------------------------------------------------------
		// Methods inherited from View class
		// --------------------------------------------------------
		/**
		 * @see android.view.View#onDraw(Canvas)
		 */
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			
			// Tracking takes precedence over disabled, so a focused or touched gauge draws the
			// focused image even when disabled. Otherwise the enabled state chooses the normal
			// image over the disabled one.
			ImageImpl image = m_trackingState == TRACKING_STATE_ON ? m_trackerFocusedImage :
					isEnabled() ? m_trackerImage : m_trackerDisabledImage;
			
			// Draw the tracker image at the current position
			drawTrackerImage(canvas, image);
		}
		
		/**
		 * @see Drawable.Callback#verifyDrawable(Drawable)
		 */
		@Override
	    protected boolean verifyDrawable(Drawable drawable) {
	        // Every non-null drawable is claimed, so an invalidation from any drawable redraws
	        // this view.
	        return (drawable != null);
	    }
		
		/**
		 * @see android.view.View#onFocusChanged(boolean, int, Rect)
		 */
		@Override
		protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
			
			if (focused) {
				m_trackingState = TRACKING_STATE_ON;
			} else {
				m_trackingState = TRACKING_STATE_OFF;
			}
		}
		
		/**
		 * Ends a gesture that began on the tracker: the state follows focus again, the offset is
		 * cleared and the control is redrawn.
		 */
		private void endTouch() {
			if (hasFocus()) {
				m_trackingState = TRACKING_STATE_ON;
			} else {
				m_trackingState = TRACKING_STATE_OFF;
			}
			
			m_touchOffset = 0;
			m_hitDetected = false;
			
			// Refresh the control
			invalidate();
		}
		
		/**
		 * @see android.view.View#onTouchEvent(MotionEvent)
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// onDown always returns true, so the detector consumes every ACTION_DOWN and the
			// switch below never sees one. A single tap's ACTION_UP is likewise consumed through
			// onSingleTapUp.
			boolean result = true;
			
			if (!m_gestureDetector.onTouchEvent(event)) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				
				switch (event.getAction()) {					
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// Release and cancel move the tracker only for gestures that began on it.
						// Afterwards the state follows focus again and the offset is cleared.
						if (m_hitDetected) {
							handleTouchUp(x, y);
							endTouch();
						}
						break;
					
					case MotionEvent.ACTION_MOVE:
						if (m_hitDetected) {
							handleTouchMove(x, y);
						}
						// else- we have not hit the thumb so we don't handle the move
						break;
						
					default: // Including MotionEvent.ACTION_DOWN
						break;
				}
				
				// Let the view handle the event as well
				result = super.onTouchEvent(event);
			}
			
			return result;
		}
		
		// --------------------------------------------------------
		// Methods inherited from GestureDetector.OnGestureListener
		// interface
		// --------------------------------------------------------
		public boolean onDown(MotionEvent e)  {
			int x = (int) e.getX();
			int y = (int) e.getY();
			
			// Returning true even when the tracker is missed keeps this view receiving the rest of
			// the gesture, so a tap on the track still reaches onSingleTapUp.
			if (isTrackerTouched(x, y)) {
				// If the user has touched the tracker image, then focus the control
				m_trackingState = TRACKING_STATE_ON;
				// The state is set first so the redraw in handleTouchDown shows the focused image.
				handleTouchDown(x, y);
				
				// Keep track of the event
				// so that we only process those 
				// MotionEvent started from the tracker
				m_hitDetected = true;
			}
			
			return true;
		}
		
		/**
		 * Returning false for fling and scroll leaves those events to the switch in onTouchEvent,
		 * where moves drag the tracker.
		 */
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Do nothing
			return false;
		}
		
		public void onLongPress(MotionEvent e) {
			// Do nothing
		}
		
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Do nothing
			return false;
		}
		
		public void onShowPress(MotionEvent e) {
			// Do nothing
		}
		
		/**
		 * A tap jumps the tracker centre to the tap point, without the drag offset, wherever on
		 * the track it lands.
		 */
		public boolean onSingleTapUp(MotionEvent e) {
			// Allows the selected area to track the finger tap
			handleTouchTap((int) e.getX(), (int) e.getY());
			
			// The release of a tap is consumed here, so the touch state is reset here as well
			if (m_hitDetected) {
				endTouch();
			}
			return true;
		}
		
		// --------------------------------------------------------
		// Methods inherited from ProgressIndicatorView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.ProgressIndicatorControlImpl.ProgressIndicatorView#setPosition(int)
		 */
		@Override
		protected boolean setPosition(int position) {
			// Notify the control only when the position has changed
			if (super.setPosition(position)) {
				// Key presses, drags and taps all change the position through here, so every user
				// change reaches the control the same way.
				m_control.fireControlValueChangeEvent(1);
				
				return true;
			}
			
			return false;
		}
	}
	
	/**
	 * Horizontal gauge in which m_position is the x coordinate of the tracker centre.
	 */
	private class HorizontalGaugeView extends BaseGaugeView {
		/**
		 * Half of the max width of the tracker
		 */
		private int m_halfTrackerMaxWidth;
		
		/**
		 * Creates a new instance of this class.
		 * @param context
		 */
		public HorizontalGaugeView(Context context) {
			super(context);
		}
		
		// --------------------------------------------------------
		// Methods inherited from BaseGaugeView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#drawTrackerImage(Canvas, ImageImpl)
		 */
		@Override
		void drawTrackerImage(Canvas canvas, ImageImpl image) {
			// Draw the tracker image at the current position (vertically centered)
			canvas.drawBitmap(image.getImage(), m_position - (image.getWidth() / 2),
					(getHeight() - image.getHeight()) / 2, null);
		}
		
		// --------------------------------------------------------
		// Methods inherited from ProgressIndicatorView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.ProgressIndicatorControlImpl.ProgressIndicatorView#updateMinMaxPositionsAfterLayout()
		 */
		@Override
		protected void updateMinMaxPositionsAfterLayout() {
			// The centre stays half a tracker from each edge so the image is never clipped. A
			// 200-pixel-wide view with a 30-pixel tracker gives a range of 15 to 185.
			m_positionMin = m_halfTrackerMaxWidth;
			m_positionMax = getWidth() - m_halfTrackerMaxWidth;
		}
		
		// --------------------------------------------------------
		// Methods inherited from View class
		// --------------------------------------------------------
		/**
		 * @see android.view.View#onKeyDown(int, KeyEvent)
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Each press moves the position by INCREMENT. The key is reported as handled even when
			// the position cannot change, and other keys go to the base view.
			boolean result = true;
			int newPosition = m_position;

			switch(keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					newPosition -= INCREMENT;
					setPosition(newPosition);
					break;

				case KeyEvent.KEYCODE_DPAD_RIGHT:
					newPosition += INCREMENT;
					setPosition(newPosition);
					break;

				default:
					result = super.onKeyDown(keyCode, event);
					break;
			}

			return result;
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#isTrackerTouched(int, int)
		 */
		@Override
		protected boolean isTrackerTouched(int x, int y) {
			// Check whether the touch is on top of the tracker image or not
			return ((x <= (m_position + m_halfTrackerMaxWidth)) && (x > (m_position - m_halfTrackerMaxWidth)));
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchDown(int, int)
		 */
		@Override
		protected void handleTouchDown(int x, int y) {
			// Determine the offset from the center
			m_touchOffset = x - m_position;
			
			// Redraws with the focused image even when setPosition leaves the position unchanged.
			invalidate();
			
			// Move the tracker at the given position
			setPosition(x - m_touchOffset);
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchMove(int, int)
		 */
		@Override
		protected void handleTouchMove(int x, int y) {
			// Update the new position
			setPosition(x - m_touchOffset);	
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchUp(int, int)
		 */
		@Override
		protected void handleTouchUp(int x, int y) {
			// Update the new position
			setPosition(x - m_touchOffset);
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchTap(int, int)
		 */
		@Override
		protected void handleTouchTap(int x, int y) {
			// Move the tracker to the new position
			setPosition(x);
		}
		
		// --------------------------------------------------------
		// Methods inherited from ProgressIndicatorView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.ProgressIndicatorControlImpl.ProgressIndicatorView#calculateSuggestedHeightForHorizontal()
		 */
		@Override
		protected void calculateSuggestedHeightForHorizontal() {
			// Determine what images to use 
			// to handle user interaction
			handleMissingImages();
			
			// Calculate the max width of the tracker
			calculateMaxTrackerWidth();		
			
			// Let the default logic handle the suggested logic
			super.calculateSuggestedHeightForHorizontal();			
			// handleMissingImages runs first: it throws when no tracker image is set and fills the
			// other two before they are measured. The height is then the largest of the base
			// suggestion and all three tracker heights, so no state's image is cut off.
			int suggestedHeightForHorizontal = m_suggestedHeightForHorizontal;
			
			if (m_trackerImage != null) {
				suggestedHeightForHorizontal = Math.max(suggestedHeightForHorizontal, 
						m_trackerImage.getHeight());
			}
			if (m_trackerFocusedImage != null) {
				suggestedHeightForHorizontal = Math.max(suggestedHeightForHorizontal, 
						m_trackerFocusedImage.getHeight());
			}
			
			if (m_trackerDisabledImage != null) {
				suggestedHeightForHorizontal = Math.max(suggestedHeightForHorizontal, 
						m_trackerDisabledImage.getHeight());
			}
			
			m_suggestedHeightForHorizontal = suggestedHeightForHorizontal;
		}
		
		// --------------------------------------------------------
		// Private methods
		// --------------------------------------------------------
		private void calculateMaxTrackerWidth() {
			// Takes half of the widest tracker image: widths 20, 24 and 20 give 12, and an odd 25
			// also gives 12 by integer division. The result bounds both the touch test and the
			// position limits.
			int maxWidth = 0;
			
			if (m_trackerImage != null) {
				maxWidth = Math.max(0, m_trackerImage.getWidth());
			}
			if (m_trackerFocusedImage != null) {
				maxWidth = Math.max(maxWidth, m_trackerFocusedImage.getWidth());
			}
			
			if (m_trackerDisabledImage != null) {
				maxWidth = Math.max(maxWidth, m_trackerDisabledImage.getWidth());
			}
			
			// Calculate the half of the max width
			m_halfTrackerMaxWidth = maxWidth / 2;
		}		
	}
	
	/**
	 * Vertical gauge in which m_position is the y coordinate of the tracker centre.
	 */
	private class VerticalGaugeView extends BaseGaugeView {
		/**
		 * Half of the max height of the tracker
		 */
		private int m_halfTrackerMaxHeight;
		
		/**
		 * Creates a new instance of this class.
		 * @param context
		 */
		public VerticalGaugeView(Context context) {
			super(context);
		}
		
		// --------------------------------------------------------
		// Methods inherited from BaseGaugeView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#drawTrackerImage(Canvas, ImageImpl)
		 */
		@Override
		void drawTrackerImage(Canvas canvas, ImageImpl image) { 
			// Draw the tracker image at the current position (Horizontally centered)
			canvas.drawBitmap(image.getImage(), (getWidth() - image.getWidth()) / 2,
					m_position - (image.getHeight() / 2), null);
		}
		
		// --------------------------------------------------------
		// Methods inherited from ProgressIndicatorView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.ProgressIndicatorControlImpl.ProgressIndicatorView#updateMinMaxPositionsAfterLayout()
		 */
		@Override
		protected void updateMinMaxPositionsAfterLayout() {
			// Recalculate the minimum and maximum positions
			m_positionMin = getHeight() - m_halfTrackerMaxHeight;
			// Min is the bottom end and max the top end, so m_positionMin is larger than
			// m_positionMax. A 200-pixel-tall view with a 30-pixel tracker gives min 185 and max
			// 15.
			m_positionMax = m_halfTrackerMaxHeight;
		}
		
		// --------------------------------------------------------
		// Methods inherited from View class
		// --------------------------------------------------------
		/**
		 * @see android.view.View#onKeyDown(int, KeyEvent)
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Up lowers the position, which moves the tracker up the screen toward m_positionMax.
			boolean result = true;
			int newPosition = m_position;

			switch(keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
					newPosition -= INCREMENT;
					setPosition(newPosition);
					break;

				case KeyEvent.KEYCODE_DPAD_DOWN:
					newPosition += INCREMENT;
					setPosition(newPosition);
					break;

				default:
					result = super.onKeyDown(keyCode, event);
					break;
			}

			return result;
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#isTrackerTouched(int, int)
		 */
		@Override
		protected boolean isTrackerTouched(int x, int y) {
			// Check whether the touch is on top of the tracker image or not
			return ((y <= (m_position + m_halfTrackerMaxHeight)) && (y > (m_position - m_halfTrackerMaxHeight)));
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchDown(int, int)
		 */
		@Override
		protected void handleTouchDown(int x, int y) {
			// Determine the offset from the center
			m_touchOffset = y - m_position;
			
			// Redraws with the focused image even when setPosition leaves the position unchanged.
			invalidate();
			
			// Move the tracker at the given position
			setPosition(y - m_touchOffset);
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchMove(int, int)
		 */
		@Override
		protected void handleTouchMove(int x, int y) {
			// Update the new position
			setPosition(y - m_touchOffset);
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchUp(int, int)
		 */
		@Override
		protected void handleTouchUp(int x, int y) {
			// Update the new position
			setPosition(y - m_touchOffset);
		}
		
		/**
		 * @see com.telrebex.android.core.ui.controls.GaugeControlImpl.BaseGaugeView#handleTouchTap(int, int)
		 */
		@Override
		protected void handleTouchTap(int x, int y) {
			// Move the tracker to the new position
			setPosition(y);
		}
		
		// --------------------------------------------------------
		// Methods inherited from ProgressIndicatorView class
		// --------------------------------------------------------
		/**
		 * @see com.telrebex.android.core.ui.controls.ProgressIndicatorControlImpl.ProgressIndicatorView#calculateSuggestedWidthForVertical()
		 */
		@Override
		protected void calculateSuggestedWidthForVertical() {
			// Determine what images to use 
			// to handle user interaction
			handleMissingImages();
			
			// Calculate the max height of the tracker
			calculateMaxTrackerHeight();	
			
			// Let the default logic handle the suggested logic
			super.calculateSuggestedWidthForVertical();			
			// handleMissingImages runs first: it throws when no tracker image is set and fills the
			// other two. The width is then the largest of the base suggestion and all three
			// tracker widths, so no state's image is cut off.
			int suggestedWidthForVertical = m_suggestedWidthForVertical;
			
			if (m_trackerImage != null) {
				suggestedWidthForVertical = Math.max(suggestedWidthForVertical, 
						m_trackerImage.getWidth());
			}
			if (m_trackerFocusedImage != null) {
				suggestedWidthForVertical = Math.max(suggestedWidthForVertical, 
						m_trackerFocusedImage.getWidth());
			}
			
			if (m_trackerDisabledImage != null) {
				suggestedWidthForVertical = Math.max(suggestedWidthForVertical, 
						m_trackerDisabledImage.getWidth());
			}
			
			m_suggestedWidthForVertical = suggestedWidthForVertical;
		}
		
		// --------------------------------------------------------
		// Private methods
		// --------------------------------------------------------
		private void calculateMaxTrackerHeight() {
			// Takes half of the tallest tracker image: heights 20, 24 and 20 give 12, and an odd
			// 25 also gives 12. The result bounds both the touch test and the position limits.
			int maxHeight = 0;
			
			if (m_trackerImage != null) {
				maxHeight = Math.max(0, m_trackerImage.getHeight());
			}
			if (m_trackerFocusedImage != null) {
				maxHeight = Math.max(maxHeight, m_trackerFocusedImage.getHeight());
			}
			
			if (m_trackerDisabledImage != null) {
				maxHeight = Math.max(maxHeight, m_trackerDisabledImage.getHeight());
			}
			
			// Calculate the half of the max height
			m_halfTrackerMaxHeight = maxHeight / 2;
		}		
	}
}
