package com.talvavan.amp.extensions.barcode;

/**
 * This interface specifies the methods that are
 * used by the internal mechanisms of the barcode extension
 * that allow listeners to be notified of various events. 
 */
public interface BarcodeListenerCallback {
    
	/**
	 * Implemented by BarcodeScanner. Each call fans the event out to every registered listener.
	 */
	public void barcodeScanCompleted(BarcodeResult result);
    
	public void barcodeScanFailed(String reason);
    
	public void barcodeScanCancelled();
}
