package com.telrebex.android.core.ui.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.telrebex.android.core.ui.controls.MapControlImpl;
import com.telrebex.application.toolkit.ui.control.MapAnnotation;

import java.util.ArrayList;

/**
 * The view of a map control: a plain map area around a centre, in the Web Mercator projection at
 * the zoom level set (the world is 256 * 2^zoom pixels wide), with a marker and label for each
 * annotation. A tap on a marker is reported to the map control.
 */
public class MapHost extends View
{
    /** Map types of setMapType, each drawn in its own ground color. */
    private static final int[] GROUND_COLORS = { 0xFFEFEBE2, 0xFF4B5E3C, 0xFF6B7A55, 0xFFD9D2BF };
    private static final int MARKER_RADIUS = 8;
    private static final int TOUCH_SLOP = 24;

    private final MapControlImpl m_control;
    private final ArrayList<Location> m_locations = new ArrayList<Location>();
    private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double m_centerLatitude;
    private double m_centerLongitude;
    private int m_zoomLevel = 1;
    private int m_mapType;
    private boolean m_displayUserLocation;
    private boolean m_batch;

    private static class Location
    {
        final double m_latitude;
        final double m_longitude;
        final String m_label;
        final MapAnnotation m_annotation;

        Location(double latitude, double longitude, String label, MapAnnotation annotation)
        {
            m_latitude = latitude;
            m_longitude = longitude;
            m_label = label;
            m_annotation = annotation;
        }
    }

    public MapHost(Context context, MapControlImpl control)
    {
        super(context);
        m_control = control;
        setClickable(true);
    }

    private void changed()
    {
        if (!m_batch)
        {
            invalidate();
        }
    }

    public void setMapType(int mapType)
    {
        m_mapType = mapType;
        changed();
    }

    /**
     * Kept for the map; this view has no location source to show the user's place from.
     */
    public void setDisplayUserLocation(boolean display)
    {
        m_displayUserLocation = display;
    }

    public void setZoomLevel(int zoomLevel)
    {
        m_zoomLevel = Math.max(0, zoomLevel);
        changed();
    }

    public void setCenter(double latitude, double longitude)
    {
        m_centerLatitude = latitude;
        m_centerLongitude = longitude;
        changed();
    }

    /**
     * @return false when the coordinates are out of range
     */
    public boolean addLocation(double latitude, double longitude, MapAnnotation annotation)
    {
        return add(latitude, longitude, null, annotation);
    }

    /**
     * Adds a place given as text coordinates, with the label shown by its marker.
     *
     * @return false when the coordinates are not numbers or out of range
     */
    public boolean addLocation(String latitude, String longitude, String map, String href, String label, MapAnnotation annotation)
    {
        try
        {
            return add(Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()), label, annotation);
        }
        catch (RuntimeException e)
        {
            return false;
        }
    }

    private boolean add(double latitude, double longitude, String label, MapAnnotation annotation)
    {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180)
        {
            return false;
        }
        m_locations.add(new Location(latitude, longitude, label, annotation));
        changed();
        return true;
    }

    public void clear()
    {
        m_locations.clear();
        changed();
    }

    /**
     * Adding waits with the redraw until endBatchAdd.
     */
    public void startBatchAdd()
    {
        m_batch = true;
    }

    public void endBatchAdd()
    {
        m_batch = false;
        invalidate();
    }

    private double worldX(double longitude)
    {
        return (longitude + 180) / 360 * 256 * Math.pow(2, m_zoomLevel);
    }

    private double worldY(double latitude)
    {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256 * Math.pow(2, m_zoomLevel);
    }

    private Point position(Location location)
    {
        int x = (int)Math.round(worldX(location.m_longitude) - worldX(m_centerLongitude)) + getWidth() / 2;
        int y = (int)Math.round(worldY(location.m_latitude) - worldY(m_centerLatitude)) + getHeight() / 2;
        return new Point(x, y);
    }

    /**
     * @return the annotation's marker position in the view, or null for an unknown annotation
     */
    public Point getAnnotationPosition(MapAnnotation annotation)
    {
        for (Location location : m_locations)
        {
            if (location.m_annotation == annotation)
            {
                return position(location);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawColor(GROUND_COLORS[(m_mapType >= 0 && m_mapType < GROUND_COLORS.length) ? m_mapType : 0]);
        for (Location location : m_locations)
        {
            Point p = position(location);
            m_paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, MARKER_RADIUS, m_paint);
            if (location.m_label != null)
            {
                m_paint.setColor(Color.BLACK);
                canvas.drawText(location.m_label, p.x + MARKER_RADIUS + 2, p.y, m_paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            for (Location location : m_locations)
            {
                Point p = position(location);
                if (Math.abs(p.x - event.getX()) <= TOUCH_SLOP && Math.abs(p.y - event.getY()) <= TOUCH_SLOP)
                {
                    m_control.fireEnterKeyDown(location.m_annotation);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
