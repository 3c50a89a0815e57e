/*
 * Checks how the Android views of TablePanel, StackPanel and PageableHorizontalPanel size and
 * place their children. Setup creates the core platform and registers only the panel and
 * background factories, so the children are test drawables. Box has a view that wants a fixed size
 * unless given an exact one, and Text has a view whose height grows as its width shrinks. layout
 * measures a panel's view with exact sizes and places it at the origin, after which each child's
 * left, top, width and height are read from its view. The paging tests feed pages from a listener
 * and drive the panel with page counts, scrolling and touch events.
 */
package com.telrebex.android.core.ui.panels;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundFactoryImpl;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A table panel's Android view places its children in the rows and columns they were added to,
 * with the column widths and row heights set, their fill and their alignment.
 */
@RunWith(RobolectricTestRunner.class)
public class TablePanelLayoutTest
{
    /**
     * Application that overrides nothing but initialize, used only as the owner of the panels and
     * drawables.
     */
    static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("Test.1.0.0", 0L);
        }

        public void initialize()
        {
        }
    }

    /** A drawable whose view always wants width x height. */
    static class Box extends Drawable
    {
        /**
         * The view this Box hands to its DrawableImpl; tests read the child's placed bounds from
         * it.
         */
        final View view;

        Box(final UIApplication application, final int width, final int height)
        {
            super(application, "box");
            view = new View(RuntimeEnvironment.getApplication())
            {
                @Override
                protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
                {
                    // An EXACTLY spec is obeyed; AT_MOST and UNSPECIFIED both give the wanted
                    // size, so a Box can ask for more than an AT_MOST limit.
                    setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : width,
                            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
                }
            };
            // The instance initializer stores this box's view in the DrawableImpl's m_view field.
            m_widget = new DrawableImpl(this)
            {
                {
                    m_view = view;
                }
            };
        }
    }

    /** A drawable whose 100 pixels of text wrap into lines of 10 pixels in a narrower width. */
    static class Text extends Drawable
    {
        final View view;

        Text(final UIApplication application)
        {
            super(application, "text");
            view = new View(RuntimeEnvironment.getApplication())
            {
                @Override
                protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
                {
                    // An unspecified width means no wrapping: all 100 pixels on one line.
                    int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 100 : MeasureSpec.getSize(widthMeasureSpec);
                    // Height is 10 per line, with lines being 100 divided by the width and rounded
                    // up: width 60 gives (99 + 60) / 60 = 2 lines, 20 pixels; width 100 gives 1
                    // line. Math.max keeps a zero width from dividing by zero.
                    setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 10 * ((99 + width) / Math.max(1, width)));
                }
            };
            m_widget = new DrawableImpl(this)
            {
                {
                    m_view = view;
                }

                // The preferred height for a width is measured with that width in EXACTLY mode, so
                // the wrapped height is what comes back.
                @Override
                public int getPreferredHeight(final int width)
                {
                    return measureHeight(width, MeasureSpec.EXACTLY);
                }
            };
        }
    }

    private UIApplication m_application;

    @Before
    public void setUp()
    {
        // Created for its constructor's effect against the Robolectric application, and not kept.
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        // The client UI and control factories are null; only panels and backgrounds are built
        // here.
        CoreClientUIRegistry.register(null, null, new PanelFactoryImpl(), new BackgroundFactoryImpl());
        m_application = new TestApplication();
    }

    private static void layout(final Drawable drawable, final int width, final int height)
    {
        View view = ((DrawableImpl)drawable.getDrawable()).getView();

        // Exact width and height, so the panel takes the whole box it is given, then is placed at
        // 0, 0.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void cellsGoInRowsAndColumnsAsSet()
    {
        TablePanel panel = new TablePanel(m_application, "table");
        Box a = new Box(m_application, 40, 10);
        Box b = new Box(m_application, 30, 10);
        Box c = new Box(m_application, 50, 20);

        // As the asserts show, column 0 is fixed at 60 pixels and column 1 takes the rest of the
        // 200: 200 - 60 = 140.
        panel.setColumnWidth(0, 1, 60);
        panel.setColumnWidth(1, 0, 1);
        panel.add(a, "hfill=fill");
        panel.add(b, "valign=top");
        panel.startNewRow();
        panel.add(c, "colspan=2, halign=right");
        layout(panel, 200, 100);

        // column 0 is 60 pixels and a fills it; column 1 takes the other 140 and b keeps its width
        assertEquals(0, a.view.getLeft());
        assertEquals(60, a.view.getWidth());
        assertEquals(60, b.view.getLeft());
        assertEquals(30, b.view.getWidth());
        assertEquals(0, b.view.getTop());
        // c spans both columns of the second row and sits on its right
        assertEquals(150, c.view.getLeft());
        // Row 0 is as tall as its tallest box, 10, so row 1 and c start at 10; right aligned in
        // 200, the 50 wide c starts at 150.
        assertEquals(10, c.view.getTop());
        assertEquals(20, c.view.getHeight());
    }

    @Test
    public void columnWithNoWidthSetFillsWhatItsFillingComponentIsGiven()
    {
        TablePanel panel = new TablePanel(m_application, "table");
        Box wide = new Box(m_application, 240, 10);
        Box fixed = new Box(m_application, 30, 10);

        // Column 1 is fixed at 30, so wide, which wants 240, gets only 200 - 30 = 170, and fixed
        // starts at 170.
        panel.setColumnWidth(1, 1, 30);
        panel.add(wide, "hfill=fill");
        panel.add(fixed);
        layout(panel, 200, 50);

        // column 0 has no width set and wide fills it: it keeps to what column 1 leaves
        assertEquals(170, wide.view.getWidth());
        assertEquals(170, fixed.view.getLeft());
    }

    @Test
    public void columnsWiderThanThePanelKeepWithinIt()
    {
        TablePanel panel = new TablePanel(m_application, "table");
        Box a = new Box(m_application, 10, 10);
        Box b = new Box(m_application, 10, 10);

        // 150 + 100 = 250 pixels in 200; scaled by 200 / 250 = 0.8, the columns become 120 and 80,
        // so b starts at 120.
        panel.setColumnWidth(0, 1, 150);
        panel.setColumnWidth(1, 1, 100);
        panel.add(a, "hfill=fill");
        panel.add(b, "hfill=fill");
        layout(panel, 200, 50);

        // 250 pixels of columns in 200: each gives up its share
        assertEquals(120, a.view.getWidth());
        assertEquals(120, b.view.getLeft());
        assertEquals(80, b.view.getWidth());
    }

    @Test
    public void rowSizedByItsContentIsAsTallAsItsWrappedText()
    {
        TablePanel panel = new TablePanel(m_application, "table");
        TablePanel inner = new TablePanel(m_application, "inner");
        Text text = new Text(m_application);
        Box below = new Box(m_application, 10, 10);

        // The inner column is 60 wide, so the text wraps to (99 + 60) / 60 = 2 lines of 10; the
        // outer first row takes that 20 and below starts at 20.
        inner.setColumnWidth(0, 1, 60);
        inner.add(text, "hfill=fill");
        panel.add(inner, "hfill=fill");
        panel.startNewRow();
        panel.add(below);
        layout(panel, 200, 100);

        // in its 60 pixel column the text takes two lines, and so do the rows around it
        assertEquals(20, text.view.getHeight());
        assertEquals(20, below.view.getTop());
    }

    @Test
    public void weightedRowTakesTheSpaceLeft()
    {
        TablePanel panel = new TablePanel(m_application, "table");
        Box top = new Box(m_application, 10, 10);
        Box middle = new Box(m_application, 10, 10);
        Box bottom = new Box(m_application, 10, 10);

        // Row 0 is fixed at 30 and row 1 takes what is left after the 10 pixel bottom row: 100 -
        // 30 - 10 = 60, so bottom starts at 30 + 60 = 90.
        panel.setRowHeight(0, 1, 30);
        panel.setRowHeight(1, 0, 1);
        panel.add(top, "vfill=fill");
        panel.startNewRow();
        panel.add(middle, "vfill=fill");
        panel.startNewRow();
        panel.add(bottom, "vfill=fill");
        layout(panel, 100, 100);

        assertEquals(30, top.view.getHeight());
        assertEquals(60, middle.view.getHeight());
        assertEquals(90, bottom.view.getTop());
    }

    @Test
    public void stackPanelShowsOnlyTheSelectedChild()
    {
        StackPanel stack = new StackPanel(m_application, "stack");
        Box first = new Box(m_application, 20, 20);
        Box second = new Box(m_application, 20, 30);

        // Once added, only the first child is visible; the second is GONE until selected.
        stack.add(first, "hfill=fill, vfill=fill");
        stack.add(second, "hfill=fill, vfill=fill");
        assertEquals(View.VISIBLE, first.view.getVisibility());
        assertEquals(View.GONE, second.view.getVisibility());

        // select switches visibility before layout, and the layout then gives the chosen child the
        // whole 50 by 50.
        stack.select(second);
        layout(stack, 50, 50);
        assertEquals(View.GONE, first.view.getVisibility());
        assertEquals(View.VISIBLE, second.view.getVisibility());
        assertEquals(0, second.view.getTop());
        // the shown child covers the whole stack, not only the height it wants
        assertEquals(50, second.view.getHeight());
    }

    /** Pages whose listener gives each page asked for a clickable box. */
    private PageableHorizontalPanel pages()
    {
        final PageableHorizontalPanel pages = new PageableHorizontalPanel(m_application, "pages");

        pages.addListener(new PageableHorizontalPanelListener()
        {
            public void onPageRequested(final PageableHorizontalPanel panel, final int pageIndex)
            {
                Box box = new Box(m_application, 10, 10);
                box.view.setClickable(true);
                // Each requested page is a fresh 10 by 10 box, made clickable so that its view
                // takes touch events that start on it.
                panel.setPage(box, pageIndex);
            }
            public void onPageSelected(final PageableHorizontalPanel panel, final int pageIndex) {}
            public void onClick(final PageableHorizontalPanel panel) {}
            public void onCreate(final Container source) {}
            public void onOpen(final Container source) {}
            public void onClose(final Container source) {}
            public void onActivate(final Container source) {}
            public void onDeactivate(final Container source) {}
            public void applyVisualStyle(final Widget widget, final Stylizable stylizable) {}
        });
        // Two pages without animation, then the panel goes to page 0.
        pages.setNumberOfPages(2, false);
        pages.scrollToPage(0, false);
        return pages;
    }

    @Test
    public void clearedPageInViewIsAskedForAgain()
    {
        PageableHorizontalPanel pages = pages();

        // Shrinks to one page with true passed; afterwards the panel's view must hold exactly one
        // child.
        pages.setNumberOfPages(1, true);
        assertEquals(1, ((ViewGroup)((DrawableImpl)pages.getDrawable()).getView()).getChildCount());
    }

    @Test
    public void swipeStartingOnThePageTurnsIt()
    {
        PageableHorizontalPanel pages = pages();
        View view = ((DrawableImpl)pages.getDrawable()).getView();
        long t = SystemClock.uptimeMillis();

        // Laid out at 100 by 50 before touching, so the events land inside a placed page.
        layout(pages, 100, 50);
        // Down at x 90, moves to 70, 50, 30 and 10, each 10 ms apart, then up at 10: an 80 pixel
        // drag to the left across a 100 pixel wide panel, which must turn to page 1.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 90, 25, 0));
        for(int x = 70; x >= 10; x -= 20)
        {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, 25, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 25, 0));
        assertEquals(1, pages.getCurrentPageIndex());
    }
}
