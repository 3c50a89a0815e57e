package com.telrebex.android.core.ui.controls;

public class LightweightControlImpl extends ControlImpl {
}
