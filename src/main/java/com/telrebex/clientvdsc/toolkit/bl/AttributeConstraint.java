package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributePath;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRange;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * A value range constraint on an attribute path.
 */
public class AttributeConstraint extends Range implements DataAttributeConstraint {

    // data member
    // ///////////////////////////////////////////////////////////////////////////////

    private final AttributePath m_attributePath;

    // constructor
    // //////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a range AttributeConstraint
     * 
     * @param attribute an Attribute, not <code>null</code>
     * @param minValue the lower bound
     * @param maxValue the upper bound
     * @param minIncluded true iff the lower bound is included
     * @param maxIncluded true iff the upper bound is included
     * @exception DataSourceException
     */
    public AttributeConstraint(IndexedDataAttribute attribute, Object minValue, Object maxValue, boolean minIncluded, boolean maxIncluded)
	throws DataSourceException {
	// The attribute name is split on '|' into the path elements.
	this(new AttributePath(attribute), minValue, maxValue, minIncluded, maxIncluded);
    }

    /**
     * Creates a range AttributeConstraint
     * 
     * @param attributePath the AttributePath, not null
     * @param minValue the lower bound
     * @param maxValue the upper bound
     * @param minIncluded true iff the lower bound is included
     * @param maxIncluded true iff the upper bound is included
     */
    public AttributeConstraint(AttributePath attributePath, Object minValue, Object maxValue, boolean minIncluded, boolean maxIncluded) {
	super(minValue, maxValue, minIncluded, maxIncluded);
	m_attributePath = attributePath;
    }

    @Override
    public final DataAttributePath getAttributePath() {
	return m_attributePath;
    }

    @Override
    public final String toString() {
	// Example: "AttributeConstraint(path=a->b, " followed by the range text and ')'.
	StringBuffer b = new StringBuffer("AttributeConstraint(path=");
	b.append(m_attributePath.toString());
	b.append(", ");
	b.append(super.toString());
	b.append(')');
	return b.toString();
    }

    public AttributeConstraint(IndexedDataAttribute attribute, DataRange range) throws DataSourceException {
	// Copies both bounds and both inclusion flags of range.
	this(attribute, range.getMinValue(), range.getMaxValue(), range.isMinIncluded(), range.isMaxIncluded());
    }

    public void intersect(DataObjectMetaData metaData, DataRange range) throws DataSourceException {
	// Narrows this range to its overlap with range, using the comparator of the attribute found
	// through metaData.
	IndexedDataAttribute da = m_attributePath.getAttribute(metaData);
	DataComparator c = da.getComparator();
	Object currentMinValue = getMinValue();
	Object newMinValue = range.getMinValue();
	// A bound is replaced only when strictly tighter; on equal bounds it stays included only if
	// both include it. Example: [0,100] with [10,50) gives [10,50), and [5,10] with (5,8] gives (5,8].
	if (c.compare(newMinValue, currentMinValue) > 0) {
	    setMinValue(newMinValue);
	    setMinIncluded(range.isMinIncluded());
	} else if (c.compare(newMinValue, currentMinValue) == 0) {
	    setMinIncluded(isMinIncluded() && range.isMinIncluded());
	}
	Object currentMaxValue = getMaxValue();
	Object newMaxValue = range.getMaxValue();
	// A null max is open, so it ranks above every value rather than below as the comparator has it.
	int cmpMax = newMaxValue == null ? (currentMaxValue == null ? 0 : 1)
		: currentMaxValue == null ? -1 : c.compare(newMaxValue, currentMaxValue);
	if (cmpMax < 0) {
	    setMaxValue(newMaxValue);
	    setMaxIncluded(range.isMaxIncluded());
	} else if (cmpMax == 0) {
	    setMaxIncluded(isMaxIncluded() && range.isMaxIncluded());
	}
    }
}
