package com.telrebex.android.core.ui.controls;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrebex.android.core.platform.messaging.Intents;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.platform.IBrowserControl;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;

/**
 * A WebView showing a URL, an HTML text or a file. Loading is reported to the browser control's
 * listeners. A link the user taps is first offered to them (request type 0); one they cancel is
 * not followed, and one the WebView cannot show (tel:, mailto:, ...) goes to the app that can.
 */
public class BrowserControlImpl extends ControlImpl implements IBrowserControl
{
    /** Request type of a tapped link. */
    private static final int LINK_CLICKED = 0;

    private WebView m_webView;
    private Object[] m_content = new Object[4];
    private int m_kind;
    private boolean m_scrollEnabled = true;

    public BrowserControlImpl(final BrowserControl control)
    {
        super(control);
        m_webView = new WebView(getContext());
        m_webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                control.fireLoadStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                control.fireLoadFinished();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                control.fireLoadFailed(failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url)
            {
                RequestEvent event = new RequestEvent();
                control.fireURLRequest(new IURL()
                {
                    public String getAbsoluteString()
                    {
                        return url;
                    }
                }, LINK_CLICKED, event);
                if (event.isCancel())
                {
                    return true;
                }
                if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:") || url.startsWith("about:"))
                {
                    return false;
                }
                Intents.start(getContext(), Intents.createViewIntent(url));
                return true;
            }
        });
        m_webView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Without scrolling, moves are eaten; taps still reach the page.
                return !m_scrollEnabled && event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        m_view = m_webView;
    }

    /**
     * @param kind BrowserControl.URL, HTML or FILE
     * @return what was set last for that kind, or null
     */
    public Object getContent(int kind)
    {
        return (kind > 0 && kind < m_content.length) ? m_content[kind] : null;
    }

    /**
     * Shows the content; kind 0 (or null content) shows a blank page.
     */
    public void setContent(int kind, Object content)
    {
        for (int i = 0; i < m_content.length; i++)
        {
            m_content[i] = null;
        }
        m_kind = (content != null && kind > 0 && kind < m_content.length) ? kind : 0;
        m_content[m_kind] = content;
        start();
    }

    /**
     * Loads the content again.
     */
    public void start()
    {
        Object content = m_content[m_kind];
        if (m_kind == BrowserControl.URL)
        {
            m_webView.loadUrl((String)content);
        }
        else if (m_kind == BrowserControl.HTML)
        {
            m_webView.loadDataWithBaseURL(null, (String)content, "text/html", "UTF-8", null);
        }
        else if (m_kind == BrowserControl.FILE)
        {
            String file = (String)content;
            m_webView.loadUrl(file.startsWith("file:") ? file : "file://" + file);
        }
        else
        {
            m_webView.loadUrl("about:blank");
        }
    }

    public void stop()
    {
        m_webView.stopLoading();
    }

    @Override
    public void enableScroll(boolean enable)
    {
        m_scrollEnabled = enable;
        super.enableScroll(enable);
    }
}
