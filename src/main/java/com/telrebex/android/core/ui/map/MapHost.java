package com.telrebex.android.core.ui.map;

public class MapHost {
}
