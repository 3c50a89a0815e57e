package com.telrebex.android.core.ui.controls;

public class ControlImpl {
}
