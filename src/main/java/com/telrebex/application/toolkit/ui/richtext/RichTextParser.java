/*
 * parse walks the text once: it passes each run of text before a '<' to addText and each tag body
 * to tag(), and it stops at the first error message tag() returns. tag() pushes start tags onto
 * m_elements and pops matching end tags. close() records the element's last layout node in the
 * document. The document hears done() or error() once, at the end.
 */
package com.telrebex.application.toolkit.ui.richtext;

/**
 * Reads a marked-up text into a document: tags open and close elements, the text between them
 * becomes the innermost element's words. The outermost element and &lt;p&gt; make paragraphs,
 * &lt;br&gt; ends a line, a
 * tag's first attribute is kept on its element (for links: &lt;a href="..."&gt;). The five XML
 * entities and &amp;nbsp; are read as their characters.
 */
public class RichTextParser {
    private RichTextDocument m_document;
    /**
     * Open elements, innermost on top: text goes to the top element, and an end tag must name it.
     */
    private Stack m_elements = new Stack();

    public RichTextParser(RichTextDocument document) {
        m_document = document;
    }

    /**
     * Parses the text, then tells the document it is done, or that the text was malformed.
     */
    public void parse(String text) {
        String error = null;
        int pos = 0;
        int length = text.length();
        while (pos < length && error == null) {
            int lt = text.indexOf('<', pos);
            if (lt < 0) {
                lt = length;
            }
            if (lt > pos) {
                addText(text.substring(pos, lt));
            }
            if (lt >= length) {
                break;
            }
            int gt = text.indexOf('>', lt);
            if (gt < 0) {
                error = "Unterminated tag at " + lt;
                break;
            }
            // Example: for <a href='x'>, the body is a href='x', and scanning goes on just after
            // the '>'.
            error = tag(text.substring(lt + 1, gt).trim());
            pos = gt + 1;
        }
        // An element still open at the end makes the text malformed; the message names the
        // innermost one.
        if (error == null && !m_elements.empty()) {
            error = "Unclosed tag " + ((RichTextElement) m_elements.peek()).getTag();
        }
        if (m_document != null) {
            if (error == null) {
                m_document.done();
            } else {
                m_document.error(error);
            }
        }
    }

    private String tag(String body) {
        if (body.length() == 0) {
            return "Empty tag";
        }
        if (body.charAt(0) == '/') {
            String name = body.substring(1).trim();
            if (m_elements.empty() || !name.equals(((RichTextElement) m_elements.peek()).getTag())) {
                return "Unexpected end tag " + name;
            }
            RichTextElement element = (RichTextElement) m_elements.pop();
            // The stack is empty after the pop only for the outermost element, which then ends its
            // paragraph.
            close(element, m_elements.empty());
            return null;
        }
        boolean empty = body.endsWith("/");
        if (empty) {
            body = body.substring(0, body.length() - 1).trim();
        }
        int nameEnd = 0;
        while (nameEnd < body.length() && !Character.isWhitespace(body.charAt(nameEnd))) {
            nameEnd++;
        }
        String name = body.substring(0, nameEnd);
        String info = null;
        String target = null;
        String rest = body.substring(nameEnd).trim();
        int eq = rest.indexOf('=');
        // eq > 0 requires a name before the '=', and only the first attribute is read. Example:
        // rest href="a b" x=1 gives info href and target a b.
        if (eq > 0) {
            info = rest.substring(0, eq).trim();
            target = rest.substring(eq + 1).trim();
            if (target.length() > 0 && (target.charAt(0) == '"' || target.charAt(0) == '\'')) {
                int end = target.indexOf(target.charAt(0), 1);
                target = (end > 0) ? target.substring(1, end) : target.substring(1);
            } else {
                int end = 0;
                while (end < target.length() && !Character.isWhitespace(target.charAt(end))) {
                    end++;
                }
                target = target.substring(0, end);
            }
            target = decode(target);
        }
        RichTextElement parent = m_elements.empty() ? null : (RichTextElement) m_elements.peek();
        RichTextElement element = new RichTextElement(m_document, parent, name, info, target);
        // The element's first node is the next one the document will add.
        element.m_first = m_document.count();
        // A br element is never pushed, so a later </br> is an unexpected end tag; its range
        // covers just the paragraph end it adds.
        if ("br".equals(name)) {
            m_document.endParagraph(element);
            element.m_last = m_document.count() - 1;
            return null;
        }
        // The outermost element and every <p> are paragraphs: each ends with a line break.
        if (parent == null || "p".equals(name)) {
            m_document.startParagraph(element);
        }
        // A self-closed element gets no text, so its range holds at most its paragraph start and
        // end.
        if (empty) {
            close(element, parent == null);
        } else {
            m_elements.push(element);
        }
        return null;
    }

    private void close(RichTextElement element, boolean outermost) {
        if (outermost || "p".equals(element.getTag())) {
            m_document.endParagraph(element);
        }
        // When nothing was added since the element opened, m_last ends one below m_first: opened
        // at count 5, m_last is 4.
        element.m_last = m_document.count() - 1;
    }

    private void addText(String text) {
        // Text outside every element, such as text before the first tag, is dropped.
        if (m_elements.empty()) {
            return;
        }
        RichTextElement element = (RichTextElement) m_elements.peek();
        m_document.addString(decode(text), element);
    }

    private static String decode(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuffer sb = new StringBuffer(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // An '&' counts only when a ';' follows it later, and an unknown name keeps the '&' as
            // text. Example: in a &amp b; the entity is amp b, so it stays as written.
            int semi = (c == '&') ? text.indexOf(';', i) : -1;
            if (semi > i) {
                String entity = text.substring(i + 1, semi);
                String value = entity.equals("amp") ? "&" : entity.equals("lt") ? "<" : entity.equals("gt") ? ">"
                        : entity.equals("quot") ? "\"" : entity.equals("apos") ? "'" : entity.equals("nbsp") ? "\u00a0" : null;
                if (value != null) {
                    sb.append(value);
                    i = semi + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    public void dispose() {
        m_elements.clear();
        m_document = null;
    }
}
