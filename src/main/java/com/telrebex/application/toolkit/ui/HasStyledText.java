package com.telrebex.application.toolkit.ui;

public interface HasStyledText extends HasText
{
    /**
     * @return the text style index of the text
     */
    public int getStyle();
}
