package com.telrebex.application.toolkit.bl.radio;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * Tells the manager's listeners of one radio change (RADIO_ON or RADIO_OFF).
 */
public class ApplicationRadioEvent implements IRunnable {
    private final ApplicationRadioManager m_manager;
    private final int m_eventID;

    public ApplicationRadioEvent(ApplicationRadioManager manager, int eventID) {
        m_manager = manager;
        m_eventID = eventID;
    }

    @Override
    public void run() {
        m_manager.onEvent(m_eventID);
    }
}
