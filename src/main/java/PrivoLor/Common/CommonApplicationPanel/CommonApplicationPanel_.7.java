package PrivoLor.Common.CommonApplicationPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Panel that receives the VRPC callbacks for every request the shop UI sends. Handlers are found
 * by name, vrpc<Request>_on<Event>, so renaming a method or its request cuts it off from its
 * events. Each handler wraps any Throwable in a VScriptRuntimeException labelled with its own
 * name, so that label must be kept in step with the method name.
 */
public class CommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, MessageBoxListener {

  /**
   * Must be set before any callback arrives. Every handler that shows a message or changes screens
   * dereferences it, and a null here surfaces only as the wrapped exception.
   */
  public  PrivoLor_ _PrivoLor;

  /**
   * Each onRequestSent handler calls handleWaitCursorOnRequestSent. Each outcome handler (error,
   * timeout, bounce, failure) for the same request calls handleWaitCursorOnCallBack, so a newly
   * added outcome handler needs that call too.
   */
  public void vrpcLegalInfo_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	// Errors as well as exceptions are caught; the original is kept as the cause.
  	throw new VScriptRuntimeException("vrpcLegalInfo_onRequestSent", e);
  }
  }


  public void vrpcPostNewThreads_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onError", e);
  }
  }


  public void vrpcPostNewThreads_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onReplyTimeout", e);
  }
  }


  /**
   * Bounces go to the shared handleVrpcRequestBounced with the event id unchanged, rather than
   * showing a fixed message. The reviews request is the one exception.
   */
  public void vrpcPostNewThreads_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestBounced", e);
  }
  }


  /**
   * The service type passed on failure picks the wording of the error: community for the thread
   * requests, privacy policy for that page, product for the product and search requests.
   */
  public void vrpcPostNewThreads_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestFailed", e);
  }
  }


  public void vrpcPostNewThreads_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPostNewThreads_onRequestSent", e);
  }
  }


  public void vrpcPrivacyPolicy_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onError", e);
  }
  }


  public void vrpcPrivacyPolicy_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onReplyTimeout", e);
  }
  }


  public void vrpcPrivacyPolicy_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestBounced", e);
  }
  }


  public void vrpcPrivacyPolicy_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRIVACY_POLICY);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestFailed", e);
  }
  }


  public void vrpcPrivacyPolicy_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcPrivacyPolicy_onRequestSent", e);
  }
  }


  public void vrpcProductDetailsCompare_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onError", e);
  }
  }


  public void vrpcProductDetailsCompare_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onReplyTimeout", e);
  }
  }


  public void vrpcProductDetailsCompare_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestBounced", e);
  }
  }


  public void vrpcProductDetailsCompare_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  	_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestFailed", e);
  }
  }


  public void vrpcProductDetailsCompare_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetailsCompare_onRequestSent", e);
  }
  }


  /**
   * Product details is the only request whose failures also touch the home screen. The cursor is
   * handled and the message shown before the timers are started.
   */
  public void vrpcProductDetails_onError(ApplicationService service,ApplicationError error){
  try{
   handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  // Both promotion timers are restarted only when the home screen is the current one; on any other
  // screen they are left as they are. The same check appears in all four failure handlers of this
  // request.
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onError", e);
  }
  }


  public void vrpcProductDetails_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onReplyTimeout", e);
  }
  }


  public void vrpcProductDetails_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestBounced", e);
  }
  }


  public void vrpcProductDetails_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  if(StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
  	_PrivoLor.scrHome.tblPnlPromotionsShop.startTimer();
  	_PrivoLor.scrHome.tblPnlPromotionsSupport.startTimer();
  }
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestFailed", e);
  }
  }


  public void vrpcProductDetails_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductDetails_onRequestSent", e);
  }
  }


  public void vrpcProductsCategorySearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onError", e);
  }
  }


  public void vrpcProductsCategorySearch_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsCategorySearch_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestBounced", e);
  }
  }


  public void vrpcProductsCategorySearch_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsCategorySearch_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsCategorySearch_onRequestSent", e);
  }
  }


  public void vrpcProductsListSearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onError", e);
  }
  }


  public void vrpcProductsListSearch_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsListSearch_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestBounced", e);
  }
  }


  public void vrpcProductsListSearch_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsListSearch_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsListSearch_onRequestSent", e);
  }
  }


  public void vrpcProductsSearch_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onError", e);
  }
  }


  public void vrpcProductsSearch_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onReplyTimeout", e);
  }
  }


  public void vrpcProductsSearch_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestBounced", e);
  }
  }


  public void vrpcProductsSearch_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestFailed", e);
  }
  }


  public void vrpcProductsSearch_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsSearch_onRequestSent", e);
  }
  }


  /**
   * Every failure of this request sends the user to the cart summary. These handlers show no error
   * message and never call handleVrpcRequestBounced; the four of them run the same steps in the
   * same order.
   */
  public void vrpcProductsShipFastMap_onError(ApplicationService service,ApplicationError error){
  try{
  	Platform.println("Request onError");
  	// A new cart summary screen is obtained first, so that the push below and the reload use the
  	// fresh _PrivoLor.scrCartSummary.
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	// Pushed with a title-bar argument of 0, the value all four failure handlers use.
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,0);
	// The wait cursor is handled through _PrivoLor.appCommPanel rather than through this panel,
	// after the push and before the reload.
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	// Reloaded only after the screen has been pushed.
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();  
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onError", e);
  }
  }


  public void vrpcProductsShipFastMap_onReplyTimeout(VRPCRequest something){
  try{
  	Platform.println("Request onReplyTimeout");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,0);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onReplyTimeout", e);
  }
  }


  public void vrpcProductsShipFastMap_onRequestBounced(VRPCRequest something,int eventId){
  try{
  	Platform.println("Request onRequestBounced");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,0);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestBounced", e);
  }
  }


  public void vrpcProductsShipFastMap_onRequestFailed(VRPCRequest something,String param){
  try{
  Platform.println("Request onRequestFailed");
  	_PrivoLor.scrFunctions.getNewCartSummaryScreen();
	_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSummary,0);
	_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
	_PrivoLor.scrCartSummary.reloadCartSummaryScreen();
	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestFailed", e);
  }
  }


  /**
   * Only this request and the reviews handlers log through Platform.println. The sent event still
   * goes through the usual wait cursor call.
   */
  public void vrpcProductsShipFastMap_onRequestSent(VRPCRequest something){
  try{
  	Platform.println("Request Sent");
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcProductsShipFastMap_onRequestSent", e);
  }
  }


  public void vrpcResponseToExistingThreads_onError(ApplicationService service,ApplicationError error){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onError", e);
  }
  }


  public void vrpcResponseToExistingThreads_onReplyTimeout(VRPCRequest something){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onReplyTimeout", e);
  }
  }


  public void vrpcResponseToExistingThreads_onRequestBounced(VRPCRequest something,int eventId){
  try{
  handleWaitCursorOnCallBack();
  handleVrpcRequestBounced(something, eventId);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestBounced", e);
  }
  }


  public void vrpcResponseToExistingThreads_onRequestFailed(VRPCRequest something,String param){
  try{
  handleWaitCursorOnCallBack();
  _PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestFailed", e);
  }
  }


  public void vrpcResponseToExistingThreads_onRequestSent(VRPCRequest something){
  try{
  handleWaitCursorOnRequestSent();
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcResponseToExistingThreads_onRequestSent", e);
  }
  }


  /**
   * On failure, a review restores the rating picker's previous selection before anything else.
   * That way the picker does not keep a value the server never accepted.
   */
  public void vrpcReviews_onError(ApplicationService service,ApplicationError error){
  try{
  	Platform.println("vrpcReviews onError");
  	// Runs before the cursor and message calls, the same as in the timeout and bounce handlers
  	// below.
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onError", e);
  }
  }


  public void vrpcReviews_onReplyTimeout(VRPCRequest something){
  try{
  	Platform.println("vrpcReviews onReplyTimeout");
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onReplyTimeout", e);
  }
  }


  /**
   * Unlike the other requests, a bounced review shows the fixed bounce message and does not pass
   * the event id to handleVrpcRequestBounced.
   */
  public void vrpcReviews_onRequestBounced(VRPCRequest something,int eventId){
  try{
  	Platform.println("vrpcReviews onRequestBounced");
  	reviewRatingPickerPreviousItemSelection();
  handleWaitCursorOnCallBack();
  // The event id is not used here, so every bounce cause gives the same text.
  _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);
  	
  }catch(Throwable e){
  	throw new VScriptRuntimeException("vrpcReviews_onRequestBounced", e);
  }
  }


}
