/*
 * Callbacks the platform camera makes as it runs: a notice that an image was captured, the taken
 * image with its data and thumbnail, an error message, or cancellation.
 */
package com.telrebex.application.toolkit.ui.camera;

import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageData;

/**
 * Called by the platform camera.
 */
public interface CameraDialogCallback
{
    public void fireImageCaptured();

    public void fireImageTaken(IImageData imageData, IImage imageThumbnail);

    public void fireError(String errorMessage);

    public void fireCancel();
}
