/*
 * Adds a subject to the recipients and body kept by MessageImpl; showMessage puts all three into
 * the mail intent.
 */
package com.telrebex.android.core.platform.messaging;

import com.telrebex.application.toolkit.ui.platform.email.IEmail;

public class EmailImpl extends MessageImpl implements IEmail {
    private String m_subject;

    public String getSubject() {
        return m_subject;
    }

    public void setSubject(String subject) {
        m_subject = subject;
    }
}
