package com.telrebex.application.toolkit.ui.platform;

/**
 * A container that is itself placed, as a drawable, in another container.
 */
public interface IPanel extends IContainer, IDrawable {
}
