/*
 * Shows one cart line item as a table panel: an image on the left, with name, quantity field,
 * price, subtotal, remove button, ship-fast row and two sub-line rows on the right. The init
 * method builds the child widgets and registers this object as listener for itself, the quantity
 * field, the confirm dialog, the remove button, the details link and the timer. Each listener
 * callback compares the sender by identity and forwards to a handler. Quantity edits arm
 * timerSearch, and when it fires postQuantityUpdate validates the text. It then either shows an
 * error, asks for confirmation, or sends vrpcUpdateQuantityForCart. Removal and zero quantity
 * share the mBoxAsk confirmation, and the quantityZeroRemoval flag decides what a cancel does.
 */
package PrivoLor.Kapow.Screens.Cart.CartSummaryDetailsTablePanelUK;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.LinkControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Every handler body is wrapped so that any Throwable is rethrown as a VScriptRuntimeException
 * carrying the handler's name. A failure therefore always reaches the caller tagged with where it
 * happened.
 */
public class CartSummaryDetailsTablePanelUK_ extends TablePanel
	implements ApplicationTimerListener, ContainerListener, MessageBoxListener, ControlActionListener, ValueControlActionListener {
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl bgBtnItemDetail;
	/**
	 * Kept as a string, not a boolean. onCreate compares its upper-cased value with "TRUE", so
	 * "true" or "True" show the ship-fast row and any other text hides it.
	 */
	public String doesShipFast;
	/**
	 * Quantity written back into txtItemQty when input is rejected or a zero-quantity removal is
	 * cancelled. postQuantityUpdate also sends nothing when the typed value equals it.
	 */
	public int itemQtyInit;
	public LabelControl lblItemBuyQty;
	public HorizontalPanel lblItemBuyQtyPnl;
	public LabelControl lblItemDiscount;
	public LabelControl lblItemDiscountVal;
	public LabelControl lblItemName;
	public LabelControl lblItemPrice;
	public LabelControl lblItemPriceDescrip;
	public HorizontalPanel lblItemPricePnl;
	public LabelControl lblItemPriceVal;
	public LabelControl lblItemSubTotalUK;
	public LabelControl lblItemSubTotalValUK;
	public LabelControl lblShipFast;
	public LabelControl lblSubLineItem1Name;
	public LabelControl lblSubLineItem1PriceTitle;
	public LabelControl lblSubLineItem1PriceVal;
	public LabelControl lblSubLineItem1QtyTitle;
	public LabelControl lblSubLineItem1QtyVal;
	public LabelControl lblSubLineItem2Name;
	public LabelControl lblSubLineItem2PriceTitle;
	public LabelControl lblSubLineItem2PriceVal;
	public LabelControl lblSubLineItem2QtyTitle;
	public LabelControl lblSubLineItem2QtyVal;
	/**
	 * Index of this line in the cart. It is sent as a string in both VRPCs and copied into the
	 * application's lineItemUpdateIndex before a quantity update is sent.
	 */
	public int lineItemNumber;
	public LinkControl lnkSeeSysDetails;
	/**
	 * Shared confirmation dialog for removal. Both removeBtn_onClick and the zero-quantity branch
	 * replace it with whatever getMessageBoxForWarning returns.
	 */
	public MessageBox mBoxAsk;
	public ImageControl picBoxItemImage;
	/**
	 * True only when mBoxAsk was opened because the typed quantity was 0. On cancel it makes
	 * mBoxAsk_onDismissed put itemQtyInit back into the field. removeBtn_onClick sets it to false,
	 * so cancelling a button removal leaves the field as it is.
	 */
	public boolean quantityZeroRemoval;
	public BackgroundButtonControl removeBtn;
	public int rowid1;
	public ImageControl shipFastBoxItemImage;
	public TablePanel tblPnlItemDetailLeft;
	public TablePanel tblPnlItemDetailQty;
	public TablePanel tblPnlItemDetailRight;
	public TablePanel tblPnlLineItem;
	public TablePanel tblPnlQtyDetail;
	public TablePanel tblPnlShipFast;
	/**
	 * Delay timer between a quantity edit and its validation. It is armed by startTimer and
	 * handled by timerSearch_timerFired.
	 */
	public ApplicationTimer timerSearch;
	public IntegerEditControl txtItemQty;

	/**
	 * Teardown counterpart of the init method: it unregisters the same six listener registrations,
	 * so that events arriving after destroy no longer reach this object. destroy calls it before
	 * the superclass teardown.
	 */
	public CartSummaryDetailsTablePanelUK_ _D_CartSummaryDetailsTablePanelUK_() {
		try {
			removeListener(this);
			txtItemQty.removeListener(this);
			mBoxAsk.removeListener(this);
			removeBtn.removeListener(this);
			lnkSeeSysDetails.removeListener(this);
			timerSearch.removeListener(this);
			return this;
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("_D_CartSummaryDetailsTablePanelUK_", throwable);
		}
	}



	/**
	 * Init method, run after the constructor. The constructor only passes its arguments to the
	 * superclass, so every child widget field stays null until this runs, and onCreate uses all of
	 * them. It creates the widgets, sets the default state (doesShipFast "false", numbers 0, flag
	 * false), registers the listeners and then calls _I_TablePanel. It returns this so it can be
	 * chained after construction.
	 */
	public CartSummaryDetailsTablePanelUK_ _CartSummaryDetailsTablePanelUK_() {
		try {
			// The application must be a PrivoLor_. Otherwise the cast fails and the error is
			// rethrown wrapped with this method's name.
			_PrivoLor = (PrivoLor_)this.getApplication();
			tblPnlLineItem = new TablePanel(this.getApplication(), "tblPnlLineItem");
			timerSearch = new ApplicationTimer(this.getApplication(), "timerSearch");
			tblPnlItemDetailQty = new TablePanel(this.getApplication(), "tblPnlItemDetailQty");
			tblPnlItemDetailRight = new TablePanel(this.getApplication(), "tblPnlItemDetailRight");
			tblPnlItemDetailLeft = new TablePanel(this.getApplication(), "tblPnlItemDetailLeft");
			tblPnlQtyDetail = new TablePanel(this.getApplication(), "tblPnlQtyDetail");
			lblItemName = new LabelControl(this.getApplication(), "lblItemName");
			lblItemPrice = new LabelControl(this.getApplication(), "lblItemPrice");
			lblItemDiscount = new LabelControl(this.getApplication(), "lblItemDiscount");
			lblItemPriceVal = new LabelControl(this.getApplication(), "lblItemPriceVal");
			lblItemDiscountVal = new LabelControl(this.getApplication(), "lblItemDiscountVal");
			lblItemSubTotalUK = new LabelControl(this.getApplication(), "lblItemSubTotalUK");
			lblItemSubTotalValUK = new LabelControl(this.getApplication(), "lblItemSubTotalValUK");
			lblItemPriceDescrip = new LabelControl(this.getApplication(), "lblItemPriceDescrip");
			lblSubLineItem1Name = new LabelControl(this.getApplication(), "lblSubLineItem1Name");
			lblSubLineItem1QtyTitle = new LabelControl(this.getApplication(), "lblSubLineItem1QtyTitle");
			lblSubLineItem1QtyVal = new LabelControl(this.getApplication(), "lblSubLineItem1QtyVal");
			lblSubLineItem1PriceTitle = new LabelControl(this.getApplication(), "lblSubLineItem1PriceTitle");
			lblSubLineItem1PriceVal = new LabelControl(this.getApplication(), "lblSubLineItem1PriceVal");
			lblSubLineItem2Name = new LabelControl(this.getApplication(), "lblSubLineItem2Name");
			lblSubLineItem2QtyTitle = new LabelControl(this.getApplication(), "lblSubLineItem2QtyTitle");
			lblSubLineItem2QtyVal = new LabelControl(this.getApplication(), "lblSubLineItem2QtyVal");
			lblSubLineItem2PriceTitle = new LabelControl(this.getApplication(), "lblSubLineItem2PriceTitle");
			lblSubLineItem2PriceVal = new LabelControl(this.getApplication(), "lblSubLineItem2PriceVal");
			lblItemBuyQty = new LabelControl(this.getApplication(), "lblItemBuyQty");
			lnkSeeSysDetails = new LinkControl(this.getApplication(), "lnkSeeSysDetails");
			removeBtn = new BackgroundButtonControl(this.getApplication(), "removeBtn");
			picBoxItemImage = new ImageControl(this.getApplication(), "picBoxItemImage");
			shipFastBoxItemImage = new ImageControl(this.getApplication(), "shipFastBoxItemImage");
			// With this default, onCreate hides the ship-fast panel unless the caller sets
			// doesShipFast between this method and onCreate.
			doesShipFast = "false";
			bgBtnItemDetail = new BackgroundButtonControl(this.getApplication(), "bgBtnItemDetail");
			tblPnlShipFast = new TablePanel(this.getApplication(), "tblPnlShipFast");
			lblShipFast = new LabelControl(this.getApplication(), "lblShipFast");
			txtItemQty = new IntegerEditControl(this.getApplication(), "txtItemQty");
			mBoxAsk = new MessageBox(this.getApplication(), "mBoxAsk");
			lineItemNumber = 0;
			itemQtyInit = 0;
			quantityZeroRemoval = false;
			lblItemBuyQtyPnl = new HorizontalPanel(this.getApplication(), "lblItemBuyQtyPnl");
			lblItemPricePnl = new HorizontalPanel(this.getApplication(), "lblItemPricePnl");
			// These registrations pair one-to-one with the removals in
			// _D_CartSummaryDetailsTablePanelUK_. Add any new listener in both places.
			this.addListener(this);
			txtItemQty.addListener(this);
			mBoxAsk.addListener(this);
			removeBtn.addListener(this);
			lnkSeeSysDetails.addListener(this);
			timerSearch.addListener(this);
			// Called last, so every field above is already set when it runs.
			_I_TablePanel();
			return this;
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("_CartSummaryDetailsTablePanelUK_", throwable);
		}
	}



	/**
	 * Asks the server for this line's system details. It logs the line number and device ID and
	 * only proceeds when checkNetworkStatus reports NETWORK_AVAILABLE. It stores the cart screen's
	 * current shipping and handling key in the application, then sends vrpcGetSystemDetails with
	 * the device ID first and the line number second. Without a network nothing is sent, and no
	 * message is shown here.
	 */
	public void lnkSeeSysDetails_onClick(final Control sender) {
		try {
			this._PrivoLor.appLog.log(50, "LineItemNumber" + this.lineItemNumber);
			this._PrivoLor.appLog.log(50, "DeviceID" + this._PrivoLor.getDeviceID());
			new MessageBox(this.getApplication(), "mBox");
			String val_nwstatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
			if(this._PrivoLor.NETWORK_AVAILABLE.equals(val_nwstatus)) {
				this._PrivoLor.selectedShipNHandling = this._PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
				// This request uses replyTimeKapow as its timeout, while both quantity updates in
				// this class use replyTimeOut.
				this._PrivoLor.vrpcGetSystemDetails.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
				this._PrivoLor.vrpcGetSystemDetails.sendVRPC(this._PrivoLor.getDeviceID(), Platform.toString(this.lineItemNumber));
			}
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("lnkSeeSysDetails_onClick", throwable);
		}
	}



	/**
	 * Result of the removal confirmation. On OK, with a network, it removes the line by sending
	 * vrpcUpdateQuantityForCart with quantity "0". The argument order is line number, quantity,
	 * then device ID, which differs from the system-details call. Any other result restores the
	 * old quantity, but only if the dialog came from typing 0.
	 */
	public void mBoxAsk_onDismissed(final MessageBox sender, final int id, final int reason, final int retCode, final String btnLabel) {
		try {
			if(retCode == MessageBox.RESULT_OK) {
				String val_nwstatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
				if(this._PrivoLor.NETWORK_AVAILABLE.equals(val_nwstatus)) {
					// Records in shared application state which line the update concerns before
					// the request goes out.
					this._PrivoLor.lineItemUpdateIndex = this.lineItemNumber;
					this._PrivoLor.vrpcUpdateQuantityForCart.setReplyTimeout(0, this._PrivoLor.replyTimeOut);
					this._PrivoLor.vrpcUpdateQuantityForCart.sendVRPC(Platform.toString(this.lineItemNumber), "0", this._PrivoLor.getDeviceID());
				}
			} else {
				if(this.quantityZeroRemoval) {
					this.txtItemQty.setText(Platform.toString(this.itemQtyInit));
				}
			}
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("mBoxAsk_onDismissed", throwable);
		}
	}

	/**
	 * Each listener callback below forwards only when the sender is the matching field, compared
	 * by identity. A widget not listed is ignored.
	 */
	public void onDismissed(MessageBox sender, int id, int reason, int retCode, String btnLabel) {
		if(sender == mBoxAsk) {
			mBoxAsk_onDismissed(sender, id, reason, retCode, btnLabel);
		}
	}

	public void onValueChange(Control sender) {
		if(sender == txtItemQty) {
			txtItemQty_onValueChange(sender);
		}
	}

	public void onFocusLost(Control sender) {
		//user did not implement this method
	}

	public void onFocusGained(Control sender) {
		//user did not implement this method
	}

	/**
	 * Two separate checks rather than else-if. A sender can equal at most one of the fields, so at
	 * most one handler runs.
	 */
	public void onClick(Control sender) {
		if(sender == lnkSeeSysDetails) {
			lnkSeeSysDetails_onClick(sender);
		}
		if(sender == removeBtn) {
			removeBtn_onClick(sender);
		}
	}

	public void timerFired(ApplicationTimer sender) {
		if(sender == timerSearch) {
			timerSearch_timerFired(sender);
		}
	}



	/**
	 * Builds the layout once, when this container is created. Labels receive their titles and
	 * styles, the right-hand table is filled row by row (rows 0 to 13), and the left image panel,
	 * right panel and a separator are placed side by side in tblPnlLineItem, which is added to
	 * this panel. Value labels start empty here.
	 */
	public void CartSummaryDetailsTablePanelUK__onCreate(final Container sender) {
		try {
			//LineItemTable
			this.tblPnlLineItem.setColumnWidth(0, 2, 32);
			this.tblPnlLineItem.setColumnWidth(1, 2, 65);
			this.tblPnlLineItem.setColumnWidth(2, 2, 3);
			this.tblPnlLineItem.setInsets(10, 0, 10, 0);
			//Table 1 
			this.lblItemName.setText("");
			this.lblItemName.setWordWrapWidth(2, 60);
			this.lblItemPrice.setText(this._PrivoLor.CartStrings.LBL_LINE_ITEM_START.getString());
			this.lblItemDiscount.setText(this._PrivoLor.CartStrings.LBL_COUPON.getString() + " ");
			this.lblItemSubTotalUK.setText(this._PrivoLor.ProductStrings.LBL_CART_PRICE.getString());
			this.lblItemPriceDescrip.setText(this._PrivoLor.CartStrings.LBL_PRICE_DESCRIP.getString());
			this.lnkSeeSysDetails.setText(this._PrivoLor.CartStrings.LBL_SYSTEM_DETAILS.getString());
			this.lblItemDiscountVal.setText("");
			this.lblItemSubTotalValUK.setText("");
			this.lblItemPriceVal.setText("");
			this.lblItemSubTotalValUK.setText("");
			
			this._PrivoLor.utilFunc.formatLabelText(this.lblItemName, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, true, Colors_.DellDark);
			
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblItemPrice);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblItemDiscount);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblItemDiscountVal);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblItemPriceVal);
			// Set after the style helper call, so this colour wins over any colour that helper
			// applies. The two orange lines below rely on the same order.
			this.lblItemPriceVal.setForeColor(Colors_.DellDark);
			this.lblItemDiscount.setForeColor(ApplicationColors.Orange);
			this.lblItemDiscountVal.setForeColor(ApplicationColors.Orange);
			this._PrivoLor.dellVisualStyle.setSubTextLinkProperties(this.lnkSeeSysDetails);
			this._PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus2Properties(this.lblItemSubTotalUK);
			
			this._PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(this.lblItemSubTotalValUK);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblItemPriceDescrip);
			//Table 2 
			this.lblSubLineItem1Name.setText("");
			this.lblSubLineItem1Name.setWordWrapWidth(2, 60);
			this._PrivoLor.utilFunc.formatLabelText(this.lblSubLineItem1Name, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, true, Colors_.DellDark);
			this.lblSubLineItem1QtyTitle.setText(this._PrivoLor.CartStrings.QUANTITY_LBL.getString());
			this.lblSubLineItem1QtyVal.setText("");
			this.lblSubLineItem1PriceTitle.setText(this._PrivoLor.CartStrings.ITEM_PRICE_LBL.getString());
			this.lblSubLineItem1PriceVal.setText("");
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem1QtyTitle);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem1QtyVal);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem1PriceTitle);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem1PriceVal);
			this.lblSubLineItem2Name.setText("");
			this.lblSubLineItem2Name.setWordWrapWidth(2, 60);
			this._PrivoLor.utilFunc.formatLabelText(this.lblSubLineItem2Name, this._PrivoLor.dellVisualStyle.fntDefaultTextSize, true, Colors_.DellDark);
			this.lblSubLineItem2QtyTitle.setText(this._PrivoLor.CartStrings.QUANTITY_LBL.getString());
			this.lblSubLineItem2QtyVal.setText("");
			this.lblSubLineItem2PriceTitle.setText(this._PrivoLor.CartStrings.ITEM_PRICE_LBL.getString());
			this.lblSubLineItem2PriceVal.setText("");
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem2QtyTitle);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem2QtyVal);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem2PriceTitle);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblSubLineItem2PriceVal);
			this._PrivoLor.dellVisualStyle.setSubTextLinkProperties(this.lnkSeeSysDetails);
			this.lnkSeeSysDetails.setText(this._PrivoLor.CartStrings.LBL_SYSTEM_DETAILS.getString());
			
			//Table 3
			this.lblItemBuyQty.setText(this._PrivoLor.CartStrings.QTY_LBL.getString());
			this._PrivoLor.dellVisualStyle.setSubTextDimLabelMinus1Properties(this.lblItemBuyQty);
			
			//ImageTable
			this.picBoxItemImage.setImageDrawMode(3);
			this.picBoxItemImage.setImage(this._PrivoLor.Images.imgCompareProd.getImage());
			
			// Exact match on the device model here, while postQuantityUpdate only checks that the
			// model contains the same constant.
			if(StringUtils.equals(this._PrivoLor.deviceModel,this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
			this.picBoxItemImage.setContentPreferredSize(75,75);
			}
			
			this.removeBtn.setImage(this._PrivoLor.Images.imgRemoveBtn.getImage());
			this.removeBtn.setFocusedImage(this._PrivoLor.Images.imgRemoveBtn_f.getImage());
			
			// Only medium-density Android screens get the smaller item image
			if(ApplicationDevice.isAndroid()
				&& !this._PrivoLor.DEVICE_DPI.equals(this._PrivoLor.DEVICE_DPI_MD_480)
				&& !this._PrivoLor.DEVICE_DPI.equals(this._PrivoLor.DEVICE_DPI_HD_480)
				&& !this._PrivoLor.DEVICE_DPI.equals(this._PrivoLor.DEVICE_DPI_HD)
				&& this._PrivoLor.DEVICE_DPI.equals(this._PrivoLor.DEVICE_DPI_MD)) {
				this.picBoxItemImage.setContentPreferredSize(75,75);
				this.tblPnlItemDetailLeft.setColumnWidth(0, 2, 32);
			} 
			//adding logic for item detail row
			//First Column
			this.tblPnlItemDetailLeft.setBackColor(ApplicationColors.Transparent);
			this.tblPnlItemDetailLeft.add(this.picBoxItemImage, "hfill=fill,valign=center");
			//Second column
			this.tblPnlItemDetailRight.setColumnWidth(0, 2, 25);
			this.tblPnlItemDetailRight.setColumnWidth(1, 0, 1);
			// Columns 2 and 3 each get half the remove button image's width. Together they span
			// the button, which row 4 places with colspan=2.
			this.tblPnlItemDetailRight.setColumnWidth(2, 1, this._PrivoLor.Images.imgRemoveBtn.getImage().getWidth() / 2);	
			this.tblPnlItemDetailRight.setColumnWidth(3, 1, this._PrivoLor.Images.imgRemoveBtn.getImage().getWidth() / 2);
			
			
			// Row 0 exists without startNewRow. Each later row stores the index returned by
			// startNewRow so that setRowHeight targets the row just filled.
			int rowid = 0;
			this.tblPnlItemDetailRight.setBackColor(ApplicationColors.Transparent);
			
			// Row=0
			this.tblPnlItemDetailRight.add(this.lblItemName, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=1
			rowid = this.tblPnlItemDetailRight.startNewRow();
			// Half the remove image width minus 10; for example, a 60-wide image gives 20.
			this.lblItemBuyQtyPnl.setColumnWidth(0, 1, this._PrivoLor.Images.imgRemoveBtn.getImage().getWidth() / 2 - 10);
			this.lblItemBuyQtyPnl.setColumnWidth(1, 2, 2);
			
			this.lblItemBuyQtyPnl.add(this.lblItemBuyQty, "halign=right,vfill=fill");
			this.lblItemBuyQtyPnl.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			// The separator fills columns 0-1 and the label panel takes column 2. txtItemQty then
			// spans column 3 over rows 1 to 3 because of rowspan=3, so rows 2 and 3 only use
			// columns 0 to 2.
			this.tblPnlItemDetailRight.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");
			this.tblPnlItemDetailRight.add(this.lblItemBuyQtyPnl, "halign=right,valign=top");
			this.tblPnlItemDetailRight.add(this.txtItemQty, "halign=left,valign=top,hfill=fill,rowspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=2
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.lblItemPricePnl.setColumnWidth(0, 0, 0);
			this.lblItemPricePnl.setColumnWidth(1, 2, 2);
			this.lblItemPricePnl.setColumnWidth(2, 0, 1);
			
			this.lblItemPricePnl.add(this.lblItemPrice, "halign=left,valign=bottom");
			this.lblItemPricePnl.add(new SeparatorControl(this.getApplication(), ""), "halign=left,valign=bottom");
			this.lblItemPricePnl.add(this.lblItemPriceVal, "halign=left,valign=bottom");
			this.tblPnlItemDetailRight.add(this.lblItemPricePnl, "halign=left,valign=bottom,colspan=2");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=3
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lnkSeeSysDetails, "halign=left,valign=top,colspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=4
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblItemSubTotalUK, "halign=left,valign=bottom,colspan=2");
			// Subtotal title in columns 0-1, and the remove button in columns 2-3, whose widths
			// were sized from its image.
			this.tblPnlItemDetailRight.add(this.removeBtn, "halign=left,valign=center,colspan=2");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=5
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblItemSubTotalValUK, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=6
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblItemPriceDescrip, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=7
				
			if(this.doesShipFast.toUpperCase().equals("TRUE")){
				this.tblPnlShipFast.setVisible(true);
			} 
			else{
				this.tblPnlShipFast.setVisible(false);
			}
			
			// Row 7 is always added, even when the ship-fast panel is hidden.
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlShipFast.setColumnWidth(0, 2, 7);
			this.tblPnlShipFast.setColumnWidth(1, 0, 0);
			this.tblPnlShipFast.setRowHeight(0, 0, 0);
			this._PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(this.lblShipFast);
			
			this.lblShipFast.setText(this._PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
			// The icon is square: both sides use the same iPhoneAddition(-15) + 40.
			this.shipFastBoxItemImage.setContentPreferredSize(this._PrivoLor.iPhoneAddition(-15)+40,this._PrivoLor.iPhoneAddition(-15)+40);
			this.tblPnlShipFast.add(this.shipFastBoxItemImage,"halign=left");
			this.tblPnlShipFast.add(this.lblShipFast,"halign=left");
			this.shipFastBoxItemImage.setImage(this._PrivoLor.comnFunc.getshipFastImage());
			this.shipFastBoxItemImage.setImageDrawMode(3);
			
			this.tblPnlItemDetailRight.add(this.tblPnlShipFast, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=8
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem1Name, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 1);

			// Row=9
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem1QtyTitle, "halign=left,valign=center");
			this.tblPnlItemDetailRight.add(this.lblSubLineItem1QtyVal, "halign=left,valign=center,colspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=10
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem1PriceTitle, "halign=left,valign=center");
			this.tblPnlItemDetailRight.add(this.lblSubLineItem1PriceVal, "halign=left,valign=center,colspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=11
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem2Name, "halign=left,valign=top,colspan=4");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 1);
			
			// Row=12
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem2QtyTitle, "halign=left,valign=center");
			this.tblPnlItemDetailRight.add(this.lblSubLineItem2QtyVal, "halign=left,valign=center,colspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			// Row=13
			rowid = this.tblPnlItemDetailRight.startNewRow();
			this.tblPnlItemDetailRight.add(this.lblSubLineItem2PriceTitle, "halign=left,valign=center");
			this.tblPnlItemDetailRight.add(this.lblSubLineItem2PriceVal, "halign=left,valign=center,colspan=3");
			this.tblPnlItemDetailRight.setRowHeight(rowid, 0, 0);
			
			//ChildTable
			this.tblPnlLineItem.add(this.tblPnlItemDetailLeft, "hfill=fill,valign = center");
			this.tblPnlLineItem.setHGap(5);
			this.tblPnlLineItem.add(this.tblPnlItemDetailRight, "hfill=fill,vfill=fill");
			this.tblPnlLineItem.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			
			//Add to Container
			this.add(this.tblPnlLineItem, "hfill=fill,vfill=fill");
			this.setBackColor(ApplicationColors.White);
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("CartSummaryDetailsTablePanelUK__onCreate", throwable);
		}
	}




	public void applyVisualStyle(Widget child, Stylizable stylizable) {
		//user did not implement this method
	}

	/**
	 * Runs the layout only for this panel's own creation event.
	 */
	public void onCreate(Container sender) {
		if(sender == this) {
			CartSummaryDetailsTablePanelUK__onCreate(sender);
		}
	}

	public void onOpen(Container sender) {
		//user did not implement this method
	}

	public void onClose(Container sender) {
		//user did not implement this method
	}

	public void onDeactivate(Container sender) {
		//user did not implement this method
	}

	public void onActivate(Container sender) {
		//user did not implement this method
	}



	public CartSummaryDetailsTablePanelUK_(UIApplication uiApp, String name) {
		super(uiApp, name);
	}




	/**
	 * Listeners are removed before the superclass teardown. Any failure in either step is rethrown
	 * with "destroy" as its tag.
	 */
	public void destroy() {
		try {
			_D_CartSummaryDetailsTablePanelUK_();
			super.destroy();
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("destroy", throwable);
		}
	}

	/**
	 * Validates txtItemQty and acts on it; timerSearch_timerFired is its only caller in this
	 * class. Non-integer text shows an error. A value equal to itemQtyInit does nothing. Values
	 * above 999 or below 0 show an error and restore itemQtyInit. A value of 0 asks for removal
	 * confirmation. Any other value is sent to the server if the network is available. For
	 * example, with itemQtyInit 2: "5" sends "5", "0" opens mBoxAsk, "2" does nothing, and "x"
	 * shows the error.
	 */
	public void postQuantityUpdate() {
		try {
			// A new dialog for each call, handed to the error helper. It is not mBoxAsk, so error
			// messages do not touch the confirmation state.
			MessageBox mBox = new MessageBox(this.getApplication(), "mBox");
			//iPhone gets its own error message for non-numeric input in the QTY text box.
			String msg;
			// The same message text serves both the range error and the non-numeric error. A
			// device model containing the DEVICE_ANALYTIC_IPHONE constant gets the fixed English
			// text, and every other model gets the localized string.
			if(this._PrivoLor.deviceModel != null 
					&& this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
				msg = "Please enter a numeric value\n1 through 999";
				else
			msg = this._PrivoLor.CartStrings.NOT_A_VALID_NUMBER.getString();		
			
			if(Platform.isInt(this.txtItemQty.getText())) {
				int qty = Platform.parseInt(this.txtItemQty.getText());
				// An unchanged quantity sends no request and shows no message.
				if(itemQtyInit != qty){
					// The three-character cut in txtItemQty_onValueChange already caps typed
					// digits at 999. This branch catches larger values that reach here anyway, and
					// negative values, and puts the old quantity back.
					if(qty > 999 || qty < 0){
						this._PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true, null,
								msg, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						
						this.txtItemQty.setText(Platform.toString(this.itemQtyInit));
					} else if(qty == 0) { //Confirmation message is shown if the quantity is 0
						  // Set before the dialog opens, so that a cancel in mBoxAsk_onDismissed
						  // restores itemQtyInit.
						  this.quantityZeroRemoval = true;

						   this.mBoxAsk = this._PrivoLor.comnFunc.getMessageBoxForWarning(this.mBoxAsk, 1, true,this._PrivoLor.CartStrings.MSGBOX_CONFIRM_REMOVE_ITEM.getString(),this._PrivoLor.CartStrings.MSGBOX_OK_CONTINUE.getString(),this._PrivoLor.Default.MESSAGEBOX_OK.getString(),this._PrivoLor.Default.MSGBOX_CANCEL.getString());
					} else {
						this._PrivoLor.appLog.log(50, "LineItemNumber" + this.lineItemNumber);
						this._PrivoLor.appLog.log(50, "DeviceID" + this._PrivoLor.getDeviceID());
						String val_nwstatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
						if(this._PrivoLor.NETWORK_AVAILABLE.equals(val_nwstatus)) {
							this._PrivoLor.lineItemUpdateIndex = this.lineItemNumber;
							// Same shipping and handling capture as in the details link handler,
							// done before the quantity request.
							this._PrivoLor.selectedShipNHandling = this._PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
							this._PrivoLor.vrpcUpdateQuantityForCart.setReplyTimeout(0, this._PrivoLor.replyTimeOut);
							// Sends the field text as typed, not Platform.toString(qty), so the
							// server receives exactly what is shown in the box.
							this._PrivoLor.vrpcUpdateQuantityForCart.sendVRPC(Platform.toString(this.lineItemNumber), this.txtItemQty.getText(), this._PrivoLor.getDeviceID());
						}
					}
				}
			} else {
				// Non-integer text, including an empty field, reaches here. The error is shown on
				// every device, but the field is reset only on the matching device model.
				// Elsewhere the invalid text stays in the box.
				this._PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true, null,
											msg, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
				
				/* On iPhone the Qty text box is reset to itemQtyInit. */
				if(this._PrivoLor.deviceModel != null 
						&& this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
					this.txtItemQty.setText(Platform.toString(this.itemQtyInit));
			}
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("postQuantityUpdate", throwable);
		}
	}



	/**
	 * Asks for confirmation before removing the line. Clearing quantityZeroRemoval means a cancel
	 * leaves the quantity field unchanged. An OK follows the same path as a zero quantity:
	 * mBoxAsk_onDismissed sends quantity "0".
	 */
	public void removeBtn_onClick(final Control sender) {
		try {
			this._PrivoLor.appLog.log(50, "LineItemNumber" + this.lineItemNumber);
			this._PrivoLor.appLog.log(50, "DeviceID" + this._PrivoLor.getDeviceID());
			this.quantityZeroRemoval = false;
			
			this.mBoxAsk = this._PrivoLor.comnFunc.getMessageBoxForWarning(this.mBoxAsk, 1, true,this._PrivoLor.CartStrings.MSGBOX_CONFIRM_REMOVE_ITEM.getString(),this._PrivoLor.CartStrings.MSGBOX_OK_CONTINUE.getString(),this._PrivoLor.Default.MESSAGEBOX_OK.getString(),this._PrivoLor.Default.MSGBOX_CANCEL.getString());
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("removeBtn_onClick", throwable);
		}
	}



	public void startTimer() {
		try {
			// Arms the delay before postQuantityUpdate runs; stopTimer cancels it.
			this.timerSearch.schedule(2000);
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("startTimer", throwable);
		}
	}



	public void stopTimer() {
		try {
			this.timerSearch.cancel();
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("stopTimer", throwable);
		}
	}

	/**
	 * The timer is cancelled first, so each quantity edit is validated once per firing.
	 */
	public void timerSearch_timerFired(final ApplicationTimer sender) {
		try {
			stopTimer();
			postQuantityUpdate();
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("timerSearch_timerFired", throwable);
		}
	}



	/**
	 * Keeps only the first three characters of the field. For example, "1234" becomes "123", and
	 * in that branch the timer is not started. Text of three characters or fewer starts the timer,
	 * except empty text, so clearing the box sends nothing by itself.
	 */
	public void txtItemQty_onValueChange(final Control sender) {
		try {
			if( this.txtItemQty.getText().length() > 3) {
				this.txtItemQty.setText(this.txtItemQty.getText().substring(0,3));
			} else {
				if( !this.txtItemQty.getText().equals(""))
					startTimer();
			}
		}
		catch(Throwable throwable) {
			throw new VScriptRuntimeException("txtItemQty_onValueChange", throwable);
		}
	}


}
