package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.RepeatableModel;
import com.telrebex.application.toolkit.ui.model.RepeaterModelEvent;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IRepeatableControl;
import com.telrebex.application.toolkit.ui.styles.RepeaterStyle;
import com.telrebex.application.toolkit.ui.widgets.HasMetrics;
import com.telrebex.application.toolkit.ui.widgets.RepeatableCell;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * RepeatableControl
 * 
 * API for repeatable controls - grouped rows of cells
 * backed by a RepeatableModel
 * 
 * see ControlWithGrid
 * see RepeatableModel
 */
public abstract class RepeatableControl extends ControlWithGrid implements RepeatableControlActionCallback {
	/** Model */
	RepeatableModel m_model;
	
	/*
	 * Visual style of repeater control
	 */
	RepeaterStyle m_repeaterStyle;
	
	/*
	 * Last maximal used cell ID in m_cells
	 */
	private int m_max = -1;
	
	/*
	 * Minimal used cell ID in m_cells
	 */
	private int m_min = 0;
	
	/*
	 * Index of selected group in control
	 */
	protected int m_selectedGrp = -1;
	
	/*
	 * Index of selected item in active group in control
	 */
	protected int m_selectedRow = -1;
	
	/*
	 * Number of groups in repeatable control
	 */
	private int m_numberOfGroups = 0;
	
	/*
	 * Cache for cells
	 */
	private IntHashtable /*RepeatableCell*/ m_cells;
	
	/*
	 * Cache for group counters
	 */
	private IntHashtable  /*IInteger*/ m_groupsCounts;
	
	/*
	 * Configuration information also for cache
	 */
	private IntHashtable /*CellConfigurationInfo*/ m_configuration;
	
	/**
	 * Construct a Repeatable control
	 * 
	 * @param application
	 *          UI Application object
	 * @param id
	 *          Unique id of the control.
	 * @param type
	 *          of the repeatable control
	 */
	protected RepeatableControl(UIApplication application, String id, int type) {
		super(application, id);
		// The widget is created before the caches. All three caches are keyed by int: cells by
		// cell type, counts and configurations by group.
		m_widget = UIPlatform.getControlFactory().createRepeatableControl(this, type);
		
		m_cells = Platform.createIntHashtable();
		m_groupsCounts = Platform.createIntHashtable();
		
		// create configuration info
		m_configuration = Platform.createIntHashtable();
	}

	/*
	 * get the repeatable control
	 */
	protected IRepeatableControl getRepeatable() {
		return (IRepeatableControl) m_widget;
	}
	
	/*
	 * Selects the row and notifies listeners if the selection changed
	 */
	public void select(int grp, int row) {
		// Listeners are notified and the platform is told only when the group/row pair actually
		// changed.
		if(_select(grp, row)) {
			notifyAboutSelectionChange(grp, row);
			getRepeatable().select(grp, row);			
		}
	}	
		
	public int getSelectedGroup() {
		return m_selectedGrp;
	}
	
	public int getSelectedRow() {
		return m_selectedRow;
	}
	
	public void setNumberOfCellsInGroup(int group, int numberOfCells) {
		// Stored counts are consulted only while no RepeatableModel is attached.
		m_groupsCounts.putItem(group, Platform.createInteger(numberOfCells));
		getRepeatable().groupCountChanged(group, numberOfCells);
	}
	
	public void setNumberOfGroups(int numberOfGroups) {
		m_numberOfGroups = numberOfGroups;
		// Changing the number of groups discards every stored per-group count.
		m_groupsCounts.clear();
		getRepeatable().groupsChanged(numberOfGroups);
	}
	
	public void reload() {
		// Clearing the configuration makes the next paint ask the listeners again through
		// onCellConfigure.
		layout();
		getRepeatable().reload();
	}
	
	public int getNumberOfCellsInGroup(int group) {
		int count = 0;
		
		// An attached model always takes precedence over counts set with setNumberOfCellsInGroup.
		if(m_model != null) {
			count = m_model.getRowCount(group);
		}
		else {
			if(!m_groupsCounts.containsKey(group)) {
				count = 0;
			}
			else {
				IInteger countObj = (IInteger)m_groupsCounts.getItem(group);
				if(countObj != null) {
					count = countObj.intValue();
				}
			}
		}
		return count;
	}
	
	public int getNumberOfGroups() {
		if(m_model != null) {
			return m_model.getGroupCount();
		}
		
		return m_numberOfGroups;
	}
	
	public void forceLayout() {
		// Unlike layout(), this also destroys the cached cells.
		clearCells();
		layout();
	}
	
	public void layout() {		
		/*
		 * Layout is requested - clear all configuration information and ask again
		 */
		m_configuration.clear();
	}
	
	/*
	 * clears all caches
	 */
	private void clearCells() {
		// Cells are cached by type id, so the m_min..m_max range is scanned. Ids in the range
		// without a cell give null and are skipped.
		for(int i=m_min; i<=this.m_max; ++i) {
			RepeatableCell cell = (RepeatableCell)m_cells.getItem(i);
			if(cell != null) {
				cell.destroy();
			}
		}
		m_cells.clear();
		// The range is reset to empty, with max -1 below min 0.
		m_max = -1;
		this.m_min = 0;
	}
	
	/*
	 * gets the cached cell of the given type, creating it if needed
	 */
	private RepeatableCell getCell(ControlActionListener[] listeners, int type) {
		RepeatableCell cell;
		
		// The tracked range is widened so that clearCells and applyRepeaterStyle reach this type.
		// m_min starts at 0, so only negative types lower it.
		if(m_max < type) {
			m_max = type; 
		}
		
		if(m_min > type) {
			m_min = type; 
		}
		
		// There is one cell per type, shared by every row of that type. It is created lazily,
		// styled if a style is already set, and announced to listeners once.
		if(!m_cells.containsKey(type)) {
			cell = new RepeatableCell(this, type);
			if(m_repeaterStyle != null) {
				cell.applyCellStyle(m_repeaterStyle);
			}
			m_cells.putItem(type, cell);
			onCellCreate(listeners, cell);
		} 
		else {
			cell = (RepeatableCell)m_cells.getItem(type);
		}
		
		return cell;
	}
	
	/*
	 * calls all handlers for cell configure
	 */
	protected void onCellConfigure(ControlActionListener[] listeners, CellConfigurationInfo config, int group) {
		for (ControlActionListener listener : listeners) {
			if(listener instanceof RepeatableControlActionListener) {
				RepeatableControlActionListener l = (RepeatableControlActionListener)listener;
				l.onCellConfigure(this, config, group);
			}
		}
	}
	
	/*
	 * calls all handlers for cell info
	 */
	protected void onCellInfo(ControlActionListener[] listeners, CellInfo cell, RepeatableCell c, int group, int row, boolean active) {
		for (ControlActionListener listener : listeners) {
			if(listener instanceof RepeatableControlActionListener) {
				RepeatableControlActionListener l = (RepeatableControlActionListener)listener;
				l.onCellInfo(this, c, cell, group, row, active);
			}
		}
	}
	
	/*
	 * calls all handlers for cell creation
	 */
	protected void onCellCreate(ControlActionListener[] listeners, RepeatableCell cell) {
		for (ControlActionListener listener : listeners) {
			if(listener instanceof RepeatableControlActionListener) {
				RepeatableControlActionListener l = (RepeatableControlActionListener)listener;
				l.onCellCreate(this, cell, cell.getType());
			}
		}
	}
	
	/*
	 * see RepeatableControlActionCallback.getPrefferedCellSize(int) overriding
	 */
	public Dimension getPrefferedCellSize(int group) {
		CellConfigurationInfo config = getConfiguration(group);
		return config != null ? config.getPrefferedCellSize() : null;
	}
	
	/*
	 * gets cache from hash by group index
	 * if cache isn't in hash then creates it and puts to hashtable
	 */
	private CellConfigurationInfo getConfiguration(int group) {
		CellConfigurationInfo config;
		// A group's configuration is built once and reused until layout() clears the cache.
		if(!m_configuration.containsKey(group)) {
			config = createConfiguration(group);
			m_configuration.putItem(group, config);
		}
		else {
			config = (CellConfigurationInfo)m_configuration.getItem(group);
		}
		return config;
	}
	
	/*
	 * creates new cache 
	 */
	private CellConfigurationInfo createConfiguration(int group) {
		CellConfigurationInfo config = new CellConfigurationInfo();
		ControlActionListener[] listeners = getActionListeners();
		// Listeners fill in the configuration first. needsCell then decides whether a cached cell
		// is attached.
		onCellConfigure(listeners, config, group);
		if(config.needsCell()) {
			config.configure(getCell(listeners, config.getType()));
		} 
		else {
			config.configure(null);
		}
		return config;
	}
	
	/*
	 * see RepeatableControlActionCallback.isCouldBeSelected(int) overriding
	 */
	public boolean isCouldBeSelected(int group) {
		CellConfigurationInfo config = getConfiguration(group);
		return config != null && config.isCouldBeSelected();
	}

	/*
	 * see RepeatableControlActionCallback.fireSelectionChanged(int,int) overriding
	 */
	public void fireSelectionChanged(int group, int row) {
		// Selections reported by the platform are ignored for groups whose configuration forbids
		// selection. The platform is not told again here.
		if(isCouldBeSelected(group)) {
			if(_select(group, row)) {
				notifyAboutSelectionChange(group, row);
			}
		}
	}
	
	/*
	 * see RepeatableControlActionCallback.paint(IGraphics, int, int, int, int, int, int, boolean, boolean) overriding
	 */
	public void paint(IGraphics g, int x, int y, int width, int height, int section, int row, boolean active, boolean hasFocus) {
		CellConfigurationInfo config = getConfiguration(section);
		
		if(config != null) {
		
			CellInfo celldata = new CellInfo();
			// The cell is looked up by celldata's type after binding, so a type set by the model
			// overrides the configured one.
			celldata.setType(config.getType());
			
			// check model
			if(m_model != null) {
				// A binding failure is only logged. The cell is still painted with whatever
				// celldata holds.
				try	{
					// get cell data from model
					m_model.bind(section, row, celldata);
				}
				catch(DataSourceException dse) {
					// log error
					getLog().println(70, "RepetableControl: exception in model binding", dse);
				}
			}
			
			// prepare listeners
			ControlActionListener[] listeners = getActionListeners();
			
			// load repeater cell
			RepeatableCell cell = getCell(listeners, celldata.getType());
	
			/*
			 * Control is not full configured - wrong information returned in onCellConfigure
			 */
			if(cell != null) {
				// set cell state
				cell.setup(celldata, active);
				
				// managed to setup cell render from model
				onCellInfo(listeners, celldata, cell, section, row, active);
				
				// paint cell
				cell.paint(celldata, g, x, y, width, height, active, hasFocus);
			
				// Every painted row may trigger a prefetch of further rows.
				prefetchMoreRowsIfNeeded(section, row);
			}
		}
	}
		
	/*
	 * notifies the listeners about control selection change
	 */
	protected void notifyAboutSelectionChange(int grp, int rowIdx) {
		ControlActionListener[] listeners = getActionListeners();
		for (ControlActionListener listener : listeners) {
			if(listener instanceof RepeatableControlActionListener) {
				RepeatableControlActionListener l = (RepeatableControlActionListener)listener;
				l.onSelectionChanged(this, grp, rowIdx);
			}
		}
	}

	public void fireEnterKeyDown(int grp, int rowIdx) {
	}

	/*
	 * see ValueControl.setDataModel(DataModel) comments
	 */
	public void setDataModel(DataModel model) throws DataSourceException {
		// Setting the same model again does nothing. Only a RepeatableModel is attached and
		// listened to; any other model leaves the control without one.
		if (m_model != model) {
			if(model instanceof RepeatableModel) {
				cleanDataModel();
				m_model = (RepeatableModel)model;
				if(m_model != null) {
					m_model.addListener(this);
				}
			}
			else {
				cleanDataModel();
			}
			
			// The base class's model field mirrors m_model, including null.
			m_dataModel = m_model;
			this.setFromDataModel();
		}
	}

	protected void setFromDataModel() throws DataSourceException {
		super.setFromDataModel();
		
		// While m_changing is true, modelChanged ignores events raised by the reload except types
		// 19 and 21.
		m_changing = true;
		reload();
		m_changing = false;
	}
	
	/*
	 * Detaches this control from the current model
	 */
	protected void cleanDataModel() {
		if(m_model != null) {
			m_model.removeListener(this);
			m_model = null;
		}
	}

	public boolean hasMore(int group) {
		return m_model != null && m_model.hasMoreRows(group);
	}

	/*
	 * Not changes model - all changes on model only with modifications on model
	 */
	protected void setModelValueFromControl(int value) {
		// do nothing
	}
	
	/*
	 * Method to be called by model for notification about selection change. No notifications are sent, just selection is made
	 */
	protected boolean _select(int grp, int rowIdx) {
	
		if (m_model != null) {
			// The model is told about the selection even when it did not change.
			m_model.select(grp, rowIdx);
		}
		
		boolean result = false;
		// The result is true only when the group/row pair differs from the current one.
		if(!(this.m_selectedGrp == grp && this.m_selectedRow == rowIdx)) {
			this.m_selectedGrp = grp;
			this.m_selectedRow = rowIdx;
			result = true;
		}
		return result;
	}
	
	public void fillCache(int group, int startFromRow, int numberOfRows) {	
		// Events the model raises while filling its cache are suppressed in the same way as during
		// reload.
		m_changing = true;
		
		if(m_model != null) {
			m_model.fillCache(group, startFromRow, numberOfRows);
		}
		
		m_changing = false;
	}
	
	public boolean prefetchMoreRowsIfNeeded(int group, int row) {						
		boolean result = true;
		/*
		 * Check if model has more
		 * and current page is more than completed on 2/3 - filling cache
		 */
		if(hasMore(group)) {
			// Prefetch starts past two thirds of the loaded rows. With 30 rows, row index 19 gives
			// 20/30 = 0.667 and fetches, while row 18 gives 0.633 and does not. The cast makes
			// this floating division, so a count of zero gives infinity for a non-negative row and
			// also fetches.
			if(!m_changing && 
					(double)(row+1)/m_model.getRowCount(group) > 0.66f ) 
			{
				// The request always starts at row 0 and covers the current count plus one page,
				// e.g. 30 + 10 = 40 rows.
				int from = 0;
				int addTo = m_model.getPageSize(group);
				int to = m_model.getRowCount(group) + addTo;
				fillCache(group,from,to);
			}
			else {
				// false means more rows exist but nothing was requested. It is true when a fetch
				// was requested or the model has no more rows.
				result = false;
			}
		}
		
		return result;
	}
	
	public void modelChanged(DataModelChangeEvent e) throws DataSourceException {
		
		//no change processing if change was made just now
		int type = e.getType();
		DataModel model = e.getModel();
		// Types 19 and 21 pass even during this control's own changes, because they resize groups.
		if(!m_changing || type == 19 || type == 21) {
			super.modelChanged(e);
			
			// Only events from the currently attached model update the group counts.
			if(model == m_model && e instanceof RepeaterModelEvent) {
				RepeaterModelEvent evt = (RepeaterModelEvent)e;
				
				if(type == 19) {
					int groupIdx = evt.getGroupIndex();
					setNumberOfCellsInGroup(groupIdx, m_model.getRowCount(groupIdx));	
				} 
				else if(type == 21) {
					setNumberOfGroups(m_model.getGroupCount());
				}
			}
		}
		
	}
	
	public HasMetrics getDrawableArea() {
		return (HasMetrics)m_widget;
	}
  
	public void destroy() {
		// clean model
		cleanDataModel();
		
		// Cached cells are destroyed and configurations cleared before the base class is
		// destroyed.
		clearCells();
		layout();
		super.destroy();
	}

	protected void applyRepeaterStyle(RepeaterStyle style) {
		if(null != style) {
			m_repeaterStyle = style;

			/*
			 * Cells created later get the stored style; existing ones are updated here
			 */
			for(int i=m_min; i<=this.m_max; ++i) {
				RepeatableCell cell = (RepeatableCell)m_cells.getItem(i);
				if(cell != null) {
					cell.applyCellStyle(style);
				}
			}
		}
	}
}
