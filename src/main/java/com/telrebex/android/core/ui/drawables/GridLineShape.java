package com.telrebex.android.core.ui.drawables;

public class GridLineShape
{
}
