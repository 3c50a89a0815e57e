package com.telrebex.application.toolkit.bl.radio;

/**
 * The radio manager as the platform's radio manager sees it (radioOn/radioOff), and the
 * registration of its listeners.
 */
public interface ApplicationRadioCallback {
    public void addListener(ApplicationRadioListener listener);
    public void removeListener(ApplicationRadioListener listener);
    public void radioOff();
    public void radioOn();
}
