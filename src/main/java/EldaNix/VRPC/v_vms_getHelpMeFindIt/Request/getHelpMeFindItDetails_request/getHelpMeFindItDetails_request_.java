/*
 * Defines the request data object for getHelpMeFindIt, holding a single string key attribute. The
 * constructor only hands the owning request and name to the superclass, so
 * _getHelpMeFindItDetails_request_ must be called next to create the attribute and to cast
 * getRequest() to v_vms_getHelpMeFindIt_ for the back link.
 */
package EldaNix.VRPC.v_vms_getHelpMeFindIt.Request.getHelpMeFindItDetails_request;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getHelpMeFindItDetails_request_ extends VRPCInputDataObject
{
    // Instance variables / Attributes
    public StringAttribute v_vms_key_attr_;

    // Instance variables / Objects
    public v_vms_getHelpMeFindIt_ _v_vms_getHelpMeFindIt;

    // Constructors
    public getHelpMeFindItDetails_request_ (VRPCRequest requestHandler, String name)
    {
        super(requestHandler, name);
    }
    
    /**
     * Returns this object as is and creates no attributes, so the fields stay null unless the
     * other initializer also runs.
     */
    public getHelpMeFindItDetails_request_ _D_getHelpMeFindItDetails_request_ ()
    {
        return this;
    }

    public getHelpMeFindItDetails_request_ _getHelpMeFindItDetails_request_ ()
    {
        try
        {
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getHelpMeFindItDetails_request.v_vms_key_attr_");

            //Link Parent attribute
            _v_vms_getHelpMeFindIt = (v_vms_getHelpMeFindIt_) this.getRequest();

            return this;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_getHelpMeFindItDetails_request_", t);
        }
    }

}
