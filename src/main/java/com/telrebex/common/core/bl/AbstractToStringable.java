package com.telrebex.common.core.bl;

/**
 * Base of the ToStringable classes, and helpers for classes that cannot extend it.
 * Format flag bit 1 asks for the terse form, without the identity hash.
 */
public abstract class AbstractToStringable implements ToStringable {

	/** Nesting beyond this level is cut short. */
	private static final int MAX_LEVEL = 8;

	public String toString() {
		return toString(this, getFormatFlags());
	}

	public void appendTo(StringBuffer sb, int nLevel) {
		appendTo(this, sb, nLevel, getFormatFlags());
	}

	public void appendToUndecorated(StringBuffer sb, int nLevel) {
	}

	protected int getFormatFlags() {
		return 0;
	}

	/**
	 * Starts a new line indented for the given level.
	 */
	protected static void appendIndent(StringBuffer sb, int nLevel) {
		sb.append('\n');
		for (int i = 0; i < nLevel; i++) {
			sb.append("  ");
		}
	}

	public static String toString(ToStringable obj, int nFormatFlags) {
		StringBuffer sb = new StringBuffer();
		appendTo(obj, sb, 0, nFormatFlags);
		return sb.toString();
	}

	public static void appendTo(ToStringable obj, StringBuffer sb, int nLevel, int nFormatFlags) {
		String name = obj.getClass().getName();
		sb.append(name.substring(name.lastIndexOf('.') + 1));
		if ((nFormatFlags & 1) == 0) {
			sb.append('@');
			sb.append(Integer.toHexString(System.identityHashCode(obj)));
		}
		sb.append('{');
		if (nLevel > MAX_LEVEL) {
			sb.append("...");
		}
		else {
			obj.appendToUndecorated(sb, nLevel);
		}
		sb.append('}');
	}
}
