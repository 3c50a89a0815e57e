package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * A container shown over a screen through IScreen.showPopup and taken away by hide.
 */
public interface IPopup extends IContainer {
    public void hide(int animType);

    public void setImage(IImage image);

    public void setTitle(String title);

    public void setTitleBarStyle(TitleBarStyle style);
}
