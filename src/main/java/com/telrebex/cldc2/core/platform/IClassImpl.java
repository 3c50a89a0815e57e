/*
 * Adapts a java.lang.Class to the toolkit IClass; two wrappers are equal, and hash alike, only
 * when they hold the same Class object.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IClass;

/**
 * IClass over java.lang.Class; equal when the classes are the same.
 */
final class IClassImpl implements IClass {

	private final Class m_class;

	IClassImpl(Class c) {
		m_class = c;
	}

	public String getName() {
		return m_class.getName();
	}

	public Object newInstance() throws InstantiationException, IllegalAccessException {
		try {
			// Creates the instance through the no-argument constructor; a missing constructor and
			// any exception that constructor throws both become InstantiationException, the latter
			// carrying the thrown exception as its cause.
			return m_class.getDeclaredConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			throw new InstantiationException(m_class.getName() + " has no default constructor");
		} catch (java.lang.reflect.InvocationTargetException e) {
			InstantiationException ie = new InstantiationException(m_class.getName());
			ie.initCause(e.getCause());
			throw ie;
		}
	}

	public boolean equals(Object o) {
		return (o instanceof IClassImpl) && ((IClassImpl) o).m_class == m_class;
	}

	public int hashCode() {
		return m_class.hashCode();
	}

	public String toString() {
		return m_class.getName();
	}
}
