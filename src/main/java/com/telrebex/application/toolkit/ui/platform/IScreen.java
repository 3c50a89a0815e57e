/*
 * Between push and close, the screen carries several kinds of state. These are the title bar's
 * content and visibility, the keyboard state, full-screen presentations, popups, orientation flags
 * and a keypad sequence to listen for.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ActionWidget;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * The platform screen behind a toolkit Screen. push shows it, close ends it with an exit code.
 */
public interface IScreen extends IContainer {
    /**
     * Takes a transition type and two title bar flags, one of them named for the screen pushed
     * next.
     */
    public void push(int animType, boolean showTitleBarOnNextScreen, boolean showTitleBar);

    public void close(int exitCode);

    public boolean hideKeyboard();

    public boolean isKeyboardShown();

    public void setCloseAction(ApplicationAction action);

    public void setImage(IImage image);

    public void setMenuDisplayable(boolean menuDisplayable);

    /**
     * presentFullScreen returns a boolean. dismissFullScreen takes the same container, so a
     * presented container is dismissed by passing it again.
     */
    public boolean presentFullScreen(IContainer container, int type, int orientation, int width, int height, Background background);

    public boolean dismissFullScreen(IContainer container);

    public void listenForKeypadSequence(String sequences);

    public void setLeftTitleBarAction(ApplicationAction action);

    public void setRightTitleBarAction(ActionWidget action);

    public void setSupportedScreenOrientations(int eventType, int flags);

    public void setTitle(String title);

    public void setTitleBarStyle(TitleBarStyle style);

    public void setWaitCursor(WaitCursor waitCursor);

    /**
     * Takes a transition and an alignment plus position and offset. Flags choose whether the popup
     * shows its title and whether it dismisses itself, and a background is given.
     */
    public void showPopup(IPopup popup, int animType, int alignment, int x, int y, int offset, boolean title, boolean autoDismiss, Background background);

    public void showTitleBar(boolean showTitleBar, boolean animate);
}
