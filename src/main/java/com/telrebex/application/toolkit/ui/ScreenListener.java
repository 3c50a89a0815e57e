/*
 * Calls a Screen makes to its listeners, on top of the ContainerListener ones. Screen walks its
 * container listeners and calls these only on those that are ScreenListeners. It catches and logs
 * any exception a listener throws, so one failing listener does not stop the rest.
 */
package com.telrebex.application.toolkit.ui;

/**
 * Hears what happens to a screen beyond its container lifecycle.
 */
public interface ScreenListener extends ContainerListener
{
    public void onInputEvent(Screen source, InputEvent event);

    public void onMenuDisplay(Screen source);

    public void onScreenKeyboardVisibilityChange(Screen source, boolean visible);

    /**
     * Screen forwards only the new orientation here and drops the previous one it is given.
     */
    public void onScreenOrientationChange(Screen source, int orientation);

    public void onScreenOrientationChange(Screen source, int orientation, int suggestedHeight);

    public void onStartOrientationChange(Screen source, int orientation);

    public void onOrientationLayoutChange(Screen source, int orientation);

    public void onEndOrientationChange(Screen source, int orientation);

    public void onBeginChangeToFullScreen(Screen source, Container container);

    public void onEndChangeToFullScreen(Screen source, Container container);

    public void onBeginChangeFromFullScreen(Screen source, Container container);

    public void onEndChangeFromFullScreen(Screen source, Container container);
}
