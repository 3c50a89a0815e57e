/*
 * Reply record of the hot-topics call that carries the topics as one string, hottopicsstring,
 * alongside key and link attributes and a back-reference to the owning request. Creation takes two
 * steps: the constructor passes request and name to the base class, then _hot_topics_() creates
 * the attributes and sets the reference.
 */
package TalraTo.VRPC.v_vms_getHotTopics.Reply.hot_topics;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class hot_topics_ extends VRPCOutputDataObject 
{
	public v_vms_getHotTopics_ _v_vms_getHotTopics;
	public StringAttribute hottopicsstring;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public hot_topics_(VRPCRequest datasource, String name)
	{
		super(datasource, name);
	}
		
    public hot_topics_ _D_hot_topics_()
    {	    
    	return this;
    }

    public hot_topics_ _hot_topics_() 
    {

      try
	  {

        // Qualified names use the record name hot_topics as prefix, matching the name the owning
        // request passes to the constructor.
        hottopicsstring = new StringAttribute(this, "hottopicsstring", "hot_topics.hottopicsstring");
	    v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "hot_topics.v_vms_key_attr_");
	    v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "hot_topics.v_vms_link_attr_");
	    v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "hot_topics.v_vms_link_field_attr_");

   	    _v_vms_getHotTopics = (v_vms_getHotTopics_)(getRequest());
	    
        return this;
	  }
	  catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_hot_topics_", t); 
	  }
      
    }
}
