package com.telrebex.common.core.bl;

/**
 * An object that writes its own diagnostic text into a buffer, nested objects at a deeper level.
 */
public interface ToStringable {

	/**
	 * Appends this object with its decoration (class name and braces).
	 */
	void appendTo(StringBuffer sb, int nLevel);

	/**
	 * Appends only this object's own fields; the caller has already decorated the buffer.
	 */
	void appendToUndecorated(StringBuffer sb, int nLevel);
}
