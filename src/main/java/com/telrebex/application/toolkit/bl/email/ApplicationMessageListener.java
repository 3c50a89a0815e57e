/*
 * Receives the email manager together with a platform message when a message is added from or to
 * the application, or its details are requested.
 */
package com.telrebex.application.toolkit.bl.email;

import com.telrebex.application.toolkit.ui.platform.email.IMessage;

public interface ApplicationMessageListener {
    void onAddFromApplication(ApplicationEmailManager manager, IMessage message);

    void onAddToApplication(ApplicationEmailManager manager, IMessage message);

    void onDetailsOf(ApplicationEmailManager manager, IMessage message);
}
