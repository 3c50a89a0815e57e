package com.telrebex.application.toolkit.ui.model;

/**
 * What a browser shows: a URL, a file or an HTML text.
 */
public interface BrowserDataModel extends DataModel
{
    public String getUrl();

    public void setUrl(String url);

    public String getFile();

    public String getHtml();

    public void setHtml(String html);
}
