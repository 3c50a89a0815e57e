/*
 * Checks that generated string tables return the text for the default locale at the time the
 * platform and client are built. start sets the locale first, then builds the platform, a client
 * from the loaded settings, and an App that sets up the project services. Each assertion reads one
 * key through a generated table accessor. tearDown restores the locale that was current when the
 * test instance was created.
 */
package com.telrebex.clientvdsc.application.strings;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import PrivoLor.CartStrings.CartStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.ProductStrings.ProductStrings_;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * A string resource gives the text of its table and key from the strings file of the device's
 * locale (PrivoLor_<language>_<country>.config.1).
 */
@RunWith(RobolectricTestRunner.class)
public class StringResourceTest {
    /**
     * Captured when JUnit creates the test instance, before any test changes the default locale.
     */
    private final Locale m_locale = Locale.getDefault();

    /** The application's strings service, as the app's UIApplication ("PrivoLor") sets it up. */
    private static class App extends ProjectService {
        App(ApplicationClient client) { initServices(client); }
        protected String getLogChannelName() { return "PrivoLor"; }
        protected String getPropertiesName() { return "PrivoLor"; }
        /**
         * Runs each event at once on the calling thread, so nothing is left pending when the
         * assertions run.
         */
        protected void fireEvent(IRunnable event) { event.run(); }
    }

    private App start(Locale locale) throws Exception {
        // The locale must be set before the platform and client are built below.
        Locale.setDefault(locale);
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        return new App(new ApplicationClient(ApplicationClient.loadSettings()));
    }

    @After
    public void tearDown() {
        Locale.setDefault(m_locale);
    }

    @Test
    public void resourceGivesItsTablesText() throws Exception {
        App app = start(Locale.US);
        assertEquals("US", new Default_(app, "Default")._Default_().CURR_COUNTRY.getString());
        assertEquals("SUCCESS", new CartStrings_(app, "CartStrings")._CartStrings_().KAPOW_SUCCESS.getString());
        assertEquals("Home", new Default_(app, "Default")._Default_().MENU_HOME.getString());
    }

    @Test
    public void textsFollowTheLocale() throws Exception {
        App app = start(Locale.UK);
        assertEquals("UK", new Default_(app, "Default")._Default_().CURR_COUNTRY.getString());
        // The UK product table gives the pound sign for the LBL_DOLLAR key.
        assertEquals("\u00a3", new ProductStrings_(app, "ProductStrings")._ProductStrings_().LBL_DOLLAR.getString());
        // A second start in the same test rebuilds the platform and App for the new locale.
        app = start(new Locale("en", "AU"));
        assertEquals("AU", new Default_(app, "Default")._Default_().CURR_COUNTRY.getString());
    }
}
