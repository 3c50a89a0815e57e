/*
 * Adapts a platform progress indicator control to an Android view that paints a track background
 * and a fill background, each picked by focus, enabled or disabled state. The outer class stores
 * the six backgrounds and sets m_recalculateDimensions whenever one changes. The inner view reads
 * that flag when it is measured, recomputes its cross-axis size from the drawables' intrinsic
 * sizes, and clears it. Values are fractions mapped to a pixel position between m_positionMin and
 * m_positionMax. A value set before the view has a width waits in m_initialValue until the next
 * layout, and each layout first turns the current position back into a fraction so the fill keeps
 * its proportion across resizes.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.control.ProgressIndicatorControl;
import com.telrebex.application.toolkit.ui.platform.IProgressIndicatorControl;

public class ProgressIndicatorControlImpl extends ControlImpl implements IProgressIndicatorControl
{
    /**
     * Axis selector: 0 lays the bar out horizontally, and every other value takes the vertical
     * branches in measuring, layout, clamping and drawing.
     */
    private int m_direction;
    /**
     * Dirty flag shared with the inner view: every background setter sets it, and
     * calculateSuggestedHeightForHorizontal or calculateSuggestedWidthForVertical clears it after
     * recomputing, so the drawable scan runs only after a change.
     */
    protected boolean m_recalculateDimensions;

    private BackgroundImpl m_BG;
    private BackgroundImpl m_fillBG;
    private BackgroundImpl m_focusedBG;
    private BackgroundImpl m_disabledBG;
    private BackgroundImpl m_fillFocusedBG;
    private BackgroundImpl m_fillDisabledBG;
    /**
     * True while the focused fill is a copy of m_fillBG made by handleMissingFillBackground, so
     * setFillBackground keeps it in step; setFillFocusedBackground clears it.
     */
    private boolean m_fillFocusedFromFill;
    /**
     * Same rule as m_fillFocusedFromFill, applied to the disabled fill.
     */
    private boolean m_fillDisabledFromFill;

    public ProgressIndicatorControlImpl(ProgressIndicatorControl control, int direction)
    {
        // The direction check runs after the three-argument constructor has already built the
        // view, so an invalid direction throws only once that work is done.
        this(control, direction, false);

        // Only directions 0 (horizontal) and 3 (vertical) are supported
        if (direction != 0 && direction != 3)
        {
            throw new IllegalArgumentException();
        }
    }

    public ProgressIndicatorControlImpl(ProgressIndicatorControl control, int direction, boolean indeterminate)
    {
        super(control);
        m_direction = direction;
        // The view needs an Android Context, taken from the application's UI, which this cast
        // requires to be an ApplicationUI.
        m_view = new ProgressIndicatorView(((ApplicationUI)control.getApplication().getUI()).getContext());

        m_recalculateDimensions = true;
    }

    /**
     * Delegates to the view, which either moves the fill at once or defers the value until the
     * view has a width.
     */
    @Override
    public void setValue(float value, boolean isLaggingIndicator)
    {
        ((ProgressIndicatorView)m_view).setValue(value);
    }

    @Override
    public float getValue()
    {
        return ((ProgressIndicatorView)m_view).getValue();
    }

    @Override
    public void setFillBackground(Background bg)
    {
        m_fillBG = (BackgroundImpl)bg;
        // Only fills filled in by the fallback follow the new fill; focused or disabled fills set
        // explicitly are left alone.
        if (m_fillFocusedFromFill)
        {
            m_fillFocusedBG = m_fillBG;
        }
        if (m_fillDisabledFromFill)
        {
            m_fillDisabledBG = m_fillBG;
        }

        m_recalculateDimensions = true;
    }

    @Override
    public void setFillFocusedBackground(Background bg)
    {
        m_fillFocusedBG = (BackgroundImpl)bg;
        m_fillFocusedFromFill = false;

        m_recalculateDimensions = true;
    }

    @Override
    public void setFillDisabledBackground(Background bg)
    {
        m_fillDisabledBG = (BackgroundImpl)bg;
        m_fillDisabledFromFill = false;

        m_recalculateDimensions = true;
    }

    @Override
    public void setBackground(Background bg)
    {
        m_BG = (BackgroundImpl)bg;

        m_recalculateDimensions = true;
    }

    @Override
    public void setFocusedBackground(Background bg)
    {
        m_focusedBG = (BackgroundImpl)bg;

        m_recalculateDimensions = true;
    }

    @Override
    public void setDisabledBackground(Background bg)
    {
        m_disabledBG = (BackgroundImpl)bg;

        m_recalculateDimensions = true;
    }

    /**
     * Draws the bar and owns the pixel position; it reads the outer class's backgrounds and
     * direction directly, so a background change shows on the next draw.
     */
    protected class ProgressIndicatorView extends View
    {
        protected static final boolean DBG = false;

        /**
         * Sentinel for no deferred value; getValue and updatePositionAfterLayout compare against
         * it by exact equality.
         */
        private static final float UNASSIGNED_INITIAL_VALUE = Float.MAX_VALUE;
        /**
         * Cross-axis size used when no background reports a positive intrinsic size.
         */
        private static final int DEFAULT_PIXEL_SIZE = 50;

        /**
         * Pixel coordinate of the fill edge: the right edge x when horizontal, the top edge y when
         * vertical.
         */
        protected int m_position;
        protected int m_positionMax;
        protected int m_positionMin;
        /**
         * Cached cross-axis sizes; only the one for the current direction is computed.
         */
        protected int m_suggestedHeightForHorizontal;
        protected int m_suggestedWidthForVertical;
        protected float m_initialValue = UNASSIGNED_INITIAL_VALUE;

        protected GraphicsImpl m_graphics = new GraphicsImpl();

        public ProgressIndicatorView(Context context)
        {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            // Measure specs are ignored: the view asks for its suggested sizes unconditionally and
            // also stores them in the inherited m_preferred.
            m_preferred.m_width = getSuggestedMinimumWidth();
            m_preferred.m_height = getSuggestedMinimumHeight();

            setMeasuredDimension(m_preferred.m_width, m_preferred.m_height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom)
        {
            // The fraction must be read before the range changes, or the old position would be
            // read against the new bounds. Before the first layout, min and max are both 0, so
            // this is 0/0 = NaN; casting NaN to int gives 0, which puts the position at
            // m_positionMin.
            float oldValue = getValueForPosition(m_position);

            updateMinMaxPositionsAfterLayout();
            updatePositionAfterLayout(oldValue);
        }

        protected void updateMinMaxPositionsAfterLayout()
        {
            if (m_direction == 0)
            {
                m_positionMin = 0;
                m_positionMax = getWidth();
            }
            else
            {
                // The vertical range is inverted so the fill grows upward: with height 200 and
                // value 0.25, the position is 200 + (int)(-200 * 0.25) = 150, and onDraw fills y
                // 150 to 200.
                m_positionMin = getHeight();
                m_positionMax = 0;
            }
        }

        protected void updatePositionAfterLayout(float oldValue)
        {
            // A value deferred by setValue takes priority over the previous position and is used
            // only once.
            if (m_initialValue != UNASSIGNED_INITIAL_VALUE)
            {
                m_position = getPositionForValue(m_initialValue);
                m_initialValue = UNASSIGNED_INITIAL_VALUE;
            }
            else
            {
                m_position = getPositionForValue(oldValue);
            }
        }

        @Override
        protected int getSuggestedMinimumWidth()
        {
            if (m_direction == 0)
            {
                // A horizontal bar asks for the full display width; only its height depends on the
                // drawables.
                return Display.getWidth();
            }

            if (m_recalculateDimensions)
            {
                calculateSuggestedWidthForVertical();
            }

            return m_suggestedWidthForVertical;
        }

        @Override
        protected int getSuggestedMinimumHeight()
        {
            if (m_direction != 0)
            {
                // A vertical bar asks for the full display height; only its width depends on the
                // drawables.
                return Display.getHeight();
            }

            if (m_recalculateDimensions)
            {
                calculateSuggestedHeightForHorizontal();
            }

            return m_suggestedHeightForHorizontal;
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            m_graphics.setCanvas(canvas);

            // Focus is checked first, so a focused view uses m_focusedBG even when it is disabled.
            final BackgroundImpl BG = (hasFocus() ? m_focusedBG : (isEnabled() ? m_BG : m_disabledBG));

            if (BG != null)
            {
                if (m_direction == 0)
                {
                    final int DRAWABLE_HEIGHT = BG.getDrawable().getIntrinsicHeight();
                    // A drawable with a positive intrinsic height is drawn at that height and
                    // centred; for example, a 20 px drawable in a 50 px view gets TOP = (50 - 20)
                    // / 2 = 15. Otherwise it stretches to the full view height.
                    final int HEIGHT = DRAWABLE_HEIGHT > 0 ? DRAWABLE_HEIGHT : getHeight();
                    final int TOP = DRAWABLE_HEIGHT > 0 ? (getHeight() - DRAWABLE_HEIGHT) / 2 : 0;

                    BG.paint(m_graphics, 0, TOP, getWidth(), HEIGHT);
                }
                else
                {
                    final int DRAWABLE_WIDTH = BG.getDrawable().getIntrinsicWidth();
                    final int WIDTH = DRAWABLE_WIDTH > 0 ? DRAWABLE_WIDTH : getWidth();
                    final int LEFT = DRAWABLE_WIDTH > 0 ? (getWidth() - DRAWABLE_WIDTH) / 2 : 0;

                    BG.paint(m_graphics, LEFT, 0, WIDTH, getHeight());
                }
            }

            final BackgroundImpl FILL_BG = (hasFocus() ? m_fillFocusedBG : (isEnabled() ? m_fillBG : m_fillDisabledBG));

            if (FILL_BG != null)
            {
                if (m_direction == 0)
                {
                    final int DRAWABLE_HEIGHT = FILL_BG.getDrawable().getIntrinsicHeight();
                    final int HEIGHT = DRAWABLE_HEIGHT > 0 ? DRAWABLE_HEIGHT : getHeight();
                    final int TOP = DRAWABLE_HEIGHT > 0 ? (getHeight() - DRAWABLE_HEIGHT) / 2 : 0;

                    // The fill spans x 0 to m_position, so the width passed equals the position.
                    FILL_BG.paint(m_graphics, 0, TOP, m_position, HEIGHT);
                }
                else
                {
                    final int DRAWABLE_WIDTH = FILL_BG.getDrawable().getIntrinsicWidth();
                    final int WIDTH = DRAWABLE_WIDTH > 0 ? DRAWABLE_WIDTH : getWidth();
                    final int LEFT = DRAWABLE_WIDTH > 0 ? (getWidth() - DRAWABLE_WIDTH) / 2 : 0;

                    // The fill runs from m_position to the bottom edge, so its height is
                    // getHeight() - m_position.
                    FILL_BG.paint(m_graphics, LEFT, m_position, WIDTH, getHeight() - m_position);
                }
            }
        }

        @Override
        protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
        {
            // Base focus handling runs first, then the control's focus listeners are notified.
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

        protected int ensureValidPosition(int position)
        {
            // Clamps into the range; in vertical mode m_positionMin is the larger bound (the
            // height), so the comparisons are reversed.
            if (m_direction == 0)
            {
                if (position < m_positionMin)
                {
                    position = m_positionMin;
                }
                else if (position > m_positionMax)
                {
                    position = m_positionMax;
                }
            }
            else
            {
                if (position > m_positionMin)
                {
                    position = m_positionMin;
                }
                else if (position < m_positionMax)
                {
                    position = m_positionMax;
                }
            }

            return position;
        }

        /**
         * Repaints only when the clamped position differs from the current one, and reports
         * whether it did.
         */
        protected boolean setPosition(int position)
        {
            boolean positionChanged = false;

            position = ensureValidPosition(position);

            if (m_position != position)
            {
                m_position = position;

                invalidate();

                positionChanged = true;
            }

            return positionChanged;
        }

        private int getPositionForValue(float value)
        {
            // Linear mapping truncated toward zero: a horizontal width of 300 and value 0.5 give
            // 150.
            return m_positionMin + (int)((m_positionMax - m_positionMin) * value);
        }

        private float getValueForPosition(int position)
        {
            return (float)(position - m_positionMin) / (float)(m_positionMax - m_positionMin);
        }

        private float getValue()
        {
            // Before the first layout, a deferred value is reported as it was set rather than
            // derived from the unset position.
            if (m_initialValue != UNASSIGNED_INITIAL_VALUE)
            {
                return m_initialValue;
            }
            return getValueForPosition(m_position);
        }

        public void setValue(float value)
        {
            // Do not change position, if the width of the component is not set yet
            if (getWidth() > 0)
            {
                // Out-of-range values are clamped by setPosition through ensureValidPosition.
                setPosition(getPositionForValue(value));
            }
            else
            {
                // Held until the next onLayout, which converts it with the new range and resets
                // the field to the sentinel.
                m_initialValue = value;
            }
        }

        protected void calculateSuggestedHeightForHorizontal()
        {
            // The fallback runs first so the copied fill references take part in the size scan.
            handleMissingFillBackground();

            // getIntrinsicHeight returns -1 for drawables without an intrinsic size, so the first
            // term is floored at 0 and later negative values never lower the maximum. If nothing
            // is positive, the result becomes DEFAULT_PIXEL_SIZE.
            int suggestedHeight = m_BG != null ? Math.max(0, m_BG.getDrawable().getIntrinsicHeight()) : 0;
            suggestedHeight = m_focusedBG != null ? Math.max(suggestedHeight, m_focusedBG.getDrawable().getIntrinsicHeight()) : suggestedHeight;
            suggestedHeight = m_disabledBG != null ? Math.max(suggestedHeight, m_disabledBG.getDrawable().getIntrinsicHeight()) : suggestedHeight;
            suggestedHeight = m_fillBG != null ? Math.max(suggestedHeight, m_fillBG.getDrawable().getIntrinsicHeight()) : suggestedHeight;
            suggestedHeight = m_fillFocusedBG != null ? Math.max(suggestedHeight, m_fillFocusedBG.getDrawable().getIntrinsicHeight()) : suggestedHeight;
            suggestedHeight = m_fillDisabledBG != null ? Math.max(suggestedHeight, m_fillDisabledBG.getDrawable().getIntrinsicHeight()) : suggestedHeight;
            suggestedHeight = suggestedHeight == 0 ? DEFAULT_PIXEL_SIZE : suggestedHeight;

            m_suggestedHeightForHorizontal = suggestedHeight;
            // Only one of the two calculations runs for a given direction, so one flag serves
            // both.
            m_recalculateDimensions = false;
        }

        protected void calculateSuggestedWidthForVertical()
        {
            handleMissingFillBackground();

            // Same scan as the horizontal case, using intrinsic widths.
            int suggestedWidth = m_BG != null ? Math.max(0, m_BG.getDrawable().getIntrinsicWidth()) : 0;
            suggestedWidth = m_focusedBG != null ? Math.max(suggestedWidth, m_focusedBG.getDrawable().getIntrinsicWidth()) : suggestedWidth;
            suggestedWidth = m_disabledBG != null ? Math.max(suggestedWidth, m_disabledBG.getDrawable().getIntrinsicWidth()) : suggestedWidth;
            suggestedWidth = m_fillBG != null ? Math.max(suggestedWidth, m_fillBG.getDrawable().getIntrinsicWidth()) : suggestedWidth;
            suggestedWidth = m_fillFocusedBG != null ? Math.max(suggestedWidth, m_fillFocusedBG.getDrawable().getIntrinsicWidth()) : suggestedWidth;
            suggestedWidth = m_fillDisabledBG != null ? Math.max(suggestedWidth, m_fillDisabledBG.getDrawable().getIntrinsicWidth()) : suggestedWidth;
            suggestedWidth = suggestedWidth == 0 ? DEFAULT_PIXEL_SIZE : suggestedWidth;

            m_suggestedWidthForVertical = suggestedWidth;
            m_recalculateDimensions = false;
        }

        /**
         * The fallback copies the reference. A later setFillBackground replaces a copied fallback
         * with the new fill.
         */
        private void handleMissingFillBackground()
        {
            // If m_fillBG is still null here, the copies are null but the flags are still set, so
            // a fill assigned later is copied into both states.
            if (m_fillFocusedBG == null)
            {
                m_fillFocusedBG = m_fillBG;
                m_fillFocusedFromFill = true;
            }

            if (m_fillDisabledBG == null)
            {
                m_fillDisabledBG = m_fillBG;
                m_fillDisabledFromFill = true;
            }
        }
    }
}
