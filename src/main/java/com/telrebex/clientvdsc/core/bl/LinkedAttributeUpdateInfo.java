/*
 * Keeps a tree that maps chains of links between objects to the linked calculated attributes
 * reached through them. It uses this tree to refresh those attributes on rows linked from a given
 * row. The root has no from/to pair, and each node built below it stands for one link from m_from
 * to m_to and holds deeper link nodes or LinkedAttribute leaves. add builds the path for one
 * linked attribute, and updateLinkedAttributes walks the tree through the linked rows.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.LinkedAttribute;

/**
 * Contains information to update linked calculated attributes.
 */
class LinkedAttributeUpdateInfo {
    /**
     * Created lazily; holds nested nodes and LinkedAttribute leaves, both matched by reference.
     */
    ArrayImpl m_children; // ArrayImpl[LinkedAttributeUpdateInfo | LinkedAttribute]
    IndexedDataAttribute m_from;
    IndexedDataAttribute m_to;

    private boolean add(LinkedAttribute linkedAttribute) {
        boolean result = true;
        if (m_children == null) {
            m_children = new ArrayImpl();
        } else {
            for (int i = 0, j = m_children.size(); i < j; i++) {
                // Leaves are matched by reference, so a LinkedAttribute is stored only once per
                // node and a repeat add returns false.
                if (m_children.getElement(i) == linkedAttribute) { // already exists
                    result = false;
                    break;
                }
            }
        }
        if (result) {
            m_children.add(linkedAttribute);
        }
        return result;
    }

    LinkedAttributeUpdateInfo getFromToUpdateInfo(IndexedDataAttribute fromAttribute, IndexedDataAttribute toAttribute) {
        LinkedAttributeUpdateInfo fromToUpdateInfo = null;
        if (m_children != null) {
            for (int i = 0, j = m_children.size(); fromToUpdateInfo == null && i < j; i++) {
                Object o = m_children.getElement(i);
                if (o instanceof LinkedAttributeUpdateInfo) {
                    fromToUpdateInfo = (LinkedAttributeUpdateInfo) o;
                    if (fromToUpdateInfo.m_from != fromAttribute || fromToUpdateInfo.m_to != toAttribute) {
                        fromToUpdateInfo = null;
                    }
                }
            }
        } else {
            m_children = new ArrayImpl();
        }
        if (fromToUpdateInfo == null) {
            fromToUpdateInfo = new LinkedAttributeUpdateInfo();
            fromToUpdateInfo.m_from = fromAttribute;
            fromToUpdateInfo.m_to = toAttribute;
            m_children.add(fromToUpdateInfo);
        }
        return fromToUpdateInfo;
    }

    /**
     * Walks linkedAttributes from position index down to 0, using one node per [from, to] pair,
     * and stores the leaf at the node reached. For example, index 1 called on the root goes to the
     * node for pair 1, then to its node for pair 0, which gets the leaf.
     */
    boolean add(IndexedDataAttribute[][] linkedAttributes, int index, LinkedAttribute linkedAttribute) {
        return (index < 0) ? add(linkedAttribute) : getFromToUpdateInfo(linkedAttributes[index][0],
                linkedAttributes[index][1]).add(linkedAttributes, index - 1, linkedAttribute);
    }

    void updateLinkedAttributes(ObjectRow row) throws VScriptException, DataSourceException {
        if (m_from == null || m_to == null) {
            // At the root both ends must be null, and every child must be a link node, which
            // receives the same row.
            Check.isTrue(m_from == null && m_to == null);
            if (m_children != null) {
                for (int i = 0, j = m_children.size(); i < j; i++) {
                    Object o = m_children.getElement(i);
                    Check.isTrue(o instanceof LinkedAttributeUpdateInfo);
                    ((LinkedAttributeUpdateInfo) o).updateLinkedAttributes(row);
                }
            }
        } else {
            ArrayImpl linkedRows = new ArrayImpl(); // ArrayImpl[ObjectRow]
            // Collects the rows linked from row over this node's pair. Each one is refreshed
            // before the nested nodes continue from it, one link further.
            row.addLinkedRows(m_from, m_to, linkedRows);
            for (int i = 0, l = linkedRows.size(); i < l; i++) {
                ObjectRow r = (ObjectRow) linkedRows.getElement(i);
                if (m_children != null) {
                    // Each leaf's calculated attribute is found by name and invalidated.
                    // applyUpdates(false) runs only if the last leaf looked up gave an index other
                    // than -1.
                    int calculatedAttribute = -1; // last linked calculated attribute, if any
                    for (int j = 0, k = m_children.size(); j < k; j++) {
                        Object o = m_children.getElement(j);
                        if (o instanceof LinkedAttribute) {
                            LinkedAttribute a = (LinkedAttribute) o;
                            calculatedAttribute = r.indexOfAttribute(a.getName(), true);
                            r.invalidateCalculatedAttribute(calculatedAttribute);
                        }
                    }
                    if (calculatedAttribute != -1) {
                        r.applyUpdates(false);
                    }
                    for (int j = 0, k = m_children.size(); j < k; j++) {
                        Object o = m_children.getElement(j);
                        if (o instanceof LinkedAttributeUpdateInfo) {
                            ((LinkedAttributeUpdateInfo) o).updateLinkedAttributes(r);
                        }
                    }
                }
            }
        }
    }
}
