/*
 * Gathers stateless string helpers: null-aware comparison, a backslash escape whose escapeString
 * and unescapeString share the ESC constants and a four-digit hex form, splitting through
 * StringTokenizer, hex renderings of bytes and codes for diagnostics, UTF-8 reading and writing
 * over the toolkit streams, and a mapping onto a small safe character set. The UTF-8 methods work
 * as a set: encodeUTF8String writes bytes with no length, getEncodeUTF8StringLength reports how
 * many it writes, and decodeUTF8String needs that byte count to know where to stop.
 */
package com.telrebex.common.toolkit.bl;

import com.telrebex.common.core.bl.ToStringable;
import com.telrebex.common.toolkit.bl.io.EOFException;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.UTFDataFormatException;
import com.telrebex.common.toolkit.platform.Platform;

public class StringTools
{

    /**
     *  Compare for equality, including checking null cases.
     */

    public static boolean equals( String str1, String str2 )
    {
        // Two nulls match through the reference test, and a null str1 with a non-null str2 gives
        // false.
        return
            str1 == str2 ||
            str1 != null && str1.equals( str2 );
    }

    /**
     *  Compare for equality only, including checking null cases.
     */

    public static boolean equals (
        String str1,
        String str2,
        boolean ignoreCase )
    {
        // When case matters and the references differ, plain equals is used. Otherwise the
        // Platform case-insensitive compare decides, and a null str1 gives false unless str2 is null too.
        boolean result = true;
        if ( str1 != str2 && ! ignoreCase ) {
            if ( str1 == null || ! str1.equals( str2 ) ) {
                result = false;
            }
        } else if ( ( str1 == null && str2 != null ) ||
                    ( str1 != null && Platform.compareStringsIgnoreCase( str1, str2 ) != 0 ) ) {
            result = false;
        }
        return result;
    }

    /**
     *  Escape characters for EOL, embedded backslash, or anything outside
     *  the range space to 0xff.  Return the result in a new string.  If
     *  no escaping is found, return the original string.
     */

    public static String escapeString( String str )
    {
        // A null input is returned as is. The buffer is created only at the first character that
        // needs escaping, so a string with nothing to escape comes back as the same instance.
        if ( str != null ) {
            final int len = str.length();
            StringBuffer buf = null;

            for ( int i = 0; i < len; i++ ) {
                char ch = str.charAt( i );
                switch( ch ) {
                case EOL1: {
                    if ( buf == null ) {
                        // Seeds the buffer with every character before i, all of which passed
                        // through unchanged, with capacity for the full input.
                        buf = getStringBuffer( str, i, len );
                    }
                    buf.append( ESC );
                    buf.append( ESC_EOL1 );
                    break;
                }
                case FEED: {
                    if ( buf == null ) {
                        buf = getStringBuffer( str, i, len );
                    }
                    buf.append( ESC );
                    buf.append( ESC_FEED );
                    break;
                }
                case TAB: {
                    if ( buf == null ) {
                        buf = getStringBuffer( str, i, len );
                    }
                    buf.append( ESC );
                    buf.append( ESC_TAB );
                    break;
                }
                case EOL2: {
                    if ( buf == null ) {
                        buf = getStringBuffer( str, i, len );
                    }
                    buf.append( ESC );
                    buf.append( ESC_EOL2 );
                    break;
                }
                case ESC: {
                    if ( buf == null ) {
                        buf = getStringBuffer( str, i, len );
                    }
                    buf.append( ESC );
                    buf.append( ESC_ESC );
                    break;
                }
                default: {
                    if ( ch < ' ' || ch >= 0x100 ) {
                        // out-of-range char for ISO-8859-1.  use hex string.
                        if ( buf == null ) {
                            buf = getStringBuffer( str, i, len );
                        }
                        buf.append( ESC );
                        buf.append( ESC_HEX );
                        buf.append( charToHexString( ch ) );
                        break;
                    } else if ( buf != null ) {
                        buf.append( ch );
                    }
                }
                } // end switch
            }

            if ( buf != null ) {
                str = buf.toString();
            }
        }

        return str;
    }

    /**
     *  Unescape characters for EOL, embedded backslash, or anything outside
     *  the range space to 0xff.  Return the result in a new string.  If
     *  no escaping is found, return the original string.
     */

    public static String unescapeString( String str ) throws IOException
    {
        // Reverses escapeString. As there, the buffer is built lazily, so input with no backslash
        // comes back as the same instance.
        if ( str == null ) { return str; }
        final int len = str.length();
        StringBuffer buf = null;
        for ( int i = 0; i < len; i++ ) {
            char ch = str.charAt( i );
            switch( ch ) {
            case ESC: {
                if ( buf == null ) {
                    buf = getStringBuffer( str, i, len );
                }

                // A backslash at the very end has no escape letter after it and is rejected.
                if ( ++i >= len ) {
                    throw new IOException( "Unmatched escape: " + str );
                }

                ch = str.charAt( i );
                switch( ch ) {
                case ESC_EOL1: buf.append( EOL1 ); break;
                case ESC_FEED: buf.append( FEED ); break;
                case ESC_TAB: buf.append( TAB );break;
                case ESC_EOL2: buf.append( EOL2 ); break;
                case ESC_ESC: buf.append( ESC ); break;
                case ESC_HEX: {
                    i++;
                    if ( i + LEN_HEXSTRING - 1 >= len ) {
                        throw new IOException(
                                "Unmatched hex escape sequence (" +
                                str.substring(--i) + ")" );
                    }

                    try {
                        final String hexChar =
                            str.substring( i, i + LEN_HEXSTRING );
                        buf.append( hexStringToChar( hexChar ) );
                        i += LEN_HEXSTRING - 1;
                    } catch( Throwable e ) {
                        throw new IOException(
                                "Unknown escape sequence (" +
                                str.substring(--i) + ")" );
                    }
                    break;
                }
                default: {
                    // Here --i lands on the backslash, so the message starts with the bad escape.
                    throw new IOException(
                            "Unknown escape sequence (" +
                            str.substring(--i) + ")" );
                }
                } // end switch
                break;
            }
            default: {
                if ( buf != null ) {
                    buf.append( ch );
                }
                break;
            }
            } // end switch
        }

        if ( buf != null ) {
            str = buf.toString();
        }

        return str;
    }


    private static final char ESC = '\\';
    private static final char EOL1 = '\n';
    private static final char FEED = (char) 0x0c;
    private static final char TAB = (char) 0x09;
    private static final char EOL2 = '\r';

    private static final char ESC_EOL1 = 'n';
    private static final char ESC_FEED = 'f';
    private static final char ESC_TAB = 't';
    private static final char ESC_EOL2 = 'r';
    private static final char ESC_ESC = '\\';
    private static final char ESC_HEX = 'u';

    /**
     * Called only from escapeString, whose chars need at most four digits; the substring keeps the
     * last four whenever Platform.toHexString gives more.
     */
    private static String charToHexString( char ch )
    {
        // Pad or truncate to four hex digits, in upper case.

        String str = Platform.toHexString( ch );
        final int len = str.length();
        if ( len < LEN_HEXSTRING ) {
            StringBuffer buf = new StringBuffer();
            for ( int i = 0; i < LEN_HEXSTRING - len; i++ ) {
                buf.append( '0' );
            }
            str = buf.toString() + str;
        } else {
            str = str.substring( len - LEN_HEXSTRING );
        }

        return str.toUpperCase();
    }

    private static char hexStringToChar( String str )
    {
        char ch, result;
        result = 0;
        // Reads exactly four digits, most significant first, in either case. For "00E9", E is
        // shifted left 4 giving 0xE0, and 9 adds 0x09, for 0xE9.
        for ( int i = 0; i < LEN_HEXSTRING; i++ ) {
            int c = str.charAt( i );
            if ( c >= '0' && c <= '9' ) {
                ch = (char) ( c - '0' );
            } else if ( c >= 'A' && c <= 'F' ) {
                ch = (char) ( c + 10 - 'A' );
            } else if ( c >= 'a' && c <= 'f' ) {
                ch = (char) ( c + 10 - 'a' );
            } else {
                throw new FormatException( "Invalid hex char: " + (char) c );
            }

            // 4 bits per hex digit
            result |=
                (char) ( ( 0xffff & ch ) <<
                    ( ( ( LEN_HEXSTRING - i ) - 1 ) * 4 ) );
        }
        return result;
    }

    /**
     * Returns a buffer holding str's first from characters, sized to hold to characters.
     */
    private static StringBuffer getStringBuffer(String str, int from, int to)
    {
        StringBuffer buf = new StringBuffer( to );
        if ( from >= 0 ) {
            buf.append( str.substring( 0, from ) );
        }
        return buf;
    }

    private static final int LEN_HEXSTRING = 4;

    public static String toStringTerse( Throwable thr )
    {
        // Gives the short class name, plus ": " and the message when there is one, as in
        // IOException: Unmatched escape.
        String str = toStringTerse( Platform.getClass( thr ) );
        if ( thr.getMessage() != null ) {
            str = new StringBuffer( str ).append( ": " ).
                append( thr.getMessage() ).toString();
        }
        return str;
    }

    public static String [] splitString( String str )
    {
        String [] results = null;
        // A null input gives null, while empty or all-whitespace input gives a zero-length array.
        if ( str == null ) { return results; }
        StringTokenizer st = new StringTokenizer( str );
        // countTokens sizes the array without moving the tokenizer, so the loop then reads exactly
        // that many tokens.
        results = new String[st.countTokens()];
        for ( int i = 0; i < results.length; i++ ) {
            results[i] = st.nextToken();
        }
        return results;
    }

    public static String [] splitString( String str, String delim )
    {
        String [] results = null;
        if ( str == null ) { return results; }
        StringTokenizer st = new StringTokenizer( str, delim );
        results = new String[st.countTokens()];
        for ( int i = 0; i < results.length; i++ ) {
            results[i] = st.nextToken();
        }
        return results;
    }

    protected static String getShortClassName( String str )
    {
        // Keeps what follows the last dot: a.b.C gives C. With no dot, lastIndexOf returns -1, so
        // the whole name is kept.
        str = str.substring( str.lastIndexOf('.') + 1 );
        return str;
    }

    public static String toStringTerse( IClass cls )
    {
        return getShortClassName( cls.getName() );
    }

    /**
     * The most bytes toStringLimited(byte[]) puts in its text; longer arrays end with " ..".
     */
    public static final int MAX_LIMITED_LEN = 8;

    /**
     * Get a String representation of an array of bytes.
     *
     * @param buffer the array of bytes
     *
     * @return a String representation of the byte array
     */

    public static String toString( byte [] buffer )
    {
        // Shows every byte, with no limit and no mark.
        return toString( buffer, 0, buffer.length );
    }

    public static String toString( byte [] buffer, int off, int len )
    {
        return
            toStringLimited( buffer, off, len, len );
    }

    private static String toString(
        byte [] buffer,
        int off,
        int len,
        int bytesToShow,
        int mark )
    {
        // Produces (len) [b0 b1 ...]. Only the first byte gets the 0x prefix, because firstByte is
        // passed as padZeros, and later bytes are just zero-padded to two digits.
        int end = off + bytesToShow;
        StringBuffer sb = new StringBuffer();
        boolean firstByte = true;
        sb.append( '(' );
        sb.append( len );
        // mark is an absolute array index, but the header shows it relative to off. With off 2 and
        // mark 3 the header reads (3@1) and the byte at index 3 is wrapped in < and >. A mark of
        // -1 never matches.
        if ( mark >= off ) {
            sb.append( '@' );
            sb.append( mark - off );
        }
        sb.append( ") [" );
        while ( off < end ) {
            if ( ! firstByte ) {
                sb.append( ' ' );
            }
            if ( off == mark ) {
                sb.append( '<' );
            }
            sb.append( toPaddedHexString( buffer[off], firstByte ) );
            if ( off == mark ) {
                sb.append( '>' );
            }
            off++;
            if ( firstByte ) {
                firstByte = false;
            }
        }
        if ( bytesToShow < len ) { sb.append( " .." ); }
        // A mark at or past the last byte shown has no byte to wrap, so an empty <> is put at the
        // end instead.
        if ( off <= mark ) { sb.append( "<>" ); }
        sb.append( ']' );
        return sb.toString();
    }

    /**
     * Get a String representation of an array of bytes.  Only
     * MAX_LIMITED_LEN bytes are used to construct the String.
     *
     * @param buffer the array of bytes
     *
     * @return a String representation of the byte array
     */

    public static String toStringLimited( byte [] buffer )
    {
        // Shows at most MAX_LIMITED_LEN bytes, while the header still gives the full length.
        return toStringLimited(
            buffer,
            0,
            buffer.length,
            Math.min( buffer.length, MAX_LIMITED_LEN ) );
    }

    /**
     * Get a String representation of an array of bytes.
     *
     * @param buffer the array of bytes
     * @param offset the offset
     * @param len the length of the array to process
     * @param bytesToShow the number of bytes to use to construct the String
     *
     * @return a String representation of the byte array
     */

    public static String toStringLimited(
        byte [] buffer,
        int offset,
        int len,
        int bytesToShow )
    {
        return toString( buffer, offset, len, bytesToShow, -1 );
    }

    /**
     * Get a String representation of an array of bytes with an offset
     * mark indicated.
     *
     * @param buffer the array of bytes
     * @param offset the offset
     * @param len the length of the array to process
     * @param mark the mark position from the zero base
     *
     * @return a String representation of the byte array
     */

    public static String toStringMarked(
        byte [] buffer,
        int offset,
        int len,
        int mark )
    {
        return toString( buffer, offset, len, len, mark );
    }

    /**
     * Get a String representation of a byte.
     *
     * @param value the value
     *
     * @return a String representation of the value
     */

    public static String toPaddedHexString( byte value )
    {
        return toPaddedHexString( value, true );
    }

    protected static String toPaddedHexString( byte value, boolean padZeros )
    {
        // Mask the byte so it is not sign-extended when widened to an int.

        return toPaddedHexString(value & 0xff, 1, padZeros);
    }

    /**
     * Get a String representation of an integer, padding with zeros
     * if necessary.
     *
     * @param value the value
     *
     * @return a String representation of the value
     */

    public static String toPaddedHexString( int value )
    {
        // Pads to four bytes, eight digits, with a 0x prefix.
        return toPaddedHexString( value, 4);
    }

    public static String toPaddedHexString( int value, int numHexBytes )
    {
        return toPaddedHexString( value, numHexBytes, true);
    }

    private static String toPaddedHexString( int value, int numHexBytes,
                                            boolean padZeros)
    {
        // numHexBytes counts bytes, two hex digits each.
        final int wantedLen = numHexBytes * 2;

        String hexString =
            Platform.toHexString( value );

        final int originalLen = hexString.length();
        // Zeros are added only up to wantedLen and nothing is cut, so a longer hex string is kept
        // whole. With padZeros false and nothing to pad, Platform.toHexString's result is returned
        // unchanged.
        if ( wantedLen > originalLen || padZeros) {
            StringBuffer buf = new StringBuffer( wantedLen + 2 );
            if ( padZeros) {
                buf.append( "0x" );
            }
            for ( int i = wantedLen; i > originalLen; i-- ) {
                buf.append( '0' );
            }
            hexString = buf.append( hexString ).toString();
        }
        return hexString;
    }

    /**
     * Get a string which will aid in the decoding of an error code.
     */

    public static String toErrorCodeString( int errorCode )
    {
        // Appends the code's top byte, its middle 16 bits (bits 8 to 23) and its low byte in
        // decimal. 0x01020304 gives its hex form, then =1:515:4, since 0x0203 is 515. The masks
        // drop the sign bits that >> copies in for negative codes.
        return
            new StringBuffer()
                .append( toPaddedHexString( errorCode ) )
                .append( '=' )
                .append( ( errorCode >> 24 ) & 0xff )
                .append( ':' )
                .append( ( errorCode >> 8 ) & 0xffff )
                .append( ':' )
                .append( errorCode & 0xff )
                .toString();
    }

    public static void toString(
        StringBuffer sb,
        Object o,
        int depth )
    {
        // Objects that can render themselves get the nesting depth; anything else, null included,
        // goes to Platform.toString.
        if ( o instanceof ToStringable ) {
            ( (ToStringable) o ).appendTo( sb, depth );
        } else {
            sb.append( Platform.toString( o ) );
        }
    }

    public static String info( Object obj )
    {
        String result;
        if ( obj != null ) {
            // Object arrays, nested ones included, become braces around their elements' info,
            // joined by commas. Primitive arrays are not Object arrays and take the other branch.
            if ( obj instanceof Object [] ) {
                StringBuffer sb = new StringBuffer();
                sb.append( '{' );

                Object [] array = (Object []) obj;
                for ( int i = 0, imax = array.length; i < imax; i++ ) {
                    if ( i > 0 ) { sb.append( ',' ); }
                    sb.append( info( array[i] ) );
                }

                sb.append( '}' );
                result = sb.toString();
            } else {
                result = Platform.toString( obj ) +
                    "[" + Platform.getClass( obj ).getName() + "]";
            }
        } else {
            result = "null";
        }

        return result;
    }

    /**
     * Decodes one char from one, two or three bytes, chosen by the lead byte's high nibble: 0 to 7
     * is one byte, 12 or 13 two, 14 three. It returns the number of bytes consumed, or a negative
     * read result at end of stream, in which case nothing is appended. C3 A9 gives 0xE9, from
     * (0x03 << 6) | 0x29, and returns 2.
     */
    private static int readUTF8Char(
        InputStream input,
        StringBuffer buf)
        throws IOException
    {
        int numRead;
        int c = input.read();
        if ( c >= 0 ) {
            switch( c >> 4 ) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                numRead = 1;
                break;
            case 12: case 13: {
                final int t = input.read();
                if ( t < 0 ) {
                    return t;
                } else if ( ( t & 0xc0 ) != 0x80 ) {
                    throw new UTFDataFormatException();
                } else {
                    c = t & 0x3f | ( c & 0x1f ) << 6;
                    numRead = 2;
                }
                break;
            }
            case 14: {
                final int t = input.read();
                if ( t < 0 ) {
                    return t;
                } else if ( ( t & 0xc0 ) != 0x80 ) {
                    throw new UTFDataFormatException();
                }
                final int t2 = input.read();
                if ( t2 < 0 ) {
                    return t2;
                } else if ( ( t2 & 0xc0 ) != 0x80 ) {
                    throw new UTFDataFormatException();
                } else {
                    // E2 82 AC gives ((0x2 << 6 | 0x02) << 6) | 0x2C, which is 0x20AC.
                    c = t2 & 0x3f | ( ( c & 0xf ) << 6 | t & 0x3f ) << 6;
                    numRead = 3;
                }
                break;
            }
            // Lead nibbles 8 to 11, which are continuation bytes, and 15 are rejected.
            default:
                throw new UTFDataFormatException();
            }
            buf.append( (char) c );
        } else {
            numRead = c;
        }
        return numRead;
    }


    /**
     * numBytes counts encoded bytes, not chars: 3 bytes of 41 C3 A9 yield two chars. A count of
     * zero reads nothing and returns an empty string.
     */
    public static String decodeUTF8String(
        InputStream input,
        int numBytes )
        throws IOException
    {
        StringBuffer sb = new StringBuffer();
        while ( numBytes > 0 ) {
            final int numRead =
                readUTF8Char( input, sb );
            if ( numRead >= 0 ) {
                numBytes -= numRead;
            } else {
                // The stream ending before the byte count is met is reported as EOFException.
                throw new EOFException();
            }
        }
        return sb.toString();
    }

    private static void writeUTF8Char(
        OutputStream output,
        int c)
        throws IOException
    {
        // Chars 1 to 127 take one byte. Zero and 128 to 2047 take two, so zero is written as C0
        // 80, which readUTF8Char turns back into zero. Anything above 2047 takes three bytes.
        if ( c > 0 && c < 128 ) {
            output.write( c );
        } else if ( c > 2047 ) {
            output.write( c >> 12 & 0xf | 0xe0 );
            output.write( c >> 6 & 0x3f | 0x80 );
            output.write( c & 0x3f | 0x80 );
        } else {
            output.write( c >> 6 & 0x1f | 0xc0 );
            output.write( c & 0x3f | 0x80 );
        }
    }

    /**
     * Must use the same ranges as writeUTF8Char, or the length reported for a string will not
     * match the bytes written.
     */
    private static int getUTF8CharLength( int c )
    {
        if ( c > 0 && c < 128 ) {
            return 1;
        } else if ( c > 2047 ) {
            return 3;
        } else {
            return 2;
        }
    }


    public static void encodeUTF8String(
        OutputStream output,
        String str )
        throws IOException
    {
        // Writes only the character bytes, with no length or terminator, so a reader must learn
        // the byte count separately, as decodeUTF8String takes it.
        for ( int i = 0, l = str.length(); i < l; i++ ) {
            writeUTF8Char( output, str.charAt( i ) );
        }
    }

    public static int getEncodeUTF8StringLength( String str )
    {
        int result;
        if ( str != null ) {
            result = 0;
            for ( int i = str.length() - 1; i >= 0; i-- ) {
                result += getUTF8CharLength( str.charAt( i ) );
            }
        } else {
            // A null string reports -1, unlike an empty one, which reports 0.
            result = - 1;
        }
        return result;
    }

    /*
     *  Encode characters outside a safe set as '_' followed by two letters;
     *  backslashes become '/'.  Returns the original string if nothing
     *  needs encoding.
     */

    public static String encode( String unescapedStr )
    {
        // The first pass only looks for a character outside the safe set, so a string that needs
        // nothing comes back as the same instance and no buffer is built.
        boolean anyEncoding = false;
        String escapedStr = null;
        final int len = unescapedStr.length();
        for ( int i = 0; i < len; i++ ) {
            final char ch = unescapedStr.charAt( i );

            if ( ch == '!' ||
                 ch == '/' ||
                 ch == '.' ||
                 ch == '_' ||
                 ch == '~' ||
                 ch >= '0' && ch <= '9' ||
                 ch >= 'a' && ch <= 'z' ||
                 ch >= 'A' && ch <= 'Z' ) {
                continue;
            } else {
                anyEncoding = true;
                break;
            }
        }

        if ( anyEncoding ) {
            StringBuffer buf = new StringBuffer();
            for ( int i = 0; i < len; i++ ) {
                final char ch = unescapedStr.charAt( i );
                if ( ch == '!' ||
                     ch == '/' ||
                     ch == '.' ||
                     ch == '_' ||
                     ch == '~' ||
                     ch >= '0' && ch <= '9' ||
                     ch >= 'a' && ch <= 'z' ||
                     ch >= 'A' && ch <= 'Z' ) {
                    buf.append( ch );
                } else if ( ch == ESC ) {
                    buf.append( '/' );
                } else {
                    // '_' followed by the high and low nibbles as letters.
                    buf.append( '_' );
                    // Letters stand for the quotient and remainder by 16, so a space, 32, becomes
                    // _ca and a hyphen, 45, becomes _cn.
                    buf.append( (char) ( ch / 16 + 'a' ) );
                    buf.append( (char) ( ch % 16 + 'a' ) );
                }
            }
            escapedStr = buf.toString();
        } else {
            escapedStr = unescapedStr;
        }

        return escapedStr;
    }
}
