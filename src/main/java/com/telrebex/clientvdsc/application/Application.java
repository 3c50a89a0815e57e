package com.telrebex.clientvdsc.application;

/**
 * An application run by the client: the projects it creates reach the client's services
 * through it.
 */
public interface Application {
    ApplicationClient getClient();

    /**
     * The application's ID, "name.major.minor.build".
     */
    String getApplicationID();
}
