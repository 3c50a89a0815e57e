package com.telrebex.application.toolkit.ui.platform;

/**
 * A text input whose text is hidden as it is typed.
 */
public interface IPasswordControl extends ITextInputControl {
}
