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
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.common.toolkit.services.Service;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import PrivoLor.Kapow.Screens.Cart.UkTaxDiscountDetailTablePanel.UkTaxDiscountDetailTablePanel_;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import PrivoLor.VirtualObjects.OrderResult.OrdersVO.OrdersVO_;

/**
 * Implements VRPCDataRequestListener for request events, ContainerListener for its own create
 * event and MessageBoxListener for the status boxes. The bodies of serviceStarted, serviceStopped,
 * onOpen, onClose, onActivate, onDeactivate, onRequestDelivered and applyVisualStyle are empty, so
 * those events change nothing here. Every non-empty handler wraps its body in a try block and
 * rethrows any Throwable as a VScriptRuntimeException that carries the handler's name, which tells
 * you which callback failed.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener,
        MessageBoxListener {
    ////--------------------------------------------------------------------------
    public PrivoLor_                _PrivoLor;

    /**
     * Created in _KapowCommonApplicationPanel_. Nine of these are registered with this panel and
     * routed by onDismissed; kapowAccountCreateMsgBox and msgBoxGetAddressByGUIDStatus are created
     * but not registered. Several handlers overwrite a field with the box returned by
     * comnFunc.getMessageBoxForInfo, getMessageBoxForWarning or getMessageBoxForError. onDismissed
     * compares against whatever object the field holds at dismissal time.
     */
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
        // Only passes appl and myName to VerticalPanel and sets no field.
        // _KapowCommonApplicationPanel_ must be called before any event arrives, or each handler
        // fails on the null _PrivoLor.
        super(appl, myName);
    }


    ////--------------------------------------------------------------------------
    public void destroy() {
        //This method is called when the object should be dead.
        try {
            // Listeners are removed before super.destroy runs. If a removal throws, super.destroy
            // is skipped, and the error arrives wrapped twice: once by
            // _D_KapowCommonApplicationPanel_ and again here.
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

            // Removes the container listener that _KapowCommonApplicationPanel_ added with
            // addListener(this), so onCreate no longer reaches this panel. The list follows the
            // registration list entry for entry, with vrpcAddOrUpdateCreditCard last in both. If
            // you add a request or box to one list, add it to the other.
            this.removeListener(this);
            _PrivoLor.vrpcAddOrUpdateCreditCard.removeListener(this);
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("_D_KapowCommonApplicationPanel_", t);
        }
        // Returns this so the call can be chained, in the same way as the initializer.
        return this;
    }


    ////--------------------------------------------------------------------------
    public KapowCommonApplicationPanel_ _KapowCommonApplicationPanel_() {
        //Initializes the panel's objects and registers for component events.
        try {
            // This must be set first, because every registration below dereferences it. If the
            // application is not a PrivoLor_, the cast fails and is rethrown wrapped.
            _PrivoLor = (PrivoLor_) getApplication();

            // Each box is built with the application and a name equal to its field name. All boxes
            // must exist before the addListener calls below, which would fail on a null field and
            // abort the rest of the registration.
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

            // Registration alone does not give a request a handler. A request must also have a
            // branch in each dispatcher method. vrpcGetUserContactAddress, for example, is
            // registered here but routed only for replies, so its errors, timeouts, bounces,
            // failures and sends reach no handler.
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

            // Registers this panel as its own container listener. Through this registration
            // onCreate receives the panel's creation and calls
            // KapowCommonApplicationPanel__onCreate, which sets up the shared appCommPanel that
            // every handler uses.
            addListener(this);
            _PrivoLor.vrpcAddOrUpdateCreditCard.addListener(this);

            // Called last, after _PrivoLor, every box and every listener are in place.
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
        // Starts as true and becomes false only when the trimmed, lowercased reply status equals
        // the lowercased KAPOW_SESSIONEXPIRED or KAPOW_SESSIONNOTFOUND text. A reply that has the
        // expired text with extra spaces, or in a different case, still matches. A null status
        // throws on toLowerCase, and the error is wrapped.
        boolean isSessionExist = true;
        try {
            // Reassigning the parameter changes only this local copy. Callers still hold the
            // original status string, which is why they do their own case folding after this call.
            retStatus = retStatus.toLowerCase().trim();
            if (StringUtils.equals(retStatus, _PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toLowerCase()) || StringUtils.equals(retStatus, _PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString().toLowerCase())) {
                isSessionExist = false;
                // On an expired or missing session, the login state on _PrivoLor is reset to the
                // anonymous values, the wait cursor is released, and a fresh sign-in screen is
                // pushed. Callers get false and skip their normal handling of the reply, so they
                // show no status box of their own.
                _PrivoLor.loginRequestFrom = _PrivoLor.clientConstants.ANONYMOUS_LOGIN;
                _PrivoLor.loggedInUserName = "";
                _PrivoLor.loggedInCommunityUserName = "";
                _PrivoLor.isCreditCardUpdated = false;
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                _PrivoLor.isUserLoggedIn = false;
                _PrivoLor.isUserLoggedIn = false;
                // getNewSignInScreen is called before scrSignIn is pushed. The same get-then-push
                // pairing is used for every screen in this file, so keep that order when you add a
                // screen.
                _PrivoLor.scrFunctions.getNewSignInScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
            }
            return isSessionExist;
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("checkSessionExist", t);
        }
    }

    /**
     * Acts only when deviceModel contains DEVICE_ANALYTIC_IPHONE, and then only if
     * scrCartSecureLogin and its msgBoxAlert both exist and the alert is showing. The tests
     * short-circuit, so a missing screen or alert is skipped rather than dereferenced. The
     * authenticated checkout error, failure and not-yet-logged-in reply paths call it.
     */
    public void dismissSecureLoginErrorMessage() {
        try {
            //dismiss only for iPhone
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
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
     * Uses the same device test as dismissSecureLoginErrorMessage, but dismisses the box without
     * checking isShowing and guards only against a null field. The Platform.println calls only
     * trace the steps. The confirm-payment and guest checkout replies call it before they build
     * the review screen, so a box left by a guest account failure is dismissed before that screen
     * is pushed.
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
     * Handles two boxes shown on this same field: the add-to-cart confirmation and the cart-synced
     * warning from authenticated checkout. Only RESULT_OK reloads the cart. Any other result, or
     * an unavailable network, does nothing and makes no cursor call.
     */
    public void kapowAddToCartStatusMsgBox_onDismissed(MessageBox source, int contextId, int dismissalType, int result, String text) {
        if (result == MessageBox.RESULT_OK) {
            try {
                String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    // Every request in this file is armed with setReplyTimeout(0, ...) before
                    // sendVRPC. Here the limit is replyTimeKapow, and the reply is handled by
                    // vrpcGetCart_onReplyReceived, which also runs the banner coupon check.
                    _PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                    _PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
                }
            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("kapowAddToCartStatusMsgBox_onDismissed", t);
            }
        }
    }

    /**
     * The two get-cart reply handlers show this box on an expired session and return while the
     * wait cursor is still held. Pressing OK releases the cursor here. Any other result leaves it
     * held.
     */
    public void kapowSessionExpiredMsgBox_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        if (result == MessageBox.RESULT_OK) {
            try {
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("kapowSessionExpiredMsgBox_onDismissed", t);
            }
        }
    }

    /**
     * On OK, releases the cursor. vrpcAddAddressToAddressBook_onReplyReceived releases it only on
     * DEVICE_ANALYTIC_IPHONE models. When the add came from the account address list,
     * saveAddressRequestFrom is cleared, and the edit screen is closed only if the add succeeded
     * (reloadAddressList is true) and the screen is still valid.
     */
    public void msgBoxAddAddressStatus_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        if (result == MessageBox.RESULT_OK) {
            try {
                _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                if (StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_LIST)) {
                    //from accounts address book screen
                    _PrivoLor.saveAddressRequestFrom = "";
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
     * Unlike the other dismissal handlers, this one ignores result, so any way of closing the box
     * fetches the address book. editAddressFromCheckOut is set before the send, so a later
     * successful address update makes msgBoxUpdateAddressStatus_onDismissed reload the cart. The
     * cursor is released here because the checkout reply that showed this box returned while still
     * holding it.
     */
    public void msgBoxNoAddressFound_Authcheckout_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        try {
            String status = _PrivoLor.appCommPanel.checkNetworkStatus();
            if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                // Set even when the request is sent but later fails. Nothing in this handler
                // clears it.
                _PrivoLor.editAddressFromCheckOut = true;
                _PrivoLor.vrpcGetAddressBook.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                _PrivoLor.vrpcGetAddressBook.sendVRPC(_PrivoLor.getDeviceID());
            }
            _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("msgBoxNoAddressFound_Authcheckout_onDismissed", t);
        }
    }

    /**
     * Shown when the address book reply has no rows. OK opens the address edit screen in add mode:
     * isScreenInEditMode is set to false after the push and before switchScreenMode is called. The
     * get-by-GUID reply sets the same flag to true for edit mode.
     */
    public void msgBoxNoAddressFound_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        if (result == MessageBox.RESULT_OK) {
            try {
                _PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit, Screen.ANIMATION_NONE);
                // If the secure login screen is still valid after the push, it is closed, so the
                // new edit screen replaces it.
                _PrivoLor.scrAcntAddressEdit.isScreenInEditMode = false;
                _PrivoLor.scrAcntAddressEdit.switchScreenMode();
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
     * Shown when vrpcGetCreditCard returns no cards. OK sets isAccountPaymentScreen, opens the
     * card edit screen in add mode and closes the secure login screen if it is still valid. Here
     * the screen mode is switched before the origin is copied; the reply that opens the same
     * screen in edit mode sets editPaymentInfoFrom before switchScreenMode.
     */
    public void msgBoxNoCardInfo_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        if (result == MessageBox.RESULT_OK) {
            try {
                _PrivoLor.isAccountPaymentScreen = true;
                _PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();

                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, Screen.ANIMATION_NONE);
                if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid())
                    //removing secure login screen
                _PrivoLor.scrCartSecureLogin.close();
                _PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode = false;
                _PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();

                // The origin is copied only when savePaymentRequestFrom names the checkout screen.
                // The authenticated checkout reply sets that value on a no-credit-card status,
                // just before it fetches the cards.
                if (StringUtils.equals(_PrivoLor.savePaymentRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT))
                    _PrivoLor.scrAcntPaymntInfoEdit.editPaymentInfoFrom = _PrivoLor.savePaymentRequestFrom;

            }
            catch (Throwable t) {
                throw new VScriptRuntimeException("msgBoxNoCardInfo_onDismissed", t);
            }
        }
    }

    /**
     * On OK, three outcomes are tested in order. If editAddressFromCheckOut is set and the network
     * is up, the cart is fetched and nothing else runs. Otherwise, a request from the checkout
     * screen clears saveAddressRequestFrom and re-runs vrpcAuthenticatedCartCheckout. Any other
     * origin clears saveAddressRequestFrom and closes the edit screen if the update succeeded.
     */
    public void msgBoxUpdateAddressStatus_onDismissed(MessageBox msgBox, int contextId, int dismissalType, int result, String text) {
        //update address status info box
        try {
            // If editAddressFromCheckOut is set but the network is down, the early return is
            // skipped and control falls through to the origin test.
            if (result == MessageBox.RESULT_OK) {
                //updating shopping cart screen - update address from Checkout screen
                if (_PrivoLor.editAddressFromCheckOut) {
                    String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        _PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                        _PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
                        return;
                    }
                }
                // For the checkout origin, the cursor call follows whether or not the network
                // check lets the request go out.
                if (StringUtils.equals(_PrivoLor.saveAddressRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT)) {
                    //from Place Order screen
                    _PrivoLor.saveAddressRequestFrom = "";
                    //checking the network status
                    String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                    if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        _PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                        // After the device ID and selectedShipNHandling come fixed literals.
                        // isCreditCardUpdated is sent as its Platform.toString form. The reply is
                        // handled by vrpcAuthenticatedCartCheckout_onReplyReceived, which takes
                        // its logged-in or not-logged-in branch from isUserLoggedIn.
                        _PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(), _PrivoLor.selectedShipNHandling, "true", "false", "", "", Platform.toString(_PrivoLor.isCreditCardUpdated));
                    }
                    // Called whether or not the request was sent. When it was sent, the checkout
                    // reply handler calls it again on its own paths.
                    _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                }
                else {
                    //from accounts address book screen
                    _PrivoLor.saveAddressRequestFrom = "";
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


/*
 * Routes message box dismissals and VRPC request events to per-item handler methods by comparing
 * object identity with known fields. It assumes _PrivoLor is set before any event arrives;
 * otherwise each dispatcher fails on its first comparison.
 */
	public void msgBoxUpdateCardStatus_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try
		{
			// Only OK acts. For the checkout origin with a successful card update
			// (reloadPaymentList true), savePaymentRequestFrom is cleared, isCreditCardUpdated is
			// set and authenticated checkout is re-run; the cursor call then follows in any case.
			// Any other origin clears savePaymentRequestFrom and closes the payment edit screen if
			// the update succeeded and the screen is still valid.
			if (result==MessageBox.RESULT_OK)
			{
			if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT))
			{
				if(_PrivoLor.reloadPaymentList)
				{
					_PrivoLor.savePaymentRequestFrom = "";
					// Set before the send, so the last argument carries the updated value,
					// Platform.toString(true), to the server.
					_PrivoLor.isCreditCardUpdated = true;
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						   if  (_PrivoLor.NETWORK_AVAILABLE.equals(status))
						
							{
						// This checkout request waits three times replyTimeKapow, for example 90
						// if replyTimeKapow were 30. The same request sent after an address update
						// waits only replyTimeKapow.
						_PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0, _PrivoLor.replyTimeKapow*3);
						_PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(_PrivoLor.getDeviceID(),_PrivoLor.selectedShipNHandling,"true","false", "", "",Platform.toString(_PrivoLor.isCreditCardUpdated));
					}
				}
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack(); 
			}
			else
			{
				// For a non-checkout origin, the flag is cleared whatever the outcome, and the
				// edit screen is closed only after a successful update.
				_PrivoLor.savePaymentRequestFrom = "";
				if(_PrivoLor.reloadPaymentList && _PrivoLor.scrAcntPaymntInfoEdit!=null && _PrivoLor.scrAcntPaymntInfoEdit.isValid())
				_PrivoLor.scrAcntPaymntInfoEdit.close();
			}
				
			}
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("msgBoxUpdateCardStatus_onDismissed",t);
		}
	}
	/**
	 * Compares the source with each registered box field by reference and passes all five
	 * arguments to the matching handler. There is no else, so a box held by two fields would run
	 * both handlers. A box that no listed field holds, such as kapowAccountCreateMsgBox or a box
	 * returned and not stored by comnFunc, is ignored.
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
	 * Empty: a stopping service changes no state in this panel.
	 */
	public void serviceStopped(Service service) {
	}
	/**
	 * Picks the error handler by comparing identity with the service fields of _PrivoLor. An
	 * error from a service not listed here is dropped without notice.
	 */
	public void onError(ApplicationService service, ApplicationError error) {
		// Besides unlisted services, vrpcGetUserContactAddress is registered but has no branch
		// here, so its errors also go unhandled in this panel.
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
	 * onError and onRequestSent, so a request can have a reply handler but no error or sent
	 * handler.
	 */
	public void onReplyReceived(VRPCRequest request) {
		// vrpcGetUserContactAddress is routed only here. Its reply handler makes no cursor call,
		// and no request-sent branch raises a cursor for it either.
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
		if(request == _PrivoLor.vrpcUpdateCardAuthenticated)
		vrpcUpdateCardAuthenticated_onReplyReceived(request);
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
	 * Every branch here raises the wait cursor, except two: vrpcClearSession only writes a log
	 * entry, and vrpcSignOutInfo raises the cursor only when signOutWaitCursorFlag is set.
	 * vrpcGetCartAfterUpdateOrRemove and vrpcGetUserContactAddress have no branch, so sending them
	 * raises nothing here. The cursor already held by the handler that sent them stays up until
	 * their reply.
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
	public void serviceStarted(Service service) {
	}

/*
 * Panel that receives every VRPC callback for the shop's requests, plus container and message box
 * events. It holds no request state of its own; everything is read from the shared _PrivoLor
 * object.
 */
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
			throw new VScriptRuntimeException("KapowCommonApplicationPanel__onCreate", e);
		}
	}

	/**
	 * Empty, so no style is applied to this panel.
	 */
	public void applyVisualStyle(Widget source, Stylizable style)
	{
	}

	public void onCreate(Container source)
	{
		// Filters on source == this, so only this panel's own creation, not another container's,
		// reaches KapowCommonApplicationPanel__onCreate.
		if(source == this)
			KapowCommonApplicationPanel__onCreate(source);
	}

	/**
	 * onOpen, onClose, onDeactivate and onActivate are empty, so those container events leave the
	 * cursor, screens and flags unchanged.
	 */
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
		// Routes the same requests, in the same order, as onReplyTimeout. The reason text is
		// passed on, but most failure handlers show the fixed service-type message and do not read
		// it. vrpcClearSession only logs, and vrpcSignOutInfo reacts only when
		// signOutWaitCursorFlag is set.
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
	 * Empty: delivery of a request does not touch the cursor. The reply or a failure event does
	 * that.
	 */
	public void onRequestDelivered(VRPCRequest request)
	{
	}

	// Routes a bounced request to the handler of the matching request
	public void onRequestBounced(VRPCRequest request, int reason)
	{
		// In most handlers, the int reason goes to appCommPanel.handleVrpcRequestBounced right
		// after the cursor is released. vrpcClearSession only logs, and vrpcSignOutInfo does both
		// steps only when signOutWaitCursorFlag is set.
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

	public void updateQuantity_onDismissed(MessageBox source, int contextId, int dismissalType, int code, String dismissalText)
	{
		// Reload the cart when the dialog was confirmed and the network is available
		if(code == MessageBox.RESULT_OK)
		{
			try
			{ 
				String netAvailability = this._PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(netAvailability))
				{
					// Sends vrpcGetCart, not vrpcGetCartAfterUpdateOrRemove. The reply therefore
					// takes the full cart path in vrpcGetCart_onReplyReceived, including the
					// banner coupon timer, and its final cursor call releases the cursor that the
					// quantity warning left held.
					this._PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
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
	 * This request's error, timeout and failure handlers all release the cursor first and then
	 * show a message. The message is the error text for onError, the timeout text for
	 * onReplyTimeout, and the service-type message for onRequestFailed. The same pattern is
	 * repeated for almost every request below.
	 */
	public void vrpcAddAddressToAddressBook_onError(ApplicationService source, ApplicationError error)
	{
		try
		{
			this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			this._PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("vrpcAddAddressToAddressBook_onError", e);
		}
	}

	
	/**
	 * vrpcAddAddressToAddressBook event handler called after VRPC reply received
	 *
	 **/
	public void vrpcAddAddressToAddressBook_onReplyReceived(
		VRPCRequest request)
	{	try
		{	
			// Only the first row is read. With no row, no box is shown, and only the device-gated
			// cursor call at the end runs.
			String status;
			
			DataRow dtRowLoc =
				_PrivoLor.vrpcAddAddressToAddressBook.addAddressToAddressBook_response.getRowSet().first();
			
			if(dtRowLoc != null){				
				status = dtRowLoc.getString
							("addAddressToAddressBook_response.addAddressToAddressBookResponse");
				
				// The session test comes before the success test. On an expired session,
				// checkSessionExist has already pushed the sign-in screen, so no status box is
				// shown. A null status throws inside that test.
				if(checkSessionExist(status)){
					if( StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
						// reloadAddressList tells msgBoxAddAddressStatus_onDismissed and
						// msgBoxUpdateAddressStatus_onDismissed whether to close the address edit
						// screen when the user confirms.
						_PrivoLor.reloadAddressList = true;
						// The field is set to the box returned by comnFunc, the object onDismissed
						// compares with, so OK on it runs msgBoxAddAddressStatus_onDismissed.
						msgBoxAddAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAddAddressStatus, 
								0,
								true, null, _PrivoLor.MyAccountStrings.MSG_ADD_ADDRESS_STATUS.getString(), 
								_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}else {
						_PrivoLor.reloadAddressList = false;
						// With non-empty details, the status becomes the title and the details the
						// text. Without them, the status alone is the title and the text is null.
						// In both cases reloadAddressList stays false, so the edit screen stays
						// open after the box is dismissed.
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
			// Only DEVICE_ANALYTIC_IPHONE models release the cursor here. On other models the
			// release comes from msgBoxAddAddressStatus_onDismissed when a status box is closed
			// with OK.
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
		// The cursor is released before the timeout text is shown, the same order every timeout
		// handler in this file uses.
		try
		{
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
		// The bounce status code goes to appCommPanel.handleVrpcRequestBounced after the cursor is
		// released. Almost every bounce handler below repeats this pair unchanged.
		try
		{	
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, statusCode);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("vrpcAddAddressToAddressBook_onRequestBounced", ex);
		}
	}
	
	
	/**
	 * vrpcAddAddressToAddressBook event handler called if VRPC request failed with reason
	 *
	 **/
	public void vrpcAddAddressToAddressBook_onRequestFailed(
		VRPCRequest request, 
		String reason)
	{
		try
		{	
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// The failure reason string is not used. The message depends only on the service type
			// VRPC_SERVICE_TYPE_KAPOW.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException
				("vrpcAddAddressToAddressBook_onRequestFailed", ex);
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
			// Raises the cursor that a later reply, timeout, bounce, failure or error callback for
			// this request releases.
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
		// Same cursor-then-message pattern as the address-book error handler, with the shared
		// vrpcOnErrorMessage.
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
			// Reads the first status row. With a row, both success and a failed banner coupon
			// refresh the cart through vrpcGetCartAfterUpdateOrRemove when the session holds and
			// the network is up. A failure without a stored banner coupon shows an error box
			// instead. With no row, a generic error is shown.
			DataRow dtRowAddCouponToCart =
				_PrivoLor.vrpcAddCouponToCart.addCouponToCart_response.getRowSet().first();			
		
			if(dtRowAddCouponToCart != null){
				
				String message = dtRowAddCouponToCart.getString("addCouponToCart_response.addcoupontocartstatus");
				
				// The status is upper-cased before the comparison and KAPOW_SUCCESS is used as
				// stored, so a match needs that constant's text to be upper case.
				if(message.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){
					/*Record the time and drop the banner coupon*/
					if(_PrivoLor.bannerCouponData.containsKey("couponCode")
											   &&_PrivoLor.isEligibleDelete){
						// previousTimeStamp records when the banner coupon was last handled;
						// vrpcGetCart_onReplyReceived measures whole minutes since then. Removing
						// couponCode and clearing isEligibleDelete make the containsKey test fail
						// on later replies, so the banner coupon is not sent again until a new
						// code is stored.
						IDate date = Platform.createDate(); 
				        _PrivoLor.previousTimeStamp = date.getTime();
				        
				        _PrivoLor.bannerCouponData.remove("couponCode");
				        _PrivoLor.isEligibleDelete = false;						       
					}
					if(checkSessionExist(message)){
						
						String status = _PrivoLor.appCommPanel.checkNetworkStatus();
						
						// The cart is refreshed only when the network is available; when it is
						// not, the wait cursor is released here.
						if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){	
							// message is set on the request object before the send and carries
							// CART_APPLY_COUPON_STATUS_MSG followed by the raw status. This
							// refresh is bounded by replyTimeGetCart, not replyTimeKapow, like
							// every vrpcGetCartAfterUpdateOrRemove send.
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.
											CART_APPLY_COUPON_STATUS_MSG.getString()+message;
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
										setReplyTimeout(0, _PrivoLor.replyTimeGetCart);	
							_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
										sendVRPC(_PrivoLor.getDeviceID());
						} else {
							_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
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
				        // A failed banner coupon is handled like a success: the time is stamped,
				        // the code is dropped and the cart is refreshed. Only a failure with no
				        // stored banner coupon, or with isEligibleDelete clear, reaches the error
				        // box below.
				        if(checkSessionExist(message)){
				        	
				        	String status = _PrivoLor.appCommPanel.checkNetworkStatus();
							
							if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){	
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.
												CART_APPLY_COUPON_STATUS_MSG.getString()+message;
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
											setReplyTimeout(0, _PrivoLor.replyTimeGetCart);	
								_PrivoLor.vrpcGetCartAfterUpdateOrRemove.
											sendVRPC(_PrivoLor.getDeviceID());
							} else {
								_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
							}
				        }						       
					}else{
						_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
						// The box argument is null and the returned box is not stored in any
						// field, so this error box has no dismissal handler in this panel.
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
				// No row at all gives the fixed MSG_ERROR_ADDING_COUPON text with a null title,
				// after the cursor is released.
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
		// Timeout for the coupon request: the cursor is released and the shared timeout text is
		// shown. The cart is not refreshed, and the banner coupon stays stored.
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
			// Same fixed service-type message as every other failure handler of a cursor-raising
			// request.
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
		// Error for the card add or update: cursor released, then the shared error text.
		// reloadPaymentList keeps its previous value.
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
			
			// Reads the first row of updateCreditCard_response. With no row, only the cursor is
			// released and no box appears.
			DataRow dtRowLoc =
				_PrivoLor.vrpcAddOrUpdateCreditCard.updateCreditCard_response.
					getRowSet().first();
			
			if(dtRowLoc != null){				
				status = dtRowLoc.getString("updateCreditCard_response.updateCreditCardStatus");
				
				new MessageBox(getApplication(),"msgBox");
				
				// Expired sessions skip both boxes. Otherwise reloadPaymentList records success,
				// so msgBoxUpdateCardStatus_onDismissed knows whether to re-run checkout or close
				// the payment edit screen.
				if(checkSessionExist(status)){
					if( StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
						_PrivoLor.reloadPaymentList = true;
						msgBoxUpdateCardStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxUpdateCardStatus, 
															0,     
															true, null, _PrivoLor.MyAccountStrings.MSG_PAYMNT_INFO_UPDATED.getString()
															,_PrivoLor.
																	Default.MESSAGEBOX_OK.getString(), null);
					}
					else{
						_PrivoLor.reloadPaymentList = false;
						// The details replace the status as the error text only when they are
						// present and neither empty nor the literal "null". For example, status
						// "FAILED" with details "Card expired" shows "Card expired", while details
						// "null" keep "FAILED".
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
				// Called on every path that has a row, including an expired session, where
				// checkSessionExist has already called it once.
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
			// Timeout for the card update: cursor released and timeout text shown. No box on
			// msgBoxUpdateCardStatus appears, so no dismissal step follows.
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
			// Failure for the card update: cursor released, then the service-type message. The err
			// text is not shown.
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
		// Error for add-to-cart: cursor released and the shared error text shown. No cart reload
		// follows.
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
				
				// The null test runs before checkSessionExist, so a null status is never passed to
				// it. Rows with a null status show no box but still reach the cursor
				// release below.
				if(message != null && checkSessionExist(message)){
				// Success and max-count both reuse kapowAddToCartStatusMsgBox with contextId 1 and
				// GO_TO_CART and CONTINUE_SHOPPING buttons, so OK on either reaches
				// kapowAddToCartStatusMsgBox_onDismissed and reloads the cart. On success,
				// isIPhone passes ITEM_ADDED_TO_CART as the fourth argument and isAndroid passes
				// it as the third. Other devices show no box.
				if(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString().
						equals(message.toUpperCase())){
					_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
					if(ApplicationDevice.isIPhone()) {
						// setSize is applied before the box is shown, and only on isIPhone. The
						// max-count warning below does the same sizing.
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
					kapowAddToCartStatusMsgBox = _PrivoLor.comnFunc.
					getMessageBoxForWarning(kapowAddToCartStatusMsgBox, 1,     
							true, message, dtRowLoc.getString("addToCart_response.addToCartStatusDetails")
						,_PrivoLor.CartStrings.GO_TO_CART.getString(),
						_PrivoLor.CartStrings.CONTINUE_SHOPPING.getString());					
				}
				else{
					// checkStringNotNull decides whether the details text is usable. With details,
					// the status is the title; without them, the status becomes the body text and
					// the title is null.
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
			// Runs on every path. The success and max-count branches have already released the
			// cursor once before showing their boxes.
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
			// Timeout for add-to-cart: cursor released and timeout text shown. dtRowAddToCart
			// keeps the previous reply's rows.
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

// VRPC callback handlers for authenticated cart checkout, session clearing and
// payment/shipping confirmation.
	public void vrpcAuthenticatedCartCheckout_onError(ApplicationService source, ApplicationError error) {
		// Between the cursor release and the error text, any secure-login alert that is showing is
		// dismissed. The failure handler does the same; the timeout and bounce handlers do not.
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			dismissSecureLoginErrorMessage();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onError", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onReplyReceived(VRPCRequest request) {
		try {
			// status stays empty until a branch reads it. The reply is read in two shapes, chosen
			// by isUserLoggedIn. A logged-in user reads the checkout status directly, and a user
			// who is signing in reads signInStatus first.
			String status = "";
			_PrivoLor.dtRowAuthUserCheckout = _PrivoLor.vrpcAuthenticatedCartCheckout.authenticatedCartCheckout_response
					.getRowSet();
			// The whole row set is kept on _PrivoLor as dtRowAuthUserCheckout, but only its first
			// row is read. With no row, only the final cursor call runs.
			DataRow dtRowAuthCheckOutLoc = _PrivoLor.dtRowAuthUserCheckout.first();
			if (dtRowAuthCheckOutLoc != null) {
				if (_PrivoLor.isUserLoggedIn) {
					status = dtRowAuthCheckOutLoc
							.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus");
					String statDetails = dtRowAuthCheckOutLoc
							.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails");
					if (checkSessionExist(status)) {
						// Cart-synced is tested first and returns, so a synced reply never reaches
						// the missing-data tests or the success path.
						if (status.toLowerCase().equals(_PrivoLor.CartStrings.MSG_CART_SYNCED.getString().toLowerCase())) {

							_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
							// The warning uses kapowAddToCartStatusMsgBox with GO_TO_CART as its
							// only button. OK on it reaches
							// kapowAddToCartStatusMsgBox_onDismissed, which reloads the cart with
							// vrpcGetCart.
							kapowAddToCartStatusMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(
									kapowAddToCartStatusMsgBox, 1, true, status,
									dtRowAuthCheckOutLoc.getString(
											"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"),
									_PrivoLor.CartStrings.GO_TO_CART.getString(), null);
							return;
						}

						if (!status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
							// These two comparisons are exact and case-sensitive, unlike the
							// case-folded tests above. The raw status must equal the stored
							// MSG_ERR_NO_ACCOUNT_INFO or MSG_ERR_NO_CREDITCARD text.
							if (dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
									.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_ACCOUNT_INFO.getString())) {

								// This branch returns with the cursor still held.
								// msgBoxNoAddressFound_Authcheckout_onDismissed releases it when
								// the box is closed and also fetches the address book.
								msgBoxNoAddressFound_Authcheckout = _PrivoLor.comnFunc
										.getMessageBoxForInfo(msgBoxNoAddressFound_Authcheckout, 0, true, null, statDetails,
												_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								return;
							}
							if (dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
									.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_CREDITCARD.getString())) {

								// The checkout screen is marked as the origin before the cards are
								// fetched. With that origin, vrpcGetCreditCard_onReplyReceived
								// opens the card edit screen with the first card, and when there
								// are no cards, msgBoxNoCardInfo_onDismissed passes the origin on
								// to the edit screen.
								_PrivoLor.savePaymentRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
								String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
								if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
									_PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
									_PrivoLor.vrpcGetCreditCard.sendVRPC(_PrivoLor.getDeviceID());
								}
								_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
								return;
							}
							if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowAuthCheckOutLoc.getString(
									"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"))) {
								_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, status,
										dtRowAuthCheckOutLoc.getString(
												"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"),
										_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
							} else {
								_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, status,
										_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
							}
							_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
							return;
						}

						// Success path: the checkout screen is pushed and the secure login screen
						// closed, then its labels are filled from the same row. The cursor is
						// released by the final call after the branches.
						_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, Screen.ANIMATION_NONE);
						if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
							_PrivoLor.scrCartSecureLogin.close();
						}

						String billingInfo = dtRowAuthCheckOutLoc
								.getString("authenticatedCartCheckout_response.billingInfo");
						// In LOCALE_AUS, if billingInfo contains the literal that indexOf searches
						// for, the bank fields are hidden and that literal becomes the bank name.
						// billingInfo must not be null here, or indexOf throws and the handler
						// fails wrapped.
						if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
							int amexIndex = billingInfo.indexOf("AMEX");
							if (amexIndex > -1) {
								_PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
								_PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText("AMEX");
								_PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
								_PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);

							}
						}

						// The ship-to, bill-to and payment labels are set directly from the reply
						// columns, with no null handling.
						_PrivoLor.scrCartOrderUserChkOut.lblShipInfo.setText(
								dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.getShipToAddress"));
						_PrivoLor.scrCartOrderUserChkOut.lblBillInfo.setText(
								dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.getBillToAddress"));
						_PrivoLor.scrCartOrderUserChkOut.lblPaymentInfo.setText(dtRowAuthCheckOutLoc
								.getString("authenticatedCartCheckout_response.billingInfo"));
					}

				} else {
					// Not yet logged in: any secure-login alert is dismissed first, and the reply
					// carries a sign-in result in addition to the checkout status.
					dismissSecureLoginErrorMessage();
					String signInStatus = dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.signInStatus");
					if (checkSessionExist(status)) {
						if (signInStatus.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
							// A successful sign-in marks the user as logged in and stores the user
							// name, so the next reply of this request takes the logged-in branch.
							_PrivoLor.isUserLoggedIn = true;
							_PrivoLor.loggedInUserName = _PrivoLor.utilFunc.NullString(
									dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.userName"));
							status = dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus");
							String statDetails = dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails");

							if (status.toLowerCase().equals(_PrivoLor.CartStrings.MSG_CART_SYNCED.getString().toLowerCase())) {

								_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
								kapowAddToCartStatusMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(
										kapowAddToCartStatusMsgBox, 1, true, status,
										dtRowAuthCheckOutLoc.getString(
												"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"),
										_PrivoLor.CartStrings.GO_TO_CART.getString(), null);
								return;
							}

							// Differs from the logged-in branch in one case. A plain failure
							// status here pushes a fresh cart summary and reloads it before the
							// message, while the logged-in branch shows the message on the current
							// screen.
							if (!status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
								if (dtRowAuthCheckOutLoc
										.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
										.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_ACCOUNT_INFO.getString())) {

									msgBoxNoAddressFound_Authcheckout = _PrivoLor.comnFunc
											.getMessageBoxForInfo(msgBoxNoAddressFound_Authcheckout, 0, true, null,
													statDetails, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
									return;
								}
								if (dtRowAuthCheckOutLoc
										.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
										.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_CREDITCARD.getString())) {

									_PrivoLor.savePaymentRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
									String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
									if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
										_PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
										_PrivoLor.vrpcGetCreditCard.sendVRPC(_PrivoLor.getDeviceID());
									}
									_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
									return;
								}

								// getNewCartSummaryScreen, the push and reloadCartSummaryScreen
								// run in that order, so the reload works on the screen that was
								// just pushed.
								_PrivoLor.scrFunctions.getNewCartSummaryScreen();
								_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, Screen.ANIMATION_NONE);

								_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
								if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowAuthCheckOutLoc.getString(
										"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"))) {
									_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, status,
											dtRowAuthCheckOutLoc.getString(
													"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"),
											_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								} else {
									_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, status,
											_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								}
								_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
								return;
							}

							// The not-logged-in success path fills the same three labels but has
							// no locale test on billingInfo.
							_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
							_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, Screen.ANIMATION_NONE);
							if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
								_PrivoLor.scrCartSecureLogin.close();
							}
							_PrivoLor.scrCartOrderUserChkOut.lblShipInfo.setText(dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.getShipToAddress"));
							_PrivoLor.scrCartOrderUserChkOut.lblBillInfo.setText(dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.getBillToAddress"));
							_PrivoLor.scrCartOrderUserChkOut.lblPaymentInfo.setText(dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.billingInfo"));
						} else if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowAuthCheckOutLoc
								.getString("authenticatedCartCheckout_response.signInStatusDetails"))) {
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, signInStatus,
									dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.signInStatusDetails"),
									_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						} else {
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, signInStatus,
									_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						}
					}

				}
			}
			// Reached by every path that does not return early, including an expired session and
			// both success screens.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onReplyReceived", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onReplyTimeout(VRPCRequest request) {
		try {
			// Timeout and bounce for checkout leave any secure-login alert in place. Only the
			// error and failure handlers dismiss it.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onReplyTimeout", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onRequestBounced(VRPCRequest request, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, reason);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onRequestBounced", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onRequestFailed(VRPCRequest request, String error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			dismissSecureLoginErrorMessage();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onRequestFailed", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onRequestSent(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onRequestSent", t);
		}
	}

	/**
	 * Every vrpcClearSession callback only writes a log entry at level 50. None touches the cursor
	 * or shows a message, so a failed clear is visible only in the log.
	 */
	public void vrpcClearSession_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appLog.log(50, "vrpcClearSession Error");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onError", t);
		}
	}

	public void vrpcClearSession_onReplyReceived(VRPCRequest request) {
		try {
			DataRowSet dtRowClearSession = _PrivoLor.vrpcClearSession.clearSession_response.getRowSet();
			DataRow dtRowClearSessionLoc = dtRowClearSession.first();
			if (dtRowClearSessionLoc != null) {
				String statusMessage = dtRowClearSessionLoc.getString("clearSession_response.clearSessionStatus");
				// Only a non-success status is logged, with the status text appended. A missing
				// row logs nothing, and a null status throws on toUpperCase.
				if (!statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
					_PrivoLor.appLog.log(50, "vrpcClearSession ReplyReceived : " + statusMessage);
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onReplyReceived", t);
		}
	}

	public void vrpcClearSession_onReplyTimeout(VRPCRequest request) {
		try {
			_PrivoLor.appLog.log(50, "vrpcClearSession ReplyTimeout");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onReplyTimeout", t);
		}
	}

	public void vrpcClearSession_onRequestBounced(VRPCRequest request, int reason) {
		try {
			_PrivoLor.appLog.log(50, "vrpcClearSession RequestBounced");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onRequestBounced", t);
		}
	}

	public void vrpcClearSession_onRequestFailed(VRPCRequest request, String error) {
		try {
			_PrivoLor.appLog.log(50, "vrpcClearSession RequestFailed");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onRequestFailed", t);
		}
	}

	public void vrpcClearSession_onRequestSent(VRPCRequest request) {
		try {
			// The send is logged too. No cursor is raised, which matches the callbacks above that
			// never release one.
			_PrivoLor.appLog.log(50, "vrpcClearSession RequestSent");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onRequestSent", t);
		}
	}

	public void vrpcConfirmPaymentAndShippingAuth_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onError", t);
		}
	}

// Handles Kapow VRPC callbacks for the common application panel: the payment and shipping
// confirmation reply and the related timeout, bounce, failure, sent and error callbacks.
	public void vrpcConfirmPaymentAndShippingAuth_onReplyReceived(VRPCRequest request) {
	try{
		// result holds the session test. The display locals start as empty strings and
		// couponOutAmount as "-$0", so the labels get those defaults when the reply has no details
		// row or no coupon row.
		boolean result = false;
		DataRow dtRowAuthCheckOutStatusLoc;
		String shipToAddress = "",estDeliveryDate = "",subTotal="",totalDiscounts = "",subTotalAfterDiscounts="";
		String shippingAndHandling = "",shippingAndHandlingDiscount="",tax="",totalPrice="",billToAddress="",
		couponOutText="",couponOutAmount = "-$0", paymentInfo = "",totalItems = "",ecoFee="",subTotalWithTax = "",
		subTotalWithDeliveryWithoutTax = "" ,shippingAndHandlingWithTax = "",taxRate="",deliveryDiscount="",
		deliveryDiscountWithTax = "", totalStartingPrice = "";
		// arrAuthUserCheckoutItems is rebuilt on every reply, even a failed one.
		// guestOrUserCheckOut is set to 2 here and to 1 by the guest checkout reply, recording
		// which checkout last produced the review data.
		_PrivoLor.arrAuthUserCheckoutItems=new MutableDataRowList();
		_PrivoLor.guestOrUserCheckOut=2;
		String statusMessage="";
		String statusDetails=""; 
		_PrivoLor.dtRowAuthUserCheckoutStatus = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_status_response.getRowSet();
		dtRowAuthCheckOutStatusLoc = _PrivoLor.dtRowAuthUserCheckoutStatus.first();
		if(dtRowAuthCheckOutStatusLoc !=null)
		{
			statusMessage=dtRowAuthCheckOutStatusLoc.getString("confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingStatus");
			result=checkSessionExist(statusMessage);
			if(result){
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString()))	{
					// On success, the coupon, checkout and line-item row sets are stored on
					// _PrivoLor. vrpcSubmitOrder_onReplyReceived later reads the first row of
					// dtRowAuthUserCheckoutDetails for the final price when the user is logged in.
					_PrivoLor.dtRowAuthUserCheckoutCoupon = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_couponOut_response.getRowSet();
					_PrivoLor.dtRowAuthUserCheckoutDetails = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_checkoutOut_response.getRowSet();
					_PrivoLor.dtRowAuthUserCheckoutLineItem = _PrivoLor.vrpcConfirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_cartLineItemOut_response.getRowSet();
					 DataRow dtRowCoupon = _PrivoLor.dtRowAuthUserCheckoutCoupon.first();
					 DataRow dtRowDetails = _PrivoLor.dtRowAuthUserCheckoutDetails.first();
					 DataRow dtRowLineItem = _PrivoLor.dtRowAuthUserCheckoutLineItem.first();
					 _PrivoLor.isCartItem = false;//reset the flag
					 // isCartItem is cleared, then every line item is copied into
					 // arrAuthUserCheckoutItems by walking first() and next() until null.
					 while(dtRowLineItem != null)
						{
							_PrivoLor.arrAuthUserCheckoutItems.addItem(dtRowLineItem);
							dtRowLineItem = _PrivoLor.dtRowAuthUserCheckoutLineItem.next();
						}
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
							 // paymentInfo comes from the request object's own payInfo field, not
							 // from the reply. The guest checkout reads billingInfo from its reply
							 // instead.
							 paymentInfo =_PrivoLor.vrpcConfirmPaymentAndShippingAuth.payInfo;
							 ecoFee = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.ecoFee");
							subTotalWithTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithTax");
							totalItems = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalItems");
							subTotalWithDeliveryWithoutTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotalWithDeliveryWithoutTax");
							shippingAndHandlingWithTax = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.shippingAndHandlingWithTax");
							taxRate = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.taxRate");
							subTotal = dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.subTotal");
							// Only the two delivery discount values and the coupon fields pass
							// through utilFunc.NullString. The other fields are used exactly as
							// getString returns them, null included.
							deliveryDiscount = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscount"));
							deliveryDiscountWithTax = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.deliveryDiscountWithTax"));
						}
					if(dtRowCoupon!=null){
							 couponOutText = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("confirmPaymentAndShippingAuth_couponOut_response.couponOutText"));
							 couponOutAmount = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("confirmPaymentAndShippingAuth_couponOut_response.couponOutAmount"));
							 // A coupon amount of "0" or empty is replaced by a locale zero: the
							 // pound-sign form in LOCALE_UK and "-$0" elsewhere. formatAmount and
							 // the US coupon test below then see one of the zero forms they
							 // expect.
							 if(couponOutAmount.equals("0") || couponOutAmount.equals(""))
							 {
							 	if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
								 couponOutAmount = "-\u00a30";
							 	else
								couponOutAmount = "-$0";
							 }
						}
					// Any guest-account box still up is dismissed before the review screen is
					// built.
					dismisskapowAccountCreateMsgBox();
					_PrivoLor.scrFunctions.getCartOrderReviewSubmitScreen();
					// UK tax details
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 
					{
						// The UK header passes the tax-inclusive subtotal and delivery values and
						// an empty tax argument. The AUS header below passes the plain subtotal,
						// delivery and tax. A US device calls neither.
						_PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice,totalDiscounts,subTotalWithTax,shippingAndHandlingWithTax,"",totalPrice,taxRate);	
					     // The UK table is built in a separate panel: row 1 holds the subtotal,
					     // row 2 shipping and handling, row 3 the subtotal with delivery and the
					     // total, row 4 the delivery discount, with the tax rate in column 2. Only
					     // its paymetDetail part is handed to the review screen.
					     UkTaxDiscountDetailTablePanel_ ukTaxDetails = new UkTaxDiscountDetailTablePanel_(getApplication(), "ukTaxDetails")._UkTaxDiscountDetailTablePanel_();
						 ukTaxDetails.lbl11.setText(subTotal);
						 ukTaxDetails.lbl12.setText(taxRate);
						 ukTaxDetails.lbl13.setText(subTotalWithTax);
						 ukTaxDetails.lbl21.setText(shippingAndHandling);
						 ukTaxDetails.lbl22.setText(taxRate);
						 ukTaxDetails.lbl23.setText(shippingAndHandlingWithTax);
						 ukTaxDetails.lbl31.setText(subTotalWithDeliveryWithoutTax);
						 ukTaxDetails.lbl33.setText(totalPrice);						 
						 // The delivery-discount row is filled only when deliveryDiscountWithTax
						 // is neither empty nor the text "null"; NullString was applied to it
						 // above.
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
						 // The table is laid out after every label is set and before its part is
						 // handed over.
						 ukTaxDetails.layout();						
						 _PrivoLor.scrCartOrderReviewSubmit.ukTaxDetails = ukTaxDetails.paymetDetail;
					}
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) 
					{
						_PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice,totalDiscounts,subTotal,shippingAndHandling,tax,totalPrice,taxRate);	
					}
					// The US coupon line is added only when couponOutAmount is none of the listed
					// zero or bare-sign forms. For example, "-$5" adds a line, while "-$0" or "-$"
					// do not.
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) && !StringUtils.equals(couponOutAmount,"") && !StringUtils.equals(couponOutAmount,"0") && !StringUtils.equals(couponOutAmount,"-$0") && !StringUtils.equals(couponOutAmount,"-\u00a30") && !StringUtils.equals(couponOutAmount,"-\u00a3") && !StringUtils.equals(couponOutAmount,"-$")) 
						_PrivoLor.scrCartOrderReviewSubmit.generateCoupon("",couponOutAmount);
					// The screen is pushed before its labels are set. layout runs after all
					// setText calls and before the US visibility tests.
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderReviewSubmit,Screen.ANIMATION_NONE);
					_PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setText(shippingAndHandlingDiscount);
					_PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setText(totalDiscounts);
					_PrivoLor.scrCartOrderReviewSubmit.lblItemTotal.setText(totalPrice);
					_PrivoLor.scrCartOrderReviewSubmit.lblSubTotal.setText(subTotal);
					_PrivoLor.scrCartOrderReviewSubmit.lblShipHandling.setText(shippingAndHandling);
					_PrivoLor.scrCartOrderReviewSubmit.lblTax.setText(tax);
					_PrivoLor.scrCartOrderReviewSubmit.lblTotalPrice.setText(totalPrice);
					// The coupon label always shows formatAmount of the amount, so a zero amount
					// still shows a formatted zero even where no coupon line was generated.
					_PrivoLor.scrCartOrderReviewSubmit.lblCouponValue.setText(_PrivoLor.utilFunc.formatAmount(couponOutAmount));    
					_PrivoLor.scrCartOrderReviewSubmit.lblShipToAddr.setText(shipToAddress);
					_PrivoLor.scrCartOrderReviewSubmit.lblBillToAddr.setText(billToAddress);
					_PrivoLor.scrCartOrderReviewSubmit.lblPayInfoData.setText(paymentInfo);
					_PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setText(ecoFee);
					_PrivoLor.scrCartOrderReviewSubmit.layout();
					// hide eco fee and discount rows if no value is available
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
						{
						// US rows are hidden when their value is null, the text "null", "-$0", "0"
						// or empty. The null test comes first, so equals is never called on null.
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
				// Failure with details: the status is the title and the details the text. Without
				// details, the status becomes the body.
				statusDetails= dtRowAuthCheckOutStatusLoc.getString("confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingStatusDetails");
				_PrivoLor.comnFunc.getMessageBoxForInfo( null, 0, true,  statusMessage, statusDetails, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
			else
            {
				_PrivoLor.comnFunc.getMessageBoxForInfo( null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
		}	
 }
	// Reached on every path, including an expired session and a missing status row.
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	}catch(Throwable _exp){
		throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onReplyReceived", _exp);
	}
}

	/**
	 * Timeout for confirm payment: cursor released and timeout text shown. The review screen is
	 * not pushed, and guestOrUserCheckOut has not been changed.
	 */
	public void vrpcConfirmPaymentAndShippingAuth_onReplyTimeout(VRPCRequest request) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
	   }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onReplyTimeout", _exp);
		}
	} 

	
	public void vrpcConfirmPaymentAndShippingAuth_onRequestBounced(VRPCRequest request, int cause) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request,cause);			
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestBounced", _exp);
		}
	} 

	
	public void vrpcConfirmPaymentAndShippingAuth_onRequestFailed(VRPCRequest request,String err) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestFailed", _exp);
		}
	} 

	
	public void vrpcConfirmPaymentAndShippingAuth_onRequestSent(VRPCRequest request) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
	   }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onRequestSent", _exp);
		}
	} 

	
	/**
	 * Error for account creation: cursor released and shared error text shown. loginRequestFrom is
	 * not cleared on this path.
	 */
	public void vrpcCreateAccount_onError(ApplicationService source, ApplicationError error) {
		try{
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
	  }catch(Throwable _exp){
			throw new VScriptRuntimeException("vrpcCreateAccount_onError", _exp);
	}
	}

	public void vrpcCreateAccount_onReplyReceived(VRPCRequest reqVrpc) {
		try {
			// Only the first row is read. With no row, the fixed failure message below is shown.
			DataRow dtUserDetails = _PrivoLor.vrpcCreateAccount.createAccount_response.getRowSet().first();
			if(dtUserDetails != null) {
				//If the create user account is successful
				String responseMessage = dtUserDetails.getString("createAccount_response.createAccountResponse");
				// Case-insensitive match: both sides are upper-cased. A null response throws and
				// is wrapped.
				if(responseMessage.toUpperCase().equals(_PrivoLor.clientConstants.SUCCESS_MSG.toUpperCase())) {
					
					//Store logged in user status
					_PrivoLor.isUserLoggedIn = true;
					// isUserAccountNew stays true until a sign-in, sign-out or order-submission
					// reply clears it. vrpcGetUserContactAddress is sent just after, without a
					// reply timeout being set, and its reply is handled in
					// vrpcGetUserContactAddress_onReplyReceived.
					_PrivoLor.isUserAccountNew = true;
					
					// store the user name of the logged in user
					_PrivoLor.loggedInUserName = _PrivoLor.utilFunc.NullString(dtUserDetails.getString("createAccount_response.userName"));
					
					//Get user saved address information
					_PrivoLor.vrpcGetUserContactAddress.sendVRPC(_PrivoLor.getDeviceID());
					
					//actions taken for all cases except requests from the community search results and support search screens
					if((!StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS)) && (!StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH))) {
	                    //If the user was coming for post response user is set to login status and landed in post response screen
                        if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS)) {
    					    // A non-blank loggedInCommunityUserName lets the reply screen open at
    					    // once under that name, after which closeAllScreens runs. Otherwise
    					    // the sign-in screen is closed if valid, and mBoxAsk warns that the
    					    // user is not logged in to the community, with OK and cancel buttons.
    					    if (_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0) {
    					    	//Create, initialize and push Post Response Screen
    	                        _PrivoLor.scrPostResponse = _PrivoLor.createPostResponseScreen();
    	                        _PrivoLor.scrPostResponse.REPLY_FROM = _PrivoLor.loggedInCommunityUserName;
     					        _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostResponse, Screen.ANIMATION_NONE);
     					        _PrivoLor.scrFunctions.closeAllScreens();
    					    }
    					    else {
    					    	//If sign in screen is valid, close it
    				            if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()) {
    				                _PrivoLor.loginRequestFrom = "";
    				                _PrivoLor.scrSignIn.close();
    				            }
    				            //Warn that the user is not logged in to the community
    					        _PrivoLor.mBoxAsk = _PrivoLor.comnFunc.getMessageBoxForWarning(_PrivoLor.mBoxAsk, 1, true, _PrivoLor.CommunityStrings.MSG_HEADER_NOT_LOGGD_IN.getString(), _PrivoLor.CommunityStrings.MSG_WANTS_LOGIN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
    					    }
                        }
                        // if the login came from the cart secure login screen, go on to the checkout screen
						else if (StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN)) {
							 // Account creation that started from cart secure login goes straight
							 // to the checkout screen. The secure login screen is not closed here.
							 _PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
		                     _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, Screen.ANIMATION_NONE);
						}
                        //otherwise land the user at account overview screen
                        else {
	                        // Default route to the account overview. DEVICE_ANALYTIC_IPHONE models
	                        // close the create-account screen before the push, and other models
	                        // push and then call closeAllScreens.
	                        _PrivoLor.scrFunctions.getMyAccountOverviewScreen();
			        		if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!= -1)
			    	        {	if(_PrivoLor.scrCreateAccount != null && _PrivoLor.scrCreateAccount.isValid())
			        		    {
			        			    _PrivoLor.loginRequestFrom = ""; 
			        			    _PrivoLor.scrCreateAccount.close();
			    		        }
			    	        }
							_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview, Screen.ANIMATION_NONE);
							// A null deviceModel fails both device tests, so it neither closes the
							// create-account screen nor calls closeAllScreens.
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
	                    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostNewThread, Screen.ANIMATION_NONE);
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
					// On failure, the details text is shown unless it is null, empty or "null", in
					// which case ERROR_CREATE_ACNT_FAILED is shown instead. For example, details
					// "null" show the fixed message.
					MessageBox msgBox = new MessageBox(getApplication(), "msgBox");	
					String ErrorDetails =  dtUserDetails.getString("createAccount_response.createAccountResponseDetails");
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
		        // No row at all also shows ERROR_CREATE_ACNT_FAILED, with a box supplied by
		        // comnFunc rather than a new one.
		        _PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_CREATE_ACNT_FAILED.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
	
			//Reset flag
	    	_PrivoLor.loginRequestFrom = "";
			
			// loginRequestFrom is cleared on every path before the cursor is released, so the next
			// sign-in or account creation starts with no origin.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		}
		 catch (Throwable th) 
		 {
			 throw new VScriptRuntimeException("vrpcCreateAccount_onReplyReceived", th);
		  }
	}

	public void vrpcCreateAccount_onReplyTimeout(VRPCRequest reqVrpc) {
		try {
			// Timeout for account creation: cursor released and timeout text shown. The login
			// state is unchanged.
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
		// Error for the address book: cursor released and shared error text shown. arrAddressRows
		// keeps its previous contents.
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
			// The list is rebuilt from scratch on each reply, so an empty reply leaves
			// arrAddressRows empty instead of keeping old rows.
			_PrivoLor.arrAddressRows = new MutableDataRowList();
			
			//Get address book information returned from server
			_PrivoLor.dtAddressBook = _PrivoLor.vrpcGetAddressBook.getAddress_response.getRowSet();
			DataRow dtRowLoc = _PrivoLor.dtAddressBook.first();
			
			while (dtRowLoc != null) {
				_PrivoLor.arrAddressRows.addItem(dtRowLoc);
				dtRowLoc = _PrivoLor.dtAddressBook.next();	
			}
			
			if(_PrivoLor.arrAddressRows.length() > 0) {
				// reloadAddressList false marks the list as freshly loaded. The add and update
				// replies set it to true on success.
				_PrivoLor.reloadAddressList = false;
				
				//Create, initialize and push the address list screen
				_PrivoLor.scrFunctions.getMyAccountAddressListScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressList, Screen.ANIMATION_NONE);
				
	        	//If cart secure login screen is not closed, attempt to close it
	        	if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
	        		_PrivoLor.scrCartSecureLogin.close();
	        	}
	        }
			// if there are no addresses available
			else {
				// The returned box replaces msgBoxNoAddressFound. OK on it opens the address edit
				// screen in add mode through msgBoxNoAddressFound_onDismissed.
				msgBoxNoAddressFound = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxNoAddressFound, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_NO_ADDRESS_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}

			// Released after either outcome, including when the list screen was pushed.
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
		// Error for the get-by-GUID request: cursor released and shared error text shown.
		// msgBoxGetAddressByGUIDStatus is not used on this path.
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
			// Only the first row is used. With no row, only the cursor is released and nothing is
			// shown.
			DataRow dtRowAddressLoc = _PrivoLor.vrpcGetAddressByGUID.getAddressByGUID_response.getRowSet().first();
			if(dtRowAddressLoc != null) {
				//Create, initialize and push the address edit screen with address selected by end user
				_PrivoLor.scrFunctions.getMyAccountAddressEditScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntAddressEdit, Screen.ANIMATION_NONE);
				
				// isScreenInEditMode and dtRowAddress are set before populateUserAddress and
				// switchScreenMode are called. The no-address path sets edit mode to false on the
				// same screen.
				_PrivoLor.scrAcntAddressEdit.isScreenInEditMode = true;
				_PrivoLor.scrAcntAddressEdit.dtRowAddress = dtRowAddressLoc;
				_PrivoLor.scrAcntAddressEdit.populateUserAddress();
				_PrivoLor.scrAcntAddressEdit.switchScreenMode();
			}
			
			// Released whether or not the edit screen was pushed.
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
		// Error for the post-update cart fetch: cursor released and shared error text shown. The
		// message prepared on the request object is never displayed here.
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

// Handlers for the cart and credit card remote calls: request sent, replies, timeouts,
// bounces, failures and errors.
	 
    public void vrpcGetCartAfterUpdateOrRemove_onReplyReceived(
			VRPCRequest request) {
    	try {
    		String statusMessage;
			DataRow dtRowCartStatusLoc;
			
			_PrivoLor.arrCartRows = new MutableDataRowList();
	        // prodList collects every product ID, null or empty ones included.
	        // vrpcGetCart_onReplyReceived lowercases the IDs and skips the empty ones.
	        MutableList prodList = new MutableList();
	        prodList.removeAllItems();
	        
	        
	        // The status row set is stored on _PrivoLor before parsing, so it reflects this reply
	        // even if the status is not success.
	        _PrivoLor.dtRowGetCartStatus = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_Status_response.getRowSet();
	        dtRowCartStatusLoc = _PrivoLor.dtRowGetCartStatus.first();
	        if(dtRowCartStatusLoc != null){
				statusMessage=dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatus");
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){ 
			        
			        // Both row sets are stored on _PrivoLor for the cart summary screen.
			        // dtRowGetCartSummary.first() is called, but its return value is not kept.
			        _PrivoLor.dtRowGetCart = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_CartLineItemOut_response.getRowSet();
			        _PrivoLor.dtRowGetCartSummary = _PrivoLor.vrpcGetCartAfterUpdateOrRemove.getCart_CartOut_response.getRowSet();
			
			        DataRow dtRowGetCartLoc;
			        dtRowGetCartLoc = _PrivoLor.dtRowGetCart.first();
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
				    // Outside LOCALE_US, a non-empty cart sends vrpcProductsShipFastMap with the
				    // product list, and arrImageUrlRows refers to the same list object as
				    // arrCartRows; the summary screen is not pushed in this branch. In LOCALE_US,
				    // or for an empty cart, the summary screen is pushed and reloaded directly.
				    if(prodList.length() > 0 && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
		                _PrivoLor.arrImageUrlRows = _PrivoLor.arrCartRows;
		                _PrivoLor.vrpcProductsShipFastMap.setReplyTimeout(0, _PrivoLor.replyTimeOut);
		                _PrivoLor.vrpcProductsShipFastMap.sendVRPC(prodList);
		            }else{
		            	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
				   		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, Screen.ANIMATION_NONE);
		            	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		            	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
		            }
			   		
				}else if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toUpperCase())){	
						// Expired session: the login state is cleared and the expired text is
						// shown on kapowSessionExpiredMsgBox. The method returns with the cursor
						// still held, and OK on that box releases it.
						_PrivoLor.isUserLoggedIn = false;
						_PrivoLor.loggedInUserName = "";
						_PrivoLor.loggedInCommunityUserName = "";
					
					statusMessage=_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString();
					kapowSessionExpiredMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(kapowSessionExpiredMsgBox, 1, true, null, statusMessage, _PrivoLor.CartStrings.CONTINUE_SHOPPING.getString(), null);

					return;
				}else{
					// A session-not-found status is shown as the cart-empty text. Only the status
					// is upper-cased, and the constant is used as stored.
					if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString())){
						statusMessage=_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString();
					}

					
					// Unlike vrpcGetCart_onReplyReceived, this path first returns to the home
					// screen unless CURR_SCREEN already names it, then shows the message there.
					if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME))  {
						_PrivoLor.scrFunctions.getNewHomeScreen();
						_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
					}

					if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"))){
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, statusMessage, dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
					}else{
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
					}
				}
			}
			
		    // Reached after success and the other non-expired outcomes. In the success branch it
		    // follows the release already made before the summary reload.
		    _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCartAfterUpdateOrRemove_onReplyReceived", t);} 
	}
	
    public void vrpcGetCartAfterUpdateOrRemove_onReplyTimeout(
			VRPCRequest request) {
		// Timeout for the post-update fetch: cursor released and timeout text shown. The cart
		// screen keeps its earlier contents.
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
		// Error for the plain cart fetch: cursor released and shared error text shown.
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
    	
    	// arrCartRows is replaced on every reply, before the status is known.
    	_PrivoLor.arrCartRows = new MutableDataRowList();
        MutableList prodList = new MutableList();
        prodList.removeAllItems();
        
        
        _PrivoLor.dtRowGetCartStatus = _PrivoLor.vrpcGetCart.getCart_Status_response.getRowSet();
        dtRowCartStatusLoc = _PrivoLor.dtRowGetCartStatus.first();
        if(dtRowCartStatusLoc != null){
			statusMessage=dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatus");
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
		            // Empty product IDs are skipped and the rest are lowercased before they are
		            // added to the list that is sent.
		            if(productId != null && !productId.equals("")){
		            	productId = productId.toLowerCase();
		            	prodList.addItem(productId);
		            }
		            dtRowGetCartLoc = _PrivoLor.dtRowGetCart.next();
		        }
		        
		        // The same locale split as the post-update fetch. Only the LOCALE_US or empty-cart
		        // branch runs the banner coupon timer.
		        if(prodList.length() > 0 && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
	                _PrivoLor.arrImageUrlRows = _PrivoLor.arrCartRows;
	                _PrivoLor.vrpcProductsShipFastMap.setReplyTimeout(0, _PrivoLor.replyTimeOut);
	                _PrivoLor.vrpcProductsShipFastMap.sendVRPC(prodList);
	            }else{
	            	// Banner coupon timer: when a couponCode is stored, the first check only
	            	// records the time, leaves zeroCheckTime at 0 and applies the coupon. Later
	            	// checks compute whole minutes since previousTimeStamp and set zeroCheckTime
	            	// to 1. With no stored coupon, the summary is shown at once.
	            	long currentTimeStamp = 0;
	         		IDate date;
	         		int zeroCheckTime = 0;
	         		if(_PrivoLor.bannerCouponData.containsKey("couponCode")){
		            	// previousTimeStamp of 0 means no earlier stamp, so this pass records one
		            	// and falls through to applying the coupon.
		            	if(_PrivoLor.previousTimeStamp == 0){
		            		date = Platform.createDate();
		        	 		_PrivoLor.previousTimeStamp = date.getTime();
		            	}else{
		            		zeroCheckTime = 1;
		            		date = Platform.createDate();
			            	currentTimeStamp = date.getTime();
			            	// Integer division by 60000 truncates the difference to whole minutes.
			            	// A difference of 659999 gives 10 and still counts as within the
			            	// window; 660000 gives 11.
			            	currentTimeStamp = (currentTimeStamp - _PrivoLor.previousTimeStamp) / 60000;
		            	}
		            
		            	// Within ten minutes of the first coupon check the coupon is not applied again
		            	if(currentTimeStamp <= 10 && zeroCheckTime > 0){
		            		// Within the window, the coupon is not sent again: isEligibleDelete is
		            		// cleared and the summary is shown as it stands.
		            		_PrivoLor.isEligibleDelete = false;
		            		_PrivoLor.scrFunctions.getNewCartSummaryScreen();
		            		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, Screen.ANIMATION_NONE);
			            	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			            	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
			            	_PrivoLor.scrCartSummary.layout();
			            	
		            	}
		            	else{
			            	// Outside the window, the stored code is sent with vrpcAddCouponToCart
			            	// after isEligibleDelete is set, so that reply drops the banner coupon
			            	// and stamps the time. If the network is down, no request goes out and
			            	// only the final cursor call runs.
			            	String code = _PrivoLor.bannerCouponData.getValue("couponCode");
			            	_PrivoLor.appLog.log(50, "CouponCode "+_PrivoLor.bannerCouponData.getValue("couponCode"));
			            	_PrivoLor.appLog.log(50, "DeviceID "+_PrivoLor.getDeviceID());
			    			_PrivoLor.isEligibleDelete = true;
			    			String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			            	if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
			            		_PrivoLor.vrpcAddCouponToCart.setReplyTimeout(0, _PrivoLor.replyTimeApplyCoupon);
			            		_PrivoLor.vrpcAddCouponToCart.sendVRPC(code, _PrivoLor.getDeviceID());
			            	}
			            
		            	}
	         		}else{
	         			_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	         			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, Screen.ANIMATION_NONE);
	         			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	         			_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
	         			_PrivoLor.scrCartSummary.layout();
	         			
	         		}
	            }
		        
			}else if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString().toUpperCase())){	
					// Expired session: same handling as the post-update fetch, including the early
					// return with the cursor held until kapowSessionExpiredMsgBox is closed with
					// OK.
					_PrivoLor.isUserLoggedIn = false;
					_PrivoLor.loggedInUserName = "";
					_PrivoLor.loggedInCommunityUserName = "";
				
				statusMessage=_PrivoLor.CartStrings.KAPOW_SESSIONEXPIRED.getString();
				kapowSessionExpiredMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(kapowSessionExpiredMsgBox, 1, true, null, statusMessage, _PrivoLor.CartStrings.CONTINUE_SHOPPING.getString(), null);

				return;
			}else{
				if(statusMessage.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SESSIONNOTFOUND.getString())){
					statusMessage=_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString();
				}

				// The message is shown on the current screen. Unlike the post-update fetch, this
				// path does not navigate to the home screen.
				if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"))){
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, statusMessage, dtRowCartStatusLoc.getString("getCart_Status_response.getCartStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
				}else{
					_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, statusMessage, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
				}
			}
		}
        
	    // Reached by every path except the expired-session return.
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

    public void vrpcGetCart_onRequestSent(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCart_onRequestSent", t);} 
	}

	public void vrpcGetCreditCard_onError(ApplicationService source,
			ApplicationError error) {
		// Error for the card fetch: cursor released and shared error text shown.
		// savePaymentRequestFrom keeps its value, so a later successful fetch still follows the
		// same origin.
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
			// Card rows are copied into a fresh arrCardInfoRows. The route then depends on
			// savePaymentRequestFrom, and both edit routes use only the first card, item 0.
			_PrivoLor.arrCardInfoRows = new MutableDataRowList();
			_PrivoLor.dtCardInfo = _PrivoLor.vrpcGetCreditCard.getCreditCard_response.getRowSet();
			
			for (dtRowLoc = _PrivoLor.dtCardInfo.first(); dtRowLoc != null; dtRowLoc = _PrivoLor.dtCardInfo.next())
				_PrivoLor.arrCardInfoRows.addItem(dtRowLoc);
			
			// A non-empty list takes one of three routes. An empty list shows msgBoxNoCardInfo
			// whatever the origin.
			if(_PrivoLor.arrCardInfoRows.length() > 0) {
				
				// Checkout origin: the card edit screen opens in edit mode with
				// editPaymentInfoFrom set before switchScreenMode, then the first card row is
				// bound. The origin is cleared, and the checkout and secure login screens are
				// closed if they are valid.
				if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT)) {
					
					_PrivoLor.isAccountPaymentScreen = true;
					_PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();
			   		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, Screen.ANIMATION_NONE);
			   		_PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode =true;
			   		_PrivoLor.scrAcntPaymntInfoEdit.editPaymentInfoFrom = _PrivoLor.savePaymentRequestFrom;
			   		_PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();
			   		_PrivoLor.scrAcntPaymntInfoEdit.dtRowPaymentInfo = _PrivoLor.arrCardInfoRows.getItem(0);
			   		_PrivoLor.scrAcntPaymntInfoEdit.bindPaymentDetails();
			   		
			   		_PrivoLor.savePaymentRequestFrom = "";
					if(_PrivoLor.scrCartOrderUserChkOut != null && _PrivoLor.scrCartOrderUserChkOut.isValid()) _PrivoLor.scrCartOrderUserChkOut.close();
			   		if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) _PrivoLor.scrCartSecureLogin.close();
			   	
		   		}else if(StringUtils.equals(_PrivoLor.savePaymentRequestFrom, "UPDATE_SECOND_REQUEST")){
		   			
		   			// For the literal origin "UPDATE_SECOND_REQUEST", the first card's fields are
		   			// read and sent unchanged in vrpcUpdateCardAuthenticated, whose reply handler
		   			// only releases the cursor. savePaymentRequestFrom is not cleared on this
		   			// route.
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
		   			// Any other origin shows the payment card list and marks it as freshly loaded
		   			// with reloadPaymentList false.
		   			_PrivoLor.reloadPaymentList = false;
			   		_PrivoLor.scrFunctions.getMyPaymentCardInfoListScreen();
		   			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrMyAcntPaymntInfoList, Screen.ANIMATION_NONE);
			   		_PrivoLor.scrMyAcntPaymntInfoList.bindCardInfoDetails();
		   		}
		   	} else {
		   		// No cards: msgBoxNoCardInfo is shown with a single-space title. OK on it opens
		   		// the card edit screen in add mode.
		   		msgBoxNoCardInfo = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxNoCardInfo, 0, true, " ", _PrivoLor.MyAccountStrings.ERROR_NO_CARDS_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
		   	}
			
		   	// Released on every route. On the "UPDATE_SECOND_REQUEST" route this happens right
		   	// after the update request is sent, whose own send raises the cursor again.
		   	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			return;
		}catch (Throwable t) {throw new VScriptRuntimeException("vrpcGetCreditCard_onReplyReceived", t);} 
	}

// VRPC callback handlers that respond to credit card, order detail and order list
// requests on the Kapow screens.
		
	/**
	* This method will be automatically fired by the framework when the VRPC reply is not received
	*/
	public void vrpcGetCreditCard_onReplyTimeout(VRPCRequest vrpcRequest) {
		try {
			// Timeout for the card fetch: cursor released and timeout text shown. No route is
			// taken, and no screen is pushed or closed.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetCreditCard_onReplyTimeout",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is bounced [request not sent]
	* @parameter vrpcRequest The current VRPCRequest that bounced
	* @parameter reason The status of the bounce
	*/
	public void vrpcGetCreditCard_onRequestBounced(VRPCRequest vrpcRequest, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(vrpcRequest, reason);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetCreditCard_onRequestBounced",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request failes to complete
	* @parameter vrpcRequest The current VRPCRequest that was not delivered
	* @parameter reason The failure type
	*/
	public void vrpcGetCreditCard_onRequestFailed(VRPCRequest vrpcRequest, String reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetCreditCard_onRequestFailed",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is sent
	*/
	public void vrpcGetCreditCard_onRequestSent(VRPCRequest vrpcRequest) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetCreditCard_onRequestSent",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework in case of error
	* @parameter source The service in which the error occured
	* @parameter error The latest ApplicationError ocurred on the service
	*/
	public void vrpcGetOrderDetailsFromKapow_onError(ApplicationService source, ApplicationError error) {
		try {
			// Error for the order-ID fetch: cursor released and shared error text shown. The order
			// totals keep their earlier values.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onError",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is received
	*/
	public void vrpcGetOrderDetailsFromKapow_onReplyReceived(VRPCRequest vrpcRequest) {
		try {
			// Starts the order chain: each customer ID row becomes one vrpcGetOrdersForSignIn
			// call, sent one at a time. orderFound records whether the first call went out. If it
			// did not, the totals are reset here and the account overview is refreshed with no
			// orders.
			boolean orderFound = false;
		
			DataRowSet dtOrderResponseIds = _PrivoLor.vrpcGetOrderDetailsFromKapow.getOrders_response.getRowSet();
			DataRow dtGetOrderStatus =_PrivoLor.vrpcGetOrderDetailsFromKapow.getOrders_status_response.getRowSet().first();
		
			_PrivoLor.arrRowsKapowOrderResponsIds = new MutableDataRowList();		
		
			// An existing objOrderList is emptied in place rather than replaced, so any other
			// holder of the same list object sees it cleared.
			if (_PrivoLor.objOrderList != null) {	
				_PrivoLor.objOrderList.removeAllItems();
			}else {
				_PrivoLor.objOrderList = new MutableObjectList();     
			}
			
			// With no status row, or an expired session, orderFound stays false and the
			// empty-result path below runs.
			if(dtGetOrderStatus!=null){
				String sOrdersStatus = dtGetOrderStatus.getString("getOrders_status_response.getOrdersStatus");	
			    if(checkSessionExist(sOrdersStatus))
		    	{
			    	if(StringUtils.equals(sOrdersStatus.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
			   			DataRow dtRowLoc = dtOrderResponseIds.first();
			   			Platform.println("vrpcGetOrderDetailsFromKapow onReplyReceived") ;
			   			while (dtRowLoc != null) {
			   				_PrivoLor.arrRowsKapowOrderResponsIds.addItem(dtRowLoc);
			   				dtRowLoc = dtOrderResponseIds.next();
			   			}
			   			if (_PrivoLor.arrRowsKapowOrderResponsIds.length() > 0 ) {
			   				_PrivoLor.currentIdCount = 0 ;
			   				// The status variable is reused for the network check result.
			   				sOrdersStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			   				if(_PrivoLor.NETWORK_AVAILABLE.equals(sOrdersStatus)){
			   					orderFound = true;
			   					_PrivoLor.arrRowsOrderList = new MutableDataRowList();
			   					// currentIdCount is 0 here, so the first ID is sent and the
			   					// counter moves to 1; vrpcGetOrdersForSignIn_onReplyReceived sends
			   					// the rest. With three IDs: index 0 is sent here, indexes 1 and 2
			   					// by the next two replies, and the third reply sees 3 < 3 as false
			   					// and stops.
			   					String sCustomerID = _PrivoLor.arrRowsKapowOrderResponsIds.getItem(_PrivoLor.currentIdCount).getString("getOrders_response.customerID");
			   					_PrivoLor.vrpcGetOrdersForSignIn.setReplyTimeout(0,_PrivoLor.replyTimeOut);
			   					// All arguments except the customer ID are fixed literals, so each
			   					// call in the chain differs only in the ID.
			   					_PrivoLor.vrpcGetOrdersForSignIn.sendVRPC("Nothing","","CustomerNumber",sCustomerID,"0");
			   					_PrivoLor.currentIdCount = _PrivoLor.currentIdCount + 1;
			   				}
			   			} 
			    	}
		    	}
			}
	
			// This path covers a missing status row, an expired session, a non-success status, no
			// ID rows and no network. Each ends with zero orders and the cursor released. Once the
			// chain has started, the cursor stays held until its last reply.
			if (orderFound == false) {
				_PrivoLor.totalNumberOfOrders = 0;
				_PrivoLor.arrRowsOrderList = new MutableDataRowList();
				if(_PrivoLor.scrAccountOverview != null  && _PrivoLor.scrAccountOverview.isValid()){
					_PrivoLor.scrAccountOverview.reloadScreenWithActiveOrders();
				}
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			}
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onReplyReceived",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is not received
	*/
	public void vrpcGetOrderDetailsFromKapow_onReplyTimeout(VRPCRequest vrpcRequest) {
		try {
			// Timeout for the order-ID fetch: cursor released and timeout text shown. The chain
			// never starts, so the totals are not reset.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onReplyTimeout",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is bounced [request not sent]
	* @parameter vrpcRequest The current VRPCRequest that bounced
	* @parameter reason The status of the bounce
	*/
	public void vrpcGetOrderDetailsFromKapow_onRequestBounced(VRPCRequest vrpcRequest, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(vrpcRequest, reason);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onRequestBounced",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request failes to complete
	* @parameter vrpcRequest The current VRPCRequest that was not delivered
	* @parameter reason The failure type
	*/
	public void vrpcGetOrderDetailsFromKapow_onRequestFailed(VRPCRequest vrpcRequest, String reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
	
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onRequestFailed",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is sent
	*/
	public void vrpcGetOrderDetailsFromKapow_onRequestSent(VRPCRequest vrpcRequest) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetailsFromKapow_onRequestSent",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework in case of error
	* @parameter source The service in which the error occured
	* @parameter error The latest ApplicationError ocurred on the service
	*/
	public void vrpcGetOrderDetails_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onError",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is received
	*/
	public void vrpcGetOrderDetails_onReplyReceived(VRPCRequest vrpcRequest) {
		try {
			// Both row sets are stored on _PrivoLor, and the SKU rows are copied into a new
			// arrRowsOrderSkus before any screen is created. The details screen is pushed only if
			// the details set has a first row.
			_PrivoLor.dtRowOrderDetails = _PrivoLor.vrpcGetOrderDetails.order_details.getRowSet();
			_PrivoLor.dtRowOrderSkuList = _PrivoLor.vrpcGetOrderDetails.order_skus.getRowSet();
			_PrivoLor.arrRowsOrderSkus = new MutableDataRowList();
			
			DataRow dtRowLoc = _PrivoLor.dtRowOrderSkuList.first();
			while (dtRowLoc != null) {
				_PrivoLor.arrRowsOrderSkus.addItem(dtRowLoc);
				dtRowLoc = _PrivoLor.dtRowOrderSkuList.next();
	    	}

			// Only the presence of a first details row is tested. The screen then reads the stored
			// row sets itself.
			if (_PrivoLor.dtRowOrderDetails.first() != null) {
				_PrivoLor.scrFunctions.getNewOrderDetailsScreen();    
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderDetails,Screen.ANIMATION_NONE);
			}else {
				Platform.println("OrderStrings.ERROR_NO_ORDERS_FOUND");
				_PrivoLor.comnFunc.getMessageBoxForError(null, 0,
											true,null,
											_PrivoLor.OrderStrings.ERROR_NO_ORDERS_FOUND.getString(),
											_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
			}
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onReplyReceived",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is not received
	*/
	public void vrpcGetOrderDetails_onReplyTimeout(VRPCRequest vrpcRequest) {
		try {
			// Timeout for order details: cursor released and timeout text shown. arrRowsOrderSkus
			// keeps the earlier order's SKUs.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onReplyTimeout",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is bounced [request not sent]
	* @parameter vrpcRequest The current VRPCRequest that bounced
	* @parameter reason The status of the bounce
	*/
	public void vrpcGetOrderDetails_onRequestBounced(VRPCRequest vrpcRequest, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(vrpcRequest, reason);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onRequestBounced",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request failes to complete
	* @parameter vrpcRequest The current VRPCRequest that was not delivered
	* @parameter reason The failure type
	*/
	public void vrpcGetOrderDetails_onRequestFailed(VRPCRequest vrpcRequest, String reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onRequestFailed",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is sent
	*/
	public void vrpcGetOrderDetails_onRequestSent(VRPCRequest vrpcRequest) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrderDetails_onRequestSent",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework in case of error
	* @parameter source The service in which the error occured
	* @parameter error The latest ApplicationError ocurred on the service
	*/
	public void vrpcGetOrdersForSignIn_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onError",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is received
	*/
	public void vrpcGetOrdersForSignIn_onReplyReceived(VRPCRequest vrpcRequest) {
		try{
			// Each reply appends its orders in three places: a map per order in objOrderList, the
			// raw row in arrRowsOrderList, and a new row in ordersVObj. Those lists are replaced
			// by vrpcGetOrderDetailsFromKapow_onReplyReceived, and ordersVObj is created in
			// vrpcGetOrders_onReplyReceived, not here.
			boolean success = false;
			String sCustomerID;
			DataRowSet dtRowOrderList = _PrivoLor.vrpcGetOrdersForSignIn.orders.getRowSet();
			DataRow dtRowLoc = dtRowOrderList.first();
			while (dtRowLoc != null) {       		
				// The map copies eight columns under their full names, nulls included. The VO row
				// below sets only five fields and skips any that are null.
				MutableObjectMap dataItem = new MutableObjectMap();
		   		dataItem.putValue("orders.OrderDescription", dtRowLoc.getString("orders.OrderDescription"));
		   		dataItem.putValue("orders.OrderNumber", dtRowLoc.getString("orders.OrderNumber"));
		   		dataItem.putValue("orders.CustomerNumber", dtRowLoc.getString("orders.CustomerNumber"));
		   		dataItem.putValue("orders.EstimatedShipDate", dtRowLoc.getString("orders.EstimatedShipDate"));
		   		dataItem.putValue("orders.OrderStatus", dtRowLoc.getString("orders.OrderStatus"));
		   		dataItem.putValue("orders.ActualDeliveryDate", dtRowLoc.getString("orders.ActualDeliveryDate"));
		   		dataItem.putValue("orders.DPId_IrNumber", dtRowLoc.getString("orders.DPId_IrNumber"));
		        dataItem.putValue("orders.OrderDate", dtRowLoc.getString("orders.OrderDate"));

		   		_PrivoLor.objOrderList.addItem(dataItem);
		   		_PrivoLor.arrRowsOrderList.addItem(dtRowLoc);

	   			// getNewRow gives a fresh VO row per order. Its fields are set one by one and then
	   			// committed together.
	   			DataRow getOrderRow = _PrivoLor.ordersVObj.getNewRow();
				if(dtRowLoc.getString("orders.OrderDescription") !=null){
		   			_PrivoLor.ordersVObj.Description.setStringValue(dtRowLoc.getString("orders.OrderDescription") ,getOrderRow);
			  	}
		   		if(dtRowLoc.getString("orders.DPId_IrNumber")!= null){
		   			_PrivoLor.ordersVObj.DpId.setStringValue(dtRowLoc.getString("orders.DPId_IrNumber") , getOrderRow);
		   		}
		   		if(dtRowLoc.getString("orders.OrderNumber") !=null){
		   			_PrivoLor.ordersVObj.OrderNumber.setStringValue(dtRowLoc.getString("orders.OrderNumber"),getOrderRow);
		   		}
		   		if(dtRowLoc.getString("orders.CustomerNumber") !=null){
		   			_PrivoLor.ordersVObj.CustomerNumber.setStringValue(dtRowLoc.getString("orders.CustomerNumber"),getOrderRow);
		   		}
		   		if(dtRowLoc.getString("orders.OrderDate") !=null){
		   			_PrivoLor.ordersVObj.OrderDate.setStringValue(dtRowLoc.getString("orders.OrderDate") ,getOrderRow);
		   		}
		   		// applyUpdates is called once per row, after all its non-null fields are set.
		   		getOrderRow.applyUpdates();

	   			dtRowLoc = dtRowOrderList.next();
	   		}

       		// If IDs remain, the next customer ID is sent, the counter advances and success keeps
       		// the cursor held for that reply. If none remain, totalNumberOfOrders becomes the
       		// count of collected rows and the overview is refreshed. If IDs remain but the network
       		// is down, the chain stops: the cursor is released and the total is left unchanged.
       		if(_PrivoLor.currentIdCount < _PrivoLor.arrRowsKapowOrderResponsIds.length()){
       			String sNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
       			if(_PrivoLor.NETWORK_AVAILABLE.equals(sNetworkStatus)){
       				success = true;
       				sCustomerID			 = _PrivoLor.arrRowsKapowOrderResponsIds.getItem(_PrivoLor.currentIdCount).getString("getOrders_response.customerID");
       				_PrivoLor.vrpcGetOrdersForSignIn.setReplyTimeout(0,_PrivoLor.replyTimeOut);
       				_PrivoLor.vrpcGetOrdersForSignIn.sendVRPC("Nothing","","CustomerNumber",sCustomerID,"0");
       				_PrivoLor.currentIdCount = _PrivoLor.currentIdCount + 1;
       			}
       		}else {
           	   		_PrivoLor.totalNumberOfOrders = _PrivoLor.arrRowsOrderList.length();
           	   		Platform.println("vrpcGetOrdersForSignIn onReplyReceived, total arrRows="+_PrivoLor.totalNumberOfOrders);
           	   		if(_PrivoLor.scrAccountOverview != null && _PrivoLor.scrAccountOverview.isValid()){
           	   					_PrivoLor.scrAccountOverview.reloadScreenWithActiveOrders();        	   			
           	   		}
           	}
			// success is true only when another request went out, so the cursor is released
			// exactly when this reply ends the chain.
			if (success == false) {
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			}
        }catch(Throwable e){
        	throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onReplyReceived",e) ;
        }
	}

	/**
	* This method will be automatically fired by the framework when the VRPC reply is not received
	*/
	public void vrpcGetOrdersForSignIn_onReplyTimeout(VRPCRequest vrpcRequest) {
		try {
			// A timeout anywhere in the chain stops it: the cursor is released, and currentIdCount
			// keeps the position reached.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onReplyTimeout",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is bounced [request not sent]
	* @parameter vrpcRequest The current VRPCRequest that bounced
	* @parameter reason The status of the bounce
	*/
	public void vrpcGetOrdersForSignIn_onRequestBounced(VRPCRequest vrpcRequest, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(vrpcRequest, reason);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onRequestBounced",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request failes to complete
	* @parameter vrpcRequest The current VRPCRequest that was not delivered
	* @parameter reason The failure type
	*/
	public void vrpcGetOrdersForSignIn_onRequestFailed(VRPCRequest vrpcRequest, String reason) {
		try {

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);

		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onRequestFailed",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework when the VRPC request is sent
	*/
	public void vrpcGetOrdersForSignIn_onRequestSent(VRPCRequest vrpcRequest) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrdersForSignIn_onRequestSent",e) ;
		}
	}

	/**
	* This method will be automatically fired by the framework in case of error
	* @parameter source The service in which the error occured
	* @parameter error The latest ApplicationError ocurred on the service
	*/
	public void vrpcGetOrders_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		}
		catch (Throwable e) {
			throw new VScriptRuntimeException("vrpcGetOrders_onError",e) ;
		}
	}

	public void vrpcGetOrders_onReplyReceived(VRPCRequest request) {
		// The cursor is released before any parsing. rowsetGetOrdersSize counts the rows of this
		// reply only and decides what is shown afterwards.
		try {

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// The counter is reset on every reply, so it never carries over from an earlier page.
			_PrivoLor.rowsetGetOrdersSize=0;
		
			DataRowSet dtRowOrderList = _PrivoLor.vrpcGetOrders.orders
					.getRowSet();
			DataRow dtRowLoc = dtRowOrderList.first();

			// Instantiating the VO object only First time in client Application
			// Or when it is a new Request
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST)) {
				_PrivoLor.arrRowsOrderList = new MutableDataRowList();
				if (_PrivoLor.ordersVObj != null) {
					_PrivoLor.ordersVObj.clear();
				} else {
					_PrivoLor.ordersVObj = new OrdersVO_(getApplication(), "OrdersVO")._OrdersVO_();
				}
				
				if(dtRowLoc != null){
					// Only the first row's TotalOrderCount is read. The count of rows actually
					// returned is tracked separately in rowsetGetOrdersSize.
					_PrivoLor.totalNumberOfOrders = Platform.parseInt(dtRowLoc.getString("orders.TotalOrderCount"));
				}
			}
			
			// Each row goes both into arrRowsOrderList and into a new VO row. Only the five
			// columns tested below are copied into the VO, and only when they are not null.
			while (dtRowLoc != null) {
				// Adding the datarow to arrayList
				_PrivoLor.arrRowsOrderList.addItem(dtRowLoc);

				// Adding DataRow to VO object
				DataRow getOrderRow = _PrivoLor.ordersVObj.getNewRow();

				// Checking for null values
				if (dtRowLoc.getString("orders.OrderDescription") != null) 
					_PrivoLor.ordersVObj.Description.setStringValue(
								dtRowLoc.getString("orders.OrderDescription"),
								getOrderRow);
				
				if (dtRowLoc.getString("orders.DPId_IrNumber") != null) 
					_PrivoLor.ordersVObj.DpId
						.setStringValue(dtRowLoc.getString("orders.DPId_IrNumber"),
								getOrderRow);
				
				if (dtRowLoc.getString("orders.OrderNumber") != null) 
					_PrivoLor.ordersVObj.OrderNumber
						.setStringValue(dtRowLoc.getString("orders.OrderNumber"),
								getOrderRow);
				
				if (dtRowLoc.getString("orders.CustomerNumber") != null) 
					_PrivoLor.ordersVObj.CustomerNumber.setStringValue(
								dtRowLoc.getString("orders.CustomerNumber"),
								getOrderRow);
				
				if (dtRowLoc.getString("orders.OrderDate") != null) 
					_PrivoLor.ordersVObj.OrderDate.setStringValue(
								dtRowLoc.getString("orders.OrderDate"),
								getOrderRow);

				// Apply all the changes
				getOrderRow.applyUpdates();

				dtRowLoc = dtRowOrderList.next();
				_PrivoLor.rowsetGetOrdersSize = _PrivoLor.rowsetGetOrdersSize+1;
				
			}

			if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST)) {
				// On the find-order screen, zero rows show ERROR_NO_ORDERS_FOUND on the request
				// screen's promptActMsg, and any rows push the list screen. On the orders list
				// screen, only a non-empty page reloads it. Any other screen shows nothing.
				if (_PrivoLor.rowsetGetOrdersSize <= 0) {

					_PrivoLor.scrOrderStatusRequest.promptActMsg = _PrivoLor.comnFunc
							.getMessageBoxForInfo(
									_PrivoLor.scrOrderStatusRequest.promptActMsg,
									0,
									true,
									null,
									_PrivoLor.OrderStrings.ERROR_NO_ORDERS_FOUND
											.getString(),_PrivoLor.Default.MESSAGEBOX_OK
											.getString(), null);
				} else {
					    _PrivoLor.scrOrderStatusRequest.pushOrderListResponseScreen();
				}
			} else if (StringUtils.equals(_PrivoLor.CURR_SCREEN,
						_PrivoLor.clientConstants.CURR_SCREEN_ORDERS_LIST)) {
				// An empty further page leaves the list screen as it is, with no message.
				if (_PrivoLor.rowsetGetOrdersSize > 0) {
					Platform.println("NUM records retrieved "
							+ Platform
									.toString(_PrivoLor.rowsetGetOrdersSize)
							+ "### ");
					_PrivoLor.scrOrderListResponse
							.reloadScreenOnResultReceived();
				}
			}
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onReplyReceived", ex);
		}
	}

	public void vrpcGetOrders_onReplyTimeout(VRPCRequest request) {
		try {
			// Timeout for the order search: cursor released and timeout text shown.
			// arrRowsOrderList keeps the earlier results.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		} catch (Throwable ex) {
			throw new VScriptRuntimeException("vrpcGetOrders_onReplyTimeout",
					ex);
		}
	}

	public void vrpcGetOrders_onRequestBounced(VRPCRequest request, int cause) {
		try {

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);

		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onRequestBounced", ex);
		}
	}

	public void vrpcGetOrders_onRequestFailed(VRPCRequest request,
			String error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onRequestFailed", ex);
		}
	}

	public void vrpcGetOrders_onRequestSent(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onRequestSent", ex);
		}
	}

	public void vrpcGetSubscriptions_onError(ApplicationService source,
			ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException("vrpcGetSubscriptions_onError",
					ex);
		}
	}

	public void vrpcGetSubscriptions_onReplyReceived(VRPCRequest request) {
		try {
			// Releases the cursor before parsing, so the session test and the screen push run with
			// the cursor already released.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

			_PrivoLor.dtSubscriptionInfo = _PrivoLor.vrpcGetSubscriptions.getSubscriptionPreferences_response
					.getRowSet();
			DataRow dtRowLoc = _PrivoLor.dtSubscriptionInfo.first();

			// One local box serves every error case in this handler. It is not a field, so
			// onDismissed never routes it.
			MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
			if (dtRowLoc != null) {
				String status = dtRowLoc
						.getString("getSubscriptionPreferences_response.getSubscriptionPreferenceStatus");

				if (checkSessionExist(status)) {					
					// Success marks reloadSubscription false, pushes the subscription edit screen
					// and binds this row's options to it.
					if (StringUtils.equals(status.toLowerCase(),_PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
						_PrivoLor.reloadSubscription=false;
						_PrivoLor.scrFunctions.getMyAccountSubscriptionEditScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntSubscribeTo, Screen.ANIMATION_NONE);
						_PrivoLor.scrAcntSubscribeTo.dtRowUserOptions = dtRowLoc;
						_PrivoLor.scrAcntSubscribeTo.bindUserSubscriptionOptions();

					} else {

						String detailedStatus = dtRowLoc
								.getString("getSubscriptionPreferences_response.getSubscriptionPreferenceStatusDetails");

						if (detailedStatus == null
								|| StringUtils.equals(detailedStatus, "")
								|| StringUtils.equals(detailedStatus, "null")) {
							_PrivoLor.comnFunc.getMessageBoxForError(msgBox,0,true,
											null,
											_PrivoLor.MyAccountStrings.ERROR_NO_SUBSCRIPTION_INFO.getString(),
											_PrivoLor.Default.MESSAGEBOX_OK.getString(),
											null);
						} else {
							_PrivoLor.comnFunc.getMessageBoxForError(msgBox,0,true,
											null, detailedStatus,
											_PrivoLor.Default.MESSAGEBOX_OK.getString(),
											null);
						}
					}
				}
			} else {
				// No row: ERROR_NO_SUBSCRIPTION_INFO is passed as the title and the body is null,
				// the reverse of the failure case above, where the same text is the body.
				_PrivoLor.comnFunc.getMessageBoxForError(msgBox,0,true,
								_PrivoLor.MyAccountStrings.ERROR_NO_SUBSCRIPTION_INFO.getString(),
								null,
								_PrivoLor.Default.MESSAGEBOX_OK.getString(),
								null);
			}
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSubscriptions_onReplyReceived", ex);
		}
	}

	public void vrpcGetSubscriptions_onReplyTimeout(VRPCRequest request) {
		try {
			// Timeout for the subscription fetch: cursor released and timeout text shown.
			// reloadSubscription keeps its previous value.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSubscriptions_onReplyTimeout", ex);
		}
	}

	public void vrpcGetSubscriptions_onRequestBounced(VRPCRequest request,
			int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request,
					cause);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSubscriptions_onRequestBounced", ex);
		}
	}

	public void vrpcGetSubscriptions_onRequestFailed(VRPCRequest request,
			String err) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSubscriptions_onRequestFailed", ex);
		}
	}

	public void vrpcGetSubscriptions_onRequestSent(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSubscriptions_onRequestSent", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onError(
			ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onError", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onReplyReceived(
			VRPCRequest request) {
		try {
			// cartOrReviewSeeSysDetails records the origin: 1 for this cart variant, 2 for the
			// other system-details request. Both replies fill the same arrGetSystemDetailsItem and
			// push the same list screen.
			_PrivoLor.cartOrReviewSeeSysDetails = 1;
			_PrivoLor.arrGetSystemDetailsItem = new MutableDataRowList();

			DataRowSet dtRowGetSystemDetailsCartStatus = _PrivoLor.vrpcGetSystemDetailsFromCart.getSystemDetailsFromCart_status_response
					.getRowSet();
			DataRow dtRowGetSystemDetailsCartLoc = dtRowGetSystemDetailsCartStatus
					.first();
			if (dtRowGetSystemDetailsCartLoc != null) {
				String statusMessage = dtRowGetSystemDetailsCartLoc
						.getString("getSystemDetailsFromCart_status_response.getSystemDetailsStatus");
				// The status is upper-cased and compared with KAPOW_SUCCESS as stored. A null
				// status throws and is wrapped.
				if (statusMessage.toUpperCase().equals(
						_PrivoLor.CartStrings.KAPOW_SUCCESS
								.getString())) {

					// Assigning value to getSystemDetailsFromCart_itemDetails_response DataRowSet
					_PrivoLor.dtRowGetSystemDetailsCartItem = _PrivoLor.vrpcGetSystemDetailsFromCart.getSystemDetailsFromCart_itemDetails_response
							.getRowSet();
					DataRow dtRowItem = _PrivoLor.dtRowGetSystemDetailsCartItem
							.first();
					while (dtRowItem != null) {
						_PrivoLor.arrGetSystemDetailsItem
								.addItem(dtRowItem);
						dtRowItem = _PrivoLor.dtRowGetSystemDetailsCartItem
								.next();
					}

					// An empty item list on success shows MSG_NO_SYS_DETAILS instead of the
					// screen. A failure without details shows the same text.
					if (_PrivoLor.arrGetSystemDetailsItem.length() > 0) {
						_PrivoLor.scrFunctions
								.getSeeSystemDetailListScreen();
						_PrivoLor.scrFunctions
						.pushScreenTitleBar(
								_PrivoLor.scrCartSeeSystemDetailList,
								Screen.ANIMATION_NONE);
					} else {
						_PrivoLor.comnFunc
						.getMessageBoxForInfo(
								null,
								0,
								true,
								null,
								_PrivoLor.CartStrings.MSG_NO_SYS_DETAILS
										.getString(),
										_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);
					}
				} else {

					// A failure with details uses the status as the title and the details as the
					// body.
					if (_PrivoLor.kapowValdtFunctions
							.checkStringNotNull(dtRowGetSystemDetailsCartLoc
									.getString("getSystemDetailsFromCart_status_response.getSystemDetailsStatusDetails"))) {
						_PrivoLor.comnFunc
								.getMessageBoxForInfo(
										null,
										0,
										true,
										statusMessage,
										dtRowGetSystemDetailsCartLoc
												.getString("getSystemDetailsFromCart_status_response.getSystemDetailsStatusDetails"),
												_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);

					} else {
						_PrivoLor.comnFunc
								.getMessageBoxForInfo(
										null,
										0,
										true,
										null,
										_PrivoLor.CartStrings.MSG_NO_SYS_DETAILS
												.getString(),
												_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);
					}
				}
			}
			// Released on every path, including a missing status row, where nothing else happens.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onReplyReceived", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onReplyTimeout(
			VRPCRequest request) {
		try {
			// Timeout for the cart system details: cursor released and timeout text shown.
			// cartOrReviewSeeSysDetails is not updated.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onReplyTimeout", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onRequestBounced(
			VRPCRequest request, int cause) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.appCommPanel.handleVrpcRequestBounced(request,
					cause);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onRequestBounced", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onRequestFailed(
			VRPCRequest request, String err) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onRequestFailed", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onRequestSent(
			VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onRequestSent", ex);
		}

	}

	public void vrpcGetSystemDetails_onError(ApplicationService source,
			ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		} catch (Throwable ex) {
			throw new VScriptRuntimeException("vrpcGetSystemDetails_onError",
					ex);
		}
	}

	public void vrpcGetSystemDetails_onReplyReceived(VRPCRequest request) {
		try {
			// Same flow as the cart variant, with its own status and item row sets and origin
			// value 2. The item rows are stored in dtRowGetSystemDetailsItem rather than
			// dtRowGetSystemDetailsCartItem.
			_PrivoLor.cartOrReviewSeeSysDetails  = 2;
			_PrivoLor.arrGetSystemDetailsItem = new MutableDataRowList();

			DataRowSet dtRowGetSystemDetailsStatus = _PrivoLor.vrpcGetSystemDetails.getSystemDetails_status_response
					.getRowSet();
			DataRow dtRowGetSystemDetailsLoc = dtRowGetSystemDetailsStatus
					.first();
			if (dtRowGetSystemDetailsLoc != null) {
				String statusMessage = dtRowGetSystemDetailsLoc
						.getString("getSystemDetails_status_response.getSystemDetailsStatus");
				// The same upper-case comparison with KAPOW_SUCCESS as the cart variant.
				if (statusMessage.toUpperCase().equals(
						_PrivoLor.CartStrings.KAPOW_SUCCESS
								.getString())) {

					// Setting the dtRowGetSystemDetailsItem row set
					_PrivoLor.dtRowGetSystemDetailsItem = _PrivoLor.vrpcGetSystemDetails.getSystemDetails_itemDetails_response
							.getRowSet();
					DataRow dtRowItem = _PrivoLor.dtRowGetSystemDetailsItem
							.first();

					while (dtRowItem != null) {
						_PrivoLor.arrGetSystemDetailsItem
								.addItem(dtRowItem);
						dtRowItem = _PrivoLor.dtRowGetSystemDetailsItem
								.next();
					}

					// To load the new screen if returned rowcount greater than zero
					if (_PrivoLor.arrGetSystemDetailsItem.length() > 0) {
						_PrivoLor.scrFunctions
								.getSeeSystemDetailListScreen();
						_PrivoLor.scrFunctions
						.pushScreenTitleBar(
								_PrivoLor.scrCartSeeSystemDetailList,
								Screen.ANIMATION_NONE);
					} else {
						_PrivoLor.comnFunc
								.getMessageBoxForInfo(
										null,
										0,
										true,
										null,
										_PrivoLor.CartStrings.MSG_NO_SYS_DETAILS
												.getString(),
												_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);
					}
				} else {
					if (_PrivoLor.kapowValdtFunctions
							.checkStringNotNull(dtRowGetSystemDetailsLoc
									.getString("getSystemDetails_status_response.getSystemDetailsStatusDetails"))) {
						_PrivoLor.comnFunc
								.getMessageBoxForInfo(
										null,
										0,
										true,
										statusMessage,
										dtRowGetSystemDetailsLoc
												.getString("getSystemDetails_status_response.getSystemDetailsStatusDetails"),
												_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);

					} else {
						_PrivoLor.comnFunc
								.getMessageBoxForInfo(
										null,
										0,
										true,
										null,
										_PrivoLor.CartStrings.MSG_NO_SYS_DETAILS
												.getString(),
												_PrivoLor.Default.MESSAGEBOX_OK.getString(),
										null);
					}
				}

			}
			// Released on every path.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetails_onReplyReceived", ex);
		}
	}

	public void vrpcGetSystemDetails_onReplyTimeout(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor
					.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetails_onReplyTimeout", ex);
		}
	}

// VRPC callback handlers that update the application screens after system details,
// user contact address and guest user checkout requests.
  public void vrpcGetSystemDetails_onRequestBounced(VRPCRequest request, int cause)
 {
  try
  {
 // Bounce for system details: cursor released, then the status code is passed to the common bounce
 // handler.
 _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
 _PrivoLor.appCommPanel.handleVrpcRequestBounced(request,cause);
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestBounced", t);
  }
 }

  public void vrpcGetSystemDetails_onRequestFailed(VRPCRequest request, String err)
 {
  try
  {
_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
// Failure for system details: cursor released, then the service-type message. err is not shown.
_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestFailed", t);
  }
 }

  public void vrpcGetSystemDetails_onRequestSent(VRPCRequest request)
 {
  try
  {
 _PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestSent", t);
  }
 }

  public void vrpcGetUserContactAddress_onReplyReceived(VRPCRequest request)
 {
  try
  {
// Stores only the first address row on _PrivoLor, whether or not a screen uses it.
_PrivoLor.dtUserContactAddress=_PrivoLor.vrpcGetUserContactAddress.getAddress_response.getRowSet().first();
if(_PrivoLor.dtUserContactAddress!= null)
{
   // The postal address is rebound only if the subscription screen exists and is still valid. No
   // cursor call is made, matching its send, which raises none through this panel.
   if ((_PrivoLor.scrAcntSubscribeTo != null) && (_PrivoLor.scrAcntSubscribeTo.isValid() == true))
  {
    _PrivoLor.scrAcntSubscribeTo.bindPostalAddress();
  }
}
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetUserContactAddress_onReplyReceived", t);
  }
 }

  public void vrpcGuestUserCheckout_onError(ApplicationService source, ApplicationError error)
 {
  try
  {
// Error for guest checkout: cursor released and shared error text shown. guestAccountRequired
// keeps its value.
_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGuestUserCheckout_onError", t);
  }
 }

  public void vrpcGuestUserCheckout_onReplyReceived(VRPCRequest request)
 {
  try
  {
 // Display values start as empty strings and couponOutAmount as "-$0", the same defaults as the
 // logged-in confirm handler.
 String shipToAddress = "";
 String subTotal = "";
 String totalDiscounts ="";
 String shippingAndHandling = "";
 String shippingAndHandlingDiscount = "";
 String tax = "";
 String totalPrice = "";
 String billToAddress = "";
 String couponOutAmount = "-$0";
 String paymentInfo= "";
 String ecoFee = "";
 String subTotalWithDeliveryWithoutTax = "";
 String deliveryDiscount = "";
 String deliveryDiscountWithTax="";
 String subTotalWithTax = "";
 String shippingAndHandlingWithTax = "";
 String taxRate = "";
 String totalStartingPrice = "";

 // arrGuestUserCheckoutItems is rebuilt, and guestOrUserCheckOut is set to 1, on every reply.
 _PrivoLor.arrGuestUserCheckoutItems=new MutableDataRowList();

 _PrivoLor.guestOrUserCheckOut=1;
 // The status row set is stored on _PrivoLor and is read again below as
 // dtRowGuestUserStatusResponse for createAccountRequested.
 _PrivoLor.dtRowGuestUserCheckoutStatus = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_Status_response.getRowSet();
 DataRow dtRowGuestCheckOutStatusLoc = _PrivoLor.dtRowGuestUserCheckoutStatus.first();
 if(dtRowGuestCheckOutStatusLoc!= null)
 {
   String statusMessage = dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckOutStatus");
   if(checkSessionExist(statusMessage))
   {
     // A create-account failure still completes the checkout. The box is shown unless
     // errorDismissFlag is set, in which case the flag is cleared and no box appears. Then status
     // is replaced with KAPOW_SUCCESS, so the success path below runs.
     if(statusMessage.toUpperCase().equals((_PrivoLor.CartStrings.KAPOW_CREATE_ACCOUNT_FAIL.getString()).toUpperCase()))
     {
       if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails")))
       {
         if(!_PrivoLor.errorDismissFlag)
         {
           kapowAccountCreateMsgBox=_PrivoLor.comnFunc.getMessageBoxForInfo(kapowAccountCreateMsgBox,0,true,statusMessage,dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails"),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
         }
         else
         {
           _PrivoLor.errorDismissFlag=false;
         }
       }
       else
       {
         if(!_PrivoLor.errorDismissFlag)
         {
           kapowAccountCreateMsgBox=_PrivoLor.comnFunc.getMessageBoxForInfo(kapowAccountCreateMsgBox,0,true,null,statusMessage,_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
         }
         else
         {
           _PrivoLor.errorDismissFlag=false;
         }
       }
       // After this replacement the success test below always passes, so an account failure never
       // reaches the failure messages at the end.
       statusMessage = _PrivoLor.CartStrings.KAPOW_SUCCESS.getString();
     }

     if(statusMessage.toUpperCase().equals((_PrivoLor.CartStrings.KAPOW_SUCCESS.getString()).toUpperCase()))
  {
     // All four row sets are stored on _PrivoLor. vrpcSubmitOrder_onReplyReceived reads
     // dtRowGuestUserCheckoutDetails for the final price when the user is not logged in.
     _PrivoLor.dtRowGuestUserCheckoutCoupon = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CouponOut_response.getRowSet();
     _PrivoLor.dtRowGuestUserCheckoutDetails = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CheckoutOut_response.getRowSet();
     _PrivoLor.dtRowGuestUserCheckoutLineItem = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CartLineItemOut_response.getRowSet();
     // The same status row set is read a second time, here for the createAccountRequested column.
     _PrivoLor.dtRowGuestUserStatusResponse = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_Status_response.getRowSet();

     DataRow dtRowCoupon =_PrivoLor.dtRowGuestUserCheckoutCoupon.first();
     DataRow dtRowDetails =_PrivoLor.dtRowGuestUserCheckoutDetails.first();
     DataRow dtRowLineItem = _PrivoLor.dtRowGuestUserCheckoutLineItem.first();
     DataRow dtRowStatus = _PrivoLor.dtRowGuestUserStatusResponse.first();
     _PrivoLor.isCartItem = false;
     while(dtRowLineItem!= null)
     {
     //Fill the arrGuestUserCheckoutItems - Mutable Data row List
       _PrivoLor.arrGuestUserCheckoutItems.addItem(dtRowLineItem);
       dtRowLineItem = _PrivoLor.dtRowGuestUserCheckoutLineItem.next();
     }
     if(dtRowDetails != null)
     {
       shipToAddress = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shipToAddress");
       subTotal = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotal");
       totalDiscounts = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalDiscounts");
       String subTotalAfterDiscounts = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalAfterDiscounts");
       shippingAndHandling = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shippingAndHandling");
       shippingAndHandlingDiscount = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shippingAndHandlingDiscount");
       tax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.tax");
       totalPrice = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalPrice");
       String estimatedDeliveryDate = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.estimatedDeliveryDate");
       billToAddress = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.billToAddress");
       // Unlike the logged-in confirm handler, paymentInfo comes from the reply's billingInfo.
       // shippingAndHandlingWithTax reads the deliveryWithTax column.
       paymentInfo= dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.billingInfo");
       ecoFee = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.ecoFee");
       String totalItems = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalItems");
       totalStartingPrice = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalStartingPrice");
       subTotalWithTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalWithTax");
       // The other values keep their names from the logged-in confirm handler, so the shared
       // review-screen code can take either set unchanged.
       shippingAndHandlingWithTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryWithTax");
       taxRate = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.taxRate");
       subTotalWithDeliveryWithoutTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalWithDeliveryWithoutTax");
       deliveryDiscount = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryDiscount"));
       deliveryDiscountWithTax = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryDiscountWithTax"));
     }
    if(dtRowCoupon != null)
    {
      String couponOutText = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("guestUserCheckout_CouponOut_response.couponOutText"));
      couponOutAmount = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("guestUserCheckout_CouponOut_response.couponOutAmount"));
      // A zero or empty coupon amount becomes the locale zero, by the same rule as the logged-in
      // confirm handler.
      if(couponOutAmount.equals("0") || couponOutAmount.equals("")){
        if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
          couponOutAmount="-\u00a30";
        }
        else{
          couponOutAmount="-$0";
        }
      }
    }
    // accountOpenFlag defaults to "false" when there is no status row. Any other value of
    // createAccountRequested sets guestAccountRequired, which sends the guest to the user checkout
    // screen instead of the review screen.
    String accountOpenFlag  = "false";
    if(dtRowStatus != null)
    {
      accountOpenFlag = dtRowStatus.getString("guestUserCheckout_Status_response.createAccountRequested");
    }
    // Only the exact text "false" keeps the review path. Any other value, including other cases of
    // that word, takes the account path.
    if(!(StringUtils.equals(accountOpenFlag, "false")))
    {
      _PrivoLor.guestAccountRequired = true;
    }
  // Review path: the same layout as the logged-in confirm handler, with the same UK table, AUS
  // header, US coupon line and US row-hiding rules.
  if(!_PrivoLor.guestAccountRequired)
  {
    // Any guest-account box is dismissed before the review screen is built.
    dismisskapowAccountCreateMsgBox();

      _PrivoLor.scrFunctions.getCartOrderReviewSubmitScreen();
    // UK header and tax table, with the delivery-discount row shown only when
    // deliveryDiscountWithTax is neither empty nor "null".
    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){

      _PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice, totalDiscounts, subTotalWithTax, shippingAndHandlingWithTax, "", totalPrice, taxRate);
      UkTaxDiscountDetailTablePanel_ ukTaxDetails = new UkTaxDiscountDetailTablePanel_(getApplication(), "ukTaxDetails")._UkTaxDiscountDetailTablePanel_();
      ukTaxDetails.lbl11.setText(subTotal);
      ukTaxDetails.lbl12.setText(taxRate);
      ukTaxDetails.lbl13.setText(subTotalWithTax);
      ukTaxDetails.lbl21.setText(shippingAndHandling);
      ukTaxDetails.lbl22.setText(taxRate);
      ukTaxDetails.lbl23.setText(shippingAndHandlingWithTax);
      ukTaxDetails.lbl31.setText(subTotalWithDeliveryWithoutTax);
      ukTaxDetails.lbl33.setText(totalPrice);
      if(!StringUtils.equals(deliveryDiscountWithTax, "") && !deliveryDiscountWithTax.equals("null"))
      {
        ukTaxDetails.lbl42.setText(taxRate);
        ukTaxDetails.lbl41.setText(deliveryDiscount);
        ukTaxDetails.lbl43.setText(deliveryDiscountWithTax);
      }
      else{
        ukTaxDetails.taxChart.setRowHeight(ukTaxDetails.rowId, 2, 0); // height becomes zero & invisible when there are no values.
      }
      ukTaxDetails.layout();
      _PrivoLor.scrCartOrderReviewSubmit.ukTaxDetails = ukTaxDetails.paymetDetail; //passing the table to the review screen.
    }
      if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
    {
      _PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice, totalDiscounts, subTotal, shippingAndHandling, tax, totalPrice, taxRate);
    }
      // The coupon line is added only in LOCALE_US and only for amounts outside the zero and
      // bare-sign forms listed.
      if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) &&!StringUtils.equals(couponOutAmount, "")&&!StringUtils.equals(couponOutAmount, "0")
          &&!StringUtils.equals(couponOutAmount, "-$0")&&!StringUtils.equals(couponOutAmount, "-\u00a30")
          &&!StringUtils.equals(couponOutAmount, "-\u00a3")&&!StringUtils.equals(couponOutAmount, "-$"))
    {
           _PrivoLor.scrCartOrderReviewSubmit.generateCoupon("", couponOutAmount);
    }

    // Pushed before the labels are filled; layout follows the last setText.
    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderReviewSubmit,Screen.ANIMATION_NONE);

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
    // US rows with a null, "null", "-$0", "0" or empty value are hidden.
    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
    {
      if (ecoFee == null || ecoFee.equals("null") || ecoFee.equals("-$0") || ecoFee.equals("0") || ecoFee.equals(""))
      {
       _PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeTitle.setVisible(false);
       _PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setVisible(false);
      }
      if(totalDiscounts == null || totalDiscounts.equals("null") || totalDiscounts.equals("-$0") || totalDiscounts.equals("0") || totalDiscounts.equals(""))
      {
        _PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscount.setVisible(false);
        _PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setVisible(false);
      }
      if(shippingAndHandlingDiscount == null || shippingAndHandlingDiscount.equals("null") || shippingAndHandlingDiscount.equals("-$0") || shippingAndHandlingDiscount.equals("0") || shippingAndHandlingDiscount.equals(""))
      {
       _PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscount.setVisible(false);
       _PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setVisible(false);
      }
    }
   }

   else
   {
       // Account path: the guest is treated as logged in, defaultLoginFromGuest is set, and the
       // user checkout screen is pushed and filled. Because isUserLoggedIn is now true, a later
       // submit-order reply reads the authenticated checkout details.
       _PrivoLor.isUserLoggedIn = true;
       _PrivoLor.defaultLoginFromGuest=true;

     _PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();

     _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut,Screen.ANIMATION_NONE);
     if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()){
      _PrivoLor.scrCartSecureLogin.close();
     }
  // In LOCALE_AUS, paymentInfo must not be null, or indexOf throws. Whatever this test sets,
  // bankName replaces the text afterwards and the bank fields end up hidden on every locale.
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
    int amexIndex = paymentInfo.indexOf("AMEX");
    if(amexIndex > -1)
    {
          _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
          _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText("AMEX");
       _PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
       _PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);
    }
   }

  _PrivoLor.scrCartOrderUserChkOut.lblShipInfo.setText(shipToAddress);
  _PrivoLor.scrCartOrderUserChkOut.lblBillInfo.setText(billToAddress);
  _PrivoLor.scrCartOrderUserChkOut.lblPaymentInfo.setText(paymentInfo);
  // Bank name and security code come from the request object, not the reply. They are set even
  // though their fields are then hidden.
  _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText(_PrivoLor.vrpcGuestUserCheckout.bankName);
  _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);
  // Every security-code field and label is hidden after the code is stored.
  _PrivoLor.scrCartOrderUserChkOut.txtSecCode.setText(_PrivoLor.vrpcGuestUserCheckout.secCode);
  _PrivoLor.scrCartOrderUserChkOut.lblSecCode.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblSecCode1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.txtSecCode.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode2.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode3.setVisible(false);

   }
  // guestAccountRequired is cleared after either path, so the next guest reply starts from the
  // review default.
  _PrivoLor.guestAccountRequired = false;

    }

    else if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails")))
    {
       _PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,statusMessage,dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails"),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);

    }
    else
    {
        _PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,null,statusMessage,_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
    }
   }
 }
 // Released on every path, including an expired session.
 _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGuestUserCheckout_onReplyReceived", t);
  }
 }

    public void vrpcGuestUserCheckout_onReplyTimeout(VRPCRequest request) {
        try {
            // Timeout for guest checkout: cursor released and timeout text shown. errorDismissFlag
            // is left unchanged.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onReplyTimeout", e);
        }
    }

    public void vrpcGuestUserCheckout_onRequestBounced(VRPCRequest request, int cause) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onRequestBounced", e);
        }
    }

    public void vrpcGuestUserCheckout_onRequestFailed(VRPCRequest request, String err) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVPRCServiceErrorMessage(this._PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onRequestFailed", e);
        }
    }

    public void vrpcGuestUserCheckout_onRequestSent(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onRequestSent", e);
        }
    }

    public void vrpcRecoverPaswd_onError(ApplicationService source, ApplicationError error) {
        try {
            // Error for password recovery: cursor released and shared error text shown.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onError", e);
        }
    }

    public void vrpcRecoverPaswd_onReplyReceived(VRPCRequest request) {
        try {
            // Only the first row is read. With no row, ERROR_PASSWORD_RECOVERY is shown.
            DataRow dtRowResult = this._PrivoLor.vrpcRecoverPaswd.recoverPassword_response.getRowSet().first();
            if (dtRowResult != null) {
                String status = dtRowResult.getString("recoverPassword_response.recoverPasswordStatus");
                // A non-success status shows the details, or ERROR_PASSWORD_RECOVERY when the
                // details are null, empty or "null". Success pushes the email-sent screen. This
                // reply has no session test.
                if (!StringUtils.equals(status.toLowerCase(), this._PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
                    String msg = dtRowResult.getString("recoverPassword_response.recoverPasswordStatusDetails");
                    if (msg == null || StringUtils.equals(msg, "") || StringUtils.equals(msg, "null")) {
                        this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.MyAccountStrings.ERROR_PASSWORD_RECOVERY.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    } else {
                        this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, msg, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    }
                } else {
                    // The new screen is created before emailId is copied into it.
                    this._PrivoLor.scrFunctions.getNewForgotPasswordEmailSentScreen();
                    // emaiId is read from scrForgotPassword before the validity check below, so
                    // that screen object must still exist when the reply arrives.
                    this._PrivoLor.scrPswdSentEmail.emailId = this._PrivoLor.scrForgotPassword.emaiId;
                    this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrPswdSentEmail, Screen.ANIMATION_NONE);
                    if (this._PrivoLor.scrForgotPassword != null && this._PrivoLor.scrForgotPassword.isValid()) {
                        this._PrivoLor.scrForgotPassword.close();
                    }
                }
            } else {
                this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.MyAccountStrings.ERROR_PASSWORD_RECOVERY.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
            // Released on every path.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onReplyReceived", e);
        }
    }

    public void vrpcRecoverPaswd_onReplyTimeout(VRPCRequest request) {
        try {
            // Timeout for password recovery: cursor released and timeout text shown. The
            // forgot-password screen stays open.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onReplyTimeout", e);
        }
    }

    public void vrpcRecoverPaswd_onRequestBounced(VRPCRequest request, int cause) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onRequestBounced", e);
        }
    }

    public void vrpcRecoverPaswd_onRequestFailed(VRPCRequest request, String err) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVPRCServiceErrorMessage(this._PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onRequestFailed", e);
        }
    }

    public void vrpcRecoverPaswd_onRequestSent(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onRequestSent", e);
        }
    }

    public void vrpcRemoveFromCart_onError(ApplicationService source, ApplicationError error) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onError", e);
        }
    }

    public void vrpcRemoveFromCart_onReplyReceived(VRPCRequest request) {
        try {
            // Only the first row is read. With no row, the cursor is released and
            // CART_REMOVE_FAILURE_MSG is shown.
            DataRow dtRowRemoveFromCart = this._PrivoLor.vrpcRemoveFromCart.removeFromCart_response.getRowSet().first();
            if (dtRowRemoveFromCart != null) {
                String message = dtRowRemoveFromCart.getString("removeFromCart_response.removeFromCartStatus");
                // The network is checked before the status. This reply has no session test, so an
                // expired status is treated like any other failure.
                String dcsNetworkStatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(dcsNetworkStatus)) {
                    // Success stores MSG_ITEM_REMOVED on the request object. Any other status
                    // stores CART_REMOVE_STATUS_MSG followed by the reply details. The cart is
                    // refreshed either way.
                    if (message.toUpperCase().equals(this._PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
                        this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = this._PrivoLor.CartStrings.MSG_ITEM_REMOVED.getString();
                    } else {
                        this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = this._PrivoLor.CartStrings.CART_REMOVE_STATUS_MSG.getString() + dtRowRemoveFromCart.getString("removeFromCart_response.removeFromCartStatusDetails");
                    }
                    this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, this._PrivoLor.replyTimeGetCart);
                    this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(this._PrivoLor.getDeviceID());
                } else {
                    // With the network down, no refresh is sent and only the cursor is released.
                    this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                }
            } else {
                // The cursor is released before the error box, the reverse of the network-down
                // case, which shows no box at all.
                this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
                this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.CartStrings.CART_REMOVE_FAILURE_MSG.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onReplyReceived", e);
        }
    }

    public void vrpcRemoveFromCart_onReplyTimeout(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onReplyTimeout", e);
        }
    }

    public void vrpcRemoveFromCart_onRequestBounced(VRPCRequest request, int cause) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onRequestBounced", e);
        }
    }

    public void vrpcRemoveFromCart_onRequestFailed(VRPCRequest request, String err) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVPRCServiceErrorMessage(this._PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onRequestFailed", e);
        }
    }

    public void vrpcRemoveFromCart_onRequestSent(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRemoveFromCart_onRequestSent", e);
        }
    }

    public void vrpcSetSubscriptions_onError(ApplicationService source, ApplicationError error) {
        try {
            // Error for saving subscriptions: cursor released and shared error text shown.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onError", e);
        }
    }

    public void vrpcSetSubscriptions_onReplyReceived(VRPCRequest request) {
        try {
            // Cursor released first, then the status is read. No row shows nothing.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            DataRow dtRowLoc = this._PrivoLor.vrpcSetSubscriptions.setSubscriptionPreferences_response.getRowSet().first();
            if (dtRowLoc != null) {
                String status = dtRowLoc.getString("setSubscriptionPreferences_response.setSubscriptionPreferenceStatus");
                // A local box is used for both outcomes. No field keeps it, so onDismissed does
                // not route it.
                MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
                if (checkSessionExist(status)) {
                    if (StringUtils.equals(status.toLowerCase(), this._PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
                        // Success shows MSG_SUBSCRIPTION_UPDATE unless CURR_SCREEN is the account
                        // address edit screen, where the update is silent.
                        if (!StringUtils.equals(this._PrivoLor.CURR_SCREEN, this._PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_EDIT)) {
                            this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBox, 0, true, null, this._PrivoLor.MyAccountStrings.MSG_SUBSCRIPTION_UPDATE.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        }
                    } else {
                        String msg = dtRowLoc.getString("setSubscriptionPreferences_response.setSubscriptionPreferenceStatusDetails");
                        // On failure, the status itself is shown when the details are null, empty
                        // or "null".
                        if (msg == null || StringUtils.equals(msg, "") || StringUtils.equals(msg, "null")) {
                            this._PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, status, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        } else {
                            this._PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, msg, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onReplyReceived", e);
        }
    }

    public void vrpcSetSubscriptions_onReplyTimeout(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onReplyTimeout", e);
        }
    }

    public void vrpcSetSubscriptions_onRequestBounced(VRPCRequest request, int cause) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.appCommPanel.handleVrpcRequestBounced(request, cause);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onRequestBounced", e);
        }
    }

    public void vrpcSetSubscriptions_onRequestFailed(VRPCRequest request, String err) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVPRCServiceErrorMessage(this._PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onRequestFailed", e);
        }
    }

    public void vrpcSetSubscriptions_onRequestSent(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onRequestSent", e);
        }
    }

    public void vrpcSignInInfo_onError(ApplicationService source, ApplicationError error) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onError", e);
        }
    }

// Handles Kapow VRPC callbacks for the common application panel, including sign-in, sign-out,
// order submission and address update.
	public void vrpcSignInInfo_onReplyReceived(VRPCRequest request) {
        try {
        	// isUserAccountNew is cleared at the start of every reply, even a failed one.
        	_PrivoLor.isUserAccountNew = false;
        	
        	// The row set and its first row are stored on _PrivoLor as dtRowSignIn and
        	// dtUserDetails.
        	_PrivoLor.dtRowSignIn = _PrivoLor.vrpcSignInInfo.kapow_sign_in_response.getRowSet();
        	_PrivoLor.dtUserDetails = _PrivoLor.dtRowSignIn.first();
	        if(_PrivoLor.dtUserDetails != null){
	        	// The cursor is released as soon as a row exists, before routing. The routes below
	        	// push screens or send vrpcGetCommunityUserName without releasing it again.
	        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	        	// sessionstatus is compared with SUCCESS_MSG case-insensitively. A null value
	        	// throws on toUpperCase and is wrapped.
	        	if(_PrivoLor.dtUserDetails.getString("kapow_sign_in_response.sessionstatus").toUpperCase().equals(_PrivoLor.clientConstants.SUCCESS_MSG.toUpperCase())){
	        		_PrivoLor.isUserLoggedIn = true;
	        		_PrivoLor.loggedInUserName = _PrivoLor.utilFunc.NullString(_PrivoLor.dtUserDetails.getString("kapow_sign_in_response.userName"));
	        		// Routing by loginRequestFrom: anonymous goes home, community or support
	        		// search opens a new thread, posted-thread details opens a reply, cart secure
	        		// login goes to checkout, and anything else goes to the account overview. Each
	        		// route clears loginRequestFrom, except that the search routes clear it only
	        		// when they close the sign-in screen.
	        		if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.ANONYMOUS_LOGIN)){
	        			_PrivoLor.loginRequestFrom = "";
	        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
	        				_PrivoLor.scrSignIn.close();
	        			gotoHomeScreen(); // Go to home screen after successful login
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) || StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)){
	        			// isFromNewPost is set before either outcome. Without a stored community
	        			// name, the name is requested with vrpcGetCommunityUserName, which has no
	        			// branch in this panel's dispatchers.
	        			_PrivoLor.isFromNewPost = true;
	        			if(_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0){
		        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()){
		        				_PrivoLor.loginRequestFrom = "";
		        				_PrivoLor.scrSignIn.close();
		        			}
		        			_PrivoLor.scrPostNewThread = _PrivoLor.createPostNewThreadScreen();
		        			_PrivoLor.scrPostNewThread.POSTED_BY = _PrivoLor.loggedInCommunityUserName;
		        			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostNewThread,Screen.ANIMATION_NONE);	        				
	        			}else{
			        		String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			        		if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus)){
								_PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
							 	_PrivoLor.vrpcGetCommunityUserName.sendVRPC(_PrivoLor.getDeviceID());
			        		}
	        			 }	        			
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_POSTED_THREAD_DETAILS)){
	        			// The reply route sets isFromReplyPost and clears loginRequestFrom before
	        			// the community-name test, so a later sign-in does not repeat this route.
	        			_PrivoLor.isFromReplyPost = true;
	        			_PrivoLor.loginRequestFrom = "";
	        			if(_PrivoLor.loggedInCommunityUserName != null && _PrivoLor.loggedInCommunityUserName.trim().length() > 0){
		        			if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
		        				_PrivoLor.scrSignIn.close();
		        			_PrivoLor.scrPostResponse = _PrivoLor.createPostResponseScreen();
		        			_PrivoLor.scrPostResponse.REPLY_FROM = _PrivoLor.loggedInCommunityUserName;
		        			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPostResponse,Screen.ANIMATION_NONE);
	        			}else{
			        		String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			        		if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus)){
								_PrivoLor.vrpcGetCommunityUserName.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
							 	_PrivoLor.vrpcGetCommunityUserName.sendVRPC(_PrivoLor.getDeviceID());
			        		}
	        			}
	        		}else if(StringUtils.equals(_PrivoLor.loginRequestFrom, _PrivoLor.clientConstants.CURR_SCREEN_CART_SECURE_LOGIN)){
	        			// Sign-in from the cart secure login goes straight to the checkout screen.
	        			// The secure login screen is not closed on this path.
	        			_PrivoLor.loginRequestFrom = "";
		        		_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
		        		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut,Screen.ANIMATION_NONE);
	        		}else{
	        			_PrivoLor.loginRequestFrom = "";
		        		_PrivoLor.scrFunctions.getMyAccountOverviewScreen();
	                    // DEVICE_ANALYTIC_IPHONE models close the sign-in screen before the
	                    // overview push. Other non-null models push first and then close all
	                    // screens.
	                    if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
	                    	if(_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid())
	                    		_PrivoLor.scrSignIn.close();
	                    }
		        		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview,Screen.ANIMATION_NONE);
		        		if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1)//if not iphone close all screen.
		        			_PrivoLor.scrFunctions.closeAllScreens();
	        		}
	        	}else{
	        		// Failed login uses a local box. The details are shown when present; otherwise
	        		// ERROR_INVALID_LOGIN is shown.
	        		MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
	        		String message = _PrivoLor.dtUserDetails.getString("kapow_sign_in_response.sessionStatusDetails");
					// The details count as present only when they are non-null, non-empty and not
					// the text "null".
					if (message != null && !StringUtils.equals(message, "") && !StringUtils.equals(message, "null")){
                        _PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, message, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    }else//Default message for blank or null message
                        _PrivoLor.comnFunc.getMessageBoxForError(msgBox, 0, true, null, _PrivoLor.MyAccountStrings.ERROR_INVALID_LOGIN.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
	        	}
	        }else
	        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onReplyReceived", t);
        }
    }
	public void vrpcSignInInfo_onReplyTimeout(VRPCRequest request) {
        try {
        	// Timeout for sign-in: cursor released and timeout text shown. isUserLoggedIn keeps
        	// its previous value.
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
        	// signOutWaitCursorFlag gates every sign-out callback except the reply. With the flag
        	// false, errors, bounces and failures are silent, and the send raises no cursor.
        	if(_PrivoLor.signOutWaitCursorFlag){
        		_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        		_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        	}
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onError", t);
        }
    }
    public void vrpcSignOutInfo_onReplyReceived(VRPCRequest request) {
        try {
        	  // The reply resets the login state, shows the home screen and the MSG_LOGOUT box,
        	  // and releases the cursor whatever the flag is. It reads no reply rows.
        	  _PrivoLor.isUserLoggedIn = false;
        	  // isUserAccountNew is cleared only if it was set, which leaves the same result as
        	  // clearing it unconditionally.
        	  if(_PrivoLor.isUserAccountNew)
        		  _PrivoLor.isUserAccountNew = false;
        	  _PrivoLor.loggedInUserName = "";
        	  _PrivoLor.loggedInCommunityUserName = "";
        	  _PrivoLor.isCreditCardUpdated = false;
        	  // Go to home page after logout
        	  _PrivoLor.scrFunctions.getNewHomeScreen();
        	  _PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
        	  _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.MyAccountStrings.MSG_LOGOUT.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
        	  _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onReplyReceived", t);
        }
    }
	public void vrpcSignOutInfo_onReplyTimeout(VRPCRequest request) {
        try {
        	// The cursor is released even when signOutWaitCursorFlag is false. Only the generic
        	// message depends on the flag.
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	if(_PrivoLor.signOutWaitCursorFlag)
        		_PrivoLor.showGenericErrorMessage();        	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onReplyTimeout", t);
        }
    }
	public void vrpcSignOutInfo_onRequestBounced(VRPCRequest request, int cause) {
        try {
        	// With the flag false, a bounce neither releases the cursor nor reaches the common
        	// bounce handler.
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
        	// A failure shows the generic error message rather than the service-type message the
        	// other requests use.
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
        	// The cursor is raised only under the flag, matching the flag-gated releases in the
        	// error, bounce and failure handlers.
        	if(_PrivoLor.signOutWaitCursorFlag)
        		_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSignOutInfo_onRequestSent", t);
        }
    }
    public void vrpcSubmitOrder_onError(ApplicationService source, ApplicationError error) {
        try {
        	// Error for order submission: cursor released and shared error text shown. No
        	// confirmation screen is pushed.
        	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        	_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);        	
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onError", t);
        }
    }
	public void vrpcSubmitOrder_onReplyReceived(VRPCRequest request) {
        try {
			// Only the first row is read. With no row, only the final cursor call runs.
			DataRow dtRowLoc = _PrivoLor.vrpcSubmitOrder.submitOrder_response.getRowSet().first();
			if(dtRowLoc != null){
				if(_PrivoLor.isUserAccountNew)
					_PrivoLor.isUserAccountNew = false;
				// isUserAccountNew was cleared just above, as soon as a row exists, before the
				// status is tested.
				String message = dtRowLoc.getString("submitOrder_response.submitOrderStatus");
				if(checkSessionExist(message)){
					// Success pushes the confirmation screen and fills it. Otherwise the status,
					// with its details when present, is shown.
					if(message.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())){
						_PrivoLor.scrFunctions.getCartOrderConfirmationScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderConfirmation,Screen.ANIMATION_NONE);
	                    
	                    String strDateStr;
	                    // The order date is today's device date. LOCALE_US gives month/day/year
	                    // and other locales day/month/year, using month()+1 with no zero padding.
	                    // For example, month() 0 and day 5 print as 1/5 or 5/1 before the year.
	                    IDate orderDateVal = Platform.createDate();
	                    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
	                    	strDateStr = Platform.toString(orderDateVal.month()+1)+"/"+Platform.toString(orderDateVal.day())+"/"+Platform.toString(orderDateVal.year());
	                    else
	                    	strDateStr = Platform.toString(orderDateVal.day())+"/"+Platform.toString(orderDateVal.month()+1)+"/"+Platform.toString(orderDateVal.year());
	                    _PrivoLor.scrCartOrderConfirmation.lblOrderDateVal.setText(strDateStr);
	                    _PrivoLor.scrCartOrderConfirmation.lblPurchaseIdVal.setText(dtRowLoc.getString("submitOrder_response.dpIdOut"));
	                    _PrivoLor.scrCartOrderConfirmation.lblEstiDelVal.setText(dtRowLoc.getString("submitOrder_response.estimatedDeliveryDate"));
	                    // The purchase ID from dpIdOut is also saved in clientProperties under
	                    // DPID, so it is kept beyond this screen.
	                    _PrivoLor.clientProperties.setString("DPID", dtRowLoc.getString("submitOrder_response.dpIdOut"));
	                    
	                    // The final price comes from a checkout reply stored earlier: the
	                    // authenticated details for a logged-in user, the guest details otherwise.
	                    // The matching checkout reply must have stored a row, or getString is
	                    // called on null and the handler fails wrapped.
	                    if(_PrivoLor.isUserLoggedIn){
	                        DataRow dtRowDetails = _PrivoLor.dtRowAuthUserCheckoutDetails.first();
	                        _PrivoLor.scrCartOrderConfirmation.lblFinalPriceVal.setText(dtRowDetails.getString("confirmPaymentAndShippingAuth_checkoutOut_response.totalPrice"));
	                    }else{
	                        DataRow dtRowDetails = _PrivoLor.dtRowGuestUserCheckoutDetails.first();
	                        _PrivoLor.scrCartOrderConfirmation.lblFinalPriceVal.setText(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalPrice"));
	                    }
					}else{
						// A failure with details uses the status as the title; without details,
						// the status is the body.
						if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("submitOrder_response.submitOrderStatusDetails")))
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, message, dtRowLoc.getString("submitOrder_response.submitOrderStatusDetails"), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						else
							_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, message, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}

			// Released on every path, including an expired session.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcSubmitOrder_onReplyReceived", t);
        }
    }
	public void vrpcSubmitOrder_onReplyTimeout(VRPCRequest request) {
        try {
			// Timeout for order submission: cursor released and timeout text shown. DPID in
			// clientProperties is not updated.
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
			// Error for the address update: cursor released and shared error text shown.
			// reloadAddressList keeps its value.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcUpdateAddress_onError", t);
        }
    }
	public void vrpcUpdateAddress_onReplyReceived(VRPCRequest request) {
        try {
			// Mirrors the add-address reply, but releases the cursor on every device and shows
			// failures as an error box on msgBoxUpdateAddressStatus.
			DataRow dtRowLoc = _PrivoLor.vrpcUpdateAddress.updateAddress_response.getRowSet().first();
			if(dtRowLoc != null){
				String status = dtRowLoc.getString("updateAddress_response.updateAddressStatus");
				if(checkSessionExist(status)){
					if(StringUtils.equals(status.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase()) ){
						// Success sets reloadAddressList, so msgBoxUpdateAddressStatus_onDismissed
						// closes the edit screen for the account-list origin.
						_PrivoLor.reloadAddressList = true;
						msgBoxUpdateAddressStatus = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxUpdateAddressStatus, 0, true, null, _PrivoLor.MyAccountStrings.MSG_UPDATE_ADDRESS.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);	
					}else{
						_PrivoLor.reloadAddressList = false;
						// The details replace the status as the error text only when they are
						// non-null, non-empty and not "null".
						String detailedStatus = dtRowLoc.getString("updateAddress_response.updateAddressStatusDetails");
						if(detailedStatus != null && !StringUtils.equals(detailedStatus, "") && !StringUtils.equals(detailedStatus, "null"))
							status = detailedStatus;			
						msgBoxUpdateAddressStatus = _PrivoLor.comnFunc.getMessageBoxForError(msgBoxUpdateAddressStatus, 0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
				}
			}
			// Released on every path, including when no row came back.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        }catch (Throwable t) {
            throw new VScriptRuntimeException("vrpcUpdateAddress_onReplyReceived", t);
        }
    }

/*
 * VRPC callback handlers for the address, card authentication and quantity update requests,
 * which update the wait cursor, show messages and refresh the cart.
 */
    public void vrpcUpdateAddress_onReplyTimeout(VRPCRequest request)
    {
    try{
        
    // Timeout for the address update: cursor released and timeout text shown. No status box
    // appears, so no dismissal step follows.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateAddress_onReplyTimeout", t);
}
    }
    public void vrpcUpdateAddress_onRequestBounced(VRPCRequest request, int cause)
    {
    try{
    
    // Bounce for the address update: cursor released, then the status code is passed to the common
    // bounce handler.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor .appCommPanel.handleVrpcRequestBounced(request, cause);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateAddress_onRequestBounced", t);
}
    }
    public void vrpcUpdateAddress_onRequestFailed(VRPCRequest request, String error)
    {
    try{
    	_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    	_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
     

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateAddress_onRequestFailed", t);
}
    }
    public void vrpcUpdateAddress_onRequestSent(VRPCRequest request)
    {
    try{
    _PrivoLor .appCommPanel.handleWaitCursorOnRequestSent();

    } catch (Throwable t) 
    {
    throw new VScriptRuntimeException("vrpcUpdateAddress_onRequestSent", t);
    }
    }
    public void vrpcUpdateCardAuthenticated_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
    {
    try{
        
    // Error for the card update sent from the card fetch route: cursor released and shared error
    // text shown.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onError", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onReplyReceived(VRPCRequest request)
    {
    try{
    // No screen waits on this reply; it releases the wait cursor shown when the update was sent.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onReplyReceived", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onReplyTimeout(VRPCRequest request)
    {
    try{
        
    // Timeout for the same card update: cursor released and timeout text shown.
    // savePaymentRequestFrom keeps its value.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onReplyTimeout", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onRequestBounced(VRPCRequest request, int cause)
    {
    try{
    
    // Bounce for the card update: cursor released, then the status code is passed to the common
    // bounce handler.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor .appCommPanel.handleVrpcRequestBounced(request, cause);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onRequestBounced", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onRequestFailed(VRPCRequest request, String error)
    {
    try{
    	_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();	
    	_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
         

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onRequestFailed", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onRequestSent(VRPCRequest request)
    {
    try{
    // Raises the cursor that the reply handler above releases.
    _PrivoLor .appCommPanel.handleWaitCursorOnRequestSent();

    } catch (Throwable t) 
    {
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onRequestSent", t);
    }
    }
    public void vrpcUpdateQuantityForCart_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
    {
    try{
    
    // Error for the quantity update: cursor released and shared error text shown. The edited
    // quantity is not restored on this path.
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onError", t);
}
    }
    public void vrpcUpdateQuantityForCart_onReplyReceived(VRPCRequest request)
    {
    try{
    	
    	DataRow dtRowUpdateQuantityForCart;
        // Only the first row is read. With no row, CART_REMOVE_FAILURE_MSG is shown after the
        // cursor is released.
        dtRowUpdateQuantityForCart=_PrivoLor.vrpcUpdateQuantityForCart.updateQuantityForCart_response.getRowSet().first();	
    	MessageBox messageBox = new MessageBox(getApplication(), "msgBox");	
    	String status;
		// With a row there are four outcomes. Success refreshes the cart through
		// vrpcGetCartAfterUpdateOrRemove. Max count warns on updateQuantity, whose OK reloads the
		// cart with vrpcGetCart. Cart-empty also refreshes. Anything else restores the edited
		// line's quantity and shows an error.
		if (dtRowUpdateQuantityForCart != null)
		{
    		status = dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatus");
	    	// The session test runs inside the success and cart-empty branches only, not before
	    	// the max-count or generic failure handling.
	    	if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) 
	    	{	    		
	    		// The cart is fetched again only when checkSessionExist passes and the network is
	    		// available; otherwise the wait cursor is cleared.
	    		if(checkSessionExist(status))
	    		{
	    			String networkStatus = _PrivoLor .appCommPanel.checkNetworkStatus();
	    			if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)){
	    				// Inside the success branch this test always holds, so the message is
	    				// CART_UPDATE_STATUS_MSG followed by the status.
	    				if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+status;
	    				} else {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+
	    					dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails");
	    				}
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, _PrivoLor.replyTimeGetCart);
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(_PrivoLor.getDeviceID());		    				
	    			} else {
	    				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	    			}
	    		}   	    		
	    	} 
	    	else if (_PrivoLor.CartStrings.KAPOW_MAX_COUNT_EXCEEDED.getString().toLowerCase().equals(status.toLowerCase()))
	    	{
	    		// The warning uses contextId 0 and an OK button. This branch makes no cursor call;
	    		// a confirmed dismissal sends vrpcGetCart, whose reply releases the cursor.
	    		updateQuantity = _PrivoLor.comnFunc.getMessageBoxForWarning(updateQuantity, 0, true, status, 
	    				dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails"), 
	    				_PrivoLor.Default.MESSAGEBOX_OK.getString(), null) ;
	    	}
	    	else if (_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString().toLowerCase().equals(status.toLowerCase()))
	    	{
	    		// Cart-empty follows the same refresh steps as success, including the session and
	    		// network tests.
	    		if(checkSessionExist(status))
	    		{
	    			String networkStatus = _PrivoLor .appCommPanel.checkNetworkStatus();
	    			if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus))
	    			{
	    				// Here the message is built from the reply's details unless the status
	    				// also matches KAPOW_SUCCESS.
	    				if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+status;
	    				} else {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+
	    					dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails");
	    				}
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, _PrivoLor.replyTimeGetCart);
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(_PrivoLor.getDeviceID());	    
	    			} else {
	    				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	    			}
	    		}
	    	}
	    	else
	    	{
	    		// setItemQtyToDefault resets the line at lineItemUpdateIndex before the cursor
	    		// release and the error box. scrCartSummary must exist on this path.
	    		_PrivoLor.scrCartSummary.setItemQtyToDefault(_PrivoLor.lineItemUpdateIndex);	
	    		_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
	    	
	    		_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, status, 
	    				dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails"), 
	    				_PrivoLor.Default.MESSAGEBOX_OK.getString(), null) ;
	    	}
		}
		else
		{
			// No row: the cursor is released and CART_REMOVE_FAILURE_MSG is shown, the same text
			// the remove reply uses.
			_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, 
					_PrivoLor.CartStrings.CART_REMOVE_FAILURE_MSG.getString(),
					_PrivoLor.Default.MESSAGEBOX_OK.getString(), null) ;			
		}
    	 
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onReplyReceived", t);
}
    }
    public void vrpcUpdateQuantityForCart_onReplyTimeout(VRPCRequest request)
    {
    try{
    	// Timeout for the quantity update: cursor released and timeout text shown. The line keeps
    	// the quantity the user entered.
    	_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
        _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onReplyTimeout", t);
}
    }
    public void vrpcUpdateQuantityForCart_onRequestBounced(VRPCRequest request, int cause)
    {
    try{   
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();  	
    _PrivoLor .appCommPanel.handleVrpcRequestBounced(request, cause);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onRequestBounced", t);
}
    }
    public void vrpcUpdateQuantityForCart_onRequestFailed(VRPCRequest request, String err)
    {
    try{  
    	_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
        _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
         

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onRequestFailed", t);
}
    }
    public void vrpcUpdateQuantityForCart_onRequestSent(VRPCRequest request)
    {
    try{
    	// Raises the cursor for the quantity update. Depending on the reply, the release comes
    	// from the reply handler, the later cart fetch, or one of the error callbacks.
    	_PrivoLor .appCommPanel.handleWaitCursorOnRequestSent();

    } catch (Throwable t) 
    {
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onRequestSent", t);
    }
    }
}
