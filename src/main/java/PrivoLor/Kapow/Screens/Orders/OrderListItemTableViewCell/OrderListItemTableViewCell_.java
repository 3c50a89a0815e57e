/*
 * Renders one order in a scrolling order list as a reusable table cell, and asks the owning screen
 * for more orders when the last loaded row is shown. Construction is two-step: the Java
 * constructor only calls the superclass, and `_OrderListItemTableViewCell_()` creates every
 * control and registers the cell as its own container and cell listener. `onCreate` then lays out
 * the fixed captions, panels and arrow image once. `onCellInfo` runs for each row bound to the
 * cell, copying values from the row's `DataRow` into the value labels. Shared application state
 * (order metadata, row counters, locale, device model, styles) is read and written through
 * `_PrivoLor`.
 */
package PrivoLor.Kapow.Screens.Orders.OrderListItemTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class OrderListItemTableViewCell_ extends TableViewCell implements ContainerListener,TableViewCellListener {
	/**
	 * Cast from `getApplication()` in the init method, so it is null until that method has run;
	 * every later handler dereferences it.
	 */
	public PrivoLor_ _PrivoLor;
		
		public LabelControl lblOrderDescriptionText;
		public LabelControl lblOrderDescriptionValue;
		
		public LabelControl lblDellPurchaseInfo;
		public LabelControl lblDellPuchaseId;
		
		public LabelControl lblOrderNumberInfo;
		public LabelControl lblOrderNumber;
		
		public LabelControl lblCustomerNumberInfo;
		public LabelControl lblCustomerNumber;
		
			
		public LabelControl lblOrderDateInfo;
		public LabelControl lblOrderDate;
		
		public ImageControl bgOrderDetails;
		
		public TablePanel tblPanelOrderDetails;
		public TablePanel tblPanelOrderDetailsChild;
		
		public HorizontalPanel hrzPnlDPInfo;
		public HorizontalPanel hrzPnlOrderNumberInfo;
		public HorizontalPanel hrzPnlCustomerInfo;
		public HorizontalPanel hrzPnlOrderDateInfo;

		
	public OrderListItemTableViewCell_(UIApplication application, String name) {
		super(application, name);
	}

	public void destroy() {
		try {
			_D_OrderListItemTableViewCell_();
			super.destroy();
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public OrderListItemTableViewCell_ _D_OrderListItemTableViewCell_() {
		try {
			removeListener((ContainerListener)this);
			removeListener((TableViewCellListener)this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_OrderListItemTableViewCell_", t);
		}
	}

	/**
	 * Must be called after the constructor and before the cell receives events, because `onCreate`
	 * and `onCellInfo` use these fields without null checks. A `ClassCastException` from an
	 * application of another type is wrapped like any other failure. Returns `this` so creation
	 * and init can be chained.
	 */
	public OrderListItemTableViewCell_ _OrderListItemTableViewCell_() {
		try {
			_PrivoLor = (PrivoLor_)getApplication();
			lblOrderDescriptionText = new LabelControl(getApplication(), "lblOrderDescriptionText");
			lblOrderDescriptionValue = new LabelControl(getApplication(), "lblOrderDescriptionValue");
			lblDellPurchaseInfo = new LabelControl(getApplication(), "lblDellPurchaseInfo");
			lblDellPuchaseId = new LabelControl(getApplication(), "lblDellPuchaseId");
			lblOrderNumberInfo = new LabelControl(getApplication(), "lblOrderNumberInfo");
			lblOrderNumber = new LabelControl(getApplication(), "lblOrderNumber");
			lblCustomerNumberInfo = new LabelControl(getApplication(), "lblCustomerNumberInfo");
			lblCustomerNumber = new LabelControl(getApplication(), "lblCustomerNumber");
		
			lblOrderDateInfo = new LabelControl(getApplication(), "lblOrderDateInfo");
			lblOrderDate = new LabelControl(getApplication(), "lblOrderDate");
			tblPanelOrderDetails = new TablePanel(getApplication(), "tblPanelOrderDetails");
			tblPanelOrderDetailsChild = new TablePanel(getApplication(), "tblPanelOrderDetailsChild");
			hrzPnlDPInfo = new HorizontalPanel(getApplication(), "hrzPnlDPInfo");
			hrzPnlOrderNumberInfo = new HorizontalPanel(getApplication(), "hrzPnlOrderNumberInfo");
			hrzPnlCustomerInfo = new HorizontalPanel(getApplication(), "hrzPnlCustomerInfo");
			hrzPnlOrderDateInfo = new HorizontalPanel(getApplication(), "hrzPnlOrderDateInfo");
			bgOrderDetails = new ImageControl(getApplication(), "bgOrderDetails");
			// Registration comes last, so no callback can reach the cell before all of its fields
			// are assigned.
			addListener((ContainerListener)this);
			addListener((TableViewCellListener)this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_OrderListItemTableViewCell_", t);
		}
	}

	/**
	 * Word-wrap settings are reapplied on every bind, not only at creation. When the data row is
	 * null, nothing else changes and the labels keep the text from whatever row the cell showed
	 * before.
	 */
	public void OrderListItemTableViewCell__onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
		try {
			DataRow dtRowGetOrder = 
				info.getDataRow();
			
			
			lblOrderDescriptionText.setWordWrapWidth(2, 80);
			lblOrderDescriptionValue.setWordWrapWidth(2, 80);
			lblDellPurchaseInfo.setWordWrapWidth(2, 50);
			lblDellPuchaseId.setWordWrapWidth(2, 50);
			lblOrderNumberInfo.setWordWrapWidth(2, 50);
			lblOrderNumber.setWordWrapWidth(2, 50);
			lblCustomerNumberInfo.setWordWrapWidth(2, 50);
			lblCustomerNumber.setWordWrapWidth(2, 50);
			lblOrderDateInfo.setWordWrapWidth(2, 50);
			lblOrderDate.setWordWrapWidth(2, 50);
	
			if(dtRowGetOrder != null){
				String description = "";
				String dpID = "";
				String orderNo = "";
				String custNum = "";
				String orderDate = "";
				

				// With an empty order rowset, every value stays as the empty string, so the labels
				// are cleared rather than read from the row.
				if((_PrivoLor.rowsetGetOrdersSize > 0)){
					description = 
							_PrivoLor.ordersVObj.Description.getStringValue(dtRowGetOrder);
					dpID = 
							_PrivoLor.ordersVObj.DpId.getStringValue(dtRowGetOrder);
					orderNo =  
							_PrivoLor.ordersVObj.OrderNumber.getStringValue(dtRowGetOrder);
					custNum = 
							_PrivoLor.ordersVObj.CustomerNumber.getStringValue(dtRowGetOrder);
					orderDate = 
							_PrivoLor.ordersVObj.OrderDate.getStringValue(dtRowGetOrder);
				}
				
				lblOrderDescriptionValue.setText(description);
				lblDellPuchaseId.setText(dpID);
				// The ID row is shown when an ID is present, but hidden only for the two listed
				// locales. In any other locale an empty ID leaves the panel's visibility as it
				// was, which on a reused cell is whatever the previous row set.
				if(dpID != null && !StringUtils.equals(dpID, "")){
					hrzPnlDPInfo.setVisible(true);
				}
				else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
					hrzPnlDPInfo.setVisible(false);
				}
				lblOrderNumber.setText(orderNo);
				lblCustomerNumber.setText(custNum);
				lblOrderDate.setText(orderDate);
				setRowHeight(0, 0, 0);
						
				int numRowOrderList = 
						_PrivoLor.scrOrderListResponse.stickyTableOrderList.getNumberOfCellsInGroup(0);			
				
				// `row` is zero-based, so this matches only the last loaded cell of group 0.
				// Example: with 20 cells loaded and 50 orders in total, binding row 19 stores 20
				// in `iCurrRowOrderList`; since 20 < 50, the next page is requested. Once the
				// count reaches `totalNumberOfOrders`, no further request is made.
				if((row+1) == numRowOrderList){
					_PrivoLor.iCurrRowOrderList = 
							_PrivoLor.scrOrderListResponse.stickyTableOrderList.getNumberOfCellsInGroup(0);
					if(_PrivoLor.iCurrRowOrderList < _PrivoLor.totalNumberOfOrders){					
						_PrivoLor.scrOrderListResponse.requestMoreOrders();
					}
				}
								
			}	
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("OrderListItemTableViewCell__onCellInfo", t);
		}
	}

	public void onInfo(TableViewPanel tableViewPanel, CellInfo info, int group, int row) {
	}

	public void onEditing(TableViewCell cell, boolean editing, boolean animated) {
	}

	
	/**
	 * The cell is registered as its own listener, so events from other cells are filtered out by
	 * identity before the real handler runs.
	 */
	public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
		if ((cell == (TableViewCell)this)) {
			OrderListItemTableViewCell__onCellInfo(cell, info, group, row);
		}
	}

	/**
	 * The remaining listener callbacks are required by the interfaces but do nothing for this
	 * cell.
	 */
	public void onPrepareForReuse(TableViewCell cell) {
	}

	public void onSelected(TableViewCell cell, boolean selected) {
	}

	/**
	 * Builds the cell's layout once: a two-column outer table holding a title, a separator and a
	 * nested detail table on the left, and an arrow image on the right. Label styling must happen
	 * first, while the controls exist but before they are added to panels.
	 */
	public void OrderListItemTableViewCell__onCreate(Container contaner) {
		
		
		try {
			//Label Font Properties
			setLabelProperties();
			
			lblOrderDescriptionText.setText(_PrivoLor.OrderStrings.TXT_ORDER_INFO.getString());
			lblDellPurchaseInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DPID.getString());
			lblOrderNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_NO.getString());
			lblCustomerNumberInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_CUST_NO.getString());
			lblOrderDateInfo.setText(_PrivoLor.OrderStrings.TXT_ORDER_DATE.getString());
			
			
			//D and P ID Info
			hrzPnlDPInfo.add(lblDellPurchaseInfo, "hfill=fill,vfill=fill");
			hrzPnlDPInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			hrzPnlDPInfo.add(lblDellPuchaseId, "hfill=fill,vfill=fill");
			hrzPnlDPInfo.setColumnWidth(1, 1, 2);
			
			//Order Number Info
			hrzPnlOrderNumberInfo.add(lblOrderNumberInfo, "hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.add(lblOrderNumber, "hfill=fill,vfill=fill");
			hrzPnlOrderNumberInfo.setColumnWidth(1, 1, 2);
			
			//Customer Number Info
			hrzPnlCustomerInfo.add(lblCustomerNumberInfo, "hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.add(lblCustomerNumber, "hfill=fill,vfill=fill");
			hrzPnlCustomerInfo.setColumnWidth(1, 1, 2);
			
			//Order Date Info
			hrzPnlOrderDateInfo.add(lblOrderDateInfo, "hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.add(lblOrderDate, "hfill=fill,vfill=fill");
			hrzPnlOrderDateInfo.setColumnWidth(1, 1, 2);
			
			// The nested table stacks the description value above the four info panels, giving
			// five rows in all.
			tblPanelOrderDetailsChild.add(lblOrderDescriptionValue, "hfill=fill,valign=bottom");
			tblPanelOrderDetailsChild.startNewRow();
			tblPanelOrderDetailsChild.add(hrzPnlDPInfo, "hfill=fill,vfill=fill");
			tblPanelOrderDetailsChild.startNewRow();
			tblPanelOrderDetailsChild.add(hrzPnlOrderNumberInfo, "hfill=fill,vfill=fill");
			tblPanelOrderDetailsChild.startNewRow();
			tblPanelOrderDetailsChild.add(hrzPnlCustomerInfo, "hfill=fill,vfill=fill");
			tblPanelOrderDetailsChild.startNewRow();
			tblPanelOrderDetailsChild.add(hrzPnlOrderDateInfo, "hfill=fill,vfill=fill");
			
			// Extra insets are applied only when the device model string contains the Android
			// marker. A null model skips the check instead of throwing.
			if((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)){
				tblPanelOrderDetailsChild.setInsets(4, 10, 0, 0);
			}
			
			tblPanelOrderDetailsChild.setColumnWidth(0, 2, 85);
			
			
			// The arrow image is set here rather than at construction, because the image catalog
			// lives on the application object.
			bgOrderDetails.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			
			tblPanelOrderDetails.add(lblOrderDescriptionText, "hfill=fill,vfill=fill");
			tblPanelOrderDetails.startNewRow();
			tblPanelOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPanelOrderDetails.startNewRow();
			tblPanelOrderDetails.add(tblPanelOrderDetailsChild, "hfill=fill,vfill=fill");
			
			// The arrow spans the outer table's three rows (title, separator, detail table). It is
			// centred on iPhone models and right-aligned on all other devices.
			if((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
				tblPanelOrderDetails.add(bgOrderDetails, "halign=center,valign=center,rowspan=3");	
			}
			else{
				tblPanelOrderDetails.add(bgOrderDetails, "halign=right,valign=center,rowspan=3");
			}
			tblPanelOrderDetails.setRowHeight(1,1,5);
			tblPanelOrderDetails.setColumnWidth(0, 2, 83);
			tblPanelOrderDetails.setColumnWidth(1, 2, 10);
			tblPanelOrderDetails.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.LEFT_MARGIN, _PrivoLor.dellVisualStyle.TOP_MARGIN, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			// The outer table is the cell's only direct child. Normal and focused backgrounds come
			// from the shared style object.
			add(tblPanelOrderDetails, "hfill=fill,vfill=fill");
			setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("OrderListItemTableViewCell__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizabl) {
	}

	
	public void onCreate(Container container) {
		// As with cell info, only the create event for this cell itself triggers layout, so other
		// containers' events cannot rebuild it.
		if ((container == (Container)this)) {
			OrderListItemTableViewCell__onCreate(container);
		}
	}

	public void onOpen(Container container) {
	}

	public void onClose(Container container) {
	}

	public void onDeactivate(Container container) {
	}

	public void onActivate(Container container) {
	}
	
	/**
	 * Captions get the light subtitle style and values the dark one; the description caption alone
	 * uses the title style. It must run after the init method has created the labels, or it fails
	 * with a wrapped `NullPointerException`.
	 */
	public void setLabelProperties(){
		try{
			_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblOrderDescriptionText);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderDescriptionValue);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblDellPurchaseInfo);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblDellPuchaseId);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderNumberInfo);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderNumber);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblCustomerNumberInfo);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblCustomerNumber);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblOrderDateInfo);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelDark(lblOrderDate);
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("setLabelProperties", t);
		}
	}
}
