package com.telrebex.application.toolkit.ui.camera;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageData;
import com.telrebex.application.toolkit.ui.platform.camera.ICameraUI;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * Application camera user interface
 */
public class CameraDialog extends Container implements CameraDialogCallback {

    /**
     * The title bar style
     */
    private TitleBarStyle m_titleBarStyle;

    /**
     * Platform camera
     */
    private ICameraUI m_camera;

    /**
     * Constructor
     * @param application object
     * @param title object
     */
    public CameraDialog(UIApplication application, final String title) {
        super(application, title);

        // The platform camera UI is built with this dialog as its callback, after super() has set
        // the dialog up. The same object is stored as both m_widget and m_camera, so isValid
        // reports on the camera widget itself.
        m_widget = m_camera = getApplication().getUI().createCameraUI(this);
    }

    protected CameraDialog _I_CameraDialog() {
        return this;
    }

    protected CameraDialog _D_CameraDialog() {
        return this;
    }

    /**
     * @return true if the platform widget exists and is not disposed
     */
    public boolean isValid() {
        // Check this before using the dialog after destroy(), which clears m_camera.
        return (m_widget != null && !m_widget.isDisposed());
    }

    /**
     * @param orientation mask
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setSupportedCameraOrientations(int)
     */
    public void setSupportedCameraOrientations(final int orientation) {
        m_camera.setSupportedCameraOrientations(orientation);
    }

    /**
     * @param orientation
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setOverlayOrientation(int)
     */
    public void setOverlayOrientation(final int orientation) {

        m_camera.setOverlayOrientation(orientation);

    }

    /**
     * @param drawable to add under the top overlay panel
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setTopOverlayPane(com.telrebex.application.toolkit.ui.Drawable)
     */
    public void setTopOverlayPane(final Drawable drawable) {
        // The drawable is added as a child of this dialog before its platform drawable is handed
        // to the camera overlay. The same order is used for the bottom and main panes.
        addChild(drawable);
        m_camera.setTopOverlayPane(drawable.getDrawable());
    }

    /**
     * @param drawable to add under the bottom overlay panel
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setBottomOverlayPane(com.telrebex.application.toolkit.ui.Drawable)
     */
    public void setBottomOverlayPane(final Drawable drawable) {
        addChild(drawable);
        m_camera.setBottomOverlayPane(drawable.getDrawable());
    }

    /**
     * @param drawable to add under the main overlay panel
     * @param x start of clear region
     * @param y start of clear region
     * @param w width of clear region
     * @param h height of clear region
     * @param startColor gradient start color
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setMainOverlayPane(com.telrebex.application.toolkit.ui.Drawable,
     *      int, int, int, int, com.telrebex.application.toolkit.ui.ApplicationColor)
     */
    public void setMainOverlayPane(final Drawable drawable,
                                   final int x,
                                   final int y,
                                   final int w,
                                   final int h,
                                   final ApplicationColor startColor) {
        addChild(drawable);
        m_camera.setMainOverlayPane(drawable.getDrawable(), x, y, w, h, startColor);
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#takePicture()
     */
    public void takePicture() {
        m_camera.takePicture();
    }

    /**
     * @param show
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setShowsCameraControls(boolean)
     */
    public void setShowsCameraControls(final boolean show) {
        m_camera.setShowsCameraControls(show);
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#getShowsCameraControls()
     */
    public boolean getShowsCameraControls() {
        return m_camera.getShowsCameraControls();
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#open(boolean)
     * @param useCamera
     */
    public void open(boolean useCamera) {
        m_camera.open(useCamera);
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#close()
     */
    public void close() {
        m_camera.close();
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setThumbnailCreationParams(boolean,
     *      int, int)
     * @param createThumpnail
     * @param thumbnailWidth
     * @param thumbnailHeight
     */
    public void setThumbnailCreationParams(final boolean createThumpnail, final int thumbnailWidth, final int thumbnailHeight) {
        m_camera.setThumbnailCreationParams(createThumpnail, thumbnailWidth, thumbnailHeight);
    }

    /**
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setPostProcessScaling(int,
     *      int)
     * @param width
     * @param height
     */
    public void setPostProcessScaling(final int width, final int height) {
        m_camera.setPostProcessScaling(width, height);
    }

    /**
     * @param quality 0 native, 1- 100 to set to use for JPEG
     * @see com.telrebex.application.toolkit.ui.platform.camera.ICameraUI#setQuality(int)
     */
    public void setQuality(final int quality) {
        // Out-of-range values fall back to 0 (native) instead of being clamped. Example: 150 and
        // -5 both become 0, while 1 and 100 pass unchanged.
        final int q = (quality < 0 || quality > 100) ? 0 : quality;
        m_camera.setQuality(q);
    }

    /**
     * @param titleBarStyle the titleBarStyle to set
     */
    public final void setTitleBarStyle(final TitleBarStyle titleBarStyle) {
        // The style is kept locally so getTitleBarStyle returns it without querying the platform.
        // It is also pushed to the camera on each set.
        m_titleBarStyle = titleBarStyle;
        m_camera.setTitleBarStyle(titleBarStyle);
    }

    /**
     * @return the titleBarStyle
     */
    public final TitleBarStyle getTitleBarStyle() {
        return m_titleBarStyle;
    }

    /**
     * @see CameraDialogCallback#fireImageCaptured()
     */
    public void fireImageCaptured() {
        // Only CameraDialogListener instances are notified, and each one is called in its own try.
        // A listener that throws is logged and the remaining listeners are still called. The other
        // fire methods follow the same pattern.
        for (ContainerListener listener : getListeners()) {
            if (listener instanceof CameraDialogListener) {
                try {
                    ((CameraDialogListener) listener).onImageCaptured();
                } catch (Exception e) {
                    getLog().println(70, "Exception in ApplicationCameraUI.fireImageCaptured", e);
                }
            }
        }
    }

    /**
     * @see CameraDialogCallback#fireImageTaken(com.telrebex.application.toolkit.ui.platform.IImageData,
     *      com.telrebex.application.toolkit.ui.platform.IImage)
     * @param imageData
     * @param imageThumbnail
     */
    public void fireImageTaken(final IImageData imageData, final IImage imageThumbnail) {
        // imageData and imageThumbnail are handed to every listener as the same objects, not
        // per-listener copies.
        for (ContainerListener listener : getListeners()) {
            if (listener instanceof CameraDialogListener) {
                try {
                    ((CameraDialogListener) listener).onImageTaken(imageData, imageThumbnail);
                } catch (Exception e) {
                    getLog().println(70, "Exception in ApplicationCameraUI.fireImageTaken", e);
                }
            }
        }
    }

    /**
     * @see CameraDialogCallback#fireError(String)
     */
    public void fireError(final String errorMessage) {
        // errorMessage is forwarded unchanged, including null.
        for (ContainerListener listener : getListeners()) {
            if (listener instanceof CameraDialogListener) {
                try {
                    ((CameraDialogListener) listener).onError(errorMessage);
                } catch (Exception e) {
                    getLog().println(70, "Exception in ApplicationCameraUI.fireError", e);
                }
            }
        }

    }

    /**
     * @see CameraDialogCallback#fireCancel()
     */
    public void fireCancel() {
        // Listener failures during cancel are logged and never reach the caller.
        for (ContainerListener listener : getListeners()) {
            if (listener instanceof CameraDialogListener) {
                try {
                    ((CameraDialogListener) listener).onCancel();
                } catch (Exception e) {
                    getLog().println(70, "Exception in ApplicationCameraUI.fireCancel", e);
                }
            }
        }
    }

    public void destroy() {
        // m_camera is cleared before the container is torn down. Any delegating method called
        // after destroy() throws NullPointerException.
        m_camera = null;

        super.destroy();
    }
    
}
