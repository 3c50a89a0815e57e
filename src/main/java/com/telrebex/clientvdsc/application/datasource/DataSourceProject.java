/*
 * A project service tied to one application, whose single name is used as both the log channel
 * name and the properties name. Events are queued with invokeLater when the application is an
 * ApplicationWorker and otherwise run at once on the calling thread. The application id is stored
 * as given, and the version is parsed from it on each request. The constructor sets every field
 * before initServices runs with the player.
 */
package com.telrebex.clientvdsc.application.datasource;

import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.ApplicationWorker;
import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.common.toolkit.bl.ApplicationInfo;
import com.telrebex.common.toolkit.bl.ApplicationVersion;
import com.telrebex.common.toolkit.bl.IRunnable;

public class DataSourceProject extends ProjectService
{
  // ///////////////////////////////////////////// Const / Var //////////////////////////////////////
  protected final Application m_application; // if an ApplicationWorker, fireEvent uses
  // invokeLater
  protected final String m_name;
  private String m_applicationID;

  // ///////////////////////////////////////////// Properties ///////////////////////////////////////
  public final Application getApplication()
  {
    return m_application;
  }

  @Override
  protected final String getLogChannelName()
  {
    return m_name;
  }
  
  @Override
  protected final String getPropertiesName()
  {
    return m_name;
  }

  @Override
  public final void fireEvent(IRunnable runnable)
  {
    if (m_application instanceof ApplicationWorker)
    {
      ((ApplicationWorker) m_application).invokeLater(runnable);
    }
    else
    {
      // Runs on the calling thread, so the event has finished before fireEvent returns.
      runnable.run();
    }
  }
  
  
  
  public final String getApplicationID()
  {
    return m_applicationID;
  }

  public final ApplicationVersion getApplicationVersion()
  {
    // Parses the id again on every call; nothing is cached.
    return ApplicationInfo.parse(m_applicationID).getVersion();
  }

  // ///////////////////////////////////////////// Object Initialization ////////////////////////////
  public DataSourceProject(ApplicationClient player, Application application,
      String applicationId, String name)
  {
    m_application = application;
    m_name = name;
    m_applicationID = applicationId;
    // Runs after all fields are set, so the name is in place for getLogChannelName and
    // getPropertiesName.
    initServices(player);
  }
}
