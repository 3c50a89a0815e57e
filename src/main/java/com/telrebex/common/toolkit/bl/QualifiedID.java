/*
 * Holds an identifier made of a base ID and an optional domain, whose flat text form is the
 * domain, a backslash, then the base ID. parse splits that text and flatten joins it back, and the
 * vector forms apply them element by element. encode and the stream constructor must keep the same
 * field order, base ID then domain.
 */
package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.bl.io.EncodableData;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

public class QualifiedID implements EncodableData
{

    /**
     * The constructor rejects this character in a base ID, so parse can split the flat form at it.
     */
    private static final char DELIM = '\\';

    private final String m_baseID;

    private final String m_domain;

    public QualifiedID( String baseID, String domain )
    {
        if ( baseID == null || baseID.indexOf( DELIM ) >= 0 ) {
            throw new IllegalArgumentException( "Bad base ID: " + baseID );
        }
        m_baseID = baseID;
        m_domain = domain;
    }

    public QualifiedID( EncodableInput input ) throws IOException
    {
        m_baseID = input.decodeString();
        m_domain = input.decodeString();
    }

    public void encode( EncodableOutput output ) throws IOException
    {
        output.encodeString( m_baseID );
        output.encodeString( m_domain );
    }

    public String toString()
    {
        return flatten();
    }

    public boolean equals( Object obj )
    {
        if ( !( obj instanceof QualifiedID ) ) {
            return false;
        }
        QualifiedID other = (QualifiedID) obj;

        // Base IDs use plain equals, while domains go through StringTools.equals, so two null
        // domains match.
        return
            other != null &&
            m_baseID.equals( other.m_baseID ) &&
            StringTools.equals( m_domain, other.m_domain );
    }

    public int hashCode()
    {
        // Adds the domain hash only when present, so objects that match in equals always get the
        // same hash.
        int hash = m_baseID.hashCode();

        if ( m_domain != null ) {
            hash += m_domain.hashCode();
        }

        return hash;
    }

    public static QualifiedID parse( String qid )
    {
        QualifiedID result;

        // Splits at the single backslash, so CORP\alice gives domain CORP and base alice. Text
        // with no backslash becomes a base ID with a null domain, and two or more backslashes
        // throw.
        int index = qid.indexOf( DELIM );

        if ( index < 0 ) {
            result = new QualifiedID( qid, null );

        } else if ( index != qid.lastIndexOf( DELIM ) ) {
            throw new IllegalArgumentException( "Too many delimeters: " + qid );

        } else {
            result =
                new QualifiedID(
                    qid.substring( index + 1, qid.length() ),
                    qid.substring( 0, index ) );
        }

        return result;
    }


    public static IVector parse( IVector qids )
    {
        IVector result = null;

        // A null vector gives null, and null entries stay null in place, so result positions line
        // up with the input.
        if ( qids != null ) {
            final int numQIDs = qids.size();
            result = Platform.createVector( numQIDs );

            for ( int i = 0; i < numQIDs; i++ ) {
                final String qid = (String) qids.elementAt( i );
                result.addElement( qid == null ? null : parse( qid ) );
            }
        }

        return result;
    }

    public String flatten()
    {
        // Reverses parse: a null domain yields the base ID alone, otherwise domain, backslash,
        // base.
        return
            ( m_domain == null ? "" : ( m_domain + DELIM ) ) +
            m_baseID;
    }

    public static IVector flatten( IVector qids )
    {
        IVector result = null;

        if ( qids != null ) {
            final int numQIDs = qids.size();
            result = Platform.createVector( numQIDs );

            for ( int i = 0; i < numQIDs; i++ ) {
                final QualifiedID qualifiedID =
                    (QualifiedID) qids.elementAt( i );

                result.addElement(
                    qualifiedID == null ? null : qualifiedID.flatten() );
            }
        }

        return result;
    }

    public String getBaseID()
    {
        return m_baseID;
    }

    public String getDomain()
    {
        return m_domain;
    }

    public static String normalizeName( String name )
    {
        return name.toLowerCase();
    }
}
