package com.telrebex.application.toolkit.ui.widgets;

public interface WidgetListener
{
}
