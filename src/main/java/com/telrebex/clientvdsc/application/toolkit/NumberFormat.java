package com.telrebex.clientvdsc.application.toolkit;

import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The <code>NumberFormat</code> class is used to convert a numeric value
 * into a more readable format for presentation to the user.
 */
public class NumberFormat implements INumberFormat {

	////////////////////////////////////////////////////////
	// CONSTANTS
	////////////////////////////////////////////////////////
	/**
	 * The suffixes to be used through successive powers of 1000.
	 */
	private final static char m_suffixes[] = { 'K','M','B','T' };
	/**
	 * The smallest positive double value.
	 */
	private final static double MIN_VALUE = Platform.longBitsToDouble(1L);

	////////////////////////////////////////////////////////
	// MEMBERS
	////////////////////////////////////////////////////////
	/**
	 * The format style of this instance.
	 */
	private int m_style = 0;
	/**
	 * The precision.
	 */
	private int m_precision = -1;
	/**
	 * If true, the negative neutral format is parentheses; otherwise
	 * a minus sign prefix is used.
	 */
	private boolean m_negativeAsParentheses;
	/**
	 * If true, the formated number will be stated in shortened form
	 * by using K, M, B and T for magnitudes of 1000, 1 million,
	 * 1 billion and 1 trillion.
	 */
	private boolean m_shortenedDisplay;
	/**
	 * If true, the formated value will be rounded; otherwise any fractional
	 * amounts beyond the specified decimal places will be truncated.
	 */
	private boolean m_roundedValue = true;
	/**
	 * A string to be prefixed immediately before the numeric portion of the 
	 * formatted number.  Any needed separator is the responsibility of the 
	 * caller. 'Prefix' does not include any negative or positive signs.
	 */
	private String m_prefix = "";
	/**
	 * A string to be appended immediately after the numeric portion of the 
	 * formatted number.  Any needed separator is the responsibility of the
	 * caller. 'Suffix' does not include any negative or positive signs.
	 */
	private String m_suffix = "";
	/**
	 * The decimal separator, '.' by default.
	 */
	private String m_decimalSeparator = ".";
	/**
	 * The group separator, ',' by default.
	 */
	private String  m_groupSeparator = ",";
	/**
	 * The positive sign, '' (empty) by default
	 */
	private String  m_positiveSign = "";
	/**
	 * The negative sign, '-' by default.
	 */
	private String  m_negativeSign = "-"; 

	////////////////////////////////////////////////////////
	// 	public NumberFormat(int style)
	////////////////////////////////////////////////////////
	public NumberFormat(final int style) {
		m_style = style;
	}
	
	////////////////////////////////////////////////////////
	// 	public static NumberFormat createFormatWithStyle(style)
	////////////////////////////////////////////////////////
	public static NumberFormat createFormatWithStyle(final int style) {
		// Style 0 shows whole numbers. Any other style shows two decimals.
		final NumberFormat me = new NumberFormat(style);
		if (style == 0) {
			me.setPrecision(0);
		}
		else {
			me.setPrecision(2);
		}
		return me;
	}
	
	////////////////////////////////////////////////////////
	// 	public String format(Object number)
	////////////////////////////////////////////////////////
	public String format(final Object number) {
		// Anything that is not an IDouble throws ClassCastException.
		return format((IDouble)number);
	}
	
	////////////////////////////////////////////////////////
	// 	public String format(IDouble number) 
	////////////////////////////////////////////////////////
	public String format(final IDouble number) {
		// Used only for shortened display when precision is unset (negative). The normal path
		// defaults to 3 instead.
		final int DEFAULT_PRECISION = 1;
		boolean negativeNumber = false;
		double v = number.doubleValue();
		StringBuffer value = new StringBuffer();
		// The sign is written before the prefix. Zero gets neither sign.
		if (v < 0) {
			v = -v;
			if (m_negativeAsParentheses) {
				value.append('(');
				negativeNumber = true;
			}
			else {
				value.append(m_negativeSign);
				negativeNumber = true;
			}
		}
		else if (v > 0) {
			value.append(m_positiveSign);
		}
		value.append(m_prefix);
		// Without the nudge, a fraction stored just below 0.29 would become 28.999... after
		// scaling by 100 and truncate to "28".
		v = v + 1e-13; //correct for floating point errors of magnitude near 1e-13
		if (m_shortenedDisplay) {
			formatPositiveNumberShort(v,value,(m_precision >= 0 ? m_precision : DEFAULT_PRECISION));
		}
		else {
			formatPositiveNumber(v,value,(m_precision < 0 ? 3 : m_precision));
		}
		value.append(m_suffix);
		// Closes the parenthesis only if one was opened for a negative number.
		if (negativeNumber && m_negativeAsParentheses) {
			value.append(')');
		}
		return value.toString();
	}

    /**
     * Answer the rounded value.
     */
    private double roundValue(double v, int decimalPlaces) {
    	// Adds half a unit in the last kept place, so the later (long) truncation rounds.
    	// Precision 2 adds 0.005, making 1.235 show as 1.24. In truncation mode only MIN_VALUE is
    	// added.
    	if (m_roundedValue) {
	        double f_currentValue = 0.5;
	        int iCounter = 0;
	        while (iCounter < decimalPlaces) {
	            f_currentValue /= 10;
	            iCounter++;
	        }
	        v += f_currentValue;
	    } else {
	        v += MIN_VALUE;
	    }
        return v;
    }
       
    private void formatPositiveNumber(double v, StringBuffer value, int precision) {
   		v = roundValue(v,precision);
       	// The integer part must fit in a long, since Java clamps larger doubles to Long.MAX_VALUE.
       	String s = Platform.toString((long)v);
       	int len = s.length();
       	/*
       	 * Apply grouping separator where necessary starting from the right hand
       	 * side.  123456789 => 123,456,789 without floating point calculations.
       	 */
		int sectionLen = 3-((len%3));
		for (int i=0; i < len; i++) {
			if (sectionLen == 3) {
				if (i > 0) value.append(m_groupSeparator);
				sectionLen = 0;
			}
			value.append(s.charAt(i));
			sectionLen++;
		}
       	// The fraction is taken after rounding, so a carry is already in the integer part. 9.996
       	// at precision 2 gives 10.001 and shows as "10.00".
       	formatFraction(value,v-Platform.floor(v),precision);
    }
    
    private void formatPositiveNumberShort(double v, StringBuffer value, int precision) {
    	// Values under 1000 take the normal path and get no suffix.
    	if (v < 1000.0) {
        	formatPositiveNumber(v,value,precision);
    	}
    	else {
    		int suffixIndex = -1;
    		// Each division steps one suffix: 0=K, 1=M, 2=B, 3=T. With precision 1, 1234567
    		// becomes 1.234567 with index 1 and shows as "1.2M". The table stops at T, so input
    		// must be below 1e15.
    		do {
    			v /= 1000.0;
    			suffixIndex++;
    		} while (v >= 1000.0);
    		v = roundValue(v,precision);
    		if (v >= 1000.0 && suffixIndex + 1 < m_suffixes.length) {
    			v /= 1000.0;
    			suffixIndex++;
    		}
    		value.append((long)v);
    		formatFraction(value,v-Platform.floor(v),precision);
    		value.append(m_suffixes[suffixIndex]);
    	}
    }
    
    /**
     * Expects v in [0,1). Precision 0 or less appends nothing, not even the separator.
     */
    private void formatFraction(StringBuffer value, double v, int precision) {
   		/*
    	 * Apply a decimal component if required.
    	 */
    	if (precision > 0) {
    		value.append(m_decimalSeparator);
    		/*
    		 * Shift the fraction left by the requested number of decimal places.
    		 */
    		for (int i=0; i < precision; i++) {
    			v *= 10;
    		}
    		String s = Platform.toString((long)v);
    		int len = s.length();
    		/*
    		 * Apply any missing leading zeros.
    		 */
    		while (len < precision) {
    			// Pads the truncated digits back to width. At precision 2, 0.05 scales to 5 and is
    			// written as "05".
    			value.append('0');
    			len++;
    		}
    		value.append(s);
    	}
    }
    
	////////////////////////////////////////////////////////
	// 	public String format(Object numbers[])
	////////////////////////////////////////////////////////
	public String format(Object[] numbers) {
		// Not implemented
		return null;
	}
	
	//
	// The following are operations on the format parameters.
	//
	public int getStyle() {return m_style; }
	
	/**
	 * A negative precision means the defaults: 1 for shortened display, 3 otherwise.
	 */
	public void setPrecision(int p) { m_precision = p; }
	public int getPrecision() { return m_precision; }
	
	public void setNegativeAsParentheses(boolean n) { m_negativeAsParentheses = n; }
	public boolean getNegativeAsParentheses() { return m_negativeAsParentheses; }

	public void setShortenedDisplay(boolean d) { m_shortenedDisplay = d; }
	public boolean getShortenedDisplay() { return m_shortenedDisplay; }
	
	public void setRoundedValue(boolean b) { m_roundedValue = b; }
	public boolean getRoundedValue() { return m_roundedValue; }

	public void setPrefix(String p) { m_prefix = p; }
	public String getPrefix() { return m_prefix; }
	
	public void setSuffix(String s) { m_suffix = s; }
	public String getSuffix() { return m_suffix; }
	
	public void setDecimalSeparator(String d) { m_decimalSeparator = d; }
	public String getDecimalSeparator() { return m_decimalSeparator; }
	
	public void setGroupSeparator(String s) { m_groupSeparator = s; }
	public String getGroupSeparator() { return m_groupSeparator; }

	public void setPositiveSign(String p) { m_positiveSign = p; }
	public String getPositiveSign() { return m_positiveSign; }
	
	public void setNegativeSign(String n) { m_negativeSign = n; }
	public String getNegativeSign() { return m_negativeSign; }
}
