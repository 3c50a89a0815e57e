/*
 * Tracks a single document load request as a type code plus a value string, and forwards load,
 * cancel, menu and preview calls to a platform preview manager created from the application UI
 * with this object as its callback. The manager reports progress through the on* methods, and each
 * of them notifies every registered listener from a locked snapshot of the list. The loaded flag
 * is cleared by each start or cancel and set only when a finished callback arrives. Destroy
 * disposes and drops the manager; that null manager is what isDestroyed and isValid test.
 */
package com.telrebex.application.toolkit.ui.document;

import com.telrebex.application.toolkit.bl.document.DocumentResource;
import com.telrebex.application.toolkit.ui.AnchorPosition;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.platform.IDocumentPreviewManager;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.core.bl.ArrayImpl;

public class DocumentPreview extends UIObject implements DocumentPreviewCallback
{
    /**
     * Type codes stored in m_type and passed to the manager; UNKNOWN means nothing has been
     * started yet, which makes cancelLoadingDocument return false without calling the manager.
     */
    public final static int UNKNOWN = 0;
    public final static int URL = 1;
    public final static int FILE = 2;
    public final static int RESOURCE = 3;
    
    /**
     * Shared zero-length result for getListeners when the list was never created, so event
     * dispatch allocates nothing in that case.
     */
    private final static DocumentPreviewListener[] EMPTY = new DocumentPreviewListener[0];
    
    /**
     * Guards lazy creation and mutation of m_listeners and the copy taken in getListeners.
     */
    private final Object                requestsLock_ = new Object();
    private IDocumentPreviewManager     m_previewManager;
    private int                         m_type;
    private String                      m_value;
    /**
     * Created lazily by the first addListener; it stays null until then and is set back to null by
     * destroy.
     */
    private ArrayImpl                   m_listeners;
    private boolean                     m_loaded;
    
    public DocumentPreview(UIApplication app, String name)
    {
        super(app, name);
        m_previewManager = getApplication().getUI().createDocumentPreview(this);
        m_type = UNKNOWN;
    }
 
    protected DocumentPreview _I_DocumentPreview()
    {
        return this;
    }
 
    /**
     * Empties the listener list but keeps the list object and the preview manager, unlike destroy.
     */
    protected DocumentPreview _D_DocumentPreview()
    {
        if (m_listeners != null) m_listeners.clear();
        
        return this;
    }

    /**
     * Generic form that stores type and value unchecked, unlike the typed variants below, and
     * returns the manager's result.
     */
    public boolean startLoadingDocument(int type, String value)
    {
        m_type = type;
        m_value = value;
        m_loaded = false;
        
        return m_previewManager.startLoadingDocument(type, value);
    }
    
    /**
     * A null url is not rejected; it leaves m_value null, so a later cancelLoadingDocument returns
     * false.
     */
    public boolean startLoadingDocumentFromURL(String url)
    {
        m_type = URL;
        m_value = url;
        m_loaded = false;
        
        return m_previewManager.startLoadingDocument(m_type, m_value);
    }
    
    public boolean startLoadingDocument(DocumentResource resource)
    {
        // The check runs before any field changes, so a rejected resource keeps the previous type,
        // value and loaded flag.
        if (resource == null || !resource.isValid()) throw new VScriptRuntimeException("Invalid document resource", null);
        
        m_type = RESOURCE;
        // The manager identifies the resource by its URL string, tagged RESOURCE rather than URL.
        m_value = resource.getURL();
        m_loaded = false;
        
        return m_previewManager.startLoadingDocument(m_type, m_value);
    }
    
    public boolean startLoadingFile(String fileName)
    {
        if (fileName == null) throw new VScriptRuntimeException("Invalid file document", null);
        
        m_type = FILE;
        m_value = fileName;
        m_loaded = false;
        
        return m_previewManager.startLoadingDocument(m_type, m_value);
    }
    
    public boolean cancelLoadingDocument()
    {
        boolean result = false;
        
        // Needs a started load with a non-empty value; e.g. after startLoadingFile("") the type is
        // FILE but the length is 0, so the result is false, the manager is not called and m_loaded
        // is untouched.
        if (m_type != UNKNOWN && m_value != null && m_value.length() != 0)
        {
            m_loaded = false;
            
            result = m_previewManager.cancelLoadingDocument(m_type, m_value);
        }
        
        return result;
    }

    public int getType()
    {
        return m_type;
    }
    
    public String getValue()
    {
        return m_value;
    }

    private DocumentPreviewListener[] getListeners()
    {
        synchronized (requestsLock_)
        {
            DocumentPreviewListener[] listeners;
            
            if (m_listeners != null)
            {
                // The copy is made under the lock so dispatch loops run without holding it; a
                // listener added or removed during dispatch affects only later events.
                listeners = new DocumentPreviewListener[m_listeners.size()];
                m_listeners.copyTo(listeners);
            }
            else
            {
                listeners = EMPTY;
            }

            return listeners;
        }
    }
    
    public boolean showOptionsMenuFrom(AnchorPosition anchor, boolean animated)
    {
        return m_previewManager.showOptionsMenuFrom(anchor, animated);
    }
    
    public void hideOptionsMenu(boolean animated)
    {
        m_previewManager.hideOptionsMenu(animated);
    }

    public boolean showOpenInMenuFrom(AnchorPosition anchor, boolean animated)
    {
        return m_previewManager.showOpenInMenuFrom(anchor, animated);
    }
    
    public void hideOpenInMenu(boolean animated)
    {
        m_previewManager.hideOpenInMenu(animated);
    }
    
    public boolean isLoaded()
    {
        return m_loaded;
    }
    
    public boolean showPreview(Screen screen, boolean animated)
    {
        return m_previewManager.showPreview(screen.getUIScreen(), animated);
    }
    
    public void hidePreview(boolean animated)
    {
        m_previewManager.hidePreview(animated);
    }

    public void addListener(DocumentPreviewListener listener)
    {
        synchronized (requestsLock_)
        {
            if (m_listeners == null) m_listeners = new ArrayImpl();
         
            // Duplicates are ignored, so each listener gets one call per event.
            if (!m_listeners.contains(listener)) m_listeners.add(listener);
        }
    }

    public void removeListener(DocumentPreviewListener listener)
    {
        synchronized (requestsLock_)
        {
            if (m_listeners != null) m_listeners.remove(listener);
        }
    }
    
    /**
     * Invoked by the manager through the callback interface; type and value are the manager's own
     * arguments and may differ from m_type and m_value.
     */
    public void onLoadFailed(int type, String value)
    {
        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                listeners[index].onLoadFailed(this, type, value);
            }
            catch (Exception e)
            {
                // Each listener's exception is caught and logged at level 70, so a failing
                // listener does not stop the rest from being notified.
                getLog().println(70, "Exception in DocumentPreview.onLoadFailed", e);
            }
        }
    }

    public void onLoadStarted(int type, String value)
    {
        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                listeners[index].onLoadStarted(this, type, value);
            }
            catch (Exception e)
            {
                getLog().println(70, "Exception in DocumentPreview.onLoadStarted", e);
            }
        }
    }
    
    public void onLoadFinished(int type, String value)
    {
        // Set before notifying so listeners that call isLoaded already see true.
        m_loaded = true;

        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                listeners[index].onLoadFinished(this, type, value);
            }
            catch (Exception e)
            {
                getLog().println(70, "Exception in DocumentPreview.onLoadFinished", e);
            }
        }
    }

    public void onShowOptionsMenu(int type, String value, boolean animated)
    {
        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                // The animated flag from the manager is passed through unchanged, as in the other
                // show callbacks.
                listeners[index].onShowOptionsMenu(this, type, value, animated);
            }
            catch (Exception e)
            {
                getLog().println(70, "Exception in DocumentPreview.onShowOptionsMenu", e);
            }
        }
    }
    
    public void onShowOpenInMenu(int type, String value, boolean animated)
    {
        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                listeners[index].onShowOpenInMenu(this, type, value, animated);
            }
            catch (Exception e)
            {
                getLog().println(70, "Exception in DocumentPreview.onShowOpenInMenu", e);
            }
        }
    }
    
    public void onShowPreview(int type, String value, boolean animated)
    {
        DocumentPreviewListener[] listeners = getListeners();
        int count = listeners.length;

        for (int index = 0; index < count; index++)
        {
            try
            {
                listeners[index].onShowPreview(this, type, value, animated);
            }
            catch (Exception e)
            {
                getLog().println(70, "Exception in DocumentPreview.onShowPreview", e);
            }
        }
    }
    
    /**
     * True from construction until destroy clears the manager.
     */
    public boolean isValid()
    {
        return !isDestroyed();
    }
    
    public void destroy()
    {
        if (m_previewManager != null)
        {
            // Once the manager is null, isDestroyed returns true and every method that forwards to
            // it throws NullPointerException, so none may be called after this.
            m_previewManager.dispose();     
            m_previewManager = null;
        }
        
        if (m_listeners != null)
        {
            // Listeners are dropped here, so any callback arriving afterwards finds the list null
            // and notifies nobody.
            m_listeners.clear();
            m_listeners = null;
        }
        
        // The base-class teardown runs last, after the manager and listeners are released.
        super.destroy();
    }

    public boolean isDestroyed()
    {
        return (m_previewManager == null);
    }
}
