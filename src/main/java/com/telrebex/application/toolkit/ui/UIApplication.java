package com.telrebex.application.toolkit.ui;

import java.util.Hashtable;

import com.telrebex.application.toolkit.bl.analytics.ApplicationAnalytics;
import com.telrebex.application.toolkit.bl.analytics.ApplicationAnalyticsEvent;
import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.services.messages.ApplicationMessageService;
import com.telrebex.application.toolkit.services.transfer.ApplicationHttpDownload;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.core.bl.analytics.AnalyticsEventImpl;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.client.toolkit.platform.ClientPlatform;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.ApplicationWorker;
import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.ApplicationInfo;
import com.telrebex.common.toolkit.bl.ApplicationVersion;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * Base of the application: a project service of the application client, whose events run on the
 * UI thread. The platform creates it, attaches it to the client (setClient), calls initialize(),
 * then start(); start() and stop() reach the application listeners.
 */
public abstract class UIApplication extends ProjectService implements ApplicationWorker
{
    private static final ApplicationListener[] EMPTY = new ApplicationListener[0];

    private final String m_applicationID;
    private final ApplicationInfo m_info;
    private final long m_buildID;
    private final Object m_listenersLock = new Object();
    private ArrayImpl m_listeners;
    private IApplicationUI m_ui;
    private ApplicationMessageService m_messageService;
    private VisualStyle m_visualStyle;
    private String m_authServer;
    private String m_user;
    private int m_supportedScreenOrientations = ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL;
    private ApplicationAnalytics m_analytics;
    private final Hashtable m_httpDownloads = new Hashtable();
    private MessageBox m_askBox;

    /**
     * @param applicationID the application name and version, e.g. "Name.1.2.1"
     * @param buildID the build time stamp
     */
    protected UIApplication(final String applicationID, final long buildID)
    {
        m_applicationID = applicationID;
        m_info = ApplicationInfo.parse(applicationID);
        m_buildID = buildID;
    }

    /**
     * Builds the application: its fields, listeners and first state.
     */
    public abstract void initialize();

    /**
     * Attaches the application to its client (its log, settings and strings) and creates its UI.
     */
    public void setClient(final ApplicationClient client)
    {
        initServices(client);
        m_ui = CoreClientUIRegistry.getClientUIFactory().createApplicationUI(this);
    }

    protected String getLogChannelName()
    {
        return m_info.getName();
    }

    protected String getPropertiesName()
    {
        return m_info.getName();
    }

    /**
     * Project events run on the UI thread.
     */
    protected void fireEvent(final IRunnable event)
    {
        invokeLater(event);
    }

    public String getApplicationID()
    {
        return m_applicationID;
    }

    public String getApplicationName()
    {
        return m_info.getName();
    }

    public long getBuildID()
    {
        return m_buildID;
    }

    public ApplicationVersion getApplicationVersion()
    {
        return m_info.getVersion();
    }

    public IApplicationUI getUI()
    {
        return m_ui;
    }

    public void invokeLater(final IRunnable runnable)
    {
        m_ui.invokeLater(runnable);
    }

    public ApplicationMessageService getMessageService()
    {
        if(m_messageService == null)
        {
            m_messageService = new ApplicationMessageService(this);
        }
        return m_messageService;
    }

    /**
     * @return true when the device has a network; whether the server is reached is the message
     *         service's status
     */
    public static boolean isNetworkAvailable()
    {
        return ClientPlatform.isNetworkAvailable();
    }

    /**
     * @return true when the device's network is there but suspended
     */
    public static boolean isNetworkSuspended()
    {
        return ClientPlatform.isNetworkSuspended();
    }

    public ILocale getLocale()
    {
        return ClientPlatform.getLocale();
    }

    public VisualStyle getVisualStyle()
    {
        return m_visualStyle;
    }

    public void setAuthServer(final String address)
    {
        m_authServer = address;
    }

    public String getAuthServer()
    {
        return m_authServer;
    }

    /**
     * The network activity indicator is a status bar feature the Android platform does not have;
     * the request is accepted and has no visible effect.
     */
    public void enableNetworkActivityIndicator(final boolean enable)
    {
    }

    /**
     * @param orientations the orientations the application's screens support by default
     */
    public void setSupportedScreenOrientations(final int orientations)
    {
        m_supportedScreenOrientations = orientations;
    }

    public int getSupportedScreenOrientations()
    {
        return m_supportedScreenOrientations;
    }

    /**
     * The application's screens support portrait only.
     */
    public void disableLandscapeScreenOrientation()
    {
        setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
    }

    public String getDeviceID()
    {
        return ClientPlatform.getDeviceId();
    }

    /**
     * @param user the name the application logs in with
     */
    public void setUser(final String user)
    {
        m_user = user;
    }

    public String getUser()
    {
        return m_user;
    }

    /**
     * Logs in: the listeners hear onLoginStarting, then (on the UI thread) onLoginCompleted. The
     * client's connection itself is made by the message service, which the application starts
     * once the login has completed.
     */
    public void login()
    {
        ApplicationListener[] listeners = getApplicationListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onLoginStarting();
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in UIApplication.onLoginStarting", exception);
            }
        }
        invokeLater(new IRunnable()
        {
            public void run()
            {
                ApplicationListener[] current = getApplicationListeners();

                for(int i = 0; i < current.length; i++)
                {
                    try
                    {
                        current[i].onLoginCompleted(m_user);
                    }
                    catch(Exception exception)
                    {
                        getLog().println(70, "Exception in UIApplication.onLoginCompleted", exception);
                    }
                }
            }
        });
    }

    /**
     * Opens a VRPC project over the client's message service.
     *
     * @return true if it opened
     */
    public boolean open(final VRPCProject project)
    {
        return project.open(getClient().getMessageService());
    }

    /**
     * Opens the page in the device's browser.
     */
    public void goToWebPage(final String url)
    {
        UIPlatform.url(url);
    }

    /**
     * Dials the number.
     */
    public void call(final String number)
    {
        UIPlatform.call(number);
    }

    public IImage loadImageFromFile(final String path)
    {
        return CoreClientUIRegistry.getClientUIFactory().loadImageFromFile(path);
    }

    /**
     * @return the download service of the application (one per application)
     */
    public ApplicationHttpDownload getHttpDownloadService() throws Exception
    {
        return getHttpDownloadService("");
    }

    /**
     * @param name the name the downloads are kept under
     * @return the download service for that name (one per name)
     */
    public synchronized ApplicationHttpDownload getHttpDownloadService(final String name) throws Exception
    {
        ApplicationHttpDownload download = (ApplicationHttpDownload)m_httpDownloads.get(name);

        if(download == null)
        {
            download = new ApplicationHttpDownload(this, name);
            m_httpDownloads.put(name, download);
        }
        return download;
    }

    /**
     * @return a new analytics event, sent through the client's message service
     */
    public synchronized ApplicationAnalyticsEvent createAnalyticsEvent() throws Exception
    {
        if(m_analytics == null)
        {
            m_analytics = new ApplicationAnalytics(new WrapperLog(getLog(), getApplicationName()), getClient(), getClient().getMessageService(), false, getApplicationName());
        }
        return new ApplicationAnalyticsEvent(m_analytics, new AnalyticsEventImpl());
    }

    /**
     * Shows a question with the given choices. Android cannot wait for the answer on the UI
     * thread: the question shows, and the default choice is returned.
     *
     * @return the default choice
     */
    public int ask(final boolean useIcon, final String title, final String message, final MutableList choices, final int defaultChoice)
    {
        if(m_askBox == null)
        {
            m_askBox = new MessageBox(this, "ask");
        }
        m_askBox.ask(0, useIcon, title, message, choices, defaultChoice);
        return defaultChoice;
    }

    /**
     * First step of the application's own initialisation.
     */
    protected UIApplication _UIApplication()
    {
        return this;
    }

    /**
     * Last step of the application's own initialisation: the listeners choose the root style,
     * starting from the platform's native one.
     */
    protected UIApplication _I_UIApplication()
    {
        VisualStyleHider hider = new VisualStyleHider(UIPlatform.getNativeContainerStyle());
        ApplicationListener[] listeners = getApplicationListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onApplicationStyleSetup(hider);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in UIApplication.onApplicationStyleSetup", exception);
            }
        }
        m_visualStyle = hider.getStyle();
        return this;
    }

    protected UIApplication _D_UIApplication()
    {
        synchronized(m_listenersLock)
        {
            m_listeners = null;
        }
        return this;
    }

    /**
     * Starts the application: every listener hears onStart.
     *
     * @param pushedData the data the application was started with, or null
     */
    public void start(final PushedData pushedData)
    {
        ApplicationListener[] listeners = getApplicationListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onStart(pushedData);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in UIApplication.onStart", exception);
            }
        }
    }

    /**
     * Stops the application: every listener hears onStop.
     */
    public void stop()
    {
        ApplicationListener[] listeners = getApplicationListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onStop();
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in UIApplication.onStop", exception);
            }
        }
    }

    /**
     * Ends the application: it is stopped, destroyed and its UI closed.
     */
    public void shutdown()
    {
        stop();
        destroy();
        CoreClientUIRegistry.getClientUIFactory().shutdown(this);
    }

    public void addListener(final ApplicationListener listener)
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners == null)
            {
                m_listeners = new ArrayImpl();
            }
            if(m_listeners.contains(listener) == false)
            {
                m_listeners.add(listener);
            }
        }
    }

    public void removeListener(final ApplicationListener listener)
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners != null)
            {
                m_listeners.remove(listener);
            }
        }
    }

    protected ApplicationListener[] getApplicationListeners()
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners == null)
            {
                return EMPTY;
            }
            ApplicationListener[] results = new ApplicationListener[m_listeners.size()];
            m_listeners.copyTo(results);
            return results;
        }
    }

    /**
     * Releases what the application holds.
     */
    public void destroy()
    {
    }
}
