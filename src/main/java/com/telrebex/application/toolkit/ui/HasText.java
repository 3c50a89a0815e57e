/*
 * Marks a type whose text can be read. HasStyledText extends it.
 */
package com.telrebex.application.toolkit.ui;

public interface HasText
{
    public String getText();
}
