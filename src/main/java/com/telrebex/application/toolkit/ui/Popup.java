package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.clientvdsc.application.strings.StringResource;

/**
 * Unlike Popover, onCreate() is not run during initialization but by setScreen().
 */
public class Popup extends Container implements PopupListenerCallback
{
    
    // ------------------------------------- Constants -----------------------------------

    /**
     * Popup animation effects. This constant allows no animation.
     * @see #hide(int) 
     */
    public static final int NONE = 0;

    /**
     * Popup animation effects. This constant means that the current popup screen
     * should move out of view from the top.
     * 
     * @see #hide(int) 
     */
    public static final int FROM_TOP = 1;

    /**
     * Popup animation effects. This constant means that the current popup screen
     * should move out of view from the bottom.
     * 
     * @see #hide(int) 
     */
    public static final int FROM_BOTTOM = 2;

    /**
     * Popup animation effects. This constant means that the current popup screen
     * should animate from the center.
     * 
     * @see #hide(int) 
     */
    public static final int FROM_CENTER = 3;

    // Compatibility with old naming
    public static final int POPUP_TYPE_NONE = 0;    
    /**
     * These carry the same values as NONE, FROM_TOP, FROM_BOTTOM and FROM_CENTER and can be used
     * interchangeably.
     */
    public static final int POPUP_TYPE_FROM_TOP = 1;
    public static final int POPUP_TYPE_FROM_BOTTOM = 2;
    public static final int POPUP_TYPE_FROM_CENTER = 3;
    
    
    /**
     * The platform widget that is wrapped by this Popup.
     */
    private IPopup m_popup;
    
    private TitleBarStyle m_titleBarStyle;

    private Screen m_screen;
    /**
     * Set by the first onShow(true), so onOpen() runs once per instance. It is never reset, not
     * even by hide().
     */
    private boolean m_opened;
    
    private IImage m_image;
    
    private String m_title;
    
    public Popup(UIApplication application, String name)
    {
        super(application, name);
        
        m_widget = m_popup = this.getApplication().getUI().createPopup(this);
        // No null check is made here. createPopup() has to return a widget, or this line throws.
        m_popup.setColumnWidth(0, 0, 1);
    }
    
    /**
     * Creation is deferred to setScreen().
     */
    protected Popup _I_Popup()
    {
        // onCreate() is called from setScreen()
        return this;
    }
    
    protected Popup _D_Popup()
    {
        return this;
    }
    
    public Screen getScreen()
    {
        return m_screen;
    }
    
    /**
     * Every call runs onCreate() again, so calling this twice creates the content twice.
     */
    public void setScreen(Screen screen)
    {
        m_screen = screen;
        this.onCreate();
    }
    
    /**
     * Hide the current Popup screen.
     * @param animation the animation to use for hiding the Popup screen,
     *          either {@link #POPUP_TYPE_NONE},
     *          {@link #POPUP_TYPE_FROM_BOTTOM} or
     *          {@link #POPUP_TYPE_FROM_TOP} or
     *          {@link #POPUP_TYPE_FROM_CENTER}
     */
    public void hide(int animation)
    {
        // Without a screen nothing happens, not even the platform hide.
        if (m_screen != null)
        {
            // The screen's current popup is cleared only if it is this one, so hiding another
            // popup leaves it in place.
            if (m_screen.m_currentPopup == this)
            {
                m_screen.m_currentPopup = null;
            }
            // Listeners are notified and the popup is deactivated before the platform hide runs.
            this.onShow(false);
            m_popup.hide(animation);
        }
    }
    
    /**
     * Get the true widget that is wrapped and associated with this Container.
     * The object would normally not be exposed but doing so avoids having to
     * create tons of forwarding method with the same arguments as the true
     * widget.
     *  
     * @return the widget associated with this Container
     */
    public IPopup getUIScreen()
    {
        return m_popup;
    }
    
    /**
     * Create a valid VisualStyle
     */
    protected void beforeCreate()
    {
        this.setVisualStyle(new VisualStyleHider(this.getApplication().getVisualStyle()));
    }
    
    public void addListener(PopupListener listener)
    {
        super.addListener(listener);
    }
    
    public void removeListener(PopupListener listener)
    {
        super.removeListener(listener);
    }
    
    /****************************************************************************
     * UI subsystem callbacks
     ***************************************************************************/
    
    /**
     * Callback from UI system informing about input events on this Popup.
     * @param event an InputEvent holding basic information about the event
     */
    public void onInputEvent(InputEvent event)
    {
        ContainerListener[] listeners = this.getListeners();

        for (ContainerListener listener: listeners)
        {
            if (listener instanceof PopupListener)
            {
                try
                {
                    ((PopupListener)listener).onInputEvent(this, event);
                }
                catch (Exception ex)
                {
                    this.getLog().println(70, "Exception in Screen.callInputEvent", ex);
                }
            }
        }
    }
    
    /**
     * Callback from UI subsystem notifying about show status. This method is
     * called with TRUE when the popup is shown and with FALSE when it is
     * hidden. The first show also opens the popup.
     * @param doShow true if this popup is now being shown, false if not
     */
    public void onShow(boolean doShow)
    {
    	// On show the order is onOpen() (first time only), then onActivate(), then listeners. On
    	// hide it is listeners first, then onDeactivate(). Either way, listeners see the popup
    	// while it is active.
    	if(doShow)
    	{
    		if(m_opened==false)
    		{
    			m_opened = true;
    			onOpen();
    		}
    		onActivate();
    	}
    	
        ContainerListener[] listeners = this.getListeners();

        for (ContainerListener listener: listeners)
        {
            if (listener instanceof PopupListener)
            {
                try
                {
                    ((PopupListener)listener).onShow(this.m_screen, this, doShow);
                }
                catch (Exception ex)
                {
                    this.getLog().println(70, "Exception in Screen.callInputEvent", ex);
                }
            }      
        }
        
        if(doShow==false)
        {
        	onDeactivate();
        }
       
    }

    /**
     * Check if it's possible to perform operations on the IPopup that is
     * wrapped and associated with this object.
     * @return true if it is safe to use methods in the UIObject wrapped by
     *              this object, false if not
     */
    public boolean isValid()
    {
        // A popup that destroy() has cleared is never valid.
        return m_popup != null && !m_popup.isDisposed();
    }

    /**************************************************************************
     * Widget management
     **************************************************************************/
    
    /**
     * Add another Drawable to this popup.
     * @param drawable to add to the popup
     * @param constraints string matching the column grouping of the add
     *          operation
     * @see #startNewRow()
     */
    public final void add(Drawable drawable, String constraints)
    {
        // Specifically name the Container.addChild() to prevent
        // the local add() method from being called and this 
        // creating an endless loop
        this.addChild(drawable);
        // The Drawable is registered as a child first, then its platform drawable is placed in the
        // grid using the given constraints.
        m_popup.add(drawable.getDrawable(), constraints);
    }
    
    /**
     * Push all subsequent calls to <tt>add(Drawable, String)</tt> onto a new
     * row in the grid.
     * @return a zero-based row index into the grid. This index can be used in
     *          the <tt>setRowHeight(int, int, int)</tt> method
     */
    public int startNewRow()
    {
        return m_popup.startNewRow();
    }
    
    /**
     * Set the horizontal size (width) of a column in a grid.
     * 
     * @param column the zero based column index to set the size of
     * @param row the zero based row index
     * @param width of the column
     */
    public void setColumnWidth(int column, int row, int width)
    {
        m_popup.setColumnWidth(column, row, width);
    }
    
    /**
     * Set the vertical size (height) of a row in the container.
     * 
     * @param row the zero based row index to set the size of
     * @param column the zero based column index
     * @param height of the row
     */
    public void setRowHeight(int row, int column, int height)
    {
        m_popup.setRowHeight(row, column, height);
    }

    
    public final IImage getImage()
    {
        return m_image;
    }
    
    public final void setImage(IImage image)
    {
        m_image = image;
        m_popup.setImage(image);
    }
    
    public final void setImage(ImageReference image)
    {
        setImage(image.getImage());
    }
    
    public final void setTitle(StringResource title)
    {
        setTitle(title.getString());
    }
    
    public final void setTitle(String str)
    {
        m_title = str;
        m_popup.setTitle(m_title);
    }
    
    public final String getTitle()
    {
        return m_title;
    }
    
    public final void setTitleBarStyle(TitleBarStyle style)
    {
        m_titleBarStyle = style;
        m_popup.setTitleBarStyle(m_titleBarStyle);
    }
    
    public final TitleBarStyle getTitleBarStyle()
    {
        return m_titleBarStyle;
    }
    
    
    
    /**
     * Perform cleanup when the Popup is not needed anymore.
     */
    public void destroy()
    {
        // The parent is cleaned up first, then the platform popup and screen references are
        // cleared.
        super.destroy();
        m_popup = null;
        m_screen = null;
    }
    
}
