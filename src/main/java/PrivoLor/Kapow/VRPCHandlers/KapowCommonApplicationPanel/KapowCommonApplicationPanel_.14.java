package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * VRPC callback handlers for the address, card authentication and quantity update requests,
 * which update the wait cursor, show messages and refresh the cart.
 */
public class KapowCommonApplicationPanel_ extends VerticalPanel implements VRPCDataRequestListener, ContainerListener, MessageBoxListener
{
    /**
     * Application root used by every handler. It must be set before any callback runs, or each
     * handler fails inside its try block.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Warning box for the max-count status, reused across replies.
     */
    public MessageBox updateQuantity;

    /**
     * Every callback clears the wait cursor started in the matching onRequestSent before showing
     * anything. Any Throwable is rethrown as VScriptRuntimeException tagged with the handler name.
     */
    public void vrpcUpdateAddress_onReplyTimeout(VRPCRequest request)
    {
    try{
        
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateAddress_onReplyTimeout", t);
}
    }
    /**
     * A bounced request ends the wait state first, then the cause is passed to the shared bounce
     * handling.
     */
    public void vrpcUpdateAddress_onRequestBounced(VRPCRequest request, int cause)
    {
    try{
    
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor .appCommPanel.handleVrpcRequestBounced(request, cause);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateAddress_onRequestBounced", t);
}
    }
    /**
     * The error text is not shown; the user sees the generic service error for the Kapow service
     * type.
     */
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
    /**
     * Starts the wait cursor that the reply, timeout, bounce, failure and error callbacks end.
     */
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
        
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
                    

} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onError", t);
}
    }
    public void vrpcUpdateCardAuthenticated_onReplyTimeout(VRPCRequest request)
    {
    try{
        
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
    _PrivoLor .appCommPanel.handleWaitCursorOnRequestSent();

    } catch (Throwable t) 
    {
    throw new VScriptRuntimeException("vrpcUpdateCardAuthenticated_onRequestSent", t);
    }
    }
    public void vrpcUpdateQuantityForCart_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
    {
    try{
    
    _PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
    _PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
    
} catch (Throwable t) 
{
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onError", t);
}
    }
    /**
     * Handles a quantity-update reply by reading only the first response row and branching on its
     * status value; a null status throws and is rethrown wrapped under this handler's name.
     */
    public void vrpcUpdateQuantityForCart_onReplyReceived(VRPCRequest request)
    {
    try{
    	
    	DataRow dtRowUpdateQuantityForCart;
        dtRowUpdateQuantityForCart=_PrivoLor.vrpcUpdateQuantityForCart.updateQuantityForCart_response.getRowSet().first();	
    	MessageBox messageBox = new MessageBox(getApplication(), "msgBox");	
    	String status;
		// With no row there is no status to branch on, so the cursor is cleared and a generic
		// failure box is shown with no title.
		if (dtRowUpdateQuantityForCart != null)
		{
    		status = dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatus");
	    	// The status is upper-cased before this comparison, so the success constant must
	    	// itself be upper-case to ever match. The other statuses are matched
	    	// case-insensitively by lower-casing both sides.
	    	if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) 
	    	{	    		
	    		// The cart is fetched again only when checkSessionExist passes and the network is
	    		// available; otherwise nothing further happens here and the wait cursor is not
	    		// cleared.
	    		if(checkSessionExist(status))
	    		{
	    			String networkStatus = _PrivoLor .appCommPanel.checkNetworkStatus();
	    			if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)){
	    				// The message becomes the status-message prefix plus the status on
	    				// success, or plus the status details otherwise.
	    				if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+status;
	    				} else {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+
	    					dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails");
	    				}
	    				// The reply timeout is set before sending, so the get-cart request uses
	    				// replyTimeGetCart.
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, _PrivoLor.replyTimeGetCart);
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(_PrivoLor.getDeviceID());		    				
	    			}
	    		}   	    		
	    	} 
	    	else if (_PrivoLor.CartStrings.KAPOW_MAX_COUNT_EXCEEDED.getString().toLowerCase().equals(status.toLowerCase()))
	    	{
	    		// The returned box is kept in updateQuantity and passed back in on the next
	    		// warning.
	    		updateQuantity = _PrivoLor.comnFunc.getMessageBoxForWarning(updateQuantity, 0, true, status, 
	    				dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails"), 
	    				_PrivoLor.Default.MESSAGEBOX_OK.getString(), null) ;
	    	}
	    	else if (_PrivoLor.CartStrings.KAPOW_CARTEMPTY.getString().toLowerCase().equals(status.toLowerCase()))
	    	{
	    		if(checkSessionExist(status))
	    		{
	    			String networkStatus = _PrivoLor .appCommPanel.checkNetworkStatus();
	    			if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus))
	    			{
	    				// Here the status already matched the cart-empty value, so the message
	    				// takes the status details unless that value also equals the success
	    				// constant.
	    				if (status.toUpperCase().equals(_PrivoLor.CartStrings.KAPOW_SUCCESS.getString())) {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+status;
	    				} else {
	    					_PrivoLor.vrpcGetCartAfterUpdateOrRemove.message = _PrivoLor.CartStrings.CART_UPDATE_STATUS_MSG.getString()+
	    					dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails");
	    				}
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.setReplyTimeout(0, _PrivoLor.replyTimeGetCart);
	    				_PrivoLor.vrpcGetCartAfterUpdateOrRemove.sendVRPC(_PrivoLor.getDeviceID());	    
	    			}	
	    		}
	    	}
	    	else
	    	{
	    		// On any other status, the edited line item's quantity is reset before the error
	    		// box appears. This leaves the screen without the rejected value.
	    		_PrivoLor.scrCartSummary.setItemQtyToDefault(_PrivoLor.lineItemUpdateIndex);	
	    		_PrivoLor .appCommPanel.handleWaitCursorOnCallBack();
	    	
	    		// The status text is passed where the warning above also passes it, with the
	    		// status details as the body.
	    		_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, status, 
	    				dtRowUpdateQuantityForCart.getString("updateQuantityForCart_response.updateQtyForCartStatusDetails"), 
	    				_PrivoLor.Default.MESSAGEBOX_OK.getString(), null) ;
	    	}
		}
		else
		{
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
    	_PrivoLor .appCommPanel.handleWaitCursorOnRequestSent();

    } catch (Throwable t) 
    {
    throw new VScriptRuntimeException("vrpcUpdateQuantityForCart_onRequestSent", t);
    }
    }

}
