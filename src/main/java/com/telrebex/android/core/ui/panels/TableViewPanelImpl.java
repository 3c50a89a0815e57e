package com.telrebex.android.core.ui.panels;

public class TableViewPanelImpl extends PanelImpl
{
}
