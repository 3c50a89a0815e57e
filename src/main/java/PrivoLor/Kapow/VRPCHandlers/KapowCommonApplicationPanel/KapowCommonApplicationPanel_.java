package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * One panel that listens to many VRPC calls and message boxes for the whole app. Listeners are
 * added in _KapowCommonApplicationPanel_ and removed in _D_KapowCommonApplicationPanel_, so the
 * two lists must stay in step.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener,
        MessageBoxListener {
    ////--------------------------------------------------------------------------
    public PrivoLor_                _PrivoLor;

    public MessageBox                  kapowAddToCartStatusMsgBox,
            kapowSessionExpiredMsgBox,
            kapowAccountCreateMsgBox,
            msgBoxNoCardInfo,
            msgBoxUpdateCardStatus,
            msgBoxAddAddressStatus,
            msgBoxGetAddressByGUIDStatus,
            msgBoxUpdateAddressStatus,
            msgBoxNoAddressFound_Authcheckout,
            msgBoxNoAddressFound,
            updateQuantity;

    ////--------------------------------------------------------------------------
    public KapowCommonApplicationPanel_(UIApplication appl, String myName) {
        super(appl, myName);
    }


    ////--------------------------------------------------------------------------
    public void destroy() {
        //This method is called when the object should be dead.
        try {
            // Listeners are removed before the base panel is destroyed, so no VRPC reply or
            // dismiss event reaches this panel after its base state is gone.
            _D_KapowCommonApplicationPanel_();
            super.destroy();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }


    ////--------------------------------------------------------------------------
    public KapowCommonApplicationPanel_ _D_KapowCommonApplicationPanel_() {
        //remove your listeners here
        try {
            // This assumes _KapowCommonApplicationPanel_ has already run. Otherwise _PrivoLor
            // and the message boxes are null, and the first call throws. If any removal throws,
            // the removals after it are skipped and the error is rethrown wrapped.
            _PrivoLor.vrpcGetSystemDetails.removeListener(this);
            _PrivoLor.vrpcSubmitOrder.removeListener(this);
            kapowAddToCartStatusMsgBox.removeListener(this);
            updateQuantity.removeListener(this);
            _PrivoLor.vrpcGetOrderDetails.removeListener(this);
            _PrivoLor.vrpcGetCreditCard.removeListener(this);
            msgBoxNoAddressFound.removeListener(this);
            _PrivoLor.vrpcRecoverPaswd.removeListener(this);
            kapowSessionExpiredMsgBox.removeListener(this);
            _PrivoLor.vrpcGetSystemDetailsFromCart.removeListener(this);
            _PrivoLor.vrpcCreateAccount.removeListener(this);
            msgBoxNoAddressFound_Authcheckout.removeListener(this);
            _PrivoLor.vrpcGetCart.removeListener(this);
            _PrivoLor.vrpcUpdateQuantityForCart.removeListener(this);
            _PrivoLor.vrpcConfirmPaymentAndShippingAuth.removeListener(this);
            _PrivoLor.vrpcGetOrders.removeListener(this);
            _PrivoLor.vrpcGetCartAfterUpdateOrRemove.removeListener(this);
            _PrivoLor.vrpcClearSession.removeListener(this);
            _PrivoLor.vrpcGetAddressByGUID.removeListener(this);
            _PrivoLor.vrpcSignOutInfo.removeListener(this);
            _PrivoLor.vrpcAddToCart.removeListener(this);
            _PrivoLor.vrpcAuthenticatedCartCheckout.removeListener(this);
            _PrivoLor.vrpcSetSubscriptions.removeListener(this);
            _PrivoLor.vrpcAddAddressToAddressBook.removeListener(this);
            _PrivoLor.vrpcGetSubscriptions.removeListener(this);
            _PrivoLor.vrpcGetOrdersForSignIn.removeListener(this);
            _PrivoLor.vrpcAddCouponToCart.removeListener(this);
            _PrivoLor.vrpcSignInInfo.removeListener(this);
            _PrivoLor.vrpcUpdateCardAuthenticated.removeListener(this);
            msgBoxAddAddressStatus.removeListener(this);
            _PrivoLor.vrpcGetOrderDetailsFromKapow.removeListener(this);
            msgBoxNoCardInfo.removeListener(this);
            msgBoxUpdateCardStatus.removeListener(this);
            _PrivoLor.vrpcGuestUserCheckout.removeListener(this);
            _PrivoLor.vrpcGetUserContactAddress.removeListener(this);
            _PrivoLor.vrpcGetAddressBook.removeListener(this);
            _PrivoLor.vrpcRemoveFromCart.removeListener(this);
            msgBoxUpdateAddressStatus.removeListener(this);
            _PrivoLor.vrpcUpdateAddress.removeListener(this);

            this.removeListener(this);
            _PrivoLor.vrpcAddOrUpdateCreditCard.removeListener(this);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("_D_KapowCommonApplicationPanel_", t);
        }
        return this;
    }


    ////--------------------------------------------------------------------------
    public KapowCommonApplicationPanel_ _KapowCommonApplicationPanel_() {
        //Initializes the panel's objects and registers for component events.
        try {
            // This must be set first, because every registration below dereferences it. If the
            // application is not a PrivoLor_, the cast fails and is rethrown wrapped.
            _PrivoLor = (PrivoLor_) getApplication();

            // The boxes are created before the addListener calls below, which would throw on a
            // null box.
            kapowAddToCartStatusMsgBox = new MessageBox(getApplication(), "kapowAddToCartStatusMsgBox");
            kapowSessionExpiredMsgBox = new MessageBox(getApplication(), "kapowSessionExpiredMsgBox");
            kapowAccountCreateMsgBox = new MessageBox(getApplication(), "kapowAccountCreateMsgBox");
            msgBoxNoCardInfo = new MessageBox(getApplication(), "msgBoxNoCardInfo");
            msgBoxUpdateCardStatus = new MessageBox(getApplication(), "msgBoxUpdateCardStatus");
            msgBoxAddAddressStatus = new MessageBox(getApplication(), "msgBoxAddAddressStatus");
            msgBoxGetAddressByGUIDStatus = new MessageBox(getApplication(), "msgBoxGetAddressByGUIDStatus");
            msgBoxUpdateAddressStatus = new MessageBox(getApplication(), "msgBoxUpdateAddressStatus");
            msgBoxNoAddressFound_Authcheckout = new MessageBox(getApplication(), "msgBoxNoAddressFound_Authcheckout");
            msgBoxNoAddressFound = new MessageBox(getApplication(), "msgBoxNoAddressFound");
            updateQuantity = new MessageBox(getApplication(), "updateQuantity");

            // Each call here has a matching removeListener in _D_KapowCommonApplicationPanel_. A
            // new VRPC or box needs an entry in both places.
            _PrivoLor.vrpcGetSystemDetails.addListener(this);
            _PrivoLor.vrpcSubmitOrder.addListener(this);
            kapowAddToCartStatusMsgBox.addListener(this);
            updateQuantity.addListener(this);
            _PrivoLor.vrpcGetOrderDetails.addListener(this);
            _PrivoLor.vrpcGetCreditCard.addListener(this);
            msgBoxNoAddressFound.addListener(this);
            _PrivoLor.vrpcRecoverPaswd.addListener(this);
            kapowSessionExpiredMsgBox.addListener(this);
            _PrivoLor.vrpcGetSystemDetailsFromCart.addListener(this);
            _PrivoLor.vrpcCreateAccount.addListener(this);
            msgBoxNoAddressFound_Authcheckout.addListener(this);
            _PrivoLor.vrpcGetCart.addListener(this);
            _PrivoLor.vrpcUpdateQuantityForCart.addListener(this);
            _PrivoLor.vrpcConfirmPaymentAndShippingAuth.addListener(this);
            _PrivoLor.vrpcGetOrders.addListener(this);
            _PrivoLor.vrpcGetCartAfterUpdateOrRemove.addListener(this);
            _PrivoLor.vrpcClearSession.addListener(this);
            _PrivoLor.vrpcGetAddressByGUID.addListener(this);
            _PrivoLor.vrpcSignOutInfo.addListener(this);
            _PrivoLor.vrpcAddToCart.addListener(this);
            _PrivoLor.vrpcAuthenticatedCartCheckout.addListener(this);
            _PrivoLor.vrpcSetSubscriptions.addListener(this);
            _PrivoLor.vrpcAddAddressToAddressBook.addListener(this);
            _PrivoLor.vrpcGetSubscriptions.addListener(this);
            _PrivoLor.vrpcGetOrdersForSignIn.addListener(this);
            _PrivoLor.vrpcAddCouponToCart.addListener(this);
            _PrivoLor.vrpcSignInInfo.addListener(this);
            _PrivoLor.vrpcUpdateCardAuthenticated.addListener(this);
            msgBoxAddAddressStatus.addListener(this);
            _PrivoLor.vrpcGetOrderDetailsFromKapow.addListener(this);
            msgBoxNoCardInfo.addListener(this);
            msgBoxUpdateCardStatus.addListener(this);
            _PrivoLor.vrpcGuestUserCheckout.addListener(this);
            _PrivoLor.vrpcGetUserContactAddress.addListener(this);
            _PrivoLor.vrpcGetAddressBook.addListener(this);
            _PrivoLor.vrpcRemoveFromCart.addListener(this);
            msgBoxUpdateAddressStatus.addListener(this);
            _PrivoLor.vrpcUpdateAddress.addListener(this);

            addListener(this);
            _PrivoLor.vrpcAddOrUpdateCreditCard.addListener(this);

            // This runs last, once every field and listener is already in place.
            _I_VerticalPanel();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("_KapowCommonApplicationPanel_", t);
        }
        return this;
    }


    ////--------------------------------------------------------------------------
    //checks whether user session still exists or not
    public boolean checkSessionExist(String retStatus) {
        // A null retStatus throws. The reply is trimmed and lowercased, but the two expected
        // strings are only lowercased. Only those two statuses return false; any other value,
        // including an empty one, returns true.
        boolean isSessionExist = true;
        try {
            retStatus = retStatus.toLowerCase().trim();
            if (StringUtils.equals(retStatus, _PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toLowerCase()) || StringUtils.equals(retStatus, _PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString().toLowerCase())) {
                isSessionExist = false;
                // The session is gone, so login state is reset to anonymous before the sign-in
                // screen is pushed.
                _PrivoLor.loginRequestFrom = _PrivoLor.clientConstants.ANONYMOUS_LOGIN;
                _PrivoLor.loggedInUserName = "";
                _PrivoLor.loggedInCommunityUserName = "";
                _PrivoLor.isCreditCardUpdated = false;
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                _PrivoLor.isUserLoggedIn = false;
                _PrivoLor.isUserLoggedIn = false;
                _PrivoLor.scrFunctions.getNewSignInScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, 0);
            }
            return isSessionExist;
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("checkSessionExist", t);
        }
    }

    /**
     * This acts only when deviceModel contains the iPhone marker; a null deviceModel does nothing.
     */
    public void dismissSecureLoginErrorMessage() {
        try {
            //dismiss only for iPhone
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// Each link is null-checked because the secure login screen or its alert may not
				// exist. The alert is dismissed only while it is showing.
				if (_PrivoLor.scrCartSecureLogin!=null && _PrivoLor.scrCartSecureLogin.msgBoxAlert != null && _PrivoLor.scrCartSecureLogin.msgBoxAlert.isShowing()) {
                   _PrivoLor.scrCartSecureLogin.msgBoxAlert.dismiss();
				}
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("dismissSecureLoginErrorMessage", t);
        }
    }


    /**
     * Unlike dismissSecureLoginErrorMessage, this dismisses without checking isShowing.
     */
    public void dismisskapowAccountCreateMsgBox() {
        //dismiss only for iPhone (kapowAccountCreate message box was created for iPhone)
        try {
            Platform.println("dismiss 11=");
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                Platform.println("dismiss 12=");
                if (kapowAccountCreateMsgBox != null) {
                    Platform.println("dismiss 13=" + kapowAccountCreateMsgBox.isShowing());
                    kapowAccountCreateMsgBox.dismiss();
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("dismisskapowAccountCreateMsgBox", t);
        }
    }


    ////--------------------------------------------------------------------------
    public void gotoHomeScreen() {
        try {
            _PrivoLor.scrFunctions.getNewHomeScreen();
            _PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("gotoHomeScreen", t);
        }
    }

    /**
     * Only result 0 refetches the cart. Other results, and a missing network, leave the cart as it
     * is.
     */
    public void kapowAddToCartStatusMsgBox_onDismissed(MessageBox source, int cmd, int row, int result, String text) {
        if (result == 0) {
            try {
                String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    // The reply timeout is set right before every send, so each request uses the
                    // current replyTimeKapow.
                    _PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                    _PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
                }
            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("kapowAddToCartStatusMsgBox_onDismissed", t);
            }
        }
    }

    public void kapowSessionExpiredMsgBox_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        if (result == 0) {
            try {
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("kapowSessionExpiredMsgBox_onDismissed", t);
            }
        }
    }

    public void msgBoxAddAddressStatus_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        if (result == 0) {
            try {
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                if (StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_LIST)) {
                    //from accounts address book screen
                    _PrivoLor.saveAddressRequestFrom = "";
                    // There are no braces: the comment sits inside the if, and close() is its only
                    // body. A line inserted here would become the body instead.
                    if (_PrivoLor.reloadAddressList && _PrivoLor.scrAcntAddressEdit != null && _PrivoLor.scrAcntAddressEdit.isValid())
                        //removing address edit screen
                    _PrivoLor.scrAcntAddressEdit.close();
                }
            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("msgBoxAddAddressStatus_onDismissed", t);
            }
        }
    }

    /**
     * There is no result check here, so every dismissal runs this. editAddressFromCheckOut is set
     * before the address book request, so a later msgBoxUpdateAddressStatus dismissal refreshes
     * the cart instead of continuing checkout.
     */
    public void msgBoxNoAddressFound_Authcheckout_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        try {
            String status = _PrivoLor.appCommPanel.checkNetworkStatus();
            if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                _PrivoLor.editAddressFromCheckOut = true;
                _PrivoLor.vrpcGetAddressBook.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                _PrivoLor.vrpcGetAddressBook.sendVRPC(_PrivoLor.getDeviceID());
            }
            // This runs whether or not the address book request was sent.
            _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("msgBoxNoAddressFound_Authcheckout_onDismissed", t);
        }
    }

    /**
     * The edit screen is created and pushed before its mode is set. Switching with
     * isScreenInEditMode false starts it outside edit mode.
     */
    public void msgBoxNoAddressFound_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        if (result == 0) {
            try {
                _PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit, 0);
                _PrivoLor.scrAcntAddressEdit.isScreenInEditMode = false;
                _PrivoLor.scrAcntAddressEdit.switchScreenMode();
                // There are no braces: close() is the body of this if, so nothing may be inserted
                // between them.
                if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid())
                    //removing secure login screen
                _PrivoLor.scrCartSecureLogin.close();

            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("msgBoxNoAddressFound_onDismissed", t);
            }
        }
    }

    /**
     * isAccountPaymentScreen is set before the edit screen is created.
     */
    public void msgBoxNoCardInfo_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        if (result == 0) {
            try {
                _PrivoLor.isAccountPaymentScreen = true;
                _PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();

                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, 0);
                // There are no braces: close() is the body of this if. The secure login screen is
                // closed only after the payment edit screen is already pushed.
                if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid())
                    //removing secure login screen
                _PrivoLor.scrCartSecureLogin.close();
                _PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode = false;
                _PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();

                // The origin is copied only for the checkout screen. For any other origin,
                // editPaymentInfoFrom keeps its previous value.
                if (StringUtils.equals(_PrivoLor.savePaymentRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT))
                    _PrivoLor.scrAcntPaymntInfoEdit.editPaymentInfoFrom = _PrivoLor.savePaymentRequestFrom;

            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("msgBoxNoCardInfo_onDismissed", t);
            }
        }
    }

    /**
     * Only result 0 acts. A checkout-originated edit with network refetches the cart and returns
     * early. Without network it falls through to the origin checks below.
     */
    public void msgBoxUpdateAddressStatus_onDismissed(MessageBox msgBox, int cmd, int row, int result, String text) {
        //update address status info box
        try {
            if (result == 0) {
                //updating shopping cart screen - update address from Checkout screen
                if (_PrivoLor.editAddressFromCheckOut) {
                    String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        _PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                        _PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
                        return;
                    }
                }
                // saveAddressRequestFrom is cleared before the network check, so it is reset even
                // when nothing is sent.
                if (StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT)) {
                    //from Place Order screen
                    _PrivoLor.saveAddressRequestFrom = "";
                    //checking the network status
                    String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        _PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                        _PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(), _PrivoLor.selectedShipNHandling, "true", "false", "", "", Platform.toString(_PrivoLor.isCreditCardUpdated));
                    }
                    // This runs whether or not checkout was resent.
                    _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                }
                else {
                    //from accounts address book screen
                    _PrivoLor.saveAddressRequestFrom = "";
                    // This branch clears the origin for every origin other than checkout. It
                    // closes the edit screen only when reloadAddressList is set and the screen is
                    // still valid. There are no braces: close() is the if's body.
                    if (_PrivoLor.reloadAddressList && _PrivoLor.scrAcntAddressEdit != null && _PrivoLor.scrAcntAddressEdit.isValid())
                        //removing address edit screen
                    _PrivoLor.scrAcntAddressEdit.close();
                }
            }
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("msgBoxUpdateAddressStatus_onDismissed", t);
        }
    }
}
