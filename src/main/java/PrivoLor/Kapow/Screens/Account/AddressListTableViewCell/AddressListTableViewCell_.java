/*
 * Builds and fills one row of the address list and turns a tap on Edit into an address lookup
 * request. The framework calls onCreate once per cell, which lays out the label and button, and
 * calls onCellInfo for each row it shows, which copies that row's text and guId into the cell.
 * Edit then sends the stored guId. The init method _AddressListTableViewCell_ must run before
 * either callback, because both use the controls it creates. Styling and column widths differ when
 * deviceModel contains the iPhone analytic constant.
 */
package PrivoLor.Kapow.Screens.Account.AddressListTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Table cell for one entry of _PrivoLor.arrAddressRows. It shows the whole address as the reply's
 * text gives it and an Edit button, and keeps that row's guId for the edit request.
 */
public class AddressListTableViewCell_ extends TableViewCell implements
		ContainerListener, TableViewCellListener, ControlActionListener {
	public PrivoLor_ _PrivoLor;
	public TablePanel tblPrimaryAddressPnl;
	public BackgroundButtonControl btnEdit;
	public LabelControl lblPriAddressLine1;
	/**
	 * Stays "" until onCellInfo finds a non-null row, so a click before that sends an empty id.
	 */
	public String guId;
	/**
	 * Set to the row index on every onCellInfo call, even when that row lookup returns null.
	 */
	public int rowCount;
	public AddressListTableViewCell_(UIApplication application,String name) {super(application ,name);}
	public void destroy() {
		try {
			_D_AddressListTableViewCell_();super.destroy();
		}
		catch(Throwable e){throw new VScriptRuntimeException("destroy",e);}
	}
	/**
	 * Unregisters what the init method registered and is called by destroy before super.destroy(),
	 * so no callback reaches a half-torn-down cell.
	 */
	public AddressListTableViewCell_ _D_AddressListTableViewCell_() {
		try {
			btnEdit.removeListener(this);
			// Two removals match the two addListener(this) calls in the init method; keep the
			// counts equal if either side changes.
			this.removeListener(this);
			this.removeListener(this);
			return this;
		}
		catch(Throwable e){throw new VScriptRuntimeException("_D_AddressListTableViewCell_",e);}
	}
	/**
	 * Creates the child controls and registers the cell as listener, returning this so it can be
	 * chained onto the constructor. onCreate and onCellInfo dereference these fields, so a missing
	 * call ends in a VScriptRuntimeException.
	 */
	public AddressListTableViewCell_ _AddressListTableViewCell_() {
		try {
			_PrivoLor=(PrivoLor_)getApplication();
			tblPrimaryAddressPnl=new TablePanel(getApplication(),"tblPrimaryAddressPnl");
			btnEdit=new BackgroundButtonControl(getApplication(),"btnEdit");
			lblPriAddressLine1=new LabelControl(getApplication(),"lblPriAddressLine1");
			guId="";
			rowCount=0;
			btnEdit.addListener(this);
			this.addListener(this);
			this.addListener(this);
			return this;
		}
		catch(Throwable e){throw new VScriptRuntimeException("_AddressListTableViewCell_",e);}
	}
	
	/**
	 * The request goes out only when checkNetworkStatus returns exactly NETWORK_AVAILABLE; any
	 * other status makes the click do nothing. The timeout is set first so the send uses
	 * replyTimeKapow.
	 */
	public void btnEdit_onClick(Control c) {
		try {
			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
				_PrivoLor.vrpcGetAddressByGUID.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
				_PrivoLor.vrpcGetAddressByGUID.sendVRPC(_PrivoLor.getDeviceID(),guId);
			}
		}
		catch(Throwable e){throw new VScriptRuntimeException("btnEdit_onClick",e);}
	}
	public void onFocusLost(Control sender) {
	}
	public void onFocusGained(Control sender) {
	}
	/**
	 * Dispatches by object identity, so only the Edit button's clicks reach the handler.
	 */
	public void onClick(Control sender) {
		if (sender == btnEdit) 	btnEdit_onClick(sender);
	}
	/**
	 * When getItem returns null, the label and guId keep whatever the cell held before, and only
	 * rowCount changes.
	 */
	public void AddressListTableViewCell__onCellInfo(TableViewCell sender,CellInfo cellInfo,int group,int row) {
		try {
			DataRow dtRowLoc=_PrivoLor.arrAddressRows.getItem(row);
			rowCount=row;
			if(dtRowLoc!=null){

				lblPriAddressLine1.setText(dtRowLoc.getString("getAddress_response.listOfAddressesInText"));
				guId = dtRowLoc.getString("getAddress_response.guId");
				setRowHeight(0,0,0);
			}
		}
		catch(Throwable e){throw new VScriptRuntimeException("AddressListTableViewCell__onCellInfo",e);}
	}
	public void onInfo(TableViewPanel sender,CellInfo cellInfo,int rowIndex,int colIndex) {
	}
	public void onEditing(TableViewCell sender,boolean isEditing,boolean animated) {
	}
	/**
	 * Ignores callbacks whose sender is another cell.
	 */
	public void onCellInfo(TableViewCell sender,CellInfo cellInfo,int group,int row) {
		if(sender == this) AddressListTableViewCell__onCellInfo(sender,cellInfo,group,row);
	}
	public void onPrepareForReuse(TableViewCell sender) {
	}
	public void onSelected(TableViewCell sender,boolean selected) {
	}
	/**
	 * The iPhone test is deviceModel non-null and containing the analytic constant; it is repeated
	 * for the label style, the button style and the column widths.
	 */
	public void AddressListTableViewCell__onCreate(Container sender) {
		try {
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
				_PrivoLor.dellVisualStyle.setLabelGrey(lblPriAddressLine1,
						_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
			else
				_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPriAddressLine1);
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
				_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnEdit);
			else
				_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnEdit);

			btnEdit.setText(_PrivoLor.MyAccountStrings.BTN_EDIT.getString());
			tblPrimaryAddressPnl.setColumnWidth(0,2,92);
			// Wrap width is the screen width minus both margins; for example, 320 - 12 - 12 gives
			// 296.
			lblPriAddressLine1.setWordWrapWidth(1,(_PrivoLor.DEVICE_WIDTH-_PrivoLor.dellVisualStyle.LEFT_MARGIN)-_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			// The inner panel stacks one item per row: spacer, address, spacer, Edit button,
			// spacer.
			tblPrimaryAddressPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(7),"hfill=fill,vfill=fill");
			tblPrimaryAddressPnl.startNewRow();
			tblPrimaryAddressPnl.add(lblPriAddressLine1,"hfill=fill,vfill=fill");
			tblPrimaryAddressPnl.startNewRow();
			tblPrimaryAddressPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(7),"hfill=fill,vfill=fill");
			tblPrimaryAddressPnl.startNewRow();
			tblPrimaryAddressPnl.add(btnEdit,"hfill=fill, vfill=fill");
			tblPrimaryAddressPnl.startNewRow();
			tblPrimaryAddressPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(7),"hfill=fill,vfill=fill");
			
			// This outer row has three columns, spacer, panel and spacer, which is why the line
			// below spans three columns.
			add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");//spacing
			add(tblPrimaryAddressPnl,"hfill=fill, vfill=fill");
			add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");//spacing
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8),"hfill=fill,vfill=fill");
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
			
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
				// On iPhone the side columns take the fixed margins, with the right one reduced by
				// one. Elsewhere both take hSpacing converted through getWidthByPercents.
				setColumnWidth(0,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
				setColumnWidth(1,2,92);
				setColumnWidth(2,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN-1);
			}else{
				setColumnWidth(0,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
				setColumnWidth(1,2,92);
				setColumnWidth(2,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			}
			
			setBackColor(ApplicationColors.WhiteSmoke);
			setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		}
		catch(Throwable e){throw new VScriptRuntimeException("AddressListTableViewCell__onCreate",e);}
	}
	public void applyVisualStyle(Widget sender,Stylizable styleReceptor) {
		
	}
	public void onCreate(Container sender) {
		if(sender == this) AddressListTableViewCell__onCreate(sender);
	}
	public void onOpen(Container sender) {
	}
	public void onClose(Container sender) {
	}
	public void onDeactivate(Container sender) {
	}
	public void onActivate(Container sender) {
	}
}
