package com.telrebex.application.toolkit.ui.platform;

/**
 * A control playing a media file or stream given by URL, at once when auto-play is on.
 */
public interface IMediaControl extends IHeavyweightControl {
    public void setContentURL(int kind, String url);

    public void setStreamingContentFromUrl(String url);

    public void setAutoPlay(boolean autoPlay);

    public int getPlaybackState();

    public void stop();
}
