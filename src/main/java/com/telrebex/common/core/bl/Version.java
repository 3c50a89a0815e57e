package com.telrebex.common.core.bl;

/**
 * Product version.
 */
public final class Version
{
	private static final int MAJOR = 4;

	private static final int MINOR = 0;

	private static final int MICRO = 2;

	private static final String MODIFIER = "";

	private static final String INFO = /*DO NOT TRANSLATE*/"7608";

	private static final String DATE = /*DO NOT TRANSLATE*/"Dec 07, 2011";

	private static final String SEPARATOR = /*DO NOT TRANSLATE*/".";

	private Version()
	{
		// Private constructor to enforce static class
	}

	public static int getMajor()
	{
		return MAJOR;
	}

	public static int getMinor()
	{
		return MINOR;
	}

	public static int getMicro()
	{
		return MICRO;
	}

	/**
	 * Returns product major, minor and micro versions.
	 */
	public static String getVersion()
	{
		// MODIFIER and INFO are not included, so this yields "4.0.2".
		return (String.valueOf(MAJOR) + SEPARATOR + String.valueOf(MINOR) + SEPARATOR + String.valueOf(MICRO));
	}

	public static String getModifier()
	{
		return MODIFIER;
	}

	public static String getInfo()
	{
		return INFO;
	}

	/**
	 * Returns the build date.
	 */
	public static String getDate()
	{
		return (DATE);
	}
}
