package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.bl.io.EncodableData;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

/*
    This class encapsulates information about an application.
*/
public class ApplicationInfo implements EncodableData
{
    // define delimiter data for application info
    //
    public static final char DELIM = '.';

    private final String                m_appName;
    private final ApplicationVersion    m_ver;

    //
    //  This will parse a string into application info container.  The input
    //  string is expected to be in the format:
    //
    //      <app_name>.<major>.<minor>.<micro>
    //
    public static ApplicationInfo parse(String app)
    {
        // Only the first '.' splits the name from the version, so a name cannot contain '.'.
        // "app.1.2.3" gives name "app" and version 1.2.3, while "app" alone gives a null version.
        ApplicationVersion  version = null;

        // parse version information if available
        //
        int     verId = app.indexOf(DELIM);
        if (verId >= 0)
        {
            // parse out version information
            //
            version = ApplicationVersion.valueOf(app.substring(verId+1, app.length()));

            // chop off version info
            //
            app = app.substring(0, verId);
        }

        // create application information
        //
        return new ApplicationInfo(app, version);
    }

    // verifies that two application information are the same
    //
    public final boolean equals(Object anObject)
    {
        // A null version equals only another null version, and names are compared exactly.
        boolean result = false;

        if (anObject instanceof ApplicationInfo)
        {
            ApplicationInfo other = (ApplicationInfo)anObject;

            // the version is optional and may be null
            boolean sameVersion = (other.m_ver == null) ? (m_ver == null) : other.m_ver.equals(m_ver);
            result = sameVersion && other.m_appName.equals(m_appName);
        }

        return result;
    }

    public final int hashCode()
    {
        // Uses the same two fields as equals, with a null version contributing 0, so equal
        // instances hash alike.
        return (m_ver == null ? 0 : m_ver.hashCode()) ^ m_appName.hashCode();
    }

    public final String toString()
    {
        StringBuffer    out = new StringBuffer(m_appName);
        out.append(DELIM);
        out.append(Platform.toString(m_ver));

        return out.toString();
    }

    public final String getName()
    {
        return m_appName;
    }

    public final ApplicationVersion getVersion()
    {
        return m_ver;
    }

    /**************************************************************************
    *
    * Encodable Data methods
    *
    **************************************************************************/
    public final void encode(EncodableOutput oStream)
    throws IOException
    {
        // encode application info
        //

        // encode app name
        //
        oStream.encodeString(m_appName);

        // encode optional version
        //
        boolean hasVersion = (m_ver != null);
        // The flag is written before the version so the decoder knows whether three version ints
        // follow. This order must match the decoding constructor.
        oStream.encodeBoolean(hasVersion);
        if (hasVersion)
        {
            m_ver.encode(oStream);
        }
    }

    /**
     * Reads name, flag and optional version in the order encode writes them.
     */
    public ApplicationInfo(EncodableInput istream)
    throws IOException
    {
        this.m_appName = istream.decodeString();
        boolean hasVersion = istream.decodeBoolean();
        if(hasVersion){
             this.m_ver = new ApplicationVersion(istream);
        }else{
            this.m_ver = null;
        }
    }

    static public ApplicationInfo decode(EncodableInput input)
    throws IOException
    {
        return new ApplicationInfo(input);
    }

    /**************************************************************************
    *
    * Private methods
    *
    **************************************************************************/
    private ApplicationInfo(String appName, ApplicationVersion version)
    {
        m_appName = appName;
        m_ver     = version;
    }
}
