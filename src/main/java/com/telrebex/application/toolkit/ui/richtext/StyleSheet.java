package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Tag styles by tag name. A tag without a style here is looked up in the parent sheet.
 */
public class StyleSheet {
    private IHashtable m_styles = Platform.createHashtable();
    private StyleSheet m_parent;

    public void setParent(StyleSheet parent) {
        m_parent = parent;
    }

    /**
     * Sets the style of a tag, replacing any earlier one.
     *
     * @return false when the tag or the style is null, and nothing was stored
     */
    public boolean addStyle(String tag, TagStyle style) {
        if (tag == null || style == null) {
            return false;
        }
        m_styles.putItem(tag, style);
        return true;
    }

    /**
     * @return the tag's style here or in a parent sheet, or null
     */
    public TagStyle getStyle(String tag) {
        TagStyle style = (TagStyle) m_styles.getItem(tag);
        if (style == null && m_parent != null && m_parent != this) {
            style = m_parent.getStyle(tag);
        }
        return style;
    }
}
