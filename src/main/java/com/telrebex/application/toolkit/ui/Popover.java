package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopover;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.clientvdsc.application.strings.StringResource;

/**
 * Setters keep a local copy and forward the value to the platform popover, so getters return the
 * last value set here rather than querying the platform.
 */
public class Popover extends Container implements PopoverListenerCallback
{
	private IImage m_image;
	private String m_title;
	private TitleBarStyle m_titleBarStyle;
	
	/** Blocking status, forwarded to the platform popover. */
	private boolean m_blocking;
	
	/** Auto-dismiss status, forwarded to the platform popover. */
	private boolean m_autoDismiss;

	ContainerSize m_size;
	/**
	 * Same object as the inherited m_widget. Null after destroy().
	 */
	private IPopover m_popover;
	
	private Screen m_screen;
	

	
	// -- Initialization sequence -----------------------------------------------------------------
	
	public Popover(UIApplication application, String name)
	{
		super(application, name);
		
		// This is the only null check on m_popover. Every other method that uses it requires a
		// non-null platform popover.
		m_widget = m_popover = this.getApplication().getUI().createPopover(this);
		
		if (m_popover != null)
		{
		    // Arguments are column, row, width: column 0 of row 0 gets width 1.
		    m_popover.setColumnWidth(0, 0, 1);
		}
	}

	
	/**
	 * onCreate() runs here. Popup instead runs it from setScreen().
	 */
	protected Popover _I_Popover()
    {
		onCreate();
		return this;
	}
	
	// -- Destruction sequence --------------------------------------------------------------------
	
	protected Popover _D_Popover()
    {
		return this;
	}

	public Screen getScreen()
    {
		return m_screen;
	}

	/*********************   Size And Position Management of Popovers  ****************************/	

	/**
	 * setSize method is responsible for positioning Popover type screens.
	 * */

	public ContainerSize getSize()
	{
	    return m_size;
	}

	/**
	 * Set size for the popup panel.
	 * @param x x position should be larger than or equal to -1
	 * @param y y position should be larger than or equal to -1
	 * @param hsize horizontal size should be larger than or equal to -1, -1 means use preferred size
	 * @param vsize vertical size should be larger than or equal to -1, -1 means use preferred size
	 */
	public void setSize(int x, int y, int hsize, int vsize)
	{
		setSize(new ContainerSize(x, y, hsize, vsize));
	}

	public void setSize(ContainerSize size)
	{
		// Stored locally before forwarding, so getSize() returns exactly what was passed in.
		m_size = size;
		m_popover.setSize(size);
	}
    
    /**
     * Dismiss the popup panel.
     * @return true if something was removed, false if nothing happened
     */
    public boolean dismiss()
    {
        // When the popover is not showing, the platform dismiss is not called and false is
        // returned. Listeners are notified only through the platform's onDismiss() callback.
        if (m_popover.isShowing() == false)
        {
           return false;
        }
        
        m_popover.dismiss();
        return true;
    }

    /**
     * Get the blocking status of this Popover.
     * */
	
    public boolean isBlocking()
	{
		return m_blocking;
	}

    /**
     * Store the blocking status and pass it on to the platform popover.
     * */	
	public void setBlocking(boolean blocking)
	{
		m_blocking = blocking;
		m_popover.setBlocking(blocking);
	}
	
	public boolean isAutoDismiss()
    {
        return m_autoDismiss;
    }

    /**
     * Store the auto-dismiss status and pass it on to the platform popover.
     */	
    public void setAutoDismiss(boolean autoDismiss)
    {
        m_autoDismiss = autoDismiss;
        m_popover.setAutoDismiss(autoDismiss);
    }

	public IPopover getUIPopover()
	{
	    return m_popover;
	}
	
	
    /**
     * Create a valid VisualStyle
     */
    protected void beforeCreate()
    {
        this.setVisualStyle(new VisualStyleHider(this.getApplication().getVisualStyle()));
    }
    
    public void addListener(PopoverListener listener)
    {
        super.addListener(listener);
    }
    
    public void setLeftTitleBarAction(ApplicationAction action)
    {
        m_popover.setLeftTitleBarAction(action);
    }
    
    public void setRightTitleBarAction(ApplicationAction action)
    {
        m_popover.setRightTitleBarAction(action);
    }
    
    public void setScreen(Screen screen)
    {
       m_screen = screen;
    }
    
    public boolean show(boolean forceCreate, AnchorPosition position)
    {
        // The popover is activated only when the platform reports that it was shown.
        if (m_popover.show(forceCreate, position) == true)
        {
        	// Activate the screen and all its children
        	onActivate();
            return true;
        }
        
        return false;
    }
    
    public void removeListener(PopoverListener listener)
    {
        super.removeListener(listener);
    }
    
    /****************************************************************************
     * UI subsystem callbacks
     ***************************************************************************/

    /**
     * Callback from the UI subsystem when this popover is dismissed. All
     * PopoverListeners are notified and the popover is then deactivated.
     */
    public void onDismiss()
    {
        // The listener list can hold other ContainerListener types. Only PopoverListeners are
        // notified, and a failing one is logged without stopping the rest. Deactivation runs after
        // all of them.
        ContainerListener[] listeners = this.getListeners();

        for (ContainerListener listener: listeners)
        {
            if (listener instanceof PopoverListener)
            {
                try
                {
                    ((PopoverListener)listener).onDismiss(this.m_screen, this);
                }
                catch (Exception ex)
                {
                    this.getLog().println(70, "Exception in Popover.onDismiss", ex);
                }
            }
        }
        
        this.onDeactivate();
    }
    
    /**
     * Check if it's possible to perform operations on the UIObject that is
     * wrapped and associated with this object. This object is considered
     * invalid if the wrapped reference is null or disposed. Typically the
     * wrapped widget is released by method {@link #destroy()}.
     * @return true if it is safe to use methods in the UIObject wrapped by
     *              this object, false if not
     */
    public boolean isValid()
    {
        // False after destroy(), which sets m_popover to null.
        return m_popover != null && !m_popover.isDisposed();
    }

    /**************************************************************************
     * Widget management
     **************************************************************************/
    
    /**
     * Add another Drawable to this popover.
     * @param drawable to add to the popover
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
        m_popover.add(drawable.getDrawable(), constraints);
    }
    
    /**
     * Push all subsequent calls to <tt>add(Drawable, String)</tt> onto a new
     * row in the grid.
     * @return a zero-based row index into the grid. This index can be used in
     *          the <tt>setRowHeight(int, int, int)</tt> method
     */
    public int startNewRow()
    {
        return m_popover.startNewRow();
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
        m_popover.setColumnWidth(column, row, width);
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
        m_popover.setRowHeight(row, column, height);
    }
    
    
    
    public final IImage getImage()
    {
        return m_image;
    }
    
    public final void setImage(IImage image)
    {
        m_image = image;
        m_popover.setImage(image);
    }
    
    public final void setImage(ImageReference image)
    {
        // image must not be null.
        setImage(image.getImage());
    }
    
    public final void setTitle(StringResource title)
    {
        setTitle(title.getString());
    }
    
    public final void setTitle(String str)
    {
        m_title = str;
        m_popover.setTitle(m_title);
    }
    
    public final String getTitle()
    {
        return m_title;
    }
    
    public final void setTitleBarStyle(TitleBarStyle style)
    {
        m_titleBarStyle = style;
        m_popover.setTitleBarStyle(m_titleBarStyle);
    }
    
    public final TitleBarStyle getTitleBarStyle()
    {
        return m_titleBarStyle;
    }
    

	/**
	 * Perform cleanup when you know a Popover screen is not needed anymore.
	 */
	public void destroy()
    {
	    // The parent is cleaned up first, then the references are cleared. After this, isValid()
	    // is false and the setters that forward to m_popover need a platform popover that no
	    // longer exists.
	    super.destroy();
	    m_popover = null;
	    m_screen = null;
	}
}
