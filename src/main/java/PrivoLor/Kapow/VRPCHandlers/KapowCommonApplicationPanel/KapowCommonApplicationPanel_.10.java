package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;
import PrivoLor.VirtualObjects.OrderResult.OrdersVO.OrdersVO_;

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
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Handles the request callbacks for orders, subscriptions and system details. A sent callback
 * shows the wait cursor, and every reply, timeout, bounce, failure or error callback releases it.
 * All state is read from and written to the shared application object.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements
		VRPCDataRequestListener,ContainerListener, MessageBoxListener {

	/**
	 * Every handler dereferences this, so it must be set before any callback arrives.
	 */
	public PrivoLor_ _PrivoLor;

	public void vrpcGetOrders_onReplyReceived(VRPCRequest request) {
		try {

			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			// Counts only the rows in this reply. It must be reset before the loop, because the
			// checks after the loop use it to choose between the no-orders message, pushing the
			// list screen and reloading it.
			_PrivoLor.rowsetGetOrdersSize=0;
		
			DataRowSet dtRowOrderList = _PrivoLor.vrpcGetOrders.orders
					.getRowSet();
			DataRow dtRowLoc = dtRowOrderList.first();

			// Instantiating the VO object only First time in client Application
			// Or when it is a new Request
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST)) {
				// On a new find request the row list and the VO start empty. On any other screen
				// both keep their earlier contents and this reply's rows are appended after them.
				_PrivoLor.arrRowsOrderList = new MutableDataRowList();
				if (_PrivoLor.ordersVObj != null) {
					_PrivoLor.ordersVObj.clear();
				} else {
					// The VO is built once and then reused. Later new requests clear it rather
					// than replace it.
					_PrivoLor.ordersVObj = new OrdersVO_(getApplication(), "OrdersVO")._OrdersVO_();
				}
				
				if(dtRowLoc != null){
					// The total is read from the first row only, and only for a new request.
					// Appended replies leave the earlier total in place.
					_PrivoLor.totalNumberOfOrders = Platform.parseInt(dtRowLoc.getString("orders.TotalOrderCount"));
				}
			}
			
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
				
				// Each field is copied only when the column is non-null. A missing column leaves
				// that field of the new VO row unset rather than storing null.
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

				// Advance first and count after, so once the loop ends the count equals the number
				// of rows added. With no rows it stays 0.
				dtRowLoc = dtRowOrderList.next();
				_PrivoLor.rowsetGetOrdersSize = _PrivoLor.rowsetGetOrdersSize+1;
				
			}

			if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST)) {
				if (_PrivoLor.rowsetGetOrdersSize <= 0) {

					// The returned box is stored back into promptActMsg, so the next empty result
					// reuses it.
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
				// On the orders list screen an empty reply changes nothing and the screen keeps
				// its current rows.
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
			// Every handler wraps any Throwable with its own name as the message, so the failing
			// callback can be identified.
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onReplyReceived", ex);
		}
	}

	public void vrpcGetOrders_onReplyTimeout(VRPCRequest request) {
		try {
			// The cursor is released before the message is shown, so it is already released even
			// if showing the message throws.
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
			// The cause code is passed on unchanged to the shared bounce handling.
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
			// The error text is not shown. The message depends only on the service type.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetOrders_onRequestFailed", ex);
		}
	}

	public void vrpcGetOrders_onRequestSent(VRPCRequest request) {
		try {
			// Shows the wait cursor. It stays until one of the callbacks for the same request
			// releases it.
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
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

			_PrivoLor.dtSubscriptionInfo = _PrivoLor.vrpcGetSubscriptions.getSubscriptionPreferences_response
					.getRowSet();
			DataRow dtRowLoc = _PrivoLor.dtSubscriptionInfo.first();

			// A fresh box is created for each reply and passed to every error branch below.
			MessageBox msgBox = new MessageBox(getApplication(), "msgBox");
			if (dtRowLoc != null) {
				String status = dtRowLoc
						.getString("getSubscriptionPreferences_response.getSubscriptionPreferenceStatus");

				// Nothing further happens here when this check fails.
				if (checkSessionExist(status)) {					
					// Both sides are lower-cased, so the success match ignores case.
					if (StringUtils.equals(status.toLowerCase(),_PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())) {
						_PrivoLor.reloadSubscription=false;
						_PrivoLor.scrFunctions.getMyAccountSubscriptionEditScreen();
						_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntSubscribeTo, 0);
						// The row is assigned after the screen is built and pushed, and before
						// bindUserSubscriptionOptions runs.
						_PrivoLor.scrAcntSubscribeTo.dtRowUserOptions = dtRowLoc;
						_PrivoLor.scrAcntSubscribeTo.bindUserSubscriptionOptions();

					} else {

						String detailedStatus = dtRowLoc
								.getString("getSubscriptionPreferences_response.getSubscriptionPreferenceStatusDetails");

						// Null, empty and the literal text "null" all count as no detail and fall
						// back to the generic message.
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
			// Marks which request filled the shared detail list: 1 for this cart request, 2 for
			// the plain system-details request. Both replies push the same list screen, so this
			// marker is the only record of the source.
			_PrivoLor.cartOrReviewSeeSysDetails = 1;
			// The list is replaced at the start of every reply, so items from an earlier reply are
			// dropped even when this reply reports failure or has no status row.
			_PrivoLor.arrGetSystemDetailsItem = new MutableDataRowList();

			DataRowSet dtRowGetSystemDetailsCartStatus = _PrivoLor.vrpcGetSystemDetailsFromCart.getSystemDetailsFromCart_status_response
					.getRowSet();
			DataRow dtRowGetSystemDetailsCartLoc = dtRowGetSystemDetailsCartStatus
					.first();
			if (dtRowGetSystemDetailsCartLoc != null) {
				String statusMessage = dtRowGetSystemDetailsCartLoc
						.getString("getSystemDetailsFromCart_status_response.getSystemDetailsStatus");
				// The status is upper-cased before comparison, so matching does not depend on the
				// casing the service returns.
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

					// A successful reply with zero items shows an info message instead of an empty
					// list screen.
					if (_PrivoLor.arrGetSystemDetailsItem.length() > 0) {
						_PrivoLor.scrFunctions
								.getSeeSystemDetailListScreen();
						_PrivoLor.scrFunctions
						.pushScreenTitleBar(
								_PrivoLor.scrCartSeeSystemDetailList,
								0);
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

					// On failure, when details are present, the status text becomes the title and
					// the details the body. Otherwise the generic no-details message is shown.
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
			// The cursor is released only after the screen or message is shown. This also runs
			// when the status row is absent and nothing is displayed.
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

		} catch (Throwable ex) {
			throw new VScriptRuntimeException(
					"vrpcGetSystemDetailsFromCart_onReplyReceived", ex);
		}
	}

	public void vrpcGetSystemDetailsFromCart_onReplyTimeout(
			VRPCRequest request) {
		try {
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
			_PrivoLor.cartOrReviewSeeSysDetails  = 2;
			_PrivoLor.arrGetSystemDetailsItem = new MutableDataRowList();

			DataRowSet dtRowGetSystemDetailsStatus = _PrivoLor.vrpcGetSystemDetails.getSystemDetails_status_response
					.getRowSet();
			DataRow dtRowGetSystemDetailsLoc = dtRowGetSystemDetailsStatus
					.first();
			if (dtRowGetSystemDetailsLoc != null) {
				String statusMessage = dtRowGetSystemDetailsLoc
						.getString("getSystemDetails_status_response.getSystemDetailsStatus");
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
								0);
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
}
