/*
 * Turns the toolkit's background and border requests into Android-backed objects. Colour and
 * gradient requests become ColorBackgroundImpl instances, image requests go to one of
 * ImageBackgroundImpl's three factories (stretched, tiled or aligned), and border requests build a
 * BorderImpl. Four-corner and eight-colour gradients are reduced to a two-stop top-to-bottom
 * gradient by averaging pairs of colours with mean. The factory keeps no state, so each call
 * returns a new object.
 */
package com.telrebex.android.core.ui.backgrounds;

import android.graphics.drawable.GradientDrawable;

import com.telrebex.android.core.ui.BorderImpl;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.platform.IBackgroundFactory;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * Makes the Android backgrounds and borders behind Background.create* and Border.create*.
 */
public class BackgroundFactoryImpl implements IBackgroundFactory
{
    /**
     * Wraps its arguments in the array built by the varargs call, giving ColorBackgroundImpl one
     * colour for a plain fill or two for a gradient.
     */
    private static ApplicationColor[] colors(final ApplicationColor... colors)
    {
        return colors;
    }

    public Background createColorRectangleBackground(final ApplicationColor bgColor, final ApplicationColor borderColor, final int borderWidth)
    {
        // A null borderColor adds no stroke, and ColorBackgroundImpl turns a borderWidth of zero
        // or less into 1; the false flag keeps the corners square.
        return new ColorBackgroundImpl(colors(bgColor), null, borderColor, borderWidth, false);
    }

    public Background createColorRoundedBackground(final ApplicationColor bgColor, final ApplicationColor borderColor, final int borderWidth)
    {
        // Same as the rectangle form, but with corners rounded to
        // ColorBackgroundImpl.ROUNDED_RADIUS.
        return new ColorBackgroundImpl(colors(bgColor), null, borderColor, borderWidth, true);
    }

    /**
     * The repeat kinds: REPEAT_HORIZONTAL (top = vertical alignment, left = the end caps' width),
     * REPEAT_VERTICAL (bottom = horizontal alignment, right = the end caps' height), REPEAT_BOTH
     * (top, left, bottom, right = the caps of a 9-part image).
     */
    public Background createImageRectangleBackground(final IImage image, final int repeat, final int top, final int left, final int bottom, final int right, final ApplicationColor borderColor, final int borderFlags)
    {
        // The repeat kind and cap sizes are mapped by stretched to a nine-part stretched
        // background.
        return stretched(image, repeat, top, left, bottom, right, false);
    }

    public Background createImageRoundedBackground(final IImage image, final int repeat, final int top, final int left, final int bottom, final int right, final ApplicationColor borderColor, final int borderFlags)
    {
        return stretched(image, repeat, top, left, bottom, right, true);
    }

    /**
     * Maps a repeat kind to the four cap sizes of a nine-part image. Only exact equality with
     * REPEAT_HORIZONTAL or REPEAT_VERTICAL picks those branches; any other value, REPEAT_BOTH
     * included, uses all four caps as given.
     */
    private static Background stretched(final IImage image, final int repeat, final int top, final int left, final int bottom, final int right, final boolean rounded)
    {
        if(repeat == Background.REPEAT_HORIZONTAL)
        {
            // Caps of width left on both sides and none at top or bottom. With left = 6 on a
            // 40-pixel-wide image, columns 0-6 and 34-40 keep their size, the middle stretches
            // across, and the whole height stretches.
            return ImageBackgroundImpl.stretched(image, 0, left, 0, left, rounded);
        }
        if(repeat == Background.REPEAT_VERTICAL)
        {
            // Caps of height right at top and bottom and none at the sides, so the image stretches
            // sideways and only its middle band stretches vertically.
            return ImageBackgroundImpl.stretched(image, right, 0, right, 0, rounded);
        }
        return ImageBackgroundImpl.stretched(image, top, left, bottom, right, rounded);
    }

    public Background createImageRectangleBackground(final IImage image, final int repeat, final ApplicationColor color, final int flags)
    {
        // The repeat value is passed as is; the drawable tests its horizontal and vertical bits
        // separately.
        return ImageBackgroundImpl.tiled(image, repeat, false);
    }

    public Background createImageRoundedBackground(final IImage image, final int repeat, final ApplicationColor color, final int flags)
    {
        return ImageBackgroundImpl.tiled(image, repeat, true);
    }

    public Background createImageRectangleBackground(final IImage image, final int xAlign, final int yAlign, final ApplicationColor color, final int flags)
    {
        // xAlign and yAlign go straight to the drawable, where the scale-to-fit values stretch the
        // image along that axis and other values offset it.
        return ImageBackgroundImpl.aligned(image, xAlign, yAlign, false);
    }

    public Background createImageRoundedBackground(final IImage image, final int xAlign, final int yAlign, final ApplicationColor color, final int flags)
    {
        return ImageBackgroundImpl.aligned(image, xAlign, yAlign, true);
    }

    /**
     * Four corner colours: the top edge goes from the first to the second, the bottom from the
     * third to the fourth; drawn as a top to bottom gradient through the edges' mean colours.
     */
    public Background createGradientRectangleBackground(final ApplicationColor ul, final ApplicationColor ur, final ApplicationColor ll, final ApplicationColor lr, final ApplicationColor borderColor, final int flags)
    {
        // The top edge's colours are averaged into the first stop and the bottom edge's into the
        // second, so any left-to-right variation is lost: ul red 200 and ur red 100 give a top red
        // of 150. The stroke width is fixed at 1.
        return new ColorBackgroundImpl(colors(mean(ul, ur), mean(ll, lr)), GradientDrawable.Orientation.TOP_BOTTOM, borderColor, 1, false);
    }

    public Background createGradientRoundedBackground(final ApplicationColor ul, final ApplicationColor ur, final ApplicationColor ll, final ApplicationColor lr, final ApplicationColor borderColor, final int flags)
    {
        return new ColorBackgroundImpl(colors(mean(ul, ur), mean(ll, lr)), GradientDrawable.Orientation.TOP_BOTTOM, borderColor, 1, true);
    }

    /**
     * Eight colours (the two spread colours, then start and end per corner): drawn as a top to
     * bottom gradient from the mean of the top corners to the mean of the bottom ones.
     */
    public Background createGradientRectangleBackground(final ApplicationColor spreadStart, final ApplicationColor spreadEnd, final ApplicationColor topLeftStart, final ApplicationColor topLeftEnd, final ApplicationColor topRightStart, final ApplicationColor bottomLeftEnd, final ApplicationColor bottomLeftStart, final ApplicationColor topRightEnd, final ApplicationColor borderColor, final int flags)
    {
        // If one colour of a pair is null, mean returns the other, so a single given colour sets
        // the whole stop.
        return new ColorBackgroundImpl(colors(mean(topLeftStart, topRightStart), mean(bottomLeftStart, bottomLeftEnd)), GradientDrawable.Orientation.TOP_BOTTOM, borderColor, 1, false);
    }

    public Background createGradientRoundedBackground(final ApplicationColor spreadStart, final ApplicationColor spreadEnd, final ApplicationColor topLeftStart, final ApplicationColor topLeftEnd, final ApplicationColor topRightStart, final ApplicationColor bottomLeftEnd, final ApplicationColor bottomLeftStart, final ApplicationColor topRightEnd, final ApplicationColor borderColor, final int flags)
    {
        return new ColorBackgroundImpl(colors(mean(topLeftStart, topRightStart), mean(bottomLeftStart, bottomLeftEnd)), GradientDrawable.Orientation.TOP_BOTTOM, borderColor, 1, true);
    }

    public Background createHorizontalGradientRectangleBackground(final ApplicationColor left, final ApplicationColor right, final ApplicationColor border, final int flags)
    {
        // Colours run left to right across the bounds the drawable is given. A null colour becomes
        // 0 in ColorBackgroundImpl, which is a fully transparent stop.
        return new ColorBackgroundImpl(colors(left, right), GradientDrawable.Orientation.LEFT_RIGHT, border, 1, false);
    }

    public Background createVerticalGradientRectangleBackground(final ApplicationColor top, final ApplicationColor bottom, final ApplicationColor border, final int flags)
    {
        return new ColorBackgroundImpl(colors(top, bottom), GradientDrawable.Orientation.TOP_BOTTOM, border, 1, false);
    }

    public Border createSimpleBorder(final ApplicationColor color)
    {
        return new BorderImpl(color, 1, false);
    }

    public Border createRoundedBorder(final ApplicationColor color)
    {
        return new BorderImpl(color, 1, true);
    }

    /**
     * Averages two colours channel by channel. A null on either side returns the other colour, and
     * two nulls give null.
     */
    private static ApplicationColor mean(final ApplicationColor a, final ApplicationColor b)
    {
        if(a == null)
        {
            return b;
        }
        if(b == null)
        {
            return a;
        }
        // Integer division truncates: alpha 255 and 128 give 191, and red 1 and 2 give 1.
        return ApplicationColor.create((a.getAlpha() + b.getAlpha()) / 2, (a.getRed() + b.getRed()) / 2, (a.getGreen() + b.getGreen()) / 2, (a.getBlue() + b.getBlue()) / 2);
    }
}
