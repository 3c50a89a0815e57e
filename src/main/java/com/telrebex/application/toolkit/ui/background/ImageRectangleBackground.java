package com.telrebex.application.toolkit.ui.background;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * Image Rectangle Background. Draws an image aligned within the area, or stretched to fill it via
 * the align values
 * 
 */
public class ImageRectangleBackground extends Background {

    /**
     * Image to draw
     */
    protected IImage m_image;

    /**
     * Alignment properties
     */
    protected int m_xAlign;

    /**
     * Alignment properties
     */
    protected int m_yAlign;
    /**
     * Repeat value
     */
    protected int m_repeat;

    /**
     * Constructor
     * 
     * @param image
     *            to base the background on
     * @param xAlign
     *            to use
     * @param yAlign
     *            to use
     * @param repeat
     *            to use
     */
    public ImageRectangleBackground(final IImage image, final int xAlign, final int yAlign, final int repeat) {
        m_image = image;
        m_xAlign = xAlign;
        m_yAlign = yAlign;
        m_repeat = repeat;
    }

    
    /**
     * This background supplies no border.
     */
    public Border getBorder() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.telrebex.application.toolkit.ui.Background#paint(
     * com.telrebex.application.toolkit.ui.platform.IGraphics,
     * float, float, float, float)
     */
    public void paint(final IGraphics g, final float x1, final float y1, final float x2, final float y2) {

        // With no image, nothing is painted and the area is left as it was.
        if (m_image != null) {
            float hposition = x1;
            float vposition = y1;
            int width = m_image.getWidth();
            int height = m_image.getHeight();
            boolean hfill = false;
            boolean vfill = false;

            // alignment: 1 = center, 2 = right/bottom, 3 = fill
            if (m_xAlign == ALIGNMENT_X_CENTER) {
                // The offset is half of x2 minus the image width, added to x1. Example: x1 = 10,
                // x2 = 100, width 40 gives hposition 10 + 30 = 40.
                hposition += (((x2 - width) / 2));
            } else if (m_xAlign == ALIGNMENT_X_RIGHT) {
                hposition += (x2 - width);
            } else if (m_xAlign == ALIGNMENT_X_SCALE_TO_FIT) {
                // Fill takes the full span, truncated to int, so x1 = 0.5 and x2 = 100.9 give a
                // width of 100.
                width = (int) (x2 - x1);
                hfill = true;
            }

            if (m_yAlign == ALIGNMENT_Y_CENTER) {
                vposition += ((y2 - height) / 2);
            } else if (m_yAlign == ALIGNMENT_Y_BOTTOM) {
                vposition += (y2 - height);
            } else if (m_yAlign == ALIGNMENT_Y_SCALE_TO_FIT) {
                height = (int) (y2 - y1);
                vfill = true;
            }

            // Any alignment other than 1, 2 or 3, such as -1 or 0, draws the image at (x1, y1) at
            // its natural size with no stretching.
            g.drawImage(m_image, hposition, vposition, width, height, hfill, vfill);
        }
    }
}
