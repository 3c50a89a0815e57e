package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.platform.IMessageBox;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * A popup panel that asks a question and has buttons for answering the
 * question, for example a thing with OK and Cancel buttons.
 * 
 * <p>Listeners can be associated with this object like with Screen. These
 * listeners are notified when the message box is dismissed, either
 * programmatically or by a button click.
 * 
 */
public class MessageBox extends UIObject implements MessageBoxCallback
{
    /** The message box was dismissed because a button was clicked. */
    public static final int DISMISS_UI = 0;
    
    /** This message box was dismissed programmatically. */
    public static final int DISMISS_PROGRAMMATIC = 1;
    
    /** The message box was dismissed with a negative option. */
    public static final int RESULT_CANCEL = -1;
    
    /** The message box was dismissed with a positive option. */
    public static final int RESULT_OK = 0;
    
    /** Context ID that means the context is unknown. */
    public static final int CONTEXTID_UNKNOWN = -1;
    

    /**
     * Shared zero-length array returned when no listener has been added, so getListeners() never
     * returns null and allocates nothing in that case.
     */
    private static final MessageBoxListener[] EMPTY = new MessageBoxListener[0];
    
    /**
     * Created in the constructor and set to null by destroy(), which is what isDisposed() tests.
     * Every ask, error, info and warning call dereferences it, so they require a box that has not
     * been destroyed.
     */
    private IMessageBox m_messageBox;

    /**
     * Only stored and returned here; setSize() does not pass it on to the platform message box.
     */
    ContainerSize m_size;

    /**
     * An object that can be used by the application code to identify the context
     * in which a message box was closed. 
     */
    protected int m_contextId = CONTEXTID_UNKNOWN;
    
    /**
     * Created lazily by the first addListener() and set back to null by cleanupListeners(). Null
     * means there are no listeners.
     */
    private ArrayImpl m_listeners;
    /**
     * Separate final lock object, so the lock stays the same while m_listeners is created,
     * replaced or set to null.
     */
    private final Object m_listenersLock = new Object();
    
    public MessageBox(UIApplication application, String name)
    {
        super(application, name);
        // The platform box gets this object as its callback, which is how onDismissed() is
        // reached.
        m_messageBox = application.getUI().createMessageBox(this);
    }
    
    /**
     * The context ID is recorded only when the platform accepted the request. A refused call
     * leaves the context of a box that is already showing unchanged. Every overload below follows
     * the same rule.
     */
    public final boolean ask(int contextId, String msg)
    {
        boolean asked = m_messageBox.ask(msg, this.getApplication().getVisualStyle());
        
        if (asked)
        {
            m_contextId = contextId;
        }
        
        return asked;
    }
    
    public final boolean ask(int contextId, boolean cancelButton, String title, String msg, String okButtonLabel, String cancelButtonLabel)
    {
        boolean asked = m_messageBox.ask(cancelButton, title, msg, okButtonLabel, cancelButtonLabel, this.getApplication().getVisualStyle());
        
        if (asked)
        {
            m_contextId = contextId;
        }
        
        return asked;
    }
    
    public final boolean ask(int contextId, boolean cancelButton, String title, String msg, List buttons, int defaultButton)
    {
    	return ask(contextId, cancelButton,title,msg,buttons,defaultButton,this.getApplication().getVisualStyle()); 
    }

    /**
     * Wraps the array in a MutableList and always asks for a cancel button with no title.
     */
    public final boolean ask(int contextId, String msg, String[] buttons, int defaultButton)
    {
    	return ask(contextId,true,null,msg,new MutableList(buttons),defaultButton,this.getApplication().getVisualStyle()); 
    }
    
    /**
     * Common path for the list-of-buttons overloads, with the visual style passed in explicitly.
     */
    private boolean ask(int contextId, boolean cancelButton, String title, String msg, List buttons, int defaultButton, VisualStyle vs)
    {
    	boolean asked = m_messageBox.ask(cancelButton, title, msg, buttons, defaultButton, vs);
    	
    	if (asked)
    	{
    		m_contextId = contextId;
    	}
    	
    	return asked;
    }
    
    public boolean ask(int contextId, boolean cancelButton, String title, String msg, List buttons, int defaultButton, String yesLabel, String noLabel)
    {
    	boolean asked = m_messageBox.ask(cancelButton, title, msg, buttons, defaultButton, yesLabel, noLabel, this.getApplication().getVisualStyle());
    	
    	if (asked)
    	{
    		m_contextId = contextId;
    	}
    	
    	return asked;
    }
    
    public final boolean error(int contextId, String msg)
    {
        boolean error = m_messageBox.error(msg, this.getApplication().getVisualStyle());
        
        if (error)
        {
            m_contextId = contextId;
        }
        
	    return error;
    }
    
    public final boolean error(int contextId, boolean cancelButton, String title, String msg, String okButtonLabel, String cancelButtonLabel)
    {
        boolean error = m_messageBox.error(cancelButton, title, msg, okButtonLabel, cancelButtonLabel, this.getApplication().getVisualStyle());
        
        if (error)
        {
            m_contextId = contextId;
        }
        
        return error;
    }
    
    public final boolean info(int contextId, String msg)
    {
        boolean info = m_messageBox.info(msg, this.getApplication().getVisualStyle());
        
        if (info)
        {
            m_contextId = contextId;
        }
        
        return info;
    }
    
    public final boolean info(int contextId, boolean cancelButton, String title, String msg, String okButtonLabel, String cancelButtonLabel)
    {
        boolean info = m_messageBox.info(cancelButton, title, msg, okButtonLabel, cancelButtonLabel, this.getApplication().getVisualStyle());
        
        if (info)
        {
            m_contextId = contextId;
        }
        
        return info;
    }
    
    public final boolean warning(int contextId, String msg)
    {
        boolean warning = m_messageBox.warning(msg, this.getApplication().getVisualStyle());
        
        if (warning)
        {
            m_contextId = contextId;
        }
        
        return warning;
    }
    
    public final boolean warning(int contextId, boolean cancelButton, String title, String msg, String okButtonLabel, String cancelButtonLabel)
    {
        boolean warning = m_messageBox.warning(cancelButton, title, msg, okButtonLabel, cancelButtonLabel, this.getApplication().getVisualStyle());
        
        if (warning)
        {
            m_contextId = contextId;
        }
        
        return warning;
    }
    
    /**
     * Dismiss the message box.
     * 
     * @return true if the message was actually dismissed, false if not
     */
    public final boolean dismiss()
    {
        // The context ID is not touched here. It is reset by onDismissed() once the platform
        // reports the dismissal.
        return m_messageBox.dismiss();
    }
    
    /**
     * Check if this popup is currently visible to the user.
     * @return true if this object is currently shown on screen, false if not 
     */
    public boolean isShowing()
    {
        return m_messageBox.isShowing();
    }




    // ------- set size or position of popover type screens ---------------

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
         m_size = size;
     }

    /**************************************************************************
     * Listener management
     **************************************************************************/

    /**
     * Get all listeners within a lock. The returned array must be treated
     * read-only. 
     * @return array of listeners, never null
     */
    private MessageBoxListener[] getListeners()
    {
        // The copy is made under the lock, so a listener can add or remove listeners during
        // notification without changing the array being walked.
        synchronized(m_listenersLock)
        {
            MessageBoxListener[] listeners;

            if (m_listeners != null)
            {
                listeners = new MessageBoxListener[m_listeners.size()];
                m_listeners.copyTo(listeners);
            }
            else
            {
                listeners = EMPTY;
            }

            return listeners;
        }
    }

    /****************************************************************************
     * Callbacks
     ***************************************************************************/

    /**
     * Invoked when the message box is dismissed, either programmatically or
     * from the UI when a button is clicked. All listeners are notified with
     * the current context ID, after which the context is reset to
     * {@link #CONTEXTID_UNKNOWN}.
     * 
     * @param type Either {@link #DISMISS_UI} or {@link #DISMISS_PROGRAMMATIC}
     * @param result for example {@link #RESULT_CANCEL} or {@link #RESULT_OK}
     * @param buttonLabel The label on the button or null if there was no button
     */
    public void onDismissed(int type, int result, String buttonLabel)
    {
        // Snapshot taken before the loop. A listener added during this dismissal is not notified
        // of it.
        MessageBoxListener[] listeners = getListeners();

        for (MessageBoxListener l: listeners)
        {
            // A failing listener is logged, and the remaining listeners are still notified.
            try
            {
                l.onDismissed(this, this.m_contextId, type, result, buttonLabel);
            }
            catch (Exception ex)
            {
                getApplication().getLog().println(70, "Exception in MessageBox.onDismissed", ex);
            }
        }
        
       // Reset only after every listener has run, so all of them see the same context ID.
       this.m_contextId = CONTEXTID_UNKNOWN; 
    }

    /**************************************************************************
     * Standard services
     **************************************************************************/
    
    /**
     * Add a new listener that is notified when this message box is dismissed.
     * The listener is added to an internal list and will typically be notified
     * even if exceptions occurs in other listeners. If the listener already
     * has been added it is not added again.
     * @param listener to receive the dismiss notification
     */
    public void addListener(MessageBoxListener listener)
    {
        synchronized(m_listenersLock)
        {
            // Instantiate the listener array?
            if (m_listeners == null)
            {
                m_listeners = new ArrayImpl();
            }

            // Add the listener if it was not already present
            if (m_listeners.contains(listener) == false)
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Remove a listener from this objects list of listeners if possible.
     * @param listener to remove from the list
     */
    public void removeListener(MessageBoxListener listener)
    {
        synchronized(m_listenersLock)
        {
            if (m_listeners != null)
            {
                m_listeners.remove(listener);
            }
        }
    }

    /**
     * True only after destroy() has run.
     */
    public final boolean isDisposed()
    {
        return m_messageBox == null;
    }
    
    /**
     * Perform cleanup when the message box is not needed anymore.
     */
    public void destroy()
    {
        if (m_messageBox != null)
        {
            // Dispose first, then clear the reference, so a second destroy() skips this block.
            m_messageBox.dispose();
            m_messageBox = null;
        }

        m_size = null;

        // Clears and drops the list. A later addListener() would create a new one.
        cleanupListeners();
        
        super.destroy();
    }
    
    /**
     * Special handling of listeners during destroy so ordinary add and remove
     * methods is not needed.
     */
    private void cleanupListeners()
    {
        synchronized(m_listenersLock)
        {
            // Remove listeners
            if (m_listeners != null)
            {
                m_listeners.removeAll();
                m_listeners = null;
            }
        }
    }

}
