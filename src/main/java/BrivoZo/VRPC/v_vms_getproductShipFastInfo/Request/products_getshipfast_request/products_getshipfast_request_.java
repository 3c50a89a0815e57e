/*
 * Builds the input dataset of the ship-fast product request. It holds one productId column, a key
 * attribute, a link to the owning request, a scratch string and that request's project log. After
 * construction, the initializer must run before prepareVRPC, because it sets the link and the log
 * that prepareVRPC uses. prepareVRPC then adds one row per list item, in list order.
 */
package BrivoZo.VRPC.v_vms_getproductShipFastInfo.Request.products_getshipfast_request;

import BrivoZo.VRPC.v_vms_getproductShipFastInfo.v_vms_getproductShipFastInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class products_getshipfast_request_
 extends VRPCInputDataObject
{
	
	
	
	public StringAttribute productId;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getproductShipFastInfo_ _v_vms_getproductShipFastInfo;
	
	
	
	/**
	 * Holds the last product id written; it stays empty if the list was empty or prepareVRPC never
	 * ran.
	 */
	public String prodId;
	public  ProjectLog logApp;
	
	
	public products_getshipfast_request_( VRPCRequest request, String name )
	{
		super( request, name );
	}
	

	public products_getshipfast_request_ _D_products_getshipfast_request_()
	{
		return this;
	}
	

	public products_getshipfast_request_ _products_getshipfast_request_()
	{	
		try
		{
			productId = new StringAttribute( this, "productId", "products_getshipfast_request.productId" );
			

			
			v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "products_getshipfast_request.v_vms_key_attr_" );
			
			
			_v_vms_getproductShipFastInfo = (v_vms_getproductShipFastInfo_) getRequest();
			
						
			prodId = "";
			
			// Log taken from the owning request; prepareVRPC writes to it at the start of every
			// call.
			logApp = _v_vms_getproductShipFastInfo.getLog();
			
			
			return this;
		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "_products_getshipfast_request_", t );
		}
	}
	
	
	
	
        
		
        
	public void prepareVRPC(MutableList prodIdList)
	{
		try
		{
			logApp.log(70, "get Product Ship Fast request - prepareVRPC");
			
			DataRow dtrw;
			// Example: a list of three ids gives three rows, in list order; an empty list adds no
			// row, but the log line is still written.
			for(int i = 0; i<(prodIdList.length()); i++){
				
			   //--- prepare and insert request dataset row ---
			   dtrw = _v_vms_getproductShipFastInfo.products_getshipfast_request.getNewRow();
			   prodId = prodIdList.getItem(i);
			   _v_vms_getproductShipFastInfo.products_getshipfast_request.productId.setStringValue( prodId, dtrw );
			   dtrw.applyUpdates();
				
			}

		}
		catch( Throwable t )
		{
			// Any failure, including one inside the loop, is reported under prepareVRPC; rows
			// added before it stay in place.
			throw new VScriptRuntimeException( "prepareVRPC", t );
		}
	}
	
	

}
