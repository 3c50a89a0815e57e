package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.AnchorPosition;
import com.telrebex.application.toolkit.ui.ContainerSize;
import com.telrebex.application.toolkit.ui.Position;

/**
 * A panel shown over its parent panel for a duration, growing from a start size and anchor to an
 * end size and anchor; hide runs the same way back.
 */
public interface IAlert extends IPanel {
    public void setParent(IPanel panel);

    public void setSize(ContainerSize size);

    public void show(int type, int duration, Position startSize, AnchorPosition startAnchor, Position endSize, AnchorPosition endAnchor);

    public void hide(int type, int duration, Position startSize, AnchorPosition startAnchor, Position endSize, AnchorPosition endAnchor);
}
