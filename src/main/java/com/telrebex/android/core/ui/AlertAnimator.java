package com.telrebex.android.core.ui;

/**
 * A view that lets an AlertRenderer paint over its children.
 */
public interface AlertAnimator {
    public void setAlertRenderer(AlertRenderer alertRenderer);
}
