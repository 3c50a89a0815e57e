/*
 * Stand-in for the camera capture screen of ZXing's Android application, which Maven does not
 * serve. There is no camera here: the scan ends at once as cancelled (RESULT_CANCELED), which the
 * caller reports to the barcode listeners.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
