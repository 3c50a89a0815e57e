package com.telrebex.application.toolkit.ui.styles;

/**
 * The calls that set up a container style.
 */
public interface ContainerStyleCallback
{
    public void initialize();

    public void setListener(ContainerStyleListener listener);
}
