package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

// Handles Kapow VRPC callbacks for the common application panel, including sign-in, sign-out,
// order submission and address update.
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener {

	public PrivoLor_ 				_PrivoLor;
	public MessageBox					msgBoxUpdateAddressStatus;

	/**
	 * Handles the sign-in reply and routes by loginRequestFrom. An empty row set only clears the
	 * wait cursor. Every other path clears it before any screen or message box is shown.
	 */
	public void vrpcSignInInfo_onReplyReceived(VRPCRequest request) {
        try {
        	// This is reset on every reply, whether the sign-in succeeds or fails.
        	_PrivoLor.isUserAccountNew = false;
        	
        	_PrivoLor.dtRowSignIn = _PrivoLor.vrpcSignInInfo.kapow_sign_in_response.getRowSet();
        	_PrivoLor.dtUserDetails = _PrivoLor.dtRowSignIn.first();
	        if(_PrivoLor.dtUserDetails != null){
	        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        	// The status check ignores case on both sides, so "success" and "SUCCESS" both
	        	// count as signed in.
	        	if(_PrivoLor.dtUserDetails.getString("kapow_sign_in_response.sessionstatus").toUpperCase().equals(_PrivoLor.clientConstants.SUCCESS_MSG.toUpperCase())){
	        		_PrivoLor.isUserLoggedIn = true;
	        		_PrivoLor.loggedInUserName = _PrivoLor.utilFunc.NullString(_PrivoLor.dtUserDetails.getString("kapow_sign_in_response.userName"));
	        		if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.ANONYMOUS_LOGIN)){
	        			_PrivoLor.loginRequestFrom = "";
	        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
	        				_PrivoLor.scrSignIn.close();
	        			gotoHomeScreen(); // Go to home screen after successful login
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) || StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)){
	        			// The flag is set even when the community user name is still unknown and
	        			// must be fetched first.
	        			_PrivoLor.isFromNewPost = true;
	        			// A name that is only blanks counts as missing and triggers the fetch
	        			// below.
	        			if(_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0){
		        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()){
		        				// In this branch loginRequestFrom is cleared only when the sign-in
		        				// screen is open. While the community name is being fetched, it
		        				// keeps its value.
		        				_PrivoLor.loginRequestFrom = "";
		        				_PrivoLor.scrSignIn.close();
		        			}
		        			_PrivoLor.scrPostNewThread = _PrivoLor.createPostNewThreadScreen();
		        			_PrivoLor.scrPostNewThread.POSTED_BY = _PrivoLor.loggedInCommunityUserName;
		        			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostNewThread,0);	        				
	        			}else{
			        		// With no network, no request is sent and no screen is pushed. The
			        		// user stays where they are.
			        		String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			        		if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus)){
								_PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
							 	_PrivoLor.vrpcGetCommunityUserName.sendVRPC(_PrivoLor.getDeviceID());
			        		}
	        			 }	        			
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS)){
	        			_PrivoLor.isFromReplyPost = true;
	        			// Unlike the search branch above, this is cleared before the community
	        			// name check, so it is empty even while the name is fetched.
	        			_PrivoLor.loginRequestFrom = "";
	        			if(_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0){
		        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
		        				_PrivoLor.scrSignIn.close();
		        			_PrivoLor.scrPostResponse = _PrivoLor.createPostResponseScreen();
		        			_PrivoLor.scrPostResponse.REPLY_FROM = _PrivoLor.loggedInCommunityUserName;
		        			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostResponse,0);
	        			}else{
			        		String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			        		if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus)){
								_PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
							 	_PrivoLor.vrpcGetCommunityUserName.sendVRPC(_PrivoLor.getDeviceID());
			        		}
	        			}
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN)){
	        			_PrivoLor.loginRequestFrom = "";
		        		_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
		        		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut,0);
	        		}else{
	        			_PrivoLor.loginRequestFrom = "";
		        		_PrivoLor.scrFunctions.getMyAccountOverviewScreen();
	                    // On iPhone the sign-in screen is closed before the overview is pushed. On
	                    // other devices every screen is closed after the push. A null deviceModel
	                    // matches neither test, so nothing is closed.
	                    if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
	                    	if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
	                    		_PrivoLor.scrSignIn.close();
	                    }
		        		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview,0);
		        		if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1)//if not iphone close all screen.
		        			_PrivoLor.scrFunctions.closeAllScreens();
	        		}
	        	}else{
	        		MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
	        		String message = _PrivoLor.dtUserDetails.getString("kapow_sign_in_response.sessionStatusDetails");
					// A null, empty or literal "null" detail falls back to the generic
					// invalid-login text.
					if (message != null && !StringUtils.equals(message, "") && !StringUtils.equals(message, "null")){
                        _PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, message, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    }else//Default message for blank or null message
                        _PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_INVALID_LOGIN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
	        	}
	        }else
	        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            // Any failure is rethrown with the handler name attached, so the runtime can tell
            // which callback failed.
            throw new VScriptRuntimeException("vrpcSignInInfo_onReplyReceived", t);
        }
    }
	public void vrpcSignInInfo_onReplyTimeout(VRPCRequest request) {
        try {
        	// The wait cursor is cleared before the message so it does not stay up behind the
        	// dialog.
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onReplyTimeout", t);
        }
    }
	public void vrpcSignInInfo_onRequestBounced(VRPCRequest request, int cause) {
        try {
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onRequestBounced", t);
        }
    }
	public void vrpcSignInInfo_onRequestFailed(VRPCRequest request, String err) {
        try {
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onRequestFailed", t);
        }
    }
    public void vrpcSignInInfo_onRequestSent(VRPCRequest request) {
        try {
        	_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onRequestSent", t);
        }
    }
    public void vrpcSignOutInfo_onError(ApplicationService source, ApplicationError error) {
        try {
        	// Sign-out error callbacks do nothing unless signOutWaitCursorFlag is set, so a
        	// sign-out started without the flag fails silently.
        	if(_PrivoLor.signOutWaitCursorFlag){
        		_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        	}
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onError", t);
        }
    }
    /**
     * Local sign-out state is cleared on every reply, whatever signOutWaitCursorFlag says. The
     * home screen and logout message always follow.
     */
    public void vrpcSignOutInfo_onReplyReceived(VRPCRequest request) {
        try {
        	  _PrivoLor.isUserLoggedIn = false;
        	  // The guard has the same effect as clearing the flag unconditionally.
        	  if(_PrivoLor.isUserAccountNew)
        		  _PrivoLor.isUserAccountNew = false;
        	  _PrivoLor.loggedInUserName = "";
        	  _PrivoLor.loggedInCommunityUserName = "";
        	  _PrivoLor.isCreditCardUpdated = false;
        	  // Go to home page after logout
        	  _PrivoLor.scrFunctions.getNewHomeScreen();
        	  _PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
        	  _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.MyAccountStrings.MSG_LOGOUT.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
        	  // Here the cursor is cleared last, after the home screen and the info box are
        	  // already up.
        	  _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onReplyReceived", t);
        }
    }
	public void vrpcSignOutInfo_onReplyTimeout(VRPCRequest request) {
        try {
        	// Unlike the other sign-out error paths, the timeout always clears the wait cursor.
        	// Only the message depends on the flag.
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	if(_PrivoLor.signOutWaitCursorFlag)
        		_PrivoLor.showGenericErrorMessage();        	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onReplyTimeout", t);
        }
    }
	public void vrpcSignOutInfo_onRequestBounced(VRPCRequest request, int cause) {
        try {
        	if(_PrivoLor.signOutWaitCursorFlag){
        		_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        		_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        	}
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onRequestBounced", t);
        }
    }
	public void vrpcSignOutInfo_onRequestFailed(VRPCRequest request, String error) {
        try {
        	if(_PrivoLor.signOutWaitCursorFlag){
        		_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        		_PrivoLor.showGenericErrorMessage();
        	}
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onRequestFailed", t);
        }
    }
    public void vrpcSignOutInfo_onRequestSent(VRPCRequest request) {
        try {
        	if(_PrivoLor.signOutWaitCursorFlag)
        		_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onRequestSent", t);
        }
    }
    public void vrpcSubmitOrder_onError(ApplicationService source, ApplicationError error) {
        try {
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);        	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onError", t);
        }
    }
	public void vrpcSubmitOrder_onReplyReceived(VRPCRequest request) {
        try {
			// When the reply has no row, or checkSessionExist rejects the status, nothing is
			// shown. The wait cursor is still cleared at the end.
			DataRow dtRowLoc = _PrivoLor.vrpcSubmitOrder.submitOrder_response.getRowSet().first();
			if(dtRowLoc != null){
				if(_PrivoLor.isUserAccountNew)
					_PrivoLor.isUserAccountNew = false;
				String message = dtRowLoc.getString("submitOrder_response.submitOrderStatus");
				if(checkSessionExist(message)){
					// Only the reply status is upper-cased. KAPOW_SUCCESS must therefore hold
					// upper-case text to ever match.
					if(message.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){
						_PrivoLor.scrFunctions.getCartOrderConfirmationScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderConfirmation,0);
	                    
	                    String strDateStr;
	                    // The order date is the device's current date, not a value from the reply.
	                    // The month is shown as month()+1 with no zero padding. For example,
	                    // month() 2 and day() 5 give "3/5/<year>" in the US locale and
	                    // "5/3/<year>" elsewhere.
	                    IDate orderDateVal = Platform.createDate();
	                    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
	                    	strDateStr = Platform.toString(orderDateVal.month()+1)+"/"+Platform.toString(orderDateVal.day())+"/"+Platform.toString(orderDateVal.year());
	                    else
	                    	strDateStr = Platform.toString(orderDateVal.day())+"/"+Platform.toString(orderDateVal.month()+1)+"/"+Platform.toString(orderDateVal.year());
	                    _PrivoLor.scrCartOrderConfirmation.lblOrderDateVal.setText(strDateStr);
	                    _PrivoLor.scrCartOrderConfirmation.lblPurchaseIdVal.setText(dtRowLoc.getString("submitOrder_response.dpIdOut"));
	                    _PrivoLor.scrCartOrderConfirmation.lblEstiDelVal.setText(dtRowLoc.getString("submitOrder_response.estimatedDeliveryDate"));
	                    // The purchase id is stored under "DPID" in client properties so it
	                    // persists beyond this screen.
	                    _PrivoLor.clientProperties.setString("DPID", dtRowLoc.getString("submitOrder_response.dpIdOut"));
	                    
	                    // The total price comes from the checkout details that match the current
	                    // login state. That row set must hold a row when the order succeeds.
	                    if(_PrivoLor.isUserLoggedIn){
	                        DataRow dtRowDetails = _PrivoLor.dtRowAuthUserCheckoutDetails.first();
	                        _PrivoLor.scrCartOrderConfirmation.lblFinalPriceVal.setText(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalPrice"));
	                    }else{
	                        DataRow dtRowDetails = _PrivoLor.dtRowGuestUserCheckoutDetails.first();
	                        _PrivoLor.scrCartOrderConfirmation.lblFinalPriceVal.setText(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalPrice"));
	                    }
					}else{
						// When details exist, the status is used as the title and the details as
						// the body. Otherwise the status itself is the body.
						if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("submitOrder_response.submitOrderStatusDetails")))
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, message, dtRowLoc.getString("submitOrder_response.submitOrderStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						else
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, message, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onReplyReceived", t);
        }
    }
	public void vrpcSubmitOrder_onReplyTimeout(VRPCRequest request) {
        try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onReplyTimeout", t);
        }
    }
	public void vrpcSubmitOrder_onRequestBounced(VRPCRequest request, int cause) {
        try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onRequestBounced", t);
        }
    }
	public void vrpcSubmitOrder_onRequestFailed(VRPCRequest request, String err) {
        try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onRequestFailed", t);
        }
    }
    public void vrpcSubmitOrder_onRequestSent(VRPCRequest request) {
        try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onRequestSent", t);
        }
    }
    public void vrpcUpdateAddress_onError(ApplicationService source, ApplicationError error) {
        try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcUpdateAddress_onError", t);
        }
    }
	/**
	 * Handles the update-address reply. The wait cursor is cleared on every path, including an
	 * empty row set.
	 */
	public void vrpcUpdateAddress_onReplyReceived(VRPCRequest request) {
        try {
			DataRow dtRowLoc = _PrivoLor.vrpcUpdateAddress.updateAddress_response.getRowSet().first();
			if(dtRowLoc != null){
				String status = dtRowLoc.getString("updateAddress_response.updateAddressStatus");
				if(checkSessionExist(status)){
					// Both sides are lower-cased, so the success check ignores case.
					if(StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase()) ){
						// This tells the address list to reload only after a successful update. It
						// is cleared again on failure.
						_PrivoLor.reloadAddressList = true;
						// The box is kept in a field and passed back in, so later replies hand the
						// same instance to getMessageBoxForInfo or getMessageBoxForError.
						msgBoxUpdateAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxUpdateAddressStatus, 0, true, null, _PrivoLor.MyAccountStrings.MSG_UPDATE_ADDRESS.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);	
					}else{
						_PrivoLor.reloadAddressList = false;
						String detailedStatus = dtRowLoc.getString("updateAddress_response.updateAddressStatusDetails");
						// A null, empty or literal "null" detail leaves the raw status as the
						// error text.
						if(detailedStatus != null && !StringUtils.equals(detailedStatus, "") && !StringUtils.equals(detailedStatus, "null"))
							status = detailedStatus;			
						msgBoxUpdateAddressStatus = _PrivoLor.comnFunc.getMessageBoxForError(msgBoxUpdateAddressStatus, 0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcUpdateAddress_onReplyReceived", t);
        }
    }
}
