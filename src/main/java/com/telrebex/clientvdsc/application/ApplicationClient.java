package com.telrebex.clientvdsc.application;

import java.io.File;
import java.util.HashMap;

import com.telrebex.client.core.services.ClientUserCredentials;
import com.telrebex.client.core.services.log.LogServiceImpl;
import com.telrebex.client.core.services.messages.ClientMessageServiceImpl;
import com.telrebex.client.core.services.repository.ClientRepositoryServiceImpl;
import com.telrebex.client.core.services.timer.ClientTimerServiceImpl;
import com.telrebex.client.core.services.vrpc.ClientVRPCServiceImpl;
import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.client.toolkit.services.ClientService;
import com.telrebex.client.toolkit.services.ClientTimerService;
import com.telrebex.cldc2.core.platform.InputStreamImpl;
import com.telrebex.clientvdsc.toolkit.services.ClientDataService;
import com.telrebex.clientvdsc.toolkit.services.ClientDataServiceException;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientSyncService;
import com.telrebex.clientvdsc.toolkit.services.ClientVRPCService;
import com.telrebex.common.core.bl.PropertiesImpl;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.services.LogService;
import com.telrebex.common.toolkit.services.RepositoryService;

/**
 * The client that runs the application: its settings, its log, its message service to the
 * server and the services built on it.
 * <p>
 * The settings are the root of the settings file (sections CLIENTSERVICE, COMM, LOG, REPOSITORY,
 * VRPC and one per project, keys written "SECTION$KEY=value"). Repositories are kept under the
 * directory REPOSITORY$ROOT (the system's temporary directory if unset); the user is
 * CLIENTSERVICE$USER ("local" if unset).
 */
public class ApplicationClient implements Client, ClientService
{
  /** The settings file, at the root of the class path. */
  public static final String SETTINGS = "workspace.properties";
  /** System properties that override the server of the settings file. */
  public static final String HOST_PROPERTY = "telrebex.server.host";
  public static final String PORT_PROPERTY = "telrebex.server.port";

  private final Properties m_settings;
  private final LogService m_log;
  private final ClientTimerService m_timer = new ClientTimerServiceImpl();
  private final HashMap m_vrpcServices = new HashMap();
  private final RepositoryService m_repositories;
  private final Credentials m_user;
  private ClientMessageService m_messageService;

  public ApplicationClient(Properties settings)
  {
    m_settings = settings;
    m_log = new LogServiceImpl(settings);
    m_repositories = new ClientRepositoryServiceImpl(new File(settings.getProperties("REPOSITORY", true)
        .getString("ROOT", System.getProperty("java.io.tmpdir"))));
    m_user = new ClientUserCredentials(settings.getProperties("CLIENTSERVICE", true).getString("USER", "local"));
  }

  /**
   * Reads the settings file; the system properties telrebex.server.host and telrebex.server.port,
   * when set, replace COMM$SERVER_HOST and COMM$SERVER_PORT.
   *
   * @throws IOException when the file is missing or cannot be read
   */
  public static Properties loadSettings() throws IOException
  {
    final java.io.InputStream in = ApplicationClient.class.getClassLoader().getResourceAsStream(SETTINGS);
    if (in == null)
    {
      throw new IOException("Missing " + SETTINGS);
    }
    final PropertiesImpl settings = new PropertiesImpl(null);
    final InputStreamImpl stream = new InputStreamImpl(in);
    try
    {
      settings.read(stream);
    }
    finally
    {
      stream.close();
    }
    final PropertiesImpl comm = (PropertiesImpl) settings.getProperties("COMM", true);
    final String host = System.getProperty(HOST_PROPERTY);
    if (host != null)
    {
      comm.setString("SERVER_HOST", host);
    }
    final String port = System.getProperty(PORT_PROPERTY);
    if (port != null)
    {
      comm.setString("SERVER_PORT", port);
    }
    return settings;
  }

  public final LogService getLog()
  {
    return m_log;
  }

  /**
   * The root of the settings; getProperties(section, true) gives a section.
   */
  public final Properties getPropertiesService()
  {
    return m_settings;
  }

  public final ClientTimerService getTimerService()
  {
    return m_timer;
  }

  public final RepositoryService getRepositoryService()
  {
    return m_repositories;
  }

  public final ClientService getClientService()
  {
    return this;
  }

  public final Credentials getUserCredentials()
  {
    return m_user;
  }

  /**
   * The message service to the server of the settings; created on first use, started by its
   * user.
   */
  public final synchronized ClientMessageService getMessageService()
  {
    if (m_messageService == null)
    {
      m_messageService = new ClientMessageServiceImpl(m_log, m_settings);
    }
    return m_messageService;
  }

  /**
   * The VRPC service over the message service; one per message service.
   */
  public final synchronized ClientVRPCService getVRPCService(ClientMessageService messageService)
  {
    ClientVRPCService service = (ClientVRPCService) m_vrpcServices.get(messageService);
    if (service == null)
    {
      service = new ClientVRPCServiceImpl(messageService, m_settings);
      m_vrpcServices.put(messageService, service);
    }
    return service;
  }

  /**
   * This client keeps no local (VDSC) data store: the app reaches its data by VRPC only, and the
   * platform configures no data storage. A VDSC project that opens reports this error.
   *
   * @throws ClientDataServiceException always
   */
  public final ClientDataService getDataService() throws ClientDataServiceException
  {
    throw new ClientDataServiceException(new IOException("No local data store on this client"));
  }

  /**
   * No local data store, so nothing to synchronize; see getDataService().
   *
   * @throws ClientDataServiceException always
   */
  public final ClientSyncService getSyncService(ClientMessageService messageService, VDSCConnectionParameters parameters)
      throws ClientDataServiceException
  {
    throw new ClientDataServiceException(new IOException("No local data store on this client"));
  }
}
