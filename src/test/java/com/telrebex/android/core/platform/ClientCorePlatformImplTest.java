/*
 * Checks ClientCorePlatformImpl against Robolectric's application context. Construction registers
 * the instance and its context. External connections read and write files relative to the files
 * directory, and resource connections read the class path, giving null for a missing resource. The
 * device id stays the same across instances, and the digit scan starts at an offset.
 */
package com.telrebex.android.core.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.io.ExternalConnection;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ClientCorePlatformImplTest {
    private Context m_context;
    private ClientCorePlatformImpl m_platform;

    @Before
    public void setUp() {
        m_context = RuntimeEnvironment.getApplication();
        // Each test builds a new instance, which registers itself again in CorePlatformRegistry.
        m_platform = new ClientCorePlatformImpl(m_context);
    }

    @Test
    public void registersItselfWithTheApplicationContext() {
        assertSame(m_platform, CorePlatformRegistry.getPlatform());
        assertSame(m_context, ClientCorePlatformImpl.getApplicationContext());
    }

    @Test
    public void fileIsWrittenReadAndRemovedUnderTheFilesDirectory() throws Exception {
        // The path is relative; the later check finds it under getFilesDir, with the docs folder
        // created for the write.
        ExternalConnection file = m_platform.createExternalConnection("docs/note.txt");
        assertFalse(file.exists());

        OutputStream out = file.openOutputStream();
        out.write(new byte[] { 'a', 'b', 'c' });
        out.close();

        assertTrue(new File(m_context.getFilesDir(), "docs/note.txt").exists());
        assertEquals(3, file.size());
        InputStream in = file.openInputStream();
        byte[] buf = new byte[8];
        // read returns 3, the bytes written, although the buffer holds 8.
        assertEquals(3, in.read(buf, 0, buf.length));
        in.close();
        assertEquals('c', buf[2]);

        file.remove();
        assertFalse(file.exists());
    }

    @Test
    public void resourceIsReadFromTheClassPathAndMissingOneIsNull() throws Exception {
        InputStream in = m_platform.createResourceConnection(this, "com/telrebex/android/core/platform/resource.txt").openInputStream();
        assertEquals('h', in.read());
        in.close();
        // A missing resource gives null rather than a connection that fails on open.
        assertNull(m_platform.createResourceConnection(this, "no/such/resource.txt"));
    }

    @Test
    public void deviceWithoutAndroidIdKeepsOneMadeId() {
        String id = m_platform.getDeviceId();
        assertNotNull(id);
        // A second instance returns the same id, so the id is kept rather than made anew.
        assertEquals(id, new ClientCorePlatformImpl(m_context).getDeviceId());
    }

    @Test
    public void indexOfNonDigitFindsFirstOtherCharFromOffset() {
        // Scanning starts at offset 3, so the 'a' at 2 is skipped and the 'b' at 5 is found.
        assertEquals(5, m_platform.indexOfNonDigit("12a45b", 3));
        // Returns -1 when only digits follow the offset.
        assertEquals(-1, m_platform.indexOfNonDigit("12345", 0));
    }
}
