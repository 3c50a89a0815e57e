package com.telrebex.common.core.bl.config;

import com.telrebex.common.core.bl.Persistable;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.IOException;

/*
 Read-only view of an element in a packed configuration document.

 The document is held as a table of strings and an array of ints (the nodes).
 Each element starts at an offset in the nodes array:
 int entry
 0               name                    1-based string index, 0 if none
 1               value                   1-based string index, 0 if none; the
                                         high bit is set when a child count
                                         follows
 2               size                    number of child elements
 3..size+2       children                offsets of the child elements in the
                                         nodes array
 The root element sits at offset 0 and must be named "#document".
 */
public final class Element implements ConfigElement, Persistable {
    /**
     * Cached name and value of this element, resolved from the string table by initialize()
     * whenever m_offset changes.
     */
    private String m_name;
    private String m_value;
    private String[] m_strings;
    private int[] m_nodes;
    private int m_offset;
    private int m_size;
    /**
     * Position of this element among its parent's children; getNextElement resumes scanning at
     * m_index + 1.
     */
    private int m_index;
    private boolean m_isSorted;

    /**
     * @exclude
     */
    public Element() {
    }

    private Element(String[] strings, int[] nodes, boolean sorted)
            throws ConfigException {
        this(0, 0, strings, nodes, sorted);
        // A document whose element at offset 0 is not named "#document" is rejected.
        if (!"#document".equals(getName())) {
            throw new ConfigException(458754);
        }
    }

    private Element(int offset, int index, String[] strings, int[] nodes,
            boolean sorted) {
        m_offset = offset;
        m_index = index;
        m_strings = strings;
        m_nodes = nodes;
        m_isSorted = sorted;
        initialize();
    }

    private void initialize() {
        int offset = m_offset;
        int index = m_nodes[offset++];
        m_name = null;
        if (index > 0) {
            // there is a name so convert from 1-base to 0-base
            m_name = m_strings[index - 1];
        }
        int type = m_nodes[offset++];
        // The high bit marks that a child count follows at offset + 2. Masking it leaves the
        // 1-based string index, so 0x80000003 means value strings[2] with a child count present.
        if ((type & 0x80000000) != 0) {
            m_size = m_nodes[offset];
            type = type & 0x7fffffff;
        } else {
            m_size = 0;
        }
        String value = null;
        if (type > 0) {
            // there is a value so convert from 1-base to 0-base
            value = m_strings[type - 1];
        }
        m_value = value;
    }

    /**
     * @exclude
     */
    @Override
    public String getName() {
        return m_name;
    }

    /**
     * @exclude
     */
    @Override
    public String getValue() {
        return m_value;
    }

    /*
     * Gets the name of the nth child node.
     * 
     * //TODO: Add error checking
     * 
     * @param nth unsigned integer nth node @returns the name of the nth child
     * node
     */
    private String getName(int nth) {
        // get pointer to the starting offset in the array for the child element
        int index = m_nodes[m_offset + 3 + nth];
        // get the element's name property
        index = m_nodes[index];
        String name = null;
        if (index > 0) {
            // there is a name so convert from 1-base to 0-base
            name = m_strings[index - 1];
        }
        return name;
    }

    /*
     * Gets the value of the nth child node.
     * 
     * //TODO: Add error checking
     * 
     * @param nth unsigned integer nth node @returns the value of the nth child
     * node
     */
    private String getValue(int nth) {
        // get pointer to the starting offset in the array for the child element
        int index = m_nodes[m_offset + 3 + nth];
        // get the element's type property
        int type = m_nodes[index + 1] & 0x7fffffff;
        String value = null;
        if (type > 0) {
            // there is a value so convert from 1-base to 0-base
            value = m_strings[type - 1];
        }
        return value;
    }

    /**
     * A negative nth, such as the -1 from indexOf, yields null. A passed element is reused in
     * place, so the caller's reference moves to the new child instead of a new object being made.
     */
    private Element getElement(int nth, Element element) {
        if (nth < 0) {
            element = null;
        } else {
            int offset = m_nodes[m_offset + 3 + nth];
            if (element == null) {
                element = new Element(offset, nth, m_strings, m_nodes,
                        m_isSorted);
            } else {
                element.m_offset = offset;
                element.m_index = nth;
                element.initialize();
            }
        }
        return element;
    }

    /**
     * Binary search over child names, valid only when children are sorted by name. lo and hi are
     * exclusive bounds, so no children gives -1. A null child name sorts before every name.
     */
    private int indexOf(String name) {
        int hi = m_size;
        int lo = -1;
        int mid;
        while (lo + 1 != hi) {
            mid = (hi + lo) / 2;
            String val = getName(mid);
            int l = val == null ? -1 : val.compareTo(name);
            if (l == 0) {
                return mid;
            } else if (l > 0) {
                hi = mid;
            } else {
                lo = mid;
            }
        }
        return -1;
    }

    /**
     * @exclude
     */
    @Override
    public ConfigElement getNextElement(String name, ConfigElement element) {
        int index;
        // The sorted path only serves a first lookup. With duplicate names, the match found is not
        // necessarily the first one.
        if (m_isSorted && name != null && element == null) {
            index = indexOf(name);
            return getElement(index, (Element) element);
        } else {
            if (element == null) {
                index = 0;
            } else {
                // Continues after the given element. On a match that same object is overwritten
                // with the next child; with no further match null is returned and it keeps its old
                // position.
                index = ((Element) element).m_index + 1;
            }
            int length = m_size;

            for (int i = index; i < length; i++) {
                // A null name matches every child.
                if (name == null || name.equals(getName(i))) {
                    return getElement(i, (Element) element);
                }
            }
            return null;
        }
    }

    /**
     * @exclude
     */
    @Override
    public ConfigElement getRequiredElement(String name)
            throws ConfigException {
        ConfigElement element = getNextElement(name, null);
        if (element != null) {
            return element;
        }
        // A null name fails only when there are no children at all.
        if (name == null) {
            throw new ConfigException(458753);
        }
        throw new ConfigException(458758, name);
    }

    /**
     * @exclude
     */
    @Override
    public ConfigElement getElement(String name) {
        return getNextElement(name, null);
    }

    /**
     * Returns the position of the first child with this name, or of the first child when name is
     * null, or -1.
     */
    private int getIndex(String name) {
        int index = 0;
        if (!m_isSorted || name == null) {
            index = 0;
            int length = m_size;

            for (int i = index; i < length; i++) {
                if (name == null || name.equals(getName(i))) {
                    return i;
                }
            }
            return -1;
        } else {
            index = indexOf(name);
            return index;
        }
    }

    /**
     * @exclude
     */
    @Override
    public String getRequiredValue(String name) throws ConfigException {
        int index = getIndex(name);
        if (index != -1) {
            // The child may exist without a value, so null can come back here without an
            // exception.
            return getValue(index);
        }
        if (name == null) {
            throw new ConfigException(458753);
        }
        throw new ConfigException(458758, name);
    }

    /**
     * @exclude
     */
    @Override
    public String getValue(String name) {
        int index = getIndex(name);
        if (index == -1) {
            return null;
        }
        return getValue(index);
    }

    /**
     * @exclude
     */
    @Override
    public boolean hasElement(String name) {
        return getIndex(name) != -1;
    }

    /**
     * @exclude
     */
    @Override
    public ConfigElement getCopy() {
        // The copy shares the same strings and nodes arrays and has its own position, so reusing
        // it in getNextElement leaves this element unchanged.
        return new Element(m_offset, m_index, m_strings, m_nodes, m_isSorted);
    }

    /**
     * @exclude
     */
    public static Element getRoot(DataReader reader) throws IOException,
            ConfigException {
        // The reader is closed whether reading succeeds or throws.
        try {
            int size;
            int length;
            int index;
            StringBuffer sb;

            // read the strings table
            length = reader.readInt();
            String[] strings = new String[length];
            for (index = 0; index < length; index++) {
                // Each string is at most 65535 chars.
                size = reader.readUnsignedShort();
                sb = new StringBuffer(size);
                for (int loop = 0; loop < size; loop++) {
                    sb.append(reader.readChar());
                }
                strings[index] = sb.toString();
            }

            // read nodes array
            length = reader.readInt();
            int[] nodes = new int[length];
            for (index = 0; index < length; index++) {
                nodes[index] = reader.readInt();
            }

            // get the sorted flag
            boolean sorted = reader.readBoolean();

            return new Element(strings, nodes, sorted);
        } finally {
            reader.close();
        }
    }
}
