package com.telrebex.application.toolkit.ui.richtext;

/**
 * Marks where a paragraph or a line ends: the layout starts a new line after it.
 */
public class ParagraphEndLayoutNode extends RichTextLayoutNode {

    public ParagraphEndLayoutNode(RichTextElement element) {
        super(element, FORMAT_TYPE_PARAGRAPH_END);
    }
}
