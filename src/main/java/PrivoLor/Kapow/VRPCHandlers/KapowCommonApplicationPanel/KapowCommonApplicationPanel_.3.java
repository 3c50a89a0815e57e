package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;

import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Panel that receives every VRPC callback for the shop's requests, plus container and message box
 * events. It holds no request state of its own; everything is read from the shared _PrivoLor
 * object.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener
{
	/**
	 * Must be assigned before any callback arrives, because every handler dereferences it without
	 * a null check.
	 */
	public PrivoLor_ _PrivoLor;

	public void KapowCommonApplicationPanel__onCreate(Container source)
	{
		try
		{
			// The shared common panel is created only once
			if(this._PrivoLor.appCommPanel == null){
				// The panel lives on _PrivoLor, so every panel shares it. Later handlers call
				// appCommPanel without checking it, so this onCreate must have run first.
				this._PrivoLor.appCommPanel = new CommonApplicationPanel_(this.getApplication(), "")._CommonApplicationPanel_();
			}

		}
		catch(Throwable e)
		{
			// Any Throwable, including Errors, is rethrown wrapped with the handler name so the
			// failing callback can be identified.
			throw new VScriptRuntimeException("KapowCommonApplicationPanel__onCreate", e);
		}
	}

	/**
	 * No visual style is applied by this panel.
	 */
	public void applyVisualStyle(Widget source, Stylizable style)
	{
	}

	public void onCreate(Container source)
	{
		// onCreate is delivered for any container this listener watches. Only this panel's own
		// creation triggers the setup.
		if(source == this)
			KapowCommonApplicationPanel__onCreate(source);
	}

	public void onOpen(Container source)
	{
	}

	public void onClose(Container source)
	{
	}

	public void onDeactivate(Container source)
	{
	}

	public void onActivate(Container source)
	{
	}

	// Routes a reply timeout to the handler of the matching request
	public void onReplyTimeout(VRPCRequest request)
	{
		// Matching is by reference (==), not equals, so only the exact request objects held on
		// _PrivoLor are recognised. A request that matches no field is silently ignored. No
		// branch returns early, so a request equal to several fields would reach each matching
		// handler.
		if(request == this._PrivoLor.vrpcClearSession)
			vrpcClearSession_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetAddressByGUID)
			vrpcGetAddressByGUID_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetSystemDetailsFromCart)
			vrpcGetSystemDetailsFromCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetSystemDetails)
			vrpcGetSystemDetails_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcConfirmPaymentAndShippingAuth)
			vrpcConfirmPaymentAndShippingAuth_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcAuthenticatedCartCheckout)
			vrpcAuthenticatedCartCheckout_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcSubmitOrder)
			vrpcSubmitOrder_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetOrderDetailsFromKapow)
			vrpcGetOrderDetailsFromKapow_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGuestUserCheckout)
			vrpcGuestUserCheckout_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetSubscriptions)
			vrpcGetSubscriptions_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcSetSubscriptions)
			vrpcSetSubscriptions_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcUpdateCardAuthenticated)
			vrpcUpdateCardAuthenticated_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcAddOrUpdateCreditCard)
			vrpcAddOrUpdateCreditCard_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetCreditCard)
			vrpcGetCreditCard_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcRecoverPaswd)
			vrpcRecoverPaswd_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcUpdateQuantityForCart)
			vrpcUpdateQuantityForCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcUpdateAddress)
			vrpcUpdateAddress_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcAddAddressToAddressBook)
			vrpcAddAddressToAddressBook_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcCreateAccount)
			vrpcCreateAccount_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcSignOutInfo)
			vrpcSignOutInfo_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetAddressBook)
			vrpcGetAddressBook_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcRemoveFromCart)
			vrpcRemoveFromCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcAddCouponToCart)
			vrpcAddCouponToCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetCartAfterUpdateOrRemove)
			vrpcGetCartAfterUpdateOrRemove_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetCart)
			vrpcGetCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcAddToCart)
			vrpcAddToCart_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcSignInInfo)
			vrpcSignInInfo_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetOrderDetails)
			vrpcGetOrderDetails_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetOrdersForSignIn)
			vrpcGetOrdersForSignIn_onReplyTimeout(request);
		if(request == this._PrivoLor.vrpcGetOrders)
			vrpcGetOrders_onReplyTimeout(request);
	}

	// Routes a request failure to the handler of the matching request
	public void onRequestFailed(VRPCRequest request, String reason)
	{
		// Same reference matching as onReplyTimeout. The reason text is passed through unchanged.
		if(request == this._PrivoLor.vrpcClearSession)
			vrpcClearSession_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetAddressByGUID)
			vrpcGetAddressByGUID_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetSystemDetailsFromCart)
			vrpcGetSystemDetailsFromCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetSystemDetails)
			vrpcGetSystemDetails_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcConfirmPaymentAndShippingAuth)
			vrpcConfirmPaymentAndShippingAuth_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcAuthenticatedCartCheckout)
			vrpcAuthenticatedCartCheckout_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcSubmitOrder)
			vrpcSubmitOrder_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetOrderDetailsFromKapow)
			vrpcGetOrderDetailsFromKapow_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGuestUserCheckout)
			vrpcGuestUserCheckout_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetSubscriptions)
			vrpcGetSubscriptions_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcSetSubscriptions)
			vrpcSetSubscriptions_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcUpdateCardAuthenticated)
			vrpcUpdateCardAuthenticated_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcAddOrUpdateCreditCard)
			vrpcAddOrUpdateCreditCard_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetCreditCard)
			vrpcGetCreditCard_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcRecoverPaswd)
			vrpcRecoverPaswd_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcUpdateQuantityForCart)
			vrpcUpdateQuantityForCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcUpdateAddress)
			vrpcUpdateAddress_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcAddAddressToAddressBook)
			vrpcAddAddressToAddressBook_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcCreateAccount)
			vrpcCreateAccount_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcSignOutInfo)
			vrpcSignOutInfo_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetAddressBook)
			vrpcGetAddressBook_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcRemoveFromCart)
			vrpcRemoveFromCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcAddCouponToCart)
			vrpcAddCouponToCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetCartAfterUpdateOrRemove)
			vrpcGetCartAfterUpdateOrRemove_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetCart)
			vrpcGetCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcAddToCart)
			vrpcAddToCart_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcSignInInfo)
			vrpcSignInInfo_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetOrderDetails)
			vrpcGetOrderDetails_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetOrdersForSignIn)
			vrpcGetOrdersForSignIn_onRequestFailed(request, reason);
		if(request == this._PrivoLor.vrpcGetOrders)
			vrpcGetOrders_onRequestFailed(request, reason);
	}

	/**
	 * Delivery needs no action here. Only timeouts, failures and bounces are routed.
	 */
	public void onRequestDelivered(VRPCRequest request)
	{
	}

	// Routes a bounced request to the handler of the matching request
	public void onRequestBounced(VRPCRequest request, int reason)
	{
		// Same reference matching as onReplyTimeout. The int reason is passed through unchanged.
		if(request == this._PrivoLor.vrpcClearSession)
			vrpcClearSession_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetAddressByGUID)
			vrpcGetAddressByGUID_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetSystemDetailsFromCart)
			vrpcGetSystemDetailsFromCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetSystemDetails)
			vrpcGetSystemDetails_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcConfirmPaymentAndShippingAuth)
			vrpcConfirmPaymentAndShippingAuth_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcAuthenticatedCartCheckout)
			vrpcAuthenticatedCartCheckout_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcSubmitOrder)
			vrpcSubmitOrder_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetOrderDetailsFromKapow)
			vrpcGetOrderDetailsFromKapow_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGuestUserCheckout)
			vrpcGuestUserCheckout_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetSubscriptions)
			vrpcGetSubscriptions_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcSetSubscriptions)
			vrpcSetSubscriptions_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcUpdateCardAuthenticated)
			vrpcUpdateCardAuthenticated_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcAddOrUpdateCreditCard)
			vrpcAddOrUpdateCreditCard_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetCreditCard)
			vrpcGetCreditCard_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcRecoverPaswd)
			vrpcRecoverPaswd_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcUpdateQuantityForCart)
			vrpcUpdateQuantityForCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcUpdateAddress)
			vrpcUpdateAddress_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcAddAddressToAddressBook)
			vrpcAddAddressToAddressBook_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcCreateAccount)
			vrpcCreateAccount_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcSignOutInfo)
			vrpcSignOutInfo_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetAddressBook)
			vrpcGetAddressBook_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcRemoveFromCart)
			vrpcRemoveFromCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcAddCouponToCart)
			vrpcAddCouponToCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetCartAfterUpdateOrRemove)
			vrpcGetCartAfterUpdateOrRemove_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetCart)
			vrpcGetCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcAddToCart)
			vrpcAddToCart_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcSignInInfo)
			vrpcSignInInfo_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetOrderDetails)
			vrpcGetOrderDetails_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetOrdersForSignIn)
			vrpcGetOrdersForSignIn_onRequestBounced(request, reason);
		if(request == this._PrivoLor.vrpcGetOrders)
			vrpcGetOrders_onRequestBounced(request, reason);
	}

	/**
	 * Any code other than 0 leaves the cart as it is and sends nothing.
	 */
	public void updateQuantity_onDismissed(MessageBox source, int flags, int buttonID, int code, String dismissalText)
	{
		// Reload the cart when the dialog was confirmed and the network is available
		if(code == 0)
		{
			try
			{ 
				String netAvailability = this._PrivoLor.appCommPanel.checkNetworkStatus();
				// Calling equals on the constant means a null status counts as unavailable instead
				// of throwing. When the network is unavailable, no request is sent and no message
				// is shown.
				if(_PrivoLor.NETWORK_AVAILABLE.equals(netAvailability))
				{
					// The timeout is set before sending so that it applies to this send. If it
					// expires, onReplyTimeout routes it to vrpcGetCart_onReplyTimeout.
					this._PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
					// The cart is requested with the device ID as the only argument.
					this._PrivoLor.vrpcGetCart.sendVRPC(this._PrivoLor.getDeviceID());
				}
			}
			catch(Throwable e)
			{
				throw new VScriptRuntimeException("updateQuantity_onDismissed", e);
			}
		}
	}

	/**
	 * Error callback from the ApplicationService. It is not reached through the VRPC routing
	 * methods above.
	 */
	public void vrpcAddAddressToAddressBook_onError(ApplicationService source, ApplicationError error)
	{
		try
		{
			// The wait cursor is handled before the message is shown, and both run on every error.
			this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			this._PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("vrpcAddAddressToAddressBook_onError", e);
		}
	}
}
