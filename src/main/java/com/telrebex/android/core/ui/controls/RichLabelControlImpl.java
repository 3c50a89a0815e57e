/*
 * Renders a rich text document as an Android view and connects it to the platform label control.
 * The document comes from the control and is fetched again lazily wherever it may still be null.
 * Preferred dimensions come from the width type and value plus the document's height at that
 * width, and the view's measure, draw, touch and invalidate paths all go through the document. A
 * touch down highlights a registered element and the matching touch up fires its selection, while
 * onSelection forwards selections to the control. Backgrounds are kept per state in a
 * MultiStateDrawableContainer whose state list is reinstalled on the view after each change, and
 * size() measures spanned text with Android text layouts.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.Display;
import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.RichLabelControl;
import com.telrebex.application.toolkit.ui.platform.IRichLabelControl;
import com.telrebex.application.toolkit.ui.richtext.RichTextDocument;
import com.telrebex.application.toolkit.ui.richtext.RichTextElement;

public class RichLabelControlImpl extends ControlImpl implements IRichLabelControl
{
    private RichTextDocument m_document;
    /**
     * 1 means pixels and 2 means percent of the display width; any other value falls back to the
     * full display width.
     */
    private int m_widthType = 0;
    /**
     * -1 marks the width as unset; getPreferredDimensions replaces a negative value with the
     * display width on first use.
     */
    private int m_widthValue = -1;

    private MultiStateDrawableContainer m_backgroundStateContainer;

    /**
     * Empty metrics shared by every BoringLayout built in size().
     */
    private static final BoringLayout.Metrics UNKNOWN_BORING = new BoringLayout.Metrics();


    public RichLabelControlImpl(Control control)
    {
        super(control);

        m_backgroundStateContainer = new MultiStateDrawableContainer();

        m_view = new RichLabelView(getContext());
        // May still be null here, which is why ensureDocument fetches it again before use.
        m_document = ((RichLabelControl)m_control).getDocument();
    }

    private void ensureDocument()
    {
        if (m_document == null)
        {
            m_document = ((RichLabelControl)m_control).getDocument();
        }
    }

    @Override
    public Dimension getPreferredDimensions()
    {
        ensureDocument();

        if (m_widthValue < 0)
        {
            // Width is not set, default to 100%
            m_widthValue = Display.getWidth();
        }

        int width;

        // Example: type 2 with value 50 on a 720 px display gives 50 * 720 / 100 = 360 px;
        // multiplying first keeps integer division from losing the percentage.
        if (m_widthType == 1)
        {
            // Width in pixels
            width = m_widthValue;
        }
        else if (m_widthType == 2)
        {
            // Width in percents of the display width
            width = m_widthValue * Display.getWidth() / 100;
        }
        else
        {
            // Width type is not set, default to 100%
            width = Display.getWidth();
        }

        int height = m_document.getPreferedHeight(width);

        return new Dimension(width, height);
    }

    @Override
    public void setDimensions(int x, int y, int width, int height)
    {
        super.setDimensions(x, y, width, height);

        // Keeps the document's own geometry in step with the control's bounds.
        m_document.setSize(x, y, width, height);
    }

    @Override
    public void setWidthType(int type, int width)
    {
        m_widthType = type;
        m_widthValue = width;

        // Flags the document to recompute and lay out again for the new width; with no document
        // yet, the values are picked up by the next getPreferredDimensions.
        if (m_document != null)
        {
            m_document.setNeedsRecalc(true);
            m_document.setNeedsLayout(true);
        }
    }

    @Override
    public void setBackground(Background bg)
    {
        BackgroundImpl bgImpl = (BackgroundImpl)bg;

        // Each state setter updates one slot of the shared container, then installs the
        // container's state list drawable on the view again.
        m_backgroundStateContainer.setEnabled(bgImpl.getDrawable());

        m_view.setBackgroundDrawable(m_backgroundStateContainer.getStateListDrawable());
    }

    @Override
    public void setDisabledBackground(Background bg)
    {
        BackgroundImpl bgImpl = (BackgroundImpl)bg;

        m_backgroundStateContainer.setDisabled(bgImpl.getDrawable());

        m_view.setBackgroundDrawable(m_backgroundStateContainer.getStateListDrawable());
    }

    @Override
    public void setFocusedBackground(Background bg)
    {
        BackgroundImpl bgImpl = (BackgroundImpl)bg;

        m_backgroundStateContainer.setFocused(bgImpl.getDrawable());

        m_view.setBackgroundDrawable(m_backgroundStateContainer.getStateListDrawable());
    }

    private class RichLabelView extends View
    {
        private GraphicsImpl m_graphics = new GraphicsImpl();

        public RichLabelView(Context context)
        {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            ensureDocument();

            final int ACTION = event.getAction();

            // Returning true on ACTION_DOWN makes Android deliver the rest of the gesture,
            // including ACTION_UP, to this view; a touch that misses a registered element returns
            // false and gets no further events.
            if (ACTION == MotionEvent.ACTION_DOWN)
            {
                RichTextElement element = m_document.hitTest((int)event.getX(), (int)event.getY());

                if (element != null && element.isRegistered())
                {
                    m_document.highlight(element);
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else if (ACTION == MotionEvent.ACTION_UP)
            {
                // The element highlighted on ACTION_DOWN is the one selected, wherever the finger
                // is lifted; the highlight is cleared afterwards either way.
                RichTextElement element = m_document.getHighlighted();

                if (element != null)
                {
                    m_document.fireSelection(element);
                }

                m_document.highlight(null);

                return false;
            }

            return false;
        }


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            final Dimension PREF = getPreferredDimensions();

            int width, height;

            final int WIDTH_MODE = View.MeasureSpec.getMode(widthMeasureSpec);
            final int HEIGHT_MODE = View.MeasureSpec.getMode(heightMeasureSpec);
            final int WIDTH = View.MeasureSpec.getSize(widthMeasureSpec);
            final int HEIGHT = View.MeasureSpec.getSize(heightMeasureSpec);

            // Standard measure-spec handling: EXACTLY takes the given size, AT_MOST caps the
            // preferred size (preferred 360 with a limit of 300 gives 300), and anything else uses
            // the preferred size.
            if (WIDTH_MODE == MeasureSpec.EXACTLY)
            {
                width = WIDTH;
            }
            else if (WIDTH_MODE == MeasureSpec.AT_MOST)
            {
                width = Math.min(PREF.m_width, WIDTH);
            }
            else if (WIDTH_MODE == MeasureSpec.UNSPECIFIED)
            {
                width = PREF.m_width;
            }
            else
            {
                width = PREF.m_width;
            }

            if (HEIGHT_MODE == MeasureSpec.EXACTLY)
            {
                height = HEIGHT;
            }
            else if (HEIGHT_MODE == MeasureSpec.AT_MOST)
            {
                height = Math.min(PREF.m_height, HEIGHT);
            }
            else if (HEIGHT_MODE == MeasureSpec.UNSPECIFIED)
            {
                height = PREF.m_height;
            }
            else
            {
                height = PREF.m_height;
            }

            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            ensureDocument();

            m_graphics.setCanvas(canvas);

            // The document paints across the whole view from its top-left corner.
            m_document.draw(m_graphics, 0, 0, getWidth(), getHeight());
        }
    }



    @Override
    public void done()
    {
    }


    @Override
    public void error(String message)
    {
    }


    @Override
    public void invalidateRect(int x, int y, int width, int height)
    {
        // View.invalidate takes right and bottom edges, so (10, 20, 30, 40) becomes (10, 20, 40,
        // 60).
        m_view.invalidate(x, y, x + width, y + height);
    }


    @Override
    public void onSelection(String elementID, String type, String privData)
    {
        ((RichLabelControl)m_control).fireOnSelection(elementID, type, privData);
    }


    @Override
    public Dimension size(String spannedText,
            ApplicationFont font,
            int alignment,
            int maxWidth)
    {
        TextPaint paint = FontProvider.getPaintForFont(font);

        int slantAdjust = 0;

        // A negative skew leans glyphs right, so extra width of |ascent| * -skew is reserved and
        // rounded up: ascent -21 with skew -0.25 gives 5.25, so 6 px. The wrap width shrinks by
        // that amount, and the amount is added back to the result width.
        if (paint.getTextSkewX() < 0)
        {
            float slantWidth = Math.abs(paint.ascent()) * -paint.getTextSkewX();
            slantAdjust = (int)slantWidth;

            if (slantWidth - slantAdjust > 0.0)
            {
                slantAdjust += 1;
            }

            maxWidth -= slantAdjust;
        }

        Layout layout;

        // Alignment 4 selects StaticLayout, which wraps into several lines; other values use
        // BoringLayout, which lays out a single line.
        if (alignment == 4)
        {
            layout = new StaticLayout(spannedText, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        }
        else
        {
            layout = new BoringLayout(spannedText, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, UNKNOWN_BORING, false);
        }

        // Find max line width - it is layout dependent

        float maxWidth2 = 0;

        int lineCount = layout.getLineCount();

        // The widest line sets the width, since lines may end short of maxWidth.
        for (int i = 0; i < lineCount; i++)
        {
            maxWidth2 = Math.max(maxWidth2, layout.getLineWidth(i));
        }

        // Leading is not taken into account

        float ascenderHeight = Math.abs(paint.ascent());
        float descenderHeight = paint.descent();

        float height = lineCount * (ascenderHeight + descenderHeight);

        // Both values are truncated to int, so fractional pixels are dropped.
        return new Dimension((int)(slantAdjust + maxWidth2), (int)height);
    }


    @Override
    public void started()
    {
    }

}
