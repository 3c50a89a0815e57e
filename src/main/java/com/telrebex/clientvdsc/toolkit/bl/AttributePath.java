package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.core.bl.datasource.IndexedDataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataAttributePath;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

/**
 * <code>AttributePath</code> is a path of attribute name elements.
 * 
 */
public class AttributePath implements DataAttributePath {

    /**
     * Parses an attribute path string.
     * 
     * @param value the path is formatted as "key0|key1|...|keyN"
     * @return the path elements array
     */
    public static String[] parse(String value) {

	// parse the separators
	int index = 0;
	// The first pass counts separators to size the array; the second pass splits.
	int count = 0;
	while (true) {
	    index = value.indexOf('|', index);
	    if (index == -1) {
		break;
	    } else {
		count++;
		index++;
	    }
	}

	// create the element array
	String[] elements = new String[count + 1];
	// Example: "a|b|c" gives {"a","b","c"}, "a|" gives {"a",""} and "" gives {""}. There is always
	// one element more than there are separators.
	index = 0;
	count = 0;
	while (true) {
	    int next = value.indexOf('|', index);
	    if (next == -1) {
		break;
	    }
	    elements[count] = value.substring(index, next);
	    index = next + 1;
	    count++;
	}

	// return the array
	elements[count] = value.substring(index);
	return elements;
    }

    /**
     * Creates an instance with the given attribute.
     * 
     * @param attribute the DataAttribute
     * @exception DataSourceException
     */
    public AttributePath(IndexedDataAttribute attribute) throws DataSourceException {
	m_attribute = attribute;
	m_name = attribute.getName();
	m_path = parse(m_name);
    }

    /**
     * Creates an instance with the given path.
     * 
     * @param path a path
     */
    public AttributePath(String[] path) {
	// The name and the attribute are derived lazily from this path.
	m_path = path;
    }

    /** {@inheritDoc} */
    @Override
    public final int getPathLength() {
	return (m_path == null) ? 0 : m_path.length;
    }

    /** {@inheritDoc} */
    @Override
    public final String getPathElement(int i) {
	return m_path[i];
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
	// Elements are joined with "->" here, not with '|' as in the attribute name.
	StringBuffer b = new StringBuffer();
	if (m_path == null) {
	    b.append("null");
	} else {
	    int length = m_path.length;
	    for (int i = 0; i < length; i++) {
		if (i > 0) {
		    b.append("->");
		}
		b.append(m_path[i]);
	    }
	}
	return b.toString();
    }

    /**
     * @param start start index
     * @param end end index
     * @return the attribute name
     */
    public final String getAttributeName(int start, int end) {
	String name;
	// end is exclusive: for {"a","b","c"}, (1,3) gives "b|c". An empty span gives null.
	if (start >= end) {
	    name = null;
	} else {
	    StringBuffer buffer = new StringBuffer();
	    for (int i = start; i < end; i++) {
		if (i > start) {
		    buffer.append('|');
		}
		buffer.append(m_path[i]);
	    }
	    name = buffer.toString();
	}
	return name;
    }

    /** {@inheritDoc} */
    @Override
    public final String getAttributeName() {
	// Built once and cached. An empty path gives null, which is not cached.
	if (m_name == null) {
	    if (m_path == null) {
		return null;
	    } else {
		m_name = getAttributeName(0, m_path.length);
	    }
	}
	return m_name;
    }

    /** {@inheritDoc} */
    @Override
    public final IndexedDataAttribute getAttribute(DataObjectMetaData metaData) throws DataSourceException {
	// Resolved once and kept, so later calls ignore metaData. A name that is not found leaves
	// null, and the lookup is retried next time. metaData must be an IndexedDataObjectMetaData.
	if (m_attribute == null) {
	    int index = ((IndexedDataObjectMetaData) metaData).getAttributeIndex(getAttributeName(), false);
	    if (index != -1) {
		m_attribute = (IndexedDataAttribute) metaData.getAttribute(index);
	    }
	}
	return m_attribute;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean equals(Object object) {
	boolean result = false;
	if (this == object) {
	    result = true;
	} else if (object instanceof DataAttributePath) {
	    DataAttributePath key = (DataAttributePath) object;
	    // A null path counts as empty, so it equals any path of length 0. Elements are compared
	    // with equals and must not be null.
	    int length = (m_path == null) ? 0 : m_path.length;
	    if (length == key.getPathLength()) {
		int i;
		for (i = 0; i < length; i++) {
		    if (!m_path[i].equals(key.getPathElement(i))) {
			break;
		    }
		}
		if (i == length) {
		    result = true;
		}
	    }
	}
	return result;
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
	int hashCode = 0;
	if (m_path != null) {
	    int length = m_path.length;
	    for (int i = 0; i < length; i++) {
		// XOR ignores order and cancels pairs: {"a","b"} and {"b","a"} hash alike, and {"a","a"}
		// hashes to 0.
		hashCode = hashCode ^ m_path[i].hashCode();
	    }
	}
	return hashCode;
    }

    /** key array as returned by {@link AttributePath#parse} */
    private String[] m_path;

    /** optional DataAttribute */
    private IndexedDataAttribute m_attribute;

    /** optional attribute name */
    private String m_name;
}
