package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

// VRPC callback handlers that respond to credit card, order detail and order list
// requests on the Kapow screens.
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener {

	/**
	 * Shared application object. Every handler reads and writes its state through this field, so
	 * it must be set before the framework delivers any callback.
	 */
	public PrivoLor_ _PrivoLor ;
		
	/**
	* This method will be automatically fired by the framework when the VRPC reply is not received
	*/
	public void vrpcGetCreditCard_onReplyTimeout(VRPCRequest vrpcRequest) {
		// Every failure handler first releases the wait cursor shown by the matching onRequestSent
		// handler, and then reports the problem.
		try {
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
		}
		catch (Throwable e) {
			// Any exception is rethrown as a VScriptRuntimeException tagged with the handler name.
			// The same pattern is used in every handler in this class.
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
			// The request and the reason code are handed on unchanged. How a bounce is reported is
			// decided by appCommPanel.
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
			// A failed request shows the service error message for the Kapow service type, not the
			// generic VRPC error message.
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
			// Raises the wait cursor. The matching reply, timeout, bounce, failure or error
			// handler must release it.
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
		// Starts a chain of sign-in order requests, one per customer ID in the reply. Only the
		// first request is sent here; each vrpcGetOrdersForSignIn reply sends the next one until
		// currentIdCount reaches the number of IDs.
		try {
			boolean orderFound = false;
		
			DataRowSet dtOrderResponseIds = _PrivoLor.vrpcGetOrderDetailsFromKapow.getOrders_response.getRowSet();
			DataRow dtGetOrderStatus =_PrivoLor.vrpcGetOrderDetailsFromKapow.getOrders_status_response.getRowSet().first();
		
			// The list of customer IDs is replaced on every reply, so IDs from an earlier reply
			// never feed the new chain.
			_PrivoLor.arrRowsKapowOrderResponsIds = new MutableDataRowList();		
		
			// The shared order list is emptied before any new request is sent, because each
			// sign-in reply only appends to it.
			if (_PrivoLor.objOrderList != null) {	
				_PrivoLor.objOrderList.removeAllItems();
			}else {
				_PrivoLor.objOrderList = new MutableObjectList();     
			}
			
			// With no status row, nothing is read and the empty-list path below runs.
			if(dtGetOrderStatus!=null){
				String sOrdersStatus = dtGetOrderStatus.getString("getOrders_status_response.getOrdersStatus");	
			    // Orders are read only when checkSessionExist accepts the status text and that
			    // text equals the success message, ignoring case.
			    if(checkSessionExist(sOrdersStatus))
		    	{
			    	if(StringUtils.equals(sOrdersStatus.toLowerCase(), _PrivoLor.clientConstants.SUCCESS_MSG.toLowerCase())){
			   			DataRow dtRowLoc = dtOrderResponseIds.first();
			   			Platform.println("vrpcGetOrderDetailsFromKapow onReplyReceived") ;
			   			// Copies every response row into the ID list. The reply's row set is
			   			// walked with first() and next() until it returns null.
			   			while (dtRowLoc != null) {
			   				_PrivoLor.arrRowsKapowOrderResponsIds.addItem(dtRowLoc);
			   				dtRowLoc = dtOrderResponseIds.next();
			   			}
			   			// currentIdCount always holds the index of the next customer ID to
			   			// request. Example: with three IDs, this sends index 0 and sets the count
			   			// to 1. The next two replies send indexes 1 and 2, and the third reply
			   			// finds 3 == 3 and finishes the list.
			   			if (_PrivoLor.arrRowsKapowOrderResponsIds.length() > 0 ) {
			   				_PrivoLor.currentIdCount = 0 ;
			   				// sOrdersStatus is reused here to hold the network status. The status
			   				// from the reply is not needed after this point.
			   				sOrdersStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			   				if(_PrivoLor.NETWORK_AVAILABLE.equals(sOrdersStatus)){
			   					orderFound = true;
			   					_PrivoLor.arrRowsOrderList = new MutableDataRowList();
			   					String sCustomerID = _PrivoLor.arrRowsKapowOrderResponsIds.getItem(_PrivoLor.currentIdCount).getString("getOrders_response.customerID");
			   					// The reply timeout is set again before every send in the chain.
			   					_PrivoLor.vrpcGetOrdersForSignIn.setReplyTimeout(0,_PrivoLor.replyTimeOut);
			   					_PrivoLor.vrpcGetOrdersForSignIn.sendVRPC("Nothing","","CustomerNumber",sCustomerID,"0");
			   					_PrivoLor.currentIdCount = _PrivoLor.currentIdCount + 1;
			   				}
			   			} 
			    	}
		    	}
			}
	
			// This path runs on a missing status row, a rejected session, a non-success status, an
			// empty ID list or no network. It publishes an empty order list so the overview shows
			// zero orders, and it releases the wait cursor, because no further reply will arrive
			// to release it.
			if (orderFound == false) {
				_PrivoLor.totalNumberOfOrders = 0;
				_PrivoLor.arrRowsOrderList = new MutableDataRowList();
				if(_PrivoLor.scrAccountOverview != null  && _PrivoLor.scrAccountOverview.isValid()){
					_PrivoLor.scrAccountOverview.reloadScreenWithActiveOrders();
				}
				// The wait cursor is released only when no chain was started. Otherwise it stays
				// up until the last sign-in reply arrives.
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
			// The SKU rows are collected before the screen is chosen, so arrRowsOrderSkus is
			// filled even when no order detail row came back.
			_PrivoLor.dtRowOrderDetails = _PrivoLor.vrpcGetOrderDetails.order_details.getRowSet();
			_PrivoLor.dtRowOrderSkuList = _PrivoLor.vrpcGetOrderDetails.order_skus.getRowSet();
			_PrivoLor.arrRowsOrderSkus = new MutableDataRowList();
			
			DataRow dtRowLoc = _PrivoLor.dtRowOrderSkuList.first();
			while (dtRowLoc != null) {
				_PrivoLor.arrRowsOrderSkus.addItem(dtRowLoc);
				dtRowLoc = _PrivoLor.dtRowOrderSkuList.next();
	    	}

			// The details screen opens only if the reply holds at least one order detail row.
			// Otherwise an OK message box reports that no orders were found. The wait cursor is
			// released on both paths.
			if (_PrivoLor.dtRowOrderDetails.first() != null) {
				_PrivoLor.scrFunctions.getNewOrderDetailsScreen();    
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderDetails,0);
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
			boolean success = false;
			String sCustomerID;
			// Each order row goes to three places: objOrderList as a map keyed by field name,
			// arrRowsOrderList as the raw row, and a new ordersVObj row. All three grow together
			// for every reply in the chain.
			DataRowSet dtRowOrderList = _PrivoLor.vrpcGetOrdersForSignIn.orders.getRowSet();
			DataRow dtRowLoc = dtRowOrderList.first();
			while (dtRowLoc != null) {       		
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

	   			// A fresh ordersVObj row is written for every order. Only fields that are not null
	   			// are copied, and the row is applied even when every field is null.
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
		   		getOrderRow.applyUpdates();

	   			dtRowLoc = dtRowOrderList.next();
	   		}

       		// If more customer IDs remain, the next request is sent and the wait cursor stays up.
       		// Otherwise the collected list is final, so the total is set and the overview is
       		// reloaded.
       		if(_PrivoLor.currentIdCount < _PrivoLor.arrRowsKapowOrderResponsIds.length()){
       			String sNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
       			if(_PrivoLor.NETWORK_AVAILABLE.equals(sNetworkStatus)){
       				success = true;
       				// The ID at currentIdCount is requested, and the count then moves on by one
       				// for the following reply.
       				sCustomerID			 = _PrivoLor.arrRowsKapowOrderResponsIds.getItem(_PrivoLor.currentIdCount).getString("getOrders_response.customerID");
       				_PrivoLor.vrpcGetOrdersForSignIn.setReplyTimeout(0,_PrivoLor.replyTimeOut);
       				_PrivoLor.vrpcGetOrdersForSignIn.sendVRPC("Nothing","","CustomerNumber",sCustomerID,"0");
       				_PrivoLor.currentIdCount = _PrivoLor.currentIdCount + 1;
       			}
       		}else {
           	   		// The total is taken from the raw row list, which holds every order from every
           	   		// customer ID in the chain.
           	   		_PrivoLor.totalNumberOfOrders = _PrivoLor.arrRowsOrderList.length();
           	   		Platform.println("vrpcGetOrdersForSignIn onReplyReceived, total arrRows="+_PrivoLor.totalNumberOfOrders);
           	   		if(_PrivoLor.scrAccountOverview != null && _PrivoLor.scrAccountOverview.isValid()){
           	   					_PrivoLor.scrAccountOverview.reloadScreenWithActiveOrders();        	   			
           	   		}
           	}
			// The cursor is released when the chain ends, or when the network check stops it
			// early. If the network drops mid-chain, the total is not updated and the overview is
			// not reloaded, so orders gathered so far are not counted.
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

}
