/*
 * Each method builds a Background or a Border from its arguments alone. Rectangle and rounded
 * shapes come in matching overloads of plain colour, image and gradient. The two Border makers
 * take only a colour, while most backgrounds carry a border colour of their own.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;

/**
 * Makes the backgrounds of the styles (plain colour, gradients and images, rectangular or rounded)
 * and the simple and rounded borders.
 */
public interface IBackgroundFactory {
    /**
     * The plain colour form: a fill colour, an outline colour and a bevel depth, with no flags
     * argument.
     */
    public Background createColorRectangleBackground(ApplicationColor bgColor, ApplicationColor borderColor, int bevelDepth);

    /**
     * The fullest image form places the image by two alignments and holds it between a minimum and
     * a maximum depth, with its own border flags; the shorter image overloads below replace these
     * with one position or an alignment pair.
     */
    public Background createImageRectangleBackground(IImage image, int xAlign, int yAlign, int minimumDepth, int maximumDepth, int bevelDepth, ApplicationColor borderColor, int borderFlags);

    public Background createImageRectangleBackground(IImage image, int position, ApplicationColor color, int flags);

    public Background createImageRectangleBackground(IImage image, int xAlign, int yAlign, ApplicationColor color, int flags);

    public Background createGradientRectangleBackground(ApplicationColor ul, ApplicationColor ur, ApplicationColor ll, ApplicationColor lr, ApplicationColor borderColor, int flags);

    public Background createGradientRectangleBackground(ApplicationColor ul, ApplicationColor um, ApplicationColor ml, ApplicationColor mm, ApplicationColor ll, ApplicationColor lm, ApplicationColor ur, ApplicationColor mr, ApplicationColor borderColor, int flags);

    public Background createColorRoundedBackground(ApplicationColor bgColor, ApplicationColor borderColor, int bevelDepth);

    public Background createGradientRoundedBackground(ApplicationColor ul, ApplicationColor ur, ApplicationColor ll, ApplicationColor lr, ApplicationColor borderColor, int flags);

    /**
     * Unlike the rectangle overload with the same first eight colours, this one takes lr as its
     * ninth colour and has no border colour argument.
     */
    public Background createGradientRoundedBackground(ApplicationColor ul, ApplicationColor um, ApplicationColor ml, ApplicationColor mm, ApplicationColor ll, ApplicationColor lm, ApplicationColor ur, ApplicationColor mr, ApplicationColor lr, int flags);

    public Background createHorizontalGradientRectangleBackground(ApplicationColor left, ApplicationColor right, ApplicationColor border, int flags);

    public Background createImageRoundedBackground(IImage image, int xAlign, int yAlign, ApplicationColor color, int flags);

    public Background createImageRoundedBackground(IImage image, int xAlign, int yAlign, int minimumDepth, int maximumDepth, int bevelDepth, ApplicationColor borderColor, int borderFlags);

    public Background createImageRoundedBackground(IImage image, int position, ApplicationColor color, int flags);

    public Background createVerticalGradientRectangleBackground(ApplicationColor top, ApplicationColor bottom, ApplicationColor border, int flags);

    public Border createSimpleBorder(ApplicationColor color);

    public Border createRoundedBorder(ApplicationColor color);
}
