package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.bl.io.EncodableData;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Three-part version major.minor.micro, each part defaulting to 0, with a fixed text form and a
 * binary encoding.
 */
public class ApplicationVersion implements EncodableData
{
    // constants defining the version result
    //
    private static final int OLDVERSION = -1;

    private static final int SAMEVERSION = 0;

    private static final int NEWVERSION = 1;

    // constants defining the default version components
    //
    private static final int DEFAULT_MAJOR = 0;

    private static final int DEFAULT_MINOR = 0;

    private static final int DEFAULT_MICRO = 0;

    // version components
    //
    private int m_major = DEFAULT_MAJOR;

    private int m_minor = DEFAULT_MINOR;

    private int m_micro = DEFAULT_MICRO;

    // define separator for application version
    //
    private static final String SEPARATOR = ".";

    public ApplicationVersion()
    {
    }

    public ApplicationVersion(int major, int minor, int micro)
    {
        m_major = major;
        m_minor = minor;
        m_micro = micro;
    }

    /**
     * Reads the three ints in the order encode writes them.
     */
    public ApplicationVersion(EncodableInput input) throws IOException
    {
        m_major = input.decodeInt();
        m_minor = input.decodeInt();
        m_micro = input.decodeInt();
    }

    // gets the version components
    //
    public int getMajor()
    {
        return m_major;
    }

    public int getMinor()
    {
        return m_minor;
    }

    public int getMicro()
    {
        return m_micro;
    }

    //
    //  This will return the version in a formatted manner.
    //
    public String getVersion()
    {
        // Produces "major.minor.micro", so 1.2.3 becomes "1.2.3"; toString returns the same text.
        StringBuffer version = new StringBuffer(String.valueOf(m_major));
        version.append(SEPARATOR);
        version.append(m_minor);
        version.append(SEPARATOR);
        version.append(m_micro);
        return version.toString();
    }

    // set the version components
    //
    private void setMajor(int major)
    {
        m_major = major;
    }

    private void setMinor(int minor)
    {
        m_minor = minor;
    }

    private void setMicro(int micro)
    {
        m_micro = micro;
    }

    /**
     * Returns 1 if this version is newer than the argument, 0 if equal and -1 if older, deciding
     * on major, then minor, then micro. For 2.0.0 against 1.9.9, the major difference alone gives
     * 1.
     */
    public final int compare(ApplicationVersion version)
    {
        int comp = NEWVERSION;
        int major = m_major - version.getMajor();
        int minor = m_minor - version.getMinor();
        int micro = m_micro - version.getMicro();
        // check if same version
        if (major == 0 && minor == 0 && micro == 0)
        {
            comp = SAMEVERSION;
        }
        else
        {
            // check if current version is smaller
            if (major > 0)
            {
                comp = NEWVERSION; // new
            }
            else if (major < 0)
            {
                comp = OLDVERSION; // old
            }
            else
            {
                if (minor > 0)
                {
                    comp = NEWVERSION; // new
                }
                else if (minor < 0)
                {
                    comp = OLDVERSION; // old
                }
                else
                {
                    if (micro > 0)
                    {
                        comp = NEWVERSION; // new
                    }
                    else
                    {
                        // Here major and minor are equal and the versions differ, so micro must be
                        // smaller.
                        comp = OLDVERSION; // old
                    }
                }
            }
        }
        return (comp);
    }

    //
    // This method will create an instance from string.
    //
    // The expected format is version is in this format:
    //
    // <major#>.<minor#>.<micro#>
    //
    // @param version - the version string
    //
    // @return ApplicationVersion - new instance based on the version value by
    // the string.
    //
    public static ApplicationVersion valueOf(String version)
            throws FormatException
    {
        // create a new application version
        //
        ApplicationVersion newVersion = new ApplicationVersion();

        // "1.2.3" gives major 1, minor 2 and micro 3. Parts that are not found keep their default
        // of 0, and text rejected by Platform.parseInt propagates its exception.
        int begin = 0;

        // parse major
        //
        int endMajor = version.indexOf(SEPARATOR, begin);
        if (endMajor == -1 && version.length() > 0)
        {
            endMajor = version.length();
        }
        if (endMajor != -1)
        {
            newVersion.setMajor(Platform.parseInt(version
                    .substring(begin, endMajor)));
        }

        // parse minor
        //
        int endMinor = endMajor;
        // endMajor is the string length when no separator was found, so this test fails for a
        // string without one.
        if (endMajor < version.length() - 1)
        {
            begin = endMajor + SEPARATOR.length();
            endMinor = version.indexOf(SEPARATOR, begin);
            if (endMinor == -1)
            {
                endMinor = version.length();
            }
            newVersion.setMinor(Platform.parseInt(version.substring(begin,
                    endMinor)));
        }

        // parse micro
        //
        if (endMinor < version.length() - 1)
        {
            begin = endMinor + SEPARATOR.length();
            newVersion.setMicro(Platform.parseInt(version.substring(begin,
                    version.length())));
        }

        // return the new verison instance
        //
        return newVersion;
    }

    /**
     * Reset all the version settings back to the default values
     */
    private void reset()
    {
        setMajor(DEFAULT_MAJOR);
        setMinor(DEFAULT_MINOR);
        setMicro(DEFAULT_MICRO);
    }

    /**************************************************************************
     *
     * Encodable data methods 
     * 
     *************************************************************************/

    public final void encode(EncodableOutput output)
    {
        // Writes three ints in the order major, minor, micro; both decoding paths read the same
        // order.
        output.encodeInt(m_major);
        output.encodeInt(m_minor);
        output.encodeInt(m_micro);
    }

    static public ApplicationVersion decode(EncodableInput input)
    throws IOException
    {
        final int major = input.decodeInt();
        final int minor = input.decodeInt();
        final int micro = input.decodeInt();

        return new ApplicationVersion(major, minor, micro);
    }

    /**************************************************************************
    *
    * Java.Lang.Object methods
    *
    **************************************************************************/
    public final String toString()
    {
        return getVersion();
    }

    public final boolean equals(Object anObject)
    {
        boolean result = false;

        if (anObject instanceof ApplicationVersion)
        {
            ApplicationVersion other = (ApplicationVersion)anObject;
            result = (m_major == other.m_major) &&
                     (m_minor == other.m_minor) &&
                     (m_micro == other.m_micro);
        }

        return result;
    }

    public int hashCode()
    {
        // Uses the same three fields as equals, so equal versions hash alike. 1.2.3 and 3.2.1 also
        // share a hash.
        return m_major ^ m_minor ^ m_micro;
    }
}
