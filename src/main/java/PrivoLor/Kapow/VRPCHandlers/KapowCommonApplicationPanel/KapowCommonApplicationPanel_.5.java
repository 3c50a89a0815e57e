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
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

// VRPC callback handlers for authenticated cart checkout, session clearing and
// payment/shipping confirmation.
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener,
		MessageBoxListener {
	/**
	 * Every handler below reaches application state and screens only through this reference. It
	 * must be set before any callback arrives.
	 */
	public PrivoLor_ _PrivoLor;
	public MessageBox kapowAddToCartStatusMsgBox;
	public MessageBox msgBoxNoAddressFound_Authcheckout;

	public void vrpcAuthenticatedCartCheckout_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			dismissSecureLoginErrorMessage();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		} catch (Throwable t) {
			// Each handler wraps any Throwable with its own name, so a failure can be traced to
			// the callback that raised it.
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onError", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onReplyReceived(VRPCRequest request) {
		try {
			// Stays empty until a row is read. In the signed-out branch, checkSessionExist
			// therefore gets this empty value, because status is only read after sign-in succeeds.
			String status = "";
			_PrivoLor.dtRowAuthUserCheckout = _PrivoLor.vrpcAuthenticatedCartCheckout.authenticatedCartCheckout_response
					.getRowSet();
			DataRow dtRowAuthCheckOutLoc = _PrivoLor.dtRowAuthUserCheckout.first();
			// An empty row set shows no message at all.
			if (dtRowAuthCheckOutLoc != null) {
				if (_PrivoLor.isUserLoggedIn) {
					status = dtRowAuthCheckOutLoc
							.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus");
					String statDetails = dtRowAuthCheckOutLoc
							.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails");
					if (checkSessionExist(status)) {
						if (status.toLowerCase().equals(_PrivoLor.CartStrings.MSG_CART_SYNCED.getString().toLowerCase())) {

							_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
							// The previous box is passed back in and the result is stored in the
							// field, so repeated replies reuse one box.
							kapowAddToCartStatusMsgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(
									kapowAddToCartStatusMsgBox, 1, true, status,
									dtRowAuthCheckOutLoc.getString(
											"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"),
									_PrivoLor.CartStrings.GO_TO_CART.getString(), null);
							return;
						}

						// Only the reply is upper-cased here, so a match needs KAPOW_SUCCESS to be
						// all upper case. For example, "success" matches "SUCCESS" but would never
						// match "Success". The cart-synced check above lower-cases both sides
						// instead.
						if (!status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
							// Unlike the success check, this comparison is exact and
							// case-sensitive.
							if (dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
									.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_ACCOUNT_INFO.getString())) {

								msgBoxNoAddressFound_Authcheckout = _PrivoLor.comnFunc
										.getMessageBoxForInfo(msgBoxNoAddressFound_Authcheckout, 0, true, null, statDetails,
												_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								return;
							}
							if (dtRowAuthCheckOutLoc
									.getString("authenticatedCartCheckout_response.authCartCheckoutResponseStatus")
									.equals(_PrivoLor.MyAccountStrings.MSG_ERR_NO_CREDITCARD.getString())) {

								// Set even when the network is down and no credit card request is
								// sent.
								_PrivoLor.savePaymentRequestFrom = _PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
								String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
								// When the network is unavailable, nothing is sent and no message
								// is shown. Only the wait cursor is released.
								if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
									_PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
									_PrivoLor.vrpcGetCreditCard.sendVRPC(_PrivoLor.getDeviceID());
								}
								_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
								return;
							}
							if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowAuthCheckOutLoc.getString(
									"authenticatedCartCheckout_response.authCartCheckoutResponseStatusDetails"))) {
								// Passing null instead of a stored box gives a new box on each
								// reply. The status details are used as the body when present;
								// otherwise the status itself is shown.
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

						// The checkout screen is pushed before the secure login screen is closed.
						// The login screen is closed only if it still exists and is valid.
						_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, 0);
						if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
							_PrivoLor.scrCartSecureLogin.close();
						}

						String mystrpaymentInfo = dtRowAuthCheckOutLoc
								.getString("authenticatedCartCheckout_response.billingInfo");
						// In the Australian locale, a billing string containing "AMEX"
						// (case-sensitive) hides the bank fields. The hidden field still gets
						// "AMEX" as its text. A null billing string throws here and is wrapped by
						// the catch below.
						if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
							int isAmex = mystrpaymentInfo.indexOf("AMEX");
							if (isAmex > -1) {
								_PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
								_PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText("AMEX");
								_PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
								_PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);

							}
						}

						_PrivoLor.scrCartOrderUserChkOut.lblShipInfo.setText(
								dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.getShipToAddress"));
						_PrivoLor.scrCartOrderUserChkOut.lblBillInfo.setText(
								dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.getBillToAddress"));
						_PrivoLor.scrCartOrderUserChkOut.lblPaymentInfo.setText(dtRowAuthCheckOutLoc
								.getString("authenticatedCartCheckout_response.billingInfo"));
					}

				} else {
					// Any secure login error message is cleared before the sign-in result is
					// handled.
					dismissSecureLoginErrorMessage();
					String signInStatus = dtRowAuthCheckOutLoc.getString("authenticatedCartCheckout_response.signInStatus");
					if (checkSessionExist(status)) {
						if (signInStatus.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
							// The user is marked logged in and named before the checkout status is
							// checked. They stay logged in even when the checkout part of the
							// reply is a failure.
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

								// A failed checkout after a fresh sign-in leads to a reloaded cart
								// summary. The already-logged-in branch only shows the message and
								// stays on the current screen.
								_PrivoLor.scrFunctions.getNewCartSummaryScreen();
								_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary, 0);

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

							_PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();
							_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut, 0);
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
							// The sign-in failure is shown the same way: details as the body when
							// present, otherwise the bare sign-in status.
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
			// Reached when the row set is empty, when the session check fails, or after the
			// checkout screen is filled. Every early return above releases the wait cursor itself.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onReplyReceived", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onReplyTimeout(VRPCRequest request) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Unlike the error and failure handlers, a timeout leaves any secure login error
			// message in place.
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onReplyTimeout", t);
		}
	}

	public void vrpcAuthenticatedCartCheckout_onRequestBounced(VRPCRequest request, int reason) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// The cursor is released before the bounce is passed on for handling.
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
			// Paired with handleWaitCursorOnCallBack, which every reply, error, timeout, bounce
			// and failure path of this request calls.
			_PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcAuthenticatedCartCheckout_onRequestSent", t);
		}
	}

	public void vrpcClearSession_onError(ApplicationService source, ApplicationError error) {
		try {
			// The clear-session handlers only log at level 50. They touch neither the wait cursor
			// nor the UI.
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
				// The upper-cased reply is compared with KAPOW_SUCCESS, as in checkout. A
				// non-success status is only logged and never shown to the user.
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
			_PrivoLor.appLog.log(50, "vrpcClearSession RequestSent");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcClearSession_onRequestSent", t);
		}
	}

	public void vrpcConfirmPaymentAndShippingAuth_onError(ApplicationService source, ApplicationError error) {
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Shows the same generic error message as the checkout error handler.
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("vrpcConfirmPaymentAndShippingAuth_onError", t);
		}
	}

}
