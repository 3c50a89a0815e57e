package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.common.core.bl.ArrayImpl;

/**
 * Stack on top of the list; the top is the last element.
 */
public class Stack extends ArrayImpl {
	
	/**
	 * Push a new element onto this instance
	 * @param o the element to pushed onto this instance
	 */
	public Object push(Object o) {
		add(o);
	    return o;
	}

	/**
	 * Removes the top element.
	 */
	public Object pop() {
		int size = size();
		// The top is read before removal so it can be returned.
		Object o = peek();
		remove(size-1);
	    return o;
	}

	/**
	 * returns the top element of this instance.
	 */
	public Object peek() {
		int size = size();
		// Returns null on an empty stack instead of failing.
		return size == 0 ? null : getElement(size-1);
	}

	public boolean empty() {
		return size() == 0;
	}
}
