package com.telrebex.application.toolkit.ui.platform;

/**
 * The platform side of every toolkit widget: it is created against its parent, repainted, and
 * disposed once, after which isDisposed reports true.
 */
public interface IWidget {
    public void create(IWidget parent);

    public void dispose();

    public boolean isDisposed();

    public void repaint();
}
