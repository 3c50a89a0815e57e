package com.telrebex.android.core.ui;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundFactoryImpl;
import com.telrebex.android.core.ui.controls.ControlFactoryImpl;
import com.telrebex.android.core.ui.panels.PanelFactoryImpl;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.ApplicationClient;

/**
 * The Android application that hosts the client: the launcher activity starts it once, which
 * installs the platform and the UI factories, creates the application client from the settings
 * file, and creates, initializes and starts the toolkit application that the manifest's
 * "application" meta-data names.
 */
public class AndroidClient extends Application {
    private static AndroidClient s_instance;

    private UIApplication m_application;
    private Activity m_mainActivity;
    private long m_lastActivityTime;

    public static AndroidClient getInstance() {
        return s_instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        s_instance = this;
    }

    /**
     * Starts the application from the launcher activity; later calls find it started.
     */
    public void start(Activity mainActivity) throws Exception {
        m_mainActivity = mainActivity;
        if (m_application != null) {
            return;
        }
        new ClientCorePlatformImpl(this);
        CoreClientUIRegistry.register(new ClientUIFactoryImpl(), new ControlFactoryImpl(),
                new PanelFactoryImpl(), new BackgroundFactoryImpl());
        ApplicationClient client = new ApplicationClient(ApplicationClient.loadSettings());
        String className = getPackageManager().getApplicationInfo(getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("application");
        UIApplication application = (UIApplication) Class.forName(className).newInstance();
        m_application = application;
        application.setClient(client);
        application.initialize();
        application.start(null);
    }

    public UIApplication getApplication() {
        return m_application;
    }

    public Activity getMainActivity() {
        return m_mainActivity;
    }

    public void setLastActivityTime(long time) {
        m_lastActivityTime = time;
    }
}
