package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.ItemInfo;
import com.telrebex.application.toolkit.ui.component.TableComponent;
import com.telrebex.application.toolkit.ui.platform.ISectionedTableControl;
import com.telrebex.application.toolkit.ui.widgets.Section;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A table made of sections, each with its rows, header and footer laid out by the section. Taps
 * on rows, headers and footers reach the SectionedTableActionListeners with the section and row.
 */
public class SectionedTableControl extends ControlWithGrid {
    private boolean m_footerCouldBeSelected;

    public SectionedTableControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createSectionedTableControl(this, 0);
    }

    private ISectionedTableControl getSectionedTable() {
        return (ISectionedTableControl) m_widget;
    }

    /**
     * Appends a section below the ones already added.
     */
    public void addSection(Section section) {
        getSectionedTable().addSection(section);
    }

    /**
     * Shows the sections' rows again, as their models now hold them.
     */
    public void reload() {
        getSectionedTable().reload();
    }

    public boolean isFooterCouldBeSelected() {
        return m_footerCouldBeSelected;
    }

    /**
     * Lets the footers be tapped; they cannot be by default.
     */
    public void setFooterCouldBeSelected(boolean couldBeSelected) {
        m_footerCouldBeSelected = couldBeSelected;
    }

    /**
     * Fired by the widget before it paints a row: the listeners get the row's data and may change
     * the components the row is painted with.
     */
    public void fireCellInfo(Section section, int row, boolean focused) {
        CellInfo info = new CellInfo();
        if (section.getModel() instanceof TableComponent) {
            ItemInfo item = new ItemInfo();
            try {
                ((TableComponent) section.getModel()).prefillItemInfo(0, row, focused, item);
                info.setDataRow(item.getDataRow());
            } catch (DataSourceException e) {
                getLog().println(70, "SectionedTableControl: exception in row binding", e);
            }
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof SectionedTableActionListener) {
                ((SectionedTableActionListener) ls[i]).onCellInfo(this, section, row, info, focused);
            }
        }
    }

    /**
     * Fired by the widget when a row is tapped: the row becomes the current row of the section's
     * model, then the listeners are told.
     */
    public void fireEnterKeyDown(Section section, int row) {
        if (section.getModel() != null) {
            section.getModel().select(row);
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof SectionedTableActionListener) {
                SectionedTableActionListener l = (SectionedTableActionListener) ls[i];
                l.onSelectionChanged(this, section, row);
                l.onEnterKey(this, section, row);
            }
        }
    }

    /**
     * Fired by the widget when a footer is tapped; ignored unless footers may be selected.
     */
    public void fireFooterEnterKeyDown(Section section) {
        if (!m_footerCouldBeSelected) {
            return;
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof SectionedTableActionListener) {
                SectionedTableActionListener l = (SectionedTableActionListener) ls[i];
                l.onFooterSelectionChanged(this, section);
                l.onFooterEnterKey(this, section);
            }
        }
    }
}
