/*
 * Keeps the shared, per-object side of a data source object: attribute flags and counts, an
 * attribute dependency matrix, link tables for linked attributes, and the object, record and
 * history stores with their indices, all built lazily by _refresh the first time an accessor needs
 * them. Queries pass through createCursor, which flattens and merges constraints, splits OR
 * constraints into one cursor per alternative, picks the index whose sort order best fits the
 * equality, starts-with and contains constraints, and wraps the result in a
 * ConstrainedRowSetCursor. findRow does a keyed lookup through a single-attribute index, the
 * history methods expose added, deleted and modified rows, and getValue evaluates vscript
 * attributes through the bound VScriptObject. Several methods index attributes by position and
 * rely on the layout set up in the constructor: object attributes first, then vscript attributes,
 * then linked attributes.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.AttributeConstraint;
import com.telrebex.clientvdsc.toolkit.bl.AttributePath;
import com.telrebex.clientvdsc.toolkit.bl.MutableAndConstraints;
import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.datasource.config.AttributeImpl;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.core.bl.vdsc.historystore.History;
import com.telrebex.common.core.bl.vdsc.historystore.HistoryStore;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordStore;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStore;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectStoreProvider;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.datasource.DataAndConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeContainsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeEqualsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributePath;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeStartsWithConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeValues;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataOrConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataPickListMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.bl.datasource.config.LinkedAttribute;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptAttribute;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptLinkType;
import com.telrebex.common.toolkit.platform.ErrorCodes;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Implementing Comparator lets createCursor sort its own constraint list with
 * normalized.sort(this), and implementing ObjectStoreProvider exposes getObjectStore through that
 * interface.
 */
final class MainObject implements com.telrebex.common.core.bl.vdsc.objectstore.ObjectStoreProvider, Comparator {
    /**
     * Read once per class; any value above 0 turns on the dependency and dependent-link tracing
     * and makes getValue record vscript timings.
     */
    private static final int DEBUG = Platform.getDebugLevel("VDSC");
    final MainConnection m_connection;
    final ObjectInfo m_objectInfo;
    final String m_name;
    /**
     * Fixed at construction; it sizes the three flag arrays and is both the count and the bit
     * width of the dependency bit sets.
     */
    final int m_attributeCount;
    final boolean[] m_isAttributeNullable;
    final boolean[] m_isAttributeModifiable;
    /**
     * Filled in the constructor as true for every attribute whose type ID is not 4.
     */
    final boolean[] m_isAttributeTrimmable;
    private int m_vscriptAttributeCount;
    int m_linkedAttributeCount;
    int m_objectAttributeCount;
    /**
     * Object attributes plus vscript attributes, so linked attributes start at this position, and
     * m_dependentLinkedAttributes has exactly this many slots.
     */
    int m_updateAttributeCount;
    /**
     * Vscript plus linked attributes; passed to ObjectStore as the number of calculated
     * attributes.
     */
    int m_calculatedAttributeCount;
    /**
     * One bit set per attribute, each m_attributeCount bits wide; setDependency(kind, i, j) sets
     * bit j in entry i.
     */
    IBitSet[] m_dependencies;
    /**
     * One entry per linked attribute, each set to -1 in the constructor.
     */
    int[] m_linkedAttributeLinkAttribute;
    /**
     * Maps a linked attribute, counted from m_updateAttributeCount, to its slot in
     * m_linkedAttributeLink, so linked attributes that share a link share a slot.
     */
    int[] m_linkedAttributeLinkIndex;
    int m_linkedAttributeLinkCount;
    /**
     * Distinct links of the linked attributes, in first-seen order; m_linkedAttributeToIndex,
     * m_linkedAttributeObject and m_linkedAttributeFromIndex are parallel to it.
     */
    DataLink[] m_linkedAttributeLink;
    int[] m_linkedAttributeToIndex;
    MainObject[] m_linkedAttributeObject;
    int[] m_linkedAttributeFromIndex;
    private IndexedDataAttribute m_keyAttribute;
    int m_keyAttributeIndex;
    private Indices m_indices;
    /**
     * One slot per update attribute, null until addDependentLinkedAttribute first stores something
     * there; each list holds alternating elements, a LinkedAttribute followed by its
     * IndexedDataAttribute[][] link pairs.
     */
    ArrayImpl[] m_dependentLinkedAttributes;
    private ArrayImpl m_objectIndices;
    private ObjectStore m_objectStore;
    private HistoryStore m_historyStore;
    private ObjectRecordStore m_recordStore;
    VScriptObject m_vscriptObject;
    /**
     * Non-null only between startVScriptTiming and stopVScriptTiming; slot k accumulates time for
     * the attribute at position m_objectAttributeCount + k.
     */
    private long[] m_vscriptElapsedTime;
    /**
     * Set true by the constructor so that the first accessor builds the stores; refresh clears it.
     */
    private boolean m_refreshRequired;

    private void printDependency(String message, int attributeIndex, int dependencyIndex) {
    }

    /**
     * Both branches end with the bit set. In debug mode the bit is read first only so that
     * existing and new dependencies can be reported separately.
     */
    private void setDependency(String kind, int attributeIndex, int dependencyIndex) throws DataSourceException {
        if(DEBUG > 0) {
            if(this.m_dependencies[attributeIndex].getItem(dependencyIndex)) {
                this.printDependency("existing " + kind + " dependency: ", attributeIndex, dependencyIndex);
            } else {
                this.m_dependencies[attributeIndex].setItem(dependencyIndex);
                this.printDependency("new " + kind + " dependency: ", attributeIndex, dependencyIndex);
            }
        } else {
            this.m_dependencies[attributeIndex].setItem(dependencyIndex);
        }
    }

    /**
     * Visits every ordered attribute pair and searches for an intermediate attribute i such that
     * i's bit is set in the first attribute's bit set and the second attribute's bit is set in i's
     * bit set, passing each such hit to printDependency.
     */
    void checkDependencies() throws DataSourceException {
        int attributeIndex = 0;

        while(attributeIndex < this.m_attributeCount) {
            int dependencyIndex = 0;

            while(dependencyIndex < this.m_attributeCount) {
                boolean dependent = this.m_dependencies[attributeIndex].getItem(dependencyIndex);

                // look for an indirect dependency through an intermediate attribute
                int intermediate;
                // The !dependent condition skips the search when the direct bit is already set,
                // and stops it at the first intermediate attribute found.
                for(intermediate = 0; intermediate < this.m_attributeCount && !dependent; ++intermediate) {
                    if(this.m_dependencies[attributeIndex].getItem(intermediate) && this.m_dependencies[intermediate].getItem(dependencyIndex)) {
                        dependent = true;
                    } else {
                        dependent = false;
                    }

                    if(dependent) {
                        this.printDependency("new dependency: ", attributeIndex, dependencyIndex);
                    }
                }

                ++dependencyIndex;
            }

            ++attributeIndex;
        }

    }

    /**
     * Decides whether a linked attribute's value is kept by the object store, either directly or
     * through an attribute in its dependency bit set. When it is, the method records dependencies
     * from every attribute along its path, and from its target if that target belongs to this
     * object. Both the decision and any newly set bits take effect through m_dependencies.
     */
    boolean isLinkedAttributeStored(LinkedAttribute attribute) throws DataSourceException {
        int attributeIndex = this.indexOf(attribute);
        // A nonzero calculated-attribute index or a datum index other than -1 from the object
        // store counts as stored.
        boolean stored = this.getObjectStore().calculatedAttributeIndex(attributeIndex) != 0 || this.getObjectStore().datumIndex(attributeIndex) != -1;
        AttributePath path;
        if(!stored) {
            IBitSet dependencies = this.m_dependencies[attributeIndex];

            // Scans set bits from m_objectAttributeCount upward. When nextSetItem returns -1 the
            // loop increment turns it into 0, which fails the dependencyIndex > 0 condition and
            // ends the loop; finding any stored dependency also ends it.
            for(int dependencyIndex = this.m_objectAttributeCount; !stored && dependencyIndex > 0; ++dependencyIndex) {
                dependencyIndex = dependencies.nextSetItem(dependencyIndex);
                if(dependencyIndex != -1) {
                    stored = this.getObjectStore().calculatedAttributeIndex(dependencyIndex) != 0 || this.getObjectStore().datumIndex(dependencyIndex) != -1;
                }
            }
        }

        if(stored) {
            path = new AttributePath(attribute);
            // Element 0 of the path is looked up as an attribute of this object, and its bit set
            // gains the linked attribute's bit.
            this.setDependency("A-link", this.indexOf(path.getPathElement(0)), attributeIndex);
            int element = 1;

            // Odd elements get a B-link on the name built from the prefix returned by
            // getAttributeName(0, element + 1), a '|' and that element; the following even element
            // gets a C-link unless it is the last one. With a path length of 5, element 1 produces
            // a B-link and a C-link for element 2, and element 3 produces only a B-link.
            for(int pathLength = path.getPathLength(); element < pathLength; element += 2) {
                String attributeName = path.getAttributeName(0, element + 1);
                this.setDependency("B-link", this.indexOf(attributeName + "|" + path.getPathElement(element)), attributeIndex);
                if(element + 2 < pathLength) {
                    this.setDependency("C-link", this.indexOf(attributeName + "|" + path.getPathElement(element + 1)), attributeIndex);
                }
            }

            DataAttribute targetAttribute = attribute.getAttribute();
            // Only a target attribute whose metadata is this very ObjectInfo instance gets a
            // "self" dependency, since its index is resolved by name in this object.
            if(targetAttribute.getObjectMetaData() == this.m_objectInfo) {
                this.setDependency("self", this.indexOf(targetAttribute.getName()), attributeIndex);
            }
        }

        if(DEBUG > 0 && stored) {
            Platform.println(this.m_name + ":isLinkedAttributeStored:" + attribute.getName() + ": " + stored);
        }

        return stored;
    }

    /**
     * Registers a linked attribute with an update attribute, at most once, using reference
     * equality. The list for that slot is created on first use, and the index must be below
     * m_updateAttributeCount or the array access fails.
     */
    private void addDependentLinkedAttribute(int attributeIndex, LinkedAttribute attribute, IndexedDataAttribute[][] linkAttributes) throws DataSourceException {
        ArrayImpl dependents = this.m_dependentLinkedAttributes[attributeIndex];
        if(dependents == null) {
            ArrayImpl[] dependentLinkedAttributes = this.m_dependentLinkedAttributes;
            dependents = new ArrayImpl();
            dependentLinkedAttributes[attributeIndex] = dependents;
        } else {
            int size = dependents.size();

            for(int index = 0; index < size; ++index) {
                if(dependents.getElement(index) == attribute) {
                    if(DEBUG > 0) {
                        Platform.println("Attribute " + this.m_objectInfo.getAttribute(attributeIndex).getName() + ": Dependent Linked Attribute Already Added: " + attribute.getName());
                    }

                    return;
                }
            }
        }

        if(DEBUG > 0) {
            Platform.println("Attribute " + this.m_objectInfo.getAttribute(attributeIndex).getName() + ": Dependent Linked Attribute Added: " + attribute.getName());
            int length = linkAttributes.length;

            for(int index = 0; index < length; ++index) {
                Platform.println(index + ". " + linkAttributes[index][0].getName() + " " + linkAttributes[index][1].getName());
            }
        }

        // stored as pairs: the linked attribute followed by its link attributes
        dependents.add(attribute);
        dependents.add(linkAttributes);
    }

    /**
     * Resolves each hop of the attribute's path into a pair of link source and link target, then
     * registers the linked attribute under both its target attribute's index and its last link
     * source's index. A hop that matches no link throws DataSourceException instead of registering
     * anything.
     */
    void addDependentLinkedAttribute(LinkedAttribute attribute) throws DataSourceException {
        AttributePath path = new AttributePath(attribute);
        // A path of length n yields n >> 1 hops; for a length of 4 that is 2 pairs.
        IndexedDataAttribute[][] linkAttributes = new IndexedDataAttribute[path.getPathLength() >> 1][2];
        DataObjectMetaData metaData = this.m_objectInfo;

        int step;
        String linkName;
        int elementIndex;
        DataLink link;
        DataAttribute linkTarget;
        // Hops are resolved from the last to the first. Each iteration looks up the source
        // attribute in the current metadata and then moves metaData to the metadata of the link's
        // target for the next hop.
        for(step = linkAttributes.length; step > 0; metaData = linkTarget.getObjectMetaData()) {
            --step;
            // For step 1, elementIndex is 3, so element 3 names the source attribute and element 2
            // names the link; step 0 uses elements 1 and 0.
            elementIndex = (step << 1) + 1;
            DataAttribute linkSource = metaData.getAttribute(path.getPathElement(elementIndex));
            linkAttributes[step][0] = (IndexedDataAttribute)linkSource;
            linkName = path.getPathElement(elementIndex - 1);
            int linkCount = metaData.getLinkCount();
            linkTarget = null;

            // A link matches only if its type is 0, its from-attribute is the same instance as the
            // source and its to-attribute's name equals the link name element; the first match
            // ends the search.
            for(int linkIndex = 0; linkIndex < linkCount && linkTarget == null; ++linkIndex) {
                link = metaData.getLink(linkIndex);
                linkTarget = link.getTo();
                if(link.getLinkType() != 0 || link.getFrom() != linkSource || !linkName.equals(linkTarget.getName())) {
                    linkTarget = null;
                }
            }

            if(linkTarget == null) {
                throw new DataSourceException(983048, "attribute", linkSource.getName(), linkName);
            }

            linkAttributes[step][1] = (IndexedDataAttribute)linkTarget;
        }

        // Registered under two slots, so changes to either the target attribute or the final link
        // source can find this linked attribute.
        step = this.indexOf(attribute.getAttribute());
        this.addDependentLinkedAttribute(step, attribute, linkAttributes);
        elementIndex = this.indexOf(linkAttributes[linkAttributes.length - 1][0]);
        this.addDependentLinkedAttribute(elementIndex, attribute, linkAttributes);
    }

    /**
     * Takes a record out of every index while holding the object store's monitor, then sets its
     * history to -1. A null reference does nothing.
     */
    void removeData(ObjectRecordReference reference) throws DataSourceException {
        if(reference != null) {
            synchronized(this.getObjectStore()) {
                int indexCount = this.getIndexCount();

                for(int index = 0; index < indexCount; ++index) {
                    MainIndex objectIndex = this.getIndex(index);
                    objectIndex.remove(reference);
                }

                // Runs only after every index has dropped the reference, so that no index is left
                // pointing at a record whose history is -1.
                reference.setHistory(-1);
            }
        }

    }

    /**
     * With a null key, the connection supplies a new one, so the row never carries a null key.
     */
    DataRow getNewRow(UserObject object, String key) throws DataSourceException {
        if(key == null) {
            key = this.m_connection.getNewKey();
        }

        return new ObjectRow(object, key);
    }

    DataRow findRow(UserObject object, String key) throws DataSourceException {
        return this.findRow(this.m_keyAttribute, object, key);
    }

    /**
     * Returns the first row that is not deleted and whose value equals the given value, in an
     * index ordered by the attribute, or null when the value is null, no index fits, or no live
     * row matches. Any exception, including the conversion failures, is rethrown wrapped as a
     * DataSourceException.
     */
    Row findRow(IndexedDataAttribute attribute, UserObject object, Object value) throws DataSourceException {
        RowSetCursor cursor = null;
        Row row = null;

        try {
            if(value != null) {
                // The lookup value is converted to the index's value form first: attributes of
                // type ID 4 use the data store's object for the value, and IInteger values become
                // the connection's string for their hash code.
                if(attribute.getType().getTypeID() == 4) {
                    value = this.getDataObject(value);
                } else if(value instanceof IInteger) {
                    value = this.m_connection.offset2string(value.hashCode());
                }
            }

            if(value != null) {
                ObjectStore objectStore = this.getObjectStore();
                synchronized(objectStore) {
                    // Passing the attribute name without an order makes findIndex build a
                    // one-attribute sort order, so the cursor visits rows in value order.
                    FoundIndexInfo info = this.findIndex(attribute.getName(), null, null, null, 70);
                    if(info != null) {
                        cursor = info.m_index.createCursor(object, info.m_order);
                        if(cursor.moveTo(value)) {
                            row = null;

                            // moveTo positions the cursor at the value, and the scan continues
                            // while rows still compare equal, so a deleted row with the same value
                            // does not hide a live row after it.
                            do {
                                int comparison = cursor.compare(value);
                                if(comparison == 0) {
                                    row = (Row)cursor.getTestRow();
                                    if(row.isDeleted()) {
                                        row = null;
                                    }
                                }

                                // The scan stops at the first live match or at the first row that
                                // compares greater, meaning every equal entry has been passed.
                                if(row != null || comparison > 0) {
                                    break;
                                }
                            } while(cursor.moveToNext());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw DataSourceException.wrap(e, "findRow", this);
        } finally {
            // The cursor is always closed, also when a conversion or a cursor call throws.
            if(cursor != null) {
                cursor.close();
            }

        }

        return row;
    }

    /**
     * Appends a constraint to a flat list. AND constraints are expanded, range-style attribute
     * constraints on the same attribute are merged, and starts-with or contains constraints with a
     * null or blank value are dropped. The list this builds is what createCursor sorts and picks
     * indices from.
     */
    private void addConstraint(UserObject object, ArrayImpl constraints, DataConstraint constraint) throws DataSourceException {
        if(constraint instanceof DataAttributeConstraint) {
            DataAttributeConstraint attributeConstraint = (DataAttributeConstraint)constraint;
            DataAttributePath attributePath = attributeConstraint.getAttributePath();
            IndexedDataAttribute attribute = attributePath.getAttribute(this.m_objectInfo);
            // A path longer than one step that does not resolve to an attribute of this object is
            // wrapped in SearchResults for that constraint.
            if(attributePath.getPathLength() > 1 && attribute == null) {
                constraints.add(new SearchResults(object, attributeConstraint));
            } else if(attributeConstraint instanceof DataAttributeEqualsConstraint) {
                constraints.add(attributeConstraint);
            } else {
                // For any other attribute constraint, the first existing non-equality attribute
                // constraint on the same attribute absorbs it by intersection, and the new
                // constraint is then discarded.
                int size = constraints.size();

                // merge with an existing range constraint on the same attribute
                for(int index = 0; index < size && attributeConstraint != null; ++index) {
                    Object element = constraints.getElement(index);
                    if(element instanceof DataAttributeConstraint && !(element instanceof DataAttributeEqualsConstraint)) {
                        DataAttributeConstraint existing = (DataAttributeConstraint)element;
                        if(existing.getAttributePath().getAttribute(this.m_objectInfo) == attribute) {
                            AttributeConstraint merged = null;
                            if(existing instanceof AttributeConstraint) {
                                merged = (AttributeConstraint)existing;
                            } else {
                                // A plain existing constraint is replaced in place by an
                                // AttributeConstraint wrapping it, so later merges intersect into
                                // the same object.
                                merged = new AttributeConstraint(attribute, existing);
                                constraints.setElement(index, merged);
                            }

                            merged.intersect(this.m_objectInfo, attributeConstraint);
                            attributeConstraint = null;
                        }
                    }
                }

                if(attributeConstraint != null) {
                    constraints.add(attributeConstraint);
                }
            }
        } else if(constraint instanceof DataAttributeStartsWithConstraint) {
            DataAttributeStartsWithConstraint startsWithConstraint = (DataAttributeStartsWithConstraint)constraint;
            String startsWithValue = startsWithConstraint.getStartsWithValue();
            // A starts-with constraint whose value is null or only whitespace is dropped. The
            // contains branch below does the same.
            if(startsWithValue != null && startsWithValue.trim().length() > 0) {
                constraints.add(startsWithConstraint);
            }
        } else if(constraint instanceof DataAttributeContainsConstraint) {
            DataAttributeContainsConstraint containsConstraint = (DataAttributeContainsConstraint)constraint;
            String containsValue = containsConstraint.getContainsValue();
            if(containsValue != null && containsValue.trim().length() > 0) {
                constraints.add(containsConstraint);
            }
        } else if(constraint instanceof MutableAndConstraints) {
            constraints.add(constraint);
        } else if(constraint instanceof DataAndConstraint) {
            DataAndConstraint andConstraint = (DataAndConstraint)constraint;
            int constraintCount = andConstraint.getConstraintCount();

            for(int index = 0; index < constraintCount; ++index) {
                this.addConstraint(object, constraints, andConstraint.getConstraint(index));
            }
        } else if(constraint != null) {
            constraints.add(constraint);
        }

    }

    /**
     * A null array gives an empty list rather than an error.
     */
    private ArrayImpl normalizeConstraints(UserObject object, DataConstraint[] constraints) throws DataSourceException {
        ArrayImpl normalized = new ArrayImpl();
        if(constraints != null) {
            int length = constraints.length;

            for(int index = 0; index < length; ++index) {
                this.addConstraint(object, normalized, constraints[index]);
            }
        }

        return normalized;
    }

    private ArrayImpl normalizeConstraint(UserObject object, DataConstraint constraint) throws DataSourceException {
        ArrayImpl normalized = new ArrayImpl();
        this.addConstraint(object, normalized, constraint);
        return normalized;
    }

    /**
     * Returns a new list with the element at replacedIndex replaced by all of replacement's
     * elements. For example, [A, B, C] with replacedIndex 1 and replacement [X, Y] gives [A, X, Y,
     * C]; the input lists are not changed.
     */
    private ArrayImpl mergeConstraints(ArrayImpl constraints, int replacedIndex, ArrayImpl replacement) {
        ArrayImpl merged = new ArrayImpl();

        int index;
        for(index = 0; index < replacedIndex; ++index) {
            merged.add(constraints.getElement(index));
        }

        index = replacement.size();

        for(int replacementIndex = 0; replacementIndex < index; ++replacementIndex) {
            merged.add(replacement.getElement(replacementIndex));
        }

        index = constraints.size();

        for(replacedIndex = replacedIndex + 1; replacedIndex < index; ++replacedIndex) {
            merged.add(constraints.getElement(replacedIndex));
        }

        return merged;
    }

    /**
     * Builds a cursor over the rows matching all constraints. The first OR found is expanded into
     * one recursive cursor per alternative and combined with an OrCursor. Otherwise equality
     * constraints become leading sort keys, an index is searched for in stages of decreasing
     * specificity, a full ObjectCursor is used if none fits, and the chosen cursor is wrapped with
     * every remaining constraint.
     */
    RowSetCursor createCursor(UserObject object, DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        ArrayImpl normalized = this.normalizeConstraints(object, constraints);
        int count = normalized.size();

        for(int index = 0; index < count; ++index) {
            if(normalized.getElement(index) instanceof DataOrConstraint) {
                DataOrConstraint orConstraint = (DataOrConstraint)normalized.getElement(index);
                int alternativeCount = orConstraint.getConstraintCount();
                // An OR with no alternatives is not expanded here; it stays in the list and
                // reaches ConstrainedRowSetCursor.
                if(alternativeCount > 0) {
                    RowSetCursor[] cursors = new RowSetCursor[alternativeCount];

                    for(int alternative = 0; alternative < alternativeCount; ++alternative) {
                        // Each alternative replaces the OR in a copy of the list. For [eq a, OR(p,
                        // q)] the recursive calls receive [eq a, p] and [eq a, q]; any later OR in
                        // the copy is expanded by the recursion.
                        ArrayImpl merged = this.mergeConstraints(normalized, index, this.normalizeConstraint(object, orConstraint.getConstraint(alternative)));
                        DataConstraint[] mergedConstraints = new DataConstraint[merged.size()];
                        merged.copyTo(mergedConstraints);
                        cursors[alternative] = this.createCursor(object, mergedConstraints, order);
                    }

                    return new OrCursor(object, this, cursors);
                }
            }
        }

        // After sorting, all equality constraints come first, ordered by attribute name.
        normalized.sort(this);
        RowSetCursor cursor = null;
        ArrayImpl candidateOrders = null;
        int equalsCount = 0;
        // Because equal paths are now adjacent, repeated ones are removed and count is decreased.
        // [eq a, eq a, eq b] becomes [eq a, eq b] with equalsCount 2.
        if(count > 0 && normalized.getElement(0) instanceof DataAttributeEqualsConstraint) {
            DataAttributePath previousPath = ((DataAttributeEqualsConstraint)normalized.getElement(0)).getAttributePath();
            equalsCount = 1;

            // drop repeated equality constraints on the same attribute path
            while(equalsCount < count && normalized.getElement(equalsCount) instanceof DataAttributeEqualsConstraint) {
                DataAttributePath path = ((DataAttributeEqualsConstraint)normalized.getElement(equalsCount)).getAttributePath();
                if(previousPath.equals(path)) {
                    normalized.remove(equalsCount);
                    --count;
                    path = previousPath;
                } else {
                    ++equalsCount;
                }

                previousPath = path;
            }
        }

        // Candidate orders are only tried when the caller asked for no particular order, so a
        // requested order is never replaced.
        if(order == null) {
            candidateOrders = new ArrayImpl();
        }

        if(equalsCount > 0) {
            String[] attributeNames = new String[equalsCount];

            for(int index = 0; index < equalsCount; ++index) {
                attributeNames[index] = ((DataAttributeEqualsConstraint)normalized.getElement(index)).getAttributePath().getAttributeName();
            }

            // The equality attribute names become leading keys in front of the requested order, so
            // rows matching them are contiguous in the chosen index.
            order = SortOrder.getInstance(attributeNames, order);
        }

        // Each non-equality attribute constraint contributes a candidate order: the current order
        // extended by that constraint's attribute name.
        if(candidateOrders != null) {
            int candidateCount = 0;

            for(int index = equalsCount; index < count; ++index) {
                if(normalized.getElement(index) instanceof DataAttributeConstraint) {
                    DataAttributeConstraint attributeConstraint = (DataAttributeConstraint)normalized.getElement(index);
                    DataSortOrder candidate = SortOrder.getInstance(order, attributeConstraint.getAttributePath().getAttributeName());
                    candidateOrders.add(candidate);
                    candidateCount++;
                }
            }

            // For each candidate in turn, an index that also covers a starts-with attribute is
            // tried first, then one covering a contains attribute, then a plain index with that
            // order; the first cursor found ends all loops.
            for(int candidate = 0; candidate < candidateCount && cursor == null; ++candidate) {
                DataSortOrder candidateOrder = (DataSortOrder)candidateOrders.getElement(candidate);

                for(int index = equalsCount; index < count && cursor == null; ++index) {
                    if(normalized.getElement(index) instanceof DataAttributeStartsWithConstraint) {
                        DataAttributeStartsWithConstraint startsWithConstraint = (DataAttributeStartsWithConstraint)normalized.getElement(index);
                        String attributeName = startsWithConstraint.getAttributePath().getAttributeName();
                        FoundIndexInfo info = this.findIndex(null, candidateOrder, attributeName, null, 50);
                        if(info != null) {
                            cursor = info.m_index.createCursor(object, info.m_order);
                        }
                    }
                }

                for(int index = equalsCount; index < count && cursor == null; ++index) {
                    if(normalized.getElement(index) instanceof DataAttributeContainsConstraint) {
                        DataAttributeContainsConstraint containsConstraint = (DataAttributeContainsConstraint)normalized.getElement(index);
                        String attributeName = containsConstraint.getAttributePath().getAttributeName();
                        FoundIndexInfo info = this.findIndex(null, candidateOrder, null, attributeName, 50);
                        if(info != null) {
                            cursor = info.m_index.createCursor(object, info.m_order);
                        }
                    }
                }

                if(cursor == null) {
                    FoundIndexInfo info = this.findIndex(null, candidateOrder, null, null, 50);
                    if(info != null) {
                        cursor = info.m_index.createCursor(object, info.m_order);
                    }
                }
            }
        }

        // Same three-stage search using order itself: only the equality keys when no order was
        // requested, or the caller's order with those keys prepended.
        String attributeName;
        int index;
        FoundIndexInfo info;
        for(index = equalsCount; index < count && cursor == null; ++index) {
            if(normalized.getElement(index) instanceof DataAttributeStartsWithConstraint) {
                DataAttributeStartsWithConstraint startsWithConstraint = (DataAttributeStartsWithConstraint)normalized.getElement(index);
                attributeName = startsWithConstraint.getAttributePath().getAttributeName();
                info = this.findIndex(null, order, attributeName, null, 50);
                if(info != null) {
                    cursor = info.m_index.createCursor(object, info.m_order);
                }
            }
        }

        for(index = equalsCount; index < count && cursor == null; ++index) {
            if(normalized.getElement(index) instanceof DataAttributeContainsConstraint) {
                DataAttributeContainsConstraint containsConstraint = (DataAttributeContainsConstraint)normalized.getElement(index);
                attributeName = containsConstraint.getAttributePath().getAttributeName();
                info = this.findIndex(null, order, null, attributeName, 50);
                if(info != null) {
                    cursor = info.m_index.createCursor(object, info.m_order);
                }
            }
        }

        if(cursor == null) {
            // When order is still null, findIndex finds no index here, since its no-order branch
            // matches only starts-with or contains attributes, and the full scan below is used.
            FoundIndexInfo orderInfo = this.findIndex(null, order, null, null, 70);
            if(orderInfo != null) {
                cursor = orderInfo.m_index.createCursor(object, orderInfo.m_order);
            }
        }

        // No usable index: an ObjectCursor over the object's rows.
        if(cursor == null) {
            cursor = new ObjectCursor(object, this);
        }

        // Every normalized constraint, including those that guided the index choice, is passed to
        // ConstrainedRowSetCursor together with the chosen cursor.
        DataConstraint[] remainingConstraints = new DataConstraint[count];
        normalized.copyTo(remainingConstraints);
        cursor = new ConstrainedRowSetCursor(cursor, remainingConstraints);
        return cursor;
    }

    /**
     * The history type byte selects which kind of history entry the row set covers: the three
     * callers below pass 1, 3 and 2.
     */
    private DataRowSet getHistoryRowSet(byte historyType, UserObject object, long from, long to) throws DataSourceException {
        return new HistoryRowSet(historyType, object, this, from, to);
    }

    DataRowSet getAddedRows(UserObject object, long from, long to) throws DataSourceException {
        return this.getHistoryRowSet((byte)1, object, from, to);
    }

    DataRowSet getDeletedRows(UserObject object, long from, long to) throws DataSourceException {
        return this.getHistoryRowSet((byte)3, object, from, to);
    }

    DataRowSet getModifiedRows(UserObject object, long from, long to) throws DataSourceException {
        return this.getHistoryRowSet((byte)2, object, from, to);
    }

    @Override
    public String toString() {
        return this.m_name;
    }

    /**
     * Derives attribute flags and counts, builds the dependency matrix from vscript dependency
     * links inside this object, and builds the shared-link tables for linked attributes. Stores
     * and indices are not built here; refresh builds them on first use.
     */
    MainObject(MainConnection connection, ObjectInfo objectInfo) throws DataSourceException {
        this.m_refreshRequired = true;
        this.m_connection = connection;
        this.m_objectInfo = objectInfo;
        this.m_name = objectInfo.getName();
        this.m_attributeCount = objectInfo.getAttributeCount();
        this.m_isAttributeNullable = new boolean[this.m_attributeCount];
        this.m_isAttributeModifiable = new boolean[this.m_attributeCount];
        this.m_isAttributeTrimmable = new boolean[this.m_attributeCount];

        int index;
        for(index = 0; index < this.m_attributeCount; ++index) {
            DataAttribute attribute = objectInfo.getAttribute(index);
            this.m_isAttributeNullable[index] = attribute.isNullable();
            this.m_isAttributeModifiable[index] = attribute.isModifiable();
            this.m_isAttributeTrimmable[index] = attribute.getType().getTypeID() != 4;
            // Counting by kind assumes the attributes are ordered object, vscript, linked: later
            // code reads vscript attributes at m_objectAttributeCount + k and linked attributes at
            // m_updateAttributeCount + k.
            if(attribute instanceof VScriptAttribute) {
                ++this.m_vscriptAttributeCount;
            } else if(attribute instanceof LinkedAttribute) {
                ++this.m_linkedAttributeCount;
            } else {
                ++this.m_objectAttributeCount;
            }
        }

        this.m_updateAttributeCount = this.m_objectAttributeCount + this.m_vscriptAttributeCount;
        this.m_calculatedAttributeCount = this.m_vscriptAttributeCount + this.m_linkedAttributeCount;
        this.m_dependencies = new IBitSet[this.m_attributeCount];

        for(index = 0; index < this.m_attributeCount; ++index) {
            this.m_dependencies[index] = Platform.createBitSet(this.m_attributeCount);
        }

        int linkCount = this.m_objectInfo.getLinkCount();

        // Only VSCRIPT_DEPEND links whose two ends both belong to this object are recorded, as bit
        // "from" in the bit set of "to".
        for(index = 0; index < linkCount; ++index) {
            DataLink link = this.m_objectInfo.getLink(index);
            if(link.getLinkType() == VScriptLinkType.VSCRIPT_DEPEND) {
                DataAttribute from = link.getFrom();
                DataAttribute to = link.getTo();
                if(from.getObjectMetaData() == this.m_objectInfo && to.getObjectMetaData() == this.m_objectInfo) {
                    this.setDependency("vscript", this.indexOf(to), this.indexOf(from));
                }
            }
        }

        if(this.m_linkedAttributeCount > 0) {
            this.m_linkedAttributeLinkAttribute = new int[this.m_linkedAttributeCount];
            this.m_linkedAttributeLinkIndex = new int[this.m_linkedAttributeCount];
            ArrayImpl links = new ArrayImpl();

            // Links are deduplicated with ArrayImpl.indexOf. For linked attributes using links L1,
            // L2, L1 the link indices are 0, 1, 0 and m_linkedAttributeLinkCount is 2.
            for(index = 0; index < this.m_linkedAttributeCount; ++index) {
                this.m_linkedAttributeLinkAttribute[index] = -1;
                LinkedAttribute linkedAttribute = (LinkedAttribute)objectInfo.getAttribute(this.m_updateAttributeCount + index);
                DataLink link = linkedAttribute.getLink();
                int linkIndex = links.indexOf(link);
                if(linkIndex == -1) {
                    linkIndex = links.size();
                    links.add(link);
                }

                this.m_linkedAttributeLinkIndex[index] = linkIndex;
            }

            this.m_linkedAttributeLinkCount = links.size();
            this.m_linkedAttributeLink = new DataLink[this.m_linkedAttributeLinkCount];
            links.copyTo(this.m_linkedAttributeLink);
            this.m_linkedAttributeToIndex = new int[this.m_linkedAttributeLinkCount];
            this.m_linkedAttributeObject = new MainObject[this.m_linkedAttributeLinkCount];
            this.m_linkedAttributeFromIndex = new int[this.m_linkedAttributeLinkCount];

            for(index = 0; index < this.m_linkedAttributeLinkCount; ++index) {
                DataAttribute to = this.m_linkedAttributeLink[index].getTo();
                this.m_linkedAttributeToIndex[index] = this.indexOf(to);
            }
        }

        this.m_keyAttribute = (IndexedDataAttribute)objectInfo.getKeyAttribute();
        this.m_keyAttributeIndex = this.indexOf(this.m_keyAttribute);
        // Index definitions come from the connection's config for this object and its key
        // attribute; refresh turns them into live index objects.
        this.m_indices = new Indices((com.telrebex.common.toolkit.bl.datasource.config.Config)this.m_connection.getConfig(), objectInfo, this.m_keyAttribute);
        this.m_dependentLinkedAttributes = new ArrayImpl[this.m_updateAttributeCount];
    }

    /**
     * Both index accessors call _refresh first, so the first index lookup builds the stores and
     * indices.
     */
    synchronized int getIndexCount() throws DataSourceException {
        this._refresh();
        return this.m_objectIndices == null?0:this.m_objectIndices.size();
    }

    synchronized MainIndex getIndex(int index) throws DataSourceException {
        this._refresh();
        return (MainIndex)this.m_objectIndices.getElement(index);
    }

    /**
     * Casts the attribute to AttributeImpl and returns its own attribute index, without checking
     * which object it belongs to.
     */
    int indexOf(DataAttribute attribute) throws DataSourceException {
        return ((AttributeImpl)attribute).getAttributeIndex();
    }

    int indexOf(String attributeName) throws DataSourceException {
        return this.m_objectInfo.getAttributeIndex(attributeName, true);
    }

    /**
     * Picks an index for a sort order, optionally also bound to a starts-with or contains
     * attribute. With an order, the first index whose startsWith result is nonzero and whose
     * starts-with or contains attribute matches the request is returned, or one where neither side
     * has such an attribute; with only an attribute name, a one-attribute order is built and the
     * method recurses. Returns null when nothing matches.
     */
    FoundIndexInfo findIndex(String attributeName, DataSortOrder order, String startsWithAttribute, String containsAttribute, int logLevel) throws DataSourceException {
        FoundIndexInfo result = null;
        int indexCount;
        FoundIndexInfo found;
        if(order != null) {
            FoundIndexInfo info = new FoundIndexInfo();
            indexCount = this.getIndexCount();

            int index;
            // indices without calculated attributes are preferred
            for(index = 0; index < indexCount; ++index) {
                MainIndex objectIndex = this.getIndex(index);
                if(!objectIndex.containsCalculatedAttributes()) {
                    // m_order keeps the nonzero value from startsWith of the returned index, and
                    // the caller passes it to createCursor.
                    info.m_order = objectIndex.startsWith(order);
                    if(info.m_order != 0 && (startsWithAttribute != null && startsWithAttribute.equals(objectIndex.getStartsWithAttribute()) || containsAttribute != null && containsAttribute.equals(objectIndex.getContainsAttribute()) || startsWithAttribute == null && objectIndex.getStartsWithAttribute() == null && containsAttribute == null && objectIndex.getContainsAttribute() == null)) {
                        info.m_index = objectIndex;
                        result = info;
                        return result;
                    }
                }
            }

            indexCount = this.getIndexCount();

            for(index = 0; index < indexCount; ++index) {
                MainIndex objectIndex = this.getIndex(index);
                if(objectIndex.containsCalculatedAttributes()) {
                    info.m_order = objectIndex.startsWith(order);
                    if(info.m_order != 0 && (startsWithAttribute != null && startsWithAttribute.equals(objectIndex.getStartsWithAttribute()) || containsAttribute != null && containsAttribute.equals(objectIndex.getContainsAttribute()) || startsWithAttribute == null && objectIndex.getStartsWithAttribute() == null && containsAttribute == null && objectIndex.getContainsAttribute() == null)) {
                        info.m_index = objectIndex;
                        result = info;
                        return result;
                    }
                }
            }

            // Reached only when no index fits the order; the message is written if the wrapper log
            // accepts the caller's log level.
            if(this.m_connection.getWrapperLog().isPrintable(logLevel)) {
                this.m_connection.getWrapperLog().println(logLevel, ErrorCodes.getMessage(983073, order.toString()));
            }
        } else if(attributeName == null) {
            indexCount = this.getIndexCount();

            int index;
            for(index = 0; index < indexCount; ++index) {
                MainIndex objectIndex = this.getIndex(index);
                if(!objectIndex.containsCalculatedAttributes() && (startsWithAttribute != null && startsWithAttribute.equals(objectIndex.getStartsWithAttribute()) || containsAttribute != null && containsAttribute.equals(objectIndex.getContainsAttribute()))) {
                    found = new FoundIndexInfo();
                    found.m_index = objectIndex;
                    found.m_order = 1;
                    result = found;
                    return result;
                }
            }

            indexCount = this.getIndexCount();

            for(index = 0; index < indexCount; ++index) {
                MainIndex objectIndex = this.getIndex(index);
                if(objectIndex.containsCalculatedAttributes() && (startsWithAttribute != null && startsWithAttribute.equals(objectIndex.getStartsWithAttribute()) || containsAttribute != null && containsAttribute.equals(objectIndex.getContainsAttribute()))) {
                    found = new FoundIndexInfo();
                    found.m_index = objectIndex;
                    found.m_order = 1;
                    result = found;
                    return result;
                }
            }

            return result;
        } else {
            result = this.findIndex(null, SortOrder.getInstance((DataSortOrder)null, attributeName), startsWithAttribute, containsAttribute, logLevel);
        }

        return result;
    }

    /**
     * Clears every index, then the object store, then the history store, after making sure they
     * exist.
     */
    synchronized void clear() throws DataSourceException {
        this._refresh();
        int size;
        if(this.m_objectIndices != null) {
            size = this.m_objectIndices.size();

            for(int index = 0; index < size; ++index) {
                this.getIndex(index).clear();
            }
        }

        if(this.m_objectStore != null) {
            this.m_objectStore.clear();
        }

        if(this.m_historyStore != null) {
            this.m_historyStore.clear();
        }

    }

    /**
     * Refreshes only while m_refreshRequired is set, so repeated accessor calls after the first
     * build cost only a flag check.
     */
    synchronized void _refresh() throws DataSourceException {
        if(this.m_refreshRequired) {
            this.refresh();
        }

    }

    /**
     * On the first call creates the history, record and object stores and the index objects; on
     * later calls refreshes the history and object stores and clears the record store, keeping the
     * existing index objects.
     */
    synchronized void refresh() throws DataSourceException {
        int storeSize = 512;

        try {
            // Cleared before the stores are built, so that any call back into _refresh on this
            // thread while they are being built, such as through the record store that receives
            // this instance, returns without starting another build.
            this.m_refreshRequired = false;
            if(this.m_historyStore == null) {
                this.m_historyStore = new HistoryStore(this.m_connection.getDataManager(), this.m_objectInfo.getHistoryStoreRoot(), this.m_objectAttributeCount, 512);
            } else {
                this.m_historyStore.refresh();
            }

            if(this.m_recordStore == null) {
                this.m_recordStore = new ObjectRecordStore(this, 4096);
            } else {
                this.m_recordStore.clear();
            }

            if(this.m_objectStore == null) {
                int objectStoreSize = storeSize;
                // Pick-list objects get an object store size of 32 instead of 512.
                if((Object)this.m_objectInfo instanceof DataPickListMetaData) {
                    objectStoreSize = 32;
                }

                this.m_objectStore = new ObjectStore(this.m_connection.getWrapperLog(), this.m_recordStore, this.m_connection.getDataStore(), this.m_historyStore, this.m_objectInfo, this.m_objectAttributeCount, this.m_calculatedAttributeCount, this.m_indices.addAttributes(new DataAttribute[this.m_attributeCount]), objectStoreSize);
            } else {
                this.m_objectStore.refresh();
            }

            // Each configured index becomes a StartsWithIndex if it has a starts-with attribute,
            // otherwise a ContainsIndex if it has a contains attribute, otherwise an ObjectIndex.
            if(this.m_objectIndices == null) {
                this.m_objectIndices = new ArrayImpl();
                int size = this.m_indices.size();

                for(int index = 0; index < size; ++index) {
                    ConfigIndex configIndex = this.m_indices.getIndex(index);
                    if(configIndex.getStartsWithAttribute() != null) {
                        this.m_objectIndices.add(new StartsWithIndex(this, (IndexImpl)configIndex));
                    } else if(configIndex.getContainsAttribute() != null) {
                        this.m_objectIndices.add(new ContainsIndex(this, (IndexImpl)configIndex));
                    } else {
                        this.m_objectIndices.add(new ObjectIndex(this, configIndex));
                    }
                }
            }

        } catch (DataSourceException e) {
            throw e;
        }
    }

    /**
     * History entries of type 3 also drop their record from every index through removeData; the
     * entry's type is then set to 0 in all cases.
     */
    void deleteHistory(History history) throws DataSourceException {
        if(history.getType() == 3) {
            ObjectStore objectStore = this.getObjectStore();
            ObjectRecordReference reference = objectStore.getRecord(history.getObject(), (ObjectRecordReference)null);
            this.removeData(reference);
        }

        history.setType((byte)0);
    }

    /**
     * Binds the vscript evaluator once. Rebinding the same instance is allowed, and a different
     * instance throws VScriptException.
     */
    public void setVScriptObject(VScriptObject vscriptObject) throws DataSourceException, VScriptException {
        if(this.m_vscriptObject != null && this.m_vscriptObject != vscriptObject) {
            throw new VScriptException(17629187, this.m_objectInfo.getName());
        } else {
            this.m_vscriptObject = vscriptObject;
        }
    }

    DataAttributeValues getAttributeValues(UserObject object, DataAttribute attribute, DataAttributeConstraint[] constraints) throws DataSourceException {
        return new AttributeValues(object, this, (IndexedDataAttribute)attribute, constraints);
    }

    private static void printForward(String prefix, DataRowSet rowSet) throws DataSourceException {
        int index = 0;

        for(DataRow row = rowSet.first(); row != null; ++index) {
            Platform.println(prefix + index + ": " + row.toString());
            row = rowSet.next();
        }

    }

    /**
     * Starts a fresh set of per-attribute vscript timings; getValue adds to them only while DEBUG
     * is above 0.
     */
    void startVScriptTiming() {
        this.m_vscriptElapsedTime = new long[this.m_vscriptAttributeCount];
    }

    /**
     * Logs each vscript attribute with a nonzero accumulated time, then discards the timings, so a
     * later getValue stops timing until startVScriptTiming is called again.
     */
    void stopVScriptTiming() {
        if(this.m_vscriptElapsedTime != null) {
            for(int index = 0; index < this.m_vscriptAttributeCount; ++index) {
                long elapsed = this.m_vscriptElapsedTime[index];
                if(elapsed > 0L) {
                    this.m_connection.getWrapperLog().println("\"" + Platform.toString(this.m_objectInfo.getAttribute(this.m_objectAttributeCount + index)) + "\" elapsed time: " + Platform.toString(elapsed));
                }
            }
        }

        this.m_vscriptElapsedTime = null;
    }

    /**
     * Evaluates a vscript attribute for a row and throws if no VScriptObject has been bound. A
     * VScriptException from the evaluation leaves the value null, so callers get null instead of
     * the exception.
     */
    String getValue(DataAttribute attribute, DataRow row) throws DataSourceException, VScriptException {
        String value = null;
        if(this.m_vscriptObject == null) {
            throw new VScriptException(17629185, this.m_name);
        } else {
            if(DEBUG > 0) {
                long startTime = Platform.getCurrentTime();
                if(this.m_vscriptElapsedTime != null) {
                    try {
                        value = this.m_vscriptObject.getVScriptAttributeValue(attribute, row);
                    } catch (VScriptException e) {
                    } finally {
                        long elapsed = Platform.getCurrentTime() - startTime;
                        long[] elapsedTimes = this.m_vscriptElapsedTime;
                        int attributeIndex = this.indexOf(attribute);
                        // The vscript attribute's position minus m_objectAttributeCount gives its
                        // timing slot, per the object-vscript-linked layout; the time is added
                        // even when the evaluation threw.
                        elapsedTimes[attributeIndex - this.m_objectAttributeCount] += elapsed;
                    }
                } else {
                    try {
                        value = this.m_vscriptObject.getVScriptAttributeValue(attribute, row);
                    } catch (VScriptException e) {
                        ;
                    }
                }
            } else {
                try {
                    value = this.m_vscriptObject.getVScriptAttributeValue(attribute, row);
                } catch (VScriptException e) {
                    ;
                }
            }

            return value;
        }
    }

    @Override
    public synchronized ObjectStore getObjectStore() throws DataSourceException {
        this._refresh();
        return this.m_objectStore;
    }

    synchronized HistoryStore getHistoryStore() throws DataSourceException {
        this._refresh();
        return this.m_historyStore;
    }

    /**
     * Delegates to the connection's data store; findRow uses it for attributes of type ID 4.
     */
    Object getDataObject(Object value) throws DataSourceException {
        return this.m_connection.getDataStore().getDataObject(value);
    }

    // equality constraints sort first, ordered by attribute name
    @Override
    public int compare(Object first, Object second) {
        // Two equality constraints compare by attribute name, and an equality constraint sorts
        // before any other constraint. Two non-equality constraints compare as 0, so [starts-with
        // x, eq b, eq a] sorts to [eq a, eq b, starts-with x].
        return first instanceof DataAttributeEqualsConstraint?(second instanceof DataAttributeEqualsConstraint?((DataAttributeEqualsConstraint)first).getAttributePath().getAttributeName().compareTo(((DataAttributeEqualsConstraint)second).getAttributePath().getAttributeName()):-1):(second instanceof DataAttributeEqualsConstraint?1:0);
    }
}
