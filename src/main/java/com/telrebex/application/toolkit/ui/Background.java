package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * An abstract base class defining the interface for a container background
 */
public abstract class Background {
    /**
     * Defines a repeat setting of "none".
     */
    public static final int REPEAT_NONE = 0;
    /**
     * Defines a repeat setting of "horizontal".
     */
    public static final int REPEAT_HORIZONTAL = 1;
    /**
     * Defines a repeat setting of "vertical".
     */
    public static final int REPEAT_VERTICAL = 2;
    /**
     * Defines a repeat setting of "both".
     */
    public static final int REPEAT_BOTH = 3;
    /**
     * The X and Y alignment codes reuse the values 0 to 3. Only the parameter position tells them
     * apart, so passing one where the other is expected still compiles.
     */
    public static final int ALIGNMENT_X_LEFT = 0;
    public static final int ALIGNMENT_X_CENTER = 1;
    public static final int ALIGNMENT_X_RIGHT = 2;
    public static final int ALIGNMENT_X_SCALE_TO_FIT = 3;
    public static final int ALIGNMENT_Y_TOP = 0;
    public static final int ALIGNMENT_Y_CENTER = 1;
    public static final int ALIGNMENT_Y_BOTTOM = 2;
    public static final int ALIGNMENT_Y_SCALE_TO_FIT = 3;

    /**
     * Background factory method for creating a rectangular horizontal gradient.
     *
     * @param startColor The starting color of the gradient
     * @param endColor   The ending color of the gradient
     * @return The computed background
     */
    public static Background createHorizontalGradientRectangleBackground(final ApplicationColor startColor, final ApplicationColor endColor) {
        // Every single-call factory below passes null and -1 as its last two arguments. In the
        // explicit colour-rectangle overload, those positions are borderColor and borderWidth.
        return CoreClientUIRegistry.getBackgroundFactory().createHorizontalGradientRectangleBackground(startColor, endColor, null, -1);
    }

    /**
     * Background factory method for creating a rectangular vertical gradient.
     *
     * @param startColor The starting color of the gradient
     * @param endColor   The ending color of the gradient
     * @return The computed background
     */
    public static Background createVerticalGradientRectangleBackground(final ApplicationColor startColor, final ApplicationColor endColor) {
        return CoreClientUIRegistry.getBackgroundFactory().createVerticalGradientRectangleBackground(startColor, endColor, null, -1);
    }

    /**
     * Background factory method for creating a rectangular solid colored background.
     *
     * @param color The color to use
     * @return The computed background, or null if the color is null
     */
    public static Background createColorRectangleBackground(final ApplicationColor color) {
        Background results = null;

        // A null colour returns a null Background without calling the factory. Callers such as
        // Container.setBackColor rely on this to clear a background.
        if (color != null) {
            results = CoreClientUIRegistry.getBackgroundFactory().createColorRectangleBackground(color, null, -1);
        }

        return results;
    }

    /**
     * Background factory method for creating a rectangular solid colored
     * background.
     *
     * @param color The color to use
     * @return The computed background
     */
    public static Background createColorRectangleBackground(final ApplicationColor color, final ApplicationColor borderColor, final int borderWidth) {
        // Unlike the one-argument form, this one has no null check, so a null colour goes straight
        // to the factory.
        return CoreClientUIRegistry.getBackgroundFactory().createColorRectangleBackground(color, borderColor, borderWidth);
    }

    /**
     * Background factory method for creating a rounded rectangle solid background.
     *
     * @param color The color to use
     * @return The computed background, or null if the color is null
     */
    public static Background createColorRoundedBackground(final ApplicationColor color) {
        // Only a null colour yields null here. Any other colour is sent to the factory with the
        // same trailing null and -1.
        return (color != null ? CoreClientUIRegistry.getBackgroundFactory().createColorRoundedBackground(color, null, -1) : null);
    }

    /**
     * Background factory method for creating a rounded rectangle solid background.
     *
     * @param color  The color to use
     * @return The computed background
     */
    public static Background createColorRoundedBackground(final ApplicationColor color, final ApplicationColor borderColor, final int radius) {
        // The third argument is passed to the factory as given, under the name radius.
        return (CoreClientUIRegistry.getBackgroundFactory().createColorRoundedBackground(color, borderColor, radius));
    }

    /**
     * Background factory method to create a rectangular background painted with an image
     *
     * @param image  The background image
     * @param xAlign {@link Background#ALIGNMENT_X_LEFT}, {@link Background#ALIGNMENT_X_CENTER}, {@link Background#ALIGNMENT_X_RIGHT}, or {@link Background#ALIGNMENT_X_SCALE_TO_FIT}
     * @param yAlign {@link Background#ALIGNMENT_Y_TOP}, {@link Background#ALIGNMENT_Y_CENTER}, {@link Background#ALIGNMENT_Y_BOTTOM}, or {@link Background#ALIGNMENT_Y_SCALE_TO_FIT}
     * @return The computed background
     */
    public static Background createImageRectangleBackground(final IImage image, final int xAlign, final int yAlign) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(image, xAlign, yAlign, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image.
     *
     * @param image  The background image
     * @param repeat {@link Background#REPEAT_NONE}, {@link Background#REPEAT_HORIZONTAL}, {@link Background#REPEAT_VERTICAL}, or {@link Background#REPEAT_BOTH}
     * @return The computed background
     */
    public static Background createImageRectangleBackground(final IImage image, final int repeat) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(image, repeat, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image.
     *
     * @param image  The background image
     * @param xAlign {@link Background#ALIGNMENT_X_LEFT}, {@link Background#ALIGNMENT_X_CENTER},
     *               {@link Background#ALIGNMENT_X_RIGHT}, or {@link Background#ALIGNMENT_X_SCALE_TO_FIT}
     * @param yAlign {@link Background#ALIGNMENT_Y_TOP}, {@link Background#ALIGNMENT_Y_CENTER},
     *               {@link Background#ALIGNMENT_Y_BOTTOM}, or {@link Background#ALIGNMENT_Y_SCALE_TO_FIT}
     * @return The computed background
     */
    public static Background createImageRoundedBackground(final IImage image, final int xAlign, final int yAlign) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(image, xAlign, yAlign, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image.
     *
     * @param image  The background image
     * @param repeat {@link Background#REPEAT_NONE}, {@link Background#REPEAT_HORIZONTAL},
     *               {@link Background#REPEAT_VERTICAL}, or {@link Background#REPEAT_BOTH}
     * @return The computed background
     */
    public static Background createImageRoundedBackground(final IImage image, final int repeat) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(image, repeat, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image.
     *
     * @param reference The background image
     * @param xAlign    {@link Background#ALIGNMENT_X_LEFT}, {@link Background#ALIGNMENT_X_CENTER}, {@link Background#ALIGNMENT_X_RIGHT}, or
     *                  {@link Background#ALIGNMENT_X_SCALE_TO_FIT}
     * @param yAlign    {@link Background#ALIGNMENT_Y_TOP}, {@link Background#ALIGNMENT_Y_CENTER}, {@link Background#ALIGNMENT_Y_BOTTOM}, or
     *                  {@link Background#ALIGNMENT_Y_SCALE_TO_FIT}
     * @return The computed background
     */
    public static Background createImageRectangleBackground(final ImageReference reference, final int xAlign, final int yAlign) {
        // The ImageReference overloads call reference.getImage() directly, so a null reference
        // throws NullPointerException before the factory runs.
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(reference.getImage(), xAlign, yAlign, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image.
     *
     * @param reference The background image
     * @param repeat    {@link Background#REPEAT_NONE}, {@link Background#REPEAT_HORIZONTAL},
     *                  {@link Background#REPEAT_VERTICAL}, or {@link Background#REPEAT_BOTH}
     * @return The computed background
     */
    public static Background createImageRectangleBackground(final ImageReference reference, final int repeat) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(reference.getImage(), repeat, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image that is tiled horizontally across.
     *
     * @param image   The background image
     * @param yAlign  The first offset passed to the factory
     * @param xOffset The second offset passed to the factory
     * @return The computed background
     */
    public static Background createHorizontalTiledImageRectangleBackground(final IImage image, final int yAlign, final int xOffset) {
        // Horizontal tiling fills only the first two of the four offset slots and leaves the last
        // two as 0. The vertical variants do the reverse, so the argument order must match the
        // factory's slot order.
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(image, REPEAT_HORIZONTAL, yAlign, xOffset, 0, 0, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image that is tiled horizontally across.
     *
     * @param image   The background image
     * @param yAlign  The first offset passed to the factory
     * @param xOffset The second offset passed to the factory
     * @return The computed background
     */
    public static Background createHorizontalTiledImageRoundedBackground(final IImage image, final int yAlign, final int xOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(image, REPEAT_HORIZONTAL, yAlign, xOffset, 0, 0, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image that is tiled vertically across.
     *
     * @param image   The background image
     * @param xAlign  The third offset passed to the factory
     * @param yOffset The fourth offset passed to the factory
     * @return The computed background
     */
    public static Background createVerticalTiledImageRectangleBackground(final IImage image, final int xAlign, final int yOffset) {
        // Vertical tiling puts its two values in the last two offset slots and zeroes the first
        // two.
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(image, REPEAT_VERTICAL, 0, 0, xAlign, yOffset, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image that is tiled vertically across.
     *
     * @param image   The background image
     * @param xAlign  The third offset passed to the factory
     * @param yOffset The fourth offset passed to the factory
     * @return The computed background
     */
    public static Background createVerticalTiledImageRoundedBackground(final IImage image, final int xAlign, final int yOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(image, REPEAT_VERTICAL, 0, 0, xAlign, yOffset, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image that is tiled horizontally across.
     *
     * @param reference The background image
     * @param yAlign    The first offset passed to the factory
     * @param xOffset   The second offset passed to the factory
     * @return The computed background
     */
    public static Background createHorizontalTiledImageRectangleBackground(final ImageReference reference, final int yAlign, final int xOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(reference.getImage(), REPEAT_HORIZONTAL, yAlign, xOffset, 0, 0, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image that is tiled horizontally across.
     *
     * @param reference The background image
     * @param yAlign    The first offset passed to the factory
     * @param xOffset   The second offset passed to the factory
     * @return The computed background
     */
    public static Background createHorizontalTiledImageRoundedBackground(final ImageReference reference, final int yAlign, final int xOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(reference.getImage(), REPEAT_HORIZONTAL, yAlign, xOffset, 0, 0, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background image that is tiled vertically across.
     *
     * @param reference The background image
     * @param xAlign    The third offset passed to the factory
     * @param yOffset   The fourth offset passed to the factory
     * @return The computed background
     */
    public static Background createVerticalTiledImageRectangleBackground(final ImageReference reference, final int xAlign, final int yOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(reference.getImage(), REPEAT_VERTICAL, 0, 0, xAlign, yOffset, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image that is tiled vertically across.
     *
     * @param reference The background image
     * @param xAlign    The third offset passed to the factory
     * @param yOffset   The fourth offset passed to the factory
     * @return The computed background
     */
    public static Background createVerticalTiledImageRoundedBackground(final ImageReference reference, final int xAlign, final int yOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(reference.getImage(), REPEAT_VERTICAL, 0, 0, xAlign, yOffset, null, -1));
    }

    /**
     * Background factory method for creating a rectangular background with a background nine-part image.
     *
     * @param reference    An ImageReference object to the background image
     * @param topOffset    offset to top third
     * @param leftOffset   offset to left third
     * @param bottomOffset offset to bottom third
     * @param rightOffset  offset to right third
     * @return The computed background
     */
    public static Background create9PartImageRectangleBackground(final ImageReference reference, final int topOffset, final int leftOffset, final int bottomOffset, final int rightOffset) {
        // The nine-part form uses REPEAT_BOTH and passes all four offsets in the order top, left,
        // bottom, right.
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRectangleBackground(reference.getImage(), REPEAT_BOTH, topOffset, leftOffset, bottomOffset, rightOffset, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background nine-part image.
     *
     * @param reference    An ImageReference object to the background image
     * @param topOffset    offset to top third
     * @param leftOffset   offset to left third
     * @param bottomOffset offset to bottom third
     * @param rightOffset  offset to right third
     * @return The computed background
     */
    public static Background create9PartImageRoundedBackground(final ImageReference reference, final int topOffset, final int leftOffset, final int bottomOffset, final int rightOffset) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(reference.getImage(), REPEAT_BOTH, topOffset, leftOffset, bottomOffset, rightOffset, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image.
     *
     * @param reference The ImageReference object for the background
     * @param xAlign    {@link Background#ALIGNMENT_X_LEFT}, {@link Background#ALIGNMENT_X_CENTER},
     *                  {@link Background#ALIGNMENT_X_RIGHT}, or {@link Background#ALIGNMENT_X_SCALE_TO_FIT}
     * @param yAlign    {@link Background#ALIGNMENT_Y_TOP}, {@link Background#ALIGNMENT_Y_CENTER},
     *                  {@link Background#ALIGNMENT_Y_BOTTOM}, or {@link Background#ALIGNMENT_Y_SCALE_TO_FIT}
     * @return The computed background
     */
    public static Background createImageRoundedBackground(final ImageReference reference, final int xAlign, final int yAlign) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(reference.getImage(), xAlign, yAlign, null, -1));
    }

    /**
     * Background factory method for creating a rounded rectangular background with a background image.
     *
     * @param reference The ImageReference object for the background
     * @param repeat    {@link Background#REPEAT_NONE}, {@link Background#REPEAT_HORIZONTAL},
     *                  {@link Background#REPEAT_VERTICAL}, or {@link Background#REPEAT_BOTH}
     * @return The computed background
     */
    public static Background createImageRoundedBackground(final ImageReference reference, final int repeat) {
        return (CoreClientUIRegistry.getBackgroundFactory().createImageRoundedBackground(reference.getImage(), repeat, null, -1));
    }

    /**
     * Background factory method for creating a rectangular gradient background.
     *
     * @param topStartColor The top-left starting color of the gradient
     * @param botStartColor The bottom-left starting color of the gradient
     * @param topEndColor   The top-right ending color of the gradient
     * @param botEndColor   The bottom-right ending color of the gradient
     */
    public static Background createGradientRectangleBackground(final ApplicationColor topStartColor, final ApplicationColor botStartColor, final ApplicationColor topEndColor, final ApplicationColor botEndColor) {
        // The colours are passed to the factory in the order the call lists them, which differs
        // from the order of this method's parameters.
        return (CoreClientUIRegistry.getBackgroundFactory().createGradientRectangleBackground(topStartColor, botStartColor, botEndColor, topEndColor, null, -1));
    }

    /**
     * Background factory method for creating a rectangular gradient background with an extremity color.
     *
     * @param spreadStartColor       The start color of the spread relative to the background colors
     * @param spreadEndColor         The end color of the spread relative to the background colors
     * @param topLeftStartColor      The top-left starting color of the gradient
     * @param topLeftEndColor        The top-left ending color of the gradient
     * @param topRightStartColor     The top-right starting color of the gradient
     * @param topRightEndColor       The top-right ending color of the gradient
     * @param bottomLeftStartColor   The bottom-left starting color of the gradient
     * @param bottomLeftEndColor     The bottom-left ending color of the gradient
     */
    public static Background createGradientRectangleBackground(final ApplicationColor spreadStartColor, final ApplicationColor spreadEndColor, final ApplicationColor topLeftStartColor, final ApplicationColor topLeftEndColor, final ApplicationColor topRightStartColor, final ApplicationColor topRightEndColor, final ApplicationColor bottomLeftStartColor, final ApplicationColor bottomLeftEndColor) {
        // The factory receives these eight colours in the order written in the call, not in the
        // order of this method's parameters.
        return (CoreClientUIRegistry.getBackgroundFactory().createGradientRectangleBackground(spreadStartColor, spreadEndColor, topLeftStartColor, topLeftEndColor, topRightStartColor, bottomLeftEndColor, bottomLeftStartColor, topRightEndColor, null, -1));
    }

    /**
     * Background factory method for creating a rounded gradient background.
     *
     * @param topStartColor The top-left starting color of the gradient
     * @param botStartColor The bottom-left start color of the gradient
     * @param topEndColor   The top-right ending color of the gradient
     * @param botEndColor   The bottom-right end color of the gradient
     */
    public static Background createGradientRoundedBackground(final ApplicationColor topStartColor, final ApplicationColor botStartColor, final ApplicationColor topEndColor, final ApplicationColor botEndColor) {
        // As with the rectangle version, the factory's argument order is the one written in the
        // call.
        return (CoreClientUIRegistry.getBackgroundFactory().createGradientRoundedBackground(topStartColor, botStartColor, botEndColor, topEndColor, null, -1));
    }

    /**
     * Background factory method for creating a rounded gradient background with an extremity color.
     *
     * @param spreadStartColor       The start color of the spread relative to the background colors
     * @param spreadEndColor         The end color of the spread relative to the background colors
     * @param topLeftStartColor      The top-left starting color of the gradient
     * @param topLeftEndColor        The top-left ending color of the gradient
     * @param topRightStartColor     The top-right starting color of the gradient
     * @param topRightEndColor       The top-right ending color of the gradient
     * @param bottomLeftStartColor   The bottom-left starting color of the gradient
     * @param bottomLeftEndColor     The bottom-left ending color of the gradient
     */
    public static Background createGradientRoundedBackground(final ApplicationColor spreadStartColor, final ApplicationColor spreadEndColor, final ApplicationColor topLeftStartColor, final ApplicationColor topLeftEndColor, final ApplicationColor topRightStartColor, final ApplicationColor topRightEndColor, final ApplicationColor bottomLeftStartColor, final ApplicationColor bottomLeftEndColor) {
        // The factory receives these eight colours in the order written in the call, not in the
        // order of this method's parameters.
        return (CoreClientUIRegistry.getBackgroundFactory().createGradientRoundedBackground(spreadStartColor, spreadEndColor, topLeftStartColor, topLeftEndColor, topRightStartColor, bottomLeftEndColor, bottomLeftStartColor, topRightEndColor, null, -1));
    }

    //////////////////////////////////////////////////////////////////////////
    // Background Implementation
    //////////////////////////////////////////////////////////////////////////

    /**
     * Paints this background
     *
     * @param graphics The generic graphics class
     * @param x        The x coordinate in the graphic
     * @param y        The y coordinate in the graphic
     * @param w        The width of this background
     * @param h        The height of this background
     */
    public abstract void paint(final IGraphics graphics, final float x, final float y, final float w, final float h);
}
