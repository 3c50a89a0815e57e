package com.telrebex.client.core.services.messages;

import static org.junit.Assert.assertEquals;

import com.telrebex.common.core.platform.CoreTestPlatform;

import org.junit.Test;

/**
 * A push registration hands its results on to the message services that asked for them.
 */
public class ClientPushNotificationRequestTest {

    /** Counts the cancelled events that reach it. */
    private static final class Service extends ClientMessageServiceImpl {
        int m_cancelled;

        Service() { super(null, null); }

        void pushNotificationRegistrationCancelled() { m_cancelled++; }
    }

    @Test
    public void aServiceThatUnregistersAfterTheCancelGetsTheCancelledEvent() {
        CoreTestPlatform.install();
        final ClientPushNotificationRequest request = new ClientPushNotificationRequest(null, new byte[] {1});
        request.pushNotificationRegistrationCancelled(new byte[] {1});

        final Service service = new Service();
        request.unregisterFromPushNotification(service);

        assertEquals(1, service.m_cancelled);
    }
}
