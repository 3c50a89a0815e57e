/*
 * Checks that a document written to the activity's private files is loaded by
 * DocumentPreviewFakeImpl and then opened through a view intent. The test builds a DocumentPreview
 * owned by a minimal application, attaches a recorder listener, writes the file and starts the
 * load. It then runs the main looper until the recorder sees the finish event, asks for a preview,
 * and inspects the next activity the application started.
 */
package com.telrebex.android.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.document.DocumentPreview;
import com.telrebex.application.toolkit.ui.document.DocumentPreviewListener;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A document in the app's private files loads and is handed to a viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class DocumentPreviewFakeImplTest
{
    /**
     * Minimal application whose only job is to give the preview an ApplicationUI bound to the test
     * activity; initialize does nothing.
     */
    static class TestApplication extends UIApplication
    {
        private final ApplicationUI m_ui;

        TestApplication(Activity activity)
        {
            super("DocumentTest.1.0.0", 0);
            m_ui = new ApplicationUI(this, activity);
        }

        public void initialize()
        {
        }

        @Override
        public IApplicationUI getUI()
        {
            return m_ui;
        }
    }

    /**
     * Keeps the names of load events in arrival order, so the test can compare the whole sequence
     * as one string; the menu and preview callbacks record nothing.
     */
    static class Recorder implements DocumentPreviewListener
    {
        final List<String> events = new ArrayList<String>();

        public void onLoadStarted(DocumentPreview preview, int type, String value)
        {
            events.add("started");
        }

        public void onLoadFinished(DocumentPreview preview, int type, String value)
        {
            events.add("finished");
        }

        public void onLoadFailed(DocumentPreview preview, int type, String value)
        {
            events.add("failed");
        }

        public void onShowOptionsMenu(DocumentPreview preview, int type, String value, boolean animated)
        {
        }

        public void onShowOpenInMenu(DocumentPreview preview, int type, String value, boolean animated)
        {
        }

        public void onShowPreview(DocumentPreview preview, int type, String value, boolean animated)
        {
        }
    }

    @Test
    public void privateFileLoadsAndOpensInAViewer() throws Exception
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Created before the preview and not kept, so whatever it sets up happens in its
        // constructor.
        new ClientCorePlatformImpl(activity.getApplicationContext());
        DocumentPreview preview = new DocumentPreview(new TestApplication(activity), "manual");
        Recorder recorder = new Recorder();
        preview.addListener(recorder);
        // Same name as the value given to startLoadingDocument below and as the path ending
        // checked at the end.
        OutputStream out = activity.openFileOutput("manual.pdf", Context.MODE_PRIVATE);
        out.write("%PDF-1.4".getBytes("US-ASCII"));
        out.close();

        DocumentPreviewFakeImpl manager = new DocumentPreviewFakeImpl(preview);
        manager.startLoadingDocument(DocumentPreview.FILE, "manual.pdf");
        // Each turn sleeps 20 ms and runs queued main looper work, stopping as soon as "finished"
        // is recorded or after 250 turns, about 5 s, so the assertion below then reports whatever
        // did arrive.
        for (int i = 0; i < 250 && !recorder.events.contains("finished"); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one start and one finish, in that order, and no failure.
        assertEquals("[started, finished]", recorder.events.toString());
        // showPreview gets a null first argument and no animation, and must return true.
        assertTrue(manager.showPreview(null, false));
        // The viewer intent is read from the application's shadow, not from the activity's.
        Intent viewer = shadowOf(AndroidClient.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().getPath().endsWith("/manual.pdf"));
    }
}
