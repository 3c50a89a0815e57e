package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.menu.Menu;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IScreen;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * A full screen of the application. Its children are laid out in a table (rows and columns) by
 * the platform screen. Pushing it shows it (creating it the first time); closing it removes and
 * destroys it. Its ScreenListeners hear input, orientation and full screen changes.
 */
public class Screen extends Container
{
    public static final int ANIMATION_NONE = 0;

    /**
     * The platform screen wrapped by this Screen.
     */
    private IScreen m_screen;

    /**
     * The popup currently shown over this screen, if any. Popup.hide() clears it.
     */
    Popup m_currentPopup;

    private String m_title;
    private IImage m_image;
    private TitleBarStyle m_titleBarStyle;
    private WaitCursor m_waitCursor;
    private Menu m_menu;
    private ApplicationAction m_closeAction;
    private ApplicationAction m_leftTitleBarAction;
    private ActionWidget m_rightTitleBarAction;
    private int m_row;
    private ArrayImpl m_styleListeners;

    public Screen(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = m_screen = this.getApplication().getUI().createScreen(this);
    }

    protected Screen _I_Screen()
    {
        return this;
    }

    protected Screen _D_Screen()
    {
        return this;
    }

    /**
     * @return the platform screen wrapped by this screen
     */
    public IScreen getUIScreen()
    {
        return m_screen;
    }

    /**
     * The screen takes the application's style before its content is created.
     */
    protected void beforeCreate()
    {
        this.setVisualStyle(new VisualStyleHider(this.getApplication().getVisualStyle()));
    }

    /**
     * @return true while the platform screen can still be used
     */
    public boolean isValid()
    {
        return !isDisposed();
    }

    /**************************************************************************
     * Showing and closing
     **************************************************************************/

    /**
     * Shows the screen with the default animation and its title bar.
     */
    public void push()
    {
        push(ANIMATION_NONE, true);
    }

    /**
     * Shows the screen.
     *
     * @param animationType how the screen comes in
     * @param showTitleBar whether the title bar shows on this screen
     */
    public void push(final int animationType, final boolean showTitleBar)
    {
        m_screen.push(animationType, showTitleBar, showTitleBar);
    }

    /**
     * Closes the screen. The platform calls onClose(), which destroys it.
     */
    public void close()
    {
        close(ANIMATION_NONE);
    }

    /**
     * @param exitCode how the screen ends, passed to the platform (the animation it leaves with)
     */
    public void close(final int exitCode)
    {
        if(!isDisposed())
        {
            m_screen.close(exitCode);
        }
    }

    public void hideKeyBoard()
    {
        if(!isDisposed())
        {
            m_screen.hideKeyboard();
        }
    }

    public boolean isKeyboardShown()
    {
        return !isDisposed() && m_screen.isKeyboardShown();
    }

    /**************************************************************************
     * Popups
     **************************************************************************/

    /**
     * Shows a popup over this screen at the given place.
     */
    public void showPopup(final Popup popup, final int animationType, final int alignment, final int x, final int y, final int offset, final boolean title)
    {
        popup.setScreen(this);
        m_currentPopup = popup;
        m_screen.showPopup(popup.getUIScreen(), animationType, alignment, x, y, offset, title, false, null);
    }

    /**
     * Shows a popup over this screen, centered.
     */
    public void showPopup(final Popup popup, final boolean title)
    {
        showPopup(popup, Popup.POPUP_TYPE_FROM_CENTER, Position.HORIZONTAL_POSITION_CENTER, 0, 0, 0, title);
    }

    public Popup getCurrentPopup()
    {
        return m_currentPopup;
    }

    /**************************************************************************
     * Layout
     **************************************************************************/

    /**
     * A screen holds its drawables one to a row, top down.
     *
     * @return the row the drawable was added to
     */
    public int add(final Drawable drawable, final String constraints)
    {
        if(getWidgetCount() > 0)
        {
            startNewRow();
        }
        this.addChild(drawable);
        m_screen.add(drawable.getDrawable(), constraints);
        return m_row;
    }

    /**
     * @return the index of the row begun
     */
    public int startNewRow()
    {
        m_row = m_screen.startNewRow();
        return m_row;
    }

    public void setColumnWidth(final int column, final int type, final int width)
    {
        m_screen.setColumnWidth(column, type, width);
    }

    public void setRowHeight(final int row, final int type, final int height)
    {
        m_screen.setRowHeight(row, type, height);
    }

    /**************************************************************************
     * Title bar, menu and cursor
     **************************************************************************/

    public void setTitle(final String title)
    {
        m_title = title;
        m_screen.setTitle(title);
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setImage(final IImage image)
    {
        m_image = image;
        m_screen.setImage(image);
    }

    public void setImage(final ImageReference image)
    {
        setImage(image.getImage());
    }

    public IImage getImage()
    {
        return m_image;
    }

    public void setTitleBarStyle(final TitleBarStyle style)
    {
        m_titleBarStyle = style;
        m_screen.setTitleBarStyle(style);
    }

    public TitleBarStyle getTitleBarStyle()
    {
        return m_titleBarStyle;
    }

    public void showTitleBar(final boolean show, final boolean animate)
    {
        m_screen.showTitleBar(show, animate);
    }

    public void setLeftTitleBarAction(final ApplicationAction action)
    {
        m_leftTitleBarAction = action;
        m_screen.setLeftTitleBarAction(action);
    }

    public ApplicationAction getLeftTitleBarAction()
    {
        return m_leftTitleBarAction;
    }

    public void setRightTitleBarAction(final ActionWidget action)
    {
        m_rightTitleBarAction = action;
        m_screen.setRightTitleBarAction(action);
    }

    public ActionWidget getRightTitleBarAction()
    {
        return m_rightTitleBarAction;
    }

    /**
     * The menu shows from the right of the title bar (the options menu on Android).
     */
    public void setMenu(final Menu menu)
    {
        m_menu = menu;
        m_screen.setRightTitleBarAction(menu);
        m_screen.setMenuDisplayable(menu != null);
    }

    public Menu getMenu()
    {
        return m_menu;
    }

    /**
     * The action run instead of closing when the user goes back.
     */
    public void setCloseAction(final ApplicationAction action)
    {
        m_closeAction = action;
        m_screen.setCloseAction(action);
    }

    public ApplicationAction getCloseAction()
    {
        return m_closeAction;
    }

    public void setWaitCursor(final WaitCursor waitCursor)
    {
        m_waitCursor = waitCursor;
        m_screen.setWaitCursor(waitCursor);
    }

    public WaitCursor getWaitCursor()
    {
        return m_waitCursor;
    }

    /**
     * @param orientations ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_* for both the sensor
     *          and the keyboard
     */
    public void setSupportedScreenOrientations(final int orientations)
    {
        m_screen.setSupportedScreenOrientations(1 | 2, orientations);
    }

    /**
     * Adds a listener asked only for the screen's style.
     */
    public void addListener(final StyleCallbackListener listener)
    {
        if(listener instanceof ContainerListener)
        {
            addListener((ContainerListener)listener);
            return;
        }
        synchronized(this)
        {
            if(m_styleListeners == null)
            {
                m_styleListeners = new ArrayImpl();
            }
            if(!m_styleListeners.contains(listener))
            {
                m_styleListeners.add(listener);
            }
        }
    }

    public void removeListener(final StyleCallbackListener listener)
    {
        if(listener instanceof ContainerListener)
        {
            removeListener((ContainerListener)listener);
            return;
        }
        synchronized(this)
        {
            if(m_styleListeners != null)
            {
                m_styleListeners.remove(listener);
            }
        }
    }

    /**
     * The container listeners, then the listeners added only for the style.
     */
    protected StyleCallbackListener[] getStyleListeners()
    {
        StyleCallbackListener[] containerListeners = super.getStyleListeners();

        synchronized(this)
        {
            if(m_styleListeners == null || m_styleListeners.size() == 0)
            {
                return containerListeners;
            }
            StyleCallbackListener[] results = new StyleCallbackListener[containerListeners.length + m_styleListeners.size()];
            System.arraycopy(containerListeners, 0, results, 0, containerListeners.length);
            for(int i = 0; i < m_styleListeners.size(); i++)
            {
                results[containerListeners.length + i] = (StyleCallbackListener)m_styleListeners.getElement(i);
            }
            return results;
        }
    }

    /**************************************************************************
     * Callbacks from the platform
     **************************************************************************/

    public void onInputEvent(final InputEvent event)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScreenListener)
            {
                try
                {
                    ((ScreenListener)listeners[i]).onInputEvent(this, event);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Screen.onInputEvent", exception);
                }
            }
        }
    }

    /**
     * The orientation changed from previousOrientation to orientation.
     */
    public void onScreenOrientationChange(final int previousOrientation, final int orientation)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScreenListener)
            {
                try
                {
                    ((ScreenListener)listeners[i]).onScreenOrientationChange(this, orientation);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Screen.onScreenOrientationChange", exception);
                }
            }
        }
    }

    public void onStartOrientationChange(final int orientation)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScreenListener)
            {
                try
                {
                    ((ScreenListener)listeners[i]).onStartOrientationChange(this, orientation);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Screen.onStartOrientationChange", exception);
                }
            }
        }
    }

    public void onMenuDisplay()
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScreenListener)
            {
                try
                {
                    ((ScreenListener)listeners[i]).onMenuDisplay(this);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Screen.onMenuDisplay", exception);
                }
            }
        }
    }

    public void onScreenKeyboardVisibilityChange(final boolean visible)
    {
        ContainerListener[] listeners = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScreenListener)
            {
                try
                {
                    ((ScreenListener)listeners[i]).onScreenKeyboardVisibilityChange(this, visible);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Screen.onScreenKeyboardVisibilityChange", exception);
                }
            }
        }
    }

    public void destroy()
    {
        super.destroy();
        m_currentPopup = null;
    }
}
