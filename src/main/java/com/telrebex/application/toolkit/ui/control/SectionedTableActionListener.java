/*
 * Implemented by listeners of SectionedTableControl. For a row tap the control calls
 * onSelectionChanged before onEnterKey, and for a footer tap onFooterSelectionChanged before
 * onFooterEnterKey. Footer calls come only after setFooterCouldBeSelected(true).
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.widgets.Section;

/**
 * Listener of a sectioned table: each call names the section, and the row within it.
 */
public interface SectionedTableActionListener extends ControlActionListener {
    /**
     * When the section's model is a TableComponent, info arrives with the row's data row already
     * filled in. If binding failed, that data row is left unset.
     */
    void onCellInfo(Control sender, Section section, int row, CellInfo info, boolean focused);
    void onHeaderInfo(Control sender, Section section, HeaderInfo info, boolean focused);
    void onFooterInfo(Control sender, Section section, FooterInfo info, boolean focused);
    void onEnterKey(Control sender, Section section, int row);
    void onHeaderEnterKey(Control sender, Section section);
    void onFooterEnterKey(Control sender, Section section);
    void onSelectionChanged(Control sender, Section section, int row);
    void onHeaderSelectionChanged(Control sender, Section section);
    void onFooterSelectionChanged(Control sender, Section section);
}
