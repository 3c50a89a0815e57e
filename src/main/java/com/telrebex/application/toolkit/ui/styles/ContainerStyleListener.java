package com.telrebex.application.toolkit.ui.styles;

/**
 * Hears when a container style is created, to fill in its values.
 */
public interface ContainerStyleListener
{
    public void onStyleCreation(ContainerStyle style);
}
