package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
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

/**
 * Panel that receives the VRPC callbacks for adding an address, applying a coupon, adding or
 * updating a credit card and adding to cart. Each callback wraps its body so any throwable leaves
 * as a VScriptRuntimeException named after that callback.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel
implements VRPCDataRequestListener, ContainerListener, MessageBoxListener 
{
	
	public PrivoLor_ _PrivoLor;
	public MessageBox kapowAddToCartStatusMsgBox, msgBoxAddAddressStatus, msgBoxUpdateCardStatus;
	
	/**
	 * vrpcAddAddressToAddressBook event handler called after VRPC reply received
	 *
	 **/
	public void vrpcAddAddressToAddressBook_onReplyReceived(
		VRPCRequest request)
	{	try
		{	
			String status;
			
			DataRow dtRowLoc =
				_PrivoLor.vrpcAddAddressToAddressBook.addAddressToAddressBook_response.getRowSet().first();
			
			if(dtRowLoc != null){				
				status = dtRowLoc.getString
							("addAddressToAddressBook_response.addAddressToAddressBookResponse");
				
				if(checkSessionExist(status)){
					// Both sides are lower-cased, so the success test ignores case.
					if( StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
						// reloadAddressList is true only after a successful add. Any other status
						// sets it false.
						_PrivoLor.reloadAddressList = true;
						msgBoxAddAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAddAddressStatus, 
								0,
								true, null, _PrivoLor.MyAccountStrings.MSG_ADD_ADDRESS_STATUS.getString(), 
								_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}else {
						_PrivoLor.reloadAddressList = false;
						// When checkStringNotNull accepts the details they become the body.
						// Otherwise only the status is shown, as the title.
						if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString
								("addAddressToAddressBook_response.addAddressToAddressBookResponseDetails"))){
							msgBoxAddAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAddAddressStatus, 
											0,
											true, status, dtRowLoc.getString
											("addAddressToAddressBook_response.addAddressToAddressBookResponseDetails"), 
											_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						}
						else{
							msgBoxAddAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAddAddressStatus, 
										0,
										true, status, null, 
										_PrivoLor.Default.MESSAGEBOX_OK.getString(), null); 
						}
					}					
				}				
			}
			// The wait cursor is released here only when deviceModel is set and contains
			// DEVICE_ANALYTIC_IPHONE. On other devices this handler leaves it as it is.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.
											indexOf(_PrivoLor.clientConstants.
															DEVICE_ANALYTIC_IPHONE)!= -1){
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			}			
		}
		
		/**
		 * Wraps any unhandled exception in a VScriptRuntimeException
		 */
		catch (Throwable ex) 
		{
			// The handler name in the message identifies which callback failed. The original
			// throwable is kept as the cause.
			throw new VScriptRuntimeException
					("vrpcAddAddressToAddressBook_onReplyReceived", ex);
		}				
	}
	
	
	/**
	 * vrpcAddAddressToAddressBook event handler called if VRPC reply times out
	 *
	 */
	public void vrpcAddAddressToAddressBook_onReplyTimeout(
			VRPCRequest request)
	{
		try
		{
			// The cursor is released before the timeout message is shown. Every timeout, bounce,
			// failure and error handler uses the same order.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddAddressToAddressBook_onReplyTimeout", ex);
		}
	}
	
	
	/**
	 * vrpcAddAddressToAddressBook event handler called if VRPC request bounced with statusCode
	 *
	 */
	public void vrpcAddAddressToAddressBook_onRequestBounced(
			VRPCRequest request, 
			int statusCode)
	{
		try
		{	
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Bounce handling is left to appCommPanel with the original request and status code.
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, statusCode);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddAddressToAddressBook_onRequestBounced", ex);
		}
	}
	
	
	/**
	 * vrpcAddAddressToAddressBook event handler called if VRPC request failed with ex
	 *
	 **/
	public void vrpcAddAddressToAddressBook_onRequestFailed(
		VRPCRequest request, 
		String ex)
	{
		try
		{	
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// The request-failed handlers ignore the failure text and report a generic Kapow
			// service error.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable ex1)
		{
			throw new VScriptRuntimeException
				("vrpcAddAddressToAddressBook_onRequestFailed", ex1);
		}
	}
	
	
	/**
	 * vrpcAddAddressToAddressBook event handler called immediately after VRPC request is sent
	 *
	 */
	public void vrpcAddAddressToAddressBook_onRequestSent(
			VRPCRequest request)
	{
		
		try
		{
			// This is the counterpart to handleWaitCursorOnCallBack, which every other callback
			// for this request calls.
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException
				("vrpcAddAddressToAddressBook_onRequestSent", ex);
		}
	}
	/**
	 * vrpcAddCouponToCart event handler called on a service error
	 */
	public void vrpcAddCouponToCart_onError(
		ApplicationService app, 
		ApplicationError err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();			
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onError", ex);
		}		
	}	
	/**
	 * vrpcAddCouponToCart event handler called after VRPC reply received
	 *
	 **/
	public void vrpcAddCouponToCart_onReplyReceived(VRPCRequest request)
	{
		try
		{
			DataRow dtRowAddCouponToCart =
				_PrivoLor.vrpcAddCouponToCart.addCouponToCart_response.getRowSet().first();			
		
			if(dtRowAddCouponToCart != null){
				
				String message = dtRowAddCouponToCart.getString("addCouponToCart_response.addcoupontocartstatus");
				
				// The upper-cased status is compared with KAPOW_SUCCESS unchanged, so that string
				// has to be held in upper case to match.
				if(message.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){
					/*Record the time and drop the banner coupon*/
					if(_PrivoLor.bannerCouponData.containsKey("couponCode")
											   &&_PrivoLor.isEligibleDelete){
						IDate date = Platform.createDate(); 
				        _PrivoLor.previousTimeStamp = date.getTime();
				        
				        _PrivoLor.bannerCouponData.remove("couponCode");
				        // Clearing the flag means a later coupon reply cannot drop the banner
				        // coupon or overwrite previousTimeStamp a second time.
				        _PrivoLor.isEligibleDelete = false;						       
					}
					if(checkSessionExist(message)){
						
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						
						// The cart is refreshed only when the network is available. This handler
						// does not release the wait cursor on this path, whether or not the
						// refresh is sent.
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){	
							// The message is set before sendVRPC so the coupon status text,
							// prefixed with CART_APPLY_COUPON_STATUS_MSG, is in place when the
							// refresh goes out.
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.
											CART_APPLY_COUPON_STATUS_MSG.getString()+message;
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
										setReplyTimeout(0, _PrivoLor.replyTimeGetCart);	
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
										sendVRPC(_PrivoLor.getDeviceID());
						}																		
					}
					
				}
				else{
					/*Record the time and drop the banner coupon*/
					if(_PrivoLor.bannerCouponData.containsKey("couponCode")
											   &&_PrivoLor.isEligibleDelete){
						IDate date = Platform.createDate(); 
				        _PrivoLor.previousTimeStamp = date.getTime();
				        
				        _PrivoLor.bannerCouponData.remove("couponCode");
				        _PrivoLor.isEligibleDelete = false;	
				        if(checkSessionExist(message)){
				        	
				        	String status = _PrivoLor.appCommPanel.checkNetworkStatus();
							
							if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){	
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.
												CART_APPLY_COUPON_STATUS_MSG.getString()+message;
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
											setReplyTimeout(0, _PrivoLor.replyTimeGetCart);	
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
											sendVRPC(_PrivoLor.getDeviceID());
							}																		
				        }						       
					}else{
						// Only a failure with no eligible banner coupon, or one already used,
						// reaches the error box.
						_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
						_PrivoLor.comnFunc.
							getMessageBoxForError(null,     
								0, true, 
								message,  
								dtRowAddCouponToCart.getString("addCouponToCart_response.addCouponToCartStatusDetails"),
								_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);						
					}					
				}	
			}
			else{
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
				_PrivoLor.comnFunc.
					getMessageBoxForError(null,     
							0, true, 
							null,_PrivoLor.CartStrings.MSG_ERROR_ADDING_COUPON.getString(),
							_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);	
			}								
			
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onReplyReceived", ex);
		}
	}
	/**
	 * vrpcAddCouponToCart event handler called if VRPC reply times out
	 *
	 */
	public void vrpcAddCouponToCart_onReplyTimeout(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onReplyTimeout", ex);
		}
	}
	
	
	/**
	 * vrpcAddCouponToCart event handler called if VRPC request bounced with statusCode
	 *
	 */
	public void vrpcAddCouponToCart_onRequestBounced(VRPCRequest request, int statusCode)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();		
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, statusCode);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onRequestBounced", ex);
		}
	}
	
	
	/**
	 * vrpcAddCouponToCart event handler called if VRPC request failed with err
	 *
	 **/
	public void vrpcAddCouponToCart_onRequestFailed(
		VRPCRequest request, 
		String err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onRequestFailed", ex);
		}
	}
	
	
	/**
	 * vrpcAddCouponToCart event handler called immediately after VRPC request is sent
	 *
	 */
	public void vrpcAddCouponToCart_onRequestSent(VRPCRequest request)
	{		
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddCouponToCart_onRequestSent", ex);
		}
	}	
	/**
	 * vrpcAddOrUpdateCreditCard event handler called on a service error
	 */
	public void vrpcAddOrUpdateCreditCard_onError(
		ApplicationService app, 
		ApplicationError err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onError", ex);
		}	
	}	
	/**
	 * vrpcAddOrUpdateCreditCard event handler called after VRPC reply received
	 *
	 **/
	public void vrpcAddOrUpdateCreditCard_onReplyReceived(
		VRPCRequest request)
	{
		try
		{
			String status;
			
			DataRow dtRowLoc =
				_PrivoLor.vrpcAddOrUpdateCreditCard.updateCreditCard_response.
					getRowSet().first();
			
			if(dtRowLoc != null){				
				status = dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatus");
				
				new MessageBox(getApplication(),"msgBox");
				
				if(checkSessionExist(status)){
					if( StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
						// reloadPaymentList is true only after a successful update. Any other
						// status sets it false.
						_PrivoLor.reloadPaymentList = true;
						msgBoxUpdateCardStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxUpdateCardStatus, 
															0,     
															true, null, _PrivoLor.MyAccountStrings.MSG_PAYMNT_INFO_UPDATED.getString()
															,_PrivoLor.
																	Default.MESSAGEBOX_OK.getString(), null);
					}
					else{
						_PrivoLor.reloadPaymentList = false;
						// Details replace the status text only when they are non-null, non-empty
						// and not the literal text "null". Otherwise the raw status is shown as
						// the error.
						if(dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatusDetails") != null
							&& !StringUtils.equals(dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatusDetails"),"")
							&& !StringUtils.equals(dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatusDetails"),"null")){
							status = dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatusDetails");
						}
						msgBoxUpdateCardStatus = _PrivoLor.comnFunc.getMessageBoxForError(msgBoxUpdateCardStatus, 
															0,     
															true, null, status
															,_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
				// Both branches release the wait cursor, whether or not a row came back.
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();		
			}else{
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			}
			
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onReplyReceived", ex);
		}
	}
	/**
	 * vrpcAddOrUpdateCreditCard event handler called if VRPC reply times out
	 *
	 */
	public void vrpcAddOrUpdateCreditCard_onReplyTimeout(
		VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onReplyTimeout", ex);
		}
	}
	
	
	/**
	 * vrpcAddOrUpdateCreditCard event handler called if VRPC request bounced with statusCode
	 *
	 */
	public void vrpcAddOrUpdateCreditCard_onRequestBounced(
		VRPCRequest request, 
		int statusCode)
	{
		try
		{		
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, statusCode);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onRequestBounced", ex);
		}		
	}
	
	
	/**
	 * vrpcAddOrUpdateCreditCard event handler called if VRPC request failed with err
	 *
	 **/
	public void vrpcAddOrUpdateCreditCard_onRequestFailed(
		VRPCRequest request, 
		String err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onRequestFailed", ex);
		}
	}
	
	
	/**
	 * vrpcAddOrUpdateCreditCard event handler called immediately after VRPC request is sent
	 *
	 */
	public void vrpcAddOrUpdateCreditCard_onRequestSent(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddOrUpdateCreditCard_onRequestSent", ex);
		}
	}	
	/**
	 * vrpcAddToCart event handler called on a service error
	 */
	public void vrpcAddToCart_onError(
		ApplicationService app, 
		ApplicationError err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onError", ex);
		}
		
		
	}
	
	/**
	 * vrpcAddToCart event handler called after VRPC reply received
	 *
	 **/
	public void vrpcAddToCart_onReplyReceived(VRPCRequest request)
	{
		try
		{
			// The row set is kept on _PrivoLor, not in a local, so it outlives this callback.
			_PrivoLor.dtRowAddToCart = _PrivoLor.vrpcAddToCart.addToCart_response.getRowSet();
			DataRow dtRowLoc;
			
			dtRowLoc = _PrivoLor.dtRowAddToCart.first();
			if(dtRowLoc != null){				
				String message = dtRowLoc.getString("addToCart_response.addToCartStatus");
				
				// checkSessionExist is given the status before the null test, so it must cope with
				// a null status. Rows with a null status show no box but still reach the cursor
				// release below.
				if(checkSessionExist(message) && message != null){
				// Success is matched by upper-casing the status. The max-count case below
				// lower-cases both sides instead.
				if(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString().
						equals(message.toUpperCase())){
					_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
					// On iPhone the box is resized before it is shown. The text goes in the body
					// with no title, while Android gets it as the title with no body. Devices that
					// are neither show no success box.
					if(ApplicationDevice.isIPhone()) {
						kapowAddToCartStatusMsgBox.
							setSize(0, 0, 2, 95);
					}
					if(ApplicationDevice.isIPhone()) {
						kapowAddToCartStatusMsgBox.info(1, false,
							null, _PrivoLor.CartStrings.ITEM_ADDED_TO_CART.getString(),
							_PrivoLor.CartStrings.GO_TO_CART.getString(), 
							_PrivoLor.CartStrings.CONTINUE_SHOPPING.getString());
					}
					if(ApplicationDevice.isAndroid()){
						kapowAddToCartStatusMsgBox.info(1, true,
							_PrivoLor.CartStrings.ITEM_ADDED_TO_CART.getString(),
							null, _PrivoLor.CartStrings.GO_TO_CART.getString(), 
							_PrivoLor.CartStrings.CONTINUE_SHOPPING.getString());
					}	
				}
				else if(_PrivoLor.CartStrings.KAPOW_MAX_COUNT_EXCEEDED.getString().
						toLowerCase().equals(message.toLowerCase())){
					_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
					if(ApplicationDevice.isIPhone()) {
						kapowAddToCartStatusMsgBox.
						setSize(0, 0, 2, 95);
					}
					// The box returned by getMessageBoxForWarning replaces the field, so later
					// calls use that instance. It offers the same go-to-cart and continue-shopping
					// buttons as the success box.
					kapowAddToCartStatusMsgBox = _PrivoLor.comnFunc.
					getMessageBoxForWarning(kapowAddToCartStatusMsgBox, 1,     
							true, message, dtRowLoc.getString("addToCart_response.addToCartStatusDetails")
						,_PrivoLor.CartStrings.GO_TO_CART.getString(),
						_PrivoLor.CartStrings.CONTINUE_SHOPPING.getString());					
				}
				else{
					// Details are used as the body only when checkStringNotNull accepts them.
					// Otherwise the status itself becomes the body, with no title.
					if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("addToCart_response.addToCartStatusDetails"))){
						_PrivoLor.comnFunc.
							getMessageBoxForError(null,     
									0, true, 
									message,dtRowLoc.getString("addToCart_response.addToCartStatusDetails")
									,_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
					else{
						_PrivoLor.comnFunc.
						getMessageBoxForError(null,     
								0, true, 
								null, message
								,_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
					
				}
				
			}
			}
			// This runs on every path, including no row, a failed session check or a null status,
			// so the wait cursor is always released. On reply paths that already released it, it
			// is called twice.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();	
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onReplyReceived", ex);
		}
	}
	/**
	 * vrpcAddToCart event handler called if VRPC reply times out
	 *
	 */
	public void vrpcAddToCart_onReplyTimeout(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onReplyTimeout", ex);
		}
	}
	
	
	/**
	 * vrpcAddToCart event handler called if VRPC request bounced with statusCode
	 *
	 */
	public void vrpcAddToCart_onRequestBounced(
		VRPCRequest request, 
		int statusCode)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, statusCode);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onRequestBounced", ex);
		}		
	}
	
	
	/**
	 * vrpcAddToCart event handler called if VRPC request failed with err
	 *
	 **/
	public void vrpcAddToCart_onRequestFailed(
		VRPCRequest request, 
		String err)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onRequestFailed", ex);
		}
	}
	
	
	/**
	 * vrpcAddToCart event handler called immediately after VRPC request is sent
	 *
	 */
	public void vrpcAddToCart_onRequestSent(VRPCRequest request)
	{
		try
		{
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddToCart_onRequestSent", ex);
		}
	}
}
