/*
 * Input data for the static-info request, with one string attribute and a typed link back to that
 * request. The attribute exists only after _Request_ runs, and that method also requires the
 * owning request to be a v_vms_getStaticInfo_.
 */
package NormeFen.VRPC.v_vms_getStaticInfo.Request.Request;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class Request_ extends VRPCInputDataObject {

	public v_vms_getStaticInfo_ _v_vms_getStaticInfo;

	public StringAttribute v_vms_key_attr_;

	/**
	 * Leaves both fields null until _Request_ is called.
	 */
	public Request_(VRPCRequest request_, String name) 
	{
		super (request_, name);
	}

	public Request_ _D_Request_() 
	{   
        return this;
    }

	public Request_ _Request_() 
    {
    	try {
    		
    			v_vms_key_attr_ = new StringAttribute(this, 
    					"v_vms_key_attr_", "Request.v_vms_key_attr_");
    		// The cast follows creation of the attribute. A request of another type raises
    		// ClassCastException, which is wrapped as "_Request_".
    		_v_vms_getStaticInfo = (v_vms_getStaticInfo_)getRequest();
	        return this;
	    }
	    catch (java.lang.Throwable ex) {
	      throw new VScriptRuntimeException("_Request_", ex);
	    }
    }
}
