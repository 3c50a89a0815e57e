/*
 * A container listener with one handler for each camera outcome, matching the four fire methods of
 * CameraDialogCallback: capture, an image taken with its data and thumbnail, error text, and
 * cancel.
 */
package com.telrebex.application.toolkit.ui.camera;

import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageData;

public interface CameraDialogListener extends ContainerListener
{
    public void onImageCaptured();

    public void onImageTaken(IImageData imageData, IImage imageThumbnail);

    public void onError(String errorMessage);

    public void onCancel();
}
