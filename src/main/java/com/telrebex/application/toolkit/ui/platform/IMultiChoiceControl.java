package com.telrebex.application.toolkit.ui.platform;

/**
 * A control choosing several of the choices of its model.
 */
public interface IMultiChoiceControl extends IHeavyweightControl {
}
