/*
 * Shows one cart line item as a table panel and turns the user's quantity edits, remove taps and
 * system-details taps into remote requests. The constructor only calls super, so
 * _CartSummaryDetailsTablePanel_ must run next to create the field controls and register this
 * object as their listener. After that, the onCreate callback builds the layout from those fields,
 * and destroy unregisters the same listeners. Per-line state is held in lineItemNumber,
 * itemQtyInit and quantityZeroRemoval, while network checks, request objects and shared selection
 * fields live on the application object reached through _PrivoLor. Each handler wraps any
 * Throwable in a VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Kapow.Screens.Cart.CartSummaryDetailsTablePanel;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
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
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Implements four listener interfaces and registers itself on its own controls, so every event
 * arrives through the on* methods below, which route by comparing the event source against the
 * fields by identity.
 */
public class CartSummaryDetailsTablePanel_ extends TablePanel implements 		ContainerListener,
		MessageBoxListener,
		ControlActionListener,
		ValueControlActionListener 
{
	public LabelControl 	lblCartItemDetails;
	public TablePanel 		tblPnlItemDetailLeft;
	public TablePanel 		tblPnlItemDetailRight;
	public TablePanel 		tblPnlItemPrice;
	public TablePanel 		tblPnlItemQty;
	public TablePanel 		tblPnlItemDetail;
	/**
	 * Line identifier sent as a decimal string in both the system-details and update-quantity
	 * requests, and copied to lineItemUpdateIndex before an update; this class only ever sets it
	 * to 0 at initialisation.
	 */
	public int        		lineItemNumber;
	public TablePanel 		tblItemPriceUK;
	public IntegerEditControl 	txtItemQty;
	public BackgroundButtonControl 	removeBtn;
	public ImageControl 	picBoxItemImage;
	public BackgroundButtonControl 	bgBtnItemDetail;
	public SeparatorControl 	vDivider;
	public LabelControl 	lblDellPriceVal;
	/**
	 * Removal confirmation dialog; the remove button and a typed quantity of 0 both replace it
	 * with the box returned by getMessageBoxForWarning, and onDismissed forwards only dismissals
	 * whose source is the object held here at that moment.
	 */
	public MessageBox 		mBoxAsk;
	public LabelControl 	lblItemPrice;
	public LabelControl 	lblItemDiscount;
	public LabelControl 	lblItemPriceVal;
	public LabelControl 	lblItemDiscountVal;
	public LabelControl 	lblItemSubTotalUK;
	public LabelControl 	lblItemSubTotalValUK;
	public LabelControl 	lblItemPriceDescrip;
	public LabelControl 	lblShipDateLbl;
	public LabelControl 	lblShipDateVal;
	public LabelControl 	lblItemSubTotalVal;
	public LinkControl 	lnkSeeSysDetails;
	public LabelControl 	lblSubLineItem1Name;
	public LabelControl 	lblSubLineItem1QtyTitle;
	public LabelControl 	lblSubLineItem1QtyVal;
	public LabelControl 	lblSubLineItem1PriceTitle;
	public LabelControl 	lblSubLineItem1PriceVal;
	public LabelControl 	lblSubLineItem1EstiShipDate;
	public LabelControl 	lblSubLineItem1EstiShipDateVal;
	public LabelControl 	lblSubLineItem2Name;
	public LabelControl 	lblSubLineItem2QtyTitle;
	public LabelControl 	lblSubLineItem2QtyVal;
	public LabelControl 	lblSubLineItem2PriceTitle;
	public LabelControl 	lblSubLineItem2PriceVal;
	public LabelControl 	lblSubLineItem2EstiShipDate;
	public LabelControl 	lblSubLineItem2EstiShipDateVal;
	/**
	 * Application object, cast once during initialisation; every handler reaches logging, network
	 * status, request objects and screen state through it, so initialisation must run before any
	 * event.
	 */
	public PrivoLor_ 	_PrivoLor;
	/**
	 * Fallback quantity for the edit box: restored when the field is left empty, when an
	 * out-of-range value is typed, when non-numeric text is typed on the matched device model, or
	 * when a zero-triggered removal is cancelled; a typed value equal to it sends nothing.
	 */
	public int        		itemQtyInit;
	/**
	 * True only while the open confirmation was raised by typing 0, so that a Cancel puts
	 * itemQtyInit back in the field; the remove button clears it before asking.
	 */
	public boolean    		quantityZeroRemoval;



	public CartSummaryDetailsTablePanel_( UIApplication application, String displayName)
	{
		// Only passes through to the base panel; every field stays null until
		// _CartSummaryDetailsTablePanel_ is called.
		super(application,displayName);
	}

	public void destroy()
	{
		try
		{
			 // Listeners are removed before the base class releases the panel, so teardown does
			 // not run with this object still registered on its children.
			 _D_CartSummaryDetailsTablePanel_();

			super.destroy();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "destroy", t);
		}
	}

	/**
	 * Undoes the registrations in _CartSummaryDetailsTablePanel_ one for one, including the
	 * self-registration for container events, and returns this.
	 */
	public CartSummaryDetailsTablePanel_ _D_CartSummaryDetailsTablePanel_()
	{
		try
		{
			removeBtn.removeListener( this);
			mBoxAsk.removeListener( this);
			lnkSeeSysDetails.removeListener( this);
			txtItemQty.removeListener( this);
			txtItemQty.removeListener( this);

			removeListener( this);

			 	return this;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "_D_CartSummaryDetailsTablePanel_", t);
		}
	}

	/**
	 * Second-phase initialiser: fetches the application, creates each field control under its own
	 * display name, resets the line state to 0 and false, then registers listeners and calls
	 * _I_TablePanel. Registering this panel as its own ContainerListener is what later delivers
	 * onCreate, so the layout code depends on this call having run first.
	 */
	public CartSummaryDetailsTablePanel_ _CartSummaryDetailsTablePanel_()
	{
		try
		{

			 			// The cast throws if the application is not a PrivoLor_, and the catch
			 			// below rewraps that failure.
			 			_PrivoLor =  (PrivoLor_)getApplication();
			 			lblCartItemDetails = new LabelControl(getApplication(), "lblCartItemDetails");

			 			tblPnlItemDetailLeft = new TablePanel(getApplication(), "tblPnlItemDetailLeft");

			 			tblPnlItemDetailRight = new TablePanel(getApplication(), "tblPnlItemDetailRight");

			 			tblPnlItemPrice = new TablePanel(getApplication(), "tblPnlItemPrice");

			 			tblPnlItemQty = new TablePanel(getApplication(), "tblPnlItemQty");

			 			tblPnlItemDetail = new TablePanel(getApplication(), "tblPnlItemDetail");

			 			lineItemNumber = 0;

			 			tblItemPriceUK = new TablePanel(getApplication(), "tblItemPriceUK");

			 			txtItemQty = new IntegerEditControl(getApplication(), "txtItemQty");

			 			removeBtn = new BackgroundButtonControl(getApplication(), "removeBtn");

			 			picBoxItemImage = new ImageControl(getApplication(), "picBoxItemImage");

			 			bgBtnItemDetail = new BackgroundButtonControl(getApplication(), "bgBtnItemDetail");

			 			vDivider = new SeparatorControl(getApplication(), "vDivider");

			 			lblDellPriceVal = new LabelControl(getApplication(), "lblDellPriceVal");

			 			mBoxAsk = new MessageBox(getApplication(), "mBoxAsk");

			 			lblItemPrice = new LabelControl(getApplication(), "lblItemPrice");

			 			lblItemDiscount = new LabelControl(getApplication(), "lblItemDiscount");

			 			lblItemPriceVal = new LabelControl(getApplication(), "lblItemPriceVal");

			 			lblItemDiscountVal = new LabelControl(getApplication(), "lblItemDiscountVal");

			 			lblItemSubTotalUK = new LabelControl(getApplication(), "lblItemSubTotalUK");

			 			lblItemSubTotalValUK = new LabelControl(getApplication(), "lblItemSubTotalValUK");

			 			lblItemPriceDescrip = new LabelControl(getApplication(), "lblItemPriceDescrip");

			 			lblShipDateLbl = new LabelControl(getApplication(), "lblShipDateLbl");

			 			lblShipDateVal = new LabelControl(getApplication(), "lblShipDateVal");

			 			lblItemSubTotalVal = new LabelControl(getApplication(), "lblItemSubTotalVal");

			 			lnkSeeSysDetails = new LinkControl(getApplication(), "lnkSeeSysDetails");

			 			lblSubLineItem1Name = new LabelControl(getApplication(), "lblSubLineItem1Name");

			 			lblSubLineItem1QtyTitle = new LabelControl(getApplication(), "lblSubLineItem1QtyTitle");

			 			lblSubLineItem1QtyVal = new LabelControl(getApplication(), "lblSubLineItem1QtyVal");

			 			lblSubLineItem1PriceTitle = new LabelControl(getApplication(), "lblSubLineItem1PriceTitle");

			 			lblSubLineItem1PriceVal = new LabelControl(getApplication(), "lblSubLineItem1PriceVal");

			 			lblSubLineItem1EstiShipDate = new LabelControl(getApplication(), "lblSubLineItem1EstiShipDate");

			 			lblSubLineItem1EstiShipDateVal = new LabelControl(getApplication(), "lblSubLineItem1EstiShipDateVal");

			 			lblSubLineItem2Name = new LabelControl(getApplication(), "lblSubLineItem2Name");

			 			lblSubLineItem2QtyTitle = new LabelControl(getApplication(), "lblSubLineItem2QtyTitle");

			 			lblSubLineItem2QtyVal = new LabelControl(getApplication(), "lblSubLineItem2QtyVal");

			 			lblSubLineItem2PriceTitle = new LabelControl(getApplication(), "lblSubLineItem2PriceTitle");

			 			lblSubLineItem2PriceVal = new LabelControl(getApplication(), "lblSubLineItem2PriceVal");

			 			lblSubLineItem2EstiShipDate = new LabelControl(getApplication(), "lblSubLineItem2EstiShipDate");

			 			lblSubLineItem2EstiShipDateVal = new LabelControl(getApplication(), "lblSubLineItem2EstiShipDateVal");

			 			itemQtyInit = 0;

			 			quantityZeroRemoval = false;

			removeBtn.addListener( this);
			mBoxAsk.addListener( this);
			lnkSeeSysDetails.addListener( this);
			txtItemQty.addListener( this);
			txtItemQty.addListener( this);

			// Self-registration; without it onCreate never fires and the panel stays empty.
			this.addListener( this);

			_I_TablePanel();

			return this;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "_CartSummaryDetailsTablePanel_", t);

		}
	}

	///////////////////////////////////////////////////////
	// Event Handling Methods
	///////////////////////////////////////////////////////


	public void onDismissed(  MessageBox source,  int messageBoxID,  int dismissType, int dialogResult,  String userString )
	{

		// Routing is by object identity, so once mBoxAsk has been replaced, a dismissal from an
		// earlier box is ignored.
		if( source == mBoxAsk )
		{
			mBoxAsk_onDismissed( source, messageBoxID, dismissType, dialogResult, userString );
		}
	}

	public void onFocusGained(  Control source )
	{

	}

	public void onFocusLost(  Control source )
	{

		// Only the quantity box has a focus-lost handler; focus events from other controls are
		// dropped.
		if( source == txtItemQty )
		{
			txtItemQty_onFocusLost( source );
		}
	}

	public void onValueChange(  Control source )
	{

		if( source == txtItemQty )
		{
			txtItemQty_onValueChange( source );
		}
	}

	public void onClick(  Control source )
	{

		// Two separate checks rather than else-if; since the two fields are distinct objects, a
		// click matches at most one.
		if( source == lnkSeeSysDetails )
		{
			lnkSeeSysDetails_onClick( source );
		}
		if( source == removeBtn )
		{
			removeBtn_onClick( source );
		}
	}

	public void lnkSeeSysDetails_onClick( Control source )
	{
		try
		{
			// Diagnostic logging only; it does not change the request.
			_PrivoLor.appLog.log(50,"LineItemNumber" +lineItemNumber);
			_PrivoLor.appLog.log(50,"DeviceID" +_PrivoLor.getDeviceID());

			MessageBox mBox = new MessageBox(getApplication(), "mBox");
			// Nothing is sent unless the returned status string equals NETWORK_AVAILABLE; any
			// other result ends the handler here.
			String returnMessage =  _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(returnMessage))
			{
				// Copies the shipping-and-handling choice currently selected on the cart summary
				// screen into shared application state before the request goes out.
				_PrivoLor.selectedShipNHandling =  _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue() ;
				// Uses replyTimeKapow as the timeout, while both quantity-update paths use
				// replyTimeOut.
				_PrivoLor.vrpcGetSystemDetails.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
				_PrivoLor.vrpcGetSystemDetails.sendVRPC(_PrivoLor.getDeviceID(),Platform.toString(lineItemNumber) );

			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "lnkSeeSysDetails_onClick", t);
 		}
	}

	/**
	 * Handles the answer to the removal confirmation. OK removes the line by requesting quantity 0
	 * for it; any other result leaves the cart alone and restores the field only when the dialog
	 * came from typing 0. Example: with itemQtyInit 2, typing 0 and then tapping Cancel shows 2
	 * again.
	 */
	public void mBoxAsk_onDismissed( MessageBox source, int context, int dismissType, int result, String label )
	{
		try
		{
			if(result == MessageBox.RESULT_OK)
			{
				String returnMessage =  _PrivoLor.appCommPanel.checkNetworkStatus ( );


				if( _PrivoLor.NETWORK_AVAILABLE.equals(returnMessage))
				{
					_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
					// The index is recorded before sending, as in the typed-quantity path.
					_PrivoLor.lineItemUpdateIndex = lineItemNumber;
					_PrivoLor.vrpcUpdateQuantityForCart.setReplyTimeout(0,_PrivoLor.replyTimeOut);
					// Removal is expressed as a quantity update to "0" rather than as a separate
					// request.
					_PrivoLor.vrpcUpdateQuantityForCart.sendVRPC(Platform.toString(lineItemNumber),"0",_PrivoLor.getDeviceID());
				}

			}
			else
			{
				// A Cancel after the remove button leaves the field untouched, because that path
				// cleared the flag.
				if(quantityZeroRemoval)
				{
					txtItemQty.setText(Platform.toString(itemQtyInit));
				}
			}

		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "mBoxAsk_onDismissed", t);
  		}
	}

	/**
	 * Builds the visual tree once the container exists: an image cell on the left and, on the
	 * right, a three-column table holding the item description, a locale-specific price block, a
	 * vertical divider, the quantity editor with its remove button, and two sub-line blocks.
	 * Labels whose values arrive later are created with empty text.
	 */
	public void CartSummaryDetailsTablePanel__onCreate( Container target )
	{
		try
		{
			 			// Default split between the image and detail columns (33 plus 67 makes
			 			// 100); the device-model branch below overwrites both widths, so it must
			 			// stay after these calls.
			 			tblPnlItemDetailLeft.setColumnWidth( 0 , 2 , 33 );
			 			tblPnlItemDetailLeft.setColumnWidth( 1 , 2 , 67 );

			 			picBoxItemImage.setImageDrawMode( 3 );
			 			picBoxItemImage.setImage( _PrivoLor.Images.imgCompareProd.getImage() );

			 			// The null check is needed because calling indexOf on a null model would
			 			// throw.
			 			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			 			{
			 				tblPnlItemDetail.setHGap( _PrivoLor.dellVisualStyle.LEFT_MARGIN );
			 				tblPnlItemDetailLeft.setColumnWidth( 0 , 2 , 30 );
			 				tblPnlItemDetailLeft.setColumnWidth( 1 , 2 , 70 );
			 			}

			 			// Applied on every device, after the branch.
			 			tblPnlItemDetail.setColumnWidth( 0 , 2 , 30 );
			 			tblPnlItemDetail.setBackColor( ApplicationColors.Transparent );
			 			tblPnlItemDetail.add( picBoxItemImage, "hfill=fill,valign=center" );
			 			tblPnlItemDetailLeft.add( tblPnlItemDetail, "hfill=fill,valign=center" );


			 			// Three columns: the middle one, width 1, holds the vertical divider
			 			// between the price block and the quantity panel, while full-width rows
			 			// use colspan=3.
			 			tblPnlItemDetailRight.setColumnWidth( 0 , 2 , 37 );
			 			tblPnlItemDetailRight.setColumnWidth( 1 , 1 , 1 );
			 			tblPnlItemDetailRight.setColumnWidth( 2 , 2 , 29 );

			 			lblCartItemDetails.setText( "" );
			 			lblCartItemDetails.setWordWrapWidth( 1 , _PrivoLor.comnFunc.getWidthByPixels(64) );
			 			_PrivoLor.utilFunc.formatLabelText(lblCartItemDetails,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);
			 			// Rows 0 to 2 are separator, description and separator; the two
			 			// setRowHeight calls below size the separators.
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( lblCartItemDetails, "vfill=fill,hfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();

			 			tblPnlItemDetailRight.setRowHeight( 0 , 2 , 2 );
			 			tblPnlItemDetailRight.setRowHeight( 2 , 2 , 1 );

			 			// Caption labels local to this method; only their value partners are
			 			// fields that can be filled in later.
			 			LabelControl lblDellPrice = new LabelControl(getApplication(), "lblDellPrice");

			 			LabelControl lblItemSubTotal = new LabelControl(getApplication(), "lblItemSubTotal");

			 			IDate dateShipDate = Platform.createDate();

			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblShipDateLbl );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblShipDateVal );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblDellPrice );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblDellPriceVal );
			 			_PrivoLor.dellVisualStyle.setSubTextLinkProperties( lnkSeeSysDetails );
			 			lnkSeeSysDetails.setText( _PrivoLor.CartStrings.LBL_SYSTEM_DETAILS.getString() );
			 			_PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus2Properties( lblItemSubTotal );
			 			_PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties( lblItemSubTotalVal );


			 			lblShipDateLbl.setText( _PrivoLor.CartStrings.SHIP_DATE_LBL.getString() );
			 			// The formatted date is built but not used
			 			new StringBuilder(String.valueOf(Platform.toString(dateShipDate.month()))).append("/").append(Platform.toString(dateShipDate.day())).append("/").append(Platform.toString(dateShipDate.year())).toString() ;

			 			lblDellPrice.setText( _PrivoLor.CartStrings.DELL_PRICE_LBL.getString() );
			 			lblDellPriceVal.setText( "" );

			 			lblItemSubTotal.setText( _PrivoLor.CartStrings.LBL_ITEMSUBTOTAL.getString() );
			 			lblItemSubTotalVal.setText( "" );

			 			lblItemPrice.setText( _PrivoLor.CartStrings.DELL_PRICE_LBL.getString() );
			 			lblItemDiscount.setText( _PrivoLor.CartStrings.LBL_COUPON.getString() );
			 			lblItemSubTotalUK.setText( _PrivoLor.CartStrings.LBL_ITEMSUBTOTAL.getString() );

			 			lblItemDiscountVal.setText( "" );
			 			lblItemSubTotalValUK.setText( "" );
			 			lblItemPriceVal.setText( "" );



			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblItemPrice );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblItemDiscount );
			 			// Both the coupon caption and its value are recoloured after styling, so
			 			// the orange overrides any colour set by the style helper.
			 			lblItemDiscount.setForeColor( ApplicationColors.Orange );
			 			lblItemDiscountVal.setForeColor( ApplicationColors.Orange );
			 			_PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus2Properties( lblItemSubTotalUK );

			 			// Locale-UK price block: price row, coupon row, spacer, then the subtotal
			 			// caption.
			 			tblItemPriceUK.add( lblItemPrice );
			 			tblItemPriceUK.add( lblItemPriceVal );
			 			tblItemPriceUK.startNewRow();

			 			tblItemPriceUK.add( lblItemDiscount );
			 			tblItemPriceUK.add( lblItemDiscountVal );
			 			tblItemPriceUK.startNewRow();

			 			tblItemPriceUK.add( _PrivoLor.utilFunc.addSpaceSeparator( 10 ), "hfill=fill,vfill=fill" );
			 			tblItemPriceUK.startNewRow();

			 			tblItemPriceUK.add( lblItemSubTotalUK );

			 			// Locale-US price block, stacked one per row: ship date caption and value,
			 			// price row, system-details link, spacer, then subtotal caption and value.
			 			tblPnlItemPrice.add( lblShipDateLbl );
			 			tblPnlItemPrice.startNewRow();
			 			tblPnlItemPrice.add( lblShipDateVal );
			 			tblPnlItemPrice.startNewRow();
			 			_PrivoLor.utilFunc.addLabelValueRow( tblPnlItemPrice, lblDellPrice, lblDellPriceVal, _PrivoLor.dellVisualStyle.fntTextDefault );
			 			tblPnlItemPrice.startNewRow();
			 			tblPnlItemPrice.add( lnkSeeSysDetails );
			 			tblPnlItemPrice.startNewRow();

			 			tblPnlItemPrice.add( _PrivoLor.utilFunc.addSpaceSeparator( 10 ), "hfill=fill,vfill=fill" );
			 			tblPnlItemPrice.startNewRow();
			 			tblPnlItemPrice.add( lblItemSubTotal );
			 			tblPnlItemPrice.startNewRow();
			 			tblPnlItemPrice.add( lblItemSubTotalVal );


			 			// The first cell of row 3 receives one price block, chosen by an exact
			 			// match of DEVICE_LOCALE against each locale constant.
			 			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			 			{

			 				tblPnlItemDetailRight.add( tblItemPriceUK, "vfill=fill,hfill=fill" );
			 			}

			 			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			 			{
			 				// Code for US LABEL

			 				tblPnlItemDetailRight.add( tblPnlItemPrice, "vfill=fill,hfill=fill" );


			 			}


			 			// Divider is 1 wide with a fixed RGB colour and sits in its own panel so
			 			// it fills the narrow middle column.
			 			vDivider.setWidth( 1 );
			 			vDivider.setBackColor( ApplicationColor.create( 119, 136, 153 ) );
			 			TablePanel tblPnlVDivider = new TablePanel(getApplication(), "tblPnlVDivider");
			 			tblPnlVDivider.setRowHeight( 0 , 2 , 20 );
			 			tblPnlVDivider.add( vDivider, "hfill=fill,vfill=fill" );
			 			tblPnlItemDetailRight.add( tblPnlVDivider, "hfill=fill,vfill=fill" );

			 			LabelControl lblItemBuyQty = new LabelControl(getApplication(), "lblItemBuyQty");
			 			_PrivoLor.dellVisualStyle.setSubTextDimLabelMinus1Properties( lblItemBuyQty );
			 			lblItemBuyQty.setForeColor( Colors_.DellDark );

			 			// Quantity panel layout: caption and edit box on row 0, a separator
			 			// spanning both columns on row 1, and the centred remove button on row 2.
			 			tblPnlItemQty.setColumnWidth( 0 , 0 , 0 );
			 			tblPnlItemQty.setColumnWidth( 1 , 2 , 20 );

			 			tblPnlItemQty.setRowHeight( 0 , 0 , 0 );
			 			tblPnlItemQty.setRowHeight( 1 , 0 , 0 );
			 			tblPnlItemQty.setRowHeight( 2 , 0 , 1 );

			 			tblPnlItemQty.setHGap( 10 );

			 			lblItemBuyQty.setText( _PrivoLor.CartStrings.QTY_LBL.getString() );
			 			tblPnlItemQty.add( lblItemBuyQty, "hfill=fill,valign=top" );
			 			tblPnlItemQty.add( txtItemQty, "hfill=fill,vfill=fill" );
			 			tblPnlItemQty.startNewRow();
			 			tblPnlItemQty.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=2" );
			 			tblPnlItemQty.startNewRow();
			 			// The remove button switches to a separate image while focused.
			 			removeBtn.setImage( _PrivoLor.Images.imgRemoveBtn.getImage() );
			 			removeBtn.setFocusedImage( _PrivoLor.Images.imgRemoveBtn_f.getImage() );
			 			tblPnlItemQty.add( removeBtn, "halign=center,colspan=2" );
			 			// Third cell of row 3, completing the price, divider and quantity row.
			 			tblPnlItemDetailRight.add( tblPnlItemQty, "vfill=fill,hfill=fill" );

			 			// From here on every row spans all three columns, starting at row 4.
			 			tblPnlItemDetailRight.startNewRow();

			 			// First sub-line block: separator, name, separator, quantity row,
			 			// ship-date row, price row and closing separator.
			 			lblSubLineItem1Name.setText( "" );
			 			lblSubLineItem1Name.setWordWrapWidth( 1 , _PrivoLor.comnFunc.getWidthByPixels(64) );
			 			_PrivoLor.utilFunc.formatLabelText(lblSubLineItem1Name,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);

			 			lblSubLineItem1QtyTitle.setText( _PrivoLor.CartStrings.QUANTITY_LBL.getString() );
			 			lblSubLineItem1QtyVal.setText( "" );
			 			lblSubLineItem1PriceTitle.setText( _PrivoLor.CartStrings.ITEM_PRICE_LBL.getString() );
			 			lblSubLineItem1PriceVal.setText( "" );
			 			lblSubLineItem1EstiShipDate.setText( _PrivoLor.CartStrings.SHIP_DATE_LBL.getString() );
			 			lblSubLineItem1EstiShipDateVal.setText( "" );

			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem1QtyTitle );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem1QtyVal );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem1PriceTitle );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem1PriceVal );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem1EstiShipDate );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem1EstiShipDateVal );

			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( lblSubLineItem1Name, "vfill=fill,hfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			_PrivoLor.utilFunc.addLabelValueRow( tblPnlItemDetailRight, lblSubLineItem1QtyTitle, lblSubLineItem1QtyVal, _PrivoLor.dellVisualStyle.fntTextDefault );
			 			tblPnlItemDetailRight.startNewRow();
			 			// The ship-date caption spans two columns so that its value lands in the
			 			// third.
			 			tblPnlItemDetailRight.add( lblSubLineItem1EstiShipDate, "vfill=fill,hfill=fill,colspan=2" );
			 			tblPnlItemDetailRight.add( lblSubLineItem1EstiShipDateVal, "vfill=fill,hfill=fill,colspan=1" );
			 			tblPnlItemDetailRight.startNewRow();
			 			_PrivoLor.utilFunc.addLabelValueRow( tblPnlItemDetailRight, lblSubLineItem1PriceTitle, lblSubLineItem1PriceVal, _PrivoLor.dellVisualStyle.fntTextDefault );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );

			 			tblPnlItemDetailRight.startNewRow();

			 			// Second sub-line block, built the same way with the lblSubLineItem2
			 			// controls, directly after an extra separator row.
			 			lblSubLineItem2Name.setText( "" );
			 			lblSubLineItem2Name.setWordWrapWidth( 1 , _PrivoLor.comnFunc.getWidthByPixels(64) );
			 			_PrivoLor.utilFunc.formatLabelText(lblSubLineItem2Name,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);

			 			lblSubLineItem2QtyTitle.setText( _PrivoLor.CartStrings.QUANTITY_LBL.getString() );
			 			lblSubLineItem2QtyVal.setText( "" );
			 			lblSubLineItem2PriceTitle.setText( _PrivoLor.CartStrings.ITEM_PRICE_LBL.getString() );
			 			lblSubLineItem2PriceVal.setText( "" );
			 			lblSubLineItem2EstiShipDate.setText( _PrivoLor.CartStrings.SHIP_DATE_LBL.getString() );
			 			lblSubLineItem2EstiShipDateVal.setText( "" );

			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem2QtyTitle );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem2QtyVal );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem2PriceTitle );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem2PriceVal );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties( lblSubLineItem2EstiShipDate );
			 			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties( lblSubLineItem2EstiShipDateVal );

			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( lblSubLineItem2Name, "vfill=fill,hfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );
			 			tblPnlItemDetailRight.startNewRow();
			 			_PrivoLor.utilFunc.addLabelValueRow( tblPnlItemDetailRight, lblSubLineItem2QtyTitle, lblSubLineItem2QtyVal, _PrivoLor.dellVisualStyle.fntTextDefault );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( lblSubLineItem2EstiShipDate, "vfill=fill,hfill=fill,colspan=2" );
			 			tblPnlItemDetailRight.add( lblSubLineItem2EstiShipDateVal, "vfill=fill,hfill=fill,colspan=1" );
			 			tblPnlItemDetailRight.startNewRow();
			 			_PrivoLor.utilFunc.addLabelValueRow( tblPnlItemDetailRight, lblSubLineItem2PriceTitle, lblSubLineItem2PriceVal, _PrivoLor.dellVisualStyle.fntTextDefault );
			 			tblPnlItemDetailRight.startNewRow();
			 			tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill,colspan=3" );

			 			// If each addLabelValueRow call fills a single row, rows 4, 11 and 17 are
			 			// the opening separator of the first block and the opening and closing
			 			// separators of the second.
			 			tblPnlItemDetailRight.setRowHeight( 4 , 2 , 4 );
			 			tblPnlItemDetailRight.setRowHeight( 11 , 2 , 4 );
			 			tblPnlItemDetailRight.setRowHeight( 17 , 2 , 4 );

			 			tblPnlItemDetailRight.startNewRow();
			 			// A spacer row closes the table.
			 			tblPnlItemDetailRight.add( _PrivoLor.utilFunc.addSpaceSeparator( 5 ), "hfill=fill,vfill=fill,colspan=3" );


			 			// The right-hand table goes into the second column of the left table, next
			 			// to the image cell.
			 			tblPnlItemDetailLeft.add( tblPnlItemDetailRight );

			 			// The left table becomes this panel's child, so the whole tree hangs from
			 			// it.
			 			add( tblPnlItemDetailLeft, "vfill=fill,hfill=fill" );


			 			setBackColor( ApplicationColors.White );


		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "CartSummaryDetailsTablePanel__onCreate", t);

		}
	}

	public void onActivate(  Container container)
	{
	}

	public void applyVisualStyle(  Widget widget, Stylizable stylizable )
	{
	}

	public void onClose(  Container container)
	{
	}

	public void onCreate(  Container container)
	{
		// Only this panel's own creation triggers the layout build.
		if( container == this )
		{
			CartSummaryDetailsTablePanel__onCreate( container );
		}
	}

	public void onDeactivate(  Container container)
	{
	}

	public void onOpen(  Container container)
	{
	}

	/**
	 * Clears the zero-removal flag before showing the confirmation, so a Cancel leaves whatever
	 * quantity is in the field; the removal request itself is sent from mBoxAsk_onDismissed on OK.
	 */
	public void removeBtn_onClick( Control source )
	{
		try
		{

			_PrivoLor.appLog.log(50,"LineItemNumber" +lineItemNumber);
			_PrivoLor.appLog.log(50,"DeviceID" +_PrivoLor.getDeviceID());
			quantityZeroRemoval = false;
			// The helper's return value replaces mBoxAsk, which keeps the identity check in
			// onDismissed pointed at the box being shown.
			mBoxAsk =  _PrivoLor.comnFunc.getMessageBoxForWarning(mBoxAsk, 1,true,_PrivoLor.CartStrings.MSGBOX_CONFIRM_REMOVE_ITEM.getString(),_PrivoLor.CartStrings.MSGBOX_OK_CONTINUE.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),_PrivoLor.Default.MSGBOX_CANCEL.getString());

		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "removeBtn_onClick", t);
  		}
	}

	/**
	 * An empty field on blur gets itemQtyInit back: clearing a quantity of 3 and leaving the field
	 * shows 3 again. Non-empty text is left to the value-change handler.
	 */
	public void txtItemQty_onFocusLost( Control source )
	{
		try
		{
			if(txtItemQty.getText().equals(""))
			{
				txtItemQty.setText(Platform.toString(itemQtyInit));

			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "txtItemQty_onFocusLost", t);
  		}
	}

	/**
	 * Validates each edit of the quantity box and, for a changed valid value, updates the cart
	 * line remotely. The error text is a fixed English string on the matched device model and a
	 * localized string on other devices. Empty text does nothing here, because focus loss restores
	 * it.
	 */
	public void txtItemQty_onValueChange( Control source )
	{
		try
		{
			MessageBox   mBox = new MessageBox(getApplication(), "mBox");
			// The default of 1 is overwritten by the parse before it is ever read.
			int    quantityValue = 1;
			String errorMessage = null;
			if (_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				errorMessage = "Please enter a numeric value\n1 through 5";
			}
			else
			{
				errorMessage = _PrivoLor.CartStrings.NOT_A_VALID_NUMBER.getString();
			}


			if(!(txtItemQty.getText().equals("")))
			{
				if ( Platform.isInt(txtItemQty.getText()) )
				{
					// With itemQtyInit 2: typing 7 shows the error and resets the field to 2,
					// typing 0 opens the removal confirmation, typing 4 sends (line, "4",
					// deviceID), and typing 2 sends nothing.
					quantityValue = Platform.parseInt((txtItemQty.getText()));
					// An unchanged quantity sends nothing. Values above 5 or below 0 are refused
					// and reverted, and 0 asks for confirmation. Every other integer goes to the
					// update call exactly as typed.
					if(itemQtyInit != quantityValue)
					{
						if(quantityValue > 5 || quantityValue < 0)
						{
							// The same device split as the message text: on the matched model the
							// helper builds the error box, elsewhere the plain error call is used;
							// both offer only an OK button.
							if (_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
							{
								_PrivoLor.comnFunc.getMessageBoxForError(mBox, 0,true, null, errorMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
							}
							else
							{
								mBox.error(0,true, errorMessage, null, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
							}
							txtItemQty.setText(Platform.toString(itemQtyInit));
						}
						else if(quantityValue == 0){
							// Set before the dialog opens, so a Cancel in mBoxAsk_onDismissed
							// restores itemQtyInit.
							quantityZeroRemoval = true;
							mBoxAsk =  _PrivoLor.comnFunc.getMessageBoxForWarning(mBoxAsk, 1,true,_PrivoLor.CartStrings.MSGBOX_CONFIRM_REMOVE_ITEM.getString(),_PrivoLor.CartStrings.MSGBOX_OK_CONTINUE.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(),_PrivoLor.Default.MSGBOX_CANCEL.getString());
						}
						else
						{
							_PrivoLor.appLog.log(50,"LineItemNumber" +lineItemNumber);
							_PrivoLor.appLog.log(50,"DeviceID" +_PrivoLor.getDeviceID());
							String returnMessage =  _PrivoLor.appCommPanel.checkNetworkStatus ( );

							if(_PrivoLor.NETWORK_AVAILABLE.equals(returnMessage))
							{
								// The index and the shipping choice are written before sending,
								// the same preparation as the removal path.
								_PrivoLor.lineItemUpdateIndex = lineItemNumber;
								_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
								_PrivoLor.vrpcUpdateQuantityForCart.setReplyTimeout(0,_PrivoLor.replyTimeOut);
								// The field text, rather than the parsed int, is sent as the new
								// quantity.
								_PrivoLor.vrpcUpdateQuantityForCart.sendVRPC(Platform.toString(lineItemNumber),txtItemQty.getText(),_PrivoLor.getDeviceID());
							}
						}
					}
				}
				else
				{
					// Non-integer input always shows the error, but only the matched device model
					// resets the text; on other devices the text stays until it is edited, or
					// restored on focus loss if it is emptied.
					_PrivoLor.comnFunc.getMessageBoxForError(mBox, 0,true, null, errorMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
					if (_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
					{
						txtItemQty.setText(Platform.toString(itemQtyInit));
					}
				}
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException( "txtItemQty_onValueChange", t);
  		}
	}
}
