/*
 * Declares callbacks for the application's life: start with any pushed data, stop, selection, user
 * inactivity, changes of day or user, bar code input, the login steps, and errors raised by a
 * service.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.collections.PushedData;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;

/**
 * Hears the life of the application.
 */
public interface ApplicationListener
{
    /**
     * Lets the application choose its root style through the receptor.
     */
    public void onApplicationStyleSetup(Stylizable style);

    /**
     * The pushed data that comes with the start is handed over here.
     */
    public void onStart(PushedData pushedData);

    public void onStop();

    public void onSelect();

    public void onDeselect();

    public void onUserInactivity();

    public void onDayChanged();

    public void onUserChanged();

    public void onBarCodeScanned(String data);

    public void onLoginStarting();

    public void onLoginCompleted(String message);

    /**
     * A failed login reports an int error code together with a message.
     */
    public void onLoginFailed(int errorCode, String message);

    public void onLoggedIn();

    /**
     * The reason for the logout comes as an int code.
     */
    public void onLoggedOut(int reason);

    public void onError(ApplicationService service, ApplicationError error);
}
