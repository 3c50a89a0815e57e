package com.telrebex.application.toolkit.ui;

import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.services.ProjectLog;

/**
 * Base of every toolkit object: it knows its application and its name.
 */
public class UIObject
{
    protected UIApplication m_application;
    protected String m_name;

    public UIObject(final UIApplication application, final String name)
    {
        m_application = application;
        m_name = name;
    }

    public UIApplication getApplication()
    {
        return m_application;
    }

    public String getName()
    {
        return m_name;
    }

    public ProjectLog getLog()
    {
        return m_application.getLog();
    }

    public ApplicationClient getClient()
    {
        return m_application.getClient();
    }

    public String getApplicationID()
    {
        return m_application.getApplicationID();
    }

    /**
     * @return the application's name, without its version
     */
    public String getApplicationName()
    {
        return m_application.getApplicationName();
    }

    /**
     * Releases what this object holds. Subclasses extend it.
     */
    protected void destroy()
    {
    }
}
