/*
 * Shows one row of an active-orders table. Each cell binds an order map from the application's
 * objOrderList to labels and a four-step status bar, and tapping any step requests that order's
 * details. The initializer _ActiveOrderTableViewCell_ must run first: it creates the controls and
 * registers listeners. onCreate then builds the step backgrounds and lays out four stacked panels,
 * and onCellInfo fills them for each row. getOrderStatus and setOrderStatusBar turn a raw status
 * code into lit or dull step backgrounds plus a status label. customerNumber and the order-number
 * label text carry row state from binding to the click handler, and destroy removes the listener
 * registrations.
 */
package PrivoLor.Kapow.Screens.Account.ActiveOrderTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ActiveOrderTableViewCell_ extends TableViewCell implements ContainerListener, TableViewCellListener, ControlActionListener {

	 /**
	  * Set by the initializer from getApplication(); almost every method dereferences it, so the
	  * initializer must run before any event arrives.
	  */
	 public PrivoLor_ _PrivoLor;

	 public LabelControl lblOrderNo;
	 public LabelControl lblOrderNoTitle;
	 public LabelControl lblItemName;
	 public LabelControl lblOrderStatus;
	 public LabelControl lblEstiShipDate;
	 public LabelControl lblEstiShipDateTitle;
	 /**
	  * Captured from the bound row in onCellInfo and sent with the details request; it is empty
	  * until the first row is bound.
	  */
	 public String customerNumber;
	 
	 /**
	  * The four steps of the status bar, laid out left to right in this order; all four share one
	  * click behaviour.
	  */
	 public BackgroundButtonControl bgBtnBuild;
	 public BackgroundButtonControl bgBtnShip;
	 public BackgroundButtonControl bgBtnTransit;
	 public BackgroundButtonControl bgBtnDeliver;
	 
	 /**
	  * Pairs of lit and dull backgrounds filled by createBackgrounds; they stay null until
	  * onCreate has run it.
	  */
	 public Background bgBtnBuildFocused;
	 public Background bgBtnBuildDull;
	 public Background bgBtnShippedFocused;
	 public Background bgBtnShippedDull;
	 public Background bgBtnTransitFocused;
	 public Background bgBtnTransitDull;
	 public Background bgBtnDeliverFocused;
	 public Background bgBtnDeliverDull;

	 
/**
 * Creates no controls; callers must follow with _ActiveOrderTableViewCell_ before the cell is laid
 * out or bound.
 */
public ActiveOrderTableViewCell_(UIApplication application, String name) {
	super(application, name);
}
@Override
public void destroy() {
	try {
	_D_ActiveOrderTableViewCell_();
	super.destroy();
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("destroy", e);
	}
}
/**
 * Mirrors the registrations made in the initializer, including the two self-registrations.
 */
public ActiveOrderTableViewCell_ _D_ActiveOrderTableViewCell_() {
	try {
	bgBtnTransit.removeListener(this);
	bgBtnDeliver.removeListener(this);
	bgBtnShip.removeListener(this);
	this.removeListener(this);
	this.removeListener(this);
	bgBtnBuild.removeListener(this);
	return this;
	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("_D_ActiveOrderTableViewCell_", e);
	}
}
/**
 * This initializer must run before the cell is used. It requires the application to be a
 * PrivoLor_, otherwise the cast fails and is rethrown as VScriptRuntimeException.
 */
public ActiveOrderTableViewCell_ _ActiveOrderTableViewCell_() {
	try {
	_PrivoLor = (PrivoLor_) this.getApplication();
	bgBtnBuild = new BackgroundButtonControl(this.getApplication (), "bgBtnBuild");
	bgBtnShip = new BackgroundButtonControl(this.getApplication (), "bgBtnShip");
	bgBtnTransit = new BackgroundButtonControl(this.getApplication (), "bgBtnTransit");
	bgBtnDeliver = new BackgroundButtonControl(this.getApplication (), "bgBtnDeliver");
	lblItemName = new LabelControl(this.getApplication (), "lblItemName");
	lblOrderStatus = new LabelControl(this.getApplication (), "lblOrderStatus");
	lblOrderNoTitle = new LabelControl(this.getApplication (), "lblOrderNoTitle");
	lblEstiShipDateTitle = new LabelControl(this.getApplication (), "lblEstiShipDateTitle");
	lblOrderNo = new LabelControl(this.getApplication (), "lblOrderNo");
	lblEstiShipDate = new LabelControl(this.getApplication (), "lblEstiShipDate");
	customerNumber = "";
	// The cell adds itself as its own listener, which is how onCreate and onCellInfo receive
	// events whose source is this cell.
	bgBtnTransit.addListener(this);
	bgBtnDeliver.addListener(this);
	bgBtnShip.addListener(this);
	this.addListener(this);
	this.addListener(this);
	bgBtnBuild.addListener(this);
	return this;
	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("_ActiveOrderTableViewCell_", e);
	}
}
/**
 * Estimates the row height by describing the row's content as TableViewCellObject_ entries and
 * letting comnFunc.getCellHeight measure them.
 */
public int getRowHeight(int rowNum) {
	try {
	int returnInt;
	MutableObjectMap dtRowLoc;
	String txtItemName;
	String txtOrderNo;
	String estiShipDateNode;
	TableViewCellObject_ cellObject;
	MutableObjectList objArray;
	IImage statusImage;
	int cellHeight;
	// Uses rowNum as given to index objOrderList.
	dtRowLoc = (MutableObjectMap) _PrivoLor.objOrderList.getItem(rowNum);
	if (dtRowLoc == null) {
		// With no order map for the row, a fixed height of 200 is returned.
		returnInt = 200;
	}
	else {
		txtItemName = (String) dtRowLoc.getValue("orders.OrderDescription");
		txtOrderNo = (String) dtRowLoc.getValue("orders.OrderNumber");
		if (((String) dtRowLoc.getValue("orders.EstimatedShipDate") == null || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "") || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "null") || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "0001-01-01")) == false) {
			estiShipDateNode = (String) dtRowLoc.getValue("orders.EstimatedShipDate");
		}
		// First Fill Item Name to Cell Props Item
		cellObject = new TableViewCellObject_(this.getApplication (),"cellObject")._TableViewCellObject_(); 
		// Three entries are measured: item name, order number and status image. objType 1 entries
		// carry text, font and width, and the objType 2 entry carries only an image.
		objArray = new MutableObjectList();
		cellObject.objType=1; 
		cellObject.rowNo = 0; 
		cellObject.text = txtItemName; 
		cellObject.fontType = _PrivoLor.dellVisualStyle.getDefaultBodyTitleFont(); 
		// Uses the same 63 as the item-name column and that label's word-wrap width in onCreate,
		// so wrapped text is measured at the width it is drawn with.
		cellObject.width= _PrivoLor.comnFunc.getWidthByPixels(63); 
		objArray.addItem(cellObject);
		// Add Order No Object
		cellObject = new TableViewCellObject_(this.getApplication (),"cellObject2")._TableViewCellObject_(); 
		cellObject.objType=1; 
		cellObject.rowNo = 1; 
		cellObject.text = txtOrderNo; 
		cellObject.fontType = _PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont(); 
		cellObject.width=  _PrivoLor.comnFunc.getWidthByPixels(63); 
		objArray.addItem(cellObject);
		// The build-step image stands in for the status bar, so its contribution to the height is
		// the same for every order status.
		statusImage = _PrivoLor.Images.imgOrderBuildStatus_f.getImage();
		cellObject = new TableViewCellObject_(this.getApplication (),"cellObject4")._TableViewCellObject_(); 
		cellObject.objType=2; 
		cellObject.rowNo = 2; 
		cellObject.image = statusImage; 
		objArray.addItem(cellObject);
		cellHeight=  _PrivoLor.comnFunc.getCellHeight(objArray);
		// Adds the panel margins and 10 extra; for example TOP_MARGIN 10, cellHeight 80 and
		// BOTTOM_MARGIN 10 give 110.
		returnInt= _PrivoLor.dellVisualStyle.TOP_MARGIN + cellHeight + _PrivoLor.dellVisualStyle.BOTTOM_MARGIN + 10;
	}
	return returnInt;
	} catch (Throwable e) {throw new VScriptRuntimeException("getRowHeight", e);}
}
/**
 * Returns the code unchanged unless it is IN, MN or PD and an actual delivery date is present. For
 * example, ("IN", "2") gives "DL", while ("IN", "") or ("SC", "2") return their input code.
 */
public String getOrderStatus(String orderStatus, String actualDeliveryDate) {
	try {
	String returnValue;
	returnValue = orderStatus;
	// An in-transit order with a real delivery date counts as delivered
	if (StringUtils.equals(orderStatus, "IN") || StringUtils.equals(orderStatus, "MN") || StringUtils.equals(orderStatus, "PD")) {
		// A delivery date counts as absent when it is null, empty or the placeholder literal
		// compared here.
		if ((actualDeliveryDate == null || StringUtils.equals(actualDeliveryDate, "") || StringUtils.equals(actualDeliveryDate, "0001-01-01")) == false) {
			returnValue = "DL";
		}
	}
	return returnValue;
	} catch (Throwable e) {throw new VScriptRuntimeException("getOrderStatus", e);}
}

@Override
public void onFocusLost(Control source) {}

@Override
public void onFocusGained(Control source) {}

/**
 * Every step button leads to the same details request, so which step was tapped does not matter.
 */
@Override
public void onClick(Control source) {
	if (source ==bgBtnDeliver) { bgBtnDeliver_onClick(source);}
	if (source ==bgBtnTransit) { bgBtnTransit_onClick(source);}
	if (source ==bgBtnShip) { bgBtnShip_onClick(source);}
	if (source ==bgBtnBuild) { bgBtnBuild_onClick(source);}
}

/**
 * Binds one order to the shared controls. Because the cell may be reused, every label and both
 * date views are set on each call.
 */
public void ActiveOrderTableViewCell__onCellInfo(TableViewCell source, CellInfo info, int group, int rowNum) {
	int rowActualCount;
	MutableObjectMap dtRowLoc;
	String txtOrderStatus;
	// Table rows 0 to 4 map to no order and are left untouched. Row 5 binds list item 0, and row 7
	// binds item 2.
	rowActualCount = rowNum-5;
	try {
	if (rowActualCount >= 0) {
		dtRowLoc = (MutableObjectMap) _PrivoLor.objOrderList.getItem(rowNum-5);
		if (dtRowLoc != null) {
			lblItemName.setText((String) dtRowLoc.getValue("orders.OrderDescription"));
			lblOrderNoTitle.setText(_PrivoLor.OrderStrings.TXT_ORDER_NO.getString());
			lblOrderNo.setText((String) dtRowLoc.getValue("orders.OrderNumber"));
			lblEstiShipDateTitle.setText(_PrivoLor.OrderStrings.INFO_EST_SHIP_DATE.getString());
			// Kept for getOrderDetails, which sends it alongside the order number.
			customerNumber = (String) dtRowLoc.getValue("orders.CustomerNumber");
			// A ship date is shown only when it is not null, empty, the text "null" or the
			// placeholder literal; otherwise both title and value are hidden so no empty caption
			// remains.
			if (((String) dtRowLoc.getValue("orders.EstimatedShipDate") == null || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "") || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "null") || StringUtils.equals((String) dtRowLoc.getValue("orders.EstimatedShipDate"), "0001-01-01")) == false) {
				lblEstiShipDate.setText((String) dtRowLoc.getValue("orders.EstimatedShipDate"));
				lblEstiShipDate.setVisible(true);
				lblEstiShipDateTitle.setVisible(true);
			}
			else {
				lblEstiShipDate.setVisible(false);
				lblEstiShipDateTitle.setVisible(false);
			}
			// Passed through getOrderStatus first, so an in-transit code with a delivery date
			// lights all four steps.
			txtOrderStatus = getOrderStatus((String) dtRowLoc.getValue("orders.OrderStatus"), (String) dtRowLoc.getValue("orders.ActualDeliveryDate"));
			setOrderStatusBar(txtOrderStatus);
			// Alternates shading on the list index, not the table row: row 7 gives index 2, which
			// is even, so it gets Gainsboro, and row 8 gets LightGray.
			if (rowActualCount%2 == 0) {
				this.setBackColor(ApplicationColors.Gainsboro);
			}
			else {
				this.setBackColor(ApplicationColors.LightGray);
			}
		}
	}
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("ActiveOrderTableViewCell__onCellInfo", e);
	}
}	

@Override
public void onInfo(TableViewPanel panel, CellInfo info, int group, int row) {}

@Override
public void onEditing(TableViewCell source, boolean editing, boolean animated) {}

@Override
public void onCellInfo(TableViewCell source, CellInfo info, int group, int row) {
	// Acts only on events for this cell, which arrive through its self-registration.
	if (source ==this) { ActiveOrderTableViewCell__onCellInfo(source, info, group, row);}
}

@Override
public void onPrepareForReuse(TableViewCell source) {}

@Override
public void onSelected(TableViewCell source, boolean selected) {}

/**
 * Builds the layout once: item name and status label, order number, ship date, the four-step bar,
 * and a closing horizontal line, each on its own row.
 */
public void ActiveOrderTableViewCell__onCreate(Container source) {
	HorizontalPanel hrzPnlItemName;
	HorizontalPanel hrzPnlOrderNumber;
	HorizontalPanel hrzPnlOrderDate;
	HorizontalPanel hrzPnlOrderStatus;
	try {
	// Must come before the setBackground calls below, which would otherwise receive null
	// backgrounds.
	createBackgrounds();
	hrzPnlItemName = new HorizontalPanel(this.getApplication(),"hrzPnlItemName");
	// On iPhone-class devices the outer columns use the fixed LEFT_MARGIN and RIGHT_MARGIN in mode
	// 1. Elsewhere they use a width from getWidthByPercents in mode 2.
	if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
		hrzPnlItemName.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
	}
	else {
		hrzPnlItemName.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	}
	// Five columns match the five adds below: separator, item name, separator, status label,
	// separator.
	hrzPnlItemName.setColumnWidth(1, 2, 63);
	hrzPnlItemName.setColumnWidth(2, 2, 2);
	hrzPnlItemName.setColumnWidth(3, 2, 27);
	if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
		hrzPnlItemName.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
	}
	else {
		hrzPnlItemName.setColumnWidth(4, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	}
	_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblItemName);
	lblItemName.setWordWrapWidth(2, 63);
	_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblOrderStatus);
	hrzPnlItemName.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlItemName.add(lblItemName, "halign=left,vfill=fill");
	hrzPnlItemName.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlItemName.add(lblOrderStatus, "halign=left,vfill=fill");
	hrzPnlItemName.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlOrderNumber = new HorizontalPanel(this.getApplication(),"hrzPnlOrderNumber");
	// Column 1 is the separator that spaces the title from the value.
	hrzPnlOrderNumber.setColumnWidth(1, 1, 3);
	hrzPnlOrderNumber.setInsets(5, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 0);
	_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderNoTitle);
	_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderNo);
	hrzPnlOrderNumber.add(lblOrderNoTitle, "hfill=fill,vfill=fill");
	hrzPnlOrderNumber.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlOrderNumber.add(lblOrderNo, "hfill=fill,vfill=fill");
	hrzPnlOrderDate = new HorizontalPanel(this.getApplication(),"hrzPnlOrderDate");
	hrzPnlOrderDate.setColumnWidth(1, 1, 3);
	// This row's left inset is hSpacing, while the order-number row above uses LEFT_MARGIN.
	hrzPnlOrderDate.setInsets(1, _PrivoLor.dellVisualStyle.hSpacing, 0, 0);
	_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblEstiShipDateTitle);
	_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblEstiShipDate);
	hrzPnlOrderDate.add(lblEstiShipDateTitle, "hfill=fill,vfill=fill");
	hrzPnlOrderDate.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlOrderDate.add(lblEstiShipDate, "hfill=fill,vfill=fill");
	hrzPnlOrderStatus = new HorizontalPanel(this.getApplication(),"hrzPnlOrderStatus");
	if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
		hrzPnlOrderStatus.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
	}
	else {
		hrzPnlOrderStatus.setColumnWidth(0, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	}
	// Columns 1 to 4 hold the four step buttons at 23 each; columns 0 and 5 hold the outer
	// separators.
	hrzPnlOrderStatus.setColumnWidth(1, 2, 23);
	hrzPnlOrderStatus.setColumnWidth(2, 2, 23);
	hrzPnlOrderStatus.setColumnWidth(3, 2, 23);
	hrzPnlOrderStatus.setColumnWidth(4, 2, 23);
	if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
		hrzPnlOrderStatus.setColumnWidth(5, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
	}
	else {
		hrzPnlOrderStatus.setColumnWidth(5, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	}
	// All steps start dull until setOrderStatusBar lights them for a bound row.
	bgBtnBuild.setBackground(bgBtnBuildDull);
	bgBtnShip.setBackground(bgBtnShippedDull);
	bgBtnTransit.setBackground(bgBtnTransitDull);
	bgBtnDeliver.setBackground(bgBtnDeliverDull);
	hrzPnlOrderStatus.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	hrzPnlOrderStatus.add(bgBtnBuild, "hfill=fill,vfill=fill");
	hrzPnlOrderStatus.add(bgBtnShip, "hfill=fill,vfill=fill");
	hrzPnlOrderStatus.add(bgBtnTransit, "hfill=fill,vfill=fill");
	hrzPnlOrderStatus.add(bgBtnDeliver, "hfill=fill,vfill=fill");
	hrzPnlOrderStatus.add(new SeparatorControl(this.getApplication (),""), "hfill=fill,vfill=fill");
	// A zero gap lets the step images meet edge to edge as one bar.
	hrzPnlOrderStatus.setHGap(0);
	// The top margin sits above the first row and the bottom margin below the bar, the same
	// margins that getRowHeight adds.
	hrzPnlItemName.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0, 0, 0);
	hrzPnlOrderStatus.setInsets(0, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
	// startNewRow after each add stacks the panels vertically.
	add(hrzPnlItemName,"hfill=fill,vfill=fill");
	startNewRow();
	add(hrzPnlOrderNumber,"hfill=fill,vfill=fill");
	startNewRow();
	add(hrzPnlOrderDate,"hfill=fill,vfill=fill");
	startNewRow();
	add(hrzPnlOrderStatus,"hfill=fill,vfill=fill");
	startNewRow();
	add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("ActiveOrderTableViewCell__onCreate", e);
	}
}

@Override
public void onOpen(Container source) {}

@Override
public void onCreate(Container source) {
	// Only the cell's own creation event triggers layout.
	if (source ==this) { ActiveOrderTableViewCell__onCreate(source);}
}

@Override
public void onClose(Container source) {}

@Override
public void onDeactivate(Container source) {}

@Override
public void onActivate(Container source) {}

@Override
public void applyVisualStyle(Widget widget, Stylizable properties) {}

/**
 * Each step handler wraps getOrderDetails with its own name in the rethrown exception.
 */
public void bgBtnBuild_onClick(Control source) {
	try {
	getOrderDetails();
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("bgBtnBuild_onClick", e);
	}
}
public void bgBtnDeliver_onClick(Control source) {
	try {
	getOrderDetails();
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("bgBtnDeliver_onClick", e);
	}
}
public void bgBtnShip_onClick(Control source) {
	try {
	getOrderDetails();
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("bgBtnShip_onClick", e);
	}
}
public void bgBtnTransit_onClick(Control source) {
	try {
	getOrderDetails();
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("bgBtnTransit_onClick", e);
	}
}
/**
 * The order number is read back from lblOrderNo, so it reflects the row most recently bound to
 * this cell. The request is sent only when checkNetworkStatus reports NETWORK_AVAILABLE; otherwise
 * nothing is sent and no message is shown.
 */
public void getOrderDetails() {
	String status;
	String orderNumber;
	try {
	status = _PrivoLor.appCommPanel.checkNetworkStatus();
	if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
		orderNumber = lblOrderNo.getText();
		// The timeout comes from the application's replyTimeOut before every send.
		_PrivoLor.vrpcGetOrderDetails.setReplyTimeout(0,  _PrivoLor.replyTimeOut);
		// The customer number goes as a named argument next to the order number.
		_PrivoLor.vrpcGetOrderDetails.sendVRPC(orderNumber, "CustomerNumber", customerNumber);
	}
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("getOrderDetails", e);
	}
}
/**
 * Builds a dull background and a lit background for each step. The _f images feed the dull set,
 * and the plain images feed the lit set.
 */
public void createBackgrounds() {
	try {
	// On iPhone the backgrounds are horizontally tiled from the raw images, with per-step numeric
	// arguments.
	if (ApplicationDevice.isIPhone()) {
		bgBtnBuildDull = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderBuildStatus_f.getImage(), 100, 10);
		bgBtnShippedDull = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderShipStatus_f.getImage(), 102, 5);
		bgBtnTransitDull = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderTransitStatus_f.getImage(), 8, 102);
		bgBtnDeliverDull = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderDeliverStatus_f.getImage(), 5, 102);
		bgBtnBuildFocused = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderBuildStatus.getImage(), 100, 10);
		bgBtnShippedFocused = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderShipStatus.getImage(), 102, 5);
		bgBtnTransitFocused = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderTransitStatus.getImage(), 8, 102);
		bgBtnDeliverFocused = Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgOrderDeliverStatus.getImage(), 5, 102);
	}
	else {
		// Elsewhere each image is used as a nine-part background with 5 on every edge.
		bgBtnBuildDull = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderBuildStatus_f, 5, 5, 5, 5);
		bgBtnShippedDull = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderShipStatus_f, 5, 5, 5, 5);
		bgBtnTransitDull = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderTransitStatus_f, 5, 5, 5, 5);
		bgBtnDeliverDull = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderDeliverStatus_f, 5, 5, 5, 5);
		bgBtnBuildFocused = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderBuildStatus, 5, 5, 5, 5);
		bgBtnShippedFocused = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderShipStatus, 5, 5, 5, 5);
		bgBtnTransitFocused = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderTransitStatus, 5, 5, 5, 5);
		bgBtnDeliverFocused = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgOrderDeliverStatus, 5, 5, 5, 5);
	}
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("createBackgrounds", e);
	}
}
/**
 * Lights the steps cumulatively, so each later stage keeps the earlier ones lit, and sets the
 * matching status text.
 */
public void setOrderStatusBar(String progressStr) {
	try {
	// HL, PA, PP and IP light only the build step.
	if (StringUtils.equals(progressStr, "HL") || StringUtils.equals(progressStr, "PA") || StringUtils.equals(progressStr, "PP") || StringUtils.equals(progressStr, "IP")) {
		bgBtnBuild.setBackground(bgBtnBuildFocused);
		bgBtnShip.setBackground(bgBtnShippedDull);
		bgBtnTransit.setBackground(bgBtnTransitDull);
		bgBtnDeliver.setBackground(bgBtnDeliverDull);
		lblOrderStatus.setText(_PrivoLor.MyAccountStrings.ORDER_STATUS_BUILD.getString());
	}
	else if (StringUtils.equals(progressStr, "SC")) {
		bgBtnBuild.setBackground(bgBtnBuildFocused);
		bgBtnShip.setBackground(bgBtnShippedFocused);
		bgBtnTransit.setBackground(bgBtnTransitDull);
		bgBtnDeliver.setBackground(bgBtnDeliverDull);
		lblOrderStatus.setText(_PrivoLor.MyAccountStrings.ORDER_STATUS_SHIPPED.getString());
	}
	else if (StringUtils.equals(progressStr, "IN") || StringUtils.equals(progressStr, "MN") || StringUtils.equals(progressStr, "PD")) {
		bgBtnBuild.setBackground(bgBtnBuildFocused);
		bgBtnShip.setBackground(bgBtnShippedFocused);
		bgBtnTransit.setBackground(bgBtnTransitFocused);
		bgBtnDeliver.setBackground(bgBtnDeliverDull);
		lblOrderStatus.setText(_PrivoLor.MyAccountStrings.ORDER_STATUS_INTRANSIT.getString());
	}
	else if (StringUtils.equals(progressStr, "DL")) {
		bgBtnBuild.setBackground(bgBtnBuildFocused);
		bgBtnShip.setBackground(bgBtnShippedFocused);
		bgBtnTransit.setBackground(bgBtnTransitFocused);
		bgBtnDeliver.setBackground(bgBtnDeliverFocused);
		lblOrderStatus.setText(_PrivoLor.MyAccountStrings.ORDER_STATUS_DELIVERD.getString());
	}
	else if (StringUtils.equals(progressStr, "CL")) {
		bgBtnBuild.setBackground(bgBtnBuildDull);
		bgBtnShip.setBackground(bgBtnShippedDull);
		bgBtnTransit.setBackground(bgBtnTransitDull);
		bgBtnDeliver.setBackground(bgBtnDeliverDull);
		lblOrderStatus.setText(_PrivoLor.MyAccountStrings.ORDER_STATUS_CANCELED.getString());
	}
 	} 
	catch (Throwable e) {
		throw new VScriptRuntimeException("setOrderStatusBar", e);
	}
}
}
