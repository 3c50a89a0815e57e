package com.telrebex.application.toolkit.ui.platform;

/**
 * The data of a picture taken, which the platform converts to an encoding on request
 * (see IClientUIFactory.getSupportedImageConversionEncodings); null when it cannot.
 */
public interface IImageData {
    public Object getBytes(int encoding);
}
