package com.telrebex.application.toolkit.ui.platform;

/**
 * A control the user signs on.
 */
public interface ISignatureCaptureControl extends IHeavyweightControl {
}
