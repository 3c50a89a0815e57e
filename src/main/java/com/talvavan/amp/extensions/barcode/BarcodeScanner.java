package com.talvavan.amp.extensions.barcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.android.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telrebex.android.core.ui.AndroidClient;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A singleton class that allows scanning barcodes from images
 * and serves as the focal point of the barcode listening
 * infrastructure.
 * 
 * The singleton instance should be acquired by calling
 * {@link #getScanner()} method and event listeners should be
 * registered by calling {@link #addListener(BarcodeListener)}
 * and de-registered by calling
 * {@link #removeListener(BarcodeListener)}.
 * 
 */
public class BarcodeScanner implements BarcodeListenerCallback
{
	/**
	 * Shared zero-length result when no listener was ever added, so events allocate no array.
	 */
	private static final BarcodeListener[] EMPTY = new BarcodeListener[0];
	
	/**
	 * Request code for starting barcode scan activity
	 */
	public static final int REQUEST_CODE = 77475758;
	
	/**
	 * The default barcode scanning mode.
	 */
	public static final int SCAN_MODE_ALL = 0;
	
	/**
	 * Scan mode that optimizes for products
	 */
	public static final int SCAN_MODE_PRODUCT = 1;
	
	/**
	 * Scan mode that optimizes for 1D (Linear) barcodes
	 */
	public static final int SCAN_MODE_1D = 2;
	
	/**
	 * Scan mode that optimizes for QR codes
	 */
	public static final int SCAN_MODE_QR_CODE = 3;
	
	/**
	 * Scan mode that optimizes for data matrix barcodes
	 */
	public static final int SCAN_MODE_DATA_MATRIX = 4;
	
	private static BarcodeScanner s_instance;
	private boolean m_assumeCode39CheckDigit;
	private String m_charset;
	private ArrayList<BarcodeListener> m_listeners;
	private final Object m_listenersLock = new Object();
	private boolean m_optimizeForAccuracy;
	private int m_scanMode;
	private int m_cropAreaWidth;
	private int m_cropAreaHeight;
	
    private BarcodeScanner() {
    	// private constructor
    }
    
    /**
     * Returns the singleton instance of this class.
     * 
     * @return the BarcodeScanner instance
     */
    public static BarcodeScanner getScanner() {
    		// Created on first call and never reset. All settings live on this one instance.
    		if(s_instance == null) {
    			s_instance = new BarcodeScanner();
    		}
    		
    		return s_instance;
    }
    
    /**
     * Tries to extract a barcode from an image.
     * 
     * This method will return immediately and the result will be communicated to
     * listeners that have been registered with the scanner.
     * 
     * @param data a byte array representing the image as a JPEG file
     */
    public void scanImage(Object data) 
    {
    		// Null or non-byte[] input fails at once. Listeners are called on the caller's thread
    		// before this returns.
    		if(!(data instanceof byte[])) {
    			barcodeScanFailed("Invalid data parameter. Expected byte[] representing JPEG image data");
    			return;
    		}
    		
    		// convert image data
    		byte[] imageData = (byte[])data;
    		// Image decoding runs on the calling thread; only barcode decoding is moved to the
    		// background.
    		Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    		if(bmp == null) {
    			barcodeScanFailed("Failed to decode JPEG image");
    		}
    		else {
    			BarcodeDecodeTask task = new BarcodeDecodeTask();
    			// The outcome reaches listeners from onPostExecute, not from this method.
    			task.execute(bmp);
    		}
    }

    /**
     * Starts a barcode scan.
     */
    public void startScan() {
    		// BarcodeActivity reads crop size, scan mode and charset in its onCreate, so set them
    		// before calling this.
    		Activity parentActivity = AndroidClient.getInstance().getMainActivity();
        Intent intent = new Intent(parentActivity, BarcodeActivity.class);
        parentActivity.startActivityForResult(intent, REQUEST_CODE);
    }
    
    /**
     * Cancels an active barcode scan.
     */
    public void cancelScan() {
    		// Closes BarcodeActivity, whose onDestroy in turn closes the capture activity.
    		AndroidClient.getInstance().getMainActivity().finishActivity(REQUEST_CODE);
    }

    /**
     * Sets the size of the crop area that is passed to
     * the capture activity when a scan is started.
     * 
     * @param w the width of the crop area
     * @param h the height of the crop area
     */
    public void setCropAreaSize(int w, int h) {
    		// Not validated here. BarcodeActivity sends the size only when both values are above
    		// zero.
    		m_cropAreaWidth = w;
    		m_cropAreaHeight = h;
    }
    
    public int getCropAreaWidth() {
    		return m_cropAreaWidth;
    }
    
    public int getCropAreaHeight() {
    		return m_cropAreaHeight;
    }
    
    /**
     * Sets the barcode scanning mode. The default is
     * {@link #SCAN_MODE_ALL}
     * 
     * @param mode the scanning mode to use. One of:<br/>
     * 		{@link #SCAN_MODE_ALL}<br />
     *		{@link #SCAN_MODE_PRODUCT}<br />
     *		{@link #SCAN_MODE_1D}<br />
     *		{@link #SCAN_MODE_QR_CODE}<br />
     *		{@link #SCAN_MODE_DATA_MATRIX}
     */
    public void setScanMode(int mode) {
    		m_scanMode = mode;
    }
    
    /**
     * SCAN_MODE_ALL and any unknown value give null, so no SCAN_MODE extra is sent.
     */
    public String getScanModeString() {
    		String mode = null;
    		switch(m_scanMode) {
    		case SCAN_MODE_1D:
    			mode = "ONE_D_MODE";
    			break;
    		case SCAN_MODE_DATA_MATRIX:
    			mode = "DATA_MATRIX_MODE";
    			break;
    		case SCAN_MODE_PRODUCT:
    			mode = "PRODUCT_MODE";
    			break;
    		case SCAN_MODE_QR_CODE:
    			mode = "QR_CODE_MODE";
    			break;
    		default:
    			break;
    		}
    		return mode;
    }
    
    /**
     * Specifies whether or not a more accurate algorithm should 
     * be used for decoding but which takes longer to complete
     * and consumes more CPU. The default is <b>false</b>.
     * 
     * @param b <b>true</b> to use a more accurate algorithm, 
     * <b>false</b> to use a faster algorithm
     */
    public void setOptimizeForAccuracy(boolean b) {
    		// Read only by scanImage decoding; BarcodeActivity does not pass it to the capture
    		// activity.
    		m_optimizeForAccuracy = b;
    }
    
    /**
     * Returns whether or not a more accurate algorithm should be used
     * for decoding barcode data but which takes londer to complete and
     * consumes more CPU time.
     * 
     * @return <b>true</b> if a more accurate algorithm should be used,
     * <b>false</b> otherwise
     */
    public boolean getOptimizeForAccuracy() {
    		return m_optimizeForAccuracy;
    }
    
    /**
     * Sets the character encoding to use when interpreting bytes in
     * the barcode.
     * 
     * @param s the name of the character encoding
     */
    public void setCharacterSet(String s) {
    		// Used by both paths: sent as CHARACTER_SET by BarcodeActivity and as a decode hint by
    		// scanImage.
    		m_charset = s;
    }
    
    public String getCharacterSet() {
    		return m_charset;
    }
    
    /**
     * Sets whether or not a check digit should be assumed in
     * 1D barcodes compatible with Code 39.
     * 
     * @param b <b>true</b> to assume a check digit, <b>false</b>
     * otherwise
     */
    public void setAssumeCode39CheckDigit(boolean b) {
    		// Read only by scanImage decoding, like the accuracy setting.
    		m_assumeCode39CheckDigit = b;
    }
    
    /**
     * Returns whether or not a check digit is assumed in 1D barcodes
     * compatible with Code 39.
     * 
     * @return <b>true</b> if a check digit is assumed, <b>false</b>
     * otherwise
     */
    public boolean getAssumeCode39CheckDigit() {
    		return m_assumeCode39CheckDigit;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
	public void barcodeScanCompleted(BarcodeResult result) {
    		// Iterates a snapshot, so listeners may add or remove listeners during a callback. A
    		// throwing listener is logged and the rest still run.
    		BarcodeListener[] listeners = getListeners();
    		for(BarcodeListener l : listeners) {
    			try {
    				l.onBarcodeScanCompleted(result);
    			}
    			catch(Throwable t) {
    				Log.w("Barcode Extension", "Error: " + t.getMessage());
    			}
    		}
	}

    /** 
     * {@inheritDoc}
     */
	@Override
	public void barcodeScanFailed(String reason) {
		BarcodeListener[] listeners = getListeners();
		for(BarcodeListener l : listeners) {
			try {
				l.onBarcodeScanFailed(reason);
			}
			catch(Throwable t) {
				Log.w("Barcode Extension", "Error: " + t.getMessage());
			}
		}
	}
	
	/** 
     * {@inheritDoc}
     */
	@Override
	public void barcodeScanCancelled() {
		BarcodeListener[] listeners = getListeners();
		for(BarcodeListener l : listeners) {
			try {
				l.onBarcodeScanCancelled();
			}
			catch(Throwable t) {
				Log.w("Barcode Extension", "Error: " + t.getMessage());
			}
		}
	}
	
	/**
	 * Copies under the lock so callbacks run without holding it.
	 */
	private BarcodeListener[] getListeners() {
		BarcodeListener[] listeners;
		
		synchronized(m_listenersLock) {
			if(m_listeners != null) {
				listeners = m_listeners.toArray(new BarcodeListener[m_listeners.size()]);
			}
			else {
				listeners = EMPTY;
			}
		}
		
		return listeners;
	}
	
	/**
	 * Adds a listener to the scanner that will be notified when
	 * the acquisition of a barcode completes.
	 * 
	 * @param l the barcode listener to add
	 */
	public void addListener(BarcodeListener l) {
		synchronized(m_listenersLock) {
			if(m_listeners == null) {
				m_listeners = new ArrayList<BarcodeListener>();
			}
			
			// Duplicates are ignored, so each listener gets one call per event.
			if(!m_listeners.contains(l)) {
				m_listeners.add(l);
			}
		}
	}
	
	/**
	 * Removes a barcode listener from the scanner.
	 * 
	 * @param l the barcode listener to remove
	 */
	public void removeListener(BarcodeListener l) {
		synchronized(m_listenersLock) {
			if(m_listeners != null) {
				// Removing a listener that was never added is a no-op.
				m_listeners.remove(l);
			}
		}
	}
	
	/**
	 * Inner class that reads the scanner's settings when doInBackground runs, not when scanImage
	 * was called.
	 */
	private class BarcodeDecodeTask extends AsyncTask<Bitmap, Void, BarcodeResult> {
		@Override
		protected BarcodeResult doInBackground(Bitmap... b) {
			BarcodeResult result = null;
			
			Bitmap bmp = b[0];
			Reader decoder = new MultiFormatReader();
    			LuminanceSource src = new RGBLuminanceSource(bmp);
    			BinaryBitmap binBmp = new BinaryBitmap(new HybridBinarizer(src));
    			Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
    			
    			// check for optimize for accuracy
    			if(m_optimizeForAccuracy) {
    				hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    			}
    			
    			// check for assume check digit for code39 barcodes
    			if(m_assumeCode39CheckDigit) {
    				hints.put(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT, Boolean.TRUE);
    			}
    			
    			// check for a character set
    			if(m_charset != null) {
    				hints.put(DecodeHintType.CHARACTER_SET, m_charset);
    			}
    			
    			Result zxingResult = null;
    			
    			try 
    			{
    				// The hints map is passed only when at least one hint is set.
    				if(hints.size() > 0) {
    					zxingResult = decoder.decode(binBmp, hints);
    				}
    				else {
    					zxingResult = decoder.decode(binBmp);
    				}
    			}
    			catch(Exception e) {
    				Log.w("Barcode Extension", "Decode error: " + e.getMessage());
    			}
    			
    			if(zxingResult != null) {
    				BarcodeFormat barcodeFormat = zxingResult.getBarcodeFormat();
    				String data = zxingResult.getText();
    				result = new BarcodeResult(barcodeFormat.toString(), data);
    			}
    			
			return result;
		}
		
		@Override
		protected void onPostExecute(BarcodeResult result) {
			// A null result means decoding failed and is reported as a failure.
			if(result != null) {
				barcodeScanCompleted(result);
			}
			else {
				barcodeScanFailed("Failed to decode barcode");
			}
		}
	}
}
