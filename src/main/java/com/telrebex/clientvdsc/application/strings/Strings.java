package com.telrebex.clientvdsc.application.strings;

import com.telrebex.clientvdsc.application.services.ProjectService;

/**
 * A named table of string resources. Its texts come from the project's strings bundle, under a
 * node of this table's name: the key path is { name, key }.
 */
public class Strings {
    private final ProjectService m_service;
    private final String m_name;

    public Strings(ProjectService service, String name) {
        m_service = service;
        m_name = name;
    }

    public final String getName() {
        return m_name;
    }

    final String getString(String key) {
        return m_service.getString(new String[] { m_name, key });
    }
}
