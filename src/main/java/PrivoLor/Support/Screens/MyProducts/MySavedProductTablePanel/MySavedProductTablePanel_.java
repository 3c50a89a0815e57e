/*
 * Shows the user's saved products in a sticky table built from a named snapshot, with a bottom
 * stack that shows either Delete and Cancel buttons or a no-service-tag button. The table control
 * calls back through the TableViewActionListener methods, which pass the work to the
 * stkTableMySavedProducts_ handlers for cell creation, content, size and taps. Outside edit mode,
 * a tap stores the row's service tag, shows a message and schedules timerControl; when the timer
 * fires, it sends a service-tag lookup request. In edit mode, a tap toggles the tag in
 * arrDeleteSavedProduct, and btnDelete_onClick removes the selected tags from the snapshot.
 * _MySavedProductTablePanel_ must run after the constructor so the fields exist, and
 * _D_MySavedProductTablePanel_ undoes its listener registrations on destroy.
 */
package PrivoLor.Support.Screens.MyProducts.MySavedProductTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Support.Screens.MyProducts.MySavedProductHeaderTablePanel.MySavedProductHeaderTablePanel_;
import PrivoLor.Support.Screens.MyProducts.MySavedProductTableViewCell.MySavedProductTableViewCell_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

/**
 * The panel is its own listener for timer, container, button and table events, so each dispatching
 * callback first checks which control or container fired before passing the event on.
 */
public class  MySavedProductTablePanel_ extends TablePanel implements ApplicationTimerListener, ContainerListener, ControlActionListener, TableViewActionListener
{

	/**
	 * Set by casting getApplication() in the initializer; it holds the shared value objects,
	 * strings, images, flags and screens that every handler here reads or changes.
	 */
	public PrivoLor_ _PrivoLor; 

	public MySavedProductTablePanel_ _this;

	/**
	 * A table with a single group whose cell count is reset to the saved-product row set's size
	 * each time the data is reloaded or a product is deleted.
	 */
	public StickyTableViewControl stkTableMySavedProducts;

	/**
	 * Refreshed from the value object by getRowAtIndex and reloadStickyTable, so it always
	 * reflects the latest row set fetched.
	 */
	public DataRowSet dataRowSet;

	/**
	 * A shared cursor result that getRowAtIndex overwrites; handlers read it straight after that
	 * call, so it only describes the row looked up last.
	 */
	public DataRow dataRow;

	public BackgroundButtonControl btnDelete;

	/**
	 * Service tags picked for deletion in edit mode; onEnterKey toggles membership, so a tag added
	 * through that path appears at most once.
	 */
	public MutableList arrDeleteSavedProduct;

	/**
	 * btnDelete_onClick appends to this list and does not empty it; only doCancel clears it.
	 */
	public MutableList arrDeleteSavedProductTemp;

	/**
	 * The bottom bar with Delete and Cancel, laid out in onCreate as a five-column grid.
	 */
	public TablePanel hzPanelDeleteBtn;

	/**
	 * The other page of the bottom stack, holding only bgBtnNoServiceTag; it is selected whenever
	 * no tag is picked for deletion.
	 */
	public TablePanel hzPanelDeleteEmpty;

	/**
	 * The info message shown on a normal tap; timerControl_timerFired dismisses it before the
	 * request goes out.
	 */
	public MessageBox msgBoxAlert;

	public BackgroundButtonControl btnCancel;

	/**
	 * Creates the delay between a row tap and the network request; startTimer schedules it and
	 * timerControl_timerFired cancels it before doing its work.
	 */
	public ApplicationTimer timerControl;

	public BackgroundButtonControl bgBtnNoServiceTag;

	public MySavedProductHeaderTablePanel_ headerPanel;

	/**
	 * A two-page stack that switches between hzPanelDeleteBtn and hzPanelDeleteEmpty through
	 * select; its visibility is toggled separately, depending on isFromContactUs.
	 */
	public StackPanel stkPnlDelete;

	/**
	 * Captured at tap time so the timer handler sends the tag of the row that was tapped, not
	 * whatever dataRow holds when the timer fires.
	 */
	private String pendingServiceTag;

	/**
	 * Only calls the superclass; the child controls are created by _MySavedProductTablePanel_,
	 * which callers chain onto the constructor in the same way this file builds its header panel
	 * and cells.
	 */
	public MySavedProductTablePanel_(UIApplication app, String name)
	{
		super(app, name);
	}

	/**
	 * Listeners are removed before super.destroy so no event reaches this panel while it is torn
	 * down; any failure is rethrown wrapped in VScriptRuntimeException, tagged with the method
	 * name.
	 */
	@Override
	public void destroy() 
	{
		try
		{
			_D_MySavedProductTablePanel_();
			super.destroy();	        	
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("destroy",t);
		}
	}

	/**
	 * Mirrors the six addListener calls in the initializer, so it needs the initializer to have
	 * run first; otherwise the null fields make it throw, and that error is rethrown wrapped.
	 */
	public MySavedProductTablePanel_ _D_MySavedProductTablePanel_()
	{
		try
		{
			btnCancel.removeListener(this);
			timerControl.removeListener(this);
			btnDelete.removeListener(this);
			bgBtnNoServiceTag.removeListener(this);
			removeListener(this);
			stkTableMySavedProducts.removeListener(this);
			return this;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_D_MySavedProductTablePanel_",t);
		}
	}

	/**
	 * Creates every child control and registers this panel on each one, then calls _I_TablePanel
	 * and returns this so the call can be chained onto the constructor; the texts, styling and
	 * layout are applied later in onCreate.
	 */
	public MySavedProductTablePanel_ _MySavedProductTablePanel_() 
	{
		try
		{
			// This cast requires the host application to be a PrivoLor_; any other type fails
			// here, and the failure is rethrown wrapped.
			_PrivoLor = (PrivoLor_)getApplication();
			stkTableMySavedProducts= new StickyTableViewControl(getApplication(),"stkTableMySavedProducts");
			dataRowSet = null;
			dataRow = null;
			btnDelete= new BackgroundButtonControl(getApplication(),"btnDelete");
			btnCancel= new BackgroundButtonControl(getApplication(),"btnCancel");
			bgBtnNoServiceTag= new BackgroundButtonControl(getApplication(),"bgBtnNoServiceTag");
			arrDeleteSavedProduct = new MutableList();
			arrDeleteSavedProductTemp = new MutableList();
			hzPanelDeleteBtn= new TablePanel(getApplication(),"hzPanelDeleteBtn");
			hzPanelDeleteEmpty= new TablePanel(getApplication(),"hzPanelDeleteEmpty");
			timerControl= new ApplicationTimer(getApplication(),"timerControl");
			msgBoxAlert= new MessageBox(getApplication(),"msgBoxAlert");
			stkPnlDelete= new StackPanel(getApplication(),"stkPnlDelete");
			btnCancel.addListener(this);
			timerControl.addListener(this);
			btnDelete.addListener(this);
			bgBtnNoServiceTag.addListener(this);
			// Registering on itself is what delivers this panel's own creation event to onCreate.
			this.addListener(this);
			stkTableMySavedProducts.addListener(this);
			_I_TablePanel();
			return this;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_MySavedProductTablePanel_",t);
		}
	}

	/**
	 * Only timerControl is handled; a callback from any other timer is ignored.
	 */
	@Override
	public void timerFired(ApplicationTimer timer) 
	{

		if (timer == timerControl) 
			this.timerControl_timerFired(timer);

	}

	/**
	 * Walks the row set from first() and calls next() row times, so row 3 costs one first() plus
	 * three next() calls, and the cost grows with the index. The loop tests i != row, so it
	 * expects row to be zero or more. When the row set is null, the previously stored dataRow is
	 * returned unchanged.
	 */
	public DataRow getRowAtIndex(int row)
	{
		try
		{
			// The row set is fetched again on every call, so lookups made after a deletion or
			// snapshot reload see the current rows.
			dataRowSet = _PrivoLor.mySavedProductVO.getDataRowSet();
			if (dataRowSet != null) 
			{
				dataRow = dataRowSet.first();
				for (int i = 0; i != row; i++) 
				{
					dataRow = dataRowSet.next();
				}	
			}
			return dataRow;		
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getRowAtIndex",t);  
		}
	}

	/**
	 * Returns TOP_MARGIN plus the title height plus BOTTOM_MARGIN. The title is "name - tag",
	 * measured as wrapped text with the screen header font at a width of getWidthByPixels(65).
	 * Example: a 20-character title skips the measurement result and gives TOP_MARGIN + 40 +
	 * BOTTOM_MARGIN.
	 */
	public int getRowHeight(int row) 
	{
		try 
		{

			int height = 0;
			ApplicationFont fnt_Title = _PrivoLor.dellVisualStyle.getScreenHeaderLabelProperties();
			int width_Title = _PrivoLor.comnFunc.getWidthByPixels(65);
			dataRow = getRowAtIndex(row);
			String title = _PrivoLor.mySavedProductVO.productName.getStringValue(dataRow)+" - "+_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow);
			height = fnt_Title.getWrappedTextHeight(title ,width_Title);
			// A title of 32 characters or fewer uses a fixed 40 in place of the measured height,
			// so all short rows get the same height.
			if (title.length()<=32)
				height = 40;
			return _PrivoLor.dellVisualStyle.TOP_MARGIN + height + _PrivoLor.dellVisualStyle.BOTTOM_MARGIN;					
		} 
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("getRowHeight", t);
		}
	}

	/**
	 * Header, footer, edit, move, selection and cell-type callbacks have no behaviour in this
	 * panel; they exist to satisfy the listener interfaces and only wrap errors.
	 */
	@Override
	public void onHeaderInfo(TableViewControl control,TableViewPanel headerPanel,HeaderInfo header,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onHeaderInfo",t);
		}
	}



	/**
	 * Each of the table callbacks below that has real work checks that the event came from
	 * stkTableMySavedProducts before handing it on.
	 */
	@Override
	public void onCellConfigure(TableViewControl control,CellConfigurationInfo info,int group)
	{
		if(control == stkTableMySavedProducts)
			stkTableMySavedProducts_onCellConfigure(control,info ,group);
	}

	@Override
	public void onHeaderEnterKey(TableViewControl control,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onHeaderEnterKey",t);
		}
	}

	@Override
	public void onFooterConfigure(TableViewControl control,CellConfigurationInfo info,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFooterConfigure",t);
		}
	}

	@Override
	public void onEnterKey(TableViewControl control,int group,int row)
	{
		if(control == stkTableMySavedProducts)
			stkTableMySavedProducts_onEnterKey(control,group ,row);
	}

	@Override
	public void onEditEnd(TableViewControl control,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onEditEnd",t);
		}
	}

	@Override
	public void onFooterEnterKey(TableViewControl control,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFooterEnterKey",t);
		}
	}

	@Override
	public void onAccessory(TableViewControl control,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onAccessory",t);
		}
	}

	@Override
	public void onCellSize(TableViewControl control,Dimension sizeInfo,int group,int row)
	{
		if(control == stkTableMySavedProducts)
			stkTableMySavedProducts_onCellSize(control ,sizeInfo,group ,row);
	}

	@Override
	public void onFooterCreateInfo(TableViewControl control,TableViewPanelCreateInfo createInfo,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFooterCreateInfo",t);
		}
	}

	@Override
	public void onEditStart(TableViewControl control,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onEditStart",t);
		}
	}

	@Override
	public void onCellInfo(TableViewControl control,TableViewCell cell,CellInfo cellInfo,int group,int row)
	{
		if(control == stkTableMySavedProducts)
			stkTableMySavedProducts_onCellInfo(control ,cell,cellInfo ,group ,row);
	}

	@Override
	public void onEditAction(TableViewControl control,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onEditAction",t);
		}
	}

	@Override
	public void onCellCreateInfo(TableViewControl control,TableViewCellCreateInfo createInfo,int group,int row)
	{
		if(control == stkTableMySavedProducts)
			stkTableMySavedProducts_onCellCreateInfo(control ,createInfo,group ,row);
	}

	@Override
	public void onCellType(TableViewControl control,CellType cellType,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onCellType",t);
		}
	}

	@Override
	public void onFooterInfo(TableViewControl control,TableViewPanel footerPanel,FooterInfo footer,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFooterInfo",t);
		}
	}

	@Override
	public void onSelectionChanged(TableViewControl control,int group,int row)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onSelectionChanged",t);
		}
	}

	@Override
	public void onHeaderCreateInfo(TableViewControl control,TableViewPanelCreateInfo createInfo,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onHeaderCreateInfo",t);
		}
	}

	@Override
	public void onHeaderConfigure(TableViewControl control,CellConfigurationInfo info,int group)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onHeaderConfigure",t);
		}
	}

	@Override
	public void onMove(TableViewControl control,int fromGroup,int fromRow,int toGroup,int toRow)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onMove",t);
		}
	}

	/**
	 * Focus changes on the controls need no action here.
	 */
	@Override
	public void onFocusLost(Control control)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFocusLost",t);
		}
	}

	@Override
	public void onFocusGained(Control control)
	{
		try
		{
			;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("onFocusGained",t);
		}
	}

	/**
	 * The three checks are independent, so a click from any other control matching none of them is
	 * ignored.
	 */
	@Override
	public void onClick(Control control)
	{
		if(control == bgBtnNoServiceTag)
			bgBtnNoServiceTag_onClick(control);
		if(control == btnCancel)
			btnCancel_onClick(control);
		if(control == btnDelete)
			btnDelete_onClick(control);
	}

	/**
	 * Builds the layout once, after the initializer: four rows holding the header panel, a rule
	 * under the header, the table and the bottom stack, in that order. The snapshot is loaded
	 * first, and the table row count is set by reloadStickyTable at the end.
	 */
	public void MySavedProductTablePanel__onCreate(Container container)
	{
		try
		{
			this.setRowHeight(0, 2, 9);
			this.setRowHeight(1, 1, 1);
			this.setRowHeight(2, 0, 1);
			this.setRowHeight(3, 0, 0);
			this.setColumnWidth(0, 0, 1);

			// The saved snapshot is loaded before the table is built, so the reloadStickyTable
			// call at the end sees the stored rows. A failed load is not retried.
			if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
			{
				_PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
			}
			_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTableMySavedProducts);

			// The header panel is built with its own chained initializer, the same pattern this
			// panel's creator must follow.
			headerPanel = new MySavedProductHeaderTablePanel_(getApplication(),"")._MySavedProductHeaderTablePanel_();
			btnDelete.setText(_PrivoLor.SupportStrings.LBL_DELETE.getString());
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnDelete);
			btnCancel.setText(_PrivoLor.SupportStrings.BTN_CANCEL.getString());
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCancel);
			hzPanelDeleteBtn.setBackColor(ApplicationColors.WhiteSmoke);
			// On iPhone, both buttons get tiled image backgrounds and the bar gets a title-bar
			// image; other devices keep the WhiteSmoke back colour set just above.
			if(ApplicationDevice.isIPhone())
			{
				btnDelete.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_u.getImage(),8,8));
				btnDelete.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_f.getImage(),8,8));

				btnCancel.setBackground( Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_u.getImage(),8,8));
				btnCancel.setFocusedBackground( Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_f.getImage(),8,8));
				hzPanelDeleteBtn.setBackground(Background.createVerticalTiledImageRectangleBackground(_PrivoLor.Images.image_titlebar.getImage(), 0, 0));
				_PrivoLor.dellVisualStyle.setButtonProperties(btnDelete);
				_PrivoLor.dellVisualStyle.setButtonProperties(btnCancel);
			}
			// Columns 0, 2 and 4 hold separators sized by the margin constants, and columns 1 and
			// 3 hold Delete and Cancel. The rows are a horizontal line, a top spacer, the buttons
			// and a bottom spacer, which matches the add and startNewRow calls below.
			hzPanelDeleteBtn.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			hzPanelDeleteBtn.setColumnWidth(1, 0, 1);
			hzPanelDeleteBtn.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			hzPanelDeleteBtn.setColumnWidth(3, 0, 1);
			hzPanelDeleteBtn.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			hzPanelDeleteBtn.setRowHeight(0, 1, 1);
			hzPanelDeleteBtn.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			hzPanelDeleteBtn.setRowHeight(2, 0, 0);
			hzPanelDeleteBtn.setRowHeight(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			hzPanelDeleteBtn.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=5");		
			hzPanelDeleteBtn.startNewRow();
			hzPanelDeleteBtn.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=5");
			hzPanelDeleteBtn.startNewRow();
			hzPanelDeleteBtn.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hzPanelDeleteBtn.add(btnDelete,"hfill=fill,valign=center");
			hzPanelDeleteBtn.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hzPanelDeleteBtn.add(btnCancel,"hfill=fill,valign=center");
			hzPanelDeleteBtn.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			hzPanelDeleteBtn.startNewRow();
			hzPanelDeleteBtn.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=5");
			bgBtnNoServiceTag.setText(_PrivoLor.SupportStrings.LBL_NO_SERVICE_TAG.getString());
			_PrivoLor.dellVisualStyle.setDefaultBodyTitleBackgroundButtonLightMinusOne(bgBtnNoServiceTag);
			// Uses the same pattern with two columns, a left-margin separator and then the
			// no-service-tag button, placed between a line, a top spacer and a bottom spacer.
			hzPanelDeleteEmpty.setBackColor(ApplicationColors.WhiteSmoke);
			hzPanelDeleteEmpty.setRowHeight(0, 1, 1);
			hzPanelDeleteEmpty.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			hzPanelDeleteEmpty.setRowHeight(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			hzPanelDeleteEmpty.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			hzPanelDeleteEmpty.setColumnWidth(1, 0, 1);
			hzPanelDeleteEmpty.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=2");
			hzPanelDeleteEmpty.startNewRow();
			hzPanelDeleteEmpty.add(new SeparatorControl(getApplication(),""),"hfill=fill,valign=top,colspan=2");
			hzPanelDeleteEmpty.startNewRow();
			hzPanelDeleteEmpty.add(new SeparatorControl(getApplication(),""),"hfill=fill,valign=top");
			hzPanelDeleteEmpty.add(bgBtnNoServiceTag,"hfill=fill,valign=top");
			hzPanelDeleteEmpty.startNewRow();
			hzPanelDeleteEmpty.add(new SeparatorControl(getApplication(),""),"hfill=fill,valign=top,colspan=2");
			// Both bars go into the stack, and the Delete bar starts selected; later, the handlers
			// switch pages depending on whether any tag is selected.
			stkPnlDelete.add(hzPanelDeleteBtn);
			stkPnlDelete.add(hzPanelDeleteEmpty);
			stkPnlDelete.select(hzPanelDeleteBtn);
			this.add(headerPanel,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill");
			this.startNewRow();

			this.add(stkTableMySavedProducts,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(stkPnlDelete,"hfill=fill,valign = center");

			 // Sets the group and cell counts from the snapshot rows loaded above and draws the
			 // table.
			 this.reloadStickyTable();

		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("MySavedProductTablePanel__onCreate",t);
		}
	}

	/**
	 * No styling is applied through this hook; all the appearance is set directly in onCreate.
	 */
	@Override
	public void applyVisualStyle(Widget component,Stylizable designInfo)
	{
		;
	}

	/**
	 * Sets isNoServiceTagClick before pushing the tech-support screen level, so code that runs on
	 * that screen sees true; a row tap in onEnterKey resets it to false.
	 */
	public void bgBtnNoServiceTag_onClick(Control c) 
	{
		try
		{
			_PrivoLor.isNoServiceTagClick = true;

			_PrivoLor.comnFunc.pushMappedScreenLevel(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString());


		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("bgBtnNoServiceTag_onClick" , t);
		}
	}

	public void btnCancel_onClick(Control c) 
	{
		try
		{
			doCancel();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("btnCancel_onClick" , t);
		}
	}

	/**
	 * For each selected tag, it removes the tag's row from the snapshot, resizes the single group
	 * and reloads the table, so the table reloads once per tag. It then drops the processed tags
	 * from the selection and reloads the snapshot. If rows remain, it lays out again; if none
	 * remain, it opens a new service-tag scan screen. Example: with two selected tags and a
	 * snapshot, it makes two removals and two reloads, and arrDeleteSavedProduct ends empty.
	 */
	public void btnDelete_onClick(Control c) 
	{
		try
		{

			// arrDeleteSavedProduct contains full list to delete.
			//arrDeleteSavedProductTemp is temporary hold till snapshot loaded to delete the products list and remove once deleted.

			for(int i=0;i<arrDeleteSavedProduct.length();i++)
			{
				// The snapshot check runs on every pass; when no snapshot exists, the tag is
				// neither removed nor copied to the temporary list, so it stays selected.
				if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
				{
					arrDeleteSavedProductTemp.addItem(arrDeleteSavedProduct.getItem(i));
					removeProductFromSnapShot(arrDeleteSavedProduct.getItem(i));
					stkTableMySavedProducts.setNumberOfGroups(1);
					if(_PrivoLor.mySavedProductVO.getDataRowSet() == null)
						stkTableMySavedProducts.setNumberOfCellsInGroup(0,0);
					else 
						stkTableMySavedProducts.setNumberOfCellsInGroup(0,_PrivoLor.mySavedProductVO.getDataRowSet().getSize());
					stkTableMySavedProducts.setGridLineThickness(0);
					stkTableMySavedProducts.reload();
				}
			}
			// The processed tags are removed only after the first loop, because removing them
			// inside the index loop would shift the items and skip tags.
			for(int i = 0;i<arrDeleteSavedProductTemp.length();i++)
			{
				arrDeleteSavedProduct.removeItem( arrDeleteSavedProductTemp.getItem(i));
			}

			stkPnlDelete.select(hzPanelDeleteEmpty);
			// Reloading the saved snapshot makes the row-set size checked below match what was
			// persisted.
			if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
			{
				_PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
			}
			if(_PrivoLor.mySavedProductVO.getDataRowSet() != null && _PrivoLor.mySavedProductVO.getDataRowSet().getSize() > 0)
			{
				stkTableMySavedProducts.layout();
				_PrivoLor.srcMySavedProductsScreen.layout();
			}
			else
			{
				// The scanned-details screen is closed only if it exists and is still valid,
				// before a fresh scan screen is created and pushed without animation.
				if(_PrivoLor.scrScannedServiceTagDetails != null && _PrivoLor.scrScannedServiceTagDetails.isValid())
				{
					_PrivoLor.scrScannedServiceTagDetails.close();
				}
				_PrivoLor.scrFunctions.getNewServiceTagScanScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scanServiceTagScreen,Screen.ANIMATION_NONE);
			}
			// Outside the contact-us flow the whole bar is hidden; inside it, the bar stays
			// visible on the no-service-tag page selected above.
			if(!_PrivoLor.isFromContactUs) 
				stkPnlDelete.setVisible(false);
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("btnDelete_onClick" , t);
		}
	}

	// Clears the delete selection and hides the delete panel
	public void doCancel()
	{
		try
		{
			// The empty page is selected before hiding, so when the bar is shown again it starts
			// on the no-service-tag button.
			stkPnlDelete.select(hzPanelDeleteEmpty);
			if( !_PrivoLor.isFromContactUs) 
				stkPnlDelete.setVisible(false);
			arrDeleteSavedProduct.removeAllItems();
			arrDeleteSavedProductTemp.removeAllItems();
			stkTableMySavedProducts.layout();
			_PrivoLor.srcMySavedProductsScreen.layout();
			if(ApplicationDevice.isIPhone())
				_PrivoLor.srcMySavedProductsScreen.editClickFunc();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("doCancel" , t);
		}
	}

	/**
	 * The Android margins are reduced from the visual-style margins: by 5 and 5 when
	 * supportDeviceTypeFlag is set, and otherwise by 8 and 6. For example, a TOP_MARGIN of 20
	 * becomes 15 or 12. iPhone uses the full margins. On both, the checkbox is hidden, columns 1
	 * and 2 collapse to zero width, the arrow is shown and the bottom bar switches to its empty
	 * page.
	 */
	public void hideCheckBox(MySavedProductTableViewCell_ mySavedProductTableViewCell)
	{
		try
		{
			int TOP_MARGIN;
			int BOTTOM_MARGIN;
			if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag)
			{
				TOP_MARGIN = _PrivoLor.dellVisualStyle.TOP_MARGIN - 5;
				BOTTOM_MARGIN = _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5;
			}
			else
			{
				TOP_MARGIN = _PrivoLor.dellVisualStyle.TOP_MARGIN - 8;
				BOTTOM_MARGIN = _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 6;
			}

			if(ApplicationDevice.isIPhone())
			{
				mySavedProductTableViewCell.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN);
				mySavedProductTableViewCell.setRowHeight(1, 0, 1);
				mySavedProductTableViewCell.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN);
				mySavedProductTableViewCell.setRowHeight(3, 1, 1);
			}
			if(ApplicationDevice.isAndroid())
			{
				mySavedProductTableViewCell.setRowHeight(0, 1, TOP_MARGIN);
				mySavedProductTableViewCell.setRowHeight(1, 0, 0);
				mySavedProductTableViewCell.setRowHeight(2, 1, BOTTOM_MARGIN);
				mySavedProductTableViewCell.setRowHeight(3, 1, 1);

			}
			mySavedProductTableViewCell.bgBtnCheckBox.setVisible(false);
			mySavedProductTableViewCell.setColumnWidth(1, 2, 0);
			mySavedProductTableViewCell.setColumnWidth(2, 2,0);
			mySavedProductTableViewCell.picBoxArrowImage.setVisible(true);
			stkPnlDelete.select(hzPanelDeleteEmpty);
			mySavedProductTableViewCell.layout();
			_PrivoLor.srcMySavedProductsScreen.layout();
			_PrivoLor.srcMySavedProductsScreen.refresh();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("hideCheckBox" , t);
		}
	}

	/**
	 * Reverses hideCheckBox for one cell: it shows the checkbox, gives column 2 the left-margin
	 * width and hides the arrow. It then picks the bottom page from the selection size; the two
	 * checks cover zero and more than zero, so exactly one page is selected.
	 */
	public void unHideCheckBox(MySavedProductTableViewCell_ mySavedProductTableViewCell)
	{
		try
		{
			mySavedProductTableViewCell.bgBtnCheckBox.setVisible(true);
			mySavedProductTableViewCell.setColumnWidth(1, 0, 0);
			mySavedProductTableViewCell.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			mySavedProductTableViewCell.picBoxArrowImage.setVisible(false);
			if(arrDeleteSavedProduct.length() ==0)
				stkPnlDelete.select(hzPanelDeleteEmpty);
			if(arrDeleteSavedProduct.length()>0)
				stkPnlDelete.select(hzPanelDeleteBtn);
			mySavedProductTableViewCell.layout();
			_PrivoLor.srcMySavedProductsScreen.layout();
			_PrivoLor.srcMySavedProductsScreen.refresh();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("unHideCheckBox" , t);
		}
	}

	/**
	 * Only this panel's own creation runs the setup; creation events from other containers are
	 * ignored.
	 */
	@Override
	public void onCreate(Container container)
	{
		if(container == this)
		{
			this.MySavedProductTablePanel__onCreate(container);
		}
	}

	/**
	 * Open, close, activate and deactivate need no action in this panel.
	 */
	@Override
	public void onOpen(Container container)
	{
		;
	}

	@Override
	public void onClose(Container container)
	{
		;
	}

	@Override
	public void onDeactivate(Container container)
	{
		;
	}

	@Override
	public void onActivate(Container container)
	{
		;
	}

	/**
	 * Reloads only the given row of group 0, so a toggled row redraws its checkbox image without
	 * rebuilding the whole table.
	 */
	public void reloadStickyRow(int row)
	{
		try
		{
			this.stkTableMySavedProducts.reload(0,row);
			stkTableMySavedProducts.layout();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("reloadStickyRow" , t);
		}
	}

	/**
	 * Does nothing when the saved-product value object is null. Otherwise it sets one group whose
	 * cell count is the row-set size, or zero when the row set is null, then reloads and lays out
	 * the table.
	 */
	public void reloadStickyTable()
	{
		try
		{
			if(_PrivoLor.mySavedProductVO != null)
			{
				dataRowSet = _PrivoLor.mySavedProductVO.getDataRowSet();
				stkTableMySavedProducts.setNumberOfGroups(1);
				if(_PrivoLor.mySavedProductVO.getDataRowSet() == null)
					stkTableMySavedProducts.setNumberOfCellsInGroup(0,0);
				else 
					stkTableMySavedProducts.setNumberOfCellsInGroup(0,_PrivoLor.mySavedProductVO.getDataRowSet().getSize());
				stkTableMySavedProducts.setGridLineThickness(0);
				stkTableMySavedProducts.reload();
				stkTableMySavedProducts.layout();
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("reloadStickyTable" , t);
		}
	}

	/**
	 * Looks up the rows matching the service tag and takes the first one; that row is removed and
	 * the snapshot is saved at once, so each deletion is persisted on its own. When no row
	 * matches, the snapshot is left untouched.
	 */
	public void removeProductFromSnapShot(String serviceTag)
	{
		try 
		{
			DataRow scannedProductRow=_PrivoLor.mySavedProductVO.Q_GetValueFromTag(serviceTag).getRowSet().first();
			if(scannedProductRow != null)
			{
				_PrivoLor.mySavedProductVO.remove(scannedProductRow);
				_PrivoLor.mySavedProductVO.saveSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
			}
		}
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("removeProductFromSnapShot",t);
		}
	}

	/**
	 * Schedules timerControl with a value of 2000; the tap's work runs when it fires, in
	 * timerControl_timerFired.
	 */
	public void startTimer()
	{
		try 
		{
			timerControl.schedule(2000);		
		} 
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("startTimer",t);
		}
	}

	public void stkTableMySavedProducts_onCellConfigure(TableViewControl c,CellConfigurationInfo info,int group ) 
	{
		try
		{
			info.setHeight(0, 0);
			info.setWidth(2, 100);
		}		
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTableMySavedProducts_onCellConfigure",t);
		}

	}

	/**
	 * Every row gets a new MySavedProductTableViewCell_ built through its chained initializer,
	 * which is why onCellInfo can cast each cell back to that type.
	 */
	public void stkTableMySavedProducts_onCellCreateInfo(TableViewControl c,TableViewCellCreateInfo info,int group ,int row) 
	{
		try
		{
			info.setPanel(new 	MySavedProductTableViewCell_(getApplication(),"")._MySavedProductTableViewCell_());
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTableMySavedProducts_onCellCreateInfo",t);
		}

	}

	/**
	 * Fills one cell from the row at the given index. Contact-us mode and iPhone hide the checkbox
	 * first, then iPhone edit mode shows it again, so on iPhone the edit flag wins. The checkbox
	 * image shows the focused image when the row's tag is in arrDeleteSavedProduct, and the
	 * unfocused image otherwise.
	 */
	public void stkTableMySavedProducts_onCellInfo(TableViewControl c,TableViewCell cell, CellInfo info,int group ,int row ) 
	{
		try
		{
			MySavedProductTableViewCell_ mySavedProductTableViewCell = (MySavedProductTableViewCell_)cell;
			dataRow = getRowAtIndex(row);
			if(dataRow != null)
			{
				// The row index is stored on the cell so the cell can refer back to its position
				// in the table.
				mySavedProductTableViewCell.rowIndex = row;
				mySavedProductTableViewCell.lblProductName.setText(_PrivoLor.mySavedProductVO.productName.getStringValue(dataRow)+" - "+_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow));
				mySavedProductTableViewCell.lblProductCode.setText(_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow));
			}

			if(StringUtils.equals(_PrivoLor.srcMySavedProductsScreen.screenFlag,_PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US))
			{
				hideCheckBox(mySavedProductTableViewCell);
			}
			if(ApplicationDevice.isIPhone())
				hideCheckBox (mySavedProductTableViewCell);
			if(_PrivoLor.srcMySavedProductsScreen.iPhoneEditClick )
			{
				if(ApplicationDevice.isIPhone())
					unHideCheckBox(mySavedProductTableViewCell);
			}
			if(arrDeleteSavedProduct.containsItem(_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow)))
			{
				mySavedProductTableViewCell.bgBtnCheckBox.setImage(_PrivoLor.Images.img_DeleteCheckBoxFocused.getImage());

			}
			else
			{
				mySavedProductTableViewCell.bgBtnCheckBox.setImage(_PrivoLor.Images.img_DeleteCheckBoxUnFocused.getImage());
			}

			mySavedProductTableViewCell.picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTableMySavedProducts_onCellInfo",t);
		}

	}

	/**
	 * A custom height is set only on iPhone, computed by getRowHeight; other devices leave the
	 * size the table supplies.
	 */
	public void stkTableMySavedProducts_onCellSize(TableViewControl c,Dimension sizeInfo,int group ,int rowIndex) 
	{
		try 
		{
			if(ApplicationDevice.isIPhone())
				sizeInfo.setHeight(getRowHeight(rowIndex));

		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("stkTableMySavedProducts_onCellSize",t);
		}

	}

	/**
	 * Outside edit mode a tap does not act at once. It stores the tapped row's service tag, shows
	 * the warranty-check message and starts the timer. timerControl_timerFired then reads that tag
	 * to build the request.
	 */
	public void stkTableMySavedProducts_onEnterKey(TableViewControl c,int group ,int row)    
	{
		try 
		{
			_PrivoLor.isNoServiceTagClick = false;

			// The edit flag picks the mode: outside edit mode a tap schedules the lookup, and in
			// edit mode a tap toggles the row's tag in the delete selection.
			if(!_PrivoLor.srcMySavedProductsScreen.iPhoneEditClick )
			{
				startTimer(); 
				dataRow = getRowAtIndex(row);
				pendingServiceTag = _PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow);
				msgBoxAlert = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAlert, 0,false, null, _PrivoLor.SupportStrings.MSG_WARRANTY_CHECK.getString(), null, null);
			}
			else
			{
				dataRow = getRowAtIndex(row);
				if (arrDeleteSavedProduct.containsItem(_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow))) 
					arrDeleteSavedProduct.removeItem(_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow));
				else
					arrDeleteSavedProduct.addItem(_PrivoLor.mySavedProductVO.serviceTag.getStringValue(dataRow));
				// With an empty selection, the bar returns to its empty page and is hidden outside
				// the contact-us flow; any selection makes the bar visible.
				if(arrDeleteSavedProduct.length() == 0 )
				{
					stkPnlDelete.select(hzPanelDeleteEmpty);
					if( !_PrivoLor.isFromContactUs) 
					{
						stkPnlDelete.setVisible(false);
						_PrivoLor.srcMySavedProductsScreen.layout();
					}
				}
				else 
				{
					stkPnlDelete.setVisible(true);
				}
				// Any selection at all switches to the Delete and Cancel page; reloading the row
				// afterwards redraws its checkbox image.
				if(arrDeleteSavedProduct.length() > 0)
					stkPnlDelete.select(hzPanelDeleteBtn);
				_PrivoLor.srcMySavedProductsScreen.layout();
				_PrivoLor.srcMySavedProductsScreen.refresh();
				reloadStickyRow(row);
			}	                                               

		} 
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("stkTableMySavedProducts_onEnterKey",t);
		}
	}

	/**
	 * Cancels any pending schedule on timerControl; timerControl_timerFired calls it before
	 * sending the request.
	 */
	public void stopTimer()
	{
		try 
		{
			timerControl.cancel();			
		} 
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("stopTimer",t);
		}
	}

	/**
	 * Cancels the timer, dismisses the message and prepares the lookup with the tag stored at tap
	 * time. The request is sent only when the network status equals NETWORK_AVAILABLE, with
	 * saveProductFlag false and the reply timeout set from replyTimeOutReviews. With any other
	 * status, nothing is sent, but the message has already been dismissed.
	 */
	public void timerControl_timerFired(ApplicationTimer timer)
	{
		try 
		{
			stopTimer();
			msgBoxAlert.dismiss();
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			_PrivoLor.vrpcServiceTagScanDetails.prepare(pendingServiceTag);
			if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 
			{
				_PrivoLor.vrpcServiceTagScanDetails.saveProductFlag=false;
				_PrivoLor.vrpcServiceTagScanDetails.setReplyTimeout(0, _PrivoLor.replyTimeOutReviews );
				_PrivoLor.vrpcServiceTagScanDetails.send();
			}


		}
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("timerControl_timerFired",t);
		}
	}
}
