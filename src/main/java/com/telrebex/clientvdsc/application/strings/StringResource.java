package com.telrebex.clientvdsc.application.strings;

/**
 * One text of a Strings table, read by its key each time it is asked for.
 */
public class StringResource {
    private final Strings m_strings;
    private final String m_key;

    public StringResource(Strings strings, String key) {
        m_strings = strings;
        m_key = key;
    }

    public final String getString() {
        return m_strings.getString(m_key);
    }
}
