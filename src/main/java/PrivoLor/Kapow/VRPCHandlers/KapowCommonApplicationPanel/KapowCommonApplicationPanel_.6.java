package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.UkTaxDiscountDetailTablePanel.UkTaxDiscountDetailTablePanel_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

// Handles Kapow VRPC callbacks for the common application panel: the payment and shipping
// confirmation reply and the related timeout, bounce, failure, sent and error callbacks.
public class KapowCommonApplicationPanel_ extends VerticalPanel implements 
	VRPCDataRequestListener, ContainerListener, MessageBoxListener 
{
	public PrivoLor_ _PrivoLor;

	/**
	 * Fills the order review screen only when a status row exists, checkSessionExist accepts the
	 * status, and the status matches KAPOW_SUCCESS. A status with details shows a titled message
	 * box, and any other status is shown as the message body. Any Throwable is rethrown wrapped
	 * with this method's name, so the wait cursor call at the end is skipped on failure.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onReplyReceived(VRPCRequest request) {
	try{
		boolean result = false;
		DataRow dtRowAuthCheckOutStatusLoc;
		String shipToAddress = "",estDeliveryDate = "",subTotal="",totalDiscounts = "",subTotalAfterDiscounts="";
		String shippingAndHandling = "",shippingAndHandlingDiscount="",tax="",totalPrice="",billToAddress="",
		couponOutText="",couponOutAmount = "-$0", paymentInfo = "",totalItems = "",ecoFee="",subTotalWithTax = "",
		subTotalWithDeliveryWithoutTax = "" ,shippingAndHandlingWithTax = "",taxRate="",deliveryDiscount="",
		deliveryDiscountWithTax = "", totalStartingPrice = "";
		// Each reply replaces the list, so line items from an earlier reply never carry over.
		_PrivoLor.arrAuthUserCheckoutItems=new MutableDataRowList();
		// Set before the status is checked, so it changes even when the reply reports a failure.
		_PrivoLor.guestOrUserCheckOut=2;
		String statusMessage="";
		String statusDetails=""; 
		_PrivoLor.dtRowAuthUserCheckoutStatus = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_status_response.getRowSet();
		dtRowAuthCheckOutStatusLoc = _PrivoLor.dtRowAuthUserCheckoutStatus.first();
		if(dtRowAuthCheckOutStatusLoc !=null)
		{
			statusMessage=dtRowAuthCheckOutStatusLoc.getString("confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingStatus");
			// Nothing more is shown unless this returns true; only the wait cursor is released.
			result=checkSessionExist(statusMessage);
			if(result){
				// The status is upper-cased before comparing, so this matches only if the
				// KAPOW_SUCCESS string is itself upper case.
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString()))	{
					_PrivoLor.dtRowAuthUserCheckoutCoupon = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_couponOut_response.getRowSet();
					_PrivoLor.dtRowAuthUserCheckoutDetails = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_checkoutOut_response.getRowSet();
					_PrivoLor.dtRowAuthUserCheckoutLineItem = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_cartLineItemOut_response.getRowSet();
					 DataRow dtRowCoupon = _PrivoLor.dtRowAuthUserCheckoutCoupon.first();
					 DataRow dtRowDetails = _PrivoLor.dtRowAuthUserCheckoutDetails.first();
					 DataRow dtRowLineItem = _PrivoLor.dtRowAuthUserCheckoutLineItem.first();
					 _PrivoLor.isCartItem = false;//reset the flag
					 // Copies every line-item row in reply order until next() returns null.
					 while(dtRowLineItem != null)
						{
							_PrivoLor.arrAuthUserCheckoutItems.addItem(dtRowLineItem);
							dtRowLineItem = _PrivoLor.dtRowAuthUserCheckoutLineItem.next();
						}
					 // Without a details row every amount stays "", and the labels below are set
					 // to empty text.
					 if(dtRowDetails!=null){
						     shipToAddress = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.shipToAddress");
							 subTotal = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotal");
							totalDiscounts =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalDiscounts");
							subTotalAfterDiscounts =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotalAfterDiscounts");
							 shippingAndHandling =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandling");
							shippingAndHandlingDiscount =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandlingDiscount");
							 tax =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.tax");
							 totalStartingPrice =  dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalStartingPrice");
							 totalPrice = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalPrice");
							 estDeliveryDate = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.estimatedDeliveryDate");
							 billToAddress = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.billToAddress");
							 paymentInfo =_PrivoLor.vrpcConfirmPaymentAndShippingAuth.payInfo;
							 ecoFee = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.ecoFee");
							subTotalWithTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithTax");
							totalItems = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalItems");
							subTotalWithDeliveryWithoutTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithDeliveryWithoutTax");
							shippingAndHandlingWithTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandlingWithTax");
							taxRate = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.taxRate");
							subTotal = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotal");
							deliveryDiscount = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscount"));
							deliveryDiscountWithTax = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscountWithTax"));
						}
					if(dtRowCoupon!=null){
							 couponOutText = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("confirmPaymentAndShippingAuth_couponOut_response.couponOutText"));
							 couponOutAmount = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("confirmPaymentAndShippingAuth_couponOut_response.couponOutAmount"));
							 // A zero or empty coupon becomes a signed zero in the device
							 // currency, for example "-£0" for UK. If there is no coupon row at
							 // all, the initial "-$0" stays, even on UK devices.
							 if(couponOutAmount.equals("0") || couponOutAmount.equals(""))
							 {
							 	if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
								 couponOutAmount = "-\u00a30";
							 	else
								couponOutAmount = "-$0";
							 }
						}
					dismisskapowAccountCreateMsgBox();
					// Called before any scrCartOrderReviewSubmit field below is used.
					_PrivoLor.scrFunctions.getCartOrderReviewSubmitScreen();
					// UK tax details
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
					{
						// The UK header takes tax-inclusive subtotal and shipping and passes ""
						// for tax. The AUS header below takes the pre-tax values plus tax.
						_PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice,totalDiscounts,subTotalWithTax,shippingAndHandlingWithTax,"",totalPrice,taxRate);	
					     UkTaxDiscountDetailTablePanel_ ukTaxDetails = new UkTaxDiscountDetailTablePanel_(getApplication(), "ukTaxDetails")._UkTaxDiscountDetailTablePanel_();
						 // Rows are subtotal, shipping, totals and delivery discount. Columns are
						 // amount without tax, tax rate and amount with tax.
						 ukTaxDetails.lbl11.setText(subTotal);
						 ukTaxDetails.lbl12.setText(taxRate);
						 ukTaxDetails.lbl13.setText(subTotalWithTax);
						 ukTaxDetails.lbl21.setText(shippingAndHandling);
						 ukTaxDetails.lbl22.setText(taxRate);
						 ukTaxDetails.lbl23.setText(shippingAndHandlingWithTax);
						 ukTaxDetails.lbl31.setText(subTotalWithDeliveryWithoutTax);
						 ukTaxDetails.lbl33.setText(totalPrice);						 
						 // The delivery discount row is filled only when its tax-inclusive value
						 // is neither "" nor the literal text "null".
						 if((!StringUtils.equals(deliveryDiscountWithTax, "")) && (!deliveryDiscountWithTax.equals("null")))
						 {
							 ukTaxDetails.lbl42.setText(taxRate);
							 ukTaxDetails.lbl41.setText(deliveryDiscount);						 
							 ukTaxDetails.lbl43.setText(deliveryDiscountWithTax);
						 }
						 else
						 {							 
							// no delivery discount: collapse its row
							ukTaxDetails.taxChart.setRowHeight(ukTaxDetails.rowId, 2, 0);
						 }
						 // Laid out before paymetDetail is handed to the review screen.
						 ukTaxDetails.layout();						
						 _PrivoLor.scrCartOrderReviewSubmit.ukTaxDetails = ukTaxDetails.paymetDetail;
					}
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
					{
						_PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice,totalDiscounts,subTotal,shippingAndHandling,tax,totalPrice,taxRate);	
					}
					// The coupon row is added only on US devices, and only for a real amount.
					// Every zero or empty form, including the "-£0" and "-$0" placeholders set
					// above, is skipped.
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) && !StringUtils.equals(couponOutAmount,"") && !StringUtils.equals(couponOutAmount,"0") && !StringUtils.equals(couponOutAmount,"-$0") && !StringUtils.equals(couponOutAmount,"-\u00a30") && !StringUtils.equals(couponOutAmount,"-\u00a3") && !StringUtils.equals(couponOutAmount,"-$")) 
						_PrivoLor.scrCartOrderReviewSubmit.generateCoupon("",couponOutAmount);
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderReviewSubmit,0);
					_PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setText(shippingAndHandlingDiscount);
					_PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setText(totalDiscounts);
					_PrivoLor.scrCartOrderReviewSubmit.lblItemTotal.setText(totalPrice);
					_PrivoLor.scrCartOrderReviewSubmit.lblSubTotal.setText(subTotal);
					_PrivoLor.scrCartOrderReviewSubmit.lblShipHandling.setText(shippingAndHandling);
					_PrivoLor.scrCartOrderReviewSubmit.lblTax.setText(tax);
					_PrivoLor.scrCartOrderReviewSubmit.lblTotalPrice.setText(totalPrice);
					_PrivoLor.scrCartOrderReviewSubmit.lblCouponValue.setText(_PrivoLor.utilFunc.formatAmount(couponOutAmount));    
					_PrivoLor.scrCartOrderReviewSubmit.lblShipToAddr.setText(shipToAddress);
					_PrivoLor.scrCartOrderReviewSubmit.lblBillToAddr.setText(billToAddress);
					_PrivoLor.scrCartOrderReviewSubmit.lblPayInfoData.setText(paymentInfo);
					_PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setText(ecoFee);
					_PrivoLor.scrCartOrderReviewSubmit.layout();
					// hide eco fee and discount rows if no value is available
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
						{
						// The null test must stay first; the equals calls after it would throw on
						// a null value. Values of null, "null", "-$0", "0" or "" hide both title
						// and value labels.
						if(((ecoFee == null) || (ecoFee.equals("null"))) || (ecoFee.equals("-$0")|| (ecoFee.equals("0")) || (ecoFee.equals(""))))
							{
							_PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeTitle.setVisible(false);
							_PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setVisible(false);	
							}
						if((totalDiscounts == null) || (totalDiscounts.equals("null")) || (totalDiscounts.equals("-$0"))|| (totalDiscounts.equals("0")) || (totalDiscounts.equals("")))
							{
							_PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscount.setVisible(false);
							_PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setVisible(false);
						}
						
						if((shippingAndHandlingDiscount == null)||(shippingAndHandlingDiscount.equals("null")) || (shippingAndHandlingDiscount.equals("-$0")) || (shippingAndHandlingDiscount.equals("0")) || (shippingAndHandlingDiscount.equals("")))						
						{
							_PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscount.setVisible(false);
							_PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setVisible(false);
						}
					}
				}	
			else if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowAuthCheckOutStatusLoc.getString("confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingStatusDetails")))
			{
				statusDetails= dtRowAuthCheckOutStatusLoc.getString("confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingStatusDetails");
				_PrivoLor.comnFunc.getMessageBoxForInfo( null, 0, true,  statusMessage, statusDetails, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
			else
            {
				// No details: the status itself is the body, with no title.
				_PrivoLor.comnFunc.getMessageBoxForInfo( null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
		}	
 }
	// Ends the wait state that started when the request was sent; reached on both success and
	// failure status.
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	}catch(Throwable _exp){
		throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onReplyReceived", _exp);
	}
}

	/**
	 * Releases the wait cursor before showing the timeout message.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onReplyTimeout(VRPCRequest request) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	   }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onReplyTimeout", _exp);
		}
	} 

	
	/**
	 * Releases the wait cursor and passes the bounce cause on unchanged.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onRequestBounced(VRPCRequest request, int cause) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request,cause);			
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestBounced", _exp);
		}
	} 

	
	/**
	 * The error text is not shown; the user sees the generic Kapow service error instead.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onRequestFailed(VRPCRequest request,String err) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestFailed", _exp);
		}
	} 

	
	/**
	 * Starts the wait state that each reply, timeout, bounce or failure callback above ends.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onRequestSent(VRPCRequest request) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
	   }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestSent", _exp);
		}
	} 

	
	/**
	 * Releases the wait cursor before showing the generic error message; the error details are not
	 * shown.
	 */
	public void vrpcCreateAccount_onError(ApplicationService source, ApplicationError error) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcCreateAccount_onError", _exp);
	}
	}

}
