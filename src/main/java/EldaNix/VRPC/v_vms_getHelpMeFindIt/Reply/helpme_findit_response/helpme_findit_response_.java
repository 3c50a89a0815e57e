/*
 * Defines the reply data object for the getHelpMeFindIt request, holding body text, header text
 * and a key as string attributes. Setup takes two steps: the constructor only passes the owning
 * request and name up, and _helpme_findit_response_ must then be called to create the attributes
 * and link back to the owning request.
 */
package EldaNix.VRPC.v_vms_getHelpMeFindIt.Reply.helpme_findit_response;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class helpme_findit_response_ extends VRPCOutputDataObject
{
    // Instance variables / Attributes
    public StringAttribute BodyText;
    public StringAttribute HeaderText;
    public StringAttribute v_vms_key_attr_;

    // Instance variables / Objects
    public v_vms_getHelpMeFindIt_ _v_vms_getHelpMeFindIt;

    // Constructors
    public helpme_findit_response_ (VRPCRequest requestHandler, String name)
    {
        super(requestHandler, name);
    }
    
    public helpme_findit_response_ _D_helpme_findit_response_ ()
    {
        return this;
    }

    public helpme_findit_response_ _helpme_findit_response_ ()
    {
        try
        {
            // Each attribute is registered on this object with a short name and a name qualified
            // by the object name.
            BodyText = new StringAttribute(this, "BodyText", "helpme_findit_response.BodyText");

            HeaderText = new StringAttribute(this, "HeaderText", "helpme_findit_response.HeaderText");

            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "helpme_findit_response.v_vms_key_attr_");

            //Link Parent attribute
            _v_vms_getHelpMeFindIt = (v_vms_getHelpMeFindIt_) this.getRequest();

            return this;
        }
        catch (Throwable t)
        {
            // Any failure, such as the owning request not being a v_vms_getHelpMeFindIt_, is
            // rethrown under this method's name.
            throw new VScriptRuntimeException("_helpme_findit_response_", t);
        }
    }

}
