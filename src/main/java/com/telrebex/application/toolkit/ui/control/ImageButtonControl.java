package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IImageButtonControl;

/**
 * Image Button Control
 *
 */
public class ImageButtonControl extends BaseSelectableControl implements ImageButtonControlActionCallback {

    /**
     * Instantiates Image Button Control.
     *
     * @param application application instance
     * @param controlName control name
     */
    public ImageButtonControl(final UIApplication application, final String controlName) {
        super(application, controlName);
        // The widget gets this control as its callback, which is how fireOnLongPress is reached.
        m_widget = UIPlatform.getControlFactory().createImageButtonControl(this);
    }

    /**
     * Returns Image Button Control platform specific widget.
     *
     * @return image button control platform specific widget
     */
    private IImageButtonControl getImageButtonControl() {
        return (IImageButtonControl) m_widget;
    }

    /**
     * Sets image draw mode.
     *
     * @param drawMode image draw mode
     */
    public void setImageDrawMode(final int drawMode) {
        // The draw mode is kept only in the widget; nothing is cached here.
        getImageButtonControl().setImageDrawMode(drawMode);
    }

    /**
     * Returns image draw mode.
     *
     * @return image draw mode
     */
    public int getImageDrawMode() {
        return getImageButtonControl().getImageDrawMode();
    }

    /**
     * Fired by platform components when touch control for long pushing.
     */
    @Override
    public void fireOnLongPress() {
        // Only ImageButtonControlActionListener listeners receive long presses; other listeners
        // are skipped.
        for (ControlActionListener listener : getActionListeners()) {

            if (listener instanceof ImageButtonControlActionListener) {
                ((ImageButtonControlActionListener) listener).onLongPress(this);
            }
        }
    }
}
