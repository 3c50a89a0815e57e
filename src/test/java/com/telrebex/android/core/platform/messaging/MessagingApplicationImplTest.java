/*
 * Checks MessagingApplicationImpl against Robolectric's package manager. An e-mail is offered only
 * when an activity handles SENDTO to mailto, and an SMS only with the telephony feature. Sending
 * either one starts a SENDTO intent, whose action, data and extras are read back from the shadow
 * application.
 */
package com.telrebex.android.core.platform.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.ISms;

@RunWith(RobolectricTestRunner.class)
public class MessagingApplicationImplTest {
    private Application m_app;
    private MessagingApplicationImpl m_messaging;

    @Before
    public void setUp() {
        m_app = RuntimeEnvironment.getApplication();
        m_messaging = new MessagingApplicationImpl(m_app);
    }

    /**
     * Registers an activity for SENDTO with mailto data; without it, createEmail returns null.
     */
    private void installMailApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "mail.app";
        info.activityInfo.name = "mail.app.Compose";
        shadowOf(m_app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info);
    }

    @Test
    public void emailRequestStartsSendIntentWithRecipientsSubjectAndBody() {
        installMailApp();
        IEmail email = m_messaging.createEmail();
        email.getTo().addAddress("old@example.com");
        // clear drops the address added before it, so only the two later addresses reach the
        // intent, in the order added.
        email.getTo().clear();
        email.getTo().addAddress("support@example.com");
        email.getTo().addAddress("sales@example.com");
        email.setSubject("Order 42");
        email.setBody("Where is my order?");

        m_messaging.showMessage(email);

        // Returns the intent that showMessage started, as recorded by the shadow application.
        Intent started = shadowOf(m_app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto", started.getData().getScheme());
        // The recipients travel as a String array in EXTRA_EMAIL, not in the mailto data.
        assertArrayEquals(new String[] { "support@example.com", "sales@example.com" }, started.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Order 42", started.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Where is my order?", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noEmailWithoutMailApp() {
        // setUp does not register a mail app, so nothing handles SENDTO to mailto here.
        assertNull(m_messaging.createEmail());
    }

    @Test
    public void smsRequestStartsSmsIntentWithNumbersAndBody() {
        // The telephony feature is set first, because createSms returns null without it.
        shadowOf(m_app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        ISms sms = m_messaging.createSms();
        assertNotNull(sms);
        sms.getTo().addAddress("5551234");
        sms.getTo().addAddress("5556789");
        sms.setBody("Hello");

        m_messaging.sendMessage(sms);

        Intent started = shadowOf(m_app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        // Both numbers go into the smsto: data, joined by ';' in the order added.
        assertEquals("smsto:5551234;5556789", started.getData().toString());
        // The SMS text travels in the "sms_body" extra rather than EXTRA_TEXT.
        assertEquals("Hello", started.getStringExtra("sms_body"));
    }

    @Test
    public void noSmsWithoutTelephony() {
        // With telephony set off, no SMS can be created.
        shadowOf(m_app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, false);
        assertNull(m_messaging.createSms());
    }
}
