/*
 * Wraps a java.util.Vector as a toolkit IVector that offers append, indexed read, size and text.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IVector;

import java.util.Vector;

/**
 * IVector over java.util.Vector.
 */
final class IVectorImpl implements IVector {

	private final Vector m_vector;

	IVectorImpl() {
		m_vector = new Vector();
	}

	/**
	 * size is only the starting capacity; size() stays 0 until elements are added.
	 */
	IVectorImpl(int size) {
		m_vector = new Vector(size);
	}

	public void addElement(Object obj) {
		m_vector.addElement(obj);
	}

	public Object elementAt(int index) {
		return m_vector.elementAt(index);
	}

	public int size() {
		return m_vector.size();
	}

	public String toString() {
		return m_vector.toString();
	}
}
