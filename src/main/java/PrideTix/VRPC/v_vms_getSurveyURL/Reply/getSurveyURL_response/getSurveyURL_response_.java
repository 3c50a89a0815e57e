/*
 * Describes the reply record of a survey-URL remote call as four string attributes plus a
 * back-reference to the request that owns it. Objects are built in two steps. The constructor only
 * hands the request and name to the base class. _getSurveyURL_response_() must then be called to
 * create the attributes and set the back-reference, and until then those fields are null.
 */
package PrideTix.VRPC.v_vms_getSurveyURL.Reply.getSurveyURL_response;

import PrideTix.VRPC.v_vms_getSurveyURL.v_vms_getSurveyURL_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSurveyURL_response_ extends VRPCOutputDataObject 
{
	public v_vms_getSurveyURL_ _v_vms_getSurveyURL;
	public StringAttribute surveyURL;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public getSurveyURL_response_(VRPCRequest datasource, String name)
	{
		super(datasource, name);
	}
		
    public getSurveyURL_response_ _D_getSurveyURL_response_()
    {	    
    	return this;
    }

    public getSurveyURL_response_ _getSurveyURL_response_() 
    {

      try
	  {

        // Each attribute gets its short name and a qualified name prefixed with the record name
        // getSurveyURL_response.
        surveyURL = new StringAttribute(this, "surveyURL", "getSurveyURL_response.surveyURL");
	    v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSurveyURL_response.v_vms_key_attr_");
	    v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSurveyURL_response.v_vms_link_attr_");
	    v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSurveyURL_response.v_vms_link_field_attr_");

   	    _v_vms_getSurveyURL = (v_vms_getSurveyURL_)(getRequest());
	    
        return this;
	  }
	  catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_getSurveyURL_response_", t); 
	  }
      
    }
}
