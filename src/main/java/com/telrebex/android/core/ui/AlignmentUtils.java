/*
 * Maps the toolkit's alignment codes to one Android gravity by picking a horizontal bit, then
 * OR-ing in a vertical bit.
 */
package com.telrebex.android.core.ui;

import android.view.Gravity;

import com.telrebex.application.toolkit.ui.Position;

/**
 * Turns the toolkit's horizontal and vertical positions (Position) into Android gravity.
 */
public class AlignmentUtils {
    /**
     * Unknown horizontal values fall back to left and unknown vertical ones to top; for example
     * center and bottom give CENTER_HORIZONTAL | BOTTOM.
     */
    public static int getGravityForAlignment(int horizontalAlignment, int verticalAlignment) {
        int gravity;
        switch (horizontalAlignment) {
            case Position.HORIZONTAL_POSITION_CENTER:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case Position.HORIZONTAL_POSITION_RIGHT:
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.LEFT;
        }
        // OR keeps the horizontal bits chosen above.
        switch (verticalAlignment) {
            case Position.VERTICAL_POSITION_CENTER:
                gravity |= Gravity.CENTER_VERTICAL;
                break;
            case Position.VERTICAL_POSITION_BOTTOM:
                gravity |= Gravity.BOTTOM;
                break;
            default:
                gravity |= Gravity.TOP;
        }
        return gravity;
    }
}
