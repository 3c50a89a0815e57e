package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Handles the VRPC callbacks for create account, address book, address by GUID and cart refresh.
 * Every handler wraps any Throwable in a VScriptRuntimeException tagged with the handler's name.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener {

	/**Reference from application class*/
	public PrivoLor_ _PrivoLor;

	/**
	 * Kept as a field so the no-address message box can be handed back to getMessageBoxForInfo on
	 * later replies.
	 */
	public MessageBox msgBoxNoAddressFound;

	public void vrpcCreateAccount_onReplyReceived(VRPCRequest reqVrpc) {
		try {
			DataRow dtUserDetails = _PrivoLor.vrpcCreateAccount.createAccount_response.getRowSet().first();
			if(dtUserDetails != null) {
				//If the create user account is successful
				String responseMessage = dtUserDetails.getString("createAccount_response.createAccountResponse");
				// Both sides are upper-cased, so the success check ignores case. A null response
				// message throws here and is rethrown as a VScriptRuntimeException.
				if(responseMessage.toUpperCase().equals(_PrivoLor.clientConstants.SUCCESS_MSG.toUpperCase())) {
					
					//Store logged in user status
					_PrivoLor.isUserLoggedIn = true;
					_PrivoLor.isUserAccountNew = true;
					
					// store the user name of the logged in user
					_PrivoLor.loggedInUserName = _PrivoLor.utilFunc.NullString(dtUserDetails.getString("createAccount_response.userName"));
					
					//Get user saved address information
					_PrivoLor.vrpcGetUserContactAddress.sendVRPC(_PrivoLor.getDeviceID());
					
					//actions taken for all cases except requests from the community search results and support search screens
					if((!StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)) && (!StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH))) {
	                    //If the user was coming for post response user is set to login status and landed in post response screen
                        if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS)) {
    					    // Only a non-blank community user name leads to the post response
    					    // screen. A null or whitespace-only name falls through to the
    					    // not-logged-in warning.
    					    if (_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0) {
    					    	//Create, initialize and push Post Response Screen
    	                        _PrivoLor.scrPostResponse = _PrivoLor.createPostResponseScreen();
    	                        _PrivoLor.scrPostResponse.REPLY_FROM = _PrivoLor.loggedInCommunityUserName;
     					        _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostResponse, 0);
     					        _PrivoLor.scrFunctions.closeAllScreens();
    					    }
    					    else {
    					    	//If sign in screen is valid, close it
    				            if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()) {
    				                // The origin screen is cleared before the sign in screen
    				                // closes. It is cleared again after the branch.
    				                _PrivoLor.loginRequestFrom = "";
    				                _PrivoLor.scrSignIn.close();
    				            }
    				            //Warn that the user is not logged in to the community
    					        _PrivoLor.mBoxAsk = _PrivoLor.comnFunc.getMessageBoxForWarning(_PrivoLor.mBoxAsk, 1, true, _PrivoLor.CommunityStrings.MSG_HEADER_NOT_LOGGD_IN.getString(), _PrivoLor.CommunityStrings.MSG_WANTS_LOGIN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
    					    }
                        }
                        // if the login came from the cart secure login screen, go on to the checkout screen
						else if (StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN)) {
							 _PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
		                     _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, 0);
						}
                        //otherwise land the user at account overview screen
                        else {
	                        _PrivoLor.scrFunctions.getMyAccountOverviewScreen();
			        		// On an iPhone device model the create account screen is closed before
			        		// the overview is pushed, and closeAllScreens below is skipped. On any
			        		// other model the create account screen is left alone and
			        		// closeAllScreens runs after the push. If deviceModel is null, neither
			        		// the close nor closeAllScreens runs.
			        		if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!= -1)
			    	        {	if(_PrivoLor.scrCreateAccount != null && _PrivoLor.scrCreateAccount.isValid())
			        		    {
			        			    _PrivoLor.loginRequestFrom = ""; 
			        			    _PrivoLor.scrCreateAccount.close();
			    		        }
			    	        }
							_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview, 0);
							if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
								_PrivoLor.scrFunctions.closeAllScreens();
							}
							
	                     }
	                }
 			    else {
			    	// If the customer was coming for posting a new thread and login is successful, user is landed in post new thread screen
	                if(_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0) {
	                	//Create, initialize and push the post new thread screen
	                 	_PrivoLor.scrPostNewThread = _PrivoLor.createPostNewThreadScreen();
	                    _PrivoLor.scrPostNewThread.POSTED_BY = _PrivoLor.loggedInCommunityUserName;
	                    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostNewThread, 0);
	                    _PrivoLor.scrFunctions.closeAllScreens();
	                }
			        else {
			            if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()) {
			                 // reset the request from variable
			                 _PrivoLor.loginRequestFrom = "";
			                 // close the sign in screen
			                 _PrivoLor.scrSignIn.close();
			            }
					    //Warn that the user is not logged in to the community
					    _PrivoLor.mBoxAsk = _PrivoLor.comnFunc.getMessageBoxForWarning(_PrivoLor.mBoxAsk, 1, true, _PrivoLor.CommunityStrings.MSG_HEADER_NOT_LOGGD_IN.getString(), _PrivoLor.CommunityStrings.MSG_WANTS_LOGIN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
			        }
                }
					
				}
				// If the create user account is failure
				else {	 
					// A new message box is built for each failure, unlike the shared boxes kept in
					// fields.
					MessageBox msgBox = new MessageBox(getApplication(), "msgBox");	
					String ErrorDetails =  dtUserDetails.getString("createAccount_response.createAccountResponseDetails");
					// A null details value, an empty one, and the literal text "null" all count as
					// missing, so the generic failure text is shown. Anything else is shown to the
					// user as the server sent it.
					if(ErrorDetails == null || StringUtils.equals(ErrorDetails, "") || StringUtils.equals(ErrorDetails, "null") ){
						
	                    _PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_CREATE_ACNT_FAILED.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					
					}
					else
					{
						_PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, ErrorDetails, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}
			// If the create user account is failure
			else {
		        // With no response row at all, only the generic failure text is shown, and no
		        // message box is passed in.
		        _PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_CREATE_ACNT_FAILED.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
	
			//Reset flag
	    	_PrivoLor.loginRequestFrom = "";
			
			// The wait cursor started in the onRequestSent handler is released only when the
			// handler completes without throwing.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		}
		 catch (Throwable th) 
		 {
			 throw new VScriptRuntimeException("vrpcCreateAccount_onReplyReceived", th);
		  }
	}

	public void vrpcCreateAccount_onReplyTimeout(VRPCRequest reqVrpc) {
		try {
			// Timeout, bounce and failure handlers all release the wait cursor first and only then
			// show their message.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcCreateAccount_onReplyTimeout", th);
		}
	}

	public void vrpcCreateAccount_onRequestBounced(VRPCRequest reqVrpc, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// The bounce cause is passed through unchanged to the shared handler.
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(reqVrpc, cause);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcCreateAccount_onRequestBounced", th);
		}
	}

	public void vrpcCreateAccount_onRequestFailed(VRPCRequest reqVrpc, String error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcCreateAccount_onRequestFailed", th);
		}
	}

	public void vrpcCreateAccount_onRequestSent(final VRPCRequest reqVrpc) {
		try {
			// This is paired with handleWaitCursorOnCallBack, which every reply, timeout, bounce,
			// failure and error path calls.
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcCreateAccount_onRequestSent", th);
		}
		
	}
	
	// -------------------------------------------------------------------------------------------
	// Get address book related callback section
	// -------------------------------------------------------------------------------------------
	
	public void vrpcGetAddressBook_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onError", th);
		}
	}

	public void vrpcGetAddressBook_onReplyReceived(VRPCRequest reqVrpc) {
		try {
			// A fresh list is created on each reply, so rows from an earlier reply never remain.
			_PrivoLor.arrAddressRows = new MutableDataRowList();
			
			//Get address book information returned from server
			_PrivoLor.dtAddressBook = _PrivoLor.vrpcGetAddressBook.getAddress_response.getRowSet();
			// first() and next() walk the row set as a cursor, and null marks the end. An empty
			// row set leaves the list empty.
			DataRow dtRowLoc = _PrivoLor.dtAddressBook.first();
			
			while (dtRowLoc != null) {
				_PrivoLor.arrAddressRows.addItem(dtRowLoc);
				dtRowLoc = _PrivoLor.dtAddressBook.next();	
			}
			
			if(_PrivoLor.arrAddressRows.length() > 0) {
				// The flag is cleared only when at least one address came back. An empty reply
				// leaves it unchanged.
				_PrivoLor.reloadAddressList = false;
				
				//Create, initialize and push the address list screen
				_PrivoLor.scrFunctions.getMyAccountAddressListScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressList, 0);
				
	        	//If cart secure login screen is not closed, attempt to close it
	        	if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
	        		_PrivoLor.scrCartSecureLogin.close();
	        	}
	        }
			// if there are no addresses available
			else {
				// The field is passed in and reassigned, so later empty replies go through the
				// same message box variable.
				msgBoxNoAddressFound = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxNoAddressFound, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_NO_ADDRESS_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onReplyReceived", th);
		}
	}

	public void vrpcGetAddressBook_onReplyTimeout(VRPCRequest reqVrpc) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onReplyTimeout", th);
		}
	}

	public void vrpcGetAddressBook_onRequestBounced(VRPCRequest reqVrpc, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(reqVrpc, cause);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onRequestBounced", th);
		}
	}

	public void vrpcGetAddressBook_onRequestFailed(VRPCRequest reqVrpc, String error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onRequestFailed", th);
		}
	}

	public void vrpcGetAddressBook_onRequestSent(VRPCRequest reqVrpc) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressBook_onRequestSent", th);
		}
	}
	
	// -------------------------------------------------------------------------------------------
	// Get address by GUID related callback section
	// -------------------------------------------------------------------------------------------

	public void vrpcGetAddressByGUID_onError(ApplicationService source, ApplicationError error) {
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onError", th);
		}
	}
	
	public void vrpcGetAddressByGUID_onReplyReceived(VRPCRequest reqVrpc) {
		try {
			DataRow dtRowAddressLoc = _PrivoLor.vrpcGetAddressByGUID.getAddressByGUID_response.getRowSet().first();
			// If the server returns no row, no screen is pushed, but the wait cursor is still
			// released below.
			if(dtRowAddressLoc != null) {
				//Create, initialize and push the address edit screen with address selected by end user
				_PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit, 0);
				
				// Edit mode and the selected row are set before populateUserAddress and
				// switchScreenMode are called. Keep this order so those calls see the selected row
				// and edit mode.
				_PrivoLor.scrAcntAddressEdit.isScreenInEditMode = true;
				_PrivoLor.scrAcntAddressEdit.dtRowAddress = dtRowAddressLoc;
				_PrivoLor.scrAcntAddressEdit.populateUserAddress();
				_PrivoLor.scrAcntAddressEdit.switchScreenMode();
			}
			
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onReplyReceived", th);
		}
	}

	public void vrpcGetAddressByGUID_onReplyTimeout(VRPCRequest reqVrpc) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onReplyTimeout", th);
		}
	}

	public void vrpcGetAddressByGUID_onRequestBounced(VRPCRequest reqVrpc, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(reqVrpc, cause); 
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onRequestBounced", th);
		}
	}

	public void vrpcGetAddressByGUID_onRequestFailed(VRPCRequest reqVrpc, String error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onRequestFailed", th);
		}
	}

	public void vrpcGetAddressByGUID_onRequestSent(VRPCRequest reqVrpc) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch(Throwable th){
			throw new VScriptRuntimeException("vrpcGetAddressByGUID_onRequestSent", th);
		}
	}
		
	// -------------------------------------------------------------------------------------------
	// Get cart after cart related operation callback section
	// -------------------------------------------------------------------------------------------
	
	/**Callback handler function to handle error when the get cart after update or remove VRPC call fails*/
	public void vrpcGetCartAfterUpdateOrRemove_onError(ApplicationService service, ApplicationError error) {
		try
		{
	        //Display common API level message box
	        _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	    }
	    catch(Throwable th)
	    {
	         throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onError", th);
	    }
	}
	
}
