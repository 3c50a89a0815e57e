package com.telrebex.android.core.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The screen transition animations by type. Types 1 and 10 slide, 2 and 11 fade (1 and 2 for a
 * screen coming in, 10 and 11 for one going): these are plain activity transitions. Types 4 (zoom
 * in) and 5 (zoom out) animate the screen's view against an image of the previous screen. 0 and
 * any other type mean no animation.
 */
public final class Animator
{
    public static final int NONE = 0;
    public static final int SLIDE = 1;
    public static final int FADE = 2;
    public static final int ZOOM_IN = 4;
    public static final int ZOOM_OUT = 5;
    public static final int SLIDE_BACK = 10;
    public static final int FADE_BACK = 11;

    private static final long DURATION = 300;

    private Animator()
    {
    }

    public static boolean isSimpleTransitionAnimation(final int type)
    {
        return type == SLIDE || type == FADE || type == SLIDE_BACK || type == FADE_BACK;
    }

    public static boolean isViewBasedAnimation(final int type)
    {
        return type == ZOOM_IN || type == ZOOM_OUT;
    }

    /**
     * @param enter true for the animation of the activity coming in, false for the one going
     * @return the animation resource of the transition, or 0 for none
     */
    public static int getTransitionAnimationResourceId(final int type, final boolean enter)
    {
        switch(type)
        {
            case SLIDE:
            case SLIDE_BACK:
                return enter ? android.R.anim.slide_in_left : android.R.anim.slide_out_right;
            case FADE:
            case FADE_BACK:
                return enter ? android.R.anim.fade_in : android.R.anim.fade_out;
            default:
                return 0;
        }
    }

    /**
     * The zoom animation of a view-based transition, around (centerX, centerY): the view coming
     * in grows (zoom in) or shrinks (zoom out) while it fades in; the view going stays as it is
     * behind it.
     *
     * @param fromView the view going
     * @param toView the view coming in, which the animation runs on
     */
    public static Animation getViewBasedAnimation(final int type, final View fromView, final View toView, final int centerX, final int centerY)
    {
        float start = (type == ZOOM_IN) ? 0.5f : 1.5f;
        AnimationSet set = new AnimationSet(true);

        set.addAnimation(new ScaleAnimation(start, 1f, start, 1f, Animation.ABSOLUTE, centerX, Animation.ABSOLUTE, centerY));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(DURATION);
        return set;
    }
}
