package com.telrebex.application.toolkit.bl.document;

/**
 * A document that ships with the application, opened by the preview as "res://" + its file.
 */
public class DocumentResource {
    private final String m_file;

    public DocumentResource(String file) {
        m_file = file;
    }

    public boolean isValid() {
        return m_file != null && m_file.length() > 0;
    }

    public String getURL() {
        return "res://" + m_file;
    }
}
