/*
 * Hands a barcode scan to the ZXing capture activity and relays its outcome to the BarcodeScanner
 * singleton. onCreate copies crop size, scan mode and character set from the singleton into the
 * launch intent. onActivityResult turns the reply into a completion or cancellation notice and
 * then closes this activity.
 */
package com.talvavan.amp.extensions.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.client.android.CaptureActivity;

/**
 * The BarcodeActivity is used as a launcher for the
 * barcode scanner.
 * 
 */
public class BarcodeActivity extends Activity
{
    /**
     * Identifies the capture activity started here, so onDestroy can close that same activity.
     */
    public static final int REQUEST_CODE = 77475759;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
 
        this.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        
        BarcodeScanner scanner = BarcodeScanner.getScanner();
        
        Intent zxingIntent = new Intent(this, CaptureActivity.class);
        
        zxingIntent.setAction("com.google.zxing.client.android.SCAN");
        
        // check for a crop area
        if(scanner.getCropAreaWidth() > 0 && scanner.getCropAreaHeight() > 0) {
        		// Sent only when both dimensions are positive; a 0 by 200 crop area sends neither
        		// extra.
        		zxingIntent.putExtra("SCAN_WIDTH", scanner.getCropAreaWidth());
        		zxingIntent.putExtra("SCAN_HEIGHT", scanner.getCropAreaHeight());
        }
        
        // check for a scan mode
        String scanMode = scanner.getScanModeString();
        if(scanMode != null) {
        		// getScanModeString returns null for SCAN_MODE_ALL or any unrecognized mode, so no
        		// mode extra is sent.
        		zxingIntent.putExtra("SCAN_MODE", scanMode);
        }
        
        // check for a charset
        String charset = scanner.getCharacterSet();
        if(charset != null) {
        		zxingIntent.putExtra("CHARACTER_SET", charset);
        }
        
        this.startActivityForResult(zxingIntent, REQUEST_CODE);
    }
    
    @Override
    protected void onDestroy()
    {
        // Closes the capture activity if it is still open when this activity is destroyed.
        finishActivity(REQUEST_CODE);
        super.onDestroy();
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
	{
		if (resultCode == RESULT_OK) // successful result
		{
			String contents = intent.getStringExtra("SCAN_RESULT");
		    String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
		    // An unrecognized format string becomes BARCODE_FORMAT_UNKNOWN (-1) inside
		    // BarcodeResult.
		    BarcodeResult result = new BarcodeResult(format, contents);
			BarcodeScanner.getScanner().barcodeScanCompleted( result );
		}
		else
		{
			// Any result code other than RESULT_OK, including RESULT_CANCELED, is reported as a
			// cancellation, never as a failure.
			BarcodeScanner.getScanner().barcodeScanCancelled();
		}
		finish();
	}
}
