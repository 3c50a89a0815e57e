package com.telrebex.android.core.ui.controls;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.MediaControl;
import com.telrebex.application.toolkit.ui.platform.IMediaControl;

/**
 * A VideoView playing the control's URL. Loading, the end of playing and errors are reported to
 * the control's media listeners.
 */
public class MediaControlImpl extends ControlImpl implements IMediaControl
{
    /** Playback states of getPlaybackState. */
    private static final int STOPPED = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    private VideoView m_videoView;
    private String m_url;
    private boolean m_autoPlay;
    private boolean m_prepared;

    public MediaControlImpl(Control control)
    {
        super(control);
        m_videoView = new VideoView(getContext());
        m_videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer player)
            {
                m_prepared = true;
                if (m_autoPlay)
                {
                    m_videoView.start();
                }
                getMediaControl().fireOnLoaded(m_url, 0);
            }
        });
        m_videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer player)
            {
                getMediaControl().fireOnFinished(m_url);
            }
        });
        m_videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra)
            {
                m_prepared = false;
                getMediaControl().fireOnError(m_url);
                return true;
            }
        });
        m_view = m_videoView;
    }

    /**
     * Measured within the display, as an Android layout offers it room: until it knows its
     * video's size the view takes all of it (unbounded, it would want none, and its player gets
     * no surface to load into), then its video's size fitted to it.
     */
    @Override
    public Dimension getPreferredDimensions()
    {
        return measureWithinDisplay();
    }

    private MediaControl getMediaControl()
    {
        return (MediaControl)m_control;
    }

    /**
     * Every kind of URL (file, resource or stream) is handed to the player as it is.
     */
    public void setContentURL(int kind, String url)
    {
        setStreamingContentFromUrl(url);
    }

    /**
     * Loads the URL; null stops and releases what was playing.
     */
    public void setStreamingContentFromUrl(String url)
    {
        m_url = url;
        m_prepared = false;
        if (url == null)
        {
            m_videoView.stopPlayback();
        }
        else
        {
            m_videoView.setVideoURI(Uri.parse(url));
        }
    }

    /**
     * Starts playing once loaded; set after loading, it starts at once.
     */
    public void setAutoPlay(boolean autoPlay)
    {
        m_autoPlay = autoPlay;
        if (autoPlay && m_prepared && !m_videoView.isPlaying())
        {
            m_videoView.start();
        }
    }

    public int getPlaybackState()
    {
        if (m_videoView.isPlaying())
        {
            return PLAYING;
        }
        return (m_prepared && m_videoView.getCurrentPosition() > 0) ? PAUSED : STOPPED;
    }

    public void stop()
    {
        m_videoView.stopPlayback();
        m_prepared = false;
    }
}
