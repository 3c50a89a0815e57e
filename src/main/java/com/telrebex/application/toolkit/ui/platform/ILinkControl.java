package com.telrebex.application.toolkit.ui.platform;

/**
 * A label that acts as a link.
 */
public interface ILinkControl extends ILabelControl {
}
