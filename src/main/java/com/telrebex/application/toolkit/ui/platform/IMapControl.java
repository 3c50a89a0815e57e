package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.RelativeAnchorPosition;
import com.telrebex.application.toolkit.ui.control.MapAnnotation;

/**
 * Map view of annotations. The double form of addLocation takes decimal degrees, with latitude
 * within plus or minus 90 and longitude within plus or minus 180. The String form takes text
 * coordinates with map, href and label, matching the arguments of IClientUIFactory.showMap. Both
 * forms report success as a boolean, so callers should check the result. Wrap many additions
 * between startBatchAdd and endBatchAdd, and follow every startBatchAdd with an endBatchAdd.
 * getAnchorPosition returns an offset from the centre point rather than an absolute pixel
 * position.
 */
public interface IMapControl extends IHeavyweightControl {
    /**
     * Adds an annotation to the map view.
     * 
     * @param <CODE>latitude</CODE> the latitude of the annotation (In decimal degrees, must be within the range +/- 90 degrees)
     * @param <CODE>longitude</CODE> the longitude of the annotation (In decimal degrees, must be within the range +/- 180 degrees)
     * @param <CODE>annotation</CODE> the annotation object to add to the map
     * @return true if the annotation was added successfully and false otherwise
     */

    boolean addLocation(double latitude, double longitude, MapAnnotation annotation);

    /**
     * Adds an annotation to the map view.
     * 
     * @param <CODE>latitude</CODE> the latitude of the annotation (In decimal degrees, must be within the range +/- 90 degrees)
     * @param <CODE>longitude</CODE> the longitude of the annotation (In decimal degrees, must be within the range +/- 180 degrees)
     * @param <CODE>label</CODE> the label for the annotation
     * @param <CODE>annotation</CODE> the annotation object to add to the map
     * @return true if the annotation was added successfully and false otherwise
     */
    boolean addLocation(String latitude, String longitude, String map, String href, String label, MapAnnotation annotation);

    /**
     * Removes all annotations from the map view.
     */
    void clear();

    /**
     * Reports the end of a group of additions to the map. Optimizations to add more quickly can be performed on client platforms between calls to startBatchAdd and endBatchAdd.
     */
    void endBatchAdd();

    /**
     * Returns the anchor pixel position of the annotation. The returned anchor position is a delta from the center point.
     * 
     * @param annotation the annotation
     * @return the anchor position
     */
    RelativeAnchorPosition getAnchorPosition(MapAnnotation annotation);

    /**
     * Hides the callout associated with the selected annotation, if one exists.
     * 
     * @param hide true to hide the callout for the user location annotation, if one exists. false to show it, if one exists.
     */
    void hideCallout(boolean hide);

    /**
     * @return true if the user's location is visible in the viewport of the map.
     */
    boolean isUserLocationVisible();

    /**
     * This method allows developer to set the center for the map.
     * 
     * @param latitude the latitude of the map when it is finished zooming
     * @param longitude the longitude of the map when it is finished zooming
     */
    public void setCenter(double latitude, double longitude);

    /**
     * Specifies whether the user's location is shown.
     * 
     * @param display true to display the user's location. false otherwise.
     */
    public void setDisplayUserLocation(boolean display);

    /**
     * Sets the map type (normal, satellite, hybrid, terrain)
     * 
     * @param mapType MAP_TYPE_NORMAL MAP_TYPE_SATELLITE MAP_TYPE_HYBRID MAP_TYPE_TERRAIN
     */
    public void setMapType(int mapType);

    public void setZoomLevel(int i);

    /**
     * Reports the beginning of a group of additions to the map. Optimizations to add more quickly can be performed on client platforms between calls to startBatchAdd and endBatchAdd.
     */
    void startBatchAdd();
}
