/*
 * String helpers that forward to StringTools or to the current platform, plus local routines for
 * prefix testing, literal replacement and substrings.
 */
package com.telrebex.clientvdsc.application.toolkit;

import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.StringTools;

/**
 * <code>StringUtils</code> provides string utility functions, some of
 * which delegate to the current platform.
 */
public class StringUtils {
	
	public static String unescapeString(final String s) throws Exception {
		return StringTools.unescapeString(s);
	}
	
	public static String escapeString(final String s) {
		return StringTools.escapeString(s);
	}
	
	public static boolean equals(final String s1, final String s2, final boolean ignoreCase) {
		return StringTools.equals(s1,s2,ignoreCase);
	}
	
	public static boolean equals(final String s1, final String s2) {
		return StringTools.equals(s1,s2);
	}
	
	/**
	 * Null counts as a prefix of everything: both null gives true, a null s2 gives true, and a
	 * null s1 with a non-null s2 gives false; otherwise the result is String.startsWith.
	 */
	public static boolean starts(final String s1, final String s2) {
		return (s1 == null && s2 == null) || (s1 != null && (s2 == null || s1.startsWith(s2)));
	}
	
	public static int indexOfNonLetter(final String s, final int from) {
		// A null string yields -1 without reaching the platform.
		return (s == null) ? -1 : CorePlatformRegistry.getPlatform().indexOfNonLetter(s,from);
	}

	public static int indexOfNonDigit(final String s, final int from) {
		return (s == null) ? -1 : CorePlatformRegistry.getPlatform().indexOfNonDigit(s,from);
	}

	public static int indexOfNonLetterOrDigit(final String s, final int from) {
		return (s == null) ? -1 : CorePlatformRegistry.getPlatform().indexOfNonLetterOrDigit(s,from);
	}

	public static int indexOfNonLetter(final String s) {
		return indexOfNonLetter(s,0);
	}

	public static int indexOfNonDigit(final String s) {
		return indexOfNonDigit(s,0);
	}

	public static int indexOfNonLetterOrDigit(final String s) {
		return indexOfNonLetterOrDigit(s,0);
	}
	
	public static String replace(String s, final String search, final String replace) {
		// An empty search would match at every position and never advance, and a replace equal to
		// the search changes nothing, so both cases return s as is, as do null arguments.
		if (s == null || search == null || replace == null || search.length() == 0 || search.equals(replace)) return s;
		
		final StringBuffer b = new StringBuffer();
		
		int i = s.indexOf(search), start = 0, n = search.length();
		// Matches are taken left to right without overlap: replace("aaa","aa","b") appends "b",
		// resumes at 2, finds no more and appends "a", giving "ba".
		while (i != -1) {
			b.append(s.substring(start,i)).append(replace);
			start = i+n;
			i = s.indexOf(search,start);
		}
		return b.append(s.substring(start,s.length())).toString();
	}
	
	public String replaceIgnoreCase(String s, final String search, final String replace) {
		if (s == null || search == null || replace == null || search.length() == 0 || search.equals(replace)) return s;

		// Matching runs on uppercased copies while the text copied out comes from s, so unmatched
		// parts keep their original case: "Hello hello" with "HELLO" and "x" gives "x x".
		final String U = s.toUpperCase();
		final String US = search.toUpperCase();

		final StringBuffer b = new StringBuffer();
		
		int i = U.indexOf(US), start = 0, n = search.length();
		while (i != -1) {
			b.append(s.substring(start,i)).append(replace);
			start = i+n;
			i = U.indexOf(US,start);
		}
		return b.append(s.substring(start,s.length())).toString();
	}

	public static String substring(final String s, final int first, final int last) {
		return s.substring(first,last);
	}

	public static String substring(final String s, final int first) {
		return s.substring(first);
	}
}
