package com.telrebex.android.core.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrebex.android.core.ui.AlignmentUtils;
import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.android.core.ui.controls.BaseButtonControlImpl;
import com.telrebex.android.core.ui.controls.ControlState;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom button view made of a label and an image, each of which
 * can be aligned independently within the button.
 */
public class ButtonView extends FrameLayout implements GestureDetector.OnGestureListener, View.OnClickListener
{
	/**
	 * View used for drawing the button
	 * label.
	 */
	private ItalicTextView m_labelView;
	/**
	 * Parent button control.
	 */
	private BaseButtonControlImpl m_parent;
	/**
	 * Gesture detector.
	 */
	private GestureDetector m_gestureDetector;
	/**
	 * Flag used to determine if a long press is in progress.
	 */
	private boolean m_longPressOccurred;	
	/**
	 * Horizontal image alignment.
	 */
	protected int m_horizontalImageAlignmentType = 0;
	/**
	 * Horizontal text alignment.
	 */
	protected int m_horizontalTextAlignmentType = 0;
	/**
	 * Vertical image alignment.
	 */
	protected int m_verticalImageAlignmentType = 1;
	/**
	 * Vertical text alignment.
	 */
	protected int m_verticalTextAlignmentType = 1;
	/**
	 * Flag used to toggle the invocation of a layout operation
	 * each time we either apply a text or alignment change, or
	 * change the image.
	 */
	private boolean autoLayout = false;
	/**
	 * Provide control state to colorfilter mapping
	 * to support state based coloring on non-selector backgrounds based on
	 * the image states of the button control.
	 */
	private Map<ControlState, ColorFilter> m_backColorFilters;
	/**
	 * When background drawables are set by the system,
	 * they update the padding on the layout. We don't want this
	 * to happen, so use this flag to reset to our control's set
	 * padding.
	 */
	private boolean m_ignoreBackgroundPadding;
	/**
	 * View representation of the button 
	 * image.
	 */
	private ImageView m_imageView;
	
	/**
	 * Constructor
	 * 
	 * @param context application context
	 * @param parent parent control
	 */
	public ButtonView(Context context, BaseButtonControlImpl parent)
	{
		super(context);
		m_parent = parent;
    	// The button takes focus itself, so the label and image never receive focus separately.
    	setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setFocusable(true);
		setClickable(true);
		setOnClickListener(this);
		m_gestureDetector = new GestureDetector(this);
		m_gestureDetector.setIsLongpressEnabled(true);
		m_labelView = new ItalicTextView(context);		
		m_imageView = new ImageView(context);
		//We want state to be uniform across the button
		//and it's children
		m_labelView.setDuplicateParentStateEnabled(true);
		// Children mirror the button's pressed and focused state, so state-based text colors and
		// drawables follow the whole button.
		m_imageView.setDuplicateParentStateEnabled(true);
		m_labelView.setEllipsize(TextUtils.TruncateAt.END);
		m_labelView.setSingleLine(true);
		// FrameLayout draws children in the order they were added, so the image is drawn over the
		// label where they overlap.
		addView(m_labelView, getAlignmentBasedLayoutParams(m_horizontalTextAlignmentType, m_verticalTextAlignmentType));		
		addView(m_imageView, getAlignmentBasedLayoutParams(m_horizontalImageAlignmentType, m_verticalImageAlignmentType));
	}	
	
	/**
	 * Request that this view uses an automatic
	 * layout invalidation back to the parent on
	 * alignment/label changes. Otherwise, it is up
	 * to the caller to trigger the layout.
	 */
	public void requestAutomaticLayout()
	{
		autoLayout = true;
	}
	
	/**
	 * Returns true if a long press was detected.
	 */
	public boolean isLongPress() 
	{
		return m_longPressOccurred;
	}
	
	
	/**
	 * Clear the long press flag.
	 */
	public void clearLongPressFlag()
	{
		m_longPressOccurred = false;
	}
	
	/**
	 * Get the frame layout params to use for the alignment.
	 *
	 * @param hAlignment horizontal alignment
	 * @param vAlignment vertical alignment
	 */
	private FrameLayout.LayoutParams getAlignmentBasedLayoutParams(int hAlignment, int vAlignment)
	{
		final int gravity = AlignmentUtils.getGravityForAlignment(hAlignment, vAlignment);	
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 
				                            FrameLayout.LayoutParams.WRAP_CONTENT, 
				                            gravity);
	}
	
	/**
	 * Return the text label view for this button 
	 * view.
	 * 
	 * @return text label view instance
	 * @see android.widget.TextView
	 */
	public TextView getLabelView()
	{
		return m_labelView;
	}
	
	/**
	 * Get the image view for this
	 * button view.
	 * 
	 * @return image view instance
	 * @see android.widget.ImageView
	 */
	public ImageView getImageView()
	{
		return m_imageView;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		measureChild(m_labelView, widthMeasureSpec, heightMeasureSpec);
		measureChild(m_imageView, widthMeasureSpec, heightMeasureSpec);
		// When text and image have different horizontal alignments they are assumed to sit side by
		// side, so widths add up; with the same alignment they overlap and the wider one wins. A
		// label 80 wide and an image 24 wide give 104 when aligned apart and 80 when aligned
		// together, before padding.
		final int w = m_horizontalTextAlignmentType != m_horizontalImageAlignmentType ? 				      
				      m_labelView.getMeasuredWidth() + m_imageView.getMeasuredWidth() : Math.max(m_labelView.getMeasuredWidth(), m_imageView.getMeasuredWidth());
	    // Same rule vertically: different vertical alignments stack the heights, equal ones take
	    // the taller.
	    final int h = m_verticalTextAlignmentType != m_verticalImageAlignmentType ? 
	    		      m_labelView.getMeasuredHeight() + m_imageView.getMeasuredHeight() : Math.max(m_labelView.getMeasuredHeight(), m_imageView.getMeasuredHeight());
	    
		final int pWidth = w + (getPaddingLeft() + getPaddingRight());
		final int pHeight = h + (getPaddingTop() + getPaddingBottom());
		
		/*
		 * If we've gone below the defined minimum bounds for
		 * the button, we want to update the bounds for now, and for
		 * future layout operations.
		 */		
	    final int targetW = Math.max(pWidth, getSuggestedMinimumWidth());
	    final int targetH = Math.max(pHeight, getSuggestedMinimumHeight());
	    Dimension dim = new Dimension(targetW, targetH);
	    // The wanted size is pushed to the parent control on every measure pass, so its preferred
	    // dimensions follow the last measurement; the measured size keeps to the parent's spec.
	    m_parent.setPreferredDimensions(dim);
		setMeasuredDimension(resolveSize(targetW, widthMeasureSpec), resolveSize(targetH, heightMeasureSpec));
	}		
	
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) 
	{
		final int w = r - l;
		final int h = b - t;
		// Children are re-measured against the exact final size before FrameLayout positions them
		// by gravity. Because they are WRAP_CONTENT, this caps them at the button's inner size, so
		// a long single-line label is ellipsized instead of overflowing.
		final int cWidthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
		final int cHeightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
		measureChildren(cWidthSpec, cHeightSpec);
		super.onLayout(changed, l, t, r, b);
	}

	
	/**
	 * Set the label text
	 * @param text text value
	 */
	public void setText(String text)
	{
		if(text != null)
		{
			/*
			 * Text containing a line break is shown
			 * on multiple lines.
			 */
			int mlIndex = text.indexOf("\n");
			// A line break switches the label to multi-line; text without one goes back to a
			// single ellipsized line. Null text skips this and keeps the current mode.
			m_labelView.setSingleLine(mlIndex != -1 ? false : true);
		}
		m_labelView.setText(text);
    	invalidate();
    	// Without automatic layout only a redraw happens; a size change from new text needs the
    	// caller to request layout.
    	if(autoLayout)
    	{	    	
    		requestLayout();
    	}
	}
	
	/**
	 * Return the text label set on
	 * the button view.
	 * 
	 * @return text label.
	 */
	public String getText()
	{
		return m_labelView.getText().toString();
	}
		
	
	/**
	 * Sets the font to use for this button.
	 * 
	 * @param font font to use
	 */
	public void setFont(ApplicationFont font)
	{
		// A null font is ignored and leaves the current font in place.
		if(font != null)
		{
			FontProvider.applyFontToTextView(m_labelView, font);
			invalidate();
			if(autoLayout)
	    	{	    	
	    		requestLayout();
	    	}
		}		
	}
	
	/**
	 * Sets the foreground color to use.
	 * 
	 * @param foreColor foreground color
	 */
	public void setForeColor(ColorStateList foreColor)
	{
		m_labelView.setTextColor(foreColor);
	}
	
	/**
	 * Returns the color filter map.
	 * 
	 * @return color filter map.
	 */
	public Map<ControlState, ColorFilter> getColorFilterMap()
	{
		// Created lazily; until this is called, state changes never touch the background's color
		// filter.
		if(m_backColorFilters == null)
		{
			m_backColorFilters = new HashMap<ControlState, ColorFilter>();
		}
		return m_backColorFilters;
	}

	@Override
	protected void drawableStateChanged()
	{
		super.drawableStateChanged();
		// Filters apply only once getColorFilterMap has created the map. A state without an entry
		// leaves whatever filter was last set on the background.
		if(m_backColorFilters != null)
		{
			final int[] state = getDrawableState();			
			ControlState cState = ControlState.matchState(state);
			if(cState != null)
			{
				ColorFilter colorFilter = m_backColorFilters.get(cState);
				Drawable background = getBackground();
				if(colorFilter != null && background != null)
				{
					background.setColorFilter(colorFilter);
				}
			}					
		}
	}

	/**
	 * Set to ignore setting of the padding determined by the 
	 * button's background.
	 * 
	 * @param ignore set to true to ignore setting of padding
	 */
	public void setIngoreBackgroundPadding(boolean ignore)
	{
		m_ignoreBackgroundPadding = ignore;
	}
	
	@Override
	public void setBackgroundDrawable(Drawable background)
	{
		if(m_ignoreBackgroundPadding)
		{
			// Padding is read before the super call, which replaces it with the background's own
			// padding, and is restored right after.
			int left = getPaddingLeft();
			int right = getPaddingRight();
			int top = getPaddingTop();
			int bottom = getPaddingBottom();
			super.setBackgroundDrawable(background);
			setPadding(left, top, right, bottom);
		}
		else
		{
			super.setBackgroundDrawable(background);
		}
	}
	
	/**
	 * Set the image drawable to the button that is aligned
	 * with the horizontal and vertical alignments as set by
	 * {@link #setHorizontalImageAlignment(int)} and {@link #setVerticalImageAlignment(int)}.
	 * 
	 * @param image image to assign
	 */
	public void setImageDrawable(Drawable image)
	{
		m_imageView.setImageDrawable(image);
		if(autoLayout)
    	{	    	
    		requestLayout();
    	}
    	invalidate();
	}
	
	/**
	 * Set the horizontal alignment of the image on the button.
	 * 
	 * @param alignment alignment of image
	 */
	public void setHorizontalImageAlignment(int alignment)
	{
		m_horizontalImageAlignmentType = alignment;
		updateLayoutForAlignment(m_imageView, m_horizontalImageAlignmentType, m_verticalImageAlignmentType);
	}
	
	/**
	 * Set the horizontal alignment of the label on the button.
	 * 
	 * @param alignment alignment of label
	 */
	public void setHorizontalTextAlignment(int alignment)
	{
		m_horizontalTextAlignmentType = alignment;
		updateLayoutForAlignment(m_labelView, m_horizontalTextAlignmentType, m_verticalTextAlignmentType);
	}
	
	/**
	 * Set the vertical alignment of the image on the button.
	 * 
	 * @param alignment alignment to set on the image.
	 */
	public void setVerticalImageAlignment(int alignment)
	{
		m_verticalImageAlignmentType = alignment;
		updateLayoutForAlignment(m_imageView, m_horizontalImageAlignmentType, m_verticalImageAlignmentType);
	}
	
	/**
	 * Set the vertical alignment of the label on the button.
	 * 
	 * @param alignment alignment to set on the label.
	 */
	public void setVerticalTextAlignment(int alignment)
	{
		m_verticalTextAlignmentType = alignment;
		updateLayoutForAlignment(m_labelView, m_horizontalTextAlignmentType, m_verticalTextAlignmentType);
	}
	
	public int getHorizontalImageAlignment()
	{
		return m_horizontalImageAlignmentType;
	}
	
	public int getHorizontalTextAlignment()
	{
		return m_horizontalTextAlignmentType;
	}
	
	public int getVerticalImageAlignment()
	{
		return m_verticalImageAlignmentType;
	}
	
	public int getVerticalTextAlignment()
	{
		return m_verticalTextAlignmentType;
	}
	
	/**
	 * Updates the layout on the given view for the given alignment
	 */
	private void updateLayoutForAlignment(View view, int hAlignment, int vAlignment)
	{
		// Replacing the params is what moves the child, since its position comes only from the
		// gravity in its layout params.
		updateViewLayout(view, getAlignmentBasedLayoutParams(hAlignment, vAlignment));
		if(autoLayout)
    	{	    	
    		requestLayout();
    	}
    	invalidate();
	}
		
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) 
	{
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if(gainFocus)
		{
			// Focus changes are forwarded to the control so its listeners hear about them.
			m_parent.getControl().fireOnFocusGained();
		}
		else
		{
			m_parent.getControl().fireOnFocusLost();
		}		
	}
	
	@Override
	public void onClick(View v) 
	{	
		m_parent.onButtonClick();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// onDown returns false, so the detector normally reports nothing consumed and super still
		// runs its press and click handling, which ends in onClick. The detector must still see
		// every event for long-press timing to work.
		boolean result = m_gestureDetector.onTouchEvent(event);
		if(!result)
		{
			result = super.onTouchEvent(event);
		}	
		else
		{
			result = true;
		}
		return result;
	}

	@Override
	public boolean onDown(MotionEvent e) 
	{
		// Each new touch clears the flag, so isLongPress only reflects the current gesture unless
		// clearLongPressFlag is called first.
		m_longPressOccurred = false;
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
	{					
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) 
	{
		// The flag is set before notifying the parent, so the parent can already see isLongPress()
		// as true.
		m_longPressOccurred = true;
		m_parent.onButtonLongPress();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
	{
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) 
	{
		/* Ignored */
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) 
	{
		return false;
	}
}
