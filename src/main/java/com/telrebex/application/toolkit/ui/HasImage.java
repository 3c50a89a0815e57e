/*
 * Marks a type that can report its IImage.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IImage;

public interface HasImage
{
    public IImage getImage();
}
