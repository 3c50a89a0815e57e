package com.telrebex.android.core.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.telrebex.android.core.ui.drawables.AnimateDrawable;
import com.telrebex.android.core.ui.panels.ContainerImpl;
import com.telrebex.android.core.ui.panels.PanelImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.Alert;
import com.telrebex.application.toolkit.ui.AnchorPosition;
import com.telrebex.application.toolkit.ui.ContainerSize;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.layout.TableLayout;
import com.telrebex.application.toolkit.ui.platform.IAlert;
import com.telrebex.application.toolkit.ui.platform.IDrawable;
import com.telrebex.application.toolkit.ui.platform.IPanel;

/**
 * Implementation of the toolkit Alert interface. This class is not intended to be used directly. Instead the toolkit Alert
 * must be used. 
 *
 */
public class AlertImpl extends PanelImpl implements IAlert  {

	// No Animation, Show Animation, Hide Animation
	private final static int ANIMATION_STATE_NONE = 0;
	private final static int ANIMATION_STATE_SHOW = 1;
	private final static int ANIMATION_STATE_HIDE = 2;
	
	// Animation fades for show and hide
	private static final int FADE_NONE					= 0;
	private static final int FADE_IN					= 1;
	private static final int FADE_OUT					= 2;

	// Used for arrays on X & Y coordinates
	private static final int X = 0;
	private static final int Y = 1;

	private Handler m_callbackHandler;
	private PanelImpl m_parentPanel;
	private ContainerSize m_size;
	private Position m_startPosition;
	private AnchorPosition m_anchorStartPosition;
	private Position m_endPosition;
	private AnchorPosition m_anchorEndPosition;
	/**
	 * SHOW or HIDE while an animation runs, NONE otherwise. onAnimationEnd reads it to decide what
	 * onShow reports, then resets it.
	 */
	private int m_animationState;
	private AnimateDrawable m_animationDrawable;
	/**
	 * Parent-relative top-left of the alert at the start and end of a move, filled by
	 * setupAnchorsCoordinates. Null until that first runs, and both createAnimation and
	 * onAnimationEnd read them.
	 */
	private int[] m_startAnchorViewXY;
	private int[] m_endAnchorViewXY;

	/**
	 * Constructor.
	 * 
	 * @param container The toolkit {@link Alert}
	 */
	public AlertImpl(Alert container) 
	{
		super(container, true);
		m_layoutManager = new TableLayout(container.getLog(), 0, 0);
		// Bound to the main looper so the delayed show callback runs on the UI thread whichever
		// thread calls show.
		m_callbackHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * @see IPanel#add(IDrawable, String)
	 */
	@Override
	public void add(IDrawable drawable, String constraints) 
	{
		addDrawable((DrawableImpl)drawable);
		m_layoutManager.addLayoutComponent((DrawableImpl)drawable, constraints);
	}
	
	/**
	 * @see IPanel#startNewRow()
	 */
	public int startNewRow()		{ return ((TableLayout) m_layoutManager).startNewRow();	}

	/**
	 * @see IPanel#setColumnWidth(int, int, int)
	 */
	public void setColumnWidth(int column, int value, int type) {
		super.setColumnWidth(column, value, type);
	}

	/**
	 * @see IPanel#setRowHeight(int, int, int)
	 */
	public void setRowHeight(int row, int value, int type) {
		super.setRowHeight(row, value, type);
	}

	// IAlert implementation

	/**
	 * @see IAlert#setParent(IPanel)
	 */
	@Override
	public void setParent(IPanel panel) {
		m_parentPanel = (PanelImpl) panel;
	}

	/**
	 * @see IAlert#setSize(ContainerSize)
	 */
	@Override
	public void setSize(final ContainerSize size) {
		m_size  = size;
	}

	// Utility methods

	/**
	 * Requests a layout of the whole view hierarchy so that size changes are picked up
	 * before the alert is positioned.
	 */
	private void requestFullLayout() {
		// setParent must have been called before show or hide, since every path here dereferences
		// m_parentPanel.
		m_parentPanel.getView().getRootView().requestLayout();
	}

	/**
	 * @see IAlert#show(int, int, Position, AnchorPosition, Position, AnchorPosition)
	 */
	public void show(final int type,final  int duration, Position startSize, 
			AnchorPosition startLocation, final Position endSize, final AnchorPosition endLocation) {

		final View parentPanelView = m_parentPanel.getView();

		// the view has't been laid out yet so its size can't be computed, so let it be layed out with its original size
		// and then use a handler to size it and move it
		requestFullLayout();

		// A fixed 200 ms delay gives the requested layout time to run so anchor sizes and
		// positions are current. It is a delay only, not tied to layout completion.
		m_callbackHandler.postDelayed(new Runnable() 
		{
			public void run() 
			{
				final Position startPosition = startSize;
				final Position finalStartPosition = startPosition;
				final AnchorPosition finalAnchorStartPosition = startLocation;
				final Position finalEndPosition = endSize;
				final AnchorPosition finalAnchorEndPosition = endLocation;

				// Stored before setupAnchorsCoordinates, which reads these fields rather than the
				// parameters.
				m_startPosition = finalStartPosition;
				m_anchorStartPosition = finalAnchorStartPosition;
				m_endPosition = finalEndPosition;
				m_anchorEndPosition = finalAnchorEndPosition;

				LayoutView.LayoutParams layoutParams = createOffScreenLayoutParams();

				// just place view at its final place in absence of any defined animations
				if (shouldIgnoreAnimation(type, duration)) {
					m_animationState = ANIMATION_STATE_NONE;
					setupAnchorsCoordinates(layoutParams);
					
					// Change the view x & y to be the end coordinate
					LayoutView.LayoutParams newLayoutParams = new LayoutView.LayoutParams(m_endAnchorViewXY[X], m_endAnchorViewXY[Y], layoutParams.width, layoutParams.height);
					
					m_view.setLayoutParams(newLayoutParams);
					// ensure that the view is visible when callback fires
					m_parentPanel.addAlert(AlertImpl.this);
					((Alert)m_container).onShow(true);
					parentPanelView.invalidate();
				} 
				else {
					m_animationState = ANIMATION_STATE_SHOW;
					// ensure that the view is visible when animation begins
					m_parentPanel.addAlert(AlertImpl.this);
					// keep the view off screen with its final size while it is animated
					setupAnchorsCoordinates(layoutParams);
					// The real view stays off screen at its final size. Only the bitmap snapshot
					// in m_animationDrawable moves and becomes visible.
					m_view.setLayoutParams(layoutParams);
					
					// run the animation once the parent has processed the layout change
					parentPanelView.post(new Runnable() 
					{
						public void run() 
						{
							// Only type FADE_IN (1) fades. Any other non-zero type animates as a
							// pure move.
							int show = type == AlertImpl.FADE_IN ? FADE_IN : FADE_NONE;
							final Animation animation = createAnimation(show, duration);
							// Posted to the parent view so the snapshot is drawn after the new
							// layout params have been applied to m_view.
							m_animationDrawable = new AnimateDrawable(createBitmapDrawable(), animation);
							m_animationDrawable.getAnimation().startNow();
							parentPanelView.invalidate();
						}
					});
				}
			}
		}, 200);
	}

	/**
	 * @see IAlert#hide(int, int, Position, AnchorPosition, Position, AnchorPosition)
	 */
	public void hide(int type, int duration, Position startSize,
			AnchorPosition startLocation, Position endSize, AnchorPosition endLocation) {

		m_callbackHandler.removeCallbacksAndMessages(null);
		m_animationState = ANIMATION_STATE_HIDE;
		m_startPosition = startSize;
		m_anchorStartPosition = startLocation;
		m_endPosition = endSize;
		m_anchorEndPosition = endLocation;

		// Without an animation the alert is removed and onShow(false) fires immediately, and
		// onAnimationEnd is never called.
		if (shouldIgnoreAnimation(type, duration)) {
			m_parentPanel.deleteAlert(AlertImpl.this);
			((Alert)m_container).onShow(false);
		} else {
			// The coordinates use the alert's current size, and must be set before createAnimation
			// reads them.
			setupAnchorsCoordinates(getAlertLayoutParams());

			// Removed before the snapshot is taken, so only the fading bitmap stays visible. The
			// bitmap is drawn from m_view directly.
			m_parentPanel.deleteAlert(AlertImpl.this);
			int hide = type == AlertImpl.FADE_IN ? FADE_OUT : FADE_NONE;
			Animation animation = createAnimation(hide, duration);
			m_animationDrawable = new AnimateDrawable(createBitmapDrawable(), animation);
			m_animationDrawable.getAnimation().startNow();
			m_parentPanel.getView().invalidate();
		}
	}

	/**
	 * Non-null only from the start of a show or hide animation until onAnimationEnd clears it.
	 */
	public AnimateDrawable getAnimationDrawable() {
		return m_animationDrawable;
	}

	/**
	 * Called when the show or hide animation has finished.
	 */
	public void onAnimationEnd() 
	{
		// The onShow argument is taken from m_animationState, so the state must still hold SHOW or
		// HIDE here and is reset only afterwards.
		LayoutView.LayoutParams layoutParams = getAlertLayoutParams();
        // Change the view x & y to be the end coordinate
		LayoutView.LayoutParams newLayoutParams = new LayoutView.LayoutParams(m_endAnchorViewXY[X], m_endAnchorViewXY[Y], layoutParams.width, layoutParams.height);
        m_view.setLayoutParams(newLayoutParams);
        ((Alert)m_container).onShow((m_animationState == ANIMATION_STATE_SHOW) ? true : false);
		m_animationDrawable = null;
        m_animationState = ANIMATION_STATE_NONE;
	}

	/**
	 * Used internally to determine if animation should occur.
	 * 
	 * @return True if an animation should be ignored.
	 */
	private boolean shouldIgnoreAnimation(final int type,final int duration) 
	{
		// A type or duration of 0 disables animation, as does a parent not attached to a window.
		return type == FADE_NONE || duration == 0
				|| m_parentPanel.isAttachedToWindow() == false;
	}

	/**
	 * Create a layout params based on the required size, offscreen for show.
	 * 
	 * @return {@link LayoutView.LayoutParams}
	 */
	private LayoutView.LayoutParams createOffScreenLayoutParams() {

		// Force the view to measure a set out appropriate dimensions.
		m_view.measure(0, 0);

		// Need an size to use when the some direction isn't set for the width/height.
        Dimension dimension = getPreferredDimensions();
		
		// With no size set, the measured preferred size is used for both axes.
		int width;
        if (m_size == null) {
        	width = dimension.m_width;
        } else {
            width = getSizeToUse(m_size.getWidth(), m_size.getWidthType(), Display.getWidth(), dimension.m_width);
        }

        int height;
        if (m_size == null) {
        	height = dimension.m_height;
        } else {
    		height = getSizeToUse(m_size.getHeight(), m_size.getHeightType(), 
    				Display.getHeight(), dimension.m_height);
        }

		// Both coordinates are OFF_SCREEN_COORD (9999), which keeps the view laid out but out of
		// sight.
		final int x = Display.OFF_SCREEN_COORD;
		final int y = Display.OFF_SCREEN_COORD;

		return new LayoutView.LayoutParams(x, y, width, height);
	}

	/**
	 * Gets the current alert layout params.
	 * 
	 * @return {@link LayoutView.LayoutParams}
	 */
	private LayoutView.LayoutParams getAlertLayoutParams() {
		return (LayoutView.LayoutParams) m_view.getLayoutParams();
	}

	/**
	 * Size to use: for type 0 the natural size if value is 0 or less, otherwise the reference
	 * dimension; for type 2 a percent of the reference dimension; otherwise the pixel value.
	 * 
	 * @param value Value as a %, an absolute value or 0 for natural size
	 * @param type Type of the value
	 * @param referenceDimension Reference value for percent and type 0 sizes
	 * @param naturalDimension The natural dimension which would be selected if no other size specified
	 * @return integer amount to be used
	 */
	private int getSizeToUse(int value, int type, int referenceDimension, int naturalDimension) {

		// Example with reference 480: type 2 and value 33 gives 480*33/100 = 158, truncated. Type
		// 0 and value 5 gives 480. Type 0 and value 0 gives the natural size. Type 1 and value 120
		// gives 120.
		int size = naturalDimension;
		if (type == 2) {
			size = referenceDimension * value / 100;
		} else if (type == 0) {
			if (value > 0) {
				size = referenceDimension;
			}
		} else {
			size = value;
		}
		return size;
	}

	/**
	 * Create an animation based on the type and duration. The animation is
	 * either fade up or fade down or no fade.
	 * 
	 * @param type Type of animation fade.
	 * @param duration Duration of animation to be shown.
	 * @return {@link Animation}
	 */
	private Animation createAnimation(int type, int duration) {

		// true makes the move and the fade share one interpolator. The translation uses absolute
		// pixels from the start coordinates to the end coordinates.
		AnimationSet animations = new AnimationSet(true);

		Animation translateAnitmation = new TranslateAnimation(
				m_startAnchorViewXY[X], m_endAnchorViewXY[X],
				m_startAnchorViewXY[Y], m_endAnchorViewXY[Y]);
		
		animations.addAnimation(translateAnitmation);

		switch (type) {
		case FADE_NONE:
			break;
		case FADE_IN:
			Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
			animations.addAnimation(fadeInAnimation);
			break;
		case FADE_OUT:
			Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
			animations.addAnimation(fadeOutAnimation);
			break;
		}

		// Applies to every child animation. A repeat count of 0 plays once.
		animations.setDuration(duration);
		animations.setRepeatCount(0);

		LayoutView.LayoutParams layoutParams = getAlertLayoutParams();
		// Must run before the animation is stepped. It is sized from the alert's layout params and
		// the parent panel.
		animations.initialize(layoutParams.width, layoutParams.height, m_parentPanel.getWidth(), m_parentPanel.getHeight());
		
		return animations;
	}

	/**
	 * Get a bitmap of the view so its contents can be animated in an animation
	 * drawable.
	 * 
	 * @return {@link Bitmap}
	 */
	private Bitmap createBitmap() {
		ViewGroup.LayoutParams layoutParams = m_view.getLayoutParams();
		// Width and height come from the layout params, so they must be positive pixel values.
		// Bitmap.createBitmap rejects values of 0 or less.
		Bitmap bitmap = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		m_view.draw(canvas);
		return bitmap;
	}

	/**
	 * Get a drawable (bitmap) to be used in an animation drawable.
	 * 
	 * @return {@link BitmapDrawable}
	 */
	private BitmapDrawable createBitmapDrawable() {
		Bitmap bitmap = createBitmap();
		BitmapDrawable drawable = new BitmapDrawable(bitmap);
		// Bounds sit at the origin, and placement comes entirely from the translate animation.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}

	/**
	 * Find the View inside the ContainerImpl given an Drawable associated with
	 * that View
	 */
	private static View findDrawableViewIn(ContainerImpl container, Drawable drawable, boolean allowContainer) {

		// Components are matched by reference. A null drawable, or one whose drawable is the
		// container itself, resolves to the container's own view when allowContainer is set.
		// Otherwise the result is null.
		View result = null;

		// Search for the drawable's view inside the container
		boolean viewFound = false;
		if (container != null && drawable != null) {
			final int count = container.getComponentCount();
			for (int i = 0; !viewFound && i < count; ++i) {
				if (drawable == container.getComponent(i)) {
					viewFound = true;
					result = ((DrawableImpl) drawable.getDrawable()).getView();
				}
			}
		}

		// test for the container
		if (!viewFound && allowContainer && 
				(drawable == null || drawable.getDrawable() == container)) {
			viewFound = true;
			result = container.m_view;
		}

		return result;
	}

	/**
	 * Get the screen x/y location of the specified view
	 * 
	 * @param view
	 *            The view whose position is required
	 * @param isContainer
	 *            If the view represents the root for the application
	 * @return The x/y location of the view
	 */
	private int[] getScreenPositionFor(View view, boolean isContainer) {

		int[] loc = new int[2];
		// The parent panel is the coordinate origin for the alert, so it anchors at (0,0). getLeft
		// and getTop are relative to a view's direct parent.
		if (isContainer) {
			loc[X] = 0;
			loc[Y] = 0;
		} else {
			loc[X] = view.getLeft();
			loc[Y] = view.getTop();
		}
		return loc;
	}

	/**
	 * Determine the x,y coordinates for the start and end points
	 * 
	 */
	private void setupAnchorsCoordinates(LayoutView.LayoutParams alertLayoutParams) {
		// Get the alert context from parent
		final View alertContainerView = m_parentPanel.getView();

		// Set up the start point
		final View startAnchorView = findDrawableViewIn(m_parentPanel, m_anchorStartPosition.getAnchor(), true /*allowContainer*/);
		// An anchor outside the parent panel cannot be placed, so this fails rather than guessing
		// a position.
		if (startAnchorView == null) {
			throw new IllegalStateException("Start anchor not part of parent.");
		}
		final boolean startIsContainer = startAnchorView == alertContainerView;
		
		// Set up the end point
		final View endAnchorView = findDrawableViewIn(m_parentPanel, m_anchorEndPosition.getAnchor(), true /*allowContainer*/);
		if (endAnchorView == null) {
			throw new IllegalStateException("End anchor not part of parent.");
		}
		final boolean endIsContainer = endAnchorView == alertContainerView;
		
		// The original view width/height's will not be the correct values, it
		// is set to the defined width/height. Must have the original view
		// dimensions
		final int startOriginalViewWidth = startAnchorView.getWidth();
		final int startOriginalViewHeight = startAnchorView.getHeight();
		final int endOriginalViewWidth = endAnchorView.getWidth();
		final int endOriginalViewHeight = endAnchorView.getHeight();

		// Set the start x,y coordinates of the view
		m_startAnchorViewXY = getScreenPositionFor(startAnchorView, startIsContainer);
		// x
		m_startAnchorViewXY[X] += 
				(m_anchorStartPosition.getXoffset() 
						+ Position.adjustDimensionForPosition(m_anchorStartPosition.getHorizontalPositionType(), startOriginalViewWidth))
				- Position.adjustDimensionForPosition(m_startPosition.getHorizontalPositionType(), alertLayoutParams.width);

		// y
		m_startAnchorViewXY[Y] += 
				(m_anchorStartPosition.getYoffset()
						+ Position.adjustDimensionForPosition(m_anchorStartPosition.getVerticalPositionType(), startOriginalViewHeight))
				- Position.adjustDimensionForPosition(m_startPosition.getVerticalPositionType(), alertLayoutParams.height);

		// Set the end x,y coordinates of the view
		m_endAnchorViewXY = getScreenPositionFor(endAnchorView, endIsContainer);
		// x
		m_endAnchorViewXY[X] += 
				(m_anchorEndPosition.getXoffset() + Position.adjustDimensionForPosition(
						m_anchorEndPosition.getHorizontalPositionType(),
						endOriginalViewWidth))
						- Position.adjustDimensionForPosition(m_endPosition.getHorizontalPositionType(), alertLayoutParams.width);

		// y
		m_endAnchorViewXY[Y] += 
				(m_anchorEndPosition.getYoffset() + Position.adjustDimensionForPosition(
						m_anchorEndPosition.getVerticalPositionType(),
						endOriginalViewHeight))
						- Position.adjustDimensionForPosition(m_endPosition.getVerticalPositionType(), alertLayoutParams.height);
	}
}
