/*
 * Creates a repository in a fresh temporary directory and adds a document entry for a banner
 * image. It then starts an HTTP download of that document from a local port with nothing
 * listening. Transfer callbacks go to a Recorder, which the test waits on for up to 20 seconds
 * until a "failed" or "finished" event arrives. The test then checks that the last event is the
 * failure for this exact URL, that nothing finished, and that the repository has no document at
 * the entry's URL.
 */
package com.telrebex.client.toolkit.services.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.client.core.services.ClientUserCredentials;
import com.telrebex.client.core.services.repository.ClientRepositoryServiceImpl;
import com.telrebex.client.toolkit.platform.ClientPlatform;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.services.Service;

/**
 * A download by URL whose server cannot be reached reports the failure to its listener and
 * leaves no document in the repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTransferTest {

    /** Records the transfer callbacks. */
    private static final class Recorder implements ClientTransferListener {
        /**
         * Events in arrival order; a failure is stored as "failed " followed by its URL, and only
         * started, finished and failed are recorded.
         */
        final List<String> m_events = new ArrayList<String>();

        synchronized void add(String event) { m_events.add(event); notifyAll(); }

        /**
         * Returns true once a terminal event is recorded or false after about ms milliseconds.
         */
        synchronized boolean awaitEnd(long ms) throws InterruptedException {
            final long end = System.currentTimeMillis() + ms;
            while (!ended() && System.currentTimeMillis() < end) {
                // At least 1 ms, because wait(0) would block with no time limit.
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return ended();
        }

        /**
         * Called only while the monitor is held, from awaitEnd; it matches by prefix because each
         * failure entry includes its URL.
         */
        private boolean ended() {
            for (String e : m_events) {
                if (e.startsWith("failed") || e.equals("finished")) return true;
            }
            return false;
        }

        public void onTransferAvailable(ClientTransfer service) { }
        public void onTransferNotAvailable(ClientTransfer service) { }
        public void onTransferStarted(ClientTransfer service, Object request, String url) { add("started"); }
        public void onTransferSuspended(ClientTransfer service, Object request, String url) { }
        public void onTransferResumed(ClientTransfer service, Object request, String url) { }
        public void onTransferUpdating(ClientTransfer service, Object request, String url, long done, long total) { }
        public void onTransferNoChanges(ClientTransfer service, Object request, String url) { }
        public void onTransferFinished(ClientTransfer service, Object request, String url) { add("finished"); }
        public void onTransferFinishedWithErrors(ClientTransfer service, Object request, String url) { }
        /**
         * The URL is kept in the entry so the test can check which download failed.
         */
        public void onTransferFailed(ClientTransfer service, Object request, String url, int code, String message) { add("failed " + url); }
        public void onTransferRemoving(ClientTransfer service, Object request, String url) { }
        public void serviceStarted(Service source) { }
        public void serviceStopped(Service source) { }
    }

    @Test
    public void unreachableDownloadReportsItsFailure() throws Exception {
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        final File root = Files.createTempDirectory("repo").toFile();
        // The cast gives access to create and find, which the test uses below.
        final BaseRepositoryEntry repository = (BaseRepositoryEntry) new ClientRepositoryServiceImpl(root)
            .createRepository("file://images", new ClientUserCredentials("local"));
        final int port;
        // The socket is closed at once, leaving the chosen port with no listener for the download
        // to reach.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        final String url = "http://127.0.0.1:" + port + "/banner.png";
        // The document entry exists before the download starts.
        final RepositoryConnection document = repository.create("file://images/banner.png", null);
        final Recorder recorder = new Recorder();

        ClientPlatform.startHttpDownload(url, document, null, recorder);

        // Up to 20 seconds for either outcome; a timeout fails here, before the event checks.
        assertTrue(recorder.awaitEnd(20000));
        // Checks the last event, so the failure must come after any started event.
        assertEquals("failed " + url, recorder.m_events.get(recorder.m_events.size() - 1));
        assertTrue(!recorder.m_events.contains("finished"));
        // After the failure, the repository has no document at the entry's URL.
        assertNull(repository.find("file://images/banner.png"));
    }
}
