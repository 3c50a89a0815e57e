/*
 * Wraps a platform document creator, obtained from the application's UI layer with this object as
 * its owner, and forwards page sizing, page adding, page clearing and PDF retrieval to it. It also
 * builds and exposes its own Screen, created with the same application and name.
 */
package com.telrebex.application.toolkit.ui.document;

import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.platform.IDocumentCreator;
import com.telrebex.application.toolkit.ui.platform.IPDFDocument;

public class DocumentCreator extends UIObject
{
    private IDocumentCreator m_creator;
    private Screen              m_screen;
    
    public DocumentCreator(UIApplication app, String name)
    {
        super(app, name);
        
        m_creator = getApplication().getUI().createDocumentCreator(this);
        
        m_screen = new Screen(app, name);
    }
    
    public Screen getScreen()
    {
        return m_screen;
    }

    public void setPageSize(int width, int height)
    {
        m_creator.setPageSize(width, height);
    }
    
    public void addPage(Drawable drawable)
    {
        // Only the drawable's underlying platform object reaches the creator, so a null drawable
        // throws NullPointerException here.
        m_creator.addPage(drawable.getDrawable());
    }
    
    public IPDFDocument getPDFDocument()
    {
        return m_creator.getPDFDocument();
    }
    
    public void removeAllPages()
    {
        m_creator.removeAllPages();
    }
}
