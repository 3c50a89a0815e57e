package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.RepeatableModel;
import com.telrebex.application.toolkit.ui.model.RepeaterModelEvent;
import com.telrebex.application.toolkit.ui.panel.GridViewPanel;
import com.telrebex.application.toolkit.ui.platform.IGridControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.GridViewStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Grid View Control
 */
public class GridViewControl extends ControlWithGrid implements GridViewActionCallback {

    /**
     * Editing animation codes, forwarded unchanged to the platform grid widget by
     * setEditingAnimationType.
     */
    public static final int EDITING_ANIMATION_FADE = 0;
    public static final int EDITING_ANIMATION_LEFT = 2;
    public static final int EDITING_ANIMATION_MIDDLE = 5;
    public static final int EDITING_ANIMATION_NONE = 6;
    public static final int EDITING_ANIMATION_RIGHT = 1;
    public static final int EDITING_ANIMATION_TOP = 3;
    public static final int EDITING_ANIMATION_BOTTOM = 4;
    /**
     * Same value as the -1 row index this class passes for header and footer cells and for their
     * selection.
     */
    public static final int UNDEFINED_INDEX = -1;

    private int m_columnCount;
    /**
     * Per-column configurations, sized to the column count when first needed and kept in step by
     * insert and delete.
     */
    private Array m_columnsConfiguration;
    private GridRowConfigurationInfo m_footerConfiguration;
    private boolean m_hasFooter;
    private int m_frozenColumnCount;
    private GridRowConfigurationInfo m_headerConfiguration;
    private boolean m_hasHeader;
    /**
     * Mirrors the widget's row count; setItemCount updates both together.
     */
    private int m_itemCount;
    private RepeatableModel m_model;
    /**
     * One holder reused by every create*Panel call and reset before each use.
     */
    private GridViewPanelCreateInfo m_create;
    private int m_editingAnimationType;
    private GridRowConfigurationInfo m_rowConfiguration;
    /**
     * Per-row configurations keyed by row index and built lazily through listeners; not consulted
     * while m_rowConfiguration is set.
     */
    private IntHashtable m_rowsConfiguration;
    private GridViewStyle m_gridViewStyle;

    /**
     * Instantiates GridViewControl.
     *
     * @param application application instance
     * @param controlName control name
     */
    public GridViewControl(final UIApplication application, final String controlName) {
        super(application, controlName);

        // The header is on and the footer off by default.
        m_hasHeader = true;
        m_hasFooter = false;
        // This initial value is not pushed to the widget, so calling setEditingAnimationType with
        // EDITING_ANIMATION_NONE before any other value never reaches the widget.
        m_editingAnimationType = EDITING_ANIMATION_NONE;
        // The widget gets this control as its callback, so it calls back into create, configure
        // and the fire methods.
        m_widget = UIPlatform.getControlFactory().createGridViewControl(this);
        m_rowsConfiguration = null;
        m_create = new GridViewPanelCreateInfo();
    }

    /**
     * Returns the Grid Control object.
     *
     * @return grid control
     */

    private IGridControl getGrid() {
        return (IGridControl) m_widget;
    }

    /**
     * Sets Grid Editing Animation type.
     *
     * @param editingAnimationType grid editing animation type
     */
    public final void setEditingAnimationType(final int editingAnimationType) {
        // Forwarded to the widget only when the value changes.
        if (m_editingAnimationType != editingAnimationType) {
            m_editingAnimationType = editingAnimationType;
            getGrid().setEditingAnimationType(editingAnimationType);
        }
    }

    /**
     * Returns Grid Editing Animation type.
     *
     * @return grid editing animation type
     */
    public int getEditingAnimationType() {
        return m_editingAnimationType;
    }

    /**
     * Is header enabled?
     *
     * @return  if enabled returns true; otherwise false
     */
    public boolean isHasHeader() {
        return m_hasHeader;
    }

    /**
     * Enables or disables header.
     *
     * @param hasHeader on or off
     */
    public void setHasHeader(final boolean hasHeader) {
        // Nothing is reloaded here; the flag is checked the next time the grid asks for the header
        // configuration or height.
        m_hasHeader = hasHeader;
    }

    /**
     * Is footer enabled?
     *
     * @return  if enabled returns true; otherwise false
     */
    public boolean isHasFooter() {
        return m_hasFooter;
    }

    /**
     * Enables or disables footer.
     *
     * @param hasFooter on or off
     */
    public void setHasFooter(final boolean hasFooter) {
        m_hasFooter = hasFooter;
    }

    /**
     * Indicates binding data model.
     *
     * @param model data model object
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public void setDataModel(final DataModel model) throws DataSourceException {

        // Setting the same model again does nothing and does not reload.
        if (m_model != model) {
            if (model instanceof RepeatableModel) {
                // Detaches this control from the previous model's listeners before the new model
                // is stored.
                cleanDataModel();
                m_model = (RepeatableModel) model;
                if (m_model != null) {
                    m_model.addListener(this);
                }
            } else {
                // Any other model type leaves the grid with no model, so the following reload
                // binds no data.
                cleanDataModel();
            }
            // Keeps the base class field on the same model, or null, so base logic only ever sees
            // a repeatable model.
            this.m_dataModel = m_model;
            setFromDataModel();
        }
    }

    /**
     *
     * Sets internal state corresponding to a data model.
     *
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    protected void setFromDataModel() throws DataSourceException {
        // The base class is only called when there is a model; the grid is reloaded either way.
        if (m_dataModel != null) {
            super.setFromDataModel();
        }
        // While set, modelChanged ignores most events and prefetching is skipped, since the reload
        // creates and configures cells.
        m_changing = true;
        reload();
        m_changing = false;
    }

    /**
     * Free bounding data model.
     */
    @Override
    protected void cleanDataModel() {
        if (m_model != null) {
            m_model.removeListener(this);
            m_model = null;
        }
    }

    /**
     * index is a group index; this control passes 0 everywhere.
     */
    public boolean hasMore(final int index) {
        return m_model != null && m_model.hasMoreRows(index);
    }

    /**
     * Selects in group 0; -1 is passed for header and footer.
     */
    protected boolean _select(final int rowIndex) {
        if (m_model != null) {
            m_model.select(0, rowIndex);
        }
        return m_model != null;
    }

    /**
     * Fired by platform components when "Enter" was pushed at a keyboard.
     *
     * @param columnIndex requested cell column index
     * @param rowIndex requested cell row index
     */
    @Override
    public void fireEnterKeyDown(final int columnIndex, final int rowIndex) {
        // Enter is ignored on rows whose configuration is not selectable.
        if (isCouldBeSelected(rowIndex)) {
            if (_select(rowIndex)) {
                notifyAboutSelectionChange(rowIndex);
            }
            notifyAboutEnterKeyDown(columnIndex, rowIndex);
        }
    }

    /**
     * Fired by platform components when "Enter" was pushed at a keyboard.
     *
     * @param columnIndex requested cell column index
     */
    @Override
    public void fireHeaderEnterKeyDown(final int columnIndex) {
        // Enter on the header is ignored unless the header exists and is selectable.
        if (isHeaderCouldBeSelected()) {
            if (_select(-1)) {
                notifyAboutSelectionChange(-1);
            }
            notifyAboutHeaderEnterKeyDown(columnIndex);
        }
    }

    /**
     * Fired by platform components when "Enter" was pushed at a keyboard.
     *
     * @param columnIndex requested cell column index
     */
    @Override
    public void fireFooterEnterKeyDown(final int columnIndex) {
        // Enter on the footer is ignored unless the footer exists and is selectable.
        if (isFooterCouldBeSelected()) {
            if (_select(-1)) {
                notifyAboutSelectionChange(-1);
            }
            notifyAboutFooterEnterKeyDown(columnIndex);
        }
    }

    /**
     * Only GridViewActionListener listeners are notified; other action listeners are skipped, as
     * in every notify and on* loop below.
     */
    protected void notifyAboutSelectionChange(final int rowIndex) {
        for (ControlActionListener listener : getActionListeners()) {
            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onSelectionChanged(this, rowIndex);
            }
        }
    }

    private void notifyAboutEnterKeyDown(final int columnIndex, final int rowIndex) {
        for (ControlActionListener listener : getActionListeners()) {
            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onEnterKey(this, columnIndex, rowIndex);
            }
        }
    }

    private void notifyAboutHeaderEnterKeyDown(final int columnIndex) {
        for (ControlActionListener listener : getActionListeners()) {
            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onHeaderEnterKey(this, columnIndex);
            }
        }
    }

    private void notifyAboutFooterEnterKeyDown(final int columnIndex) {
        for (ControlActionListener listener : getActionListeners()) {
            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onFooterEnterKey(this, columnIndex);
            }
        }
    }

    @Override
    public void fillCache(final int firstRow, final int lastRow) {
        // Model change events raised while the cache fills are ignored by modelChanged, except
        // type 19, which still updates the item count.
        m_changing = true;

         if (m_model != null) {
             m_model.fillCache(0, firstRow, lastRow);
          }

        m_changing = false;
    }

    /**
     * Prefetches Rows is needed.
     *
     * @param rowIndex row index
     * @return true if fetched; otherwise false
     */
    @Override
    public boolean prefetchMoreRowsIfNeeded(final int rowIndex) {
        // Stays true when the model has no more rows, so true means either nothing is left to
        // fetch or a fetch was started.
        boolean fetched = true;

        if (hasMore(0)) {
            // Fetches once the requested row is past about two thirds of the loaded rows, e.g. row
            // index 66 with 100 loaded gives 67 / 100 = 0.67 > 0.66. Skipped while m_changing, so
            // a fetch cannot start during a reload or another fetch.
            if (!m_changing && (((double) (rowIndex + 1) / m_model.getRowCount(0)) > 0.66f)) {
                // Requests rows 0 through the loaded count plus one page, e.g. 100 loaded with
                // page size 25 gives lastRow 125.
                fillCache(0, m_model.getRowCount(0) + m_model.getPageSize(0));
            } else {
                fetched = false;
            }
        }

        return fetched;
    }

    /**
     * Handles Data Model Change Notifications.
     *
     * @param event DataModel Event
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public void modelChanged(final DataModelChangeEvent event) throws DataSourceException {
        int type = event.getType();
        DataModel model = event.getModel();
        // While m_changing is set, only type 19 events are handled.
        if (!m_changing || type == 19) {
            super.modelChanged(event);
            // Events from other models only reach the base class.
            if (model == m_model) {
                if (event instanceof RepeaterModelEvent) {
                    RepeaterModelEvent repeaterModelEvent = (RepeaterModelEvent) event;
                    if (type == 19) {
                        // Only group 0 drives the row count; this control uses no other group.
                        if (repeaterModelEvent.getGroupIndex() == 0) {
                            setItemCount(m_model.getRowCount(0));
                        }
                    }
                }
            }
        }
    }

    /**
     * Free allocated resources and references
     */
    @Override
    public void destroy() {
        // Removes this control from the model's listeners before the references are dropped.
        cleanDataModel();
        m_columnsConfiguration = null;
        m_rowsConfiguration = null;
        m_headerConfiguration = null;
        m_footerConfiguration = null;
        m_create = null;
        m_rowConfiguration = null;
        m_gridViewStyle = null;
        m_model = null;
        m_create = null;

        super.destroy();
    }

    /**
     * Returns item count.
     *
     * @return item count
     */
    public int getItemCount() {
        return m_itemCount;
    }

    /**
     * Sets item count.
     *
     * @param itemCount item count
     */
    public void setItemCount(final int itemCount) {
        // Keeps the cached count and the widget's row count equal.
        IGridControl control = getGrid();
        m_itemCount = itemCount;
        control.setRowCount(itemCount);
    }

    /**
     * Returns number of frozen columns.
     *
     * @return number of frozen columns
     */
    public int getNumberOfFrozenColumns() {
        return m_frozenColumnCount;
    }

    /**
     * Sets number of column cell views.
     *
     * @param columnCount column cell views
     */
    public void setColumnCount(final int columnCount) {
        IGridControl control = getGrid();
        m_columnCount = columnCount;
        control.setColumnCount(columnCount);
    }

    /**
     * Sets row Height information.
     *
     * @param heightType height type
     * @param height height
     */
    public void setRowHeight(final int heightType, final int height) {
        // A non-zero heightType gives every row one shared configuration, and onCellConfigure is
        // no longer called. heightType 0 removes it, so rows fall back to per-row configuration
        // from listeners.
        if (heightType != 0) {
            m_rowConfiguration = new GridRowConfigurationInfo();
            m_rowConfiguration.setHeight(heightType, height);
        } else {
            m_rowConfiguration = null;
        }
    }

    /**
     * Sets header Height information.
     *
     * @param heightType height type
     * @param height height
     */
    public void setHeaderHeight(final int heightType, final int height) {
        // heightType 0 drops the header configuration, so listeners are asked again through
        // onHeaderConfigure.
        if (heightType != 0) {
            m_headerConfiguration = new GridRowConfigurationInfo();
            m_headerConfiguration.setHeight(heightType, height);
        } else {
            m_headerConfiguration = null;
        }
    }

    /**
     *  Sets footer Height information.
     * @param heightType height type
     * @param height height
     */
    public void setFooterHeight(final int heightType, final int height) {
        // heightType 0 drops the footer configuration, so listeners are asked again through
        // onFooterConfigure.
        if (heightType != 0) {
            m_footerConfiguration = new GridRowConfigurationInfo();
            m_footerConfiguration.setHeight(heightType, height);
        } else {
            m_footerConfiguration = null;
        }
    }

    /**
     * Returns number of column cell views.
     *
     * @return column cell views
     */
    public int getColumnCount() {
        return m_columnCount;
    }

    /**
     * Returns selected row index.
     *
     * @return selected row index
     */
    public int getSelectedRow() {
        // Read from the widget each time; no copy is kept here.
        IGridControl control = getGrid();
        return control.getSelectedRow();
    }

    /**
     * Selects desired row.
     *
     *  @param rowIndex selected row index
     */
    public void setSelectedRow(final int rowIndex) {
        IGridControl control = getGrid();
        control.setSelectedRow(rowIndex);
    }

    /**
     * Sets number of frozen columns.
     *
     * @param frozenColumnCount number of frozen columns
     */
    public void setNumberOfFrozenColumns(final int frozenColumnCount) {
        IGridControl control = getGrid();
        m_frozenColumnCount = frozenColumnCount;
        control.setNumberOfFrozenColumns(frozenColumnCount);
    }

    @Override
    protected void setModelValueFromControl(final int groupIndex) {
    }

    /**
     * Returns null for a negative index; otherwise creates the configuration through
     * onColumnConfigure on first request and caches it.
     */
    private GridColumnConfigurationInfo getColumnConfiguration(final int columnIndex) {
        GridColumnConfigurationInfo configuration;
        if (columnIndex < 0 || columnIndex > m_columnCount) {
            configuration = null;
        } else {

            if (m_columnsConfiguration == null) {
                // Sized to the column count at first use.
                m_columnsConfiguration = new Array(m_columnCount);
            }

            configuration = (GridColumnConfigurationInfo) m_columnsConfiguration.getElement(columnIndex);
            if (configuration == null) {
                configuration = createColumnConfiguration(columnIndex);
                m_columnsConfiguration.setElement(columnIndex, configuration);
            }
        }

        return configuration;
    }

    /**
     * Returns the shared configuration when a row height was set. Otherwise builds one
     * configuration per row through onCellConfigure and caches it, so listeners are asked once per
     * row index until layout clears the cache.
     */
    private GridRowConfigurationInfo getConfiguration(final int rowIndex) {
        GridRowConfigurationInfo configuration;
        if (m_rowConfiguration != null) {
            configuration = m_rowConfiguration;
        } else {
            configuration = null;

            if (m_rowsConfiguration == null) {
                m_rowsConfiguration = Platform.createIntHashtable();
            } else if (m_rowsConfiguration.containsKey(rowIndex)) {
                configuration = (GridRowConfigurationInfo) m_rowsConfiguration.getItem(rowIndex);
            }

            if (configuration == null) {
                configuration = createConfiguration(rowIndex);
                m_rowsConfiguration.putItem(rowIndex, configuration);
            }

        }
        return configuration;
    }

    private GridRowConfigurationInfo getHeaderConfiguration() {
        GridRowConfigurationInfo configuration;

        // Null when the header is off, which makes configureHeader do nothing and
        // getPreferredHeaderHeight return -1.
        if (!m_hasHeader) {
            configuration = null;
        } else {

            if (m_headerConfiguration == null) {
                m_headerConfiguration = createHeaderConfiguration();
            }

            configuration = m_headerConfiguration;
        }

        return configuration;
    }

    private GridRowConfigurationInfo getFooterConfiguration() {
        GridRowConfigurationInfo configuration;

        // Null when the footer is off, which makes configureFooter do nothing and
        // getPreferredFooterHeight return -1.
        if (!m_hasFooter) {
            configuration = null;
        } else {
            if (m_footerConfiguration == null) {
                m_footerConfiguration = createFooterConfiguration();
            }
            configuration = m_footerConfiguration;
        }

        return configuration;
    }

    /**
     * Creates and configures Grid Column.
     *
     * @param columnIndex index hosting a Panel View
     * @return configuration information about a Panel View
     */
    private GridColumnConfigurationInfo createColumnConfiguration(final int columnIndex) {
        GridColumnConfigurationInfo configuration = new GridColumnConfigurationInfo();

        onColumnConfigure(getActionListeners(), configuration, columnIndex);

        return configuration;
    }

    /**
     * Creates and configures Grid row.
     *
     * @param rowIndex index hosting a Panel View
     * @return configuration information about a Panel View
     */
    private GridRowConfigurationInfo createConfiguration(final int rowIndex) {

        GridRowConfigurationInfo configuration = new GridRowConfigurationInfo();
        onCellConfigure(getActionListeners(), configuration, rowIndex);

        return configuration;
    }

    /**
     * Creates and configures Grid header.
     *
     * @return configuration information about a Panel View
     */
    private GridRowConfigurationInfo createHeaderConfiguration() {
        GridRowConfigurationInfo configuration = new GridRowConfigurationInfo(false);
        onHeaderConfigure(getActionListeners(), configuration);
        return configuration;
    }

    /**
     * Creates and configures Grid footer.
     *
     * @return configuration information about a Panel View
     */
    private GridRowConfigurationInfo createFooterConfiguration() {
        GridRowConfigurationInfo configuration = new GridRowConfigurationInfo(false);
        onFooterConfigure(getActionListeners(), configuration);
        return configuration;
    }

    /**
     * Binds the panel view to its data row and notifies listeners about the cell.
     *
     * @param panelView configured panel view
     * @param columnIndex index hosting a Panel View
     * @param rowIndex index of hosting a Panel View
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public void configure(final GridViewPanel panelView, final int columnIndex, final int rowIndex) throws DataSourceException {
        CellInfo info;
        ControlActionListener [] actionListeners;

        if (getConfiguration(rowIndex) != null) {
            info = new CellInfo();

            // Without a model, the panel gets a fresh CellInfo and no data row.
            if (m_model != null) {
                m_model.bind(0, rowIndex, info);
                panelView.bind(info.getDataRow());
            }
            // Order: bind data, set indices, activate, let the panel read the info, then notify
            // listeners. Listeners therefore see a fully bound panel.
            actionListeners = getActionListeners();
            panelView.setColumnIndex(columnIndex);
            panelView.setRowIndex(rowIndex);
            panelView.onActivate();
            panelView.onCellInfo(info, columnIndex, rowIndex);
            onCellInfo(actionListeners, info, panelView, columnIndex, rowIndex);
            // Called for every configured cell, so reaching later rows loads the next page.
            prefetchMoreRowsIfNeeded(rowIndex);
        }
    }

    /**
     * Binds the header panel view to its data row and notifies listeners about the header.
     *
     * @param panelView configured panel view
     * @param columnIndex index hosting a Panel View
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public void configureHeader(final GridViewPanel panelView, final int columnIndex) throws DataSourceException {
        HeaderInfo info;
        ControlActionListener [] actionListeners;

        if (getHeaderConfiguration() != null) {
            info = new HeaderInfo();

            if (m_model != null) {
                m_model.bindHeader(0, info);
                panelView.bind(info.getDataRow());
            }

            actionListeners = getActionListeners();
            panelView.setColumnIndex(columnIndex);
            // Header panels use row index -1.
            panelView.setRowIndex(-1);
            panelView.onActivate();
            panelView.onCellInfo(info, columnIndex, -1);
            onHeaderInfo(actionListeners, info, panelView, columnIndex);
        }
    }

    /**
     * Binds the footer panel view to its data row and notifies listeners about the footer.
     *
     * @param panelView configured panel view
     * @param columnIndex index hosting a Panel View
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public void configureFooter(final GridViewPanel panelView, final int columnIndex) throws DataSourceException {
        FooterInfo info;
        ControlActionListener [] actionListeners;

        if (getFooterConfiguration() != null) {
            info = new FooterInfo();

            if (m_model != null) {
                m_model.bindFooter(0, info);
                panelView.bind(info.getDataRow());
            }

            actionListeners = getActionListeners();
            panelView.setColumnIndex(columnIndex);
            // Footer panels use row index -1.
            panelView.setRowIndex(-1);
            panelView.onActivate();
            panelView.onCellInfo(info, columnIndex, -1);
            onFooterInfo(actionListeners, info, panelView, columnIndex);
        }
    }

    /**
     * Notify about Cell info, when a data is updated or model created.
     *
     * @param actionListeners list of subscribers
     * @param info cell information
     * @param panelView Panel View
     * @param columnIndex index hosting a Panel View
     * @param rowIndex index hosting a Panel View
     */
    protected void onCellInfo(final ControlActionListener[] actionListeners, final CellInfo info, final GridViewPanel panelView, final int columnIndex, final int rowIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onCellInfo(this, panelView, info, columnIndex, rowIndex);
            }
        }
    }

    /**
     * Notify about header info, when a data is updated or model created.
     *
     * @param actionListeners list of subscribers
     * @param info header information
     * @param panelView header Panel View
     * @param columnIndex index hosting a Panel View
     */
    protected void onHeaderInfo(final ControlActionListener[] actionListeners, final HeaderInfo info, final GridViewPanel panelView,  final int columnIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onHeaderInfo(this, panelView, info, columnIndex);
            }
        }
    }

    /**
     * Notify about footer info, when a data is updated or model created.
     *
     * @param actionListeners list of subscribers
     * @param info footer information
     * @param panelView footer Panel View
     * @param columnIndex index hosting a Panel View
     */
    protected void onFooterInfo(final ControlActionListener[] actionListeners, final FooterInfo info, final GridViewPanel panelView,  final int columnIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onFooterInfo(this, panelView, info, columnIndex);
            }
        }
    }

    /**
     * Gets notification about cell data when a panel view created.
     *
     * @param actionListeners list of subscribers
     * @param info panel create information
     * @param columnIndex index hosting a Panel View
     * @param rowIndex index of hosting a Panel View
     */
    protected void onCellCreateInfo(final ControlActionListener[] actionListeners, final GridViewPanelCreateInfo info, final int columnIndex, final int rowIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onCellCreateInfo(this, info, columnIndex, rowIndex);
            }
        }
    }

    /**
     * Gets notification about header data when a panel view created.
     *
     * @param actionListeners list of subscribers
     * @param info panel create information
     * @param columnIndex index hosting a Panel View
     */
    protected void onHeaderCreateInfo(final ControlActionListener[] actionListeners, final GridViewPanelCreateInfo info, final int columnIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onHeaderCreateInfo(this, info, columnIndex);
            }
        }
    }

    /**
     * Gets notification about footer data when a panel view created.
     *
     * @param actionListeners list of subscribers
     * @param info panel create information
     * @param columnIndex index hosting a Panel View
     */
    protected void onFooterCreateInfo(final ControlActionListener[] actionListeners, final GridViewPanelCreateInfo info, final int columnIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onFooterCreateInfo(this, info, columnIndex);
            }
        }
    }

    /**
     * Gets notification about column configuration before a Panel View created.
     *
     * @param actionListeners list of subscribers
     * @param configurationInfo configuration information about a Panel View
     * @param columnIndex index hosting a Panel View
     */
    protected void onColumnConfigure(final ControlActionListener[] actionListeners, final GridColumnConfigurationInfo configurationInfo, final int columnIndex) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onColumnConfigure(this, configurationInfo, columnIndex);
            }
        }
    }

    /**
     *  Gets notification about cell configuration before a Panel View created.
     *
     * @param actionListeners list of subscribers
     * @param configurationInfo configuration information about a Panel View
     * @param index index hosting a Panel View
     */
    protected void onCellConfigure(final ControlActionListener[] actionListeners, final GridRowConfigurationInfo configurationInfo, final int index) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onCellConfigure(this, configurationInfo, index);
            }
        }
    }

    /**
     * Gets notification about header configuration before a Panel View created.
     *
     * @param actionListeners list of subscribers
     * @param configurationInfo configuration information about a Panel View
     */
    protected void onHeaderConfigure(final ControlActionListener[] actionListeners, final GridRowConfigurationInfo configurationInfo) {

        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onHeaderConfigure(this, configurationInfo);
            }
        }
    }

    /**
     * Gets notification about footer configuration before a Panel View created.
     *
     * @param actionListeners list of subscribers
     * @param configurationInfo configuration information about a Panel View
     */
    protected void onFooterConfigure(final ControlActionListener[] actionListeners, final GridRowConfigurationInfo configurationInfo) {
        for (ControlActionListener listener : actionListeners) {

            if (listener instanceof GridViewActionListener) {
                ((GridViewActionListener) listener).onFooterConfigure(this, configurationInfo);
            }
        }
    }

    /**
     * Is cell with desired index could be selected?
     *
     * @param rowIndex row index
     * @return true if could be selected; otherwise false
     */
    @Override
    public boolean isCouldBeSelected(final int rowIndex) {
        GridRowConfigurationInfo configuration = getConfiguration(rowIndex);
        return configuration != null && configuration.isCouldBeSelected();
    }

    /**
     * Is header could be selected?
     *
     * @return true if could be selected; otherwise false
     */
    @Override
    public boolean isHeaderCouldBeSelected() {
        GridRowConfigurationInfo configuration = getHeaderConfiguration();
        return configuration != null && configuration.isCouldBeSelected();
    }

    /**
     * Is footer could be selected?
     *
     * @return true if could be selected; otherwise false
     */
    @Override
    public boolean isFooterCouldBeSelected() {
        GridRowConfigurationInfo configuration = getFooterConfiguration();
        return configuration != null && configuration.isCouldBeSelected();
    }

    /**
     * Creates Panel view based on column index and row index.
     *
     * @param columnIndex index hosting a Panel View
     * @param rowIndex index of hosting a Panel View
     * @return created Panel view
     */
    private GridViewPanel createPanel(final int columnIndex, final int rowIndex) {
        // Reset clears the panel left by the previous call, so a call where no listener supplies a
        // panel returns null. If several listeners set a panel, the last one wins.
        m_create.reset();
        onCellCreateInfo(getActionListeners(), m_create, columnIndex, rowIndex);
        return m_create.getPanel();
    }

    /**
     * Creates Header Panel view based on column index.
     *
     * @param columnIndex index hosting a Panel View
     * @return created Panel view
     */
    private GridViewPanel createHeaderPanel(final int columnIndex) {
        m_create.reset();
        onHeaderCreateInfo(getActionListeners(), m_create, columnIndex);
        return m_create.getPanel();
    }

    /**
     * Creates Footer Panel view based on column index.
     *
     * @param columnIndex index hosting a Panel View
     * @return created Panel view
     */
    private GridViewPanel createFooterPanel(final int columnIndex) {
        m_create.reset();
        onFooterCreateInfo(getActionListeners(), m_create, columnIndex);
        return m_create.getPanel();
    }

    /**
     * Reloads grid view.
     */
    public void reload() {
        getGrid().reload();
    }

    /**
     * Performs layout.
     */
    public void layout() {
        // Drops all cached configurations, including heights set through setRowHeight,
        // setHeaderHeight and setFooterHeight, so listeners are asked again during the reload.
        m_rowConfiguration = null;

        if (m_rowsConfiguration != null) {
            m_rowsConfiguration.clear();
        }

        m_columnsConfiguration = null;
        m_headerConfiguration = null;
        m_footerConfiguration = null;

        reload();
    }

    /**
     * Deletes column.
     *
     * @param columnIndex index of the column
     * @return true if the column was deleted; otherwise false
     */
    public boolean delete(final int columnIndex) {
        boolean deleted;
        IGridControl control;

        // Valid indices are 0 to count - 1.
        if (isDisposed() || columnIndex < 0 || columnIndex >= m_columnCount) {
            deleted = false;
        } else {
            if (m_columnsConfiguration != null) {
                // Removing the cached entry shifts later columns' configurations down along with
                // their indices.
                m_columnsConfiguration.remove(columnIndex);
            }

            --m_columnCount;
            control = getGrid();
            control.delete(columnIndex);
            deleted = true;
        }

        return deleted;
    }

    /**
     * Inserts column.
     *
     * @param columnIndex index of the column
     * @return true if the column was inserted; otherwise false
     */
    public boolean insert(final int columnIndex) {
        boolean inserted;
        IGridControl control;

        // Accepts 0 to count inclusive; an index equal to the count appends a column.
        if (isDisposed() || columnIndex < 0 || columnIndex > m_columnCount) {
            inserted = false;
        } else {
            // Without a cache, the new column's configuration is created lazily on first request.
            if (m_columnsConfiguration != null) {
                // Listeners are asked before the count grows, so they still see the old column
                // count.
                GridColumnConfigurationInfo configuration = createColumnConfiguration(columnIndex);
                m_columnsConfiguration.insert(columnIndex, configuration);
            }
            ++m_columnCount;
            control = getGrid();
            control.insert(columnIndex);
            inserted = true;
        }

        return inserted;
    }

    /**
     * Reloads column.
     * @param columnIndex index of the column
     * @return true if the column was reloaded; otherwise false
     */
    public boolean reload(final int columnIndex) {
        boolean reloaded;
        IGridControl control;

        if (isDisposed() || columnIndex < 0 || columnIndex >= m_columnCount) {
            reloaded = false;
        } else {
            control = getGrid();
            control.reload(columnIndex);
            reloaded = true;
        }

        return reloaded;
    }

    /**
     * Creates a header panel view within GridView control in the platform's canvas.
     *
     * @param columnIndex index hosting a Panel View
     * @return panel view to be shown on a screen
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public GridViewPanel createHeader(final int columnIndex) throws DataSourceException {
        // Null when no listener supplied a header panel.
        GridViewPanel panelView = createHeaderPanel(columnIndex);

        if (panelView == null) {
            panelView = null;
        } else {
            // The style is applied between onCreate and onOpen, and data is bound only after
            // onOpen.
            panelView.onCreate();
            if (m_gridViewStyle != null) {
                panelView.applyTableViewHeaderStyle(m_gridViewStyle);
            }
            panelView.onOpen();
            configureHeader(panelView, columnIndex);
        }
        return panelView;
    }

    /**
     * Creates a footer panel view within GridView control in the platform's canvas.
     *
     * @param columnIndex index hosting a Panel View
     * @return panel view to be shown on a screen
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public GridViewPanel createFooter(final int columnIndex) throws DataSourceException {
        GridViewPanel panelView = createFooterPanel(columnIndex);

        if (panelView == null) {
            panelView = null;
        } else {
            // The style is applied between onCreate and onOpen, and data is bound only after
            // onOpen.
            panelView.onCreate();
            if (m_gridViewStyle != null) {
                panelView.applyTableViewFooterStyle(m_gridViewStyle);
            }
            panelView.onOpen();
            configureFooter(panelView, columnIndex);
        }
        return panelView;
    }

    /**
     * Creates a panel view within GridView control in the platform's canvas.
     *
     * @param columnIndex index hosting a Panel View
     * @param rowIndex index hosting a Panel View
     * @return panel view to be shown on a screen
     * @throws DataSourceException an exception raised in a data source level
     */
    @Override
    public GridViewPanel create(final int columnIndex, final int rowIndex) throws DataSourceException {
        GridViewPanel panelView;

        // Precondition: a listener supplies a panel in onCellCreateInfo for every cell.
        panelView = createPanel(columnIndex, rowIndex);
        panelView.onCreate();
        if (m_gridViewStyle != null) {
            panelView.applyTableViewCellStyle(m_gridViewStyle);
        }
        panelView.onOpen();
        configure(panelView, columnIndex, rowIndex);
        return panelView;
    }

    /**
     * Returns preferred value for a column.
     *
     * @param columnIndex index hosting a column
     * @return preferred value for a column
     */
    @Override
    public int getPreferredColumnWidth(final int columnIndex) {
        GridColumnConfigurationInfo configuration = getColumnConfiguration(columnIndex);
        // -1 means no preferred width.
        return configuration != null ? configuration.getPrefWidth() : -1;
    }

    /**
     *  Returns preferred height for a Panel View.
     *
     * @param index index hosting a Panel View
     * @return preferred height for a Panel View
     */
    @Override
    public int getPreferredCellHeight(final int index) {
        GridRowConfigurationInfo configuration = getConfiguration(index);
        // -1 means no preferred height.
        return configuration != null ? configuration.getPrefHeight() : -1;
    }

    /**
     * Returns preferred height for a header Panel View.
     *
     * @return preferred height for a header Panel View
     */
    @Override
    public int getPreferredHeaderHeight() {
        GridRowConfigurationInfo configuration = getHeaderConfiguration();
        return configuration != null ? configuration.getPrefHeight() : -1;
    }

    /**
     * Returns preferred height for a footer Panel View.
     *
     * @return preferred height for a footer Panel View
     */
    @Override
    public int getPreferredFooterHeight() {
        GridRowConfigurationInfo configuration = getFooterConfiguration();
        return configuration != null ? configuration.getPrefHeight() : -1;
    }

    /**
     * Sets visual style to control.
     *
     * @param hider style hider
     */
    @Override
    public void setVisualStyle(final VisualStyleHider hider) {
        super.setVisualStyle(hider);

        // A ContainerStyle supplies a font and its GridView sub-style, and a plain GridViewStyle
        // is used as is. Any other style sets the grid style to null.
        VisualStyle style = hider.getStyle();

        GridViewStyle gridViewStyle;
        if (style instanceof ContainerStyle) {
            applyFont(((ContainerStyle) style).getFont());
            gridViewStyle = ((ContainerStyle) style).GridView;
        } else if (style instanceof GridViewStyle) {
            gridViewStyle = (GridViewStyle) style;
        } else {
            gridViewStyle = null;
        }
        applyControlStyle(gridViewStyle);
        // The stored style is applied to panels in createHeader, createFooter and create.
        m_gridViewStyle = gridViewStyle;
    }
}
