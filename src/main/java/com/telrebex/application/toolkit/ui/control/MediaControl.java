package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IMediaControl;

/**
 * Plays a video or sound from a URL. The widget reports loading, the end of playing and errors
 * through the fire methods, which tell the MediaControlActionListeners.
 */
public class MediaControl extends HeavyweightControl {

    public MediaControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createMediaControl(this);
    }

    private IMediaControl getMediaControl() {
        return (IMediaControl) m_widget;
    }

    /**
     * @param kind how the URL is to be read (for example 2 for a stream), as the widget takes it
     */
    public void setContentURL(int kind, String url) {
        getMediaControl().setContentURL(kind, url);
    }

    /**
     * Sets a stream to play; null releases the current one.
     */
    public void setStreamingContentFromUrl(String url) {
        getMediaControl().setStreamingContentFromUrl(url);
    }

    /**
     * Starts playing as soon as the content is loaded.
     */
    public void setAutoPlay(boolean autoPlay) {
        getMediaControl().setAutoPlay(autoPlay);
    }

    /**
     * @return 0 when stopped, another value while playing or paused
     */
    public int getPlaybackState() {
        return getMediaControl().getPlaybackState();
    }

    public void stop() {
        getMediaControl().stop();
    }

    public void fireOnLoaded(String contentURL, int uiElement) {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof MediaControlActionListener) {
                ((MediaControlActionListener) ls[i]).onLoaded(this, contentURL, uiElement);
            }
        }
    }

    public void fireOnFinished(String contentURL) {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof MediaControlActionListener) {
                ((MediaControlActionListener) ls[i]).onFinished(this, contentURL);
            }
        }
    }

    public void fireOnError(String contentURL) {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof MediaControlActionListener) {
                ((MediaControlActionListener) ls[i]).onError(this, contentURL);
            }
        }
    }
}
