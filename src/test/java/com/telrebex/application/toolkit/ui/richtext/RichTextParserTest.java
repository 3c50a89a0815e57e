package com.telrebex.application.toolkit.ui.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * A marked-up text becomes words of its elements; a link is the one element the user can select,
 * and selecting it reports its tag, attribute and value; malformed text is reported as an error.
 */
public class RichTextParserTest
{
    /** Measures each character 10 pixels wide and a line 12 high; records what it is told. */
    private static class Container implements RichTextContainer
    {
        final List<String> m_calls = new ArrayList<String>();

        public void started()
        {
            m_calls.add("started");
        }

        public void error(String message)
        {
            m_calls.add("error");
        }

        public void done()
        {
            m_calls.add("done");
        }

        public void invalidateRect(int x, int y, int width, int height)
        {
        }

        public void onSelection(String tag, String info, String target)
        {
            m_calls.add(tag + " " + info + "=" + target);
        }

        /**
         * Font, alignment and maxWidth are ignored, so heights in the tests depend only on text
         * length and the document's own wrapping.
         */
        public Dimension size(String text, ApplicationFont font, int alignment, int maxWidth)
        {
            return new Dimension(text.length() * 10, 12);
        }
    }

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
    }

    @Test
    public void linkIsTheSelectableElementAndReportsItsTarget()
    {
        Container container = new Container();
        RichTextDocument document = new RichTextDocument(null, container);

        document.parse("See <a href=\"http://127.0.0.1/terms\">the terms</a> &amp; more");

        assertEquals("[started, done]", container.m_calls.toString());
        // The paragraph of the whole text, and its four words.
        assertEquals(7, document.count());
        // Only the a element is focusable, and its text is the link text, not the href.
        assertEquals(1, document.getFocusedCount());
        RichTextElement link = document.getFocusedElement(0);
        assertEquals("the terms", link.getText());

        document.fireSelection(link);
        // Index 2 follows started and done; the entry joins tag, attribute and value as
        // onSelection formats them.
        assertEquals("a href=http://127.0.0.1/terms", container.m_calls.get(2));
    }

    @Test
    public void wordsWrapToTheWidthAndParagraphsStartNewLines()
    {
        Container container = new Container();
        RichTextDocument document = new RichTextDocument(null, container);
        document.parse("aaaa bbbb");
        // Gaps of 5: both words fit on one 100 wide line, not on a 60 wide one.
        int oneLine = document.getPreferedHeight(100);
        int twoLines = document.getPreferedHeight(60);
        assertEquals(5 + 12 + 5, oneLine);
        assertEquals(5 + 12 + 5 + 12 + 5, twoLines);

        document.parse("aa bb");
        int sameLine = document.getPreferedHeight(1000);
        document.parse("<p>aa</p><p>bb</p>");
        // Two paragraphs must take at least one more line and gap than the same words on one line;
        // >= leaves room for any extra paragraph spacing.
        assertTrue(document.getPreferedHeight(1000) >= sameLine + 12 + 5);
    }

    @Test
    public void tagStyleColorsItsElementAndHighlightSwitchesColor()
    {
        Container container = new Container();
        RichTextDocument document = new RichTextDocument(null, container);
        TagStyle style = new TagStyle();
        style.setForeColor(ApplicationColor.create(1, 2, 3));
        style.setSelectedForeColor(ApplicationColor.create(4, 5, 6));
        // Registered under tag "a" before parsing, so the parsed link is styled with it.
        document.getStyles().addStyle("a", style);

        document.parse("<a href=\"x\">go</a> plain");
        assertEquals(1, document.getFocusedCount());
        RichTextElement link = document.getFocusedElement(0);

        assertEquals(ApplicationColor.create(1, 2, 3), link.getForeColor());
        // highlight returns true and switches the link to the selected colour.
        assertTrue(document.highlight(link));
        assertEquals(ApplicationColor.create(4, 5, 6), link.getForeColor());
    }

    @Test
    public void stringOfANodeIsItsWord()
    {
        RichTextDocument document = new RichTextDocument(null, new Container());

        document.parse("aa bb");

        // The paragraph start, then a node for each word.
        assertNull(document.getString(0));
        // Index 0 is the paragraph start, so "aa" is at 1 and "bb" at 2.
        assertEquals("bb", document.getString(2));
    }

    @Test
    public void unclosedTagIsAnError()
    {
        Container container = new Container();
        RichTextDocument document = new RichTextDocument(null, container);

        document.parse("<b>bold");

        // No done follows the error, and no element becomes focusable, so getFocusedElement(0)
        // gives null rather than throwing.
        assertEquals("[started, error]", container.m_calls.toString());
        assertNull(document.getFocusedElement(0));
    }
}
