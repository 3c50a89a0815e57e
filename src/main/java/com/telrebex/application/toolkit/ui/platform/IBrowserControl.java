package com.telrebex.application.toolkit.ui.platform;

/**
 * A web view showing content of a kind (a URL, HTML text or a file); start loads it and stop ends
 * the loading.
 */
public interface IBrowserControl extends IHeavyweightControl {
    public Object getContent(int kind);

    public void setContent(int kind, Object content);

    public void start();

    public void stop();
}
