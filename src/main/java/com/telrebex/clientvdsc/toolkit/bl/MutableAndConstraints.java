/*
 * Keeps the members of an and-constraint in a growable list that can be filled and emptied after a
 * query took the constraint. Each method locks this instance, so a reader and a writer never
 * interleave within one call.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataAndConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

/**
 * An and-constraint whose members may be added and removed after the query using it was made.
 */
public class MutableAndConstraints implements DataAndConstraint {
    private final ArrayImpl m_constraints = new ArrayImpl();

    public synchronized int getConstraintCount() {
        return m_constraints.size();
    }

    public synchronized DataConstraint getConstraint(int index) {
        return (DataConstraint) m_constraints.getElement(index);
    }

    public synchronized void addConstraint(DataConstraint constraint) {
        m_constraints.add(constraint);
    }

    public synchronized void removeAllConstraints() {
        m_constraints.clear();
    }
}
