/*
 * Keeps a synchronized list of visited objects, compared with equals. seenObject both tests and
 * records an object. Objects are recorded only after resetSeenObjects has created the list.
 */
package com.telrebex.application.toolkit.bl;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.log.ILog;

public class TraversedObjects
{
    private Array s_traversedObjects;
    
    public synchronized void resetSeenObjects()
    {
        if (s_traversedObjects == null)
            s_traversedObjects = new Array();
        else
            s_traversedObjects.clear();
    }
    
    /**
     * Scans the list linearly. The first call for an object appends it and returns false, and
     * later calls return true. Before any reset it records nothing and logs a warning at level 30.
     */
    public synchronized boolean seenObject(ILog log, Object obj)
    {
        if (s_traversedObjects != null)
        {
            for (int i = 0; i < s_traversedObjects.size(); i++)
            {
                Object compObj = s_traversedObjects.getElement(i);
                if (compObj.equals(obj))
                    return true;
            }
            s_traversedObjects.add(obj);
        }
        else
        {
            if (log.isPrintable(30))
                log.println(30, "Call reset first!"); 
        }   
        
        return false;
    }
}
