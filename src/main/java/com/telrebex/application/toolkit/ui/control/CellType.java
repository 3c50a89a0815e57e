package com.telrebex.application.toolkit.ui.control;

/**
 * Holds the type of a table view cell, which a listener may change in onCellType. Cells of one
 * type are reused for each other.
 */
public class CellType {
    private int m_type;

    public int getType() {
        return m_type;
    }

    public void setType(int type) {
        m_type = type;
    }
}
