package com.telrebex.application.toolkit.ui.menu;

public interface MenuListener
{
}
