package com.telrebex.android.core.ui.controls;

public class PasswordControlImpl extends ControlImpl {
}
