package com.telrebex.common.toolkit.bl.sync;

import com.telrebex.common.toolkit.bl.IllegalArgumentException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Represents a named location within a synchronized data universe and is composed of a number
 * of steps and may be one, two, or three steps in length.
 */
public class Location
{
    private LocationStep[] m_alsSteps;

    /**
     * Constructs a top-down Location to an item.
     *
     * @throws IllegalArgumentException If a non-conforming LocationStep array is entered.
     */
    public Location(LocationStep[] alsSteps)
    {
        // assertions
        if (alsSteps == null)
            throw new IllegalArgumentException("Null steps");

        int nStepCount = alsSteps.length;
        if (nStepCount < 1 || nStepCount > 3)
            throw new IllegalArgumentException("Bad step count: " + nStepCount);

        // The caller's array is kept as given and is not copied, so later changes to it change
        // this Location.
        m_alsSteps = alsSteps;
    }

    /**
     * Constructs an Location from a serialized data sequence
     *
     * @throws IOException If EOF is reached or on any read error.
     */
    public Location(EncodableInput in) throws IOException {
        // read step count
        int nStepCount = in.decodeInt();
        // Unlike the array constructor, this accepts zero steps, so a decoded Location can be
        // empty. A bad count throws IllegalArgumentException, not IOException.
        if (nStepCount < 0 || nStepCount > 3)
            throw new IllegalArgumentException("Bad step count: " + nStepCount);
        // allocate the array
        m_alsSteps = new LocationStep[nStepCount];

        // read the steps
        for (int ii=0 ; ii<nStepCount ; ++ii)
            m_alsSteps[ii] = new LocationStep(in);
    }

    /**
     * @return the string representations of all steps, concatenated
     */
    public String toString() {
        StringBuffer sb = new StringBuffer ();
        int nStepCount = getStepCount();
        for (int ii=0 ; ii<nStepCount ; ++ii)
            sb.append(m_alsSteps [ii].toString());
        return sb.toString ();
    }

    /**
     * Two Locations are equal when compareTo reports CMP_EQUALS.
     *
     * @return true if the Location equals the object passed in
     */
    public boolean equals (Object obj)
    {
        // compareTo returns 0 only when the step counts match and every step compares equal.
        return obj instanceof Location && ((Location) obj).compareTo (this) == CMP_EQUALS ;
    }

    /**
     * Returns the sum of hashcodes of all LocationSteps
     */
    public int hashCode ()
    {
        int result = 0 ;
        // A sum ignores order, so Locations holding the same steps in another order get the same
        // hash.
        for (int ii=m_alsSteps.length - 1 ; ii>=0 ; -- ii)
            result += m_alsSteps [ii].hashCode () ;
        return result ;
    }

    /**
     * Serialize a Location, partial or complete, to the specified output stream.
     *
     * @param out The output stream
     *
     * @throws IOException should an exception occur during the write
     */
    public void encode(EncodableOutput out) throws IOException {
        // write the step count
        int nSteps = getStepCount();
        out.encodeInt(nSteps);

        // write steps
        for (int ii=0 ; ii<nSteps ; ++ii)
            m_alsSteps[ii].encode(out);
    }

    /**
     * Compare steps of all valid path A to B
     *
     * @return less(lesser min steps in location A|B) ancestor(A), descendant(B), equals(0)
     */
    public int compareTo(Location that)
    {
        int nThisSteps = this.getStepCount();
        int nThatSteps = that.getStepCount();

        int nDepth = nThisSteps < nThatSteps ? nThisSteps : nThatSteps;
        for (int ii=0 ; ii<nDepth ; ++ii)
        {
            // get the step order
            int nStepOrder = this.getStep(ii).compareTo(that.getStep(ii));
            // The first differing step decides the result, giving -3 or 3 whatever the lengths.
            if (nStepOrder != 0)
                return (nStepOrder < 0 ? CMP_LESS : CMP_GREATER) ;
        }

        // determine if path to A and B equal or the child or grandchild of
        return (nThisSteps < nThatSteps ? (nThisSteps == nThatSteps - 1 ? CMP_PARENT : CMP_ANCESTOR)
                : (nThisSteps > nThatSteps ? (nThisSteps == nThatSteps + 1 ? CMP_CHILD : CMP_DESCENDANT) : CMP_EQUALS));
    }

    /**
     * Returns the LocationStep at the specified offset from the top of the Location path.
     *
     * @return A Location step at the location if any exist
     *
     * @throws ArrayIndexOutOfBoundsException if offset exceeds the number of list entries
     */
    public LocationStep getStep(int nDepth) { return m_alsSteps[nDepth]; }

    /**
     * Returns the last LocationStep
     *
     * @return  The last step location if any exist, otherwise null
     */
    public LocationStep getLastStep()
    {
        LocationStep step = null;
        int nStepCount = getStepCount () ;
        // Only a decoded Location can have zero steps.
        if (nStepCount > 0)
            step = getStep (nStepCount - 1) ;
        return step;
    }

    /**
     * Returns the number of steps in the Location path.
     *
     * @return The step count of the current location.
     */
    public int getStepCount() { return m_alsSteps.length; }

    public static final int CMP_LESS       =   -3 ;  // String or index compare resulted in previous
    private static final int CMP_PARENT     =   -1 ;  // String or index compare resulted in match, other is child of this
    public static final int CMP_ANCESTOR   =   -2 ;  // String or index compare resulted in match, other is descendant of this

    public static final int CMP_EQUALS     =    0 ;  // key compare resulted in match

    public static final int CMP_DESCENDANT =    2 ;  // String or index compare resulted in match, this is descendant of other
    private static final int CMP_CHILD      =    1 ;  // String or index compare resulted in match, this is child of other
    private static final int CMP_GREATER    =   3 ;   // String or index compare resulted in next
}
