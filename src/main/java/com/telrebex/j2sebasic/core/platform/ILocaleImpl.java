/*
 * Wraps a java.util.Locale so that ILocale callers read its language, country and variant, while
 * getFormatObject hands the raw Locale to formatting code.
 */
package com.telrebex.j2sebasic.core.platform;

import com.telrebex.cldc2.core.platform.HasFormatObject;
import com.telrebex.common.toolkit.bl.ILocale;

import java.util.Locale;

/**
 * JavaSE implementation of the <code>ILocale</code> interface.
 */
public final class ILocaleImpl implements ILocale, HasFormatObject {

	final Locale m_locale;
	
	ILocaleImpl(Locale l) {
		m_locale = l;
	}
	
	public String getLanguage() {
		return m_locale.getLanguage();
	}
	
	public String getCountry() {
		return m_locale.getCountry();
	}

	public String getVariant() {
		return m_locale.getVariant();
	}
	
	public int hashCode() {
		return m_locale.hashCode();
	}
	
	public String toString() {
		return String.valueOf(m_locale);
	}
	
	public boolean equals(Object o) {
		boolean b = (this == o);
		
		if (!b) {
			// Only another ILocaleImpl can be equal, and then only when the wrapped locales are
			// equal, which keeps equals consistent with hashCode.
			if (o instanceof ILocaleImpl)
				b = m_locale.equals(((ILocaleImpl) o).m_locale);
		}
		
		return b;
	}

	public Object getFormatObject() {
		return m_locale;
	}
}
