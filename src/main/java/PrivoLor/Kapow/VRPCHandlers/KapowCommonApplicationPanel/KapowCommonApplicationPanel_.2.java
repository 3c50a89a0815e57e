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
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;

/**
 * Routes message box dismissals and VRPC request events to per-item handler methods by comparing
 * object identity with known fields. It assumes _PrivoLor is set before any event arrives;
 * otherwise each dispatcher fails on its first comparison.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener {
	public PrivoLor_ _PrivoLor;
	/**
	 * Handles dismissal of the card-update status box. Nothing happens unless the result is 0; the
	 * caller's marker then decides whether checkout resumes or the payment edit screen closes.
	 */
	public void msgBoxUpdateCardStatus_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try
		{
			if (result==0)
			{
			if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT))
			{
				if(_PrivoLor.reloadPaymentList)
				{
					// The marker is cleared before the request goes out, so a later dismissal of
					// this box does not take the checkout branch again. When reloadPaymentList is
					// false the marker stays set.
					_PrivoLor.savePaymentRequestFrom = "";
					_PrivoLor.isCreditCardUpdated = true;
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						   // When the network is not available, no request is sent, but the flag
						   // and marker changes above still stand.
						   if  (_PrivoLor.NETWORK_AVAILABLE.equals(status))
						
							{
						// The reply timeout is three times replyTimeKapow, for example 30 becomes
						// 90, in the same unit as replyTimeKapow.
						_PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0, _PrivoLor.replyTimeKapow*3);
						// The last argument is always the string form of true, because the flag is
						// set just above.
						_PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(),_PrivoLor.selectedShipNHandling,"true","false", "", "",Platform.toString(_PrivoLor.isCreditCardUpdated));
					}
				}
				// Runs on every checkout-branch dismissal with result 0, whether or not a request
				// was sent.
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack(); 
			}
			else
			{
				// Any other marker value, including an empty one, is cleared here whatever
				// reloadPaymentList holds.
				_PrivoLor.savePaymentRequestFrom = "";
				// The screen is closed only if it exists and is still valid, so a null or already
				// closed screen is left alone.
				if(_PrivoLor.reloadPaymentList && _PrivoLor.scrAcntPaymntInfoEdit!=null && _PrivoLor.scrAcntPaymntInfoEdit.isValid())
				_PrivoLor.scrAcntPaymntInfoEdit.close();
			}
				
			}
		}
		catch (Throwable t)
		{
			// Any failure, including an Error, is rethrown wrapped with this method's name as the
			// message.
			throw new VScriptRuntimeException("msgBoxUpdateCardStatus_onDismissed",t);
		}
	}
	
	public MessageBox kapowAddToCartStatusMsgBox;
	public MessageBox msgBoxNoAddressFound;
	public MessageBox msgBoxNoAddressFound_Authcheckout;
	public MessageBox updateQuantity;
	public MessageBox msgBoxUpdateAddressStatus;
	public MessageBox kapowSessionExpiredMsgBox;
	public MessageBox msgBoxAddAddressStatus;
	public MessageBox msgBoxUpdateCardStatus;
	public MessageBox msgBoxNoCardInfo;
	/**
	 * Each branch is a separate if, not else-if, so every field is checked. A box that matches
	 * none of them is ignored, and a field that is still null never matches a non-null box.
	 */
	public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		if(messageBox == updateQuantity)
		updateQuantity_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == kapowSessionExpiredMsgBox)
		kapowSessionExpiredMsgBox_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == kapowAddToCartStatusMsgBox)
		kapowAddToCartStatusMsgBox_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxNoAddressFound)
		msgBoxNoAddressFound_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxNoAddressFound_Authcheckout)
		msgBoxNoAddressFound_Authcheckout_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxUpdateAddressStatus)
		msgBoxUpdateAddressStatus_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxAddAddressStatus)
		msgBoxAddAddressStatus_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxUpdateCardStatus)
		msgBoxUpdateCardStatus_onDismissed(messageBox,contextId,dismissalType,result,value);
		if(messageBox == msgBoxNoCardInfo)
		msgBoxNoCardInfo_onDismissed(messageBox,contextId,dismissalType,result,value);
	}
	/**
	 * Nothing is done when a service stops; the method exists only to meet the listener contract.
	 */
	public void serviceStopped(Service service) {
	}
	/**
	 * Picks the error handler by comparing identity with the service fields of _PrivoLor. An
	 * error from a service not listed here is dropped without notice.
	 */
	public void onError(ApplicationService service, ApplicationError error) {
		if(service == _PrivoLor.vrpcClearSession)
		vrpcClearSession_onError(service,error);
		if(service == _PrivoLor.vrpcGetAddressByGUID)
		vrpcGetAddressByGUID_onError(service,error);
		if(service == _PrivoLor.vrpcGetSystemDetailsFromCart)
		vrpcGetSystemDetailsFromCart_onError(service,error);
		if(service == _PrivoLor.vrpcGetSystemDetails)
		vrpcGetSystemDetails_onError(service,error);
		if(service == _PrivoLor.vrpcConfirmPaymentAndShippingAuth)
		vrpcConfirmPaymentAndShippingAuth_onError(service,error);
		if(service == _PrivoLor.vrpcAuthenticatedCartCheckout)
		vrpcAuthenticatedCartCheckout_onError(service,error);
		if(service == _PrivoLor.vrpcSubmitOrder)
		vrpcSubmitOrder_onError(service,error);
		if(service == _PrivoLor.vrpcGetOrderDetailsFromKapow)
		vrpcGetOrderDetailsFromKapow_onError(service,error);
		if(service == _PrivoLor.vrpcGuestUserCheckout)
		vrpcGuestUserCheckout_onError(service,error);
		if(service == _PrivoLor.vrpcGetSubscriptions)
		vrpcGetSubscriptions_onError(service,error);
		if(service == _PrivoLor.vrpcSetSubscriptions)
		vrpcSetSubscriptions_onError(service,error);
		if(service == _PrivoLor.vrpcUpdateCardAuthenticated)
		vrpcUpdateCardAuthenticated_onError(service,error);
		if(service == _PrivoLor.vrpcAddOrUpdateCreditCard)
		vrpcAddOrUpdateCreditCard_onError(service,error);
		if(service == _PrivoLor.vrpcGetCreditCard)
		vrpcGetCreditCard_onError(service,error);
		if(service == _PrivoLor.vrpcRecoverPaswd)
		vrpcRecoverPaswd_onError(service,error);
		if(service == _PrivoLor.vrpcUpdateQuantityForCart)
		vrpcUpdateQuantityForCart_onError(service,error);
		if(service == _PrivoLor.vrpcUpdateAddress)
		vrpcUpdateAddress_onError(service,error);
		if(service == _PrivoLor.vrpcAddAddressToAddressBook)
		vrpcAddAddressToAddressBook_onError(service,error);
		if(service == _PrivoLor.vrpcCreateAccount)
		vrpcCreateAccount_onError(service,error);
		if(service == _PrivoLor.vrpcSignOutInfo)
		vrpcSignOutInfo_onError(service,error);
		if(service == _PrivoLor.vrpcGetAddressBook)
		vrpcGetAddressBook_onError(service,error);
		if(service == _PrivoLor.vrpcRemoveFromCart)
		vrpcRemoveFromCart_onError(service,error);
		if(service == _PrivoLor.vrpcAddCouponToCart)
		vrpcAddCouponToCart_onError(service,error);
		if(service == _PrivoLor.vrpcGetCartAfterUpdateOrRemove)
		vrpcGetCartAfterUpdateOrRemove_onError(service,error);
		if(service == _PrivoLor.vrpcGetCart)
		vrpcGetCart_onError(service,error);
		if(service == _PrivoLor.vrpcAddToCart)
		vrpcAddToCart_onError(service,error);
		if(service == _PrivoLor.vrpcSignInInfo)
		vrpcSignInInfo_onError(service,error);
		if(service == _PrivoLor.vrpcGetOrderDetails)
		vrpcGetOrderDetails_onError(service,error);
		if(service == _PrivoLor.vrpcGetOrdersForSignIn)
		vrpcGetOrdersForSignIn_onError(service,error);
		if(service == _PrivoLor.vrpcGetOrders)
		vrpcGetOrders_onError(service,error);
	}
	/**
	 * Picks the reply handler by identity. This set of requests is not the same as the ones in
	 * onError and onRequestSent, so a request can have an error handler but no reply handler, or
	 * the other way round.
	 */
	public void onReplyReceived(VRPCRequest request) {
		if(request == _PrivoLor.vrpcSubmitOrder)
		vrpcSubmitOrder_onReplyReceived(request);
		if(request == _PrivoLor.vrpcClearSession)
		vrpcClearSession_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetSystemDetailsFromCart)
		vrpcGetSystemDetailsFromCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetSystemDetails)
		vrpcGetSystemDetails_onReplyReceived(request);
		if(request == _PrivoLor.vrpcConfirmPaymentAndShippingAuth)
		vrpcConfirmPaymentAndShippingAuth_onReplyReceived(request);
		if(request == _PrivoLor.vrpcAuthenticatedCartCheckout)
		vrpcAuthenticatedCartCheckout_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetOrdersForSignIn)
		vrpcGetOrdersForSignIn_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetOrderDetailsFromKapow)
		vrpcGetOrderDetailsFromKapow_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGuestUserCheckout)
		vrpcGuestUserCheckout_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetCartAfterUpdateOrRemove)
		vrpcGetCartAfterUpdateOrRemove_onReplyReceived(request);
		if(request == _PrivoLor.vrpcUpdateQuantityForCart)
		vrpcUpdateQuantityForCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcRemoveFromCart)
		vrpcRemoveFromCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcAddCouponToCart)
		vrpcAddCouponToCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetCart)
		vrpcGetCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcAddToCart)
		vrpcAddToCart_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetAddressBook)
		vrpcGetAddressBook_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetUserContactAddress)
		vrpcGetUserContactAddress_onReplyReceived(request);
		if(request == _PrivoLor.vrpcUpdateAddress)
		vrpcUpdateAddress_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetAddressByGUID)
		vrpcGetAddressByGUID_onReplyReceived(request);
		if(request == _PrivoLor.vrpcAddAddressToAddressBook)
		vrpcAddAddressToAddressBook_onReplyReceived(request);
		if(request == _PrivoLor.vrpcSetSubscriptions)
		vrpcSetSubscriptions_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetSubscriptions)
		vrpcGetSubscriptions_onReplyReceived(request);
		if(request == _PrivoLor.vrpcAddOrUpdateCreditCard)
		vrpcAddOrUpdateCreditCard_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetCreditCard)
		vrpcGetCreditCard_onReplyReceived(request);
		if(request == _PrivoLor.vrpcRecoverPaswd)
		vrpcRecoverPaswd_onReplyReceived(request);
		if(request == _PrivoLor.vrpcCreateAccount)
		vrpcCreateAccount_onReplyReceived(request);
		if(request == _PrivoLor.vrpcSignOutInfo)
		vrpcSignOutInfo_onReplyReceived(request);
		if(request == _PrivoLor.vrpcSignInInfo)
		vrpcSignInInfo_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetOrderDetails)
		vrpcGetOrderDetails_onReplyReceived(request);
		if(request == _PrivoLor.vrpcGetOrders)
		vrpcGetOrders_onReplyReceived(request);
	}
	/**
	 * Runs the per-request hook when a request is sent. If two fields point to the same request
	 * object, both handlers run, in the order listed.
	 */
	public void onRequestSent(VRPCRequest request) {
		if(request == _PrivoLor.vrpcClearSession)
		vrpcClearSession_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetAddressByGUID)
		vrpcGetAddressByGUID_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetSystemDetailsFromCart)
		vrpcGetSystemDetailsFromCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetSystemDetails)
		vrpcGetSystemDetails_onRequestSent(request);
		if(request == _PrivoLor.vrpcConfirmPaymentAndShippingAuth)
		vrpcConfirmPaymentAndShippingAuth_onRequestSent(request);
		if(request == _PrivoLor.vrpcAuthenticatedCartCheckout)
		vrpcAuthenticatedCartCheckout_onRequestSent(request);
		if(request == _PrivoLor.vrpcSubmitOrder)
		vrpcSubmitOrder_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetOrderDetailsFromKapow)
		vrpcGetOrderDetailsFromKapow_onRequestSent(request);
		if(request == _PrivoLor.vrpcGuestUserCheckout)
		vrpcGuestUserCheckout_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetSubscriptions)
		vrpcGetSubscriptions_onRequestSent(request);
		if(request == _PrivoLor.vrpcSetSubscriptions)
		vrpcSetSubscriptions_onRequestSent(request);
		if(request == _PrivoLor.vrpcUpdateCardAuthenticated)
		vrpcUpdateCardAuthenticated_onRequestSent(request);
		if(request == _PrivoLor.vrpcAddOrUpdateCreditCard)
		vrpcAddOrUpdateCreditCard_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetCreditCard)
		vrpcGetCreditCard_onRequestSent(request);
		if(request == _PrivoLor.vrpcRecoverPaswd)
		vrpcRecoverPaswd_onRequestSent(request);
		if(request == _PrivoLor.vrpcUpdateQuantityForCart)
		vrpcUpdateQuantityForCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcUpdateAddress)
		vrpcUpdateAddress_onRequestSent(request);
		if(request == _PrivoLor.vrpcAddAddressToAddressBook)
		vrpcAddAddressToAddressBook_onRequestSent(request);
		if(request == _PrivoLor.vrpcCreateAccount)
		vrpcCreateAccount_onRequestSent(request);
		if(request == _PrivoLor.vrpcSignOutInfo)
		vrpcSignOutInfo_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetAddressBook)
		vrpcGetAddressBook_onRequestSent(request);
		if(request == _PrivoLor.vrpcRemoveFromCart)
		vrpcRemoveFromCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcAddCouponToCart)
		vrpcAddCouponToCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetCart)
		vrpcGetCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcAddToCart)
		vrpcAddToCart_onRequestSent(request);
		if(request == _PrivoLor.vrpcSignInInfo)
		vrpcSignInInfo_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetOrderDetails)
		vrpcGetOrderDetails_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetOrdersForSignIn)
		vrpcGetOrdersForSignIn_onRequestSent(request);
		if(request == _PrivoLor.vrpcGetOrders)
		vrpcGetOrders_onRequestSent(request);
	}
	/**
	 * Nothing is done when a service starts either.
	 */
	public void serviceStarted(Service service) {
	}
}
