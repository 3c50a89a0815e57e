package com.telrebex.application.toolkit.ui.platform.email;

/**
 * An e-mail message, which also has a subject.
 */
public interface IEmail extends IMessage {
    public String getSubject();

    public void setSubject(String subject);
}
