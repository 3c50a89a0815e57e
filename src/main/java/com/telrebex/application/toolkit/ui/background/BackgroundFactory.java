/*
 * Turns style requests from the platform background interface into a few concrete Background
 * objects, and holds no state of its own. Solid color rectangles become ColorRectangleBackground
 * using only the fill color. Gradient rectangle requests collapse to a single solid color:
 * getDarkest picks the input color whose largest red, green or blue component is smallest. Image
 * rectangle requests wrap the image in ImageRectangleBackground together with the alignment or
 * position values, and rounded color requests become ColorRoundedBackground.
 */
package com.telrebex.application.toolkit.ui.background;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.platform.IBackgroundFactory;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * Background factory.
 */
public class BackgroundFactory implements IBackgroundFactory {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createColorRectangleBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createColorRectangleBackground(final ApplicationColor bgColor, final ApplicationColor borderColor, final int bevelDepth) {

        // todo - support border color/depth
        return new ColorRectangleBackground(bgColor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRectangleBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage, int, int, int,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRectangleBackground(final IImage image,
                                                     final int xAlign,
                                                     final int yAlign,
                                                     final int minimumDepth,
                                                     final int maximumDepth,
                                                     final int bevelDepth,
                                                     final ApplicationColor borderColor,
                                                     final int borderFlags) {

        return null;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRectangleBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRectangleBackground(final IImage image, final int position, final ApplicationColor color, final int flags) {
        // The position value goes into the constructor's repeat argument, and both alignments are
        // fixed at -1. The color and flags arguments are not passed on, so callers cannot tint or
        // flag this background.
        return new ImageRectangleBackground(image, -1, -1, position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRectangleBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage, int, int,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRectangleBackground(final IImage image, final int xAlign, final int yAlign, final ApplicationColor color, final int flags) {
        // The repeat value is always REPEAT_NONE here, and color and flags are not passed on to
        // the background.
        return new ImageRectangleBackground(image, xAlign, yAlign, Background.REPEAT_NONE);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createGradientRectangleBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createGradientRectangleBackground(final ApplicationColor ul, final ApplicationColor ur, final ApplicationColor ll, final ApplicationColor lr, final ApplicationColor borderColor, final int flags) {
        // The four corner colors become one solid fill. For example, ul (200,50,50) has brightness
        // 200 and lr (10,120,30) has brightness 120, so lr wins unless ur or ll has a largest
        // component below 120. The border color and flags are not passed on.
        final ApplicationColor bgColor = getDarkest(new ApplicationColor[]{ul, ur, ll, lr});

        // todo - support border color/depth
        return new ColorRectangleBackground(bgColor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createGradientRectangleBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createGradientRectangleBackground(final ApplicationColor ul, final ApplicationColor um, final ApplicationColor ml, final ApplicationColor mm, final ApplicationColor ll, final ApplicationColor lm, final ApplicationColor ur, final ApplicationColor mr, final ApplicationColor borderColor, final int flags) {
        // The eight colors reduce to the darkest one, traced the same way as in the four-corner
        // overload, and are then handed to createColorRectangleBackground. That method builds the
        // background from the color alone, so the border color and flags have no effect on the
        // result.
        return createColorRectangleBackground(getDarkest(new ApplicationColor[]{ul, um, ml, mm, ll, lm, ur, mr}), borderColor, flags);
    }

    /**
     * Gets the darkest color from a set of colors.
     * 
     * @param colors
     *            input colors
     * @return the darkest color
     */
    protected ApplicationColor getDarkest(final ApplicationColor[] colors) {
        // Stays null until a first element is taken, so an empty array makes the method return
        // null.
        ApplicationColor darkest = null;

        // Makes a single pass that compares each element only against the current darkest
        // candidate, so the work grows linearly with the array length.
        for (int i = 0; i < colors.length; i++) {
            final ApplicationColor color = colors[i];

            // The first element is taken without comparison. A null first element leaves darkest
            // null, so the next element is then taken as the first one. A null element that comes
            // after a candidate fails at its first getRed call.
            if (darkest != null) {
                // colorBrightness starts at 0, so negative components count as 0 and brightness is
                // never below 0.
                int colorBrightness = 0;
                // Needs no initial value because both branches of the red test below assign it.
                int darkestBrightness;

                // brightness = largest of the red, green and blue components
                if (color.getRed() > 0) {
                    // A positive red component becomes the starting maximum. Green and blue can
                    // then only raise it.
                    colorBrightness = color.getRed();
                }

                // Continues the running maximum. For (40,90,10), the value becomes 40 after red
                // and 90 here, and blue does not change it.
                if (color.getGreen() > colorBrightness) {
                    colorBrightness = color.getGreen();
                }

                // Blue is checked last. The final value is the largest of the three components,
                // and never below 0.
                if (color.getBlue() > colorBrightness) {
                    colorBrightness = color.getBlue();
                }

                // The current candidate's brightness is recomputed on every pass rather than
                // cached. It must use the same max-of-components rule as colorBrightness, or the
                // comparison below stops being consistent.
                if (darkest.getRed() > 0) {
                    // Starts the candidate's own maximum from its red component, the same way as
                    // for the incoming color.
                    darkestBrightness = darkest.getRed();
                } else {
                    darkestBrightness = 0;
                }

                // Green raises the candidate's maximum only when it is larger than the value so
                // far.
                if (darkest.getGreen() > darkestBrightness) {
                    darkestBrightness = darkest.getGreen();
                }

                // After this step, darkestBrightness holds the largest component of the candidate,
                // computed by the same rule as colorBrightness.
                if (darkest.getBlue() > darkestBrightness) {
                    darkestBrightness = darkest.getBlue();
                }

                // Ties keep the earlier color. For example, (0,0,80) followed by (80,0,0) both
                // score 80, so the first stays the darkest. Only a strictly lower score replaces
                // the candidate.
                if (colorBrightness >= darkestBrightness) {
                    // Skips the assignment below, so darkest keeps pointing at the earlier, darker
                    // color.
                    continue;
                }
            }

            // Reached either for the first element or for a color that is strictly darker than the
            // current candidate.
            darkest = color;
        }

        // Returns one of the input references and never builds a new color. It is null only for an
        // empty array, or when a single-element array holds null.
        return darkest;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createColorRoundedBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createColorRoundedBackground(final ApplicationColor bgColor,
                                                   final ApplicationColor borderColor,
                                                   final int bevelDepth) {
        // The border color and bevel depth are not passed on. The two trailing constructor
        // arguments are the same fixed values on every call, whatever the caller asks for.
        return new ColorRoundedBackground(bgColor, 2, 2);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createGradientRoundedBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createGradientRoundedBackground(final ApplicationColor ul, final ApplicationColor ur, final ApplicationColor ll, final ApplicationColor lr, final ApplicationColor borderColor, final int flags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createGradientRoundedBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createGradientRoundedBackground(final ApplicationColor ul, final ApplicationColor um, final ApplicationColor ml, final ApplicationColor mm, final ApplicationColor ll, final ApplicationColor lm, final ApplicationColor ur, final ApplicationColor mr, final ApplicationColor lr, final int flags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createHorizontalGradientRectangleBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createHorizontalGradientRectangleBackground(final ApplicationColor left, final ApplicationColor right, final ApplicationColor border, final int flags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRoundedBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage, int, int,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRoundedBackground(final IImage image,
                                                   final int xAlign,
                                                   final int yAlign,
                                                   final ApplicationColor color,
                                                   final int flags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRoundedBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage, int, int, int,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRoundedBackground(final IImage image,
                                                   final int xAlign,
                                                   final int yAlign,
                                                   final int minimumDepth,
                                                   final int maximumDepth,
                                                   final int bevelDepth,
                                                   final ApplicationColor borderColor,
                                                   final int borderFlags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createImageRoundedBackground
     * (com.telrebex.application.toolkit.ui.platform.IImage,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createImageRoundedBackground(final IImage image,
                                                   final int position,
                                                   final ApplicationColor color,
                                                   final int flags) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.telrebex.application.toolkit.ui.platform.IBackgroundFactory#createVerticalGradientRectangleBackground
     * (com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor,
     * com.telrebex.application.toolkit.ui.ApplicationColor, int)
     */
    public Background createVerticalGradientRectangleBackground(final ApplicationColor top, final ApplicationColor bottom, final ApplicationColor border, final int flags) {
        return null;
    }

}
