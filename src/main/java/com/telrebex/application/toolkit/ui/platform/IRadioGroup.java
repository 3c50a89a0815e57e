package com.telrebex.application.toolkit.ui.platform;

/**
 * A tool bar whose buttons act as radio buttons: one of them chosen.
 */
public interface IRadioGroup extends IToolBar {
}
