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
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Receives the VRPC callbacks for guest checkout, password recovery, cart removal, subscription
 * updates and sign-in. Every handler wraps its body so that any Throwable is rethrown as a
 * VScriptRuntimeException tagged with the handler's own name.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener {
    /**
     * Shared application object. It is dereferenced by every handler, so it must be set before any
     * callback arrives.
     */
    public PrivoLor_ _PrivoLor;

    public void vrpcGuestUserCheckout_onReplyTimeout(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            // A timeout shows the shared timeout text, distinct from the error text used by the
            // onError handlers.
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnTimeoutMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onReplyTimeout", e);
        }
    }

    /**
     * The cursor is cleared first so it does not stay up while the bounce is handled.
     */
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
            // The service type constant selects which service error message is shown.
            this._PrivoLor.showVPRCServiceErrorMessage(this._PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onRequestFailed", e);
        }
    }

    /**
     * Shows the wait cursor when the request leaves. The reply, timeout, bounce, failure and error
     * handlers clear it.
     */
    public void vrpcGuestUserCheckout_onRequestSent(VRPCRequest request) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcGuestUserCheckout_onRequestSent", e);
        }
    }

    public void vrpcRecoverPaswd_onError(ApplicationService source, ApplicationError error) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onError", e);
        }
    }

    public void vrpcRecoverPaswd_onReplyReceived(VRPCRequest request) {
        try {
            DataRow dtRowResult = this._PrivoLor.vrpcRecoverPaswd.recoverPassword_response.getRowSet().first();
            if (dtRowResult != null) {
                String status = dtRowResult.getString("recoverPassword_response.recoverPasswordStatus");
                // Both sides are lower-cased, so the success match ignores case.
                if (!StringUtils.equals(status.toLowerCase(), this._PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
                    String msg = dtRowResult.getString("recoverPassword_response.recoverPasswordStatusDetails");
                    // Details count as absent when they are null, empty or the literal text
                    // "null". In that case the generic recovery error is shown instead.
                    if (msg == null || StringUtils.equals(msg, "") || StringUtils.equals(msg, "null")) {
                        this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.MyAccountStrings.ERROR_PASSWORD_RECOVERY.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    } else {
                        this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, msg, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                    }
                } else {
                    this._PrivoLor.scrFunctions.getNewForgotPasswordEmailSentScreen();
                    // The address is copied from the forgot-password screen after the new screen
                    // is created and before it is pushed.
                    this._PrivoLor.scrPswdSentEmail.emailId = this._PrivoLor.scrForgotPassword.emaiId;
                    this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrPswdSentEmail, 0);
                    // The forgot-password screen is closed only after the new screen is on the
                    // stack, and only if it is still open and valid.
                    if (this._PrivoLor.scrForgotPassword != null && this._PrivoLor.scrForgotPassword.isValid()) {
                        this._PrivoLor.scrForgotPassword.close();
                    }
                }
            } else {
                // An empty reply row is reported with the same generic message as a failure
                // without details.
                this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.MyAccountStrings.ERROR_PASSWORD_RECOVERY.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
            // The wait cursor is cleared only after the dialog or screen change above, on every
            // path through this handler.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcRecoverPaswd_onReplyReceived", e);
        }
    }

    public void vrpcRecoverPaswd_onReplyTimeout(VRPCRequest request) {
        try {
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
            // Only the first row of the response is read. A missing row is treated as a failed
            // removal.
            DataRow dtRowRemoveFromCart = this._PrivoLor.vrpcRemoveFromCart.removeFromCart_response.getRowSet().first();
            if (dtRowRemoveFromCart != null) {
                String message = dtRowRemoveFromCart.getString("removeFromCart_response.removeFromCartStatus");
                // The cart is refreshed only when the network status equals NETWORK_AVAILABLE. On
                // the success path this handler does not clear the wait cursor.
                String dcsNetworkStatus = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(dcsNetworkStatus)) {
                    // The status is upper-cased before the comparison, so it matches only if
                    // KAPOW_SUCCESS is itself upper case.
                    if (message.toUpperCase().equals(this._PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
                        // The text is stored on the follow-up request rather than shown here, so
                        // it travels with the cart refresh.
                        this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = this._PrivoLor.CartStrings.MSG_ITEM_REMOVED.getString();
                    } else {
                        // Java string concatenation turns missing details into the text "null". A
                        // prefix "Failed: " with null details gives "Failed: null".
                        this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = this._PrivoLor.CartStrings.CART_REMOVE_STATUS_MSG.getString() + dtRowRemoveFromCart.getString("removeFromCart_response.removeFromCartStatusDetails");
                    }
                    // The timeout is set before sending so that it applies to this request.
                    this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, this._PrivoLor.replyTimeGetCart);
                    this._PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(this._PrivoLor.getDeviceID());
                }
            } else {
                // The cursor is cleared here because no follow-up request is sent on this path.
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
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSetSubscriptions_onError", e);
        }
    }

    public void vrpcSetSubscriptions_onReplyReceived(VRPCRequest request) {
        try {
            // Unlike password recovery, this handler clears the wait cursor before reading the
            // reply.
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            // A missing reply row produces no message at all.
            DataRow dtRowLoc = this._PrivoLor.vrpcSetSubscriptions.setSubscriptionPreferences_response.getRowSet().first();
            if (dtRowLoc != null) {
                String status = dtRowLoc.getString("setSubscriptionPreferences_response.setSubscriptionPreferenceStatus");
                // One box is created up front and passed to whichever dialog is shown. If no
                // dialog is shown, it is left unused.
                MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
                // Nothing is shown unless checkSessionExist accepts the status.
                if (checkSessionExist(status)) {
                    if (StringUtils.equals(status.toLowerCase(), this._PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
                        // On the account address edit screen a successful update shows no
                        // confirmation.
                        if (!StringUtils.equals(this._PrivoLor.CURR_SCREEN, this._PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_ADDRESS_EDIT)) {
                            this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBox, 0, true, null, this._PrivoLor.MyAccountStrings.MSG_SUBSCRIPTION_UPDATE.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        }
                    } else {
                        String msg = dtRowLoc.getString("setSubscriptionPreferences_response.setSubscriptionPreferenceStatusDetails");
                        if (msg == null || StringUtils.equals(msg, "") || StringUtils.equals(msg, "null")) {
                            // Without usable details, the raw status text becomes the error
                            // message.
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

    /**
     * For sign-in only the error callback is handled here. It clears the cursor and then shows the
     * shared error text.
     */
    public void vrpcSignInInfo_onError(ApplicationService source, ApplicationError error) {
        try {
            this._PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            this._PrivoLor.showVRPCMessage(this._PrivoLor.vrpcOnErrorMessage);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcSignInInfo_onError", e);
        }
    }
}
