package com.telrebex.application.toolkit.ui;

/**
 * Insets that can also be drawn as a border around a control. The drawn kinds come from the
 * platform's background factory.
 */
public class Border extends Insets
{
    public Border(final int top, final int left, final int bottom, final int right)
    {
        super(top, left, bottom, right);
    }

    /**
     * @param color the line colour
     * @return a one pixel rectangular border
     */
    public static Border createSimpleBorder(final ApplicationColor color)
    {
        return CoreClientUIRegistry.getBackgroundFactory().createSimpleBorder(color);
    }

    /**
     * @param color the line colour
     * @return a one pixel border with rounded corners
     */
    public static Border createRoundedBorder(final ApplicationColor color)
    {
        return CoreClientUIRegistry.getBackgroundFactory().createRoundedBorder(color);
    }
}
