/*
 * Holds one stored value as a length-prefixed run of at most 32767 bytes in a shared page storage,
 * and decodes it on demand into characters and typed values. setString encodes text as 7-bit
 * groups per char. readData, writeData and compareData move or compare that run at a storage
 * offset under the storage's lock, while readOffset unpacks short values carried in the offset
 * itself. Decoded chars build up lazily in m_chars through getChar and getString, and each typed
 * getter parses the text once and caches it until reset, which readOffset, readData and setString
 * call first. cleanup clears everything and marks the segment as no longer allocated.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.core.bl.datamanager.DataSegment;
import com.telrebex.common.core.bl.datamanager.PageStorageDataManager;
import com.telrebex.common.core.bl.pagestorage.PageStorage;
import com.telrebex.common.core.platform.IntegerParser;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.ILong;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

final public class PageStorageDataSegment extends DataSegment
{

	private static final boolean DEBUG = false;

	private static void checkIf(boolean b) throws DataSourceException
	{
		PageStorageDataManager.checkIf(b);
	}

	private IBoolean m_boolean;

	/**
	 * Base64-decoded form of the text, cached by getBytes.
	 */
	private byte[] m_bytes;

	/**
	 * Count of chars decoded so far into m_chars; while decoding is lazy it can be less than the
	 * full text.
	 */
	private int m_charsLength;

	/**
	 * Number of valid encoded bytes in m_data; 0 means an empty value, for which the typed getters
	 * return null.
	 */
	int m_dataLength;

	/**
	 * Read cursor into m_data used by read(); reset to 0 by reset and by getString before a full
	 * decode.
	 */
	private int m_dataOffset;

	private IDate m_date;

	private IDouble m_double;

	private IFloat m_float;

	private IInteger m_integer;

	private ILong m_long;

	/**
	 * Cached decoded text; setString nulls it whenever it alters the input by trimming or
	 * truncating, so getString rebuilds it from the bytes.
	 */
	private String m_string;

	private IDate m_time;

	private IDate m_timestamp;

	private IDate m_utcDate;

	private IDate m_utcTime;

	private IDate m_utcTimestamp;

	/**
	 * Encoded bytes of the current value; 32767 is the largest length the two-byte prefix can
	 * express, (0x7f << 8) + 0xff.
	 */
	final byte[] m_data = new byte[32767];

	/**
	 * Decoded chars; setString fills it directly, while the read paths fill it through readChar.
	 */
	private final char[] m_chars = new char[32767];

	/*
	 * The allocated segment receives its data from a large data stream and
	 * provides it to the data sources in the form they ask for it.
	 */

	private final PageStorage m_storage;

	/**
	 * Cleared only by cleanup, and tested by checkIfAllocated.
	 */
	private boolean m_isAllocated;

	public PageStorageDataSegment(PageStorageDataManager storageDataManager)
	{
		super(storageDataManager);

		m_storage = storageDataManager.getPageStorage();

		m_isAllocated = true;
	}

	/**
	 * Writes a one-line debug description of the cursor, the lengths and the allocation state;
	 * indent is not used.
	 */
	@Override
	public void appendToUndecorated(StringBuffer buf, int indent)
	{
		buf.append("PageStorageDataSegment#");
		buf.append(hashCode());
		buf.append(", dataOffset=");
		buf.append(m_dataOffset);
		buf.append(", dataLength=");
		buf.append(m_dataLength);
		buf.append(", charsLength=");
		buf.append(m_charsLength);
		buf.append(", isAllocated=");
		buf.append(m_isAllocated);
	}

	/**
	 * Checks that this segment is still allocated.
	 */

	private void checkIfAllocated() throws DataSourceException
	{
		checkIf(m_isAllocated);
	}

	/**
	 * Clears the cursors and every cached conversion but leaves the old bytes in m_data, which
	 * count only up to m_dataLength, now 0.
	 */
	@Override
	public void reset()
	{
		m_dataOffset = 0;
		m_dataLength = 0;
		m_charsLength = 0;
		m_boolean = null;
		m_bytes = null;
		m_date = null;
		m_double = null;
		m_float = null;
		m_integer = null;
		m_long = null;
		m_string = null;
		m_time = null;
		m_timestamp = null;
		m_utcDate = null;
		m_utcTime = null;
		m_utcTimestamp = null;
	}

	/**
	 * Decodes a value packed into the offset itself: bit 24 flags one byte, bit 25 two bytes and
	 * bit 26 three bytes, stored big-endian in the low bits. For example 0x2004142 yields m_data
	 * {0x41, 0x42} with length 2. With none of those bits set, the value is left empty.
	 */
	@Override
	public void readOffset(int offset) throws DataSourceException
	{
		reset();
		if ((offset & 0x1000000) != 0)
		{
			m_dataLength = 1;
			m_data[0] = (byte) (offset & 0xff);
		}
		else if ((offset & 0x2000000) != 0)
		{
			m_dataLength = 2;
			m_data[1] = (byte) (offset & 0xff);
			m_data[0] = (byte) ((offset >> 8) & 0xff);
		}
		else if ((offset & 0x4000000) != 0)
		{
			m_dataLength = 3;
			m_data[2] = (byte) (offset & 0xff);
			m_data[1] = (byte) ((offset >> 8) & 0xff);
			m_data[0] = (byte) ((offset >> 16) & 0xff);
		}
	}

	/**
	 * Loads a value from the storage. The first byte is the length unless its high bit is set;
	 * then its low 7 bits are the high byte of a 15-bit length and the next byte is the low byte.
	 * Length 300 is stored as 0x81 0x2C, giving (1 << 8) + 44. The reader is closed even if
	 * reading fails, and IO errors are wrapped in DataSourceException.
	 */
	@Override
	public void readData(int dataOffset) throws DataSourceException
	{
		reset();
		// Serializes this access with the other operations in this class that lock the same
		// storage.
		synchronized (m_storage)
		{
			try
			{
				DataReader dis = m_storage.getReader(dataOffset);
				try
				{
					m_dataLength = dis.read();
					if ((m_dataLength & 0x80) != 0)
					{
						m_dataLength = ((m_dataLength & 0x7f) << 8) + dis.read();
					}
					dis.readFully(m_data, 0, m_dataLength);
				}
				finally
				{
					dis.close();
				}
			}
			catch (IOException e)
			{
				throw new DataSourceException(e);
			}
		}
	}

	/**
	 * Writes the length prefix in the form readData expects, then the bytes, and returns the total
	 * written: 300 data bytes give 2 + 300 = 302, while 100 give 1 + 100. size() reports the same
	 * figure.
	 */
	@Override
	public int writeData(int dataOffset) throws DataSourceException
	{
		int bytesWritten = 1;
		int len = m_dataLength;
		synchronized (m_storage)
		{
			try
			{
				DataWriter dos = m_storage.getWriter(dataOffset);
				try
				{
					if (len > 127)
					{
						// High byte with the flag bit set; readData rebuilds the length from this
						// byte's low 7 bits and the byte written next.
						dos.write(len >> 8 | 0x80);
						bytesWritten++;
					}
					dos.write(len);
					dos.write(m_data, 0, m_dataLength);
				}
				finally
				{
					dos.close();
				}
			}
			catch (IOException e)
			{
				throw new DataSourceException(e);
			}
			return bytesWritten + len;
		}
	}

	/**
	 * Compares the value stored at dataOffset with this segment's bytes as unsigned bytes, without
	 * loading it; the sign is stored minus this. A stored "ab" against "abc" runs out first and
	 * returns -1, a stored "abc" against "ab" returns 1, and equal runs return 0.
	 */
	@Override
	public int compareData(int dataOffset) throws DataSourceException
	{
		int len = m_dataLength;
		synchronized (m_storage)
		{
			try
			{
				int i = 0;
				DataReader dis = m_storage.getReader(dataOffset);
				try
				{
					int write_len = dis.read();
					if ((write_len & 0x80) != 0)
					{
						write_len = ((write_len & 0x7f) << 8) + dis.read();
					}
					while (true)
					{
						if (write_len <= 0)
						{
							if (len > 0)
							{
								return -1;
							}
							return 0;
						}
						if (len <= 0)
						{
							break;
						}
						int res = dis.read() - (m_data[i] & 0xff);
						if (res != 0)
						{
							return res;
						}
						len--;
						write_len--;
						i++;
					}
					return 1;
				}
				finally
				{
					dis.close();
				}
			}
			catch (IOException e)
			{
				throw new DataSourceException(e);
			}
		}
	}

	/**
	 * Encodes the text into m_data and m_chars in one pass and returns the encoded byte count.
	 * With trimmed set, only U+0020 spaces are stripped from both ends, and input beyond 32767
	 * chars is dropped. Each char becomes its 7-bit groups from high to low, every group but the
	 * last flagged with 0x80: 'é' (233) becomes 0x81 0x69 and U+20AC (8364) becomes 0xC1 0x2C.
	 */
	@Override
	public int setString(String value, boolean trimmed) throws DataSourceException
	{
		int i, len, shifted;

		reset();
		m_string = value;
		if (value != null)
		{
			len = value.length();
			if (len > 0)
			{
				if (len > 32767)
				{
					m_string = null; // do not hold too long strings
					len = 32767;
				}

				int end = len - 1;

				i = 0;
				if (trimmed)
				{
					// skip leading and trailing spaces
					while ((i <= end) && (value.charAt(i) == 0x20))
					{
						i++;
						m_string = null; // already modified
					}
					while ((i <= end) && (value.charAt(end) == 0x20))
					{
						end--;
						m_string = null; // already modified
					}
				}
				for (; i <= end; i++)
				{
					char ch = value.charAt(i);
					m_chars[m_charsLength++] = ch;
					// each char is stored as 7-bit groups, high groups first and flagged with 0x80
					int low = ch & 0x7f;
					if (ch > 0x7f)
					{
						shifted = ch >>> 7;
						int group1 = shifted & 0x7f;
						if (shifted > 0x7f)
						{
							shifted = shifted >>> 7;
							int group2 = shifted & 0x7f;
							if (shifted > 0x7f)
							{
								shifted = shifted >>> 7;
								int group3 = shifted & 0x7f;
								if (shifted > 0x7f)
								{
									throw new DataSourceException();
								}

								if (m_dataLength >= 32767 - 3)
								{
									break; // limit has been reached
								}
								m_data[m_dataLength++] = (byte) (group3 | 0x80);
							}
							if (m_dataLength >= 32767 - 2)
							{
								break; // limit has been reached
							}
							m_data[m_dataLength++] = (byte) (group2 | 0x80);
						}
						if (m_dataLength >= 32767 - 1)
						{
							break; // limit has been reached
						}
						m_data[m_dataLength++] = (byte) (group1 | 0x80);
					}

					// When the final group no longer fits, the loop stops with i still at this
					// char, which the check after the loop detects.
					if (m_dataLength >= 0x7fff)
					{
						break; // limit has been reached
					}
					m_data[m_dataLength++] = (byte) low;
				}
				if (i <= end)
				{
					m_string = null; // cut at the byte limit
					// The stopped char was already copied into m_chars, so it is taken back out.
					m_charsLength--;
				}
			}
		}
		return m_dataLength;
	}

	/**
	 * Returns the next encoded byte as 0..255, or -1 once the cursor reaches m_dataLength.
	 */
	@Override
	public int read() throws DataSourceException
	{
		if (m_dataOffset < m_dataLength)
		{
			return m_data[m_dataOffset++] & 0xff;
		}
		return -1;
	}

	/**
	 * Reverses setString's encoding: flagged bytes contribute 7 bits each, and the first unflagged
	 * byte ends the char, so 0x81 0x69 gives (1 << 7) + 0x69 = 233. Each decoded char is appended
	 * to m_chars. -1 means no bytes are left, while a flagged byte at the end of the data, or a
	 * fourth flagged byte in a row, throws.
	 */
	private int readChar() throws DataSourceException
	{
		int ch, value;

		if ((ch = read()) == -1)
		{
			value = -1;
		}
		else if (ch > 0x7f)
		{
			value = ch & 0x7f;
			if ((ch = read()) == -1)
			{
				throw new DataSourceException();
			}
			value = value << 7;
			if (ch > 0x7f)
			{
				value += ch & 0x7f;
				if ((ch = read()) == -1)
				{
					throw new DataSourceException();
				}
				value = value << 7;
				if (ch > 0x7f)
				{
					value += ch & 0x7f;
					if ((ch = read()) == -1)
					{
						throw new DataSourceException();
					}
					value = value << 7;
					if (ch > 0x7f)
					{
						throw new DataSourceException();
					}
				}
			}
			value += ch;
			m_chars[m_charsLength++] = (char) value;
		}
		else
		{
			value = ch;
			m_chars[m_charsLength++] = (char) value;
		}
		return value;
	}

	/**
	 * Decodes every remaining byte into m_chars.
	 */
	private void readCharsFully() throws DataSourceException
	{
		int ch;

		while ((ch = readChar()) != -1)
		{
			;
		}
	}

	/**
	 * Decodes only as far as index needs, so a comparison that differs early skips the rest of the
	 * value; returns -1 when the text is shorter.
	 */
	private int getChar(int index) throws DataSourceException
	{
		int ch;

		ch = -1;
		while (m_charsLength <= index)
		{
			if (readChar() == -1)
			{
				return ch;
			}
		}
		ch = m_chars[index];
		return ch;
	}

	/**
	 * Restarts from byte 0 with the char count reset, so chars that getChar decoded earlier are
	 * not appended twice; the result is cached.
	 */
	@Override
	public String getString() throws DataSourceException
	{
		if (m_string == null)
		{
			m_charsLength = 0;
			m_dataOffset = 0;
			readCharsFully();
			m_string = new String(m_chars, 0, m_charsLength);
		}
		return m_string;
	}

	/**
	 * Stored size including the length prefix.
	 */
	@Override
	public int size()
	{
		int total = m_dataLength;
		return total + (m_dataLength > 127 ? 2 : 1);
	}

	/**
	 * Orders first by encoded byte length and compares chars only when the lengths match, so "b"
	 * sorts before "aa". The other segment must be a PageStorageDataSegment for the cast to
	 * succeed.
	 */
	@Override
	public int compareBytes(DataSegment other) throws DataSourceException
	{
		int ch1, ch2, res;

		int i = 0;
		PageStorageDataSegment otherData = (PageStorageDataSegment) other;
		res = m_dataLength - otherData.m_dataLength;
		while (res == 0)
		{
			ch1 = getChar(i);
			ch2 = otherData.getChar(i);
			if (ch1 == -1)
			{
				return ch2 == -1 ? 0 : -1;
			}
			if (ch2 == -1)
			{
				return 1;
			}
			res = ch1 - ch2;
			i++;
		}
		return res;
	}

	/**
	 * Compares against the Base64 text of the bytes, the same form that getBytes decodes.
	 */
	@Override
	public int compareBytes(byte[] right) throws DataSourceException
	{
		return compareBytes(Platform.toBase64String(right));
	}

	/**
	 * Like the segment version, but this value's encoded byte count is set against the char count
	 * of right, and the two agree only for chars below 0x80; null counts as empty.
	 */
	@Override
	public int compareBytes(String right) throws DataSourceException
	{
		int len2, ch1, ch2, res;

		len2 = right == null ? 0 : right.length();

		res = m_dataLength - len2;
		int i = 0;
		while (res == 0)
		{
			ch1 = getChar(i);
			ch2 = i < len2 ? right.charAt(i) : -1;
			if (ch1 == -1)
			{
				return ch2 == -1 ? 0 : -1;
			}
			if (ch2 == -1)
			{
				return 1;
			}
			res = ch1 - ch2;
			i++;
		}
		return res;
	}

	/**
	 * Case-insensitive comparison char by char, with no length check first, so a value that is a
	 * prefix of the other sorts first.
	 */
	@Override
	public int compareStrings(DataSegment other) throws DataSourceException
	{
		int ch1, ch2, res;

		res = 0;
		int i = 0;
		PageStorageDataSegment otherData = (PageStorageDataSegment) other;
		while (res == 0)
		{
			ch1 = getChar(i);
			ch2 = otherData.getChar(i);
			if (ch1 == -1)
			{
				return ch2 == -1 ? 0 : -1;
			}
			if (ch2 == -1)
			{
				return 1;
			}
			res = Platform.compareCharsIgnoreCase(ch1, ch2);
			i++;
		}
		return res;
	}

	/**
	 * right is trimmed with String.trim, which strips every char up to U+0020 from both ends, and
	 * null counts as empty.
	 */
	@Override
	public int compareStrings(String right) throws DataSourceException
	{
		if (right != null)
		{
			right = right.trim();
		}

		int len2 = right == null ? 0 : right.length();

		int res = 0;
		int ch1, ch2;
		int i = 0;
		while (res == 0)
		{
			ch1 = getChar(i);
			ch2 = i < len2 ? right.charAt(i) : -1;
			if (ch1 == -1)
			{
				return ch2 == -1 ? 0 : -1;
			}
			if (ch2 == -1)
			{
				return 1;
			}
			res = Platform.compareCharsIgnoreCase(ch1, ch2);
			i++;
		}
		return res;
	}

	/**
	 * false sorts before true.
	 */
	private static int compare(boolean left, boolean right)
	{
		if (left == right)
		{
			return 0;
		}
		else if (left)
		{
			return 1;
		}
		return -1;
	}

	private static int compare(long left, long right)
	{
		return left < right ? -1 : left > right ? 1 : 0;
	}

	@Override
	public int compareBooleans(DataSegment other) throws DataSourceException
	{
		return compare(getBoolean().booleanValue(), other.getBoolean().booleanValue());
	}

	@Override
	public int compareBooleans(IBoolean other) throws DataSourceException
	{
		return compare(getBoolean().booleanValue(), other.booleanValue());
	}

	@Override
	public int compareBooleans(String right) throws DataSourceException
	{
		return compare(getBoolean().booleanValue(), Platform.parseBoolean(right));
	}

	/**
	 * int values are widened to long and ordered by compare(long, long).
	 */
	@Override
	public int compareIntegers(DataSegment otherSegment) throws DataSourceException
	{
		return compare(getInteger().intValue(), otherSegment.getInteger().intValue());
	}

	@Override
	public int compareIntegers(IInteger other) throws DataSourceException
	{
		return compare(getInteger().intValue(), other.intValue());
	}

	@Override
	public int compareIntegers(String right) throws DataSourceException
	{
		return compare(getInteger().intValue(), Platform.parseInt(right));
	}

	@Override
	public int compareLongs(DataSegment other) throws DataSourceException
	{
		return compare(getLong().longValue(), other.getLong().longValue());
	}

	@Override
	public int compareLongs(ILong other) throws DataSourceException
	{
		return compare(getLong().longValue(), other.longValue());
	}

	@Override
	public int compareLongs(String other) throws DataSourceException
	{
		return compare(getLong().longValue(), Platform.parseLong(other));
	}

	/**
	 * Maps a difference to its sign; a NaN difference maps to 0, since neither comparison holds
	 * for it.
	 */
	private static int float2int(float result)
	{
		float epsilon = 0;
		return result < -epsilon ? -1 : result > epsilon ? 1 : 0;
	}

	@Override
	public int compareFloats(DataSegment other) throws DataSourceException
	{
		return float2int(getFloat().floatValue() - other.getFloat().floatValue());
	}

	@Override
	public int compareFloats(IFloat other) throws DataSourceException
	{
		return float2int(getFloat().floatValue() - other.floatValue());
	}

	@Override
	public int compareFloats(String right) throws DataSourceException
	{
		return float2int(getFloat().floatValue() - Platform.parseFloat(right));
	}

	private static int double2int(double result)
	{
		double epsilon = 0;
		return result < -epsilon ? -1 : result > epsilon ? 1 : 0;
	}

	@Override
	public int compareDoubles(DataSegment other) throws DataSourceException
	{
		return double2int(getDouble().doubleValue() - other.getDouble().doubleValue());
	}

	@Override
	public int compareDoubles(IDouble other) throws DataSourceException
	{
		return double2int(getDouble().doubleValue() - other.doubleValue());
	}

	@Override
	public int compareDoubles(String right) throws DataSourceException
	{
		return double2int(getDouble().doubleValue() - Platform.parseDouble(right));
	}

	/**
	 * null sorts before any date; otherwise the dates are ordered by their getTime values.
	 */
	private static int compare(IDate left, IDate right)
	{
		long result;

		if (left == null)
		{
			result = right == null ? 0 : -1;
		}
		else if (right == null)
		{
			result = 1;
		}
		else
		{
			result = left.getTime() - right.getTime();
		}
		return result < 0 ? -1 : result > 0 ? 1 : 0;
	}

	@Override
	public int compareTimes(DataSegment other, boolean utc) throws DataSourceException
	{
		return compare(getTime(utc), other.getTime(utc));
	}

	@Override
	public int compareTimes(IDate other, boolean utc) throws DataSourceException
	{
		return compare(getTime(utc), other);
	}

	@Override
	public int compareTimes(String right, boolean utc) throws DataSourceException
	{
		return compare(getTime(utc), Platform.parseTimeString(right, utc));
	}

	@Override
	public int compareDates(DataSegment other, boolean utc) throws DataSourceException
	{
		return compare(getDate(utc), other.getDate(utc));
	}

	@Override
	public int compareDates(IDate other, boolean utc) throws DataSourceException
	{
		return compare(getDate(utc), other);
	}

	@Override
	public int compareDates(String right, boolean utc) throws DataSourceException
	{
		return compare(getDate(utc), Platform.parseDateString(right, utc));
	}

	@Override
	public int compareTimestamps(DataSegment other, boolean utc) throws DataSourceException
	{
		return compare(getTimestamp(utc), other.getTimestamp(utc));
	}

	@Override
	public int compareTimestamps(IDate other, boolean utc) throws DataSourceException
	{
		return compare(getTimestamp(utc), other);
	}

	@Override
	public int compareTimestamps(String right, boolean utc) throws DataSourceException
	{
		return compare(getTimestamp(utc), Platform.parseTimestampString(right, utc));
	}

	/**
	 * Only the first byte decides: T, Y, 1, t or y gives true and F, N, 0, f or n gives false, so
	 * "yes" and "Yellow" both give true. Any other first byte throws with the text, and an empty
	 * value returns null.
	 */
	@Override
	public IBoolean getBoolean() throws DataSourceException
	{
		if (m_boolean == null && m_dataLength > 0)
		{
			switch (m_data[0] & 0xff)
			{

				case 'T':
				case 'Y':
				case '1':
				case 't':
				case 'y':
					m_boolean = Platform.TRUE;
					break;

				case 'F':
				case 'N':
				case '0':
				case 'f':
				case 'n':
					m_boolean = Platform.FALSE;
					break;

				default:
					throw new DataSourceException(196640, getString(), "Boolean");

			}
		}
		return m_boolean;
	}

	/**
	 * Parses the decoded text once and caches the result until the next reset. Parse failures are
	 * rethrown as DataSourceException carrying the text and target type, and an empty value
	 * returns null; the float, double and long getters follow the same pattern.
	 */
	@Override
	public IInteger getInteger() throws DataSourceException
	{
		if (m_integer == null && m_dataLength > 0)
		{
			try
			{
				m_integer = Platform.createInteger(getString(), true);
			}
			catch (Exception e)
			{
				throw new DataSourceException(196640, getString(), "Integer", e);
			}
		}
		return m_integer;
	}

	@Override
	public IFloat getFloat() throws DataSourceException
	{
		if (m_float == null && m_dataLength > 0)
		{
			try
			{
				m_float = Platform.createFloat(getString(), true);
			}
			catch (Exception e)
			{
				throw new DataSourceException(196640, getString(), "Float", e);
			}
		}
		return m_float;
	}

	@Override
	public IDouble getDouble() throws DataSourceException
	{
		if (m_double == null && m_dataLength > 0)
		{
			try
			{
				m_double = Platform.createDouble(getString(), true);
			}
			catch (Exception e)
			{
				throw new DataSourceException(196640, getString(), "double", e);
			}
		}
		return m_double;
	}

	@Override
	public ILong getLong() throws DataSourceException
	{
		if (m_long == null && m_dataLength > 0)
		{
			try
			{
				m_long = Platform.createLong(getString(), true);
			}
			catch (Exception e)
			{
				throw new DataSourceException(196640, getString(), "long", e);
			}
		}
		return m_long;
	}

	/**
	 * Empty data gives null; otherwise the bytes are parsed through a
	 * PageStorageDataSegmentIntegerParser over this segment, and UTC and local results are cached
	 * in separate fields.
	 */
	@Override
	public IDate getTime(boolean utc) throws DataSourceException
	{
		IDate value;

		if (m_dataLength == 0)
		{
			value = null;
		}
		else
		{
			if (utc)
			{
				if (m_utcTime == null)
				{
					m_utcTime = IntegerParser.parseTimeString(new PageStorageDataSegmentIntegerParser(this), true);
				}
				value = m_utcTime;
			}
			else
			{
				if (m_time == null)
				{
					m_time = IntegerParser.parseTimeString(new PageStorageDataSegmentIntegerParser(this), false);
				}
				value = m_time;
			}
		}
		return value;
	}

	/**
	 * Same scheme as getTime, parsed as a date.
	 */
	@Override
	public IDate getDate(boolean utc) throws DataSourceException
	{
		IDate value;

		if (m_dataLength == 0)
		{
			value = null;
		}
		else
		{
			if (utc)
			{
				if (m_utcDate == null)
				{
					m_utcDate = IntegerParser.parseDateString(new PageStorageDataSegmentIntegerParser(this), true);
				}
				value = m_utcDate;
			}
			else
			{
				if (m_date == null)
				{
					m_date = IntegerParser.parseDateString(new PageStorageDataSegmentIntegerParser(this), false);
				}
				value = m_date;
			}
		}
		return value;
	}

	/**
	 * Same scheme as getTime, parsed as a timestamp.
	 */
	@Override
	public IDate getTimestamp(boolean utc) throws DataSourceException
	{
		IDate value;

		if (m_dataLength == 0)
		{
			value = null;
		}
		else
		{
			if (utc)
			{
				if (m_utcTimestamp == null)
				{
					m_utcTimestamp = IntegerParser
							.parseTimestampString(new PageStorageDataSegmentIntegerParser(this), true);
				}
				value = m_utcTimestamp;
			}
			else
			{
				if (m_timestamp == null)
				{
					m_timestamp = IntegerParser.parseTimestampString(new PageStorageDataSegmentIntegerParser(this),
							false);
				}
				value = m_timestamp;
			}
		}
		return value;
	}

	/**
	 * Convert the reference to an array of bytes.
	 */

	@Override
	public byte[] getBytes() throws DataSourceException
	{
		// The stored text is treated as Base64 and decoded once.
		if (m_bytes == null && m_dataLength > 0)
		{
			try
			{
				String s = getString();
				m_bytes = Platform.parseBase64String(s);
			}
			catch (Exception e)
			{
				throw new DataSourceException(196640, getString(), "Binary", e);
			}
		}
		return m_bytes;
	}

	/**
	 * Afterwards the segment holds no cached values, and checkIfAllocated passes false to the
	 * manager's checkIf.
	 */
	@Override
	protected void cleanup()
	{
		super.cleanup();
		reset(); // release all references
		m_isAllocated = false;
	}
}
