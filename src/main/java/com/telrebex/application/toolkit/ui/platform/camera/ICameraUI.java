package com.telrebex.application.toolkit.ui.platform.camera;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.platform.IDrawable;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * The platform camera behind a CameraDialog. open shows it, takePicture hands the image to the
 * dialog's callback, close ends it. The overlay panes are drawn over the camera view; the main
 * pane leaves the given region clear.
 */
public interface ICameraUI extends IContainer {
    public void open(boolean useCamera);

    public void close();

    public void takePicture();

    public void setSupportedCameraOrientations(int orientation);

    public void setOverlayOrientation(int orientation);

    public void setTopOverlayPane(IDrawable drawable);

    public void setBottomOverlayPane(IDrawable drawable);

    public void setMainOverlayPane(IDrawable drawable, int x, int y, int w, int h, ApplicationColor startColor);

    public void setShowsCameraControls(boolean show);

    public boolean getShowsCameraControls();

    public void setThumbnailCreationParams(boolean createThumbnail, int thumbnailWidth, int thumbnailHeight);

    public void setPostProcessScaling(int width, int height);

    public void setQuality(int quality);

    public void setTitleBarStyle(TitleBarStyle style);
}
