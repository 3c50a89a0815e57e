package com.telrebex.application.toolkit.ui.platform.email;

import com.telrebex.application.toolkit.bl.email.ApplicationEmailCallback;

/**
 * The platform's messaging application. It creates messages, shows one to the user for sending or
 * sends it, and names the menu items through which the user hands a message to the application;
 * the registered listener hears of those.
 */
public interface IMessagingApplication {
    public IEmail createEmail();

    public ISms createSms();

    public boolean supportsSms();

    public void showMessage(IMessage message);

    public void sendMessage(IMessage message);

    public String getAddToApplication();

    public void setAddToApplication(String name);

    public String getAddFromApplication();

    public void setAddFromApplication(String name);

    public String getDetailsOf();

    public void setDetailsOf(String name);

    public void registerEmailListener(ApplicationEmailCallback listener);
}
