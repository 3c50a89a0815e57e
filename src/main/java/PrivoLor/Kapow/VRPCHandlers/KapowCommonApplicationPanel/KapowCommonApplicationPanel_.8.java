package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

// Handlers for the cart and credit card remote calls: request sent, replies, timeouts,
// bounces, failures and errors.
public class KapowCommonApplicationPanel_ extends VerticalPanel implements
		VRPCDataRequestListener, ContainerListener, MessageBoxListener
		
{

	
	public MessageBox kapowSessionExpiredMsgBox;
	public MessageBox msgBoxNoCardInfo;
	
 	public PrivoLor_ _PrivoLor;
	 
    public void vrpcGetCartAfterUpdateOrRemove_onReplyReceived(
			VRPCRequest request) {
    	try {
    		String statusMessage;
			DataRow dtRowCartStatusLoc;
			
			// The list is rebuilt on every reply, so rows from an earlier reply are dropped.
			_PrivoLor.arrCartRows = new MutableDataRowList();
	        MutableList prodList = new MutableList();
	        prodList.removeAllItems();
	        
	        
	        _PrivoLor.dtRowGetCartStatus = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_Status_response.getRowSet();
	        dtRowCartStatusLoc = _PrivoLor.dtRowGetCartStatus.first();
	        // With no status row, no screen or message is shown; only the wait cursor is released.
	        if(dtRowCartStatusLoc != null){
				statusMessage=dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatus");
				// The reply status is upper-cased but this constant is not, so it matches only if
				// the constant is already upper case. The session-expired test upper-cases both
				// sides.
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){ 
			        
			        _PrivoLor.dtRowGetCart = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_CartLineItemOut_response.getRowSet();
			        _PrivoLor.dtRowGetCartSummary = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_CartOut_response.getRowSet();
			
			        DataRow dtRowGetCartLoc;
			        dtRowGetCartLoc = _PrivoLor.dtRowGetCart.first();
			        // This moves the summary row set to its first row; the returned row is not
			        // used here.
			        _PrivoLor.dtRowGetCartSummary.first();
			        _PrivoLor.isCartItem=true;
			        String productId= " ";
			        while (dtRowGetCartLoc != null)
			        {
			            _PrivoLor.arrCartRows.addItem(dtRowGetCartLoc);
			            productId = dtRowGetCartLoc.getString("getCart_CartLineItemOut_response.productId");
			            prodList.addItem(productId);
			            dtRowGetCartLoc = _PrivoLor.dtRowGetCart.next();
			        }
			        Platform.println("productList" + prodList.toString());
				    // The ship-fast lookup runs only for a non-US locale with at least one product
				    // id. In that case no cart summary screen is pushed here.
				    if(prodList.length() > 0 && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
		                // This is a reference assignment, so both fields point to the same list.
		                _PrivoLor.arrImageUrlRows = _PrivoLor.arrCartRows;
		                _PrivoLor.vrpcProductsShipFastMap.setReplyTimeout(0, _PrivoLor.replyTimeOut);
		                _PrivoLor.vrpcProductsShipFastMap.sendVRPC(prodList);
		            }else{
		            	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
				   		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, 0);
		            	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		            	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
		            }
			   		
				}else if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toUpperCase())){	
						// The login state is cleared before the warning is shown. The message box
						// field is passed back in, so an existing box is reused.
						_PrivoLor.isUserLoggedIn = false;
						_PrivoLor.loggedInUserName = "";
						_PrivoLor.loggedInCommunityUserName = "";
					
					statusMessage=_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString();
					kapowSessionExpiredMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(kapowSessionExpiredMsgBox, 1, true, null, statusMessage, _PrivoLor.CartStrings.CONTINUE_SHOPPING.getString(), null);

					// This returns before the wait cursor release at the end of the method.
					return;
				}else{
					if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString())){
						// A missing session is reported to the user as an empty cart.
						statusMessage=_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString();
					}

					
					// After update or remove, a failure returns to the home screen unless it is
					// already showing.
					if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME))  {
						_PrivoLor.scrFunctions.getNewHomeScreen();
						_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
					}

					// When details are present, the status becomes the title and the details the
					// body. Otherwise the status alone is the body.
					if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"))){
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, statusMessage, dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
					}else{
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
					}
				}
			}
			
		    _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onReplyReceived", t);} 
	}
	
    /**
     * The timeout, bounce, failure and error handlers all release the wait cursor before
     * reporting.
     */
    public void vrpcGetCartAfterUpdateOrRemove_onReplyTimeout(
			VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onReplyTimeout", t);} 
	}

    public void vrpcGetCartAfterUpdateOrRemove_onRequestBounced(
			VRPCRequest request, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onRequestBounced", t);} 
	}

    public void vrpcGetCartAfterUpdateOrRemove_onRequestFailed(
			VRPCRequest request, String err) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onRequestFailed", t);} 
	}

    public void vrpcGetCart_onError(ApplicationService source,
			ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onError", t);} 
	}

    public void vrpcGetCart_onReplyReceived(VRPCRequest request) {
    	try {
    	String statusMessage;
    	DataRow dtRowCartStatusLoc;
    	
    	_PrivoLor.arrCartRows = new MutableDataRowList();
        MutableList prodList = new MutableList();
        prodList.removeAllItems();
        
        
        _PrivoLor.dtRowGetCartStatus = _PrivoLor.vrpcGetCart.getCart_Status_response.getRowSet();
        dtRowCartStatusLoc = _PrivoLor.dtRowGetCartStatus.first();
        if(dtRowCartStatusLoc != null){
			statusMessage=dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatus");
			// The reply status is upper-cased but this constant is not, so it matches only if the
			// constant is already upper case. The session-expired test upper-cases both sides.
			if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){ 
		        
		        _PrivoLor.dtRowGetCart = _PrivoLor.vrpcGetCart.getCart_CartLineItemOut_response.getRowSet();
		        _PrivoLor.dtRowGetCartSummary = _PrivoLor.vrpcGetCart.getCart_CartOut_response.getRowSet();
		
		        DataRow dtRowGetCartLoc;
		        dtRowGetCartLoc = _PrivoLor.dtRowGetCart.first();
		        _PrivoLor.dtRowGetCartSummary.first();
		        _PrivoLor.isCartItem=true;
		        String productId= " ";
		        while (dtRowGetCartLoc != null)
		        {
		            _PrivoLor.arrCartRows.addItem(dtRowGetCartLoc);
		            productId = dtRowGetCartLoc.getString("getCart_CartLineItemOut_response.productId");
		            // Null or empty product ids are skipped and the rest are lower-cased, so
		            // prodList can be shorter than arrCartRows. The update/remove handler sends
		            // every id unchanged.
		            if(productId != null && !productId.equals("")){
		            	productId = productId.toLowerCase();
		            	prodList.addItem(productId);
		            }
		            dtRowGetCartLoc = _PrivoLor.dtRowGetCart.next();
		        }
		        
		        // The ship-fast lookup runs only for a non-US locale with at least one product id.
		        // In that case no cart summary screen is pushed here.
		        if(prodList.length() > 0 && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
	                _PrivoLor.arrImageUrlRows = _PrivoLor.arrCartRows;
	                _PrivoLor.vrpcProductsShipFastMap.setReplyTimeout(0, _PrivoLor.replyTimeOut);
	                _PrivoLor.vrpcProductsShipFastMap.sendVRPC(prodList);
	            }else{
	            	long currentTimeStamp = 0;
	         		IDate date;
	         		int zeroCheckTime = 0;
	         		if(_PrivoLor.bannerCouponData.containsKey("couponCode")){
		            	// previousTimeStamp is set only here, when it is still 0, so the window
		            	// always counts from the first check. On that first pass zeroCheckTime
		            	// stays 0 and the coupon is sent.
		            	if(_PrivoLor.previousTimeStamp == 0){
		            		date = Platform.createDate();
		        	 		_PrivoLor.previousTimeStamp = date.getTime();
		            	}else{
		            		zeroCheckTime = 1;
		            		date = Platform.createDate();
			            	currentTimeStamp = date.getTime();
			            	// Whole minutes since the first coupon check, rounded down by integer
			            	// division. For example, 659000 ms / 60000 = 10, so the window below
			            	// lasts until just under 11 minutes.
			            	currentTimeStamp = (currentTimeStamp - _PrivoLor.previousTimeStamp) / 60000;
		            	}
		            
		            	// Within ten minutes of the first coupon check the coupon is not applied again
		            	if(currentTimeStamp <= 10 && zeroCheckTime > 0){
		            		_PrivoLor.isEligibleDelete = false;
		            		_PrivoLor.scrFunctions.getNewCartSummaryScreen();
		            		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, 0);
			            	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			            	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
			            	_PrivoLor.scrCartSummary.layout();
			            	
		            	}
		            	else{
			            	String code = _PrivoLor.bannerCouponData.getValue("couponCode");
			            	// The coupon code and device id are logged at level 50 before the
			            	// coupon is sent.
			            	_PrivoLor.appLog.log(50, "CouponCode "+_PrivoLor.bannerCouponData.getValue("couponCode"));
			            	_PrivoLor.appLog.log(50, "DeviceID "+_PrivoLor.getDeviceID());
			    			_PrivoLor.isEligibleDelete = true;
			    			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			            	// With no network nothing is sent and no screen is pushed; only the
			            	// wait cursor is released at the end.
			            	if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
			            		_PrivoLor.vrpcAddCouponToCart.setReplyTimeout(0, _PrivoLor.replyTimeApplyCoupon);
			            		_PrivoLor.vrpcAddCouponToCart.sendVRPC(code, _PrivoLor.getDeviceID());
			            	}
			            
		            	}
	         		}else{
	         			_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	         			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, 0);
	         			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	         			_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
	         			_PrivoLor.scrCartSummary.layout();
	         			
	         		}
	            }
		        
			}else if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toUpperCase())){	
					_PrivoLor.isUserLoggedIn = false;
					_PrivoLor.loggedInUserName = "";
					_PrivoLor.loggedInCommunityUserName = "";
				
				statusMessage=_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString();
				kapowSessionExpiredMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(kapowSessionExpiredMsgBox, 1, true, null, statusMessage, _PrivoLor.CartStrings.CONTINUE_SHOPPING.getString(), null);

				// This returns before the wait cursor release at the end of the method.
				return;
			}else{
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString())){
					statusMessage=_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString();
				}

				if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"))){
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, statusMessage, dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
				}else{
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
				}
			}
		}
        
	    _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		return;
    	}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onReplyReceived", t);} 
    }
	
    public void vrpcGetCart_onReplyTimeout(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onReplyTimeout", t);} 
	}

    public void vrpcGetCart_onRequestBounced(VRPCRequest request, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onRequestBounced", t);} 
	}

    public void vrpcGetCart_onRequestFailed(VRPCRequest request, String err) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onRequestFailed", t);} 
	}

    /**
     * This shows the wait cursor that the other handlers release through
     * handleWaitCursorOnCallBack.
     */
    public void vrpcGetCart_onRequestSent(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onRequestSent", t);} 
	}

	public void vrpcGetCreditCard_onError(ApplicationService source,
			ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCreditCard_onError", t);} 
	}

	public void vrpcGetCreditCard_onReplyReceived(VRPCRequest request) {
		try {
			String selectedCardType;
	    	String cardNumber;
	    	String selectedMonth;
	    	String selectedYear;
	    	String phoneNumber;
	    	String fullName;
	    	String isPrimary;
			DataRow dtRowLoc;
			_PrivoLor.arrCardInfoRows = new MutableDataRowList();
			_PrivoLor.dtCardInfo = _PrivoLor.vrpcGetCreditCard.getCreditCard_response.getRowSet();
			
			for (dtRowLoc = _PrivoLor.dtCardInfo.first(); dtRowLoc != null; dtRowLoc = _PrivoLor.dtCardInfo.next())
				_PrivoLor.arrCardInfoRows.addItem(dtRowLoc);
			
			// With no card rows, only the no-cards message is shown and no screen is pushed.
			if(_PrivoLor.arrCardInfoRows.length() > 0) {
				
				if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT)) {
					
					_PrivoLor.isAccountPaymentScreen = true;
					_PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();
			   		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, 0);
			   		// Edit mode and origin are set before switchScreenMode and bindPaymentDetails
			   		// are called.
			   		_PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode =true;
			   		_PrivoLor.scrAcntPaymntInfoEdit.editPaymentInfoFrom = _PrivoLor.savePaymentRequestFrom;
			   		_PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();
			   		// Only the first card row is bound, whatever the number of rows.
			   		_PrivoLor.scrAcntPaymntInfoEdit.dtRowPaymentInfo = _PrivoLor.arrCardInfoRows.getItem(0);
			   		_PrivoLor.scrAcntPaymntInfoEdit.bindPaymentDetails();
			   		
			   		// The origin is cleared only in this branch, so a later reply does not route
			   		// back to checkout edit. The checkout and secure login screens are then closed
			   		// if still valid.
			   		_PrivoLor.savePaymentRequestFrom = "";
					if(_PrivoLor.scrCartOrderUserChkOut != null && _PrivoLor.scrCartOrderUserChkOut.isValid()) _PrivoLor.scrCartOrderUserChkOut.close();
			   		if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) _PrivoLor.scrCartSecureLogin.close();
			   	
		   		}else if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom, "UPDATE_SECOND_REQUEST")){
		   			
		   			// The first card's stored fields are sent back in an authenticated update; no
		   			// screen is pushed and the origin is left as is.
		   			dtRowLoc = _PrivoLor.arrCardInfoRows.getItem(0);
		   			selectedCardType = dtRowLoc.getString("getCreditCard_response.cardType");
			    	cardNumber = dtRowLoc.getString("getCreditCard_response.cardNumber");
			    	selectedMonth = dtRowLoc.getString("getCreditCard_response.expMonth");
			    	selectedYear = dtRowLoc.getString("getCreditCard_response.expYear");
			    	phoneNumber = dtRowLoc.getString("getCreditCard_response.phoneNumber");
			    	fullName = dtRowLoc.getString("getCreditCard_response.nameOnCard");
			    	isPrimary = dtRowLoc.getString("getCreditCard_response.isPrimary");
		   			
		   			_PrivoLor.vrpcUpdateCardAuthenticated.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
		   			_PrivoLor.vrpcUpdateCardAuthenticated.sendVRPC(selectedCardType,cardNumber, selectedMonth, selectedYear, phoneNumber, fullName, isPrimary, _PrivoLor.getDeviceID());

		   		}else {
		   			_PrivoLor.reloadPaymentList = false;
			   		_PrivoLor.scrFunctions.getMyPaymentCardInfoListScreen();
		   			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrMyAcntPaymntInfoList, 0);
			   		_PrivoLor.scrMyAcntPaymntInfoList.bindCardInfoDetails();
		   		}
		   	} else {
		   		// The field is passed back in, so the same message box is reused across replies.
		   		msgBoxNoCardInfo = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxNoCardInfo, 0, true, " ", _PrivoLor.MyAccountStrings.ERROR_NO_CARDS_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
		   	}
			
		   	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCreditCard_onReplyReceived", t);} 
	}

}
