package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.RepeatableModel;
import com.telrebex.application.toolkit.ui.model.RepeaterModelEvent;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.platform.ITableViewControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.TableViewStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A scrolling list of cells in groups (sections), each group with an optional header and footer.
 * The platform widget asks this control for the number of groups and cells, for each cell's type
 * and size, and for the cells themselves; the control asks its TableViewActionListeners, and binds
 * each cell to its row of the data model when there is one. A tap on a cell, header or footer
 * comes back through the fire methods and reaches the listeners with its group and row.
 */
public class TableViewControl extends ControlWithGrid {
    /** Style of the widget: plain list. */
    public static final int STYLE_PLAIN = 0;
    /** Style of the widget: group headers stay at the top while their group scrolls. */
    public static final int STYLE_STICKY = 2;

    private RepeatableModel m_model;
    private TableViewStyle m_tableViewStyle;
    private int m_numberOfGroups;
    private IntHashtable /* IInteger */ m_groupsCounts;
    /** Cell, header and footer configurations by group, asked of the listeners once each. */
    private IntHashtable /* CellConfigurationInfo */ m_cellConfigurations;
    private IntHashtable /* CellConfigurationInfo */ m_headerConfigurations;
    private IntHashtable /* CellConfigurationInfo */ m_footerConfigurations;
    /** Cells that are never shown, one per cell type, bound to a row to measure it. */
    private IntHashtable /* TableViewCell */ m_measureCells;
    private IntHashtable /* TableViewPanel */ m_measureHeaders;
    private IntHashtable /* TableViewPanel */ m_measureFooters;
    /** One holder of each kind, reset before each use. */
    private TableViewCellCreateInfo m_cellCreateInfo = new TableViewCellCreateInfo();
    private TableViewPanelCreateInfo m_panelCreateInfo = new TableViewPanelCreateInfo();
    private int m_selectedGroup = -1;
    private int m_selectedRow = -1;

    protected TableViewControl(UIApplication application, String name, int style) {
        super(application, name);
        m_groupsCounts = Platform.createIntHashtable();
        m_cellConfigurations = Platform.createIntHashtable();
        m_headerConfigurations = Platform.createIntHashtable();
        m_footerConfigurations = Platform.createIntHashtable();
        m_measureCells = Platform.createIntHashtable();
        m_measureHeaders = Platform.createIntHashtable();
        m_measureFooters = Platform.createIntHashtable();
        m_widget = UIPlatform.getControlFactory().createTableViewControl(this, style);
    }

    private ITableViewControl getTableView() {
        return (ITableViewControl) m_widget;
    }

    /* Groups and cells */

    public void setNumberOfGroups(int numberOfGroups) {
        m_numberOfGroups = numberOfGroups;
        // Changing the number of groups discards every stored per-group count.
        m_groupsCounts.clear();
        getTableView().groupsChanged(numberOfGroups);
    }

    /**
     * A bound model gives the number of groups; otherwise the number set last.
     */
    public int getNumberOfGroups() {
        if (m_model != null) {
            return m_model.getGroupCount();
        }
        return m_numberOfGroups;
    }

    public void setNumberOfCellsInGroup(int group, int numberOfCells) {
        m_groupsCounts.putItem(group, Platform.createInteger(numberOfCells));
        getTableView().groupCountChanged(group, numberOfCells);
    }

    /**
     * A bound model gives the number of its rows; otherwise the number set last, or 0.
     */
    public int getNumberOfCellsInGroup(int group) {
        if (m_model != null) {
            return m_model.getRowCount(group);
        }
        IInteger count = m_groupsCounts.containsKey(group) ? (IInteger) m_groupsCounts.getItem(group) : null;
        return count != null ? count.intValue() : 0;
    }

    /**
     * @return the type the listeners give the cell; cells of one type are reused for each other
     */
    public int getCellType(int group, int row) {
        CellType type = new CellType();
        type.setType(getCellConfiguration(group).getType());
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onCellType(this, type, group, row);
            }
        }
        return type.getType();
    }

    /* Configuration */

    private CellConfigurationInfo getConfiguration(IntHashtable cache, int kind, int group) {
        CellConfigurationInfo config = (CellConfigurationInfo) cache.getItem(group);
        if (config == null) {
            // Headers and footers are not selectable unless a listener says so.
            config = (kind == 0) ? new CellConfigurationInfo() : new CellConfigurationInfo(false);
            ControlActionListener[] ls = getActionListeners();
            for (int i = 0; i < ls.length; i++) {
                if (ls[i] instanceof TableViewActionListener) {
                    TableViewActionListener l = (TableViewActionListener) ls[i];
                    if (kind == 0) {
                        l.onCellConfigure(this, config, group);
                    } else if (kind == 1) {
                        l.onHeaderConfigure(this, config, group);
                    } else {
                        l.onFooterConfigure(this, config, group);
                    }
                }
            }
            cache.putItem(group, config);
        }
        return config;
    }

    private CellConfigurationInfo getCellConfiguration(int group) {
        return getConfiguration(m_cellConfigurations, 0, group);
    }

    private CellConfigurationInfo getHeaderConfiguration(int group) {
        return getConfiguration(m_headerConfigurations, 1, group);
    }

    private CellConfigurationInfo getFooterConfiguration(int group) {
        return getConfiguration(m_footerConfigurations, 2, group);
    }

    public boolean isCouldBeSelected(int group) {
        return getCellConfiguration(group).isCouldBeSelected();
    }

    public boolean isHeaderCouldBeSelected(int group) {
        return getHeaderConfiguration(group).isCouldBeSelected();
    }

    public boolean isFooterCouldBeSelected(int group) {
        return getFooterConfiguration(group).isCouldBeSelected();
    }

    /**
     * The size comes from the group's configuration: a fixed or screen-relative size, or the
     * preferred size of a cell of the row's type bound to the row. The listeners may then change
     * it in onCellSize.
     */
    public Dimension getPreferredCellSize(int group, int row) {
        CellConfigurationInfo config = getCellConfiguration(group);
        TableViewCell cell = null;
        if (config.needsCell()) {
            int type = getCellType(group, row);
            cell = (TableViewCell) m_measureCells.getItem(type);
            try {
                if (cell == null) {
                    cell = create(group, row);
                    if (cell != null) {
                        m_measureCells.putItem(type, cell);
                    }
                } else {
                    configure(cell, group, row);
                }
            } catch (DataSourceException e) {
                getLog().println(70, "TableViewControl: exception in cell binding", e);
            }
        }
        config.configure(cell);
        Dimension pref = config.getPrefferedCellSize();
        Dimension size = new Dimension(pref.m_width, pref.m_height);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onCellSize(this, size, group, row);
            }
        }
        return size;
    }

    /**
     * @return the header's size, or null when the group has no header
     */
    public Dimension getPreferredHeaderSize(int group) {
        return getPreferredPanelSize(getHeaderConfiguration(group), m_measureHeaders, true, group);
    }

    /**
     * @return the footer's size, or null when the group has no footer
     */
    public Dimension getPreferredFooterSize(int group) {
        return getPreferredPanelSize(getFooterConfiguration(group), m_measureFooters, false, group);
    }

    private Dimension getPreferredPanelSize(CellConfigurationInfo config, IntHashtable cache, boolean header, int group) {
        TableViewPanel panel = (TableViewPanel) cache.getItem(group);
        try {
            if (panel == null) {
                panel = header ? createHeader(group) : createFooter(group);
                if (panel == null) {
                    return null;
                }
                cache.putItem(group, panel);
            } else if (header) {
                configureHeader(panel, group);
            } else {
                configureFooter(panel, group);
            }
        } catch (DataSourceException e) {
            getLog().println(70, "TableViewControl: exception in header binding", e);
        }
        config.configure(panel);
        return config.getPrefferedCellSize();
    }

    /* Cells */

    /**
     * Creates the cell of a row, as a listener gives it in onCellCreateInfo, and binds it.
     *
     * @return the cell, or null when no listener gave one
     */
    public TableViewCell create(int group, int row) throws DataSourceException {
        m_cellCreateInfo.reset();
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onCellCreateInfo(this, m_cellCreateInfo, group, row);
            }
        }
        TableViewCell cell = m_cellCreateInfo.getPanel();
        if (cell != null) {
            cell.onCreate();
            if (m_tableViewStyle != null) {
                cell.applyTableViewCellStyle(m_tableViewStyle);
            }
            cell.onOpen();
            configure(cell, group, row);
        }
        return cell;
    }

    /**
     * Binds a cell, new or reused, to its row: the cell gets the row's data, then the cell's own
     * listeners and this control's listeners get the cell info.
     */
    public void configure(TableViewCell cell, int group, int row) throws DataSourceException {
        CellInfo info = new CellInfo();
        info.setType(getCellConfiguration(group).getType());
        if (m_model != null) {
            m_model.bind(group, row, info);
            cell.bind(info.getDataRow());
        }
        cell.onCellInfo(info, group, row);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onCellInfo(this, cell, info, group, row);
            }
        }
        prefetchMoreRowsIfNeeded(group, row);
    }

    private TableViewPanel createPanel(boolean header, int group) throws DataSourceException {
        m_panelCreateInfo.reset();
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                if (header) {
                    ((TableViewActionListener) ls[i]).onHeaderCreateInfo(this, m_panelCreateInfo, group);
                } else {
                    ((TableViewActionListener) ls[i]).onFooterCreateInfo(this, m_panelCreateInfo, group);
                }
            }
        }
        TableViewPanel panel = m_panelCreateInfo.getPanel();
        if (panel != null) {
            panel.onCreate();
            if (m_tableViewStyle != null) {
                if (header) {
                    panel.applyTableViewHeaderStyle(m_tableViewStyle);
                } else {
                    panel.applyTableViewFooterStyle(m_tableViewStyle);
                }
            }
            panel.onOpen();
            if (header) {
                configureHeader(panel, group);
            } else {
                configureFooter(panel, group);
            }
        }
        return panel;
    }

    /**
     * @return the group's header as a listener gives it in onHeaderCreateInfo, or null
     */
    public TableViewPanel createHeader(int group) throws DataSourceException {
        return createPanel(true, group);
    }

    /**
     * @return the group's footer as a listener gives it in onFooterCreateInfo, or null
     */
    public TableViewPanel createFooter(int group) throws DataSourceException {
        return createPanel(false, group);
    }

    public void configureHeader(TableViewPanel panel, int group) throws DataSourceException {
        HeaderInfo info = new HeaderInfo();
        if (m_model != null) {
            m_model.bindHeader(group, info);
            panel.bind(info.getDataRow());
        }
        panel.onCellInfo(info, 0, group);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onHeaderInfo(this, panel, info, group);
            }
        }
    }

    public void configureFooter(TableViewPanel panel, int group) throws DataSourceException {
        FooterInfo info = new FooterInfo();
        if (m_model != null) {
            m_model.bindFooter(group, info);
            panel.bind(info.getDataRow());
        }
        panel.onCellInfo(info, 0, group);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onFooterInfo(this, panel, info, group);
            }
        }
    }

    /* Taps */

    public int getSelectedGroup() {
        return m_selectedGroup;
    }

    public int getSelectedRow() {
        return m_selectedRow;
    }

    /**
     * Makes the row the current one of the model (so the model's current row is the tapped row)
     * and of this control.
     *
     * @return true when the selection changed
     */
    private boolean _select(int group, int row) {
        if (m_model != null) {
            m_model.select(group, row);
        }
        boolean changed = !(m_selectedGroup == group && m_selectedRow == row);
        m_selectedGroup = group;
        m_selectedRow = row;
        return changed;
    }

    /**
     * Fired by the widget when a cell is tapped or Enter is pressed on it. Ignored in groups whose
     * cells cannot be selected.
     */
    public void fireEnterKeyDown(int group, int row) {
        if (!isCouldBeSelected(group)) {
            return;
        }
        boolean changed = _select(group, row);
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                TableViewActionListener l = (TableViewActionListener) ls[i];
                if (changed) {
                    l.onSelectionChanged(this, group, row);
                }
                l.onEnterKey(this, group, row);
            }
        }
    }

    public void fireHeaderEnterKeyDown(int group) {
        if (!isHeaderCouldBeSelected(group)) {
            return;
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onHeaderEnterKey(this, group);
            }
        }
    }

    public void fireFooterEnterKeyDown(int group) {
        if (!isFooterCouldBeSelected(group)) {
            return;
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof TableViewActionListener) {
                ((TableViewActionListener) ls[i]).onFooterEnterKey(this, group);
            }
        }
    }

    /* Widget */

    /**
     * Drops the configurations and measured sizes, so the listeners are asked again, and reloads.
     */
    public void layout() {
        m_cellConfigurations.clear();
        m_headerConfigurations.clear();
        m_footerConfigurations.clear();
        reload();
    }

    public void reload() {
        getTableView().reload();
    }

    /**
     * Reloads the cells, header and footer of a group.
     */
    public void reload(int group) {
        getTableView().reload(group);
    }

    public void reload(int group, int row) {
        getTableView().reload(group, row);
    }

    /**
     * @param position where the cell ends up in the view, as the widget takes it
     */
    public void scrollTo(int group, int row, int position) {
        getTableView().scrollTo(group, row, position);
    }

    public void enableDirectionalScroll(boolean enable) {
        getTableView().enableDirectionalScroll(enable);
    }

    /* Data model */

    /**
     * Binds the rows of a repeatable model to the cells; any other model, or null, unbinds.
     */
    public void setDataModel(DataModel model) throws DataSourceException {
        if (m_model != model) {
            cleanDataModel();
            if (model instanceof RepeatableModel) {
                m_model = (RepeatableModel) model;
                m_model.addListener(this);
            }
            m_dataModel = m_model;
            setFromDataModel();
        }
    }

    protected void setFromDataModel() throws DataSourceException {
        m_changing = true;
        try {
            reload();
        } finally {
            m_changing = false;
        }
    }

    protected void cleanDataModel() {
        if (m_model != null) {
            m_model.removeListener(this);
            m_model = null;
        }
    }

    public void modelChanged(DataModelChangeEvent event) throws DataSourceException {
        int type = event.getType();
        // Types 19 (rows of a group) and 21 (groups) resize the table even during own changes.
        if (event.getModel() == m_model && m_model != null && event instanceof RepeaterModelEvent) {
            if (type == 19) {
                int group = ((RepeaterModelEvent) event).getGroupIndex();
                getTableView().groupCountChanged(group, m_model.getRowCount(group));
            } else if (type == 21) {
                getTableView().groupsChanged(m_model.getGroupCount());
            }
        }
    }

    /**
     * Asks the model for its next page once a row past two thirds of the loaded rows is shown.
     */
    private void prefetchMoreRowsIfNeeded(int group, int row) {
        if (m_model != null && !m_changing && m_model.hasMoreRows(group)
                && (double) (row + 1) / m_model.getRowCount(group) > 0.66f) {
            m_changing = true;
            try {
                m_model.fillCache(group, 0, m_model.getRowCount(group) + m_model.getPageSize(group));
            } finally {
                m_changing = false;
            }
        }
    }

    /* Style */

    public void setVisualStyle(VisualStyleHider hider) {
        super.setVisualStyle(hider);
        VisualStyle style = hider.getStyle();
        TableViewStyle tableViewStyle = null;
        if (style instanceof ContainerStyle) {
            applyFont(((ContainerStyle) style).getFont());
            tableViewStyle = ((ContainerStyle) style).TableView;
        } else if (style instanceof TableViewStyle) {
            tableViewStyle = (TableViewStyle) style;
        }
        applyControlStyle(tableViewStyle);
        // Applied to the cells, headers and footers as they are created.
        m_tableViewStyle = tableViewStyle;
    }

    public void destroy() {
        cleanDataModel();
        m_measureCells.clear();
        m_measureHeaders.clear();
        m_measureFooters.clear();
        super.destroy();
    }
}
