package com.telrebex.application.toolkit.ui.control;

public interface RichTextActionCallback extends ControlActionCallback {
    void fireOnSelection(String tag, String attr, String attrValue);
}
