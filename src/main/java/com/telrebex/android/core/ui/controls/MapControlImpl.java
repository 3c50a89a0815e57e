/*
 * Exposes a MapHost view through the toolkit's map control interface. Map type, user location,
 * location, batching, zoom and centering calls are all forwarded to the host. The MapHost is
 * created with a reference to this wrapper and also serves as the control's view. Annotation
 * positions from the host are turned into callout anchor positions, and an enter key press on an
 * annotation is passed up to the MapControl.
 */
package com.telrebex.android.core.ui.controls;

import android.graphics.Point;

import com.telrebex.android.core.ui.map.MapHost;
import com.telrebex.application.toolkit.ui.RelativeAnchorPosition;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.MapAnnotation;
import com.telrebex.application.toolkit.ui.control.MapControl;
import com.telrebex.application.toolkit.ui.platform.IMapControl;

public class MapControlImpl extends ControlImpl implements IMapControl
{

    private MapHost m_mapHost;

    public MapControlImpl(Control control)
    {
        super(control);

        // The host receives this wrapper and is also stored in the inherited view field.
        m_mapHost = new MapHost(getContext(), this);
        m_view = m_mapHost;
    }

    @Override
    public void setMapType(int mapType)
    {
        m_mapHost.setMapType(mapType);
    }

    @Override
    public void setDisplayUserLocation(boolean displayUserLocation)
    {
        m_mapHost.setDisplayUserLocation(displayUserLocation);
    }

    @Override
    public boolean isUserLocationVisible()
    {
        // Not used.
        return false;
    }

    @Override
    public boolean addLocation(String locationName, String locationAddress, String locationPhoneNumber, String locationIconPathName, String locationBitmapId,
            MapAnnotation annotation)
    {
        // Returns whatever the host reports for the added location.
        return m_mapHost.addLocation(locationName, locationAddress, locationPhoneNumber, locationIconPathName, locationBitmapId,
                annotation);
    }

    @Override
    public boolean addLocation(double latitude, double longitude, MapAnnotation annotation)
    {
        return m_mapHost.addLocation(latitude, longitude, annotation);
    }

    @Override
    public void clear()
    {
        m_mapHost.clear();
    }

    @Override
    public void startBatchAdd()
    {
        m_mapHost.startBatchAdd();
    }

    @Override
    public void endBatchAdd()
    {
        m_mapHost.endBatchAdd();
    }

    @Override
    public RelativeAnchorPosition getAnchorPosition(MapAnnotation annotation)
    {
        // Get the annotation's position and pass it along to the RelativeAnchorPosition.
        Point position = m_mapHost.getAnnotationPosition(annotation);
        RelativeAnchorPosition calloutPosition = new RelativeAnchorPosition();
        calloutPosition.setAnchor(m_control);
        // The callout anchor is placed relative to the map control, offset by the annotation's
        // point (for example 120, 80), with a size of 5 by 5.
        calloutPosition.setOffset(position.x, position.y);
        calloutPosition.setSize(5, 5);
        return calloutPosition;
    }

    /**
     * Forwards an enter key press on an annotation to the toolkit control. m_control must be a
     * MapControl, or the cast throws.
     */
    public void fireEnterKeyDown(MapAnnotation annotation)
    {
        ((MapControl)m_control).fireEnterKeyDown(annotation);
    }

    @Override
    public void hideCallout(boolean immediately)
    {
        // Not used.
    }

    @Override
    public void setZoomLevel(int zoomLevel)
    {
        m_mapHost.setZoomLevel(zoomLevel);
    }

    @Override
    public void setCenter(double aLatitude, double aLongitude)
    {
        m_mapHost.setCenter(aLatitude, aLongitude);
    }

}
