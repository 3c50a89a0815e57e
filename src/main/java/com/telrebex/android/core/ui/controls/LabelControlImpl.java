package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.telrebex.android.core.ui.AlignmentUtils;
import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.views.ItalicTextView;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;

/**
 * Text label with alignment, truncation and optional word wrapping to a pixel width or a
 * percentage of the screen width.
 */
public class LabelControlImpl extends TextControlImpl implements ILabelControl
{
    private int m_horizontalAlignment;
    private int m_verticalAlignment;
    private int m_widthType;
    private int m_widthValue;
    private int m_wordWrapedTextWidth;

    public LabelControlImpl(Control control)
    {
        super(control);

        // Initialize members.
        m_horizontalAlignment = 0;
        m_verticalAlignment = 0;
        // A width type and value of -1 mean no word wrap width has been set. A negative operating
        // width turns word wrapping off.
        m_widthType = -1;
        m_widthValue = -1;

        // Create the TextView.
        m_view = m_textView = new LabelView(((ApplicationUI)control.getApplication().getUI()).getContext());

        // Labels start single-line; word wrapping switches them to multi-line.
        m_textView.setSingleLine(true);
    }

    @Override
    public int getHorizontalAlignment()
    {
        return m_horizontalAlignment;
    }

    @Override
    public int getVerticalAlignment()
    {
        return m_verticalAlignment;
    }

    @Override
    public void setHorizontalAlignment(int align)
    {
        m_horizontalAlignment = align;
        applyAlignment();
    }

    private void applyAlignment()
    {
        if (m_wordWrapedTextWidth >= 0)
        {
            // We are word wrapping by width. Align the text within the requested area.
            m_textView.setGravity(AlignmentUtils.getGravityForAlignment(m_horizontalAlignment, m_verticalAlignment));
        }
        else
        {
            // We are not horizontally aligning the text inside its bounds.
            m_textView.setGravity(AlignmentUtils.getGravityForAlignment(Position.HORIZONTAL_POSITION_LEFT, m_verticalAlignment));
            // We need to invalidate so we can align text to the right.
            m_textView.invalidate();

        }
    }

    @Override
    public void setTruncationDrawingStyle(int truncationDrawingStyle)
    {
        if (truncationDrawingStyle == LabelControl.ELLIPSIS_NONE)
            m_textView.setEllipsize(null);
        else if (truncationDrawingStyle == LabelControl.ELLIPSIS_LEFT)
            m_textView.setEllipsize(TextUtils.TruncateAt.START);
        else if (truncationDrawingStyle == LabelControl.ELLIPSIS_RIGHT)
            m_textView.setEllipsize(TextUtils.TruncateAt.END);
        else if (truncationDrawingStyle == LabelControl.ELLIPSIS_MIDDLE)
            m_textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    @Override
    public void setVerticalAlignment(int align)
    {
        m_verticalAlignment = align;
        applyAlignment();
    }

    @Override
    public void setWordWrapWidth(int widthType, int widthValue)
    {
        // Only type 1, a width in pixels, and type 2, a percentage of the screen width, are
        // accepted. Anything else throws before any state changes.
        if (widthType != 2 && widthType != 1)
            throw new IllegalArgumentException("Unsupported type.");

        // The TextView was set to single line initially. If word wrapping is requested, we need to
        // reset it to multi line mode.
        m_textView.setSingleLine(false);

        m_widthType = widthType;
        m_widthValue = widthValue;
    }

    /**
     * A wrapped label takes the lines it needs in the width (no wider than its wrap width), as it
     * is drawn.
     */
    @Override
    public int getPreferredHeight(int width)
    {
        return measureHeight(width, View.MeasureSpec.AT_MOST);
    }

    /**
     * Implement a TextView with italicized text marker.
     */
    protected class LabelView extends ItalicTextView
    {
        /**
         * This field is separate from the outer field of the same name. onMeasure and onDraw in
         * this view use this one.
         */
        private int m_wordWrapedTextWidth;

        public LabelView(final Context context)
        {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            // Recomputed on every measure so that a percentage width follows the current display
            // width.
            int operatingWidth = m_widthValue;

            // If the width value is a percent of the screen, it is translated into an
            // actual pixel width.
            if (m_widthType == 2)
                operatingWidth = Display.getWidth() * operatingWidth / 100;

            m_wordWrapedTextWidth = operatingWidth;
            if (m_wordWrapedTextWidth >= 0)
            {
                // This means word wrapping has been requested.
                // Remove the italicized text margin, if applicable, without going below zero.
                setMaxWidth(Math.max(0, operatingWidth - getTextMarginItalic()));
                m_textView.setGravity(AlignmentUtils.getGravityForAlignment(m_horizontalAlignment, m_verticalAlignment));
            }
            else
                m_textView.setGravity(AlignmentUtils.getGravityForAlignment(Position.HORIZONTAL_POSITION_LEFT, m_verticalAlignment));

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            m_preferred.m_width = getMeasuredWidth();
            m_preferred.m_height = getMeasuredHeight();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom)
        {
            // If we are performing truncation ...
            if ((getLineCount() == 1) && (getEllipsize() == TextUtils.TruncateAt.END)
                    && (((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT)))
            {
                // ... then if the text width exceeds the width specified in the label bounds ...
                if (getPaint().measureText(getText().toString()) > (right - left))
                {
                    // ... then the right alignment is dropped so the ellipsis can be shown.
                    setGravity((getGravity() & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.LEFT);
                }
                else
                {
                    setGravity(AlignmentUtils.getGravityForAlignment(m_horizontalAlignment, m_verticalAlignment));
                }
            }
            else
            {
                setGravity(AlignmentUtils.getGravityForAlignment(m_horizontalAlignment, m_verticalAlignment));
            }

            super.onLayout(changed, left, top, right, bottom);
            // A layout call will not remeasure the view if this was previously measured.
            // When trying to resize a word wrapped label without changing its content, its height
            // would remain unaltered. We resolve this by forcing a measurement in onLayout().
            onMeasure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(bottom - top,
                    View.MeasureSpec.AT_MOST));
            // Sets the measured size back to the actual bounds, so the extra measure cannot change
            // the size this layout pass reports.
            this.setMeasuredDimension(right - left, bottom - top);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            int horizontalTranslate = 0;

            // If we are not performing word wrap in a given width, we need to calculate the text
            // width in our drawing cycle. We access this information from the object retaining the
            // native model (= the TextView), as we do not store the text width locally in the
            // wrapper.
            if (m_wordWrapedTextWidth < 0)
            {
                // Word wrapping not requested. Do not touch the horizontal translation value unless
                // the text is not left aligned.
                if (m_horizontalAlignment != Position.HORIZONTAL_POSITION_LEFT)
                {
                    int textWidth = (int)(getPaint().measureText(this.getText().toString()));

                    // Calculate horizontal translation needed. If the aligment is centered, then
                    // remove half from the translation value
                    // (align to both left and right sides by the same amount).
                    horizontalTranslate = getWidth() - textWidth - getTextMarginItalic();
                    if (m_horizontalAlignment == Position.HORIZONTAL_POSITION_CENTER)
                        horizontalTranslate /= 2;
                }

                // Translate the drawing coordinate system to have 0 on the horizontal axis at the
                // horizontally-aligned text beginning. If we leave the value unset (= 0), then
                // there is no point in giving useless instructions to the canvas.
                if (horizontalTranslate != 0)
                    canvas.translate(horizontalTranslate, 0);
            }
            // If word wrapping has been requested ...
            else
            {
                // ... then obtain the view width.
                int tempViewWidth = getWidth();
                // Only shift the text when the view is wider than the word wrap width.
                if (m_wordWrapedTextWidth < tempViewWidth)
                    // Adjust the horizontal text placement position.
                    if (m_horizontalAlignment == Position.HORIZONTAL_POSITION_CENTER)
                        horizontalTranslate = (tempViewWidth - m_wordWrapedTextWidth) / 2;
                    else if (m_horizontalAlignment == Position.HORIZONTAL_POSITION_RIGHT)
                        horizontalTranslate = tempViewWidth - m_wordWrapedTextWidth;
                // Translate the coordinate system on the horizontal axis.
                if (horizontalTranslate != 0)
                    canvas.translate(horizontalTranslate, 0);
            }

            // Finish rendering.
            super.onDraw(canvas);

            // If a translation of the coordinate system had been done, undo it.
            // This ensures the canvas will be in the same condition as when its drawing cycle had
            // begun.
            if (horizontalTranslate != 0)
                canvas.translate(-horizontalTranslate, 0);
        }
    }
}
