package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Dimension;

/**
 * What shows a rich text document: it measures text, repaints areas, and hears about parsing and
 * about the selection of a registered element.
 */
public interface RichTextContainer {
    /** Parsing of a new text has started. */
    void started();

    /** Parsing failed. */
    void error(String message);

    /** Parsing ended. */
    void done();

    void invalidateRect(int x, int y, int width, int height);

    /**
     * A registered element (a link) was tapped.
     *
     * @param tag the element's tag
     * @param info the name of its attribute
     * @param target the value of that attribute
     */
    void onSelection(String tag, String info, String target);

    /**
     * Measures a text in a font.
     *
     * @param alignment 4 to wrap the text within maxWidth, anything else for one line
     */
    Dimension size(String text, ApplicationFont font, int alignment, int maxWidth);
}
