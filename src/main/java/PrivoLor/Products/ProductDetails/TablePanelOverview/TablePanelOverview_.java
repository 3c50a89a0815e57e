/*
 * Builds a product overview panel that holds a sticky table view inside a wrapper panel. The table
 * has one section whose rows number one more than the product detail rows held by the application
 * object: row 0 is a description cell and the rest are overview cells. _TablePanelOverview_ must
 * run after the constructor to create the controls and register this object as container listener
 * and table action listener; the onCreate callback then styles and lays out the table. The table
 * callbacks pass on to the stkTblOverview_ handlers only events from stkTblOverview, and each
 * handler wraps any failure in a VScriptRuntimeException named after the method.
 */
package PrivoLor.Products.ProductDetails.TablePanelOverview;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.ProductDetails.OverviewPdctDescrptnTableViewCell.OverviewPdctDescrptnTableViewCell_;
import PrivoLor.Products.ProductDetails.OverviewTableViewCell.OverviewTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class TablePanelOverview_ extends TablePanel implements ContainerListener , TableViewActionListener
{

	/**
	 * Set from getApplication() in the initializer; supplies the product detail rows, device model
	 * and client constants read by the handlers.
	 */
	public PrivoLor_ _PrivoLor;
	
	/**
	 * Wrapper panel that holds the sticky table and is itself added to this panel in onCreate.
	 */
	public TablePanel scrTblPnl;
	public StickyTableViewControl stkTblOverview;
	
	public TablePanelOverview_(UIApplication gui_app, String name)
	{
		super(gui_app, name);
	}
	
	public void destroy()
	{
		try
		{
			// Listeners are removed before super.destroy() so no callbacks reach this object while
			// the base class tears down; if the initializer never ran, stkTblOverview is null and
			// the removal throws, which is wrapped.
			_D_TablePanelOverview_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	public TablePanelOverview_ _D_TablePanelOverview_()
	{
		try
		{
			removeListener( this );
			stkTblOverview.removeListener( this );
			return this; 
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_TablePanelOverview_", e);
		}
	}
	
	/**
	 * Second-stage initializer that returns this so it can be chained after the constructor, as
	 * this class does with the cell panels; the fields stay null until it runs.
	 */
	public TablePanelOverview_ _TablePanelOverview_()
	{
		try
		{
			_PrivoLor = (PrivoLor_) getApplication();
			
			stkTblOverview = new StickyTableViewControl(getApplication(), "stkTblOverview");
			scrTblPnl = new TablePanel(getApplication(), "scrTblPnl");
			
			// Registration must happen before creation, or onCreate and the cell callbacks never
			// reach this object.
			addListener( this );
			stkTblOverview.addListener( this );
			
			_I_TablePanel();
			return this; 
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_TablePanelOverview_", e);
		}
	}
	
	public void TablePanelOverview__onCreate(Container contaner)
	{
		try
		{
			stkTblOverview.setGridLineThickness( 0 );
			stkTblOverview.setGridLineColor( ApplicationColors.White );
			stkTblOverview.setNumberOfGroups(1);
			// One extra row is reserved for the description cell, so 3 detail rows give 4 cells
			// (row 0 plus rows 1 to 3); a null dtRowArrayProductDetails makes this call throw.
			stkTblOverview.setNumberOfCellsInGroup(0, _PrivoLor.dtRowArrayProductDetails.length() + 1);
			
			setBackColor( ApplicationColors.White );
			stkTblOverview.setForeColor( ApplicationColors.Navy );
			stkTblOverview.setForeColor( ApplicationColors.Green );
			stkTblOverview.setFocusedForeColor( ApplicationColors.DarkOrchid );
			
			// The fill flags stretch the table over the wrapper panel and the wrapper over this
			// panel.
			scrTblPnl.add(stkTblOverview, "hfill=fill,vfill=fill");
			add(scrTblPnl, "hfill=fill,vfill=fill");
			
			scrTblPnl.setRowHeight(0, 0, 1);
			scrTblPnl.setColumnWidth(0, 0, 1);
			
			setBackColor( ApplicationColors.WhiteSmoke );
			
			setColumnWidth(0, 0, 1);
			setRowHeight(0, 0, 1);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("TablePanelOverview__onCreate", e);
		}
	}
	
	public void onFocusLost(Control control)
	{
	}
	
	public void onFocusGained(Control control)
	{
	}
	
	public void onClick(Control control)
	{
	}
	
	public void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int section)
	{
	}
	
	public void onMove(TableViewControl control, int section, int row, int newSection, int newRow)
	{
	}
	
	/**
	 * Only events from stkTblOverview are passed on; events from any other control are dropped.
	 */
	public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int section)
	{
		if(control == stkTblOverview)
		{
			stkTblOverview_onCellConfigure(control, info, section);
		}
	}
	
	public void onHeaderEnterKey(TableViewControl control, int section)
	{
	}
	
	public void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int section)
	{
	}
	
	public void onEnterKey(TableViewControl control, int section, int row)
	{
	}
	
	public void onEditEnd(TableViewControl control, int section, int row)
	{
	}
	
	public void onFooterEnterKey(TableViewControl control, int section)
	{
	}
	
	public void onAccessory(TableViewControl control, int section, int row)
	{
	}
	
	/**
	 * Same filter as the other table callbacks: only stkTblOverview sizing requests reach the
	 * handler.
	 */
	public void onCellSize(TableViewControl control, Dimension dimension, int section, int row)
	{
		if(control == stkTblOverview)
		{
			stkTblOverview_onCellSize(control, dimension, section, row);
		}
	}
	
	public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int section)
	{
	}
	
	public void onEditStart(TableViewControl control, int section, int row)
	{
	}
	
	public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int section, int row)
	{
	}
	
	public void onEditAction(TableViewControl control, int section, int row)
	{
	}
	
	/**
	 * Cell panels are created only for stkTblOverview; the row decides which panel type is built.
	 */
	public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int section, int row)
	{
		if(control == stkTblOverview)
		{
			stkTblOverview_onCellCreateInfo(control, info, section, row);
		}
	}
	
	/**
	 * The cell type set here must agree with the panel kind chosen in
	 * stkTblOverview_onCellCreateInfo for the same row.
	 */
	public void onCellType(TableViewControl control, CellType type, int section, int row)
	{
		if(control == stkTblOverview)
		{
			stkTblOverview_onCellType(control, type, section, row);
		}
	}
	
	public void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int section)
	{
	}
	
	public void onSelectionChanged(TableViewControl control, int section, int row)
	{
	}
	
	public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int section)
	{
	}
	
	public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int section)
	{
	}
	
	public void applyVisualStyle(Widget widget, Stylizable stylizable)
	{
	}
	
	public void onCreate(Container container)
	{
		// This listener may be told of other containers being created, so setup runs only when
		// this panel itself is created.
		if (container == this)
		{
			TablePanelOverview__onCreate( container );
		}
	}
	
	public void onOpen(Container container)
	{
	}
	
	public void onClose(Container container)
	{
	}
	
	public void onDeactivate(Container container)
	{
	}
	
	public void onActivate(Container container)
	{
	}
	
	//////stkTblOverview
	public void stkTblOverview_onCellConfigure (TableViewControl control, CellConfigurationInfo info, int section)
	{
		try
		{
			info.setHeight(0, 1);
			info.setWidth(0, 1);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("stkTblOverview_onCellConfigure",e);
		}
	}

	public void stkTblOverview_onCellCreateInfo( TableViewControl control, TableViewCellCreateInfo cellCreateInfo, int section, int row)
	{
		try
		{
			// Row 0 gets the product description cell and every other row an overview cell; each
			// new cell runs its own initializer before it is handed to the table.
			if(row == 0)
				cellCreateInfo.setPanel(new OverviewPdctDescrptnTableViewCell_(getApplication(), "")._OverviewPdctDescrptnTableViewCell_());
			else
				cellCreateInfo.setPanel(new OverviewTableViewCell_(getApplication(), "")._OverviewTableViewCell_());
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("stkTblOverview_onCellCreateInfo", e);
		}
	}

	public void stkTblOverview_onCellSize(TableViewControl control, Dimension dimension, int section, int row)
	{
		try 
		{
			// A null device model skips the override, so the size the table proposed is kept.
			if(_PrivoLor.deviceModel != null)
			{
				// The height is forced to 145 only when the model string contains the client
				// constant DEVICE_ANALYTIC_IPHONE; on any other device the dimension is left
				// unchanged.
				if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
					dimension.setHeight(145);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("stkTblOverview_onCellSize", e);
		}
	}
	
	public void stkTblOverview_onCellType (TableViewControl control, CellType type, int section, int row)
	{
		try
		{
			// Type 0 marks the description row and type 1 the overview rows, matching the two
			// panel kinds built in stkTblOverview_onCellCreateInfo.
			if(row == 0)
				type.setType(0);
			else
				type.setType(1);
		}	
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("stkTblOverview_onCellType", e);
		}
	}
}
