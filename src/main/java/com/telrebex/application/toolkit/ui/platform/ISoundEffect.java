package com.telrebex.application.toolkit.ui.platform;

/**
 * A sound effect loaded from a resource of the application.
 */
public interface ISoundEffect {
    public void play();
}
