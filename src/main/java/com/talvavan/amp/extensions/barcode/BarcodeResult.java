package com.talvavan.amp.extensions.barcode;

import com.google.zxing.BarcodeFormat;

/**
 * An object that represents the results of a barcode
 * scan. 
 */
public class BarcodeResult 
{
	/**
	 * The extension's own codes, independent of BarcodeFormat ordinals. Any format not listed maps
	 * to -1.
	 */
	public static final int BARCODE_FORMAT_QR_CODE = 0;
	public static final int BARCODE_FORMAT_DATAMATRIX = 1;
	public static final int BARCODE_FORMAT_UPC_E = 2;
	public static final int BARCODE_FORMAT_UPC_A = 3;
	public static final int BARCODE_FORMAT_EAN_8 = 4;
	public static final int BARCODE_FORMAT_EAN_13 = 5;
	public static final int BARCODE_FORMAT_CODE_128 = 6;
	public static final int BARCODE_FORMAT_CODE_39 = 7;
	public static final int BARCODE_FORMAT_ITF = 8;
	public static final int BARCODE_FORMAT_PDF417 = 9;
	public static final int BARCODE_FORMAT_UNKNOWN = -1;
	
	private String m_data;
	private int m_format;
	
    /**
     * Package-private; built only by BarcodeActivity and the decode task. The format arrives as a
     * BarcodeFormat name string.
     */
    BarcodeResult(String format, String data) {
    	m_format = getBarcodeFormat(format);
    	m_data = data;
	}
    
    /**
     * The constant's side calls equals, so a null name returns UNKNOWN instead of throwing.
     */
    private static int getBarcodeFormat(String s) {
    		if(BarcodeFormat.QR_CODE.toString().equals(s)) {
    			return BARCODE_FORMAT_QR_CODE;
    		}
    		else if(BarcodeFormat.DATA_MATRIX.toString().equals(s)) {
    			return BARCODE_FORMAT_DATAMATRIX;
    		}
    		else if(BarcodeFormat.UPC_E.toString().equals(s)) {
    			return BARCODE_FORMAT_UPC_E;
    		}
    		else if(BarcodeFormat.UPC_A.toString().equals(s)) {
    			return BARCODE_FORMAT_UPC_A;
    		}
    		else if(BarcodeFormat.EAN_8.toString().equals(s)) {
    			return BARCODE_FORMAT_EAN_8;
    		}
    		else if(BarcodeFormat.EAN_13.toString().equals(s)) {
    			return BARCODE_FORMAT_EAN_13;
    		}
    		else if(BarcodeFormat.CODE_128.toString().equals(s)) {
    			return BARCODE_FORMAT_CODE_128;
    		}
    		else if(BarcodeFormat.CODE_39.toString().equals(s)) {
    			return BARCODE_FORMAT_CODE_39;
    		}
    		else if(BarcodeFormat.ITF.toString().equals(s)) {
    			return BARCODE_FORMAT_ITF;
    		}
    		else if(BarcodeFormat.PDF_417.toString().equals(s)) {
    			return BARCODE_FORMAT_PDF417;
    		}
    		return BARCODE_FORMAT_UNKNOWN;
    }
    
    /**
     * Returns the format of the barcode.
     * 
     * @return the barcode format. One of:
     * {@value #BARCODE_FORMAT_QR_CODE}
     * {@value #BARCODE_FORMAT_DATAMATRIX}
     * {@value #BARCODE_FORMAT_UPC_E}
     * {@value #BARCODE_FORMAT_UPC_A}
     * {@value #BARCODE_FORMAT_EAN_8}
     * {@value #BARCODE_FORMAT_EAN_13}
     * {@value #BARCODE_FORMAT_CODE_128}
     * {@value #BARCODE_FORMAT_CODE_39}
     * {@value #BARCODE_FORMAT_ITF}
     * {@value #BARCODE_FORMAT_PDF417}
     * {@value #BARCODE_FORMAT_UNKNOWN}
     */
    public int getFormat() {
    		return m_format;
    }
    
    /**
     * Returns the data contained in the barcode.
     * 
     * @return the barcode data
     */
    public String getData() {
    	// May be null. BarcodeActivity passes getStringExtra, which returns null when the extra is
    	// absent.
    	return m_data;
    }
}
