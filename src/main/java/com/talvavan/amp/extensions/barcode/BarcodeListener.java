package com.talvavan.amp.extensions.barcode;

/**
 * The listener interface for receiving barcode capture events.
 * Classes that implement this interface should register itself
 * with the singleton {@link BarcodeScanner} instance. When the
 * acquisition of a barcode completes, the method corresponding
 * to the exit condition is invoked with the result. 
 */
public interface BarcodeListener {
    
    /**
     * Called when a barcode is succesfully acquired from an image.
     *
     * @param result the {@link BarcodeResult} object representing
     * the acquired barcode
     */
    public void onBarcodeScanCompleted(BarcodeResult result);
    
    /**
     * Called when a barcode could not be acquired from an image.
     *
     * @param reason the string explaining why the scan failed
     */
    public void onBarcodeScanFailed(String reason);
    
    /**
     * Called when a barcode acquisition is cancelled.
     *
     */
    public void onBarcodeScanCancelled();
}
