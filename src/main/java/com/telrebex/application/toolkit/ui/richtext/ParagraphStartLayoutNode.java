package com.telrebex.application.toolkit.ui.richtext;

/**
 * Marks where a paragraph starts. It takes no space.
 */
public class ParagraphStartLayoutNode extends RichTextLayoutNode {

    public ParagraphStartLayoutNode(RichTextElement element) {
        super(element, FORMAT_TYPE_PARAGRAPH_START);
    }
}
