/*
 * Declares what Popup offers its callers: the owning screen, PopupListener registration, UI
 * callbacks for input and show state, and title, image and title-bar style accessors.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.clientvdsc.application.strings.StringResource;

public interface PopupListenerCallback extends ContainerListenerCallback
{
    public Screen getScreen();
    /**
     * In Popup, this also runs onCreate(), so it should be called once per popup.
     */
    public void setScreen(Screen screen);
    public IPopup getUIScreen();
    public void addListener(PopupListener listener);
    public void removeListener(PopupListener listener);
    public void onInputEvent(InputEvent event);
    /**
     * In Popup, the first true call also opens the popup; false deactivates only after listeners
     * are told.
     */
    public void onShow(boolean doShow);
    public IImage getImage();
    public void setImage(IImage image);
    public void setImage(ImageReference image);
    public void setTitle(StringResource title);
    public void setTitle(String str);
    public String getTitle();
    public void setTitleBarStyle(TitleBarStyle style);
    public TitleBarStyle getTitleBarStyle();
}
