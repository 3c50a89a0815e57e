package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.FontSupport;
import com.telrebex.application.toolkit.ui.TextShadow;

/**
 * One tag of a rich text with its text. Its look comes from the document's style of its tag,
 * filled from the enclosing element. A registered element (a link) can be highlighted and
 * selected; its first attribute is what the selection reports.
 */
public class RichTextElement {
    /** Indexes of the element's first and last layout nodes in the document. */
    int m_first;
    int m_last = -1;
    private RichTextDocument m_document;
    private RichTextElement m_parent;
    private String m_tag;
    private String m_info;
    private String m_target;
    private StringBuffer m_text = new StringBuffer();
    private boolean m_highlighted;
    private boolean m_disposed;

    /**
     * @param info the name of the tag's first attribute, or null
     * @param target the value of that attribute, or null
     */
    public RichTextElement(RichTextDocument document, RichTextElement parent, String tag, String info, String target) {
        m_document = document;
        m_parent = parent;
        m_tag = tag;
        m_info = info;
        m_target = target;
    }

    public String getTag() {
        return m_tag;
    }

    public String getInfo() {
        return m_info;
    }

    public String getTarget() {
        return m_target;
    }

    public void addText(String text) {
        m_text.append(text);
    }

    public String getText() {
        return m_text.toString();
    }

    private TagStyle getStyle() {
        StyleSheet styles = m_document == null ? null : m_document.getStyles();
        return styles == null ? null : styles.getStyle(m_tag);
    }

    /**
     * @return the tag's font over the enclosing element's; never null
     */
    public ApplicationFont getFont() {
        ApplicationFont base = (m_parent != null) ? m_parent.getFont() : new ApplicationFont();
        TagStyle style = getStyle();
        ApplicationFont merged = (style != null) ? FontSupport.apply(style.getFont(), base, true) : null;
        return merged != null ? merged : base;
    }

    /**
     * @return the selected color while highlighted, else the plain color, each from the tag's
     *         style or the enclosing element; null when none is set
     */
    public ApplicationColor getForeColor() {
        TagStyle style = getStyle();
        ApplicationColor color = null;
        if (style != null) {
            color = isHighlighted() ? style.getSelectedForeColor() : style.getForeColor();
        }
        if (color == null && m_parent != null) {
            color = m_parent.getForeColor();
        }
        return color;
    }

    /**
     * Tag styles have no shadow, so text is drawn without one.
     */
    public TextShadow getShadow() {
        return null;
    }

    public int getHGap() {
        return m_document.getHGap();
    }

    public int getVGap() {
        return m_document.getVGap();
    }

    public int getOffset() {
        return m_document.getOffset();
    }

    /**
     * @return true when the element's tag is one the document lets the user select
     */
    public boolean isRegistered() {
        return m_document != null && m_document.isRegistered(m_tag);
    }

    /**
     * An element is highlighted while it or an element enclosing it is.
     */
    public boolean isHighlighted() {
        return m_highlighted || (m_parent != null && m_parent.isHighlighted());
    }

    public void setHighlighted(boolean highlighted) {
        m_highlighted = highlighted;
    }

    public boolean isDisposed() {
        return m_disposed;
    }

    public void dispose() {
        m_disposed = true;
        m_document = null;
        m_parent = null;
    }
}
