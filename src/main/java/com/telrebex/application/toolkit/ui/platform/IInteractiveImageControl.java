/*
 * Declares the platform side of a tappable image. The image and its draw mode are set, and
 * hotspots are added, with or without a tooltip, and removed. One animation is placed at a
 * position, then started or stopped.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.component.AnimationInfo;
import com.telrebex.application.toolkit.ui.control.HotspotElement;
import com.telrebex.application.toolkit.ui.control.TooltipElement;

/**
 * An image with hotspots the user taps, optionally with a tooltip each, and an animation played
 * over it.
 */
public interface IInteractiveImageControl extends IHeavyweightControl {
    public IImage getImage();

    public void setImage(IImage image);

    public int getImageDrawMode();

    public void setImageDrawMode(int drawMode);

    public int getContentWidth();

    public int getContentHeight();

    public void setContentPreferredSize(int width, int height);

    public void addHotspot(HotspotElement hotspot);

    /**
     * The addHotspot overload that pairs the hotspot with a tooltip element.
     */
    public void addHotspot(HotspotElement hotspot, TooltipElement tooltip);

    public void removeHotspot(HotspotElement hotspot);

    public void setAnimation(AnimationInfo animationInfo);

    public void setAnimationPosition(int x, int y);

    public void startAnimating();

    public void stopAnimating();
}
