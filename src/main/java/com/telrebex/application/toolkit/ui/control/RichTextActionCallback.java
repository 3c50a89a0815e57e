package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform rich label calls when the user selects a link in it.
 */
public interface RichTextActionCallback extends ControlActionCallback {
    void fireOnSelection(String tag, String attr, String attrValue);
}
