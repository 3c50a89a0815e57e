/*
 * Stand-in for the class of the same name in ZXing's Android application, which Maven does not
 * serve: a luminance source over an Android Bitmap, handing the work to zxing-core's
 * RGBLuminanceSource.
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public final class RGBLuminanceSource extends LuminanceSource {
    private final LuminanceSource m_source;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        m_source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return m_source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return m_source.getMatrix();
    }
}
