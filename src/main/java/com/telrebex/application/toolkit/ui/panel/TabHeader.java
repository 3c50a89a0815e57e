package com.telrebex.application.toolkit.ui.panel;

public class TabHeader
{
}
