package com.telrebex.application.toolkit.ui.control;

/**
 * Told how the playing of a media control's content goes.
 */
public interface MediaControlActionListener extends ControlActionListener {
    void onLoaded(MediaControl sender, String contentURL, int uiElement);
    void onFinished(MediaControl sender, String contentURL);
    void onError(MediaControl sender, String contentURL);
}
