/*
 * Each message owns one recipient list, made with it and never replaced, beside a body that can be
 * set any time.
 */
package com.telrebex.android.core.platform.messaging;

import com.telrebex.application.toolkit.ui.platform.email.IMessage;
import com.telrebex.application.toolkit.ui.platform.email.IRecipientList;

/**
 * The recipients and body shared by e-mails and text messages.
 */
public abstract class MessageImpl implements IMessage {
    private final RecipientListImpl m_to = new RecipientListImpl();
    private String m_body;

    public IRecipientList getTo() {
        return m_to;
    }

    public String getBody() {
        return m_body;
    }

    public void setBody(String body) {
        m_body = body;
    }

    /**
     * Package-private, for MessagingApplicationImpl: a new array of the recipients in the order
     * added, ready for an intent.
     */
    String[] getRecipients() {
        return m_to.toArray();
    }
}
