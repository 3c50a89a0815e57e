/*
 * Reply record named hot_topics_response, holding a hot_topics string attribute, key and link
 * attributes, and a back-reference to the owning hot-topics request. Its fields stay null until
 * _hot_topics_response_() runs after the constructor; _D_hot_topics_response_() returns the object
 * without creating them.
 */
package TalraTo.VRPC.v_vms_getHotTopics.Reply.hot_topics_response;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class hot_topics_response_ extends VRPCOutputDataObject 
{
	public v_vms_getHotTopics_ _v_vms_getHotTopics;
	public StringAttribute hot_topics;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public hot_topics_response_(VRPCRequest datasource, String name)
	{
		super(datasource, name);
	}
		
    public hot_topics_response_ _D_hot_topics_response_()
    {	    
    	return this;
    }

    public hot_topics_response_ _hot_topics_response_() 
    {

      try
	  {

        // The field hot_topics here is a string attribute, distinct from the hot_topics_ record
        // object the request also holds.
        hot_topics = new StringAttribute(this, "hot_topics", "hot_topics_response.hot_topics");
	    v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "hot_topics_response.v_vms_key_attr_");
	    v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "hot_topics_response.v_vms_link_attr_");
	    v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "hot_topics_response.v_vms_link_field_attr_");

   	    // If getRequest() yields anything other than v_vms_getHotTopics_, the cast fails and the
   	    // catch wraps it.
   	    _v_vms_getHotTopics = (v_vms_getHotTopics_)(getRequest());
	    
        return this;
	  }
	  catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_hot_topics_response_", t); 
	  }
      
    }
}
