package com.telrebex.application.toolkit.ui.platform.email;

/**
 * A message composed through the platform's messaging application: its recipients and its body.
 */
public interface IMessage {
    public IRecipientList getTo();

    public String getBody();

    public void setBody(String body);
}
