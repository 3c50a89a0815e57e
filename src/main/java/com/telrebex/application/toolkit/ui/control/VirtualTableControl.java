package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.ColumnInfo;
import com.telrebex.application.toolkit.ui.component.ItemInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.component.TableComponent;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A table that draws only the rows in view, asking its table model for the text of each visible
 * item and for the columns' headings. A tap selects a row and reports it to value listeners,
 * Enter on a row reports a click.
 */
public class VirtualTableControl extends ControlWithGrid {
    private TableComponent m_model;
    private int m_selectedRow = -1;

    public VirtualTableControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createVirtualTableControl(this);
    }

    public void setDataModel(DataModel model) throws DataSourceException {
        m_model = (model instanceof TableComponent) ? (TableComponent) model : null;
        super.setDataModel(model);
    }

    public int getSelectedRow() {
        return m_selectedRow;
    }

    public void fillColumnInfo(int column, ColumnInfo info) {
        if (m_model instanceof RowSetComponent) {
            ((RowSetComponent) m_model).fillColumnInfo(column, info);
        }
    }

    public void fillItemInfo(int column, int row, boolean selected, ItemInfo info) {
        if (m_model != null) {
            try {
                m_model.prefillItemInfo(column, row, selected, info);
            } catch (DataSourceException e) {
                getLog().println(70, "VirtualTableControl: exception in item binding", e);
            }
        }
    }

    public void fireSelectionChange(int row) {
        m_selectedRow = row;
        fireControlValueChangeEvent(0);
    }

    public void fireEnterKeyDown(int row) {
        m_selectedRow = row;
        fireOnClick();
    }
}
