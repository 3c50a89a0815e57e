package com.telrebex.android.core.ui.panels;

public class PanelImpl extends ContainerImpl
{
}
