package com.telrebex.application.toolkit.ui.layout;

public interface ILayoutManager
{
}
