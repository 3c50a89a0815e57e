package com.telrebex.application.toolkit.ui.control;

/**
 * Told when the user selects a link (a tag with an attribute) in a rich label.
 */
public interface RichTextActionListener extends ControlActionListener {
    void onSelection(RichLabelControl sender, String tag, String attr, String attrValue);
}
