package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.widgets.Stamp;

/**
 * Shelf layout for thumbnails, built by IControlFactory.createBookshelfControl. Items are drawn
 * with a stamp chosen by kind: document, picture or video. The title stamp and the action stamp
 * for the optional add item each take their own insets and their own horizontal and vertical
 * alignment, and the alignments are plain ints. setShelfHeight sets the shelf height and the
 * thumbnail height in one call, so both values must be supplied together. setDefaultThumbnail and
 * setAutoGenerateThumbnails both govern which thumbnail image an item shows.
 */
public interface IBookshelfControl extends IRepeatableControl {
    /**
     * Sets an Action stamp for the optional add action item.
     * 
     * @param stamp the action stamp
     */
    public void setActionStamp(Stamp stamp);

    /**
     * Sets the action stamp horizontal alignment.
     * 
     * @param alignment the alignment
     */
    public void setActionStampHorizontalAlignment(int alignment);

    /**
     * Sets the action stamp insets.
     * 
     * @param insets the insets
     */
    public void setActionStampInsets(Insets insets);

    /**
     * Sets the action stamp vertical alignment.
     * 
     * @param alignment the alignment
     */
    public void setActionStampVerticalAlignment(int alignment);

    /**
     * Sets auto generation of thumbnails.
     * 
     * @param autoGenerate if true, enables auto generation of thumbnails for data content items
     */
    public void setAutoGenerateThumbnails(boolean autoGenerate);

    /**
     * Sets the default thumbnail image.
     * 
     * @param thumbnail the thumbnail image
     */
    public void setDefaultThumbnail(IImage thumbnail);

    /**
     * Sets a Document stamp.
     * 
     * @param stamp the document stamp
     */
    public void setDocumentItemStamp(Stamp stamp);

    /**
     * Sets the horizontal spacing between thumbnail images.
     * 
     * @param itemHorizontalSpacing the item horizontal spacing
     */
    public void setItemHorizontalSpacing(int itemHorizontalSpacing);

    /**
     * Sets the thumbnail count per shelf.
     * 
     * @param count the thumbnail count per shelf
     */
    public void setNumberOfItemsPerShelf(int count);

    /**
     * Sets a Picture stamp.
     * 
     * @param stamp the picture stamp
     */
    public void setPictureItemStamp(Stamp stamp);

    /**
     * Sets the shelf background.
     * 
     * @param background the shelf background
     */
    public void setShelfBackground(Background background);

    /**
     * Sets the shelf dimensions.
     * 
     * @param currentShelfUIHeight the shelf height
     * @param thumbnailUIHeight the thumbnail height
     */
    public void setShelfHeight(int currentShelfUIHeight, int thumbnailUIHeight);

    /**
     * Sets the shelf insets.
     * 
     * @param insets the shelf insets
     */
    public void setShelfInsets(Insets insets);

    /**
     * Sets a Title stamp.
     * 
     * @param stamp the title stamp
     */
    public void setTitleStamp(Stamp stamp);

    /**
     * Sets the title stamp horizontal alignment.
     * 
     * @param alignment the alignment
     */
    public void setTitleStampHorizontalAlignment(int alignment);

    /**
     * Sets the title stamp insets.
     * 
     * @param insets the insets
     */
    public void setTitleStampInsets(Insets insets);

    /**
     * Sets the title stamp max lines setting.
     * 
     * @param maxLines the max lines value to set
     */
    public void setTitleStampMaxLines(int maxLines);

    /**
     * Sets the title stamp vertical alignment.
     * 
     * @param alignment the alignment
     */
    public void setTitleStampVerticalAlignment(int alignment);

    /**
     * Sets a Video stamp.
     * 
     * @param stamp the video stamp
     */
    public void setVideoItemStamp(Stamp stamp);
}
