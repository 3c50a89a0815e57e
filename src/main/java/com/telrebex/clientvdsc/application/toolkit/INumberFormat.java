/*
 * Formatting contract with overloads for one object, an IDouble and an array of numbers.
 */
package com.telrebex.clientvdsc.application.toolkit;

import com.telrebex.common.toolkit.bl.IDouble;

/**
 * Formats numbers as text.
 */
public interface INumberFormat {
	String format(Object number);

	String format(IDouble number);

	String format(Object[] numbers);
}
