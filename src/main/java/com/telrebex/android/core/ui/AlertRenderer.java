package com.telrebex.android.core.ui;

import android.graphics.Canvas;
import android.view.View;

/**
 * Paints an alert over the view of an AlertAnimator, after its children.
 */
public interface AlertRenderer {
    public void draw(Canvas canvas, View view);
}
