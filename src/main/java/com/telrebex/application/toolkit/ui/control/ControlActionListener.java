package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;

/**
 * Receives the taps and focus changes of the controls it is added to. Every method gets the
 * control that raised it.
 */
public interface ControlActionListener extends StyleCallbackListener {
    void onClick(Control sender);
    void onFocusGained(Control sender);
    void onFocusLost(Control sender);
}
