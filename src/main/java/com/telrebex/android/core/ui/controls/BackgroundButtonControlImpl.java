package com.telrebex.android.core.ui.controls;

public class BackgroundButtonControlImpl extends BaseButtonControlImpl {
}
