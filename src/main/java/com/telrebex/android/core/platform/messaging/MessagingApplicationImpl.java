package com.telrebex.android.core.platform.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telrebex.application.toolkit.bl.email.ApplicationEmailCallback;
import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.IMessage;
import com.telrebex.application.toolkit.ui.platform.email.IMessagingApplication;
import com.telrebex.application.toolkit.ui.platform.email.ISms;

/**
 * The device's messaging through its own mail and SMS applications: a message is shown to the
 * user in them, composed, and the user sends it there. Android gives no way to send without the
 * user, so sendMessage shows the message as well.
 */
public class MessagingApplicationImpl implements IMessagingApplication {
    private final Context m_context;
    private String m_addToApplication;
    private String m_addFromApplication;
    private String m_detailsOf;

    public MessagingApplicationImpl(Context context) {
        m_context = context;
    }

    /**
     * Null when no application on the device composes e-mail.
     */
    public IEmail createEmail() {
        if (!Intents.canStart(m_context, Intents.createEmailIntent(null, null, null))) {
            return null;
        }
        return new EmailImpl();
    }

    /**
     * Null when the device cannot send text messages.
     */
    public ISms createSms() {
        return supportsSms() ? new SmsImpl() : null;
    }

    public boolean supportsSms() {
        return m_context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public void showMessage(IMessage message) {
        MessageImpl msg = (MessageImpl) message;
        if (message instanceof IEmail) {
            Intents.start(m_context, Intents.createEmailIntent(msg.getRecipients(), ((IEmail) message).getSubject(), msg.getBody()));
        } else {
            Intents.start(m_context, Intents.createSmsIntent(String.join(";", msg.getRecipients()), msg.getBody()));
        }
    }

    public void sendMessage(IMessage message) {
        showMessage(message);
    }

    public String getAddToApplication() {
        return m_addToApplication;
    }

    public void setAddToApplication(String name) {
        m_addToApplication = name;
    }

    public String getAddFromApplication() {
        return m_addFromApplication;
    }

    public void setAddFromApplication(String name) {
        m_addFromApplication = name;
    }

    public String getDetailsOf() {
        return m_detailsOf;
    }

    public void setDetailsOf(String name) {
        m_detailsOf = name;
    }

    /**
     * Android's mail applications offer no menu items back into this application, so the listener
     * is never called.
     */
    public void registerEmailListener(ApplicationEmailCallback listener) {
    }
}
