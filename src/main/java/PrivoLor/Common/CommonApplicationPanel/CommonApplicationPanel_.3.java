package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Shared base panel for screens that make VRPC calls and show message boxes. Every handler wraps
 * any Throwable in a VScriptRuntimeException tagged with the method name, so failures surface with
 * their origin.
 */
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {

	public PrivoLor_ _PrivoLor;
	/**
	 * Set false by every bounce, failure and timeout handler, so a new request is not blocked
	 * after an unsuccessful one.
	 */
	public boolean isVrpcRequestInProgress;
	public Screen scrObjCommon; // Screen whose wait cursor is cleared on callback

	/**
	 * Returns the app's NETWORK_AVAILABLE value when the network and message service are both up,
	 * otherwise an error string. The message box is shown only when bShowMsgBox is true.
	 */
	public String getNetworkStatus(boolean bShowMsgBox) {
		try {
			String strMsg = "";
			if (!UIApplication.isNetworkAvailable()) {
				if (bShowMsgBox)
					_PrivoLor.showErrorMessage(_PrivoLor.noNetworkMessage);
				strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_OUT_NETWORK_COVERAGE.getString();
				return strMsg;
			}

			// Any status other than 1 starts a re-login flagged as a disconnect recovery. The
			// network is then checked again, because it can change while logging in.
			if (_PrivoLor.messageService.getMessageServiceStatus() != 1) {
				_PrivoLor.isRecoverFromDisconnect = true;
				_PrivoLor.login();
			}

			if (UIApplication.isNetworkAvailable() == true) {
				if (_PrivoLor.isMessageServiceAvailable()) {
					strMsg = _PrivoLor.NETWORK_AVAILABLE;
				} else {
					strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString();
					if (bShowMsgBox)
						_PrivoLor.showErrorMessage(strMsg);
				}
			}

			return strMsg;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getNetworkStatus", t);
		}
	}
	/**
	 * Clearing the flag re-enables the bounce message, which handleVrpcRequestBounced shows only
	 * while bounceFlag is false.
	 */
	public void bounceMsgBox_onDismissed(MessageBox ob, int context, int index, int buttonIndex, String text)
	{
		try {
			_PrivoLor.bounceFlag = false;;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bounceMsgBox_onDismissed", t);
		}
	}

	/**
	 * Rebuilds the community search screen according to CURR_SCREEN. Only Android and iPhone
	 * device models get a new screen; any other model only gets the reset and close steps.
	 */
	public void handleScreenwiseFailure() {
		try {
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH)) {
				_PrivoLor.searchVideoDtlsVO.clear();
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, 0);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, 0);
				}
				this.resetSearchResultsScreen();
			}
			else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SUPPORT_SEARCH)) {
				_PrivoLor.searchVideoDtlsVO.clear();
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, 0);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, 0);
				}
				// The results screen is closed only after the replacement screen has been pushed.
				_PrivoLor.scrSupportSearchResults.close();
			}
			else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_SELECTED_VIDEO_GROUP)) {
				this.resetSearchResultsScreen();
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, 0);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, 0);
				}
				_PrivoLor.scrSelectedVideoGroup.close();
			}
			else {
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
					_PrivoLor.scrSearchCommunity = _PrivoLor.createSearchCommunityScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSearchCommunity, 0);
				} else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					_PrivoLor.searchCommunityIphone = _PrivoLor.createSearchCommunityIphoneScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.searchCommunityIphone, 0);
				}
				this.resetSearchResultsScreen();
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleScreenwiseFailure", t);
		}
	}

	/**
	 * Acts only when a sort was applied on the community search results screen. It rolls the sort
	 * index and picker back to the previous selection.
	 */
	public void handleThreadRequestFailed() {
		try {
			if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH_RESULTS) && _PrivoLor.isSortingApplied) {
				_PrivoLor.isSortingApplied = false;
				_PrivoLor.selectedIndexSortBy = _PrivoLor.prevSelectedIndexSortBy;
				_PrivoLor.scrSupportSearchResults.pkrSortBy.setSelectedIndex(_PrivoLor.prevSelectedIndexSortBy);
				_PrivoLor.resetForumsNow = false;
				
				// restore the sort settings that match the previous picker selection
				switch(_PrivoLor.prevSelectedIndexSortBy) {
					// Picker indexes 0 to 3 map to date or replies, each descending or ascending.
					// For example, 3 means replies ascending. Any other index leaves SORT_BY and
					// SORT_ORDER unchanged.
					case 0:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
						
					case 1:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
						
					case 2:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER;
						break;
						
					case 3:
						_PrivoLor.scrSupportSearchResults.SORT_BY = _PrivoLor.clientConstants.COMMUNITY_SORT_BY_REPLIES;
						_PrivoLor.scrSupportSearchResults.SORT_ORDER = _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER_ASC;
						break;
				}
				
				_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleThreadRequestFailed", t);
		}
	}

	public void handleVrpcRequestBounced(VRPCRequest request, int cause) {
		try {
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Bounced "+request.getName());
			// expired session: log in again and keep the request for a retry
			if (cause == 65638) {
				// The request is kept on the app object so it can be retried once login completes.
				_PrivoLor.isLoginStaleSession = true;
				_PrivoLor.lastVRPCRequest = request;
				_PrivoLor.login();
			} else {
				// While bounceFlag is set, further bounces produce no message and no network
				// check.
				if (!_PrivoLor.bounceFlag) {
					showBounceMessage(_PrivoLor.vrpcOnBounceMessage);
					checkNetworkStatus();
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcRequestBounced", t);
		}
	}

	public void handleVrpcRequestFailed(VRPCRequest request, String error) {
		try {
			// Same reset as on bounce and timeout. The failure is logged with its error text
			// before the message is shown.
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Failed "+request.getName()+" Error: " + error);
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnFailMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcRequestFailed", t);
		}
	}

	public void handleVrpcTimeout(VRPCRequest request) {
		try {
			isVrpcRequestInProgress = false;
			_PrivoLor.appLog.log(60, "Timed out "+request.getName());
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleVrpcTimeout", t);
		}
	}
	
	
	
	
	public void handleWaitCursorOnCallBack() {
		try {
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
			// The screen may be unset or already closed by the time the callback runs, so its
			// validity is checked before the cursor is cleared.
			if (scrObjCommon != null && scrObjCommon.isValid()) {
				scrObjCommon.setWaitCursor(null);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("handleWaitCursorOnCallBack", t);
		}
	}
}
