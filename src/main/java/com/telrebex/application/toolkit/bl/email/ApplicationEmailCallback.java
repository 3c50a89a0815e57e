package com.telrebex.application.toolkit.bl.email;

import com.telrebex.application.toolkit.ui.platform.email.IMessage;

/**
 * What the platform's messaging application tells the email manager.
 */
public interface ApplicationEmailCallback {
    public void onAddFromApplication(IMessage message);
    public void onAddToApplication(IMessage message);
    public void onDetailsOf(IMessage message);
}
