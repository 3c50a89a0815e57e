package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;

/**
 * A widget that takes a place in a container: it tells the size it would like, is given its
 * place, paints a background, and is shown or hidden.
 */
public interface IDrawable extends IWidget {
    public Dimension getPreferredDimensions();

    public void setDimensions(int x, int y, int width, int height);

    public void setBackground(Background background);

    public void setVisible(boolean visible);
}
