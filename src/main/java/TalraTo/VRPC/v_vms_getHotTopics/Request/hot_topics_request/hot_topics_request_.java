/*
 * Input record sent with the hot-topics call, holding only the key and link attributes and a
 * back-reference to the owning request, with no payload field of its own. It extends
 * VRPCInputDataObject, unlike the reply records, and is filled by _hot_topics_request_() after
 * construction.
 */
package TalraTo.VRPC.v_vms_getHotTopics.Request.hot_topics_request;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class hot_topics_request_ extends VRPCInputDataObject 
{
	public v_vms_getHotTopics_ _v_vms_getHotTopics;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public hot_topics_request_(VRPCRequest datasource, String name)
	{
		super(datasource, name);
	}
		
    public hot_topics_request_ _D_hot_topics_request_()
    {	    
    	return this;
    }

    public hot_topics_request_ _hot_topics_request_() 
    {

      try
	  {

        v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "hot_topics_request.v_vms_key_attr_");
	    v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "hot_topics_request.v_vms_link_attr_");
	    v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "hot_topics_request.v_vms_link_field_attr_");
   	    // Set after the attributes, so a failed cast still throws VScriptRuntimeException even
   	    // though the attributes were already created.
   	    _v_vms_getHotTopics = (v_vms_getHotTopics_)(getRequest());
	    
        return this;
	  }
	  catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_hot_topics_request_", t); 
	  }
      
    }
}
