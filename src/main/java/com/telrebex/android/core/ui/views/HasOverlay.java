package com.telrebex.android.core.ui.views;

public interface HasOverlay
{
}
