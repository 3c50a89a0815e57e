package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * Fired by a project once it is open. No listener type of the toolkit takes this notice; it is
 * written to the project's log.
 */
public class DataSourceProjectOpenedEvent implements IRunnable
{
  private final DataSourceProject m_project;

  public DataSourceProjectOpenedEvent(DataSourceProject project)
  {
    m_project = project;
  }

  public final DataSourceProject getProject()
  {
    return m_project;
  }

  public void run()
  {
    if (m_project.getLog().isPrintable(50))
    {
      m_project.getLog().println(50, "Project opened: " + m_project.getApplicationID());
    }
  }
}
